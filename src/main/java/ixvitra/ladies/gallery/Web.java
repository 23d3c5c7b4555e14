/*
 * Opens a WebView with JavaScript and built-in zoom controls enabled, then loads one of four
 * addresses from string resources. The "web_page" extra chooses the page: 0 loads etsy_shop, 1
 * facebook, 2 instragram and 3 tutorial. A missing extra defaults to 0, and any other value loads
 * no page.
 */
package ixvitra.ladies.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Muestra en un WebView la pagina indicada por el extra "web_page".
 *
 */

public class Web extends Activity {

    @SuppressLint("SetJavaScriptEnabled")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web);
        WebView wv = findViewById(R.id.webview1);
        WebSettings webSettings = wv.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        // setPluginState first appeared at API level 8 (FROYO), so the version check keeps it from
        // being called on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            webSettings.setPluginState(WebSettings.PluginState.ON);
        }

        String etsy =  getResources().getString(R.string.etsy_shop);
        String facebook =  getResources().getString(R.string.facebook);
        String instagram =  getResources().getString(R.string.instragram);
        String tutorial =  getResources().getString(R.string.tutorial);

        int web_page = getIntent().getIntExtra("web_page", 0);
        // No page loads for a value outside 0 to 3, which leaves the WebView blank.
        switch (web_page) {
            case 0:
                wv.loadUrl(etsy);
                break;
            case 1:
                wv.loadUrl(facebook);
                break;
            case 2:
                wv.loadUrl(instagram);
                break;
            case 3:
                wv.loadUrl(tutorial);
                break;
        }

    }

}
