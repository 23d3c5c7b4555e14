/*
 * Shows one of twelve bundled pictures full screen in a zoomable view, picked by the "position"
 * extra sent by the caller. onCreate decodes the bitmap and builds a DynamicZoomControl. It hands
 * the control to a LongPressZoomListener that receives the view's touches, and gives the view the
 * control's zoom state. That state is shared by control and view, and resetZoomState sets a
 * starting pan and zoom. The menu opens the text and web screens through action strings from
 * resources. onDestroy releases the bitmap and unlinks the listener and the state's observers.
 */
package ixvitra.ladies.gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import ixvitra.ladies.gallery.zoom.DynamicZoomControl;
import ixvitra.ladies.gallery.zoom.ImageZoomView;
import ixvitra.ladies.gallery.zoom.LongPressZoomListener;

/**
 * Muestra una foto en pantalla completa
 *
 */

public class Image extends Activity {

    /**
     * The view, listener and control are kept as fields so onDestroy can unhook them after
     * onCreate has linked them together.
     */
    private ImageZoomView mZoomView;
    private LongPressZoomListener mZoomListener;
    private DynamicZoomControl mZoomControl;
    private Bitmap mBitmap;
    private int position;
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
        setContentView(R.layout.image);
        // Defaults to 0, so a caller that sends no position gets the first picture.
        position = getIntent().getIntExtra("position", 0);
        getActionBar().setTitle("Ixvitra Ladies");
        // Carga la imagen en formato Bitmap
        switch (position) {
            case 0:
                mBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pic1);
                break;
            case 1:
                mBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pic2);
                break;
            case 2:
                mBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pic3);
                break;
            case 3:
                mBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pic4);
                break;
            case 4:
                mBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pic5);
                break;
            case 5:
                mBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pic6);
                break;
            case 6:
                mBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pic7);
                break;
            case 7:
                mBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pic8);
                break;
            case 8:
                mBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pic9);
                break;
            case 9:
                mBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pic10);
                break;
            case 10:
                mBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pic11);
                break;
            case 11:
                mBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pic12);
                break;
            // Any position outside 0 to 11 leaves mBitmap unassigned, so it stays null.
            default:
                break;
        }

        // Crea el control de zoom
        mZoomControl = new DynamicZoomControl(position, this);

        // Crea un listener de zoom para detectar eventos de usuario y
        // actualizar el control de zoom
        mZoomListener = new LongPressZoomListener(getApplicationContext());
        // Touches go from the view to this listener, which updates the zoom control.
        mZoomListener.setZoomControl(mZoomControl);

        // Configura la vista que muestra la imagen
        mZoomView = findViewById(R.id.zoomview);
        // The view gets the control's own zoom state object, so changes made through the control
        // are read from the same state the view was given.
        mZoomView.setZoomState(mZoomControl.getZoomState());
        mZoomView.setImage(mBitmap);
        mZoomView.setOnTouchListener(mZoomListener);

        // Called after setImage so the quotient is read once the view holds the bitmap, and before
        // the reset so the control has it when the state first changes.
        mZoomControl.setAspectQuotient(mZoomView.getAspectQuotient());
        resetZoomState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.layout.menu_principal, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Cuál menú es seleccionado?
        switch (item.getItemId()) {
            case R.id.MnuOpc1:
                //Crear Intent
                Intent intent = new Intent(getResources().getString(R.string.intent_text));
                // Passes the picture's own position as "code". Text treats any code of 0 or more
                // as a request for the general information text.
                intent.putExtra("code", position);
                startActivity(intent);
                break;
            case R.id.MnuOpc2:
                //Crear Intent
                Intent intent1 = new Intent(getResources().getString(R.string.intent_text));
                // Text reads a code of -1 as a request for the zoom instructions.
                intent1.putExtra("code", -1);
                startActivity(intent1);
                break;
            case R.id.MnuOpc3:
                //Crear Intent
                Intent intent3 = new Intent(getResources().getString(R.string.intent_web));
                // Web maps page 0 to the etsy_shop string resource.
                intent3.putExtra("web_page", 0);
                startActivity(intent3);
                break;
        }
        // Returns true for every item, including ids not handled by the switch.
        return true;
    }

    /**
     * Sets both pan coordinates to 0.5 and the zoom to 1. A single notifyObservers call follows
     * all three setters, so observers receive the values together.
     */
    private void resetZoomState() {
        mZoomControl.getZoomState().setPanX(0.5f);
        mZoomControl.getZoomState().setPanY(0.5f);
        mZoomControl.getZoomState().setZoom(1f);
        mZoomControl.getZoomState().notifyObservers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Libera el bitmap y el estado del zoom

        mBitmap.recycle();
        mZoomView.setOnTouchListener(null);
        mZoomControl.getZoomState().deleteObservers();
    }


}
