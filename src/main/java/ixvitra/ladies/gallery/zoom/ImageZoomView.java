package ixvitra.ladies.gallery.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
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
    private final Rect mRectSrc = new Rect();
    private final Rect mRectDst = new Rect();
    private final AspectQuotient mAspectQuotient = new AspectQuotient();
    private Bitmap mBitmap;
    private ZoomState mState;

    public ImageZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        mBitmap = bitmap;
        updateAspectQuotient();
        invalidate();
    }

    public void setZoomState(ZoomState state) {
        mState = state;
        mState.addObserver(this);
        invalidate();
    }

    public AspectQuotient getAspectQuotient() {
        return mAspectQuotient;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateAspectQuotient();
    }

    // Until the view has been laid out it has no size, and the quotient keeps its last value.
    private void updateAspectQuotient() {
        if (mBitmap != null && getWidth() > 0 && getHeight() > 0) {
            mAspectQuotient.updateAspectQuotient(getWidth(), getHeight(), mBitmap.getWidth(), mBitmap.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || mState == null) {
            return;
        }
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int bitmapWidth = mBitmap.getWidth();
        int bitmapHeight = mBitmap.getHeight();
        float aspectQuotient = mAspectQuotient.get();

        // Pixels of the view for each pixel of the bitmap
        float scaleX = mState.getZoomX(aspectQuotient) * viewWidth / bitmapWidth;
        float scaleY = mState.getZoomY(aspectQuotient) * viewHeight / bitmapHeight;

        // The part of the bitmap that fills the view, centred on the pan point
        mRectSrc.left = (int) (mState.getPanX() * bitmapWidth - viewWidth / (scaleX * 2));
        mRectSrc.top = (int) (mState.getPanY() * bitmapHeight - viewHeight / (scaleY * 2));
        mRectSrc.right = (int) (mRectSrc.left + viewWidth / scaleX);
        mRectSrc.bottom = (int) (mRectSrc.top + viewHeight / scaleY);
        mRectDst.set(0, 0, viewWidth, viewHeight);

        // Where that part reaches past the bitmap, the view shows the background instead
        if (mRectSrc.left < 0) {
            mRectDst.left += -mRectSrc.left * scaleX;
            mRectSrc.left = 0;
        }
        if (mRectSrc.right > bitmapWidth) {
            mRectDst.right -= (mRectSrc.right - bitmapWidth) * scaleX;
            mRectSrc.right = bitmapWidth;
        }
        if (mRectSrc.top < 0) {
            mRectDst.top += -mRectSrc.top * scaleY;
            mRectSrc.top = 0;
        }
        if (mRectSrc.bottom > bitmapHeight) {
            mRectDst.bottom -= (mRectSrc.bottom - bitmapHeight) * scaleY;
            mRectSrc.bottom = bitmapHeight;
        }
        canvas.drawBitmap(mBitmap, mRectSrc, mRectDst, mPaint);
    }

    @Override
    public void update(Observable observable, Object data) {
        invalidate();
    }
}
