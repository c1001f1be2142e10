/*
 * Gives typed access to the views of the item_interview_assist layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and pass its root to bind. bind finds
 * each of the nine required children by id and passes them to the private constructor. Because
 * bind is the only route to the constructor, every field is assigned once and is non-null. If any
 * child is absent, bind throws a NullPointerException naming that id instead of returning a
 * binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemInterviewAssistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final TextViewCustomView tvInterviewAssistFri;

  @NonNull
  public final TextViewCustomView tvInterviewAssistMon;

  @NonNull
  public final TextViewCustomView tvInterviewAssistSat;

  @NonNull
  public final TextViewCustomView tvInterviewAssistSun;

  @NonNull
  public final TextViewCustomView tvInterviewAssistThu;

  @NonNull
  public final TextViewCustomView tvInterviewAssistTue;

  @NonNull
  public final TextViewCustomView tvInterviewAssistWeb;

  @NonNull
  public final TextViewSemiBoldCustomView tvShowButtonInterview;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null.
   */
  private ItemInterviewAssistBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLogin,
      @NonNull TextViewCustomView tvInterviewAssistFri,
      @NonNull TextViewCustomView tvInterviewAssistMon,
      @NonNull TextViewCustomView tvInterviewAssistSat,
      @NonNull TextViewCustomView tvInterviewAssistSun,
      @NonNull TextViewCustomView tvInterviewAssistThu,
      @NonNull TextViewCustomView tvInterviewAssistTue,
      @NonNull TextViewCustomView tvInterviewAssistWeb,
      @NonNull TextViewSemiBoldCustomView tvShowButtonInterview) {
    this.rootView = rootView;
    this.cvLogin = cvLogin;
    this.tvInterviewAssistFri = tvInterviewAssistFri;
    this.tvInterviewAssistMon = tvInterviewAssistMon;
    this.tvInterviewAssistSat = tvInterviewAssistSat;
    this.tvInterviewAssistSun = tvInterviewAssistSun;
    this.tvInterviewAssistThu = tvInterviewAssistThu;
    this.tvInterviewAssistTue = tvInterviewAssistTue;
    this.tvInterviewAssistWeb = tvInterviewAssistWeb;
    this.tvShowButtonInterview = tvShowButtonInterview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it would return the
    // parent rather than this layout's root. The manual addView that follows needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_interview_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewAssistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, so control reaches the
    // throw with id set to the view that was not found. The checks run in the order written and
    // stop at the first miss. For example, if both cvLogin and tvShowButtonInterview are missing,
    // only cvLogin is named.
    missingId: {
      id = R.id.cvLogin;
      CardView cvLogin = rootView.findViewById(id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.tvInterviewAssistFri;
      TextViewCustomView tvInterviewAssistFri = rootView.findViewById(id);
      if (tvInterviewAssistFri == null) {
        break missingId;
      }

      id = R.id.tvInterviewAssistMon;
      TextViewCustomView tvInterviewAssistMon = rootView.findViewById(id);
      if (tvInterviewAssistMon == null) {
        break missingId;
      }

      id = R.id.tvInterviewAssistSat;
      TextViewCustomView tvInterviewAssistSat = rootView.findViewById(id);
      if (tvInterviewAssistSat == null) {
        break missingId;
      }

      id = R.id.tvInterviewAssistSun;
      TextViewCustomView tvInterviewAssistSun = rootView.findViewById(id);
      if (tvInterviewAssistSun == null) {
        break missingId;
      }

      id = R.id.tvInterviewAssistThu;
      TextViewCustomView tvInterviewAssistThu = rootView.findViewById(id);
      if (tvInterviewAssistThu == null) {
        break missingId;
      }

      id = R.id.tvInterviewAssistTue;
      TextViewCustomView tvInterviewAssistTue = rootView.findViewById(id);
      if (tvInterviewAssistTue == null) {
        break missingId;
      }

      id = R.id.tvInterviewAssistWeb;
      TextViewCustomView tvInterviewAssistWeb = rootView.findViewById(id);
      if (tvInterviewAssistWeb == null) {
        break missingId;
      }

      id = R.id.tvShowButtonInterview;
      TextViewSemiBoldCustomView tvShowButtonInterview = rootView.findViewById(id);
      if (tvShowButtonInterview == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded.
      return new ItemInterviewAssistBinding((LinearLayout) rootView, cvLogin, tvInterviewAssistFri,
          tvInterviewAssistMon, tvInterviewAssistSat, tvInterviewAssistSun, tvInterviewAssistThu,
          tvInterviewAssistTue, tvInterviewAssistWeb, tvShowButtonInterview);
    }
    // Converts the id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
