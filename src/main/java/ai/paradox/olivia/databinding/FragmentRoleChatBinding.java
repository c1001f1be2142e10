/*
 * Exposes the role chat layout, inflated from R.layout.fragment_role_chat, as its root
 * LinearLayout, a RecyclerView and a title view. The inflate overloads build the tree and pass it
 * to bind, which requires both children and throws a NullPointerException naming the first one it
 * cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentRoleChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind fills it from the root itself, not from a lookup.
     */
    @NonNull
    public final LinearLayout llRoleChatRoot;

    @NonNull
    public final RecyclerView rCVRoleChat;

    @NonNull
    public final TextViewSemiBoldCustomView tvRoleChatTitle;

    private FragmentRoleChatBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRoleChatRoot, @NonNull RecyclerView rCVRoleChat,
            @NonNull TextViewSemiBoldCustomView tvRoleChatTitle) {
        this.rootView = rootView;
        this.llRoleChatRoot = llRoleChatRoot;
        this.rCVRoleChat = rCVRoleChat;
        this.tvRoleChatTitle = tvRoleChatTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoleChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoleChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params, since attachToRoot is false.
        // Attaching happens below, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_role_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoleChatBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // This cast sits outside the id checks, so a root that is not a LinearLayout throws
            // ClassCastException before either child is searched.
            LinearLayout llRoleChatRoot = (LinearLayout) rootView;

            id = R.id.rCVRoleChat;
            RecyclerView rCVRoleChat = rootView.findViewById(id);
            if (rCVRoleChat == null) {
                break missingId;
            }

            id = R.id.tvRoleChatTitle;
            TextViewSemiBoldCustomView tvRoleChatTitle = rootView.findViewById(id);
            if (tvRoleChatTitle == null) {
                break missingId;
            }

            return new FragmentRoleChatBinding((LinearLayout) rootView, llRoleChatRoot, rCVRoleChat,
                    tvRoleChatTitle);
        }
        // Example: if rCVRoleChat is found but tvRoleChatTitle is not, id was last set to
        // R.id.tvRoleChatTitle, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
