/*
 * Connects fourteen clickable views of the candidate edit and add layout to a
 * CandidateUpdateFragment, mapping them onto twelve fragment methods. In the constructor each id
 * is looked up in the source view. A found view is kept in a field named after its handler and
 * given a DebouncingOnClickListener that calls that method; a missing id leaves the field null.
 * unbind is the teardown path and may run once. It removes the listener from every stored view and
 * clears each reference.
 */
package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CandidateUpdateFragment_ViewBinding implements Unbinder {
	private CandidateUpdateFragment target;

	/**
	 * Field names follow the handler rather than the id; for instance, this one holds
	 * tvCandidateRemoveLocation. The First and Second suffixes below mark two ids that share one
	 * handler.
	 */
	private View removeLocationClickView;

	private View cancelView;

	private View groupView;

	private View showLanguagesView;

	private View gotoJobView;

	private View locationView;

	private View editNameFirstView;

	private View editNameSecondView;

	private View addTabletView;

	private View addAndScheduleTabletView;

	private View addAndSendTabletView;

	private View backClickFirstView;

	private View backClickSecondView;

	/**
	 * Holds llCandidateShowSchedule; its clicks go to callCandidateAdd.
	 */
	private View callCandidateAddView;

	/**
	 * source must be the root that contains these ids. Lookups search only beneath it, so views
	 * outside it are never bound.
	 */
	public CandidateUpdateFragment_ViewBinding(final CandidateUpdateFragment target, View source) {
		this.target = target;

		View view;
		view = source.findViewById(R.id.tvCandidateRemoveLocation);
		if (view != null) {
			removeLocationClickView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.removeLocationView();
				}
			});
		}
		// Only tvActionEditLeadCancel reaches cancel; the close icons further down use backClick
		// instead.
		view = source.findViewById(R.id.tvActionEditLeadCancel);
		if (view != null) {
			cancelView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.cancel();
				}
			});
		}
		// Group, language, job and location each get their own fragment method. The four lookups
		// are independent, so any of these ids may be missing from the layout without affecting
		// the others.
		view = source.findViewById(R.id.spinnerActionEditGroup);
		if (view != null) {
			groupView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.group();
				}
			});
		}
		view = source.findViewById(R.id.spinnerActionEditLanguage);
		if (view != null) {
			showLanguagesView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.showLanguages();
				}
			});
		}
		view = source.findViewById(R.id.spinnerActionEditJob);
		if (view != null) {
			gotoJobView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.gotoJob();
				}
			});
		}
		view = source.findViewById(R.id.spinnerActionEditLocation);
		if (view != null) {
			locationView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.location();
				}
			});
		}
		// tvActionBarAction and tvEditSave both call editName.
		view = source.findViewById(R.id.tvActionBarAction);
		if (view != null) {
			editNameFirstView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.editName();
				}
			});
		}
		// tvEditSave repeats tvActionBarAction's behaviour. If either id is missing from the
		// layout, the other one is the only way left to trigger editName.
		view = source.findViewById(R.id.tvEditSave);
		if (view != null) {
			editNameSecondView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.editName();
				}
			});
		}
		// Three different add paths follow: tvActionCandidateAdd calls addTablet,
		// tvCandidateAddAndSchedule calls addAndScheduleTablet, and tvCandidateOutbound calls
		// addAndSendTablet.
		view = source.findViewById(R.id.tvActionCandidateAdd);
		if (view != null) {
			addTabletView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.addTablet();
				}
			});
		}
		view = source.findViewById(R.id.tvCandidateAddAndSchedule);
		if (view != null) {
			addAndScheduleTabletView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.addAndScheduleTablet();
				}
			});
		}
		view = source.findViewById(R.id.tvCandidateOutbound);
		if (view != null) {
			addAndSendTabletView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.addAndSendTablet();
				}
			});
		}
		// imgActionBarClose and imgCandidateClose both call backClick.
		view = source.findViewById(R.id.imgActionBarClose);
		if (view != null) {
			backClickFirstView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.backClick();
				}
			});
		}
		view = source.findViewById(R.id.imgCandidateClose);
		if (view != null) {
			backClickSecondView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.backClick();
				}
			});
		}
		// This is the last binding. A new id added here also needs a field above and a matching
		// block in unbind, or its listener would stay attached after unbind.
		view = source.findViewById(R.id.llCandidateShowSchedule);
		if (view != null) {
			callCandidateAddView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.callCandidateAdd();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// Throws on a second call, since the first call sets target to null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared first so that a repeat call is caught above. The blocks below then detach each
		// listener, each of which holds the fragment captured at construction.
		target = null;

		// The blocks run in the same order as the bindings. Each one skips a view that was absent
		// when the constructor ran.
		if (removeLocationClickView != null) {
			removeLocationClickView.setOnClickListener(null);
			removeLocationClickView = null;
		}
		if (cancelView != null) {
			cancelView.setOnClickListener(null);
			cancelView = null;
		}
		if (groupView != null) {
			groupView.setOnClickListener(null);
			groupView = null;
		}
		if (showLanguagesView != null) {
			showLanguagesView.setOnClickListener(null);
			showLanguagesView = null;
		}
		if (gotoJobView != null) {
			gotoJobView.setOnClickListener(null);
			gotoJobView = null;
		}
		if (locationView != null) {
			locationView.setOnClickListener(null);
			locationView = null;
		}
		if (editNameFirstView != null) {
			editNameFirstView.setOnClickListener(null);
			editNameFirstView = null;
		}
		if (editNameSecondView != null) {
			editNameSecondView.setOnClickListener(null);
			editNameSecondView = null;
		}
		if (addTabletView != null) {
			addTabletView.setOnClickListener(null);
			addTabletView = null;
		}
		if (addAndScheduleTabletView != null) {
			addAndScheduleTabletView.setOnClickListener(null);
			addAndScheduleTabletView = null;
		}
		if (addAndSendTabletView != null) {
			addAndSendTabletView.setOnClickListener(null);
			addAndSendTabletView = null;
		}
		// Each of the two backClick views has its own field, so both must be cleared here for the
		// fragment to be released.
		if (backClickFirstView != null) {
			backClickFirstView.setOnClickListener(null);
			backClickFirstView = null;
		}
		if (backClickSecondView != null) {
			backClickSecondView.setOnClickListener(null);
			backClickSecondView = null;
		}
		if (callCandidateAddView != null) {
			callCandidateAddView.setOnClickListener(null);
			callCandidateAddView = null;
		}
	}
}
