/*
 * Wires clickable views of a LeadFragment layout to the fragment's handler methods and undoes that
 * wiring in unbind(). The constructor checks each id under source in turn. A found view is kept in
 * a field and given a debounced listener that calls one no-argument method on the fragment. The
 * sort header, the response, engaged, pending, declined and all views, and the assist icon each
 * map to their own handler; CEM filter, add-candidate, search and back can each come from two
 * views. unbind() is valid once after construction and clears the fragment reference and every
 * stored view's listener.
 */
package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class LeadFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a second unbind() finds it null and throws.
   */
  private LeadFragment target;

  /**
   * Each View field is assigned only when its id is found, and is kept so unbind() can detach that
   * view's listener.
   */
  private View clearFilterView;

  private View sortView;

  private View responseView;

  private View engagedView;

  private View pendingView;

  private View declinedView;

  private View allView;

  private View callCEMFilterFirstView;

  private View callCEMFilterSecondView;

  private View callCandidateAddFirstView;

  private View callCandidateAddSecondView;

  private View assistOliviaView;

  private View searchClickFirstView;

  private View searchClickSecondView;

  private View backClickFirstView;

  private View backClickSecondView;

  /**
   * DebouncingOnClickListener is ButterKnife's listener that ignores a rapid repeat click before
   * doClick runs, so a quick double tap on any of these views triggers its handler once.
   */
  public LeadFragment_ViewBinding(final LeadFragment target, View source) {
    this.target = target;

    View view;
    // If the id matches nothing, clearFilterView stays null.
    view = source.findViewById(R.id.tvFilterClear);
    if (view != null) {
      clearFilterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // The listener captures the final constructor parameter, not the field, so it keeps
          // calling the fragment until unbind() removes it.
          target.clearFilterClick();
        }
      });
    }
    view = source.findViewById(R.id.llAppBarSortContent);
    if (view != null) {
      sortView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.sort();
        }
      });
    }
    // The response, engaged, pending, declined and all views each call a different handler, one
    // per view.
    view = source.findViewById(R.id.tvCampaignDetailResponse);
    if (view != null) {
      responseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.response();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignDetailEngaged);
    if (view != null) {
      engagedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.engaged();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignDetailPending);
    if (view != null) {
      pendingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.pending();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignDetailDeclined);
    if (view != null) {
      declinedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.declined();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignDetailAll);
    if (view != null) {
      allView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.all();
        }
      });
    }
    // imgAppBarTitleCEMFilter and imgAppBarTitleCEMFilterTablet both run callCEMFilter(). They keep separate fields so
    // unbind() detaches both.
    view = source.findViewById(R.id.imgAppBarTitleCEMFilter);
    if (view != null) {
      callCEMFilterFirstView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.callCEMFilter();
        }
      });
    }
    view = source.findViewById(R.id.imgAppBarTitleCEMFilterTablet);
    if (view != null) {
      callCEMFilterSecondView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.callCEMFilter();
        }
      });
    }
    // imgInboxAddCandidate and imgAppBarTitleAddCandidate both run callCandidateAdd(), while imgInboxAssist runs assistOlivia().
    view = source.findViewById(R.id.imgInboxAddCandidate);
    if (view != null) {
      callCandidateAddFirstView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.callCandidateAdd();
        }
      });
    }
    view = source.findViewById(R.id.imgAppBarTitleAddCandidate);
    if (view != null) {
      callCandidateAddSecondView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.callCandidateAdd();
        }
      });
    }
    view = source.findViewById(R.id.imgInboxAssist);
    if (view != null) {
      assistOliviaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.assistOlivia();
        }
      });
    }
    // imgAppBarTitleSearch and imgLeadSearchTablet both call searchClick(), each with its own
    // field.
    view = source.findViewById(R.id.imgAppBarTitleSearch);
    if (view != null) {
      searchClickFirstView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.searchClick();
        }
      });
    }
    view = source.findViewById(R.id.imgLeadSearchTablet);
    if (view != null) {
      searchClickSecondView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.searchClick();
        }
      });
    }
    // Back is handled by whichever of tvBack and tvAppBarTitleBack exists. Both are bound if
    // both exist.
    view = source.findViewById(R.id.tvBack);
    if (view != null) {
      backClickFirstView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.tvAppBarTitleBack);
    if (view != null) {
      backClickSecondView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the check and the clearing use one value; a null here means
    // unbind() already ran.
    LeadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the listeners are removed, so a repeat call throws even if a
    // later step failed.
    this.target = null;

    // Guards skip ids absent at construction. Removing the listener matters because it holds the
    // fragment directly, and nulling the field drops the view.
    if (clearFilterView != null) {
      clearFilterView.setOnClickListener(null);
      clearFilterView = null;
    }
    if (sortView != null) {
      sortView.setOnClickListener(null);
      sortView = null;
    }
    if (responseView != null) {
      responseView.setOnClickListener(null);
      responseView = null;
    }
    if (engagedView != null) {
      engagedView.setOnClickListener(null);
      engagedView = null;
    }
    if (pendingView != null) {
      pendingView.setOnClickListener(null);
      pendingView = null;
    }
    if (declinedView != null) {
      declinedView.setOnClickListener(null);
      declinedView = null;
    }
    if (allView != null) {
      allView.setOnClickListener(null);
      allView = null;
    }
    // Paired views that share a handler are detached one by one; leaving either would still call
    // that handler on the fragment.
    if (callCEMFilterFirstView != null) {
      callCEMFilterFirstView.setOnClickListener(null);
      callCEMFilterFirstView = null;
    }
    if (callCEMFilterSecondView != null) {
      callCEMFilterSecondView.setOnClickListener(null);
      callCEMFilterSecondView = null;
    }
    if (callCandidateAddFirstView != null) {
      callCandidateAddFirstView.setOnClickListener(null);
      callCandidateAddFirstView = null;
    }
    if (callCandidateAddSecondView != null) {
      callCandidateAddSecondView.setOnClickListener(null);
      callCandidateAddSecondView = null;
    }
    if (assistOliviaView != null) {
      assistOliviaView.setOnClickListener(null);
      assistOliviaView = null;
    }
    if (searchClickFirstView != null) {
      searchClickFirstView.setOnClickListener(null);
      searchClickFirstView = null;
    }
    if (searchClickSecondView != null) {
      searchClickSecondView.setOnClickListener(null);
      searchClickSecondView = null;
    }
    if (backClickFirstView != null) {
      backClickFirstView.setOnClickListener(null);
      backClickFirstView = null;
    }
    // The last removal; afterwards the binding references no views and no fragment.
    if (backClickSecondView != null) {
      backClickSecondView.setOnClickListener(null);
      backClickSecondView = null;
    }
  }
}
