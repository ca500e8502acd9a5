/*
 * Robolectric test of ThemeOverlayWrapper.wrapWithThemeOverlay with an attribute set naming a dark
 * materialThemeOverlay and a light android:theme, reading colorBackground to see which theme wins.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.melvitro.buzzdirectchat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayWrapperTest {
    /**
     * Resolves colorBackground with references followed, so value.data is the final color the two
     * contexts are compared by.
     */
    private static int background(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }

    /** The overlay wraps the context once, with android:theme applied on top; no overlay leaves it as it is. */
    @Test
    public void wrapsOnceWithThemeOnTop() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark")
                .addAttribute(android.R.attr.theme, "@style/ThemeOverlay.MaterialComponents.Light")
                .build();
        Context wrapped = ThemeOverlayWrapper.wrapWithThemeOverlay(context, attrs, 0, 0);
        // The wrapper's own theme resource is the overlay, while the resolved background matches
        // the light theme, showing that android:theme is applied on top of it.
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        assertEquals(background(new ContextThemeWrapper(context, R.style.ThemeOverlay_MaterialComponents_Light)), background(wrapped));
        // Passing the already wrapped context back returns it unchanged, so wrapping is not
        // stacked.
        assertSame(wrapped, ThemeOverlayWrapper.wrapWithThemeOverlay(wrapped, attrs, 0, 0));
        assertSame(context, ThemeOverlayWrapper.wrapWithThemeOverlay(context, Robolectric.buildAttributeSet().build(), 0, 0));
    }
}
