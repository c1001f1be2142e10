/*
 * Gives typed access to the views of the fragment_form_wotc layout: a close image, a container, a
 * progress bar, a title and a web view, all required. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks each child up once, stops at the first one that is
 * absent, and otherwise stores every reference in final fields. Nothing is looked up again
 * afterwards, so a view swapped into the tree later is not seen here.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentFormWotcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgFormWOTCClose;

    @NonNull
    public final RelativeLayout llSSOURL;

    @NonNull
    public final ProgressBar pBFormWOTC;

    @NonNull
    public final TextViewSemiBoldCustomView tvFormWOTCTitle;

    @NonNull
    public final WebView wvFormWOTC;

    private FragmentFormWotcBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgFormWOTCClose, @NonNull RelativeLayout llSSOURL,
            @NonNull ProgressBar pBFormWOTC, @NonNull TextViewSemiBoldCustomView tvFormWOTCTitle,
            @NonNull WebView wvFormWOTC) {
        this.rootView = rootView;
        this.imgFormWOTCClose = imgFormWOTCClose;
        this.llSSOURL = llSSOURL;
        this.pBFormWOTC = pBFormWOTC;
        this.tvFormWOTCTitle = tvFormWOTCTitle;
        this.wvFormWOTC = wvFormWOTC;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFormWotcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFormWotcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attachment is left false here and done by the addView call below.
        View root = inflater.inflate(R.layout.fragment_form_wotc, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFormWotcBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the constructor, while id
        // still holds the id that was just searched for.
        missingId: {
            id = R.id.imgFormWOTCClose;
            ImageView imgFormWOTCClose = rootView.findViewById(id);
            if (imgFormWOTCClose == null) {
                break missingId;
            }

            id = R.id.llSSOURL;
            RelativeLayout llSSOURL = rootView.findViewById(id);
            if (llSSOURL == null) {
                break missingId;
            }

            id = R.id.pBFormWOTC;
            ProgressBar pBFormWOTC = rootView.findViewById(id);
            if (pBFormWOTC == null) {
                break missingId;
            }

            id = R.id.tvFormWOTCTitle;
            TextViewSemiBoldCustomView tvFormWOTCTitle = rootView.findViewById(id);
            if (tvFormWOTCTitle == null) {
                break missingId;
            }

            id = R.id.wvFormWOTC;
            WebView wvFormWOTC = rootView.findViewById(id);
            if (wvFormWOTC == null) {
                break missingId;
            }

            return new FragmentFormWotcBinding((LinearLayout) rootView, imgFormWOTCClose, llSSOURL,
                    pBFormWOTC, tvFormWOTCTitle, wvFormWOTC);
        }
        // getResourceName turns that numeric id into its full resource name, so a missing web view
        // is reported with the entry id/wvFormWOTC.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
