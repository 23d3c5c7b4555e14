package ixvitra.ladies.gallery.zoom;

/**
 * Relacion de aspecto de la imagen dividida por la de la vista.
 *
 */

public class AspectQuotient {

    private float mAspectQuotient = 1f;

    public float get() {
        return mAspectQuotient;
    }

    public void updateAspectQuotient(int viewWidth, int viewHeight, int contentWidth, int contentHeight) {
        mAspectQuotient = ((float) contentWidth / contentHeight) / ((float) viewWidth / viewHeight);
    }
}
