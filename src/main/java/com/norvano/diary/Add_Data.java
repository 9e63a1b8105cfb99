/*
 * Lets the user write one diary entry with a date, a title and a body, choose a separate font for
 * the title and for the body, and pass all five values to DataBaseHelper.add when Save is tapped.
 * onCreate builds the screen: it starts the Audience Network SDK, begins loading a full-screen ad
 * and a banner, wires the two font buttons to their picker dialogs, and fills the date label with
 * today's date. The two dialogs write the chosen font into the int fields tf and df, and the save
 * handler reads those fields later, so they are the only link between picking a font and storing
 * it. After a successful save the activity goes to MainActivity, either at once or, if the
 * full-screen ad has loaded, only after that ad is dismissed. The back button also leads to
 * MainActivity.
 */
package com.norvano.diary;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Calendar;

/**
 * Keeps the entry being edited in plain fields that the listeners created in onCreate read and
 * write; nothing leaves this screen until a tap on save succeeds.
 */
public class Add_Data extends AppCompatActivity {

    /**
     * Replaced on each tap of the date label, so it only ever refers to the most recently opened
     * picker.
     */
    DatePickerDialog picker;
    /**
     * Shows the entry date as month/day/year without zero padding; this label's text, not the
     * numeric fields, is what the save handler passes on.
     */
    TextView dates;
    /**
     * Opens the title font dialog; font1 below opens the same dialog layout for the body instead.
     */
    ImageButton font;
    ImageButton font1;
    /**
     * Created in onCreate before the save listener is attached, so a tap on save always finds it
     * set.
     */
    DataBaseHelper dataBaseHelper;
    EditText title,detail;
    /**
     * Font indices, tf for the title and df for the body: 0 keeps the default typeface and 1 to 22
     * select the asset fN.ttf with the same number, so 7 means f7.ttf. As int fields they start at
     * 0, so an entry saved without opening either dialog stores the default font for both.
     */
    int tf,df;
    /**
     * The full-screen ad shown after a successful save; while it is on screen, its listener rather
     * than the save handler performs the move to MainActivity.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Filled from the current calendar in onCreate and used as the picker's starting date; month
     * follows Calendar.MONTH, which counts from 0.
     */
    int day,month,year;
    Button save;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.activity_add__data);
        // Locks the screen to portrait, so turning the device causes no orientation change while
        // the user is typing.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Initializes the SDK before either ad object is created or asked to load.
        AudienceNetworkAds.initialize(this);

        // The placement id comes from a string resource; loading starts here so the ad has the
        // whole editing session to arrive before save is tapped.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial));
        // Only onInterstitialDismissed does anything; the other callbacks are empty, so a failed
        // load just leaves isAdLoaded false and the save handler then navigates on its own.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Navigation waits until the user closes the ad, so MainActivity is not started
                // underneath an ad that is still showing.
                startActivity(new Intent(getApplicationContext(),MainActivity.class));
                // Finishing removes this editor from the back stack, so pressing back in
                // MainActivity does not return to an entry that was already saved.
                finish();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // Loading runs asynchronously; the listener goes in through the load config so that the
        // dismissal is reported back to this activity.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        // A banner 50 dp high, with its placement id taken from a second string resource.
        adView = new AdView(this, getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        // banner_container in activity_add__data must be a LinearLayout.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner gets a parent view before it loads, so it has a place to draw once the ad
        // arrives.
        adContainer.addView(adView);
        adView.loadAd();
        // Bound to this activity as its context; the save handler below is its only user in this
        // class.
        dataBaseHelper=new DataBaseHelper( this);

        font=findViewById(R.id.font);
        // Each font button only opens its dialog; the chosen font is applied later, inside that
        // dialog's own option listeners.
        font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_font();
            }
        });
        font1=findViewById(R.id.font1);
        font1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_font1();
            }
        });
        title=findViewById(R.id.title);
        detail=findViewById(R.id.detail);
        dates=findViewById(R.id.dates);
        save=findViewById(R.id.save);
        // Today's date from the device clock in the default time zone.
        Calendar cal = Calendar.getInstance();
        day = cal.get(Calendar.DATE);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);

        // Calendar.MONTH counts from 0, hence the +1: on the fifth day of the first month of year
        // Y the label reads 1/5/Y, with no leading zeros.
        String a= (month +1)+"/"+day+"/"+year;
        dates.setText(a);
        // Each tap opens a new picker that starts at today, not at the date the label already
        // shows.
        dates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar cal = Calendar.getInstance();
                day = cal.get(Calendar.DATE);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                // The picker receives year, month and day as they stand now, which are the values
                // just read from the calendar, so its month argument is zero-based as
                // DatePickerDialog expects.
                picker = new DatePickerDialog(Add_Data.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        day = cal.get(Calendar.DATE);
                        month = cal.get(Calendar.WEEK_OF_YEAR);
                        Add_Data.this.year = cal.get(Calendar.YEAR);
                       // Builds the label from the picker's own arguments; year here is the
                       // callback parameter, which hides the field, so it holds the picked year.
                       // If the third month and day 9 are chosen, monthOfYear is 2 and the label
                       // becomes 3/9 followed by the picked year.
                       String a= (monthOfYear +1)+"/"+dayOfMonth+"/"+year;
                        dates.setText(a);

                    }
                }, year, month, day);

                // show returns at once; the label changes only in onDateSet, and cancelling the
                // picker leaves it as it was.
                picker.show();
            }
        });

        // Reads all five values at tap time: the date label text, the title and body text, and the
        // two font indices last set by the dialogs.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean from add chooses the branch; empty title or body text is passed on
                // as empty strings with no check here. On false only a toast appears, and the user
                // stays on this screen with all input kept.
                if(dataBaseHelper.add(dates.getText().toString(),title.getText().toString(),detail.getText().toString(),tf,df)){
                    Toast.makeText(Add_Data.this, "Data Added", Toast.LENGTH_SHORT).show();
                    // If the ad has not finished loading, or failed, the handler navigates by
                    // itself; otherwise showing the ad hands navigation to
                    // onInterstitialDismissed.
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    }


                }

                else
                    Toast.makeText(Add_Data.this, "Something Wrong", Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    public void onBackPressed() {
        // The default back handling closes this activity; MainActivity is then started explicitly,
        // so back leads to a newly started MainActivity and not only to whatever screen lies
        // underneath.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The ads hold this activity as their context, so they are released with it.
        adView.destroy();
        interstitialAd.destroy();
        // The superclass teardown runs last, after both ads have been released.
        super.onDestroy();
    }

    /**
     * Builds a new font dialog on each call, applies the tapped option to the title and records
     * its index in tf. Each option's TextView is first drawn in its own font as a preview; a tap
     * sets tf, applies the same asset to the title field and dismisses the dialog. Closing the
     * dialog without a tap leaves tf and the title font unchanged. All 22 font assets are read
     * every time it opens, so a missing fN.ttf makes createFromAsset fail here, before any choice
     * is made.
     */
    private void select_font() {

        final Dialog dialog = new Dialog(this);
        // Has to come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.font_dialog);
        // Option 0 carries no asset and keeps the layout's default font as its preview.
        TextView f0=dialog.findViewById(R.id.f0);
        f0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 together with a null typeface returns the title to the system default
                // font.
                tf=0;
                title.setTypeface(null);
                dialog.dismiss();
            }
        });
        // Declared final so that the click listener created below can refer to it.
        final TextView f1=dialog.findViewById(R.id.f1);
        // Sets the preview font before the dialog is shown, so every option already appears in its
        // own style.
        Typeface typeface=Typeface.createFromAsset(getAssets(),"f1.ttf");
        f1.setTypeface(typeface);
        f1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only tf tells the save handler which font was picked; the title view's typeface
                // is never read back, so it and tf must be changed together as here.
                tf=1;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f1.ttf");
                title.setTypeface(typeface);
                f1.setTypeface(typeface);
                // Dismissing closes this dialog for good; the next press on the font button builds
                // a new one.
                dialog.dismiss();

            }
        });
        final TextView f2=dialog.findViewById(R.id.f2);
        Typeface typeface1=Typeface.createFromAsset(getAssets(),"f2.ttf");
        f2.setTypeface(typeface1);
        f2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Index 2 pairs with f2.ttf, the same number-to-file rule every option follows.
                tf=2;
                Typeface typeface1=Typeface.createFromAsset(getAssets(),"f2.ttf");
                title.setTypeface(typeface1);
                f2.setTypeface(typeface1);
                dialog.dismiss();

            }
        });
        final TextView f3=dialog.findViewById(R.id.f3);
        Typeface typeface2=Typeface.createFromAsset(getAssets(),"f3.ttf");
        f3.setTypeface(typeface2);
        f3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tf=3;
                Typeface typeface2=Typeface.createFromAsset(getAssets(),"f3.ttf");
                title.setTypeface(typeface2);
                f3.setTypeface(typeface2);
                dialog.dismiss();

            }
        });
        final TextView f4=dialog.findViewById(R.id.f4);
        Typeface typeface3=Typeface.createFromAsset(getAssets(),"f4.ttf");
        f4.setTypeface(typeface3);
        f4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tf=4;
                Typeface typeface3=Typeface.createFromAsset(getAssets(),"f4.ttf");
                title.setTypeface(typeface3);
                f4.setTypeface(typeface3);
                dialog.dismiss();

            }
        });
        final TextView f5=dialog.findViewById(R.id.f5);
        Typeface typeface4=Typeface.createFromAsset(getAssets(),"f5.ttf");
        f5.setTypeface(typeface4);
        f5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Index 5 loads f5.ttf; the local variable names in these listeners do not line up
                // with the indices, but the asset name and the tf value do.
                tf=5;
                Typeface typeface5=Typeface.createFromAsset(getAssets(),"f5.ttf");
                title.setTypeface(typeface5);
                f5.setTypeface(typeface5);
                dialog.dismiss();

            }
        });
        final TextView f6=dialog.findViewById(R.id.f6);
        Typeface typeface6=Typeface.createFromAsset(getAssets(),"f6.ttf");
        f6.setTypeface(typeface6);
        f6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tf=6;
                Typeface typeface7=Typeface.createFromAsset(getAssets(),"f6.ttf");
                title.setTypeface(typeface7);
                f6.setTypeface(typeface7);
                dialog.dismiss();

            }
        });
        final TextView f7=dialog.findViewById(R.id.f7);
        Typeface typeface8=Typeface.createFromAsset(getAssets(),"f7.ttf");
        f7.setTypeface(typeface8);
        f7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each listener sets one fixed constant, so repeated taps across dialogs simply
                // overwrite tf with the last choice.
                tf=7;
                Typeface typeface8=Typeface.createFromAsset(getAssets(),"f7.ttf");
                title.setTypeface(typeface8);
                f7.setTypeface(typeface8);
                dialog.dismiss();

            }
        });
        final TextView f8=dialog.findViewById(R.id.f8);
        Typeface typeface9=Typeface.createFromAsset(getAssets(),"f8.ttf");
        f8.setTypeface(typeface9);
        f8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tf=8;
                Typeface typeface9=Typeface.createFromAsset(getAssets(),"f8.ttf");
                title.setTypeface(typeface9);
                f8.setTypeface(typeface9);
                dialog.dismiss();

            }
        });
        final TextView f9=dialog.findViewById(R.id.f9);
        Typeface typeface10=Typeface.createFromAsset(getAssets(),"f9.ttf");
        f9.setTypeface(typeface10);
        f9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tf=9;
                Typeface typeface10=Typeface.createFromAsset(getAssets(),"f9.ttf");
                title.setTypeface(typeface10);
                f9.setTypeface(typeface10);
                dialog.dismiss();

            }
        });
        final TextView f10=dialog.findViewById(R.id.f10);
        Typeface typeface11=Typeface.createFromAsset(getAssets(),"f10.ttf");
        f10.setTypeface(typeface11);
        f10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Two-digit indices follow the same mapping: 10 selects f10.ttf.
                tf=10;
                Typeface typeface11=Typeface.createFromAsset(getAssets(),"f10.ttf");
                title.setTypeface(typeface11);
                f10.setTypeface(typeface11);
                dialog.dismiss();

            }
        });
        final TextView f11=dialog.findViewById(R.id.f11);
        Typeface typeface12=Typeface.createFromAsset(getAssets(),"f11.ttf");
        f11.setTypeface(typeface12);
        f11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tf=11;
                Typeface typeface12=Typeface.createFromAsset(getAssets(),"f11.ttf");
                title.setTypeface(typeface12);
                f11.setTypeface(typeface12);
                dialog.dismiss();

            }
        });
        final TextView f12=dialog.findViewById(R.id.f12);
        Typeface typeface13=Typeface.createFromAsset(getAssets(),"f12.ttf");
        f12.setTypeface(typeface13);
        f12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tf=12;
                Typeface typeface13=Typeface.createFromAsset(getAssets(),"f12.ttf");
                title.setTypeface(typeface13);
                f12.setTypeface(typeface13);
                dialog.dismiss();

            }
        });
        final TextView f13=dialog.findViewById(R.id.f13);
        Typeface typeface14=Typeface.createFromAsset(getAssets(),"f13.ttf");
        f13.setTypeface(typeface14);
        f13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tf=13;
                Typeface typeface14=Typeface.createFromAsset(getAssets(),"f13.ttf");
                title.setTypeface(typeface14);
                f13.setTypeface(typeface14);
                dialog.dismiss();

            }
        });
        final TextView f14=dialog.findViewById(R.id.f14);
        Typeface typeface15=Typeface.createFromAsset(getAssets(),"f14.ttf");
        f14.setTypeface(typeface15);
        f14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tf=14;
                Typeface typeface15=Typeface.createFromAsset(getAssets(),"f14.ttf");
                title.setTypeface(typeface15);
                f14.setTypeface(typeface15);
                dialog.dismiss();

            }
        });
        final TextView f15=dialog.findViewById(R.id.f15);
        Typeface typeface16=Typeface.createFromAsset(getAssets(),"f15.ttf");
        f15.setTypeface(typeface16);
        f15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The value written here is stored as a plain integer by the save handler, so the
                // number, not the file, is what ties a saved title to this font.
                tf=15;
                Typeface typeface16=Typeface.createFromAsset(getAssets(),"f15.ttf");
                title.setTypeface(typeface16);
                f15.setTypeface(typeface16);
                dialog.dismiss();

            }
        });
        final TextView f16=dialog.findViewById(R.id.f16);
        Typeface typeface17=Typeface.createFromAsset(getAssets(),"f16.ttf");
        f16.setTypeface(typeface17);
        f16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tf=16;
                Typeface typeface17=Typeface.createFromAsset(getAssets(),"f16.ttf");
                title.setTypeface(typeface17);
                f16.setTypeface(typeface17);
                dialog.dismiss();

            }
        });
        final TextView f17=dialog.findViewById(R.id.f17);
        Typeface typeface18=Typeface.createFromAsset(getAssets(),"f17.ttf");
        f17.setTypeface(typeface18);
        f17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tf=17;
                Typeface typeface18=Typeface.createFromAsset(getAssets(),"f17.ttf");
                title.setTypeface(typeface18);
                f17.setTypeface(typeface18);
                dialog.dismiss();

            }
        });
        final TextView f18=dialog.findViewById(R.id.f18);
        Typeface typeface19=Typeface.createFromAsset(getAssets(),"f18.ttf");
        f18.setTypeface(typeface19);
        f18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tf=18;
                Typeface typeface19=Typeface.createFromAsset(getAssets(),"f18.ttf");
                title.setTypeface(typeface19);
                f18.setTypeface(typeface19);
                dialog.dismiss();

            }
        });
        final TextView f19=dialog.findViewById(R.id.f19);
        Typeface typeface20=Typeface.createFromAsset(getAssets(),"f19.ttf");
        f19.setTypeface(typeface20);
        f19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tf=19;
                Typeface typeface20=Typeface.createFromAsset(getAssets(),"f19.ttf");
                title.setTypeface(typeface20);
                f19.setTypeface(typeface20);
                dialog.dismiss();

            }
        });
        final TextView f20=dialog.findViewById(R.id.f20);
        Typeface typeface21=Typeface.createFromAsset(getAssets(),"f20.ttf");
        f20.setTypeface(typeface21);
        f20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Index 20 maps to f20.ttf, as shown in this option's preview.
                tf=20;
                Typeface typeface21=Typeface.createFromAsset(getAssets(),"f20.ttf");
                title.setTypeface(typeface21);
                f20.setTypeface(typeface21);
                dialog.dismiss();

            }
        });
        final TextView f21=dialog.findViewById(R.id.f21);
        Typeface typeface22=Typeface.createFromAsset(getAssets(),"f21.ttf");
        f21.setTypeface(typeface22);
        f21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tf=21;
                Typeface typeface22=Typeface.createFromAsset(getAssets(),"f21.ttf");
                title.setTypeface(typeface22);
                f21.setTypeface(typeface22);
                dialog.dismiss();

            }
        });
        final TextView f22=dialog.findViewById(R.id.f22);
        Typeface typeface23=Typeface.createFromAsset(getAssets(),"f22.ttf");
        f22.setTypeface(typeface23);
        f22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 22 is the highest index this dialog sets, so tf always stays in the range 0 to
                // 22.
                tf=22;
                Typeface typeface23=Typeface.createFromAsset(getAssets(),"f22.ttf");
                title.setTypeface(typeface23);
                f22.setTypeface(typeface23);
                dialog.dismiss();

            }
        });
        // All 23 options have listeners before show, so no tap can reach an option that lacks one.
        dialog.show();
    }
    /**
     * Works like select_font and uses the same layout and option order, but the choice goes to the
     * body field and df, leaving the title and tf untouched. Because both dialogs inflate
     * font_dialog, a given index names the same font in tf and in df, so a title and body saved
     * with equal numbers use one typeface.
     */
    private void select_font1() {

        final Dialog dialog = new Dialog(this);
        // Same order rule as the title dialog: the window feature must be requested before the
        // content view is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.font_dialog);
        TextView f0=dialog.findViewById(R.id.f0);
        f0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 with a null typeface returns the body text to the default font.
                df=0;
                detail.setTypeface(null);
                dialog.dismiss();
            }
        });
        final TextView f1=dialog.findViewById(R.id.f1);
        // Previews option 1 in f1.ttf before the dialog appears.
        Typeface typeface=Typeface.createFromAsset(getAssets(),"f1.ttf");
        f1.setTypeface(typeface);
        f1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // df alone carries the body font to the save handler; the detail view's typeface
                // is only for display.
                df=1;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f1.ttf");
                detail.setTypeface(typeface);
                f1.setTypeface(typeface);
                dialog.dismiss();

            }
        });
        final TextView f2=dialog.findViewById(R.id.f2);
        Typeface typeface1=Typeface.createFromAsset(getAssets(),"f2.ttf");
        f2.setTypeface(typeface1);
        f2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=2;
                Typeface typeface1=Typeface.createFromAsset(getAssets(),"f2.ttf");
                detail.setTypeface(typeface1);
                f2.setTypeface(typeface1);
                dialog.dismiss();

            }
        });
        final TextView f3=dialog.findViewById(R.id.f3);
        Typeface typeface2=Typeface.createFromAsset(getAssets(),"f3.ttf");
        f3.setTypeface(typeface2);
        f3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=3;
                Typeface typeface2=Typeface.createFromAsset(getAssets(),"f3.ttf");
                detail.setTypeface(typeface2);
                f3.setTypeface(typeface2);
                dialog.dismiss();

            }
        });
        final TextView f4=dialog.findViewById(R.id.f4);
        Typeface typeface3=Typeface.createFromAsset(getAssets(),"f4.ttf");
        f4.setTypeface(typeface3);
        f4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=4;
                Typeface typeface3=Typeface.createFromAsset(getAssets(),"f4.ttf");
                detail.setTypeface(typeface3);
                f4.setTypeface(typeface3);
                dialog.dismiss();

            }
        });
        final TextView f5=dialog.findViewById(R.id.f5);
        Typeface typeface4=Typeface.createFromAsset(getAssets(),"f5.ttf");
        f5.setTypeface(typeface4);
        f5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Index 5 again pairs with f5.ttf, matching the title dialog's numbering.
                df=5;
                Typeface typeface5=Typeface.createFromAsset(getAssets(),"f5.ttf");
                detail.setTypeface(typeface5);
                f5.setTypeface(typeface5);
                dialog.dismiss();

            }
        });
        final TextView f6=dialog.findViewById(R.id.f6);
        Typeface typeface6=Typeface.createFromAsset(getAssets(),"f6.ttf");
        f6.setTypeface(typeface6);
        f6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=6;
                Typeface typeface7=Typeface.createFromAsset(getAssets(),"f6.ttf");
                detail.setTypeface(typeface7);
                f6.setTypeface(typeface7);
                dialog.dismiss();

            }
        });
        final TextView f7=dialog.findViewById(R.id.f7);
        Typeface typeface8=Typeface.createFromAsset(getAssets(),"f7.ttf");
        f7.setTypeface(typeface8);
        f7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=7;
                Typeface typeface8=Typeface.createFromAsset(getAssets(),"f7.ttf");
                detail.setTypeface(typeface8);
                f7.setTypeface(typeface8);
                dialog.dismiss();

            }
        });
        final TextView f8=dialog.findViewById(R.id.f8);
        Typeface typeface9=Typeface.createFromAsset(getAssets(),"f8.ttf");
        f8.setTypeface(typeface9);
        f8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=8;
                Typeface typeface9=Typeface.createFromAsset(getAssets(),"f8.ttf");
                detail.setTypeface(typeface9);
                f8.setTypeface(typeface9);
                dialog.dismiss();

            }
        });
        final TextView f9=dialog.findViewById(R.id.f9);
        Typeface typeface10=Typeface.createFromAsset(getAssets(),"f9.ttf");
        f9.setTypeface(typeface10);
        f9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=9;
                Typeface typeface10=Typeface.createFromAsset(getAssets(),"f9.ttf");
                detail.setTypeface(typeface10);
                f9.setTypeface(typeface10);
                dialog.dismiss();

            }
        });
        final TextView f10=dialog.findViewById(R.id.f10);
        Typeface typeface11=Typeface.createFromAsset(getAssets(),"f10.ttf");
        f10.setTypeface(typeface11);
        f10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // As in the title dialog, 10 selects f10.ttf.
                df=10;
                Typeface typeface11=Typeface.createFromAsset(getAssets(),"f10.ttf");
                detail.setTypeface(typeface11);
                f10.setTypeface(typeface11);
                dialog.dismiss();

            }
        });
        final TextView f11=dialog.findViewById(R.id.f11);
        Typeface typeface12=Typeface.createFromAsset(getAssets(),"f11.ttf");
        f11.setTypeface(typeface12);
        f11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=11;
                Typeface typeface12=Typeface.createFromAsset(getAssets(),"f11.ttf");
                detail.setTypeface(typeface12);
                f11.setTypeface(typeface12);
                dialog.dismiss();

            }
        });
        final TextView f12=dialog.findViewById(R.id.f12);
        Typeface typeface13=Typeface.createFromAsset(getAssets(),"f12.ttf");
        f12.setTypeface(typeface13);
        f12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=12;
                Typeface typeface13=Typeface.createFromAsset(getAssets(),"f12.ttf");
                detail.setTypeface(typeface13);
                f12.setTypeface(typeface13);
                dialog.dismiss();

            }
        });
        final TextView f13=dialog.findViewById(R.id.f13);
        Typeface typeface14=Typeface.createFromAsset(getAssets(),"f13.ttf");
        f13.setTypeface(typeface14);
        f13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=13;
                Typeface typeface14=Typeface.createFromAsset(getAssets(),"f13.ttf");
                detail.setTypeface(typeface14);
                f13.setTypeface(typeface14);
                dialog.dismiss();

            }
        });
        final TextView f14=dialog.findViewById(R.id.f14);
        Typeface typeface15=Typeface.createFromAsset(getAssets(),"f14.ttf");
        f14.setTypeface(typeface15);
        f14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=14;
                Typeface typeface15=Typeface.createFromAsset(getAssets(),"f14.ttf");
                detail.setTypeface(typeface15);
                f14.setTypeface(typeface15);
                dialog.dismiss();

            }
        });
        final TextView f15=dialog.findViewById(R.id.f15);
        Typeface typeface16=Typeface.createFromAsset(getAssets(),"f15.ttf");
        f15.setTypeface(typeface16);
        f15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The save handler passes this number on unchanged as the body's font index.
                df=15;
                Typeface typeface16=Typeface.createFromAsset(getAssets(),"f15.ttf");
                detail.setTypeface(typeface16);
                f15.setTypeface(typeface16);
                dialog.dismiss();

            }
        });
        final TextView f16=dialog.findViewById(R.id.f16);
        Typeface typeface17=Typeface.createFromAsset(getAssets(),"f16.ttf");
        f16.setTypeface(typeface17);
        f16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=16;
                Typeface typeface17=Typeface.createFromAsset(getAssets(),"f16.ttf");
                detail.setTypeface(typeface17);
                f16.setTypeface(typeface17);
                dialog.dismiss();

            }
        });
        final TextView f17=dialog.findViewById(R.id.f17);
        Typeface typeface18=Typeface.createFromAsset(getAssets(),"f17.ttf");
        f17.setTypeface(typeface18);
        f17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=17;
                Typeface typeface18=Typeface.createFromAsset(getAssets(),"f17.ttf");
                detail.setTypeface(typeface18);
                f17.setTypeface(typeface18);
                dialog.dismiss();

            }
        });
        final TextView f18=dialog.findViewById(R.id.f18);
        Typeface typeface19=Typeface.createFromAsset(getAssets(),"f18.ttf");
        f18.setTypeface(typeface19);
        f18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=18;
                Typeface typeface19=Typeface.createFromAsset(getAssets(),"f18.ttf");
                detail.setTypeface(typeface19);
                f18.setTypeface(typeface19);
                dialog.dismiss();

            }
        });
        final TextView f19=dialog.findViewById(R.id.f19);
        Typeface typeface20=Typeface.createFromAsset(getAssets(),"f19.ttf");
        f19.setTypeface(typeface20);
        f19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=19;
                Typeface typeface20=Typeface.createFromAsset(getAssets(),"f19.ttf");
                detail.setTypeface(typeface20);
                f19.setTypeface(typeface20);
                dialog.dismiss();

            }
        });
        final TextView f20=dialog.findViewById(R.id.f20);
        Typeface typeface21=Typeface.createFromAsset(getAssets(),"f20.ttf");
        f20.setTypeface(typeface21);
        f20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Index 20 maps to f20.ttf for the body as well.
                df=20;
                Typeface typeface21=Typeface.createFromAsset(getAssets(),"f20.ttf");
                detail.setTypeface(typeface21);
                f20.setTypeface(typeface21);
                dialog.dismiss();

            }
        });
        final TextView f21=dialog.findViewById(R.id.f21);
        Typeface typeface22=Typeface.createFromAsset(getAssets(),"f21.ttf");
        f21.setTypeface(typeface22);
        f21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                df=21;
                Typeface typeface22=Typeface.createFromAsset(getAssets(),"f21.ttf");
                detail.setTypeface(typeface22);
                f21.setTypeface(typeface22);
                dialog.dismiss();

            }
        });
        final TextView f22=dialog.findViewById(R.id.f22);
        Typeface typeface23=Typeface.createFromAsset(getAssets(),"f22.ttf");
        f22.setTypeface(typeface23);
        f22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 22 is the highest value this dialog writes, so df stays in the range 0 to 22.
                df=22;
                Typeface typeface23=Typeface.createFromAsset(getAssets(),"f22.ttf");
                detail.setTypeface(typeface23);
                f22.setTypeface(typeface23);
                dialog.dismiss();

            }
        });
        // show returns at once; df changes only if an option is tapped before the dialog is
        // closed.
        dialog.show();
    }
}
