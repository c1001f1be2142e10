/*
 * Binds fragment_confirm_error, a LinearLayout root with the three text views tvConfirmLogout,
 * tvConfirmRetry and tvConfirmTitle. The inflate overloads and bind form one path ending in the
 * private constructor. That constructor receives only views already confirmed non-null, so the
 * public fields can be read without null checks.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentConfirmErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvConfirmLogout;

  @NonNull
  public final TextViewCustomView tvConfirmRetry;

  @NonNull
  public final TextViewCustomView tvConfirmTitle;

  private FragmentConfirmErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvConfirmLogout, @NonNull TextViewCustomView tvConfirmRetry,
      @NonNull TextViewCustomView tvConfirmTitle) {
    this.rootView = rootView;
    this.tvConfirmLogout = tvConfirmLogout;
    this.tvConfirmRetry = tvConfirmRetry;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root correct layout parameters. addView then
   * attaches it only when asked, and throws if parent is null.
   */
  @NonNull
  public static FragmentConfirmErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run logout, retry, title; the first null among them ends the labeled block and is the
   * only one reported.
   */
  @NonNull
  public static FragmentConfirmErrorBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvConfirmLogout;
      TextViewCustomView tvConfirmLogout = rootView.findViewById(id);
      if (tvConfirmLogout == null) {
        break missingId;
      }

      id = R.id.tvConfirmRetry;
      TextViewCustomView tvConfirmRetry = rootView.findViewById(id);
      if (tvConfirmRetry == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      TextViewCustomView tvConfirmTitle = rootView.findViewById(id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      // The root view itself is cast to LinearLayout and becomes getRoot's result.
      return new FragmentConfirmErrorBinding((LinearLayout) rootView, tvConfirmLogout,
          tvConfirmRetry, tvConfirmTitle);
    }
    // Turns the failed numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
