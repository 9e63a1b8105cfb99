/*
 * Edits one stored diary entry. onCreate reads a row id from the launching Intent, loads that row
 * through DataBaseHelper.search_id into the title, detail and date views, and restores two saved
 * font numbers into tf and df. The user can pick a new date and choose fonts for the title and the
 * detail through two dialogs built from the same font_dialog layout; each choice is written into
 * tf or df. Save sends the id, the date label's text, both texts, tf and df to
 * DataBaseHelper.update, then returns to MainActivity, through an interstitial ad when one has
 * loaded. The options menu can delete the entry after confirmation, share a store link or open
 * store pages.
 */
package com.norvano.diary;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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

public class Update_Data extends AppCompatActivity {
    /**
     * The title and detail fields are filled from the stored row in onCreate and read back as
     * plain text when save is pressed.
     */
    EditText title, detail;
    Button save;
    TextView dates;
    /**
     * Seeds for the date picker. Month keeps Calendar's zero-based numbering, so any label built
     * from it adds one.
     */
    int day, month, year;
    DatePickerDialog picker;
    /**
     * Row key taken from the Intent extra "id". The same value is passed to search_id, update and
     * delete, so all three act on one entry.
     */
    String id;
    DataBaseHelper dataBaseHelper;
    /**
     * Held only while onCreate copies the row into the views, and closed right after.
     */
    Cursor cursor;
    ImageButton font, font1;
    /**
     * Font numbers for title (tf) and detail (df). 0 means the layout's own typeface and 1 to 22
     * pick the asset fN.ttf. Both start at 0, are set from the row and from the font dialogs, and
     * are saved with the entry.
     */
    int tf,df;
    /**
     * Kept as fields so onDestroy can release both ads.
     */
    private AdView adView;
    private InterstitialAd interstitialAd;



    /**
     * The order of steps matters. Views must be found before the listeners that use them run, and
     * the database read at the end must come after title, detail and dates are found, because it
     * writes into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update__data);
        // Locks the screen to portrait, so turning the device does not switch the layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The Audience Network SDK is initialised before either ad object is created.
        AudienceNetworkAds.initialize(this);
        // The placement id comes from the string resource interstitial. The ad is created here but
        // is only shown from the save handler.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial));
        // Of these callbacks only onInterstitialDismissed acts. The rest are left empty.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // After the user closes the ad, control goes to MainActivity and this screen
                // finishes. This is the same exit the save handler takes when no ad is ready.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
                // Interstitial dismissed callback
            }

            // Nothing is done on a load error. The save handler checks isAdLoaded before showing
            // the ad, so a failed load just leads to the direct path to MainActivity.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Loading starts as soon as the screen opens, so the ad has the whole editing time to
        // become ready before save is pressed.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        // The layout must hold a LinearLayout with id banner_container. Any other view type fails
        // the assignment, and a missing view makes addView fail on null.
        adView = new AdView(this, getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // The banner loads on its own and has no listener. Nothing else in this class depends on
        // it.
        adView.loadAd();




        // The id extra is the only input taken from the Intent. If it is absent, getStringExtra
        // returns null.
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // One helper serves the row read below, the save handler and the delete dialog.
        dataBaseHelper = new DataBaseHelper(this);

        // This button opens the title font dialog.
        font =findViewById(R.id.font);
        font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_font();
            }
        });

        // This button opens the same dialog layout, but its choices go to the detail field and df.
        font1 =findViewById(R.id.font1);
        font1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_font1();
            }
        });

        title = findViewById(R.id.title);
        detail = findViewById(R.id.detail);
        dates = findViewById(R.id.dates);
        save = findViewById(R.id.save);

        // Today's date fills the label first. If search_id returns a row, the stored date text
        // replaces it a few steps later.
        final Calendar cldr = Calendar.getInstance();
        day = cldr.get(Calendar.DAY_OF_MONTH);
        month = cldr.get(Calendar.MONTH);
        year = cldr.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January gives 0 and the label shows 1 first, in
        // month/day/year order.
        dates.setText((month + 1) + "/" + day + "/" + year);
        // On each tap the picker opens on today's date, taken again from Calendar, and not on the
        // date shown in the label.
        dates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This local Calendar hides the outer cldr. It gives the picker a fresh "today"
                // even if the screen has been open across midnight.
                final Calendar cldr = Calendar.getInstance();
                day = cldr.get(Calendar.DAY_OF_MONTH);
                month = cldr.get(Calendar.MONTH);
                year = cldr.get(Calendar.YEAR);
                // date picker dialog
                picker = new DatePickerDialog(Update_Data.this,
                        new DatePickerDialog.OnDateSetListener() {
                            // The year parameter hides the year field, so the field is reached
                            // through Update_Data.this.
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                Calendar cldr = Calendar.getInstance();
                                day = cldr.get(Calendar.DAY_OF_MONTH);
                                month = cldr.get(Calendar.WEEK_OF_YEAR);
                                Update_Data.this.year = cldr.get(Calendar.YEAR);
                                // Only the label takes the picked values. For example, picking
                                // monthOfYear 11 and dayOfMonth 31 gives "12/31/" followed by the
                                // picked year. This text is what save stores.
                                dates.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
                            }
                        }, year, month, day);
                // The dialog is created anew on each tap and kept in picker.
                picker.show();
            }
        });
        // Saves whatever the views and font numbers hold at the moment of the tap, including fonts
        // chosen in the dialogs since the screen opened.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // id is joined to an empty string so update gets a String. The date goes in as the
                // label text exactly as shown, not as the int fields.
                boolean updated = dataBaseHelper.update("" + id,
                        dates.getText().toString(),
                        title.getText().toString(),
                        detail.getText().toString(),tf,df);
                // update reports success as a boolean. On false the user stays on this screen with
                // the edits still in place and sees a short toast.
                if (updated) {
                    // When the ad is shown, navigation waits for onInterstitialDismissed.
                    // Otherwise it happens right away below.
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    }
                } else {
                    Toast.makeText(Update_Data.this, "Something wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Each row the cursor returns overwrites the views, so with several matches the last one
        // wins. With none, the views keep their layout text and today's date, and tf and df stay
        // 0.
        cursor = dataBaseHelper.search_id(id);
        while (cursor.moveToNext()) {
            // Column 2 feeds the title, 3 the detail, 1 the date label, and 4 and 5 the two font
            // numbers. Joining with "" turns a null column into the text "null".
            title.setText("" + cursor.getString(2));
            detail.setText("" + cursor.getString(3));
            dates.setText("" + cursor.getString(1));
            tf=cursor.getInt(4);
            df=cursor.getInt(5);
        }
        // The cursor is closed once the values are copied, since nothing later reads from it.
        cursor.close();
        // The fonts are applied after the loop, so the numbers from the last row read are the ones
        // used.
        set_tf(tf);
        set_df(df);

    }

    /**
     * Leaves without saving: the base call finishes this activity and MainActivity is then
     * started, so any edits not yet saved are dropped.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    /**
     * Both ads were created in onCreate, so both exist by the time this runs.
     */
    @Override
    protected void onDestroy() {
        // The ads hold this activity as their context, so they are released with it.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
    /**
     * Restores the title font from a stored number by loading asset "f" + number + ".ttf". For
     * example, 7 loads f7.ttf. Number 0, and any number outside 1 to 22, matches no loading case
     * and leaves the title with the layout's typeface.
     */
    private void set_tf(int tf) {
        switch (tf) {
            // 0 stands for the default font. The title is left as inflated, which matches the null
            // typeface the dialog's f0 entry sets.
            case 0: {

                break;
            }
            case 1: {
                // Each case loads its file from assets anew. Nothing is cached between calls.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f1.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 2: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f2.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 3: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f3.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 4: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f4.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 5: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f5.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 6: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f6.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 7: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f7.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 8: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f8.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 9: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f9.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 10: {

                // From 10 on, the file name has two digits, for example f10.ttf. The numbers map
                // to names directly, with no padding.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f10.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 11: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f11.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 12: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f12.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 13: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f13.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 14: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f14.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 15: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f15.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 16: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f16.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 17: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f17.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 18: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f18.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 19: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f19.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 20: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f20.ttf");
               title.setTypeface(typeface);

                break;
            }
            case 21: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f21.ttf");
                title.setTypeface(typeface);

                break;
            }
            case 22: {

                // 22 is the highest number handled. A stored 23 would fall through the switch and
                // leave the title unchanged.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f22.ttf");
                title.setTypeface(typeface);

                break;
            }


        }

    }
    /**
     * Works like set_tf but applies to the detail field, so the same number means the same asset
     * in either place. For example, df 3 loads f3.ttf into detail.
     */
    private void set_df(int df) {
        switch (df) {
            // As with the title, 0 leaves the detail in the typeface set by the layout.
            case 0: {

                break;
            }
            case 1: {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f1.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 2: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f2.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 3: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f3.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 4: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f4.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 5: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f5.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 6: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f6.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 7: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f7.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 8: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f8.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 9: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f9.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 10: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f10.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 11: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f11.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 12: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f12.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 13: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f13.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 14: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f14.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 15: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f15.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 16: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f16.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 17: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f17.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 18: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f18.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 19: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f19.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 20: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f20.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 21: {

                Typeface typeface = Typeface.createFromAsset(getAssets(), "f21.ttf");
                detail.setTypeface(typeface);

                break;
            }
            case 22: {

                // Last case. Numbers above 22 leave the detail field in its layout typeface.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f22.ttf");
                detail.setTypeface(typeface);

                break;
            }


        }

    }
    /**
     * Builds a new dialog on each call from font_dialog, which must contain TextViews f0 to f22.
     * Each entry is shown in its own font as a preview. A tap sets tf, applies the font to the
     * title and closes the dialog. The choice stays only in tf and on screen until save stores it.
     */
    private void select_font() {
        // Declared final so the click handlers below can dismiss it.
        final Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.font_dialog);
        TextView f0=dialog.findViewById(R.id.f0);
        f0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf = 0;
                // A null typeface returns the title to the default font, matching how set_tf
                // treats 0.
                title.setTypeface(null);
                dialog.dismiss();
            }
        });

        TextView f1=dialog.findViewById(R.id.f1);
        // The preview font is set before the dialog is shown, so each entry appears in the font it
        // stands for.
        Typeface typeface=Typeface.createFromAsset(getAssets(),"f1.ttf");
        f1.setTypeface(typeface);
        f1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only tf is set here. Nothing is written to the database until the save button is
                // pressed.
                tf=1;
                // The handler loads the file again instead of reusing the preview typeface above.
                // Both come from the same asset, f1.ttf.
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f1.ttf");
                title.setTypeface(typeface);
                f1.setTypeface(typeface);
                // Dismissing closes this dialog. The next tap on the font button builds a new one.
                dialog.dismiss();
            }
        });

        TextView f2=dialog.findViewById(R.id.f2);
        Typeface typeface2=Typeface.createFromAsset(getAssets(),"f2.ttf");
        f2.setTypeface(typeface2);
        f2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=2;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f2.ttf");
                title.setTypeface(typeface);
                f2.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f3=dialog.findViewById(R.id.f3);
        Typeface typeface3=Typeface.createFromAsset(getAssets(),"f3.ttf");
        f3.setTypeface(typeface3);
        f3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=3;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f3.ttf");
                title.setTypeface(typeface);
                f3.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f4=dialog.findViewById(R.id.f4);
        Typeface typeface4=Typeface.createFromAsset(getAssets(),"f4.ttf");
        f4.setTypeface(typeface4);
        f4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=4;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f4.ttf");
                title.setTypeface(typeface);
                f4.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f5=dialog.findViewById(R.id.f5);
        Typeface typeface5=Typeface.createFromAsset(getAssets(),"f5.ttf");
        f5.setTypeface(typeface5);
        f5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=5;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f5.ttf");
                title.setTypeface(typeface);
                f5.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f6=dialog.findViewById(R.id.f6);
        Typeface typeface6=Typeface.createFromAsset(getAssets(),"f6.ttf");
        f6.setTypeface(typeface6);
        f6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=6;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f6.ttf");
                title.setTypeface(typeface);
                f6.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f7=dialog.findViewById(R.id.f7);
        Typeface typeface7=Typeface.createFromAsset(getAssets(),"f7.ttf");
        f7.setTypeface(typeface7);
        f7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=7;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f7.ttf");
                title.setTypeface(typeface);
                f7.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f8=dialog.findViewById(R.id.f8);
        Typeface typeface8=Typeface.createFromAsset(getAssets(),"f8.ttf");
        f8.setTypeface(typeface8);
        f8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=8;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f8.ttf");
                title.setTypeface(typeface);
                f8.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f9=dialog.findViewById(R.id.f9);
        Typeface typeface9=Typeface.createFromAsset(getAssets(),"f9.ttf");
        f9.setTypeface(typeface9);
        f9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=9;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f9.ttf");
                title.setTypeface(typeface);
                f9.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        TextView f10=dialog.findViewById(R.id.f10);
        Typeface typeface10=Typeface.createFromAsset(getAssets(),"f10.ttf");
        f10.setTypeface(typeface10);
        f10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entry f10 maps to tf 10 and asset f10.ttf, the same pairing set_tf uses when the
                // entry is reopened.
                tf=10;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f10.ttf");
                title.setTypeface(typeface);
                f10.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        TextView f11=dialog.findViewById(R.id.f11);
        Typeface typeface11=Typeface.createFromAsset(getAssets(),"f11.ttf");
        f11.setTypeface(typeface11);
        f11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=11;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f11.ttf");
                title.setTypeface(typeface);
                f11.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f12=dialog.findViewById(R.id.f12);
        Typeface typeface12=Typeface.createFromAsset(getAssets(),"f12.ttf");
        f12.setTypeface(typeface12);
        f12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=12;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f12.ttf");
                title.setTypeface(typeface);
                f12.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f13=dialog.findViewById(R.id.f13);
        Typeface typeface13=Typeface.createFromAsset(getAssets(),"f13.ttf");
        f13.setTypeface(typeface13);
        f13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=13;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f13.ttf");
                title.setTypeface(typeface);
                f13.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f14=dialog.findViewById(R.id.f14);
        Typeface typeface14=Typeface.createFromAsset(getAssets(),"f14.ttf");
        f14.setTypeface(typeface14);
        f14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=14;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f14.ttf");
                title.setTypeface(typeface);
                f14.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        TextView f15=dialog.findViewById(R.id.f15);
        Typeface typeface15=Typeface.createFromAsset(getAssets(),"f15.ttf");
        f15.setTypeface(typeface15);
        f15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=15;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f15.ttf");
                title.setTypeface(typeface);
                f15.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f16=dialog.findViewById(R.id.f16);
        Typeface typeface16=Typeface.createFromAsset(getAssets(),"f16.ttf");
        f16.setTypeface(typeface16);
        f16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=16;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f16.ttf");
                title.setTypeface(typeface);
                f16.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f17=dialog.findViewById(R.id.f17);
        Typeface typeface17=Typeface.createFromAsset(getAssets(),"f17.ttf");
        f17.setTypeface(typeface17);
        f17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=17;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f17.ttf");
                title.setTypeface(typeface);
                f17.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f18=dialog.findViewById(R.id.f18);
        Typeface typeface18=Typeface.createFromAsset(getAssets(),"f18.ttf");
        f18.setTypeface(typeface18);
        f18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=18;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f18.ttf");
                title.setTypeface(typeface);
                f18.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f19=dialog.findViewById(R.id.f19);
        Typeface typeface19=Typeface.createFromAsset(getAssets(),"f19.ttf");
        f19.setTypeface(typeface19);
        f19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=19;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f19.ttf");
                title.setTypeface(typeface);
                f19.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        TextView f20=dialog.findViewById(R.id.f20);
        Typeface typeface20=Typeface.createFromAsset(getAssets(),"f20.ttf");
        f20.setTypeface(typeface20);
        f20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=20;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f20.ttf");
                title.setTypeface(typeface);
                f20.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f21=dialog.findViewById(R.id.f21);
        Typeface typeface21=Typeface.createFromAsset(getAssets(),"f21.ttf");
        f21.setTypeface(typeface21);
        f21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tf=21;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f21.ttf");
                title.setTypeface(typeface);
                f21.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f22=dialog.findViewById(R.id.f22);
        Typeface typeface22=Typeface.createFromAsset(getAssets(),"f22.ttf");
        f22.setTypeface(typeface22);
        f22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Last entry. The dialog offers 0 through 22, the same range set_tf can restore.
                tf=22;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f22.ttf");
                title.setTypeface(typeface);
                f22.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        // Shown only after all 23 entries have their preview and handler, so no entry can be
        // tapped before it is wired.
        dialog.show();
    }

    /**
     * Same dialog layout and entries as select_font, but each tap writes df and restyles the
     * detail field. A title font and a detail font can therefore differ and are saved separately.
     */
    private void select_font1() {
        final Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.font_dialog);
        TextView f0=dialog.findViewById(R.id.f0);
        f0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0 clears the detail font back to the default and is saved as df 0, which set_df
                // leaves untouched on the next load.
                df = 0;
                detail.setTypeface(null);
                dialog.dismiss();
            }
        });

        TextView f1=dialog.findViewById(R.id.f1);
        Typeface typeface=Typeface.createFromAsset(getAssets(),"f1.ttf");
        f1.setTypeface(typeface);
        f1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As for the title, the choice lives only in df until save sends it to update.
                df=1;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f1.ttf");
                detail.setTypeface(typeface);
                f1.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f2=dialog.findViewById(R.id.f2);
        Typeface typeface2=Typeface.createFromAsset(getAssets(),"f2.ttf");
        f2.setTypeface(typeface2);
        f2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=2;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f2.ttf");
                detail.setTypeface(typeface);
                f2.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f3=dialog.findViewById(R.id.f3);
        Typeface typeface3=Typeface.createFromAsset(getAssets(),"f3.ttf");
        f3.setTypeface(typeface3);
        f3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=3;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f3.ttf");
                detail.setTypeface(typeface);
                f3.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f4=dialog.findViewById(R.id.f4);
        Typeface typeface4=Typeface.createFromAsset(getAssets(),"f4.ttf");
        f4.setTypeface(typeface4);
        f4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=4;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f4.ttf");
                detail.setTypeface(typeface);
                f4.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f5=dialog.findViewById(R.id.f5);
        Typeface typeface5=Typeface.createFromAsset(getAssets(),"f5.ttf");
        f5.setTypeface(typeface5);
        f5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=5;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f5.ttf");
                detail.setTypeface(typeface);
                f5.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f6=dialog.findViewById(R.id.f6);
        Typeface typeface6=Typeface.createFromAsset(getAssets(),"f6.ttf");
        f6.setTypeface(typeface6);
        f6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=6;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f6.ttf");
                detail.setTypeface(typeface);
                f6.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f7=dialog.findViewById(R.id.f7);
        Typeface typeface7=Typeface.createFromAsset(getAssets(),"f7.ttf");
        f7.setTypeface(typeface7);
        f7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=7;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f7.ttf");
                detail.setTypeface(typeface);
                f7.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f8=dialog.findViewById(R.id.f8);
        Typeface typeface8=Typeface.createFromAsset(getAssets(),"f8.ttf");
        f8.setTypeface(typeface8);
        f8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=8;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f8.ttf");
                detail.setTypeface(typeface);
                f8.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f9=dialog.findViewById(R.id.f9);
        Typeface typeface9=Typeface.createFromAsset(getAssets(),"f9.ttf");
        f9.setTypeface(typeface9);
        f9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=9;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f9.ttf");
                detail.setTypeface(typeface);
                f9.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        TextView f10=dialog.findViewById(R.id.f10);
        Typeface typeface10=Typeface.createFromAsset(getAssets(),"f10.ttf");
        f10.setTypeface(typeface10);
        f10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entry f10 sets df 10, and set_df later loads f10.ttf for it.
                df=10;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f10.ttf");
                detail.setTypeface(typeface);
                f10.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        TextView f11=dialog.findViewById(R.id.f11);
        Typeface typeface11=Typeface.createFromAsset(getAssets(),"f11.ttf");
        f11.setTypeface(typeface11);
        f11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=11;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f11.ttf");
                detail.setTypeface(typeface);
                f11.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f12=dialog.findViewById(R.id.f12);
        Typeface typeface12=Typeface.createFromAsset(getAssets(),"f12.ttf");
        f12.setTypeface(typeface12);
        f12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=12;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f12.ttf");
                detail.setTypeface(typeface);
                f12.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f13=dialog.findViewById(R.id.f13);
        Typeface typeface13=Typeface.createFromAsset(getAssets(),"f13.ttf");
        f13.setTypeface(typeface13);
        f13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=13;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f13.ttf");
                detail.setTypeface(typeface);
                f13.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f14=dialog.findViewById(R.id.f14);
        Typeface typeface14=Typeface.createFromAsset(getAssets(),"f14.ttf");
        f14.setTypeface(typeface14);
        f14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=14;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f14.ttf");
                detail.setTypeface(typeface);
                f14.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        TextView f15=dialog.findViewById(R.id.f15);
        Typeface typeface15=Typeface.createFromAsset(getAssets(),"f15.ttf");
        f15.setTypeface(typeface15);
        f15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=15;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f15.ttf");
                detail.setTypeface(typeface);
                f15.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f16=dialog.findViewById(R.id.f16);
        Typeface typeface16=Typeface.createFromAsset(getAssets(),"f16.ttf");
        f16.setTypeface(typeface16);
        f16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=16;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f16.ttf");
                detail.setTypeface(typeface);
                f16.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f17=dialog.findViewById(R.id.f17);
        Typeface typeface17=Typeface.createFromAsset(getAssets(),"f17.ttf");
        f17.setTypeface(typeface17);
        f17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=17;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f17.ttf");
                detail.setTypeface(typeface);
                f17.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f18=dialog.findViewById(R.id.f18);
        Typeface typeface18=Typeface.createFromAsset(getAssets(),"f18.ttf");
        f18.setTypeface(typeface18);
        f18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=18;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f18.ttf");
                detail.setTypeface(typeface);
                f18.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f19=dialog.findViewById(R.id.f19);
        Typeface typeface19=Typeface.createFromAsset(getAssets(),"f19.ttf");
        f19.setTypeface(typeface19);
        f19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=19;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f19.ttf");
                detail.setTypeface(typeface);
                f19.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        TextView f20=dialog.findViewById(R.id.f20);
        Typeface typeface20=Typeface.createFromAsset(getAssets(),"f20.ttf");
        f20.setTypeface(typeface20);
        f20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=20;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f20.ttf");
                detail.setTypeface(typeface);
                f20.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f21=dialog.findViewById(R.id.f21);
        Typeface typeface21=Typeface.createFromAsset(getAssets(),"f21.ttf");
        f21.setTypeface(typeface21);
        f21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                df=21;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f21.ttf");
                detail.setTypeface(typeface);
                f21.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        TextView f22=dialog.findViewById(R.id.f22);
        Typeface typeface22=Typeface.createFromAsset(getAssets(),"f22.ttf");
        f22.setTypeface(typeface22);
        f22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highest number the detail dialog can set, matching the last case in set_df.
                df=22;
                Typeface typeface=Typeface.createFromAsset(getAssets(),"f22.ttf");
                detail.setTypeface(typeface);
                f22.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        // The dialog appears only after every entry is wired.
        dialog.show();
    }

    /**
     * Inflates the update menu. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.update, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each item id picks one action. The item with id password opens the delete confirmation
        // for the current entry.
        switch (item.getItemId()) {
            case R.id.password:
                delete_entry(id);
                break;

            case R.id.share:
                // Shares plain text through the system chooser. The text is a store listing
                // address built from this app's package name, with "New App" as the subject.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "New App");
                startActivity(Intent.createChooser(sendIntent, "Share via"));

                break;
            case R.id.rate:
                // Opens the store listing for this app's package name in whatever app handles the
                // address.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(intent);

                break;
            case R.id.more:
                // Opens a fixed developer page address in a viewer app.
                Intent intents = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intents);

                break;

        }


        // Every item, handled or not, is also passed on to the base class, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for confirmation in a dialog built from delet_dialog, which must hold buttons yes and
     * no. The id parameter hides the field of the same name and is the value the handler captures.
     */
    private void delete_entry(String id) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.delet_dialog);
        Button yes = dialog.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes by the id as text. The result of delete is not checked, and the screen
                // goes to MainActivity either way.
                dataBaseHelper.delete(id + "");
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                // finish only marks the activity to close. The dismiss after it still runs within
                // this same click.
                finish();
                dialog.dismiss();
            }
        });

        Button no = dialog.findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling only closes the dialog. The entry and any unsaved edits stay on
                // screen.
                dialog.dismiss();
            }
        });

        // The dialog is shown only after both buttons have handlers.
        dialog.show();

    }
}
