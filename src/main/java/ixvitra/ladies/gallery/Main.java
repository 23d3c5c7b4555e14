/*
 * Home screen. Its layout id goes to the MenuActivity base, and the shop logo acts as a link.
 * Tapping the logo sends web_page 0 to the intent_web action, and Web loads the etsy_shop string
 * resource for that value.
 */
package ixvitra.ladies.gallery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Pantalla principal; el logo de la tienda abre la tienda en la vista web.
 *
 */

@SuppressLint("NewApi")
public class Main extends MenuActivity {

    ImageView logo_shop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logo_shop = findViewById(R.id.imageView2);
        logo_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getResources().getString(R.string.intent_web));
                intent.putExtra("web_page", 0);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_menu_main;
    }
}
