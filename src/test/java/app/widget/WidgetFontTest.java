/*
 * Tests, under Robolectric, that WidgetFont.findFontLayout turns a base widget layout, a font
 * family and two flags into a layout that inflates through RemoteViews, and that families it
 * cannot match throw.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tm.app.worldClock.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetFontTest {
    @Test
    public void findsTheFontLayoutAndItInflates() {
        // Flags true then false give the _bold variant, and the family's hyphens appear as
        // underscores in the resource name.
        int layout = WidgetFont.findFontLayout(R.layout.widget_2x1, "sans-serif-light", true, false);
        assertEquals(R.layout.widget_2x1_sans_serif_light_bold, layout);
        Context context = RuntimeEnvironment.getApplication();
        // Applying through RemoteViews inflates the layout the way a widget host would.
        View view = new RemoteViews(context.getPackageName(), layout).apply(context, new FrameLayout(context));
        assertTrue(view instanceof TextClock);
    }

    @Test
    public void unknownFamiliesThrow() {
        // The message repeats the family exactly as passed, then both flags, so the underscored
        // spelling is refused even though resource names use it.
        assertEquals("Could not find resource matching: sans_serif_light, true, false", assertThrows(RuntimeException.class,
                () -> WidgetFont.findFontLayout(R.layout.widget_2x1, "sans_serif_light", true, false)).getMessage());
        assertThrows(RuntimeException.class, () -> WidgetFont.findFontLayout(R.layout.widget_2x1, "comic", false, false));
    }
}
