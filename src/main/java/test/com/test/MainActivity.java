/*
 * Builds one screen entirely in code: a white, vertically scrolling column that holds a web page,
 * a button and an image. Tapping the button reloads the same page and plays a bundled sound clip.
 * Each clip's player releases itself when playback finishes.
 */
package test.com.test;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class MainActivity extends AppCompatActivity {
    /**
     * The ScrollView is the content view and can host only one direct child, so every visible
     * widget goes into linearLayout instead.
     */
    ScrollView scrollLayout;
    LinearLayout linearLayout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        getSupportActionBar().hide();

        scrollLayout = new ScrollView(this);
        this.setContentView(scrollLayout);

        linearLayout = new LinearLayout(this);
        scrollLayout.addView(linearLayout);

        linearLayout.setOrientation( LinearLayout.VERTICAL );
        // Padding values are raw pixels, not dp, so the margin looks smaller on denser screens.
        linearLayout.setPadding(10, 10, 10, 10);
        linearLayout.setBackgroundColor(Color.WHITE);
        scrollLayout.setBackgroundColor(Color.WHITE);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        final WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://ads.example/adsense/adsense4.php?content=xiaomi,silbato,dogs");
        webView.setScrollbarFadingEnabled(true);
    // Added first, so the web page sits at the top of the column, above the button and the image.
    linearLayout.addView(webView);
    final Button button = new Button(this);
    button.setText("PLAY SOUND");
    button.setLayoutParams(new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    linearLayout.addView(button);

    button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String queryContents = "xiaomi,silbato,dogs";
            webView.loadUrl("http://ads.example/adsense/adsense4.php?content="+queryContents );
            // A new player is created on every tap, so rapid taps play overlapping clips. Each
            // player is released in its own completion callback rather than kept in a field.
            MediaPlayer mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.dog);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        }
    });

    //look up the "dog" drawable by name and display it
    int id = getResources().getIdentifier("dog", "drawable", getPackageName());
    // id is 0 when no drawable named dog exists in this package.
    ImageView image = new ImageView(this);

    //layout parameters
    image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
    image.setImageResource(id);
    // FIT_XY stretches the bitmap to the view's bounds without keeping its aspect ratio.
    image.setScaleType( ImageView.ScaleType.FIT_XY);
    image.setAdjustViewBounds(true);

    //Add image to linear layout
    linearLayout.addView(image);

}}
