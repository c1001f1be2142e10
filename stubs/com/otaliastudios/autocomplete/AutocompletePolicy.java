// Stand-in for autocomplete (AutocompletePolicy), which isn't served by any registry here.
package com.otaliastudios.autocomplete;

import android.text.Spannable;

public interface AutocompletePolicy {
    /** The query being typed at the cursor, or null when the popup should not show. */
    CharSequence getQuery(Spannable text);
}
