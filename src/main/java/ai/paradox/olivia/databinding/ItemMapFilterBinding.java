/*
 * Binds item_map_filter, a RelativeLayout root with a MapView and a plain View line. inflate
 * creates the row and calls bind. bind requires map and viewLineMap by id and names the first
 * missing one in a NullPointerException.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

public final class ItemMapFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only a reference is held here; this class calls no MapView lifecycle method.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final View viewLineMap;

  private ItemMapFilterBinding(@NonNull RelativeLayout rootView, @NonNull MapView map,
      @NonNull View viewLineMap) {
    this.rootView = rootView;
    this.map = map;
    this.viewLineMap = viewLineMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row root rather than parent. The attach below runs only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // map is checked before viewLineMap, so if both are absent only map is reported.
    missingId: {
      id = R.id.map;
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      id = R.id.viewLineMap;
      View viewLineMap = rootView.findViewById(R.id.viewLineMap);
      if (viewLineMap == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed. The cast requires a RelativeLayout root.
      return new ItemMapFilterBinding((RelativeLayout) rootView, map, viewLineMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
