/*
 * Gives typed access to the views of the footer_app layout, either by inflating that layout or by
 * wrapping a view tree that is already inflated. Both inflate overloads end in bind. bind looks up
 * each required child by id, stops at the first one that is absent and throws a
 * NullPointerException naming it; otherwise it passes every reference to the private constructor.
 * The root must be a LinearLayout, and it also serves as rlMenuBottomBanner, so that field and
 * getRoot return the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FooterAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAssist;

  @NonNull
  public final LinearLayout llAssist;

  @NonNull
  public final LinearLayout llFooterAssist;

  /**
   * Not found by id: bind stores the root view itself here, so changes to this view are changes to
   * the whole footer.
   */
  @NonNull
  public final LinearLayout rlMenuBottomBanner;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterAssist;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCandidates;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterMyCalendar;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterMyJob;

  private FooterAppBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgAssist,
      @NonNull LinearLayout llAssist, @NonNull LinearLayout llFooterAssist,
      @NonNull LinearLayout rlMenuBottomBanner, @NonNull TextViewSemiBoldCustomView tvFooterAssist,
      @NonNull TextViewSemiBoldCustomView tvFooterCandidates,
      @NonNull TextViewSemiBoldCustomView tvFooterMyCalendar,
      @NonNull TextViewSemiBoldCustomView tvFooterMyJob) {
    this.rootView = rootView;
    this.imgAssist = imgAssist;
    this.llAssist = llAssist;
    this.llFooterAssist = llFooterAssist;
    this.rlMenuBottomBanner = rlMenuBottomBanner;
    this.tvFooterAssist = tvFooterAssist;
    this.tvFooterCandidates = tvFooterCandidates;
    this.tvFooterMyCalendar = tvFooterMyCalendar;
    this.tvFooterMyJob = tvFooterMyJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no parent LayoutParams to resolve
    // against, and the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false resolves the root's layout params from the parent
    // while leaving attachment to the addView below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.footer_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.imgAssist;
      CircleImageView imgAssist = rootView.findViewById(id);
      if (imgAssist == null) {
        break missingId;
      }

      id = R.id.llAssist;
      LinearLayout llAssist = rootView.findViewById(id);
      if (llAssist == null) {
        break missingId;
      }

      id = R.id.llFooterAssist;
      LinearLayout llFooterAssist = rootView.findViewById(id);
      if (llFooterAssist == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a LinearLayout, and it runs
      // before the text-view lookups below.
      LinearLayout rlMenuBottomBanner = (LinearLayout) rootView;

      id = R.id.tvFooterAssist;
      TextViewSemiBoldCustomView tvFooterAssist = rootView.findViewById(id);
      if (tvFooterAssist == null) {
        break missingId;
      }

      id = R.id.tvFooterCandidates;
      TextViewSemiBoldCustomView tvFooterCandidates = rootView.findViewById(id);
      if (tvFooterCandidates == null) {
        break missingId;
      }

      id = R.id.tvFooterMyCalendar;
      TextViewSemiBoldCustomView tvFooterMyCalendar = rootView.findViewById(id);
      if (tvFooterMyCalendar == null) {
        break missingId;
      }

      id = R.id.tvFooterMyJob;
      TextViewSemiBoldCustomView tvFooterMyJob = rootView.findViewById(id);
      if (tvFooterMyJob == null) {
        break missingId;
      }

      return new FooterAppBinding((LinearLayout) rootView, imgAssist, llAssist, llFooterAssist,
          rlMenuBottomBanner, tvFooterAssist, tvFooterCandidates, tvFooterMyCalendar, tvFooterMyJob
          );
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that was missing. Only the first missing view is reported, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
