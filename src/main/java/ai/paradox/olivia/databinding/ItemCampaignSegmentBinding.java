/*
 * Wraps the item_campaign_segment layout, whose root is a single semibold text view, and exposes
 * that view both as the root and as tvCampaignSegment. bind does no child lookups, so it can fail
 * only on a null root or on a root of the wrong type.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCampaignSegmentBinding implements ViewBinding {
    @NonNull
    private final TextViewSemiBoldCustomView rootView;
    @NonNull
    public final TextViewSemiBoldCustomView tvCampaignSegment;

    private ItemCampaignSegmentBinding(@NonNull TextViewSemiBoldCustomView rootView,
                                       @NonNull TextViewSemiBoldCustomView tvCampaignSegment) {
        this.rootView = rootView;
        this.tvCampaignSegment = tvCampaignSegment;
    }

    @Override
    @NonNull
    public TextViewSemiBoldCustomView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root unattached.
     */
    @NonNull
    public static ItemCampaignSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root by hand only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemCampaignSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_campaign_segment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCampaignSegmentBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check is what keeps a null root out of the
        // non-null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root is the segment text view itself.
        TextViewSemiBoldCustomView textView = (TextViewSemiBoldCustomView) rootView;

        // Both fields get the same object, so anything set through tvCampaignSegment also shows on
        // getRoot().
        return new ItemCampaignSegmentBinding(textView, textView);
    }
}
