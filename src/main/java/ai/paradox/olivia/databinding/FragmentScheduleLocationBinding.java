/*
 * Gives typed access to the views of the fragment_schedule_location layout, so callers do not
 * repeat ID lookups. Both inflate overloads end in bind, which looks up each child by ID once,
 * wraps included sub-layouts in their own binding classes and passes everything to the private
 * constructor. Only the RecyclerView is required. The header, both search sections and the two
 * plain views are stored as null when absent, so callers must check them before use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the tree holds no view with this ID. Otherwise it is a binding built over that
   * included view.
   */
  @Nullable
  public final HeaderInterviewAttendeesBinding layoutHeader;

  @Nullable
  public final LayoutSearchLocationBinding layoutLocSearch;

  @Nullable
  public final LayoutSearchLocationBinding layoutSearch;

  /**
   * The one child bind insists on. If it is absent, bind throws instead of building a binding.
   */
  @NonNull
  public final RecyclerView rCVScheduleLocation;

  @Nullable
  public final View viewLine;

  @Nullable
  public final View viewLocHeader;

  private FragmentScheduleLocationBinding(@NonNull RelativeLayout rootView,
      @Nullable HeaderInterviewAttendeesBinding layoutHeader,
      @Nullable LayoutSearchLocationBinding layoutLocSearch,
      @Nullable LayoutSearchLocationBinding layoutSearch,
      @NonNull RecyclerView rCVScheduleLocation, @Nullable View viewLine,
      @Nullable View viewLocHeader) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutLocSearch = layoutLocSearch;
    this.layoutSearch = layoutSearch;
    this.rCVScheduleLocation = rCVScheduleLocation;
    this.viewLine = viewLine;
    this.viewLocHeader = viewLocHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. Attaching happens below, so passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_schedule_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves id holding the missing view's
    // ID. For example, with no rCVScheduleLocation in the tree, the exception names that ID.
    missingId: {
      id = R.id.layoutHeader;
      View layoutHeader = rootView.findViewById(id);
      HeaderInterviewAttendeesBinding binding_layoutHeader;
      if (layoutHeader != null) {
        binding_layoutHeader = HeaderInterviewAttendeesBinding.bind(layoutHeader);
      } else {
        binding_layoutHeader = null;
      }

      id = R.id.layoutLocSearch;
      View layoutLocSearch = rootView.findViewById(id);
      LayoutSearchLocationBinding binding_layoutLocSearch;
      if (layoutLocSearch != null) {
        binding_layoutLocSearch = LayoutSearchLocationBinding.bind(layoutLocSearch);
      } else {
        binding_layoutLocSearch = null;
      }

      id = R.id.layoutSearch;
      View layoutSearch = rootView.findViewById(id);
      LayoutSearchLocationBinding binding_layoutSearch;
      if (layoutSearch != null) {
        binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);
      } else {
        binding_layoutSearch = null;
      }

      id = R.id.rCVScheduleLocation;
      RecyclerView rCVScheduleLocation = rootView.findViewById(id);
      if (rCVScheduleLocation == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);

      id = R.id.viewLocHeader;
      View viewLocHeader = rootView.findViewById(id);

      return new FragmentScheduleLocationBinding((RelativeLayout) rootView, binding_layoutHeader,
          binding_layoutLocSearch, binding_layoutSearch, rCVScheduleLocation, viewLine,
          viewLocHeader);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
