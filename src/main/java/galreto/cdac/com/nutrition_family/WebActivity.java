/*
 * Shows one bundled HTML page in a zoomable, JavaScript-enabled WebView under an orange action bar
 * with an up arrow. onCreate maps the "file" and "position" extras to an asset name and title,
 * then loads that asset; any menu tap closes the screen.
 */
package galreto.cdac.com.nutrition_family;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;

public class WebActivity extends AppCompatActivity {
    String file;
    /**
     * Stays empty unless a known file and position pair matches, in which case the WebView gets
     * the bare asset folder URL.
     */
    String path = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        //Set color to actionbar
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E45C13")));
        //get intent
        Intent intent = getIntent();
        // getInt returns 0 when the key is absent, so a missing position with file "vision" shows
        // ack.html.
        int position = intent.getExtras().getInt("position");
        file = intent.getExtras().getString("file");


            if (file.equals("vision")) {

                if (position == 0) {
                    path = "ack.html";
                    getSupportActionBar().setTitle("اعتراف");
                } else if (position == 1) {
                    path = "intro.html";
                    getSupportActionBar().setTitle("تعارف");
                }else if (position == 15) {
                    path = "copyright.html";
                    getSupportActionBar().setTitle("Copyright");
                }

        }


        //findView by id
        WebView webview = findViewById(R.id.webView1);
        //load file we want to show from Assets
        webview.loadUrl("file:///android_asset/" + path);
        //enable zoom controls
        webview.getSettings().setBuiltInZoomControls(true);
        //enable javascipt
        webview.getSettings().setJavaScriptEnabled(true);


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item, not only the up arrow, finishes the activity before the default
        // handling runs.
        finish();
        return super.onOptionsItemSelected(item);
    }

}
