/*
 * Gives typed references to every view in the fragment_search layout, so callers never look views
 * up themselves. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required view by id, wraps the three included sub-layouts in their own binding objects, and
 * hands everything to the private constructor. The first id that cannot be found stops the lookups
 * and raises a NullPointerException naming that id, so a returned instance has every field set.
 * The root must be a RelativeLayout, and rlSearchFrame is that same root object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; the public rlSearchFrame field holds the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a binding object made by ItemLoadMoreBinding.bind from the view found under
     * layoutLoadMore, not the view itself; reach its children through that binding's fields.
     */
    @NonNull
    public final ItemLoadMoreBinding layoutLoadMore;

    @NonNull
    public final LayoutSearchBinding layoutSearch;

    @NonNull
    public final LinearLayout llSearchEmptyList;

    @NonNull
    public final RelativeLayout llSearchResult;

    /**
     * An ItemSearchSectionBinding that wraps the view found under llSearchSectionName, not a
     * layout view, so it cannot be passed where a View is expected.
     */
    @NonNull
    public final ItemSearchSectionBinding llSearchSectionName;

    @NonNull
    public final RelativeLayout llSearchSectionNameNoSection;

    @NonNull
    public final LinearLayout llSearchSections;

    @NonNull
    public final RecyclerView rCVSearchResult;

    @NonNull
    public final RecyclerView rCVSearchResultFilter;

    @NonNull
    public final RecyclerView rCVSearchResultNoSection;

    /**
     * Not looked up by id: bind casts the root into this field, so it is identical to getRoot().
     */
    @NonNull
    public final RelativeLayout rlSearchFrame;

    @NonNull
    public final RelativeLayout rlSearchResultNoSection;

    @NonNull
    public final NestedScrollView sVSearchResult;

    @NonNull
    public final TextViewCustomView tvMenuNoSection;

    @NonNull
    public final TextViewCustomView tvMenuNoSectionCount;

    @NonNull
    public final View viewSectionLine;

    @NonNull
    public final View viewSectionLineNoSection;

    /**
     * Private, so instances come only from bind after every argument has passed its null check;
     * the constructor only stores references and checks nothing itself.
     */
    private FragmentSearchBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ItemLoadMoreBinding layoutLoadMore,
            @NonNull LayoutSearchBinding layoutSearch,
            @NonNull LinearLayout llSearchEmptyList,
            @NonNull RelativeLayout llSearchResult,
            @NonNull ItemSearchSectionBinding llSearchSectionName,
            @NonNull RelativeLayout llSearchSectionNameNoSection,
            @NonNull LinearLayout llSearchSections,
            @NonNull RecyclerView rCVSearchResult,
            @NonNull RecyclerView rCVSearchResultFilter,
            @NonNull RecyclerView rCVSearchResultNoSection,
            @NonNull RelativeLayout rlSearchFrame,
            @NonNull RelativeLayout rlSearchResultNoSection,
            @NonNull NestedScrollView sVSearchResult,
            @NonNull TextViewCustomView tvMenuNoSection,
            @NonNull TextViewCustomView tvMenuNoSectionCount,
            @NonNull View viewSectionLine,
            @NonNull View viewSectionLineNoSection) {
        this.rootView = rootView;
        this.layoutLoadMore = layoutLoadMore;
        this.layoutSearch = layoutSearch;
        this.llSearchEmptyList = llSearchEmptyList;
        this.llSearchResult = llSearchResult;
        this.llSearchSectionName = llSearchSectionName;
        this.llSearchSectionNameNoSection = llSearchSectionNameNoSection;
        this.llSearchSections = llSearchSections;
        this.rCVSearchResult = rCVSearchResult;
        this.rCVSearchResultFilter = rCVSearchResultFilter;
        this.rCVSearchResultNoSection = rCVSearchResultNoSection;
        this.rlSearchFrame = rlSearchFrame;
        this.rlSearchResultNoSection = rlSearchResultNoSection;
        this.sVSearchResult = sVSearchResult;
        this.tvMenuNoSection = tvMenuNoSection;
        this.tvMenuNoSectionCount = tvMenuNoSectionCount;
        this.viewSectionLine = viewSectionLine;
        this.viewSectionLineNoSection = viewSectionLineNoSection;
    }

    /**
     * Returns RelativeLayout rather than View, so callers get the root's real type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout params are not built from a parent, and the
        // root is not attached anywhere; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below, so root is the
        // layout's own root and never the parent. Passing parent still lets the inflater build the
        // root's layout params from it.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, but rootView must be the root of this layout and a
     * RelativeLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is reassigned before every lookup, so after any break it still holds the id that
        // failed. The checks run in this order, so when several views are missing only the
        // earliest one here is reported.
        missingId:
        {
            id = R.id.layoutLoadMore;
            // findViewById searches rootView and all its descendants, so views nested at any depth
            // are found from the root.
            View layoutLoadMore = rootView.findViewById(id);
            if (layoutLoadMore == null) {
                break missingId;
            }
            // The sub-binding is built only after the null check, so its bind never receives null.
            // An included layout is found as a plain View and then wrapped.
            ItemLoadMoreBinding binding_layoutLoadMore = ItemLoadMoreBinding.bind(layoutLoadMore);

            id = R.id.layoutSearch;
            View layoutSearch = rootView.findViewById(id);
            if (layoutSearch == null) {
                break missingId;
            }
            LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

            id = R.id.llSearchEmptyList;
            // The typed local relies on findViewById's generic return type. A view with this id
            // but a different class fails here with ClassCastException, not the missing-view
            // error.
            LinearLayout llSearchEmptyList = rootView.findViewById(id);
            if (llSearchEmptyList == null) {
                break missingId;
            }

            id = R.id.llSearchResult;
            RelativeLayout llSearchResult = rootView.findViewById(id);
            if (llSearchResult == null) {
                break missingId;
            }

            id = R.id.llSearchSectionName;
            View llSearchSectionName = rootView.findViewById(id);
            if (llSearchSectionName == null) {
                break missingId;
            }
            ItemSearchSectionBinding binding_llSearchSectionName = ItemSearchSectionBinding.bind(llSearchSectionName);

            id = R.id.llSearchSectionNameNoSection;
            RelativeLayout llSearchSectionNameNoSection = rootView.findViewById(id);
            if (llSearchSectionNameNoSection == null) {
                break missingId;
            }

            id = R.id.llSearchSections;
            LinearLayout llSearchSections = rootView.findViewById(id);
            if (llSearchSections == null) {
                break missingId;
            }

            id = R.id.rCVSearchResult;
            RecyclerView rCVSearchResult = rootView.findViewById(id);
            if (rCVSearchResult == null) {
                break missingId;
            }

            id = R.id.rCVSearchResultFilter;
            RecyclerView rCVSearchResultFilter = rootView.findViewById(id);
            if (rCVSearchResultFilter == null) {
                break missingId;
            }

            id = R.id.rCVSearchResultNoSection;
            RecyclerView rCVSearchResultNoSection = rootView.findViewById(id);
            if (rCVSearchResultNoSection == null) {
                break missingId;
            }

            // Cast without a lookup or null check: this field is the root itself, so a root of the
            // wrong class fails here, partway through the lookups.
            RelativeLayout rlSearchFrame = (RelativeLayout) rootView;

            id = R.id.rlSearchResultNoSection;
            RelativeLayout rlSearchResultNoSection = rootView.findViewById(id);
            if (rlSearchResultNoSection == null) {
                break missingId;
            }

            id = R.id.sVSearchResult;
            NestedScrollView sVSearchResult = rootView.findViewById(id);
            if (sVSearchResult == null) {
                break missingId;
            }

            id = R.id.tvMenuNoSection;
            TextViewCustomView tvMenuNoSection = rootView.findViewById(id);
            if (tvMenuNoSection == null) {
                break missingId;
            }

            id = R.id.tvMenuNoSectionCount;
            TextViewCustomView tvMenuNoSectionCount = rootView.findViewById(id);
            if (tvMenuNoSectionCount == null) {
                break missingId;
            }

            id = R.id.viewSectionLine;
            View viewSectionLine = rootView.findViewById(id);
            if (viewSectionLine == null) {
                break missingId;
            }

            id = R.id.viewSectionLineNoSection;
            View viewSectionLineNoSection = rootView.findViewById(id);
            if (viewSectionLineNoSection == null) {
                break missingId;
            }

            // Reached only after all 16 lookups succeed. The arguments must follow the
            // constructor's parameter order; several share a type (four RelativeLayouts, three
            // RecyclerViews), so swapping two would still compile but put the wrong views in the
            // fields.
            return new FragmentSearchBinding((RelativeLayout) rootView, binding_layoutLoadMore,
                    binding_layoutSearch, llSearchEmptyList, llSearchResult,
                    binding_llSearchSectionName, llSearchSectionNameNoSection, llSearchSections,
                    rCVSearchResult, rCVSearchResultFilter, rCVSearchResultNoSection, rlSearchFrame,
                    rlSearchResultNoSection, sVSearchResult, tvMenuNoSection, tvMenuNoSectionCount,
                    viewSectionLine, viewSectionLineNoSection);
        }
        // Reached only by a break. getResourceName turns the numeric id into its full resource
        // name. For example, if llSearchResult is absent, the first three lookups pass, id holds
        // R.id.llSearchResult, and the message ends with that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
