// Stand-in for androidx.emoji (EmojiTextViewHelper), which isn't served by any registry here; hands on to emoji2.
package androidx.emoji.widget;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    private final androidx.emoji2.viewsintegration.EmojiTextViewHelper helper;

    public EmojiTextViewHelper(TextView textView) {
        // false: emoji processing is skipped until EmojiCompat is configured
        helper = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(textView, false);
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return helper.getFilters(filters);
    }

    public void setAllCaps(boolean allCaps) {
        helper.setAllCaps(allCaps);
    }

    public void updateTransformationMethod() {
        helper.updateTransformationMethod();
    }
}
