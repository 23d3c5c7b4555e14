package ixvitra.ladies.gallery.zoom;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/** The limits that keep the picture zoomed no less than to fit and in view. */
public class DynamicZoomControlTest {

    private final DynamicZoomControl control = new DynamicZoomControl(0, null);
    private final ZoomState state = control.getZoomState();
    private final AspectQuotient aspectQuotient = new AspectQuotient();

    @Before
    public void centreUnzoomed() {
        control.setAspectQuotient(aspectQuotient);
        state.setPanX(.5f);
        state.setPanY(.5f);
        state.setZoom(1f);
    }

    private void assertState(float zoom, float panX, float panY) {
        assertEquals(zoom, state.getZoom(), 1e-6f);
        assertEquals(panX, state.getPanX(), 1e-6f);
        assertEquals(panY, state.getPanY(), 1e-6f);
    }

    @Test
    public void zoomStopsAtOneAndKeepsThePointUnderTheFinger() {
        control.zoom(.5f, .5f, .5f);
        assertState(1f, .5f, .5f);
        // Zooming about the top left corner keeps that corner of the picture there
        control.zoom(2f, 0f, 0f);
        assertState(2f, .25f, .25f);
    }

    @Test
    public void panKeepsTheViewCoveredAndASmallerPictureInside() {
        control.zoom(2f, .5f, .5f);
        control.pan(10f, -10f);
        assertState(2f, .75f, .25f);

        // A picture half as wide as the view, unzoomed: it may move until its edge meets the
        // view's, and not at all along its height, which fills the view
        aspectQuotient.updateAspectQuotient(200, 100, 100, 100);
        control.zoom(.1f, .5f, .5f);
        control.pan(.3f, .3f);
        assertEquals(1f, state.getPanX(), 1e-6f);
        assertEquals(.5f, state.getPanY(), 1e-6f);
    }
}
