/*
 * Backs the history list with a database cursor, so the item count is the cursor's row count. Each
 * bind moves the cursor to the position, reads that row, and wires the row's copy, reuse and
 * delete buttons with listeners that carry its values. The cursor field is public because
 * DeleteClickListener replaces it after a delete and then calls notifyDataSetChanged.
 * formatTimestamp turns the stored millisecond value into a local date string.
 */
package app.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitro.buzzdirectchat.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class HistoryAdapter extends RecyclerView.Adapter {


    public Context context;
    /**
     * Replacing this cursor closes the previous one first. It must be non-null whenever the list
     * asks for its count, because getItemCount calls getCount on it.
     */
    public Cursor cursor;

    public HistoryAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;
    }

    @Override
    public final int getItemCount() {
        return this.cursor.getCount();
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        try {
            int countryCode;
            String phoneNumber;
            Long dateTime;
            String appUsed;
            Long id;
            String temp;

            // moveToPosition returns false for a position outside the cursor, and then the holder
            // keeps whatever it showed before.
            if (this.cursor.moveToPosition(position)) {
                countryCode = this.cursor.getInt(this.cursor.getColumnIndex(HistoryDbHelper.COL_NAME_COUNTRY_CODE));
                phoneNumber = this.cursor.getString(this.cursor.getColumnIndex(HistoryDbHelper.COl_NAME_PHONE_NUMBER));
                dateTime = this.cursor.getLong(this.cursor.getColumnIndex(HistoryDbHelper.COL_NAME__COMMENT_TIMESTAMP));
                appUsed = this.cursor.getString(this.cursor.getColumnIndex(HistoryDbHelper.COL_NAME_APP_USED));
                id = this.cursor.getLong(this.cursor.getColumnIndex(HistoryDbHelper._ID));

                Long historyId = id;
                // For country code 91 and number "9876543210" this gives "+919876543210". The trim
                // only strips whitespace at the ends, so the copied text matches the displayed
                // text unless the stored number has edge spaces.
                temp = ("+" + String.valueOf(countryCode) + phoneNumber).toString().trim();

                String fullPhoneNumber = temp;

                holder.phoneText.setText("+" + countryCode + phoneNumber);
                holder.dateText.setText(formatTimestamp(dateTime));
                // Only the exact stored value "WA Business" shows as Business, and any other
                // value, including a different case, shows as Simple. A null value throws here and
                // is caught below.
                if (appUsed.equals("WA Business")) {
                    holder.appUsedText.setText("Business");
                } else {
                    holder.appUsedText.setText("Simple");
                }

                // The row id is stored as the view tag and is also captured by the delete
                // listener.
                holder.itemView.setTag(historyId);
                holder.copyButton.setOnClickListener(new CopyNumberClickListener(this, fullPhoneNumber));
                holder.reuseButton.setOnClickListener(new ReuseClickListener(this, phoneNumber, countryCode, appUsed));
                holder.deleteButton.setOnClickListener(new DeleteClickListener(this, historyId));

                //animation
                Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.rotate_in);
                // The rotate-in animation replays on every bind, including when a row scrolled
                // back into view is bound again.
                holder.itemView.startAnimation(animation);
            }
        } catch (Exception e) {
            // Any read failure, such as getColumnIndex returning -1 for a column not in the query,
            // is printed and leaves the row partly bound.
            e.printStackTrace();

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Passing the parent with attachToRoot false gives the view RecyclerView layout params
        // without adding it to the parent here.
        View view = LayoutInflater.from(this.context).inflate(R.layout.history_item, recyclerView, false);
        return new HistoryViewHolder(view);
    }

    /**
     * Keeps lookups of the six child views so that binding does not repeat findViewById.
     */
    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView phoneText;
        public TextView dateText;
        public TextView appUsedText;
        public ImageButton reuseButton;
        public ImageButton copyButton;
        public ImageButton deleteButton;

        public HistoryViewHolder(View view) {
            super(view);

            this.phoneText = view.findViewById(R.id.txt_history_item_phone);
            this.dateText = view.findViewById(R.id.txt_history_item_date);
            this.appUsedText = view.findViewById(R.id.txt_history_item_appUsed);
            this.reuseButton = view.findViewById(R.id.imgBtn_history_item_reuse);
            this.copyButton = view.findViewById(R.id.imgBtn_history_item_copy);
            this.deleteButton = view.findViewById(R.id.imgBtn_history_item_delete);


        }
    }

    /**
     * Formats epoch milliseconds in the device's current time zone; for example, 0 in UTC with an
     * English locale gives "Thu, 1 Jan 1970 12:00 AM". A null timestamp throws when it is unboxed.
     */
    public static String formatTimestamp(Long timestamp) {
        TimeZone tz = Calendar.getInstance().getTimeZone();
        Log.d("Time Zone", "TimeStampToLocalTime: " + tz.getDisplayName());
        @SuppressLint("SimpleDateFormat") DateFormat formater = new SimpleDateFormat("EEE, d MMM yyyy h:mm a");
        formater.setTimeZone(tz);
        return formater.format(new Date(timestamp));

    }
}
