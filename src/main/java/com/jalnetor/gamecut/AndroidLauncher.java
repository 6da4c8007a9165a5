/*
 * Runs the game inside an Android activity with a banner ad over it. The libGDX game view and the
 * AdView share one RelativeLayout. The game view is added first, so the ad is drawn on top of it.
 */
package com.jalnetor.gamecut;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AndroidLauncher extends AndroidApplication {

    private  static  final  String TAG ="AndroidLauncher";
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        RelativeLayout layout = new RelativeLayout(this);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// initializeForView returns the view that drives JalneTorGame's create, render and resize
		// callbacks.
		View gameview = initializeForView(new JalneTorGame(),config);
        layout.addView(gameview);
        Adview = new AdView(this);
        Adview.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i(TAG,"Ad Loaded");

            }
        });


        Adview.setAdSize(AdSize.SMART_BANNER);
        Adview.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest.Builder builder = new AdRequest.Builder();
        // The request marks the emulator as a test device, so ads served there are test ads.
        builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
        // WRAP_CONTENT with no layout rules puts the banner at the layout's top-left corner.
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(Adview,adParams);


        Adview.loadAd(builder.build());
        // Until this call the layout is not shown.
        setContentView(layout);

	}
    protected AdView Adview;

}
