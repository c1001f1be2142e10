/*
 * Gives typed access to the nine required views of the item_profile layout, whose root is a
 * RelativeLayout. Inflation goes through an inflate overload that calls bind on the new root. bind
 * finds each id in a fixed order and, once all nine are present, passes them with the root to the
 * private constructor. A missing id aborts with a NullPointerException that names it, so a
 * constructed binding never holds a null view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgItemProfileNext;

    @NonNull
    public final CircleImageView imgItemProfileUserName;

    @NonNull
    public final CircleImageView imgItemProfileViewAsUserPhoto;

    /**
     * Held as a RelativeLayout, so the layout's view with this id must be one or a subclass, or
     * the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llItemProfileViewAsUser;

    @NonNull
    public final LinearLayout llItemProfileViewAsUserPhoto;

    @NonNull
    public final TextViewSemiBoldCustomView tvItemProfileName;

    @NonNull
    public final TextViewCustomView tvItemProfileRole;

    @NonNull
    public final TextViewSemiBoldCustomView tvItemProfileUserName;

    @NonNull
    public final TextViewSemiBoldCustomView tvItemProfileViewAsUserPhoto;

    /**
     * Stores each looked-up view unchanged; private so every instance comes from bind with all
     * nine views found.
     */
    private ItemProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgItemProfileNext,
            @NonNull CircleImageView imgItemProfileUserName,
            @NonNull CircleImageView imgItemProfileViewAsUserPhoto,
            @NonNull RelativeLayout llItemProfileViewAsUser,
            @NonNull LinearLayout llItemProfileViewAsUserPhoto,
            @NonNull TextViewSemiBoldCustomView tvItemProfileName,
            @NonNull TextViewCustomView tvItemProfileRole,
            @NonNull TextViewSemiBoldCustomView tvItemProfileUserName,
            @NonNull TextViewSemiBoldCustomView tvItemProfileViewAsUserPhoto) {
        this.rootView = rootView;
        this.imgItemProfileNext = imgItemProfileNext;
        this.imgItemProfileUserName = imgItemProfileUserName;
        this.imgItemProfileViewAsUserPhoto = imgItemProfileViewAsUserPhoto;
        this.llItemProfileViewAsUser = llItemProfileViewAsUser;
        this.llItemProfileViewAsUserPhoto = llItemProfileViewAsUserPhoto;
        this.tvItemProfileName = tvItemProfileName;
        this.tvItemProfileRole = tvItemProfileRole;
        this.tvItemProfileUserName = tvItemProfileUserName;
        this.tvItemProfileViewAsUserPhoto = tvItemProfileViewAsUserPhoto;
    }

    /**
     * Gives back the same RelativeLayout that bind received, narrowed from ViewBinding's View
     * return type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attaching; the returned root then has no layout
     * params taken from a parent.
     */
    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Keeps attachToRoot false so LayoutInflater returns the inflated root instead of parent,
     * which bind requires; addView then attaches when asked. parent must be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // If both imgItemProfileNext and tvItemProfileRole were missing, the first check would
        // break with id still set to imgItemProfileNext, so only that one is reported.
        missingId: {
            id = R.id.imgItemProfileNext;
            ImageView imgItemProfileNext = rootView.findViewById(id);
            if (imgItemProfileNext == null) {
                break missingId;
            }

            id = R.id.imgItemProfileUserName;
            CircleImageView imgItemProfileUserName = rootView.findViewById(id);
            if (imgItemProfileUserName == null) {
                break missingId;
            }

            id = R.id.imgItemProfileViewAsUserPhoto;
            CircleImageView imgItemProfileViewAsUserPhoto = rootView.findViewById(id);
            if (imgItemProfileViewAsUserPhoto == null) {
                break missingId;
            }

            id = R.id.llItemProfileViewAsUser;
            RelativeLayout llItemProfileViewAsUser = rootView.findViewById(id);
            if (llItemProfileViewAsUser == null) {
                break missingId;
            }

            id = R.id.llItemProfileViewAsUserPhoto;
            LinearLayout llItemProfileViewAsUserPhoto = rootView.findViewById(id);
            if (llItemProfileViewAsUserPhoto == null) {
                break missingId;
            }

            id = R.id.tvItemProfileName;
            TextViewSemiBoldCustomView tvItemProfileName = rootView.findViewById(id);
            if (tvItemProfileName == null) {
                break missingId;
            }

            id = R.id.tvItemProfileRole;
            TextViewCustomView tvItemProfileRole = rootView.findViewById(id);
            if (tvItemProfileRole == null) {
                break missingId;
            }

            id = R.id.tvItemProfileUserName;
            TextViewSemiBoldCustomView tvItemProfileUserName = rootView.findViewById(id);
            if (tvItemProfileUserName == null) {
                break missingId;
            }

            id = R.id.tvItemProfileViewAsUserPhoto;
            TextViewSemiBoldCustomView tvItemProfileViewAsUserPhoto = rootView.findViewById(id);
            if (tvItemProfileViewAsUserPhoto == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a RelativeLayout,
            // even though all nine lookups succeeded.
            return new ItemProfileBinding((RelativeLayout) rootView, imgItemProfileNext,
                    imgItemProfileUserName, imgItemProfileViewAsUserPhoto, llItemProfileViewAsUser,
                    llItemProfileViewAsUserPhoto, tvItemProfileName, tvItemProfileRole,
                    tvItemProfileUserName, tvItemProfileViewAsUserPhoto);
        }
        // getResourceName maps the int id to a name of the form package:type/entry, giving a
        // readable message; an id unknown to these resources makes it throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
