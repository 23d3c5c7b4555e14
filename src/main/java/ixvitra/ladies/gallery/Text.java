/*
 * Shows one of three fixed texts in a scrollable label, chosen by the "code" extra. A code of -2
 * shows the privacy notice, -1 shows the zoom instructions, and any other value shows the pattern
 * description. If the extra is missing, the default 0 also gives the description.
 */
package ixvitra.ladies.gallery;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

/**
 * Muestra el texto de informacion, de zoom o de privacidad segun el codigo recibido.
 *
 */

public class Text extends MenuActivity {

    private TextView lblMensaje;
    private int code;
    // Las imagenes en miniatura
    Integer[] imageIDs = {
            R.drawable.ic1, R.drawable.ic2,
            R.drawable.ic3, R.drawable.ic4,
            R.drawable.ic5, R.drawable.ic6, R.drawable.ic7, R.drawable.ic8,
            R.drawable.ic9, R.drawable.ic10, R.drawable.ic11, R.drawable.ic12
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text);
        // Image sends either the picture position or -1 here, and JoinMail sends -2.
        code = getIntent().getIntExtra("code", 0);
        lblMensaje = findViewById(R.id.LblMensaje);
        // Unlike JoinMail, this screen names the font asset directly instead of reading it from a
        // resource.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "royalty.ttf");
        lblMensaje.setTypeface(myTypeface);
        // Without a movement method, a TextView does not scroll text that is longer than its
        // height.
        lblMensaje.setMovementMethod(new ScrollingMovementMethod());
        // Only codes of 0 or more get the "Information" title. A negative code other than -1 or
        // -2, such as -3, shows the description with the title left as it was.
        if (code >= 0) {
            setTitle("Information");
        }
        if (code == -2) {
            setTitle("Privacy Policy");
            lblMensaje.setText("By submitting your email you allow us to send you information about new products or offers."
                    + " Your email or any other personal data won't be given, yielded or sold to third parties.");
        } else if (code == -1) {
            setTitle("Zoom Information");
            lblMensaje.setText("To zoom keep the screen touched until it vibrates and slide the finger up or down to zoom in or out.");
        } else {
            lblMensaje.setText("These are two cross stitch pieces embellished with beads,  silk ribbon embroidery,  lace,  feathers " +
                    " and small cameos.  As you can see, the result is amazing , with a startling 3D effect.\n\n" +
                    "To help you create these beautiful  ladies and see how easy it is, please watch my tutorial in youtube\n\n" +
                    "To download the cross stitch patterns and explaination for the embellishment, please go to my Etsy shop in this link.");
        }
    }

    /**
     * The base MenuActivity receives this layout id, while onCreate above also sets R.layout.text
     * as the content view.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_menu_text;
    }
}
