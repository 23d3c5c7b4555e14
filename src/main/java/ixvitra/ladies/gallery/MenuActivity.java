package ixvitra.ladies.gallery;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base de las pantallas con menu; cada una da su layout.
 *
 */

public abstract class MenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResourceId());
    }

    protected abstract int getLayoutResourceId();
}
