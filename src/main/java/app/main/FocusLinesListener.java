/*
 * Grows the home screen's message input to four lines while it has focus and shrinks it back to
 * one line when focus leaves.
 */
package app.main;

import android.view.View;

public final class FocusLinesListener implements View.OnFocusChangeListener {
    public final HomeFragment fragment;

    public FocusLinesListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        fragment.messageInput.setLines(hasFocus ? 4 : 1);
    }
}
