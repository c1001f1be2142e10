package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds fourteen click targets on CandidateUpdateFragment. Some pairs call the same method, and
 * unbind() must clear every one of them.
 */
public final class CandidateUpdateFragment_ViewBinding implements Unbinder {
	private CandidateUpdateFragment target;

	private View view2131297835;

	private View view2131298210;

	private View view2131298036;

	private View view2131298038;

	private View view2131298037;

	private View view2131298039;

	private View view2131298194;

	private View view2131298412;

	private View view2131298202;

	private View view2131298365;

	private View view2131298374;

	private View view2131296696;

	private View view2131296770;

	private View view2131297272;

	/**
	 * The listeners capture the target parameter, so only removing them in unbind() stops calls
	 * into the fragment.
	 */
	public CandidateUpdateFragment_ViewBinding(final CandidateUpdateFragment target, View source) {
		this.target = target;

		View view;
		// findViewById may return null. Missing views are skipped and their fields stay null, so
		// unbind() checks each field for null.
		view = source.findViewById(R.id.tvCandidateRemoveLocation);
		if (view != null) {
			view2131297835 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.removeLocationView();
				}
			});
		}
		view = source.findViewById(R.id.tvActionEditLeadCancel);
		if (view != null) {
			view2131298210 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.cancel();
				}
			});
		}
		view = source.findViewById(R.id.spinnerActionEditGroup);
		if (view != null) {
			view2131298036 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.group();
				}
			});
		}
		view = source.findViewById(R.id.spinnerActionEditLanguage);
		if (view != null) {
			view2131298038 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.showLanguages();
				}
			});
		}
		view = source.findViewById(R.id.spinnerActionEditJob);
		if (view != null) {
			view2131298037 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.gotoJob();
				}
			});
		}
		view = source.findViewById(R.id.spinnerActionEditLocation);
		if (view != null) {
			view2131298039 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.location();
				}
			});
		}
		// tvCandidateName and tvSecondCandidateName both call editName.
		view = source.findViewById(R.id.tvActionBarAction);
		if (view != null) {
			view2131298194 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.editName();
				}
			});
		}
		view = source.findViewById(R.id.tvEditSave);
		if (view != null) {
			view2131298412 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.editName();
				}
			});
		}
		// Three different add paths follow: tvCandidateAdd calls addTablet,
		// tvCandidateAddAndSchedule calls addAndScheduleTablet, and tvCandidateOutbound calls
		// addAndSendTablet.
		view = source.findViewById(R.id.tvActionCandidateAdd);
		if (view != null) {
			view2131298202 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.addTablet();
				}
			});
		}
		view = source.findViewById(R.id.tvCandidateAddAndSchedule);
		if (view != null) {
			view2131298365 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.addAndScheduleTablet();
				}
			});
		}
		view = source.findViewById(R.id.tvCandidateOutbound);
		if (view != null) {
			view2131298374 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.addAndSendTablet();
				}
			});
		}
		// btnBack and imgCandidateClose both call backClick.
		view = source.findViewById(R.id.imgActionBarClose);
		if (view != null) {
			view2131296696 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.backClick();
				}
			});
		}
		view = source.findViewById(R.id.imgCandidateClose);
		if (view != null) {
			view2131296770 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.backClick();
				}
			});
		}
		// The phone icon calls callCandidateAdd.
		view = source.findViewById(R.id.llCandidateShowSchedule);
		if (view != null) {
			view2131297272 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.callCandidateAdd();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// unbind() may run only once. A second call throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		// Every view bound in the constructor needs a matching block here. Otherwise its listener
		// keeps calling the fragment.
		if (view2131297835 != null) {
			view2131297835.setOnClickListener(null);
			view2131297835 = null;
		}
		if (view2131298210 != null) {
			view2131298210.setOnClickListener(null);
			view2131298210 = null;
		}
		if (view2131298036 != null) {
			view2131298036.setOnClickListener(null);
			view2131298036 = null;
		}
		if (view2131298038 != null) {
			view2131298038.setOnClickListener(null);
			view2131298038 = null;
		}
		if (view2131298037 != null) {
			view2131298037.setOnClickListener(null);
			view2131298037 = null;
		}
		if (view2131298039 != null) {
			view2131298039.setOnClickListener(null);
			view2131298039 = null;
		}
		if (view2131298194 != null) {
			view2131298194.setOnClickListener(null);
			view2131298194 = null;
		}
		if (view2131298412 != null) {
			view2131298412.setOnClickListener(null);
			view2131298412 = null;
		}
		if (view2131298202 != null) {
			view2131298202.setOnClickListener(null);
			view2131298202 = null;
		}
		if (view2131298365 != null) {
			view2131298365.setOnClickListener(null);
			view2131298365 = null;
		}
		if (view2131298374 != null) {
			view2131298374.setOnClickListener(null);
			view2131298374 = null;
		}
		if (view2131296696 != null) {
			view2131296696.setOnClickListener(null);
			view2131296696 = null;
		}
		if (view2131296770 != null) {
			view2131296770.setOnClickListener(null);
			view2131296770 = null;
		}
		if (view2131297272 != null) {
			view2131297272.setOnClickListener(null);
			view2131297272 = null;
		}
	}
}
