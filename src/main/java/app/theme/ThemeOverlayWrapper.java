/*
 * Wraps a context in the theme overlay named by a view's materialThemeOverlay attribute. The
 * overlay id is read from the XML attributes and the default style. If an id is set and the
 * context is not already a ContextThemeWrapper with that theme, a new wrapper is created, and any
 * android:theme or app theme from the attributes is applied on top of it. Otherwise the context is
 * returned as given.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.melvitro.buzzdirectchat.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayWrapper {

    public static final int[] themeAttrs =
            {
                android.R.attr.theme, R.attr.theme
            };
    public static final int[] materialOverlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, materialOverlayAttrs, defStyleAttr, defStyleRes);

        final int themeResourceId = obtainStyledAttributes.getResourceId(0, 0);
        // The TypedArray is recycled only after its last read, since it must not be used after
        // recycle.
        obtainStyledAttributes.recycle();
        // When the context already carries this exact overlay theme, the wrap is skipped so the
        // same overlay is not applied twice in nested calls.
        final boolean wrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeResourceId;

        if (themeResourceId != 0 && !(wrapped)) {
            final ContextThemeWrapper wrapper = new ContextThemeWrapper(context, themeResourceId);

            final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, themeAttrs);
            final int id = styledAttributes.getResourceId(0, 0);
            final int id2 = styledAttributes.getResourceId(1, 0);
            styledAttributes.recycle();
            // Prefer android:theme, fall back to the app theme attribute.
            final int resourceId2 = (id == 0) ? id2 : id;
            if (resourceId2 != 0) {
                // With force set to true, the view's own theme overrides any values the overlay
                // already set.
                wrapper.getTheme().applyStyle(resourceId2, true);
            }
            return wrapper;
        }
        return context;
    }
}
