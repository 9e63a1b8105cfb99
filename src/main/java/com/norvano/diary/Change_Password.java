/*
 * Lets the user set or replace a password kept in the private "pass" preferences, together with an
 * on/off flag taken from a switch. onCreate loads the stored password and flag, wires tick icons
 * that appear as each field reaches four characters, and starts a native ad request that fills an
 * ad container when it arrives. Saving needs the old-password field to equal the stored value and
 * the two new fields to match and be non-empty. Only then are both values written and MainActivity
 * opened. Leaving with back also returns to MainActivity.
 */
package com.norvano.diary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class Change_Password extends AppCompatActivity {
    /**
     * Current ad request; onAdLoaded compares the loaded ad against this field, so only the latest
     * request is inflated.
     */
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    /**
     * Switch whose state is copied into check each time it is tapped.
     */
    Switch endable;
    /**
     * Flag written under key "check" by save_all; it keeps the stored value unless the switch is
     * tapped.
     */
    boolean check;
    /**
     * Stored password, read once in onCreate; it is not refreshed after a save because the
     * activity finishes right after saving.
     */
    String old;
    EditText op1;
    ImageView otp1;
    EditText p1;
    EditText cp1;
    Button save;
    ImageView tp1, tcp1;
    /**
     * prefs and editor both use the "pass" file; reads go through prefs and writes through editor
     * in save_all.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    private void loadNativeAd() {

        // The ad unit id comes from a string resource.
        nativeAd = new NativeAd(this, getResources().getString(R.string.native_unit));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }


        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    private void inflateAd(NativeAd nativeAd) {

        // Drops any earlier view registration for this ad before the views are registered again at
        // the end of this method.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Clearing first keeps a single options view at index 0 if inflateAd runs more than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Without a call-to-action the button is INVISIBLE, so it still takes its space in the
        // layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change__password);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        endable = findViewById(R.id.endable);
        // The layout's starting state, until the stored flag replaces it once prefs are read.
        check = endable.isChecked();
        // A click listener, not a change listener, so the setChecked call further down does not
        // run it; check is assigned directly there instead.
        endable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check = endable.isChecked();
            }
        });

        loadNativeAd();

        // If nothing is stored yet, old is empty, so the first password is set with an empty
        // old-password field.
        prefs = getSharedPreferences("pass", MODE_PRIVATE);
        old = prefs.getString("p1", "");
        // The switch starts from the stored flag, which save_all keeps if it is never tapped.
        check = prefs.getBoolean("check", check);
        endable.setChecked(check);
        editor = getSharedPreferences("pass", MODE_PRIVATE).edit();

        tp1 = findViewById(R.id.tp1);
        tcp1 = findViewById(R.id.tcp1);
        save = findViewById(R.id.save);
        otp1 = findViewById(R.id.otp1);
        op1 = findViewById(R.id.op1);
        op1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tick shows only at exactly four characters; it is a visual cue and does not
                // decide whether saving succeeds.
                if (s.length() == 4) {
                    otp1.setVisibility(View.VISIBLE);
                } else
                    otp1.setVisibility(View.INVISIBLE);

            }
        });
        p1 = findViewById(R.id.p1);
        cp1 = findViewById(R.id.cp1);
        p1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 4) {
                    tp1.setVisibility(View.VISIBLE);
                } else
                    tp1.setVisibility(View.INVISIBLE);
            }
        });
        cp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 4) {
                    // Needs equality with p1 as well, but this tick is evaluated only when cp1's
                    // text changes.
                    if (p1.getText().toString().equals(cp1.getText().toString()))
                        tcp1.setVisibility(View.VISIBLE);
                    else
                        tcp1.setVisibility(View.INVISIBLE);
                } else
                    tcp1.setVisibility(View.INVISIBLE);
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old-password check runs first, so a wrong old password is reported even when
                // the new fields also differ.
                if (op1.getText().toString().equals(old)) {
                    if (match_both()) {
                        save_all();
                        // After saving, control moves to MainActivity and this activity finishes,
                        // so it is not left on the back stack.
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    } else
                        Toast.makeText(Change_Password.this, "Please Correct Password", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(Change_Password.this, "Old Password Wrong", Toast.LENGTH_SHORT).show();

            }
        });

    }

    private boolean match_both() {
        // Example: p1 "1234" and cp1 "1234" give true; both empty give false; "1234" and "1235"
        // give false. Length is not checked here.
        return (p1.getText().toString().equals(cp1.getText().toString()) && !p1.getText().toString().isEmpty());

    }

    private void save_all() {
        // Both values go into one apply, which commits them together in the background.
        editor.putBoolean("check", check);
        editor.putString("p1", p1.getText().toString());
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; starting MainActivity then takes its place, the same way as
        // after a save.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }


}
