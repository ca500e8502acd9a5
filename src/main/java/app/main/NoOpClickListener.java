package app.main;

import android.view.View;

/**
 * Click handler that deliberately ignores clicks.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // No-op: this listener does nothing.
    }
}
