/*
 * Maps the current star rating to a face icon and enables the rating dialog's button on every
 * change. It reads the stored bar rather than the passed rating value.
 */
package app.main;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.melvitro.buzzdirectchat.R;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {

    public final RatingBar ratingBar;
    public final Button button;
    public final ImageView iconView;

    public RatingBarListener(RatingBar ratingBar, ImageView iconView, Button button) {

        this.ratingBar = ratingBar;
        this.iconView = iconView;
        this.button = button;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
        // Three or less shows the sad face, exactly four the happy face and exactly five the love
        // face. A fractional rating such as 4.5 matches no branch, so the icon stays as it was
        // while the button is still enabled.
        if (this.ratingBar.getRating() <= 3) {
            iconView.setImageResource(R.drawable.ic_face_sad_expression);
        } else if (this.ratingBar.getRating() == 4) {
            iconView.setImageResource(R.drawable.ic_face_happy);
        } else if (this.ratingBar.getRating() == 5) {
            iconView.setImageResource(R.drawable.ic_face_love);
        }
        button.setEnabled(true);
    }

}
