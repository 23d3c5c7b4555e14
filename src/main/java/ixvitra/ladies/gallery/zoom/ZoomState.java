package ixvitra.ladies.gallery.zoom;

import java.util.Observable;

/**
 * Estado del zoom: el centro visible de la imagen (pan, de 0 a 1) y el nivel de zoom.
 *
 */

public class ZoomState extends Observable {

    private float mPanX;
    private float mPanY;
    private float mZoom;

    public float getPanX() {
        return mPanX;
    }

    public float getPanY() {
        return mPanY;
    }

    public float getZoom() {
        return mZoom;
    }

    public void setPanX(float panX) {
        if (panX != mPanX) {
            mPanX = panX;
            setChanged();
        }
    }

    public void setPanY(float panY) {
        if (panY != mPanY) {
            mPanY = panY;
            setChanged();
        }
    }

    public void setZoom(float zoom) {
        if (zoom != mZoom) {
            mZoom = zoom;
            setChanged();
        }
    }

    // Zoom 1 fits the whole image in the view: along the image's longer side (relative to the
    // view) it fills the view, along the other it is smaller by the aspect quotient.
    public float getZoomX(float aspectQuotient) {
        return Math.min(mZoom, mZoom * aspectQuotient);
    }

    public float getZoomY(float aspectQuotient) {
        return Math.min(mZoom, mZoom / aspectQuotient);
    }
}
