/*
 * Maps a base widget layout id and a requested font style to a layout resource id that draws the
 * widget in that style. A fixed table of rows is built once when the class loads. Each row pairs a
 * base layout id with a styled layout id, a family name, and bold and italic flags. The static
 * lookup walks that table in order and returns the styled id of the first row whose four keys all
 * equal the request; if none does, it throws. Family names are rewritten when a row is built, so
 * lookups must use the rewritten spelling.
 */
package app.widget;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import tm.app.worldClock.R;

/**
 * Each instance is one row of the lookup table. All five fields are final and set only in the
 * constructor, and the family is a String, so a row cannot change after it is built. The class is
 * final but its constructor is public. A row built outside the static list below is an ordinary
 * object that the lookup never sees, because the lookup reads only that list. Code that needs a
 * new combination to be found must add it to the list, together with the layout resource the new
 * row points at.
 */
public final class WidgetFont {
    /**
     * Holds 384 rows: six base layouts (the 1x1, 2x1 and 4x1 layouts and the resizable 1, 2 and 3
     * column layouts), times sixteen families, times four style combinations. Within each base
     * layout the rows run as sixteen plain, then sixteen bold, then sixteen italic, then sixteen
     * bold italic entries, always in the same family order. Each key combination occurs exactly
     * once, so the first match the lookup finds is the only match. If a duplicate key were added,
     * the later row could never be returned. The wrapper makes add, remove and set throw
     * UnsupportedOperationException.
     */
    public static final List variants = Collections.unmodifiableList(Arrays.asList(new WidgetFont[]{
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif, "sans_serif", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_thin, "sans_serif_thin", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_light, "sans_serif_light", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_medium, "sans_serif_medium", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_black, "sans_serif_black", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_condensed, "sans_serif_condensed", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_condensed_light, "sans_serif_condensed_light", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_condensed_medium, "sans_serif_condensed_medium", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_serif_bold, "serif_bold", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_monospace, "monospace", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_serif_monospace, "serif_monospace", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_casual, "casual", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_cursive, "cursive", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_smallcaps, "sans_serif_smallcaps", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_source_sans_pro, "source_sans_pro", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_source_sans_pro_semi_bold, "source_sans_pro_semi_bold", false, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_bold, "sans_serif", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_thin_bold, "sans_serif_thin", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_light_bold, "sans_serif_light", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_medium_bold, "sans_serif_medium", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_black_bold, "sans_serif_black", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_condensed_bold, "sans_serif_condensed", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_condensed_light_bold, "sans_serif_condensed_light", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_condensed_medium_bold, "sans_serif_condensed_medium", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_serif_bold_bold, "serif_bold", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_monospace_bold, "monospace", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_serif_monospace_bold, "serif_monospace", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_casual_bold, "casual", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_cursive_bold, "cursive", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_smallcaps_bold, "sans_serif_smallcaps", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_source_sans_pro_bold, "source_sans_pro", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_source_sans_pro_semi_bold_bold, "source_sans_pro_semi_bold", true, false),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_italic, "sans_serif", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_thin_italic, "sans_serif_thin", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_light_italic, "sans_serif_light", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_medium_italic, "sans_serif_medium", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_black_italic, "sans_serif_black", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_condensed_italic, "sans_serif_condensed", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_condensed_light_italic, "sans_serif_condensed_light", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_condensed_medium_italic, "sans_serif_condensed_medium", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_serif_bold_italic, "serif_bold", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_monospace_italic, "monospace", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_serif_monospace_italic, "serif_monospace", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_casual_italic, "casual", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_cursive_italic, "cursive", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_smallcaps_italic, "sans_serif_smallcaps", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_source_sans_pro_italic, "source_sans_pro", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_source_sans_pro_semi_bold_italic, "source_sans_pro_semi_bold", false, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_bold_italic, "sans_serif", true, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_thin_bold_italic, "sans_serif_thin", true, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_light_bold_italic, "sans_serif_light", true, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_medium_bold_italic, "sans_serif_medium", true, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_black_bold_italic, "sans_serif_black", true, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_condensed_bold_italic, "sans_serif_condensed", true, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_condensed_light_bold_italic, "sans_serif_condensed_light", true, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_condensed_medium_bold_italic, "sans_serif_condensed_medium", true, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_serif_bold_bold_italic, "serif_bold", true, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_monospace_bold_italic, "monospace", true, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_serif_monospace_bold_italic, "serif_monospace", true, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_casual_bold_italic, "casual", true, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_cursive_bold_italic, "cursive", true, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_sans_serif_smallcaps_bold_italic, "sans_serif_smallcaps", true, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_source_sans_pro_bold_italic, "source_sans_pro", true, true),
            new WidgetFont(R.layout.widget_1x1, R.layout.widget_1x1_source_sans_pro_semi_bold_bold_italic, "source_sans_pro_semi_bold", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif, "sans_serif", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_thin, "sans_serif_thin", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_light, "sans_serif_light", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_medium, "sans_serif_medium", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_black, "sans_serif_black", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_condensed, "sans_serif_condensed", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_condensed_light, "sans_serif_condensed_light", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_condensed_medium, "sans_serif_condensed_medium", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_serif_bold, "serif_bold", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_monospace, "monospace", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_serif_monospace, "serif_monospace", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_casual, "casual", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_cursive, "cursive", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_smallcaps, "sans_serif_smallcaps", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_source_sans_pro, "source_sans_pro", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_source_sans_pro_semi_bold, "source_sans_pro_semi_bold", false, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_bold, "sans_serif", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_thin_bold, "sans_serif_thin", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_light_bold, "sans_serif_light", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_medium_bold, "sans_serif_medium", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_black_bold, "sans_serif_black", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_condensed_bold, "sans_serif_condensed", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_condensed_light_bold, "sans_serif_condensed_light", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_condensed_medium_bold, "sans_serif_condensed_medium", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_serif_bold_bold, "serif_bold", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_monospace_bold, "monospace", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_serif_monospace_bold, "serif_monospace", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_casual_bold, "casual", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_cursive_bold, "cursive", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_smallcaps_bold, "sans_serif_smallcaps", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_source_sans_pro_bold, "source_sans_pro", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_source_sans_pro_semi_bold_bold, "source_sans_pro_semi_bold", true, false),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_italic, "sans_serif", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_thin_italic, "sans_serif_thin", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_light_italic, "sans_serif_light", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_medium_italic, "sans_serif_medium", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_black_italic, "sans_serif_black", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_condensed_italic, "sans_serif_condensed", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_condensed_light_italic, "sans_serif_condensed_light", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_condensed_medium_italic, "sans_serif_condensed_medium", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_serif_bold_italic, "serif_bold", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_monospace_italic, "monospace", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_serif_monospace_italic, "serif_monospace", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_casual_italic, "casual", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_cursive_italic, "cursive", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_smallcaps_italic, "sans_serif_smallcaps", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_source_sans_pro_italic, "source_sans_pro", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_source_sans_pro_semi_bold_italic, "source_sans_pro_semi_bold", false, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_bold_italic, "sans_serif", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_thin_bold_italic, "sans_serif_thin", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_light_bold_italic, "sans_serif_light", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_medium_bold_italic, "sans_serif_medium", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_black_bold_italic, "sans_serif_black", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_condensed_bold_italic, "sans_serif_condensed", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_condensed_light_bold_italic, "sans_serif_condensed_light", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_condensed_medium_bold_italic, "sans_serif_condensed_medium", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_serif_bold_bold_italic, "serif_bold", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_monospace_bold_italic, "monospace", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_serif_monospace_bold_italic, "serif_monospace", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_casual_bold_italic, "casual", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_cursive_bold_italic, "cursive", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_sans_serif_smallcaps_bold_italic, "sans_serif_smallcaps", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_source_sans_pro_bold_italic, "source_sans_pro", true, true),
            new WidgetFont(R.layout.widget_2x1, R.layout.widget_2x1_source_sans_pro_semi_bold_bold_italic, "source_sans_pro_semi_bold", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif, "sans_serif", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_thin, "sans_serif_thin", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_light, "sans_serif_light", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_medium, "sans_serif_medium", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_black, "sans_serif_black", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_condensed, "sans_serif_condensed", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_condensed_light, "sans_serif_condensed_light", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_condensed_medium, "sans_serif_condensed_medium", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_serif_bold, "serif_bold", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_monospace, "monospace", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_serif_monospace, "serif_monospace", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_casual, "casual", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_cursive, "cursive", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_smallcaps, "sans_serif_smallcaps", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_source_sans_pro, "source_sans_pro", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_source_sans_pro_semi_bold, "source_sans_pro_semi_bold", false, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_bold, "sans_serif", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_thin_bold, "sans_serif_thin", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_light_bold, "sans_serif_light", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_medium_bold, "sans_serif_medium", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_black_bold, "sans_serif_black", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_condensed_bold, "sans_serif_condensed", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_condensed_light_bold, "sans_serif_condensed_light", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_condensed_medium_bold, "sans_serif_condensed_medium", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_serif_bold_bold, "serif_bold", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_monospace_bold, "monospace", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_serif_monospace_bold, "serif_monospace", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_casual_bold, "casual", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_cursive_bold, "cursive", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_smallcaps_bold, "sans_serif_smallcaps", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_source_sans_pro_bold, "source_sans_pro", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_source_sans_pro_semi_bold_bold, "source_sans_pro_semi_bold", true, false),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_italic, "sans_serif", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_thin_italic, "sans_serif_thin", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_light_italic, "sans_serif_light", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_medium_italic, "sans_serif_medium", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_black_italic, "sans_serif_black", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_condensed_italic, "sans_serif_condensed", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_condensed_light_italic, "sans_serif_condensed_light", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_condensed_medium_italic, "sans_serif_condensed_medium", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_serif_bold_italic, "serif_bold", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_monospace_italic, "monospace", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_serif_monospace_italic, "serif_monospace", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_casual_italic, "casual", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_cursive_italic, "cursive", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_smallcaps_italic, "sans_serif_smallcaps", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_source_sans_pro_italic, "source_sans_pro", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_source_sans_pro_semi_bold_italic, "source_sans_pro_semi_bold", false, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_bold_italic, "sans_serif", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_thin_bold_italic, "sans_serif_thin", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_light_bold_italic, "sans_serif_light", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_medium_bold_italic, "sans_serif_medium", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_black_bold_italic, "sans_serif_black", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_condensed_bold_italic, "sans_serif_condensed", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_condensed_light_bold_italic, "sans_serif_condensed_light", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_condensed_medium_bold_italic, "sans_serif_condensed_medium", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_serif_bold_bold_italic, "serif_bold", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_monospace_bold_italic, "monospace", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_serif_monospace_bold_italic, "serif_monospace", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_casual_bold_italic, "casual", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_cursive_bold_italic, "cursive", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_sans_serif_smallcaps_bold_italic, "sans_serif_smallcaps", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_source_sans_pro_bold_italic, "source_sans_pro", true, true),
            new WidgetFont(R.layout.widget_4x1, R.layout.widget_4x1_source_sans_pro_semi_bold_bold_italic, "source_sans_pro_semi_bold", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif, "sans_serif", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_thin, "sans_serif_thin", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_light, "sans_serif_light", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_medium, "sans_serif_medium", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_black, "sans_serif_black", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_condensed, "sans_serif_condensed", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_condensed_light, "sans_serif_condensed_light", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_condensed_medium, "sans_serif_condensed_medium", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_serif_bold, "serif_bold", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_monospace, "monospace", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_serif_monospace, "serif_monospace", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_casual, "casual", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_cursive, "cursive", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_smallcaps, "sans_serif_smallcaps", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_source_sans_pro, "source_sans_pro", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_source_sans_pro_semi_bold, "source_sans_pro_semi_bold", false, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_bold, "sans_serif", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_thin_bold, "sans_serif_thin", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_light_bold, "sans_serif_light", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_medium_bold, "sans_serif_medium", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_black_bold, "sans_serif_black", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_condensed_bold, "sans_serif_condensed", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_condensed_light_bold, "sans_serif_condensed_light", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_condensed_medium_bold, "sans_serif_condensed_medium", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_serif_bold_bold, "serif_bold", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_monospace_bold, "monospace", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_serif_monospace_bold, "serif_monospace", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_casual_bold, "casual", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_cursive_bold, "cursive", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_smallcaps_bold, "sans_serif_smallcaps", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_source_sans_pro_bold, "source_sans_pro", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_source_sans_pro_semi_bold_bold, "source_sans_pro_semi_bold", true, false),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_italic, "sans_serif", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_thin_italic, "sans_serif_thin", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_light_italic, "sans_serif_light", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_medium_italic, "sans_serif_medium", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_black_italic, "sans_serif_black", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_condensed_italic, "sans_serif_condensed", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_condensed_light_italic, "sans_serif_condensed_light", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_condensed_medium_italic, "sans_serif_condensed_medium", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_serif_bold_italic, "serif_bold", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_monospace_italic, "monospace", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_serif_monospace_italic, "serif_monospace", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_casual_italic, "casual", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_cursive_italic, "cursive", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_smallcaps_italic, "sans_serif_smallcaps", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_source_sans_pro_italic, "source_sans_pro", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_source_sans_pro_semi_bold_italic, "source_sans_pro_semi_bold", false, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_bold_italic, "sans_serif", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_thin_bold_italic, "sans_serif_thin", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_light_bold_italic, "sans_serif_light", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_medium_bold_italic, "sans_serif_medium", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_black_bold_italic, "sans_serif_black", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_condensed_bold_italic, "sans_serif_condensed", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_condensed_light_bold_italic, "sans_serif_condensed_light", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_condensed_medium_bold_italic, "sans_serif_condensed_medium", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_serif_bold_bold_italic, "serif_bold", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_monospace_bold_italic, "monospace", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_serif_monospace_bold_italic, "serif_monospace", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_casual_bold_italic, "casual", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_cursive_bold_italic, "cursive", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_sans_serif_smallcaps_bold_italic, "sans_serif_smallcaps", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_source_sans_pro_bold_italic, "source_sans_pro", true, true),
            new WidgetFont(R.layout.widget_resizable_1_col, R.layout.widget_resizable_1_col_source_sans_pro_semi_bold_bold_italic, "source_sans_pro_semi_bold", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif, "sans_serif", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_thin, "sans_serif_thin", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_light, "sans_serif_light", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_medium, "sans_serif_medium", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_black, "sans_serif_black", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_condensed, "sans_serif_condensed", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_condensed_light, "sans_serif_condensed_light", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_condensed_medium, "sans_serif_condensed_medium", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_serif_bold, "serif_bold", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_monospace, "monospace", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_serif_monospace, "serif_monospace", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_casual, "casual", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_cursive, "cursive", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_smallcaps, "sans_serif_smallcaps", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_source_sans_pro, "source_sans_pro", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_source_sans_pro_semi_bold, "source_sans_pro_semi_bold", false, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_bold, "sans_serif", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_thin_bold, "sans_serif_thin", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_light_bold, "sans_serif_light", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_medium_bold, "sans_serif_medium", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_black_bold, "sans_serif_black", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_condensed_bold, "sans_serif_condensed", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_condensed_light_bold, "sans_serif_condensed_light", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_condensed_medium_bold, "sans_serif_condensed_medium", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_serif_bold_bold, "serif_bold", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_monospace_bold, "monospace", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_serif_monospace_bold, "serif_monospace", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_casual_bold, "casual", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_cursive_bold, "cursive", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_smallcaps_bold, "sans_serif_smallcaps", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_source_sans_pro_bold, "source_sans_pro", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_source_sans_pro_semi_bold_bold, "source_sans_pro_semi_bold", true, false),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_italic, "sans_serif", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_thin_italic, "sans_serif_thin", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_light_italic, "sans_serif_light", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_medium_italic, "sans_serif_medium", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_black_italic, "sans_serif_black", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_condensed_italic, "sans_serif_condensed", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_condensed_light_italic, "sans_serif_condensed_light", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_condensed_medium_italic, "sans_serif_condensed_medium", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_serif_bold_italic, "serif_bold", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_monospace_italic, "monospace", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_serif_monospace_italic, "serif_monospace", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_casual_italic, "casual", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_cursive_italic, "cursive", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_smallcaps_italic, "sans_serif_smallcaps", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_source_sans_pro_italic, "source_sans_pro", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_source_sans_pro_semi_bold_italic, "source_sans_pro_semi_bold", false, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_bold_italic, "sans_serif", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_thin_bold_italic, "sans_serif_thin", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_light_bold_italic, "sans_serif_light", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_medium_bold_italic, "sans_serif_medium", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_black_bold_italic, "sans_serif_black", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_condensed_bold_italic, "sans_serif_condensed", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_condensed_light_bold_italic, "sans_serif_condensed_light", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_condensed_medium_bold_italic, "sans_serif_condensed_medium", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_serif_bold_bold_italic, "serif_bold", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_monospace_bold_italic, "monospace", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_serif_monospace_bold_italic, "serif_monospace", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_casual_bold_italic, "casual", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_cursive_bold_italic, "cursive", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_sans_serif_smallcaps_bold_italic, "sans_serif_smallcaps", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_source_sans_pro_bold_italic, "source_sans_pro", true, true),
            new WidgetFont(R.layout.widget_resizable_2_col, R.layout.widget_resizable_2_col_source_sans_pro_semi_bold_bold_italic, "source_sans_pro_semi_bold", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif, "sans_serif", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_thin, "sans_serif_thin", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_light, "sans_serif_light", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_medium, "sans_serif_medium", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_black, "sans_serif_black", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_condensed, "sans_serif_condensed", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_condensed_light, "sans_serif_condensed_light", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_condensed_medium, "sans_serif_condensed_medium", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_serif_bold, "serif_bold", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_monospace, "monospace", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_serif_monospace, "serif_monospace", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_casual, "casual", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_cursive, "cursive", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_smallcaps, "sans_serif_smallcaps", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_source_sans_pro, "source_sans_pro", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_source_sans_pro_semi_bold, "source_sans_pro_semi_bold", false, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_bold, "sans_serif", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_thin_bold, "sans_serif_thin", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_light_bold, "sans_serif_light", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_medium_bold, "sans_serif_medium", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_black_bold, "sans_serif_black", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_condensed_bold, "sans_serif_condensed", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_condensed_light_bold, "sans_serif_condensed_light", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_condensed_medium_bold, "sans_serif_condensed_medium", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_serif_bold_bold, "serif_bold", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_monospace_bold, "monospace", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_serif_monospace_bold, "serif_monospace", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_casual_bold, "casual", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_cursive_bold, "cursive", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_smallcaps_bold, "sans_serif_smallcaps", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_source_sans_pro_bold, "source_sans_pro", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_source_sans_pro_semi_bold_bold, "source_sans_pro_semi_bold", true, false),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_italic, "sans_serif", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_thin_italic, "sans_serif_thin", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_light_italic, "sans_serif_light", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_medium_italic, "sans_serif_medium", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_black_italic, "sans_serif_black", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_condensed_italic, "sans_serif_condensed", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_condensed_light_italic, "sans_serif_condensed_light", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_condensed_medium_italic, "sans_serif_condensed_medium", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_serif_bold_italic, "serif_bold", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_monospace_italic, "monospace", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_serif_monospace_italic, "serif_monospace", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_casual_italic, "casual", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_cursive_italic, "cursive", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_smallcaps_italic, "sans_serif_smallcaps", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_source_sans_pro_italic, "source_sans_pro", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_source_sans_pro_semi_bold_italic, "source_sans_pro_semi_bold", false, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_bold_italic, "sans_serif", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_thin_bold_italic, "sans_serif_thin", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_light_bold_italic, "sans_serif_light", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_medium_bold_italic, "sans_serif_medium", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_black_bold_italic, "sans_serif_black", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_condensed_bold_italic, "sans_serif_condensed", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_condensed_light_bold_italic, "sans_serif_condensed_light", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_condensed_medium_bold_italic, "sans_serif_condensed_medium", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_serif_bold_bold_italic, "serif_bold", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_monospace_bold_italic, "monospace", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_serif_monospace_bold_italic, "serif_monospace", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_casual_bold_italic, "casual", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_cursive_bold_italic, "cursive", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_sans_serif_smallcaps_bold_italic, "sans_serif_smallcaps", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_source_sans_pro_bold_italic, "source_sans_pro", true, true),
            new WidgetFont(R.layout.widget_resizable_3_col, R.layout.widget_resizable_3_col_source_sans_pro_semi_bold_bold_italic, "source_sans_pro_semi_bold", true, true)
    }));

    /**
     * The base widget layout this row belongs to, as an R.layout id. The lookup compares this key
     * first. For a request on the 4x1 base, the 128 rows of the 1x1 and 2x1 groups are rejected on
     * this int alone, without any string comparison. Six distinct values appear in the table, and
     * each is shared by exactly 64 rows. A lookup with any other id scans all 384 rows and then
     * throws.
     */
    public final int layoutRes;
    /**
     * The family name in dashed form. For example, the table literal "sans_serif_condensed_light"
     * is stored as "sans-serif-condensed-light". The lookup compares it with String.equals, so the
     * match is exact and case-sensitive. A request that spells the family with underscores matches
     * no row, even though that is how the literals in the table are written. Sixteen distinct
     * family strings exist, and each appears 24 times: once per base layout and style combination.
     */
    public final String family;
    /**
     * The bold flag of the row, kept apart from the family string. For example, the family
     * "serif-bold" appears with this flag both false and true. These are two distinct rows per
     * base layout and italic setting, and each points to its own styled layout. The lookup matches
     * this flag exactly, so a bold request never falls back to the plain row.
     */
    public final boolean bold;
    /**
     * The italic flag of the row. Together with bold, it splits each base layout's 64 rows into
     * four blocks of 16, in the order plain, bold, italic, bold italic. The lookup therefore
     * passes over earlier blocks of the same base layout on these cheap boolean checks.
     */
    public final boolean italic;
    /**
     * The styled layout id that the lookup returns. It is specific to both the base layout and the
     * style. For example, the row for the 2x1 base, "sans-serif-thin", bold and not italic holds
     * R.layout.widget_2x1_sans_serif_thin_bold. It is the only field the lookup hands back; the
     * other four fields serve only as keys.
     */
    public final int fontLayoutRes;

    /**
     * The parameter order differs from the field order. The styled id comes second, right after
     * the base id and before the family and the flags. Swapping the two int arguments would still
     * compile, since both are ints, but the lookup would then key on the styled id and return the
     * base id. The family must be non-null, because replace is called on it; every row in the
     * table passes a string literal.
     */
    public WidgetFont(int layoutRes, int fontLayoutRes, String family, boolean bold, boolean italic) {
        this.layoutRes = layoutRes;
        // Families are kept with dashes, e.g. "sans-serif-light".
        this.family = family.replace('_', '-');
        this.bold = bold;
        this.italic = italic;
        this.fontLayoutRes = fontLayoutRes;
    }

    /**
     * Returns the styled layout id for a base layout id and a style, checking rows in list order.
     * The cost grows with the position of the matching row, up to all 384 rows. Example: for the
     * 2x1 base, "sans-serif-thin", bold true and italic false, 64 rows of the 1x1 group fail on
     * the base id. Then 16 plain 2x1 rows fail on bold, and the bold "sans-serif" row fails on
     * family. The 82nd row matches, and R.layout.widget_2x1_sans_serif_thin_bold is returned. The
     * method never returns a default; any miss throws.
     */
    public static int findFontLayout(int layoutRes, String family, boolean bold, boolean italic) {
        // Each call gets its own iterator, so calls on different threads share no iteration state.
        // Nothing in this class writes to the list after class loading, so iterating cannot meet a
        // concurrent structural change from this class.
        Iterator iterator = WidgetFont.variants.iterator();

        // Declared outside the loop so that the last fetched row is still in scope after the loop
        // ends. That row is the match, and its styled id is read from it below.
        WidgetFont widgetFont;
        // Each pass checks for a remaining row, fetches it, and then tests the loop condition. The
        // condition stays true while any key differs. Its int and boolean comparisons come first
        // and short-circuit, so String.equals runs only for rows that already match the base and
        // style. If the requested family is null, equals returns false for every such row, so no
        // row matches. The loop ends either by matching, which makes the condition false, or by
        // throwing.
        do {
            // Running out of rows means no row matched all four keys. The check runs before
            // next(), so an empty list would produce this exception rather than
            // NoSuchElementException.
            if (!iterator.hasNext()) {
                // The message carries the requested family, bold and italic values. The call lands
                // here in several cases: a family written with underscores, a null family, a base
                // layout id outside the six in the table, or a style combination absent for that
                // base. The exception is unchecked, so it reaches the caller unless the caller
                // catches it.
                throw new RuntimeException("Could not find resource matching: " + family + ", " + bold + ", " + italic);
            }

            // next() runs only after hasNext() has returned true on the same iterator, so it
            // cannot step past the last row.
            Object raw = iterator.next();
            // The cast is needed because the list and its iterator are raw types. It cannot fail
            // here, because every element of the list is built with the WidgetFont constructor.
            widgetFont = (WidgetFont) raw;
        } while (widgetFont.layoutRes != layoutRes
                || widgetFont.bold != bold
                || widgetFont.italic != italic
                || !widgetFont.family.equals(family));

        // Reached only when the loop condition was false, that is, when all four keys matched. The
        // method returns that row's styled id, never the base id passed in.
        return widgetFont.fontLayoutRes;
    }
}
