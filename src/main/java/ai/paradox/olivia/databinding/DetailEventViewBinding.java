/*
 * Binds the layout for one event block, with resize handles, a selection checkbox, several images,
 * time and name text views, and a full-time overlay. The inflate overloads build the tree from the
 * layout resource and pass its root to bind. bind resolves fifteen children by id in a fixed order
 * and stops at the first one missing, reporting its resource name. It also takes the root itself
 * as rlEventViewRoot instead of looking it up. The result is a holder with seventeen final
 * references: the private root plus sixteen public fields, all pointing at live views in the
 * inflated hierarchy.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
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

public final class DetailEventViewBinding implements ViewBinding {
  /**
   * The root RelativeLayout; it is the same object as rlEventViewRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnResize;

  @NonNull
  public final LinearLayout btnResizeBar;

  @NonNull
  public final LinearLayout btnResizeIcon;

  /**
   * A custom checkbox type; its lookup succeeds only if the view under cBSelectTime is of this
   * class.
   */
  @NonNull
  public final CheckBoxScaleCustomView cBSelectTime;

  @NonNull
  public final ImageView imgCollapsibleView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgOverTime;

  /**
   * Declared as a RelativeLayout, and bind looks it up under that type.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout llViewTime;

  @NonNull
  public final RelativeLayout rlEventViewFullTime;

  /**
   * Not found by id: bind stores the root itself here, so this field and getRoot return one
   * object. Changing the root through either affects both.
   */
  @NonNull
  public final RelativeLayout rlEventViewRoot;

  @NonNull
  public final TextViewSemiBoldCustomView tvEventName;

  @NonNull
  public final TextViewCustomView tvEventTime;

  @NonNull
  public final TextViewCustomView tvEventViewFullTime;

  @NonNull
  public final TextViewCustomView tvSelectThisTime;

  /**
   * Found under the id txt_event_view_id, whose spelling differs from the field name; searches for
   * the id must use that form.
   */
  @NonNull
  public final TextViewBoldCustomView txtEventViewId;

  private DetailEventViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnResize, @NonNull LinearLayout btnResizeBar,
      @NonNull LinearLayout btnResizeIcon, @NonNull CheckBoxScaleCustomView cBSelectTime,
      @NonNull ImageView imgCollapsibleView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgOverTime, @NonNull RelativeLayout llTitle,
      @NonNull LinearLayout llViewTime, @NonNull RelativeLayout rlEventViewFullTime,
      @NonNull RelativeLayout rlEventViewRoot,
      @NonNull TextViewSemiBoldCustomView tvEventName, @NonNull TextViewCustomView tvEventTime,
      @NonNull TextViewCustomView tvEventViewFullTime,
      @NonNull TextViewCustomView tvSelectThisTime,
      @NonNull TextViewBoldCustomView txtEventViewId) {
    this.rootView = rootView;
    this.btnResize = btnResize;
    this.btnResizeBar = btnResizeBar;
    this.btnResizeIcon = btnResizeIcon;
    this.cBSelectTime = cBSelectTime;
    this.imgCollapsibleView = imgCollapsibleView;
    this.imgIcon = imgIcon;
    this.imgOverTime = imgOverTime;
    this.llTitle = llTitle;
    this.llViewTime = llViewTime;
    this.rlEventViewFullTime = rlEventViewFullTime;
    this.rlEventViewRoot = rlEventViewRoot;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
    this.tvEventViewFullTime = tvEventViewFullTime;
    this.tvSelectThisTime = tvSelectThisTime;
    this.txtEventViewId = txtEventViewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the block comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is always the event block. The parent, if
    // given, only shapes the layout params, and addView attaches the block on request.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.detail_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailEventViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Each lookup searches the root and its descendants. Any view with a matching id is assigned
      // to the declared type, so a view of the wrong class throws ClassCastException instead of
      // being reported as missing.
      id = R.id.btnResize;
      LinearLayout btnResize = rootView.findViewById(id);
      if (btnResize == null) {
        break missingId;
      }

      id = R.id.btnResizeBar;
      LinearLayout btnResizeBar = rootView.findViewById(id);
      if (btnResizeBar == null) {
        break missingId;
      }

      id = R.id.btnResizeIcon;
      LinearLayout btnResizeIcon = rootView.findViewById(id);
      if (btnResizeIcon == null) {
        break missingId;
      }

      id = R.id.cBSelectTime;
      CheckBoxScaleCustomView cBSelectTime = rootView.findViewById(id);
      if (cBSelectTime == null) {
        break missingId;
      }

      id = R.id.imgCollapsibleView;
      ImageView imgCollapsibleView = rootView.findViewById(id);
      if (imgCollapsibleView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgOverTime;
      ImageView imgOverTime = rootView.findViewById(id);
      if (imgOverTime == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llViewTime;
      LinearLayout llViewTime = rootView.findViewById(id);
      if (llViewTime == null) {
        break missingId;
      }

      id = R.id.rlEventViewFullTime;
      RelativeLayout rlEventViewFullTime = rootView.findViewById(id);
      if (rlEventViewFullTime == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a RelativeLayout throws
      // ClassCastException here, before the five text-view lookups that follow run.
      RelativeLayout rlEventViewRoot = (RelativeLayout) rootView;

      id = R.id.tvEventName;
      TextViewSemiBoldCustomView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventTime;
      TextViewCustomView tvEventTime = rootView.findViewById(id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tvEventViewFullTime;
      TextViewCustomView tvEventViewFullTime = rootView.findViewById(id);
      if (tvEventViewFullTime == null) {
        break missingId;
      }

      id = R.id.tvSelectThisTime;
      TextViewCustomView tvSelectThisTime = rootView.findViewById(id);
      if (tvSelectThisTime == null) {
        break missingId;
      }

      id = R.id.txt_event_view_id;
      TextViewBoldCustomView txtEventViewId = rootView.findViewById(id);
      if (txtEventViewId == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the root and once as rlEventViewRoot, because
      // both fields hold the same view.
      return new DetailEventViewBinding((RelativeLayout) rootView, btnResize, btnResizeBar,
          btnResizeIcon, cBSelectTime, imgCollapsibleView, imgIcon, imgOverTime, llTitle,
          llViewTime, rlEventViewFullTime, rlEventViewRoot, tvEventName, tvEventTime,
          tvEventViewFullTime, tvSelectThisTime, txtEventViewId);
    }
    // id still holds the last lookup attempted. If tvEventTime is absent, for example, the first
    // eleven lookups succeeded, the later ones never ran, and the message names
    // package:id/tvEventTime. The root cast sets no id, so it can never appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
