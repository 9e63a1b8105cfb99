/*
 * Binds a list of DataModel items to row views for an adapter view. getView reuses rows through a
 * ViewHolder stored in each row's tag, plays an entrance animation chosen by scroll direction, and
 * applies per-item font codes to the title and detail. It also splits the item's date string into
 * month, day and year fields. The month part drives both a three-letter label and a background
 * color through setMonths. The lastPosition field is shared by all rows, so which animation plays
 * depends on the order in which getView is called.
 */
package com.norvano.diary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Custom_Adopter extends ArrayAdapter<DataModel> implements View.OnClickListener {

    /**
     * The same list handed to the superclass; getView reads items through getItem rather than this
     * field.
     */
    private ArrayList<DataModel> dataSet;
    /**
     * Context used to load animations and font assets.
     */
    Context mContext;

    // View lookup cache
    private static class ViewHolder {
        TextView day;
        TextView year;
        TextView title;
        TextView detail;
        TextView month;
        LinearLayout month_bg;
    }

    public Custom_Adopter(ArrayList<DataModel> data, Context context) {
        // The row layout id is also passed to ArrayAdapter, but getView inflates the row itself.
        super(context, R.layout.row, data);
        this.dataSet = data;
        this.mContext = context;

    }

    @Override
    public void onClick(View v) {

        int position = (Integer) v.getTag();
        DataModel dataModel = getItem(position);

        switch (v.getId()) {
        }
    }

    /**
     * Position bound most recently; it starts at -1, so the first row bound, position 0, counts as
     * moving down.
     */
    private int lastPosition = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        DataModel dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        // result and convertView point to the same row after the branch below; the animation runs
        // on result and convertView is returned.
        final View result;

        // A null convertView means no recycled row is available, so the row is inflated and its
        // child views are looked up once; otherwise the cached holder avoids repeated findViewById
        // calls.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // attachToRoot is false because the adapter view adds the returned row itself.
            convertView = inflater.inflate(R.layout.row, parent, false);
            viewHolder.title = convertView.findViewById(R.id.title);
            viewHolder.month = convertView.findViewById(R.id.month);
            viewHolder.year = convertView.findViewById(R.id.year);
            viewHolder.day = convertView.findViewById(R.id.day);
            viewHolder.detail = convertView.findViewById(R.id.detail);
            viewHolder.month_bg = convertView.findViewById(R.id.month_bg);

            result = convertView;

            // Stores the holder in the row, so when this row is recycled the else branch finds its
            // views through getTag.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result = convertView;
        }

        // Example: after row 5, binding row 6 plays up_from_bottom and binding row 4 plays
        // down_from_top; rebinding row 5 also plays down_from_top, since 5 is not greater than 5.
        Animation animation = AnimationUtils.loadAnimation(mContext, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        result.startAnimation(animation);
        // Updated after the animation is chosen, so the next call compares against this row.
        lastPosition = position;
        // Code 0 sets the default typeface, so a reused row does not keep the font of the item it
        // showed before. An index outside 0..22 leaves the typeface untouched.
        set_tf( dataModel.getTf(),viewHolder);
        // The detail font code is separate from the title code, so the two views can use different
        // fonts.
        set_df(dataModel.getDf(),viewHolder);
        viewHolder.title.setText(dataModel.getTitle());
        viewHolder.detail.setText(dataModel.getDetail());
        // Date is stored as month/day/year
        String [] arr = dataModel.getDate().split("/");
        // The month part is matched as text, so only "1" to "12" without a leading zero set a
        // label. A date string with fewer than three parts throws ArrayIndexOutOfBoundsException
        // at arr[1] or arr[2].
        setMonths(arr[0],viewHolder);
        viewHolder.day.setText(arr[1]);
        viewHolder.year.setText(arr[2]);


        // Return the completed view to render on screen
        return convertView;
    }

    /**
     * Index n loads asset "fn.ttf" into the title, for example 7 loads "f7.ttf", and 0 sets the
     * default typeface. Negative values or values above 22 match no case and change nothing.
     */
    private void set_tf(int fontIndex, ViewHolder Holder) {
        switch (fontIndex) {
            case 0:
                // Passing null returns the title to its default typeface.
                Holder.title.setTypeface(null);
                break;
            case 1:
                // A new Typeface is created from the assets on every bind; cases 1 to 22 all
                // follow this pattern with their own file name.
                Typeface font1 = Typeface.createFromAsset(mContext.getAssets(), "f1.ttf");
                Holder.title.setTypeface(font1);
                break;
            case 2:
                Typeface font2 = Typeface.createFromAsset(mContext.getAssets(), "f2.ttf");
                Holder.title.setTypeface(font2);
                break;
            case 3:
                Typeface font3 = Typeface.createFromAsset(mContext.getAssets(), "f3.ttf");
                Holder.title.setTypeface(font3);
                break;
            case 4:
                Typeface font4 = Typeface.createFromAsset(mContext.getAssets(), "f4.ttf");
                Holder.title.setTypeface(font4);
                break;
            case 5:
                Typeface font5 = Typeface.createFromAsset(mContext.getAssets(), "f5.ttf");
                Holder.title.setTypeface(font5);
                break;
            case 6:
                Typeface font6 = Typeface.createFromAsset(mContext.getAssets(), "f6.ttf");
                Holder.title.setTypeface(font6);
                break;
            case 7:
                Typeface font7 = Typeface.createFromAsset(mContext.getAssets(), "f7.ttf");
                Holder.title.setTypeface(font7);
                break;
            case 8:
                Typeface font8 = Typeface.createFromAsset(mContext.getAssets(), "f8.ttf");
                Holder.title.setTypeface(font8);
                break;
            case 9:
                Typeface font9 = Typeface.createFromAsset(mContext.getAssets(), "f9.ttf");
                Holder.title.setTypeface(font9);
                break;
            case 10:
                Typeface font10 = Typeface.createFromAsset(mContext.getAssets(), "f10.ttf");
                Holder.title.setTypeface(font10);
                break;
            case 11:
                Typeface font11 = Typeface.createFromAsset(mContext.getAssets(), "f11.ttf");
                Holder.title.setTypeface(font11);
                break;
            case 12:
                Typeface font12 = Typeface.createFromAsset(mContext.getAssets(), "f12.ttf");
                Holder.title.setTypeface(font12);
                break;
            case 13:
                Typeface font13 = Typeface.createFromAsset(mContext.getAssets(), "f13.ttf");
                Holder.title.setTypeface(font13);
                break;
            case 14:
                Typeface font14 = Typeface.createFromAsset(mContext.getAssets(), "f14.ttf");
                Holder.title.setTypeface(font14);
                break;
            case 15:
                Typeface font15 = Typeface.createFromAsset(mContext.getAssets(), "f15.ttf");
                Holder.title.setTypeface(font15);
                break;
            case 16:
                Typeface font16 = Typeface.createFromAsset(mContext.getAssets(), "f16.ttf");
                Holder.title.setTypeface(font16);
                break;
            case 17:
                Typeface font17 = Typeface.createFromAsset(mContext.getAssets(), "f17.ttf");
                Holder.title.setTypeface(font17);
                break;
            case 18:
                Typeface font18 = Typeface.createFromAsset(mContext.getAssets(), "f18.ttf");
                Holder.title.setTypeface(font18);
                break;
            case 19:
                Typeface font19 = Typeface.createFromAsset(mContext.getAssets(), "f19.ttf");
                Holder.title.setTypeface(font19);
                break;
            case 20:
                Typeface font20 = Typeface.createFromAsset(mContext.getAssets(), "f20.ttf");
                Holder.title.setTypeface(font20);
                break;
            case 21:
                Typeface font21 = Typeface.createFromAsset(mContext.getAssets(), "f21.ttf");
                Holder.title.setTypeface(font21);
                break;
            case 22:
                Typeface font22 = Typeface.createFromAsset(mContext.getAssets(), "f22.ttf");
                Holder.title.setTypeface(font22);
                break;
        }
    }
    /**
     * Same mapping as set_tf, applied to the detail view: 0 resets to the default typeface, 1 to
     * 22 load "f1.ttf" to "f22.ttf", and any other value leaves the typeface unchanged.
     */
    private void set_df(int fontIndex, ViewHolder Holder) {
        switch (fontIndex) {
            case 0:
                Holder.detail.setTypeface(null);
                break;
            case 1:
                Typeface font1 = Typeface.createFromAsset(mContext.getAssets(), "f1.ttf");
                Holder.detail.setTypeface(font1);
                break;
            case 2:
                Typeface font2 = Typeface.createFromAsset(mContext.getAssets(), "f2.ttf");
                Holder.detail.setTypeface(font2);
                break;
            case 3:
                Typeface font3 = Typeface.createFromAsset(mContext.getAssets(), "f3.ttf");
                Holder.detail.setTypeface(font3);
                break;
            case 4:
                Typeface font4 = Typeface.createFromAsset(mContext.getAssets(), "f4.ttf");
                Holder.detail.setTypeface(font4);
                break;
            case 5:
                Typeface font5 = Typeface.createFromAsset(mContext.getAssets(), "f5.ttf");
                Holder.detail.setTypeface(font5);
                break;
            case 6:
                Typeface font6 = Typeface.createFromAsset(mContext.getAssets(), "f6.ttf");
                Holder.detail.setTypeface(font6);
                break;
            case 7:
                Typeface font7 = Typeface.createFromAsset(mContext.getAssets(), "f7.ttf");
                Holder.detail.setTypeface(font7);
                break;
            case 8:
                Typeface font8 = Typeface.createFromAsset(mContext.getAssets(), "f8.ttf");
                Holder.detail.setTypeface(font8);
                break;
            case 9:
                Typeface font9 = Typeface.createFromAsset(mContext.getAssets(), "f9.ttf");
                Holder.detail.setTypeface(font9);
                break;
            case 10:
                Typeface font10 = Typeface.createFromAsset(mContext.getAssets(), "f10.ttf");
                Holder.detail.setTypeface(font10);
                break;
            case 11:
                Typeface font11 = Typeface.createFromAsset(mContext.getAssets(), "f11.ttf");
                Holder.detail.setTypeface(font11);
                break;
            case 12:
                Typeface font12 = Typeface.createFromAsset(mContext.getAssets(), "f12.ttf");
                Holder.detail.setTypeface(font12);
                break;
            case 13:
                Typeface font13 = Typeface.createFromAsset(mContext.getAssets(), "f13.ttf");
                Holder.detail.setTypeface(font13);
                break;
            case 14:
                Typeface font14 = Typeface.createFromAsset(mContext.getAssets(), "f14.ttf");
                Holder.detail.setTypeface(font14);
                break;
            case 15:
                Typeface font15 = Typeface.createFromAsset(mContext.getAssets(), "f15.ttf");
                Holder.detail.setTypeface(font15);
                break;
            case 16:
                Typeface font16 = Typeface.createFromAsset(mContext.getAssets(), "f16.ttf");
                Holder.detail.setTypeface(font16);
                break;
            case 17:
                Typeface font17 = Typeface.createFromAsset(mContext.getAssets(), "f17.ttf");
                Holder.detail.setTypeface(font17);
                break;
            case 18:
                Typeface font18 = Typeface.createFromAsset(mContext.getAssets(), "f18.ttf");
                Holder.detail.setTypeface(font18);
                break;
            case 19:
                Typeface font19 = Typeface.createFromAsset(mContext.getAssets(), "f19.ttf");
                Holder.detail.setTypeface(font19);
                break;
            case 20:
                Typeface font20 = Typeface.createFromAsset(mContext.getAssets(), "f20.ttf");
                Holder.detail.setTypeface(font20);
                break;
            case 21:
                Typeface font21 = Typeface.createFromAsset(mContext.getAssets(), "f21.ttf");
                Holder.detail.setTypeface(font21);
                break;
            case 22:
                Typeface font22 = Typeface.createFromAsset(mContext.getAssets(), "f22.ttf");
                Holder.detail.setTypeface(font22);
                break;
        }
    }

    /**
     * Maps month text "1" to "12" to a three-letter label and a fixed background color on the
     * month view. Text such as "01" or "13" matches no case, so a recycled row keeps the label and
     * color of the item it showed before.
     */
    void setMonths(String mo, ViewHolder viewHolder) {
        switch (mo) {
            case "1":
                viewHolder.month.setText("JAN");
                // Color.parseColor reads these strings as #AARRGGBB; the leading FF makes every
                // month background fully opaque.
                viewHolder.month.setBackgroundColor(Color.parseColor("#FFE91E63"));
                break;
            case "2":
                viewHolder.month.setText("FEB");
                viewHolder.month.setBackgroundColor(Color.parseColor("#FF4CAF50"));
                break;
            case "3":
                viewHolder.month.setText("MAR");
                viewHolder.month.setBackgroundColor(Color.parseColor("#FF33691E"));
                break;
            case "4":
                viewHolder.month.setText("APR");
                viewHolder.month.setBackgroundColor(Color.parseColor("#FF9C27B0"));
                break;
            case "5":
                viewHolder.month.setText("MAY");
                viewHolder.month.setBackgroundColor(Color.parseColor("#FF3F51B5"));
                break;
            case "6":
                viewHolder.month.setText("JUN");
                viewHolder.month.setBackgroundColor(Color.parseColor("#FF2196F3"));
                break;
            case "7":
                viewHolder.month.setText("JUL");
                viewHolder.month.setBackgroundColor(Color.parseColor("#FFFF5722"));
                break;
            case "8":
                viewHolder.month.setText("AUG");
                viewHolder.month.setBackgroundColor(Color.parseColor("#FFFF9800"));
                break;
            case "9":
                viewHolder.month.setText("SEP");
                viewHolder.month.setBackgroundColor(Color.parseColor("#FFF57F17"));
                break;
            case "10":
                viewHolder.month.setText("OCT");
                viewHolder.month.setBackgroundColor(Color.parseColor("#FF8BC34A"));
                break;
            case "11":
                viewHolder.month.setText("NOV");
                viewHolder.month.setBackgroundColor(Color.parseColor("#FF009688"));
                break;
            case "12":
                viewHolder.month.setText("DEC");
                viewHolder.month.setBackgroundColor(Color.parseColor("#FF880E4F"));
                break;
        }
    }
}
