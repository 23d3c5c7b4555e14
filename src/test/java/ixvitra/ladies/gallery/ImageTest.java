/*
 * Drives the picture viewer Image through Robolectric with native graphics, so the zoom view
 * really draws and its pixels can be read. The helpers start Image from its intent and fetch the
 * zoom state through Image's private mZoomControl field. They also feed the view touches relative
 * to its centre and advance the main looper past the long-press timeout. The tests check the drawn
 * picture, the long-press zoom and drag gestures, the options menu and what destroying the
 * activity releases.
 */
package ixvitra.ladies.gallery;

import static ixvitra.ladies.gallery.AppTest.intent;
import static ixvitra.ladies.gallery.AppTest.resolve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import ixvitra.ladies.gallery.zoom.DynamicZoomControl;
import ixvitra.ladies.gallery.zoom.ZoomState;

/** The picture viewer, started from string intent_image as Android starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTest {

    private static ActivityController<Image> image(int position) throws Exception {
        Intent intent = intent(R.string.intent_image).putExtra("position", position);
        assertEquals(Image.class.getName(), resolve(intent));
        // Returns the controller rather than the activity, so a test can drive later lifecycle
        // steps such as destroy.
        return Robolectric.buildActivity(Image.class, intent).setup();
    }

    private static ZoomState state(Image image) {
        // Reads Image's private field by name; renaming that field breaks every test that inspects
        // the state.
        DynamicZoomControl control = ReflectionHelpers.getField(image, "mZoomControl");
        return control.getZoomState();
    }

    /** Touches the view at dx, dy from its centre. */
    private static void touch(View view, int action, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant; dx 0 and dy of minus a quarter height
        // land a quarter of the height above the centre.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f + dx, view.getHeight() / 2f + dy, 0));
    }

    private static void holdForLongPress() {
        // Runs main-looper tasks due within the long-press timeout plus 10 ms, which includes the
        // runnable posted on ACTION_DOWN unless a drag or release removed it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 10));
    }

    private static boolean vibrated() {
        // The listener vibrates only from its long-press runnable, so this tells whether that
        // runnable ran.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).isVibrating();
    }

    @Test
    public void showsThePictureOfItsPositionCentredAndUnzoomed() throws Exception {
        int[] pictures = {R.drawable.pic1, R.drawable.pic6, R.drawable.pic12};
        // Position i shows picture i plus 1: positions 0, 5 and 11 map to pic1, pic6 and pic12.
        int[] positions = {0, 5, 11};
        for (int i = 0; i < positions.length; i++) {
            Image image = image(positions[i]).get();
            View view = image.findViewById(R.id.zoomview);
            Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(shown));
            int colour = BitmapFactory.decodeResource(image.getResources(), pictures[i]).getPixel(0, 0);
            // Compares the view's centre with the top-left pixel of the picture decoded straight
            // from its resource.
            assertEquals(colour, shown.getPixel(view.getWidth() / 2, view.getHeight() / 2));
            // Unzoomed, the picture is fitted to the view, which is wider than it
            assertEquals(0, shown.getPixel(0, view.getHeight() / 2));
            assertEquals("Ixvitra Ladies", image.getActionBar().getTitle());
            ZoomState state = state(image);
            // A freshly shown picture starts centred, pan 0.5 on both axes, at zoom 1, the minimum
            // DynamicZoomControl allows.
            assertEquals(0.5f, state.getPanX(), 0f);
            assertEquals(0.5f, state.getPanY(), 0f);
            assertEquals(1f, state.getZoom(), 0f);
        }
    }

    @Test
    public void longPressVibratesThenSlidingZoomsAndADragPans() throws Exception {
        Image image = image(0).get();
        View view = image.findViewById(R.id.zoomview);
        ZoomState state = state(image);

        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        holdForLongPress();
        assertTrue(vibrated());
        shadowOf(view).clearWasInvalidated();
        // The first zoom move is measured from the touch-down point: dy is -0.25, so zoom is
        // multiplied by 20 to the power 0.25, about 2.11.
        touch(view, MotionEvent.ACTION_MOVE, 0, -view.getHeight() / 4f);
        float zoomedIn = state.getZoom();
        assertTrue(zoomedIn > 1f);
        assertTrue(shadowOf(view).wasInvalidated());
        // Measured from the previous move, this one goes down by an eighth of the height, dy
        // 0.125, so zoom is multiplied by about 0.69 and falls to about 1.45.
        touch(view, MotionEvent.ACTION_MOVE, 0, -view.getHeight() / 8f);
        assertTrue(state.getZoom() < zoomedIn);
        touch(view, MotionEvent.ACTION_UP, 0, 0);

        float zoom = state.getZoom();
        float panX = state.getPanX();
        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        // This 60-pixel move must pass the touch slop to switch to PAN; the next 20 pixels must
        // then lower panX and leave zoom untouched.
        touch(view, MotionEvent.ACTION_MOVE, 60, 0);
        shadowOf(view).clearWasInvalidated();
        touch(view, MotionEvent.ACTION_MOVE, 80, 0);
        assertTrue(state.getPanX() < panX);
        assertTrue(shadowOf(view).wasInvalidated());
        assertEquals(zoom, state.getZoom(), 0f);
        touch(view, MotionEvent.ACTION_UP, 80, 0);
    }

    @Test
    public void aDragBeforeTheLongPressNeverZooms() throws Exception {
        Image image = image(0).get();
        View view = image.findViewById(R.id.zoomview);
        ZoomState state = state(image);

        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        // Passing the slop before the timeout removes the long-press runnable, so the hold below
        // cannot vibrate and later moves only pan.
        touch(view, MotionEvent.ACTION_MOVE, 0, -60);
        holdForLongPress();
        touch(view, MotionEvent.ACTION_MOVE, 0, -200);
        assertFalse(vibrated());
        assertEquals(1f, state.getZoom(), 0f);

        touch(view, MotionEvent.ACTION_UP, 0, -200);
        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        // ACTION_UP also removes the runnable, so a quick tap never becomes a long press.
        touch(view, MotionEvent.ACTION_UP, 0, 0);
        holdForLongPress();
        assertFalse(vibrated());
    }

    @Test
    public void menuOpensInformationZoomHelpAndShop() throws Exception {
        Image image = image(7).get();
        Menu menu = new RoboMenu(image);
        // Fills a Robolectric menu directly instead of opening the options menu through the action
        // bar.
        image.onCreateOptionsMenu(menu);
        assertEquals(3, menu.size());

        image.onOptionsItemSelected(menu.findItem(R.id.MnuOpc1));
        Intent info = shadowOf(image).getNextStartedActivity();
        assertEquals(Text.class.getName(), resolve(info));
        // The information text gets the picture's position as its code, zoom help gets -1, and the
        // shop is web page 0.
        assertEquals(7, info.getIntExtra("code", 0));

        image.onOptionsItemSelected(menu.findItem(R.id.MnuOpc2));
        Intent zoomHelp = shadowOf(image).getNextStartedActivity();
        assertEquals(Text.class.getName(), resolve(zoomHelp));
        assertEquals(-1, zoomHelp.getIntExtra("code", 0));

        image.onOptionsItemSelected(menu.findItem(R.id.MnuOpc3));
        Intent shop = shadowOf(image).getNextStartedActivity();
        assertEquals(Web.class.getName(), resolve(shop));
        assertEquals(0, shop.getIntExtra("web_page", -1));
    }

    @Test
    public void destroyingReleasesThePicture() throws Exception {
        ActivityController<Image> controller = image(3);
        Image image = controller.get();
        View view = image.findViewById(R.id.zoomview);
        Bitmap bitmap = ReflectionHelpers.getField(image, "mBitmap");
        ZoomState state = state(image);
        // The zoom view is the state's only observer while the activity lives; destroying must
        // recycle the bitmap, clear the touch listener and remove that observer.
        assertEquals(1, state.countObservers());

        controller.destroy();
        assertTrue(bitmap.isRecycled());
        assertNull(shadowOf(view).getOnTouchListener());
        assertEquals(0, state.countObservers());
    }
}
