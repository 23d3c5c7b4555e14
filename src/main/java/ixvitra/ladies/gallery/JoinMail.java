/*
 * Lets the user join a mailing list by sending a prepared email to the address in the seller_email
 * resource. The email field and submit button start disabled. Tapping the checkbox toggles its
 * label between the agree and not_agree strings and enables or disables both to match, so the
 * label itself serves as the consent state. Tapping the text label opens the privacy notice by
 * sending code -2 to the intent_text action. The layout id goes to the MenuActivity base through
 * getLayoutResourceId.
 */
package ixvitra.ladies.gallery;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Permite unirse a la lista de correo enviando un email al vendedor.
 *
 */

public class JoinMail extends MenuActivity {

    private Typeface myTypeface;
    private Button btn;
    private CheckBox checkbox;
    private TextView textview;
	private EditText edit_text;
    private String agree;
    private String not_agree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Join Our Mailing List!");

        // The typeface file name comes from the font string resource and is applied to the label
        // and the button.
        myTypeface = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font));
        checkbox = findViewById(R.id.checkBox1);
        agree = getBaseContext().getResources().getString(R.string.agree);
        not_agree = getBaseContext().getResources().getString(R.string.not_agree);
        // The listener uses btn and edit_text, which are only assigned later in onCreate. This
        // works because a click cannot arrive until onCreate has returned.
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {                
            	// The comparison uses the current label text. If the label starts with any text
            	// other than not_agree, the first tap switches it to not_agree and keeps the
            	// controls disabled.
            	if (checkbox.getText().equals(not_agree)) {	
            		 checkbox.setText(agree);
            		 btn.setEnabled(true);
            		 edit_text.setEnabled(true);
            	} else {
            		checkbox.setText(not_agree);
            		btn.setEnabled(false);
            		edit_text.setEnabled(false);
            	}
            }
        });

        textview = findViewById(R.id.textView1);        
        textview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getResources().getString(R.string.intent_text));
                // Text reads a code of -2 as a request for the privacy policy.
                intent.putExtra("code", -2);
                startActivity(intent);
			}
		});
        
        edit_text = findViewById(R.id.editText1);
        edit_text.setEnabled(false);
        
        textview.setTypeface(myTypeface);
        btn = findViewById(R.id.button1);

        btn.setTypeface(myTypeface);
        btn.setEnabled(false);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	if (!edit_text.toString().isEmpty() && edit_text.getText().toString().contains("@") ) {
	            	String to = getBaseContext().getResources().getString(R.string.seller_email);
	                // The entered address goes into both the subject and the body, while the
	                // recipient is always the seller address.
	                String subject = "New Member To Join The Mailing List: "+edit_text.getText().toString();
	                String message = edit_text.getText().toString()+" has requested to join mailing list";
	                Intent email = new Intent(Intent.ACTION_SEND);
	                email.putExtra(Intent.EXTRA_EMAIL, new String[] { to });
	                email.putExtra(Intent.EXTRA_SUBJECT, subject);
	                email.putExtra(Intent.EXTRA_TEXT, message);
	                // The message/rfc822 type narrows the chooser to apps that handle email.
	                email.setType("message/rfc822");
	                startActivity(Intent.createChooser(email, "Select Email Client"));
	                Log.d("Email Sent: ", message);
            	}
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_menu_contact;
    }
}
