package ixvitra.ladies.gallery.zoom;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Escucha los toques sobre la imagen: arrastrar la desplaza; mantener pulsado hasta que vibra
 * y deslizar arriba o abajo la acerca o la aleja.
 *
 */

public class LongPressZoomListener implements View.OnTouchListener {

    private enum Mode {
        UNDEFINED, PAN, ZOOM
    }

    private static final long VIBRATE_TIME = 50;

    private final Vibrator mVibrator;
    private final int mScaledTouchSlop;
    private final int mLongPressTimeout;
    private DynamicZoomControl mZoomControl;
    private Mode mMode = Mode.UNDEFINED;
    private float mDownX;
    private float mDownY;
    private float mX;
    private float mY;

    private final Runnable mLongPressRunnable = new Runnable() {
        public void run() {
            mMode = Mode.ZOOM;
            mVibrator.vibrate(VIBRATE_TIME);
        }
    };

    public LongPressZoomListener(Context context) {
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLongPressTimeout = ViewConfiguration.getLongPressTimeout();
    }

    public void setZoomControl(DynamicZoomControl control) {
        mZoomControl = control;
    }

    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.postDelayed(mLongPressRunnable, mLongPressTimeout);
                mDownX = x;
                mDownY = y;
                mX = x;
                mY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                // Moving past the touch slop before the long press makes it a drag
                if (mMode == Mode.UNDEFINED && Math.hypot(x - mX, y - mY) > mScaledTouchSlop) {
                    v.removeCallbacks(mLongPressRunnable);
                    mMode = Mode.PAN;
                }
                float dx = (x - mX) / v.getWidth();
                float dy = (y - mY) / v.getHeight();
                if (mMode == Mode.ZOOM) {
                    // A slide over the whole height changes the zoom twentyfold; up zooms in
                    mZoomControl.zoom((float) Math.pow(20, -dy), mDownX / v.getWidth(), mDownY / v.getHeight());
                } else if (mMode == Mode.PAN) {
                    // The image follows the finger
                    mZoomControl.pan(-dx, -dy);
                }
                // Until it is a drag or a zoom, the next move is measured from the first touch
                if (mMode != Mode.UNDEFINED) {
                    mX = x;
                    mY = y;
                }
                break;

            default:
                v.removeCallbacks(mLongPressRunnable);
                mMode = Mode.UNDEFINED;
                break;
        }
        return true;
    }
}
