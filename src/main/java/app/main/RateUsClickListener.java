/*
 * Shows a rating dialog whose stars drive RatingBarListener, which swaps the face icon and enables
 * the button. Pressing the button closes the dialog. A rating of three or less goes to feedback
 * through IntentHelper, and anything above three opens this app's store page, built from its
 * package name. Every failure, from building the dialog or from handling the press, is caught and
 * printed.
 */
package app.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melvitro.buzzdirectchat.R;

public final class RateUsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public RateUsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // requireContext throws if the fragment is detached, and the outer catch only prints
            // that error.
            Dialog dialog = new Dialog(fragment.requireContext());
            dialog.setContentView(R.layout.rate_us);
            Button button = dialog.findViewById(R.id.btn_start_rating);
            RatingBar ratingBar = dialog.findViewById(R.id.rb_rateUs);
            ImageView iconView = dialog.findViewById(R.id.imgView_icon_face);
            TextView subTitleView = dialog.findViewById(R.id.tv_rate_us_subTitle);
            // The listener gets the bar, icon and button so it can update all of them on each
            // change.
            ratingBar.setOnRatingBarChangeListener(new RatingBarListener(ratingBar, iconView, button));

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    try {
                        // The dialog closes before either path starts, so it does not stay behind
                        // the opened screen.
                        dialog.dismiss();
                        // Low ratings go to feedback, higher ones to the store page.
                        if (ratingBar.getRating() <= 3){
                            IntentHelper.sendFeedback(fragment.requireContext());
                        } else {
                            // For package "com.example.app" the URI ends in "id=com.example.app".
                            // A rating of 3.5 is above three and comes here.
                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            fragment.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // A transparent window background removes the default dialog backing, so only the
            // layout's own drawing shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
