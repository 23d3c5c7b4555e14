package ixvitra.ladies.gallery.zoom;

import android.content.Context;

/**
 * Controla el estado del zoom: acerca y desplaza la imagen sin salir de sus limites.
 *
 */

public class DynamicZoomControl {

    private static final float MIN_ZOOM = 1f;

    private final ZoomState mState = new ZoomState();
    private AspectQuotient mAspectQuotient;

    public DynamicZoomControl(int position, Context context) {
    }

    public ZoomState getZoomState() {
        return mState;
    }

    public void setAspectQuotient(AspectQuotient aspectQuotient) {
        mAspectQuotient = aspectQuotient;
    }

    /**
     * Multiplies the zoom by f, keeping the point x, y of the view (0 to 1 on each axis) over the
     * same point of the image.
     */
    public void zoom(float f, float x, float y) {
        float aspectQuotient = mAspectQuotient.get();
        float prevZoomX = mState.getZoomX(aspectQuotient);
        float prevZoomY = mState.getZoomY(aspectQuotient);

        mState.setZoom(Math.max(MIN_ZOOM, mState.getZoom() * f));

        float newZoomX = mState.getZoomX(aspectQuotient);
        float newZoomY = mState.getZoomY(aspectQuotient);
        mState.setPanX(mState.getPanX() + (x - .5f) * (1f / prevZoomX - 1f / newZoomX));
        mState.setPanY(mState.getPanY() + (y - .5f) * (1f / prevZoomY - 1f / newZoomY));

        limitPan();
        mState.notifyObservers();
    }

    /** Moves the image by dx, dy, given as parts of the view's width and height. */
    public void pan(float dx, float dy) {
        float aspectQuotient = mAspectQuotient.get();
        mState.setPanX(mState.getPanX() + dx / mState.getZoomX(aspectQuotient));
        mState.setPanY(mState.getPanY() + dy / mState.getZoomY(aspectQuotient));

        limitPan();
        mState.notifyObservers();
    }

    // An image larger than the view keeps covering it; a smaller one stays wholly inside it.
    private void limitPan() {
        float aspectQuotient = mAspectQuotient.get();
        mState.setPanX(limit(mState.getPanX(), .5f / mState.getZoomX(aspectQuotient)));
        mState.setPanY(limit(mState.getPanY(), .5f / mState.getZoomY(aspectQuotient)));
    }

    private static float limit(float pan, float halfView) {
        return Math.max(Math.min(halfView, 1 - halfView), Math.min(pan, Math.max(halfView, 1 - halfView)));
    }
}
