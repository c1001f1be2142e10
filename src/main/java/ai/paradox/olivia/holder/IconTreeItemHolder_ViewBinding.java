/*
 * Fills five view fields of a tree item holder from its layout and sets them back to null on
 * unbind; the holder reads these fields directly, so no views are kept in this class.
 */
package ai.paradox.olivia.holder;

import ai.paradox.olivia.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class IconTreeItemHolder_ViewBinding implements Unbinder {
  private IconTreeItemHolder target;

  public IconTreeItemHolder_ViewBinding(IconTreeItemHolder target, View source) {
    this.target = target;

    // Each lookup is optional, so an id absent from the layout yields null; the string only labels
    // the field in error messages.
    target.mTvValue = Utils.findOptionalViewAsType(source, R.id.node_value, "field 'mTvValue'", TextView.class);
    target.mTvValueTemp = Utils.findOptionalViewAsType(source, R.id.node_value_temp, "field 'mTvValueTemp'", TextView.class);
    target.mArrowView = Utils.findOptionalViewAsType(source, R.id.arrow_icon, "field 'mArrowView'", ImageView.class);
    target.nodeSelected = Utils.findOptionalViewAsType(source, R.id.node_selected, "field 'nodeSelected'", ImageView.class);
    target.cBLocation = Utils.findOptionalViewAsType(source, R.id.cBLocation, "field 'cBLocation'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the holder's fields be cleared after this.target is nulled.
    IconTreeItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvValue = null;
    target.mTvValueTemp = null;
    target.mArrowView = null;
    target.nodeSelected = null;
    target.cBLocation = null;
  }
}
