/*
 * Draws a bitmap scaled and shifted by a shared ZoomState. The view registers as the state's
 * observer, so each notifyObservers after a real change invalidates it, and onDraw then recomputes
 * the destination rectangle. Its AspectQuotient is refreshed on each layout from the view and
 * bitmap sizes, and getAspectQuotient returns that same instance so other code can share the
 * quotient that drawing uses.
 */
package ixvitra.ladies.gallery.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Observable;
import java.util.Observer;

/**
 * Vista que dibuja la parte de la imagen que indica el estado del zoom.
 *
 */

public class ImageZoomView extends View implements Observer {

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF mRectDst = new RectF();
    private final AspectQuotient mAspectQuotient = new AspectQuotient();
    private Bitmap mBitmap;
    private ZoomState mState;

    public ImageZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    public void setZoomState(ZoomState state) {
        mState = state;
        // From here on, each notifyObservers after a setter changed a value calls update and
        // redraws; a setter given an unchanged value marks nothing, so nothing is redrawn.
        mState.addObserver(this);
        invalidate();
    }

    public AspectQuotient getAspectQuotient() {
        return mAspectQuotient;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mBitmap != null) {
            // Recomputed only while a bitmap is set, otherwise the quotient keeps its last value,
            // 1 at first. For a 200 by 100 view and a 100 by 100 bitmap it becomes 0.5, so zoom 1
            // draws the bitmap 100 pixels wide and 100 high.
            mAspectQuotient.updateAspectQuotient(right - left, bottom - top, mBitmap.getWidth(), mBitmap.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        float aspectQuotient = mAspectQuotient.get();

        // The whole bitmap, scaled so that its pan point lies at the centre of the view; the
        // canvas clips what falls outside the view
        float width = mState.getZoomX(aspectQuotient) * viewWidth;
        float height = mState.getZoomY(aspectQuotient) * viewHeight;
        // With panX 0.5 at zoom 1 this gives left 0. At zoom 2 with panX 0.25, width is twice the
        // view and left is again 0, which pins the image's left edge to the view's.
        float left = viewWidth / 2f - mState.getPanX() * width;
        float top = viewHeight / 2f - mState.getPanY() * height;
        mRectDst.set(left, top, left + width, top + height);
        // A null source rectangle draws the whole bitmap into mRectDst, filtered by mPaint's
        // bitmap-filter flag when scaled.
        canvas.drawBitmap(mBitmap, null, mRectDst, mPaint);
    }

    @Override
    public void update(Observable observable, Object data) {
        invalidate();
    }
}
