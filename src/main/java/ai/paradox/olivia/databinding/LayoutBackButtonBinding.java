/*
 * Binds layout_back_button, a LinearLayout holding six required child views, and gives typed
 * access to each of them. Both inflate overloads inflate without attaching, optionally add the
 * view to parent, then hand off to bind. bind looks the children up in a fixed order and stops at
 * the first one that is absent, turning its id into a resource name for the exception message. A
 * binding is therefore built only when every child exists.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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

public final class LayoutBackButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout arrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBackNew;

  @NonNull
  public final LinearLayout llBackNormal;

  @NonNull
  public final TextViewSemiBoldCustomView tvBack;

  @NonNull
  public final TextViewSemiBoldCustomView tvBackName;

  private LayoutBackButtonBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout arrow,
      @NonNull ImageView imgBack, @NonNull LinearLayout llBackNew,
      @NonNull LinearLayout llBackNormal, @NonNull TextViewSemiBoldCustomView tvBack,
      @NonNull TextViewSemiBoldCustomView tvBackName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imgBack = imgBack;
    this.llBackNew = llBackNew;
    this.llBackNormal = llBackNormal;
    this.tvBack = tvBack;
    this.tvBackName = tvBackName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because of the false argument the inflater does not attach, and parent serves only for
    // layout params. The explicit addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_back_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup record its id and jump straight to the error path.
    // A successful pass returns inside the block, so the code after it runs only through a break.
    missingId: {
      // Lookups run in declaration order. If both arrow and tvBack were missing, for example, only
      // arrow would be named in the message. Since findViewById is generic, an id bound to a
      // different view class throws ClassCastException here rather than being reported as missing.
      RelativeLayout arrow = rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        id = R.id.arrow;
        break missingId;
      }

      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        id = R.id.imgBack;
        break missingId;
      }

      LinearLayout llBackNew = rootView.findViewById(R.id.llBackNew);
      if (llBackNew == null) {
        id = R.id.llBackNew;
        break missingId;
      }

      LinearLayout llBackNormal = rootView.findViewById(R.id.llBackNormal);
      if (llBackNormal == null) {
        id = R.id.llBackNormal;
        break missingId;
      }

      TextViewSemiBoldCustomView tvBack = rootView.findViewById(R.id.tvBack);
      if (tvBack == null) {
        id = R.id.tvBack;
        break missingId;
      }

      TextViewSemiBoldCustomView tvBackName = rootView.findViewById(R.id.tvBackName);
      if (tvBackName == null) {
        id = R.id.tvBackName;
        break missingId;
      }

      // The root is cast last, after all six children are found. A root that is not a LinearLayout
      // therefore fails with ClassCastException instead of the missing-view message.
      return new LayoutBackButtonBinding((LinearLayout) rootView, arrow, imgBack, llBackNew,
          llBackNormal, tvBack, tvBackName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
