// Stand-in for autocomplete (CharPolicy), which isn't served by any registry here.
package com.otaliastudios.autocomplete;

import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;

/** A query is the word typed after the trigger char, up to the cursor; a span marks where it starts. */
public class CharPolicy implements AutocompletePolicy {
    private static class QuerySpan {
    }

    private final char trigger;

    public CharPolicy(char trigger) {
        this.trigger = trigger;
    }

    @Override
    public CharSequence getQuery(Spannable text) {
        for (QuerySpan span : text.getSpans(0, text.length(), QuerySpan.class)) text.removeSpan(span);
        int cursor = Selection.getSelectionEnd(text);
        for (int i = cursor - 1; i >= 0 && !Character.isWhitespace(text.charAt(i)); i--) {
            if (text.charAt(i) == trigger && (i == 0 || Character.isWhitespace(text.charAt(i - 1)))) {
                text.setSpan(new QuerySpan(), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return text.subSequence(i + 1, cursor);
            }
        }
        return null;
    }

    /** Start (the trigger char) and end of the current query, or null when none is marked. */
    public static int[] getQueryRange(Spannable text) {
        QuerySpan[] spans = text.getSpans(0, text.length(), QuerySpan.class);
        if (spans.length == 0) return null;
        int start = text.getSpanStart(spans[0]), end = start + 1;
        while (end < text.length() && !Character.isWhitespace(text.charAt(end))) end++;
        return new int[]{start, end};
    }
}
