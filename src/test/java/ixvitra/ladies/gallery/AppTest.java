/*
 * Starts each screen through Robolectric from an intent whose action is a string resource, so the
 * manifest's intent filters must map each action to the right activity. The helpers intent,
 * resolve and start are shared with ImageTest; next reads the intent an activity launched. The
 * tests follow the main screen's shop logo to the web screen and check which page number loads
 * which address and which code shows which text. They also check how the mailing-list screen gates
 * its field and button behind a checkbox and mails the seller.
 */
package ixvitra.ladies.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each screen started as Android starts it: from an intent that the manifest resolves. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds an implicit intent with no component, only the action named by the string resource,
     * so only the manifest decides which activity receives it.
     */
    static Intent intent(int action) {
        return new Intent(RuntimeEnvironment.getApplication().getString(action));
    }

    static String resolve(Intent intent) {
        // Takes the best match's class name; when nothing resolves, resolveActivity returns null
        // and this line throws a NullPointerException.
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // Loads the class the manifest resolved, so a wrong intent filter fails here; setup then
        // runs the activity through create, start and resume and makes it visible.
        Class<T> type = (Class<T>) Class.forName(resolve(intent));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity consumes the intent it returns, so each call gives the following
        // launch, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherStartsMainWithTheShopLogo() throws Exception {
        Main main = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ImageView logo = main.findViewById(R.id.imageView2);
        assertTrue(logo.isShown());
        assertEquals(R.drawable.logo_shop, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shopLogoOpensTheShopPage() throws Exception {
        Main main = start(new Intent(app, Main.class));
        main.findViewById(R.id.imageView2).performClick();
        Intent web = next(main);
        assertEquals(app.getString(R.string.intent_web), web.getAction());
        // The shop is page 0; the default of -1 keeps a missing extra from passing as page 0.
        assertEquals(0, web.getIntExtra("web_page", -1));
        assertEquals(Web.class.getName(), resolve(web));
    }

    @Test
    public void webLoadsThePageOfItsNumberAndNothingForOthers() throws Exception {
        // Page numbers 0 to 3 must load these four address strings in this order.
        int[] urls = {R.string.etsy_shop, R.string.facebook, R.string.instragram, R.string.tutorial};
        for (int page = 0; page < urls.length; page++) {
            assertEquals(app.getString(urls[page]), loaded(intent(R.string.intent_web).putExtra("web_page", page)));
        }
        // Without the extra the web screen loads page 0; number 4, past the last page, loads
        // nothing, so the last loaded URL stays null.
        assertEquals(app.getString(R.string.etsy_shop), loaded(intent(R.string.intent_web)));
        assertNull(loaded(intent(R.string.intent_web).putExtra("web_page", 4)));
    }

    private static String loaded(Intent intent) throws Exception {
        Web web = start(intent);
        return shadowOf((WebView) web.findViewById(R.id.webview1)).getLastLoadedUrl();
    }

    @Test
    public void textShowsInformationZoomHelpOrPrivacyByCode() throws Exception {
        // Each row holds a code, the expected title and the start of the text: 5 for information,
        // -1 for zoom help, -2 for the privacy policy.
        String[][] expected = {{"5", "Information", "These are two"}, {"-1", "Zoom Information", "To zoom"},
                {"-2", "Privacy Policy", "By submitting"}};
        for (String[] e : expected) {
            Text text = start(intent(R.string.intent_text).putExtra("code", Integer.parseInt(e[0])));
            TextView label = text.findViewById(R.id.LblMensaje);
            assertEquals(e[1], text.getTitle());
            assertTrue(label.getText().toString().startsWith(e[2]));
            // Every text, whatever its code, must use the royalty.ttf typeface and scroll.
            assertTrue(shadowOf(label.getTypeface()).getFontDescription().getFamilyName().endsWith("royalty.ttf"));
            assertTrue(label.getMovementMethod() instanceof ScrollingMovementMethod);
        }
    }

    @Test
    public void agreementCheckboxTogglesTheFieldAndButton() throws Exception {
        JoinMail join = start(intent(R.string.intent_joinmail));
        CheckBox box = join.findViewById(R.id.checkBox1);
        EditText field = join.findViewById(R.id.editText1);
        Button button = join.findViewById(R.id.button1);
        assertEquals(app.getString(R.string.not_agree), box.getText());
        // Field and button start disabled; each click on the box flips both of them and switches
        // the box's label between not_agree and agree.
        assertFalse(field.isEnabled() || button.isEnabled());

        box.performClick();
        assertEquals(app.getString(R.string.agree), box.getText());
        assertTrue(field.isEnabled() && button.isEnabled());

        box.performClick();
        assertEquals(app.getString(R.string.not_agree), box.getText());
        assertFalse(field.isEnabled() || button.isEnabled());
    }

    @Test
    public void privacyLinkOpensThePrivacyText() throws Exception {
        JoinMail join = start(intent(R.string.intent_joinmail));
        join.findViewById(R.id.textView1).performClick();
        Intent text = next(join);
        // The privacy link opens the text screen with code -2, the privacy code checked above; the
        // default of 0 keeps a missing extra from passing.
        assertEquals(-2, text.getIntExtra("code", 0));
        assertEquals(Text.class.getName(), resolve(text));
    }

    @Test
    public void joiningMailsTheSellerOnlyForAnAddress() throws Exception {
        // Text that is not an address starts no activity at all.
        assertNull(next(join("no address")));

        Intent chooser = next(join("ana@example.org"));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND email of type message/rfc822 to the seller_email
        // address, with the typed address in both subject and body.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        assertEquals(app.getString(R.string.seller_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).contains("ana@example.org"));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("ana@example.org"));
    }

    private static JoinMail join(String address) throws Exception {
        JoinMail join = start(intent(R.string.intent_joinmail));
        // Ticks the agreement box first, which enables the field and button, before typing and
        // sending.
        join.findViewById(R.id.checkBox1).performClick();
        ((EditText) join.findViewById(R.id.editText1)).setText(address);
        join.findViewById(R.id.button1).performClick();
        return join;
    }
}
