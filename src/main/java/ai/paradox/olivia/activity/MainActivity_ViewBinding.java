/*
 * Wires click handling for the main screen. The constructor looks up 31 view ids in a source view
 * and, for each one it finds, stores the view in a field and attaches a debouncing listener that
 * calls a no-argument method on the target activity. Several views share one handler; for example,
 * three different views all call showCompany and three call showNotification. unbind must run
 * once, after the constructor; it clears the target and, for each stored view, detaches the
 * listener and nulls the field, so the binding no longer holds the views or, through the
 * listeners, the activity.
 */
package ai.paradox.olivia.activity;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type Main activity view binding.
 */
public final class MainActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose handler methods the listeners call; it is non-null from construction
     * until unbind, which treats null here as proof of a repeated call.
     */
    private MainActivity target;

    /**
     * Each View field below holds the view found for one id, or stays null when that id is absent
     * from the source; unbind relies on that null to skip views that were never bound.
     */
    private View clearFilter;
    private View callMenu;
    private View saveAction;
    private View hiddenBannerCampaign;
    private View engaged;
    private View response;
    private View pending;
    private View declined;
    private View all;
    private View showCompany;
    private View showCompanyAlt;
    private View llCompanyMenu;
    private View showNotification;
    private View llInboxNotification;
    private View showNotificationAlt;
    private View addCandidate;
    private View addCandidateAlt;
    private View showAssist;
    private View showSearch;
    private View llInboxSearch;
    private View backClick;
    private View closeSlideMenuClick;
    private View inboxTabClick;
    private View llHeaderViewAsUser;
    private View assistTabClick;
    private View assistTabClickAlt;
    private View jobsTabClick;
    private View menuTabClick;
    private View addNewCampaign;
    private View llMenuViewAsUser;
    private View hiddenViewAsUser;

    /**
     * Instantiates a new Main activity view binding.
     *
     * @param target the target
     */
    public MainActivity_ViewBinding(MainActivity target) {
        // Searches the whole window decor view, so this is only useful after the activity's
        // content view is set; before that, every lookup returns null and no listener is attached.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Instantiates a new Main activity view binding.
     *
     * @param target the target
     * @param source the source
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        // This field is kept only for unbind's repeated-call check; the listeners capture the
        // final constructor parameter, not this field.
        this.target = target;

        // One local is reused for every lookup; each block copies it into its own field before the
        // next lookup overwrites it.
        View view;
        // The filter-clear handler is bound to the view with id imgRemove, so the field name and
        // the layout id differ; renaming one does not rename the other.
        view = source.findViewById(R.id.imgRemove);
        if (view != null) {
            clearFilter = view;
            // butterknife's DebouncingOnClickListener forwards to doClick only when no earlier
            // click from any such listener is still waiting to be re-enabled, so a quick double
            // tap, even across two of these views, runs just one handler.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.clearFilter();
                }
            });
        }

        // A missing view is not an error: the block is skipped, callMenu stays null and the screen
        // simply has no handler for that id.
        view = source.findViewById(R.id.callMenu);
        if (view != null) {
            callMenu = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.callMenu();
                }
            });
        }

        // Save clicks come from the view with id llSave; the stored field is named saveAction
        // after the handler it calls.
        view = source.findViewById(R.id.llSave);
        if (view != null) {
            saveAction = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.saveAction();
                }
            });
        }

        // Like every block here, this one runs only if the id exists in the inflated layout, so a
        // layout without hiddenBannerCampaign silently loses this handler.
        view = source.findViewById(R.id.hiddenBannerCampaign);
        if (view != null) {
            hiddenBannerCampaign = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.hiddenBannerCampaign();
                }
            });
        }

        // The five views engaged, response, pending, declined and all each call a handler of the
        // same name; they are separate ids, so each can be present or missing on its own.
        view = source.findViewById(R.id.engaged);
        if (view != null) {
            engaged = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.engaged();
                }
            });
        }

        view = source.findViewById(R.id.response);
        if (view != null) {
            response = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.response();
                }
            });
        }

        view = source.findViewById(R.id.pending);
        if (view != null) {
            pending = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.pending();
                }
            });
        }

        view = source.findViewById(R.id.declined);
        if (view != null) {
            declined = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.declined();
                }
            });
        }

        // The field is named all and its handler is all(); both refer only to this one view with
        // id all, not to the views bound earlier.
        view = source.findViewById(R.id.all);
        if (view != null) {
            all = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.all();
                }
            });
        }

        // Three views, showCompany, showCompanyAlt and llCompanyMenu, all call showCompany();
        // whichever of them exist open the same action, and each keeps its own field and listener
        // instance so unbind can detach it.
        view = source.findViewById(R.id.showCompany);
        if (view != null) {
            showCompany = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.showCompany();
                }
            });
        }

        view = source.findViewById(R.id.showCompanyAlt);
        if (view != null) {
            showCompanyAlt = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.showCompany();
                }
            });
        }

        view = source.findViewById(R.id.llCompanyMenu);
        if (view != null) {
            llCompanyMenu = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.showCompany();
                }
            });
        }

        // showNotification, llInboxNotification and showNotificationAlt all call
        // showNotification(); if two of them are visible at once, the shared debounce keeps a
        // quick tap on both from running it twice.
        view = source.findViewById(R.id.showNotification);
        if (view != null) {
            showNotification = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.showNotification();
                }
            });
        }

        view = source.findViewById(R.id.llInboxNotification);
        if (view != null) {
            llInboxNotification = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.showNotification();
                }
            });
        }

        view = source.findViewById(R.id.showNotificationAlt);
        if (view != null) {
            showNotificationAlt = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.showNotification();
                }
            });
        }

        // addCandidate and addCandidateAlt both call addCandidate(), so a change to how candidates
        // are added affects both views.
        view = source.findViewById(R.id.addCandidate);
        if (view != null) {
            addCandidate = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.addCandidate();
                }
            });
        }

        view = source.findViewById(R.id.addCandidateAlt);
        if (view != null) {
            addCandidateAlt = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.addCandidate();
                }
            });
        }

        // showAssist calls showAssist(), which is a different method from assistTabClick() used by
        // the footer assist views below.
        view = source.findViewById(R.id.showAssist);
        if (view != null) {
            showAssist = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.showAssist();
                }
            });
        }

        // showSearch and llInboxSearch both call showSearch().
        view = source.findViewById(R.id.showSearch);
        if (view != null) {
            showSearch = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.showSearch();
                }
            });
        }

        view = source.findViewById(R.id.llInboxSearch);
        if (view != null) {
            llInboxSearch = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.showSearch();
                }
            });
        }

        // backClick and closeSlideMenuClick each call a handler of the same name; they are bound
        // independently and may be absent separately.
        view = source.findViewById(R.id.backClick);
        if (view != null) {
            backClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.backClick();
                }
            });
        }

        view = source.findViewById(R.id.closeSlideMenuClick);
        if (view != null) {
            closeSlideMenuClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.closeSlideMenuClick();
                }
            });
        }

        // The footer view tvFooterMyCalendar is stored as inboxTabClick and calls inboxTabClick();
        // the field follows the handler, not the id.
        view = source.findViewById(R.id.tvFooterMyCalendar);
        if (view != null) {
            inboxTabClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.inboxTabClick();
                }
            });
        }

        // llHeaderViewAsUser calls viewAsClick(), while llMenuViewAsUser further down calls the
        // different method viewAsUserClick().
        view = source.findViewById(R.id.llHeaderViewAsUser);
        if (view != null) {
            llHeaderViewAsUser = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.viewAsClick();
                }
            });
        }

        // The footer view tvFooterAssist is stored as assistTabClick; it and assistTabClickAlt
        // both call assistTabClick().
        view = source.findViewById(R.id.tvFooterAssist);
        if (view != null) {
            assistTabClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.assistTabClick();
                }
            });
        }

        view = source.findViewById(R.id.assistTabClickAlt);
        if (view != null) {
            assistTabClickAlt = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.assistTabClick();
                }
            });
        }

        // The footer view tvFooterMyJob is stored as jobsTabClick and calls jobsTabClick().
        view = source.findViewById(R.id.tvFooterMyJob);
        if (view != null) {
            jobsTabClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.jobsTabClick();
                }
            });
        }

        // The footer view tvFooterCandidates is stored as menuTabClick and calls menuTabClick(),
        // so tapping that footer item runs the menu handler.
        view = source.findViewById(R.id.tvFooterCandidates);
        if (view != null) {
            menuTabClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.menuTabClick();
                }
            });
        }

        // addNewCampaign calls a handler of the same name; its id, field and method all match.
        view = source.findViewById(R.id.addNewCampaign);
        if (view != null) {
            addNewCampaign = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.addNewCampaign();
                }
            });
        }

        view = source.findViewById(R.id.llMenuViewAsUser);
        if (view != null) {
            llMenuViewAsUser = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.viewAsUserClick();
                }
            });
        }

        // hiddenViewAsUser is the last lookup; any new binding added after it needs both a field
        // and a matching block in unbind.
        view = source.findViewById(R.id.hiddenViewAsUser);
        if (view != null) {
            hiddenViewAsUser = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.hiddenViewAsUser();
                }
            });
        }

    }

    /**
     * Call at most once per binding; a second call throws IllegalStateException because target is
     * already null.
     */
    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks the binding as cleared before any listener is touched, so the
        // repeated-call check holds even if a later step throws.
        target = null;

        // Each block removes the listener as well as the field, because the listener, not the
        // field, holds the activity reference; skipping this would keep the activity reachable
        // from the view.
        if (clearFilter != null) {
            clearFilter.setOnClickListener(null);
            clearFilter = null;
        }

        if (callMenu != null) {
            callMenu.setOnClickListener(null);
            callMenu = null;
        }

        if (saveAction != null) {
            saveAction.setOnClickListener(null);
            saveAction = null;
        }

        if (hiddenBannerCampaign != null) {
            hiddenBannerCampaign.setOnClickListener(null);
            hiddenBannerCampaign = null;
        }

        if (engaged != null) {
            engaged.setOnClickListener(null);
            engaged = null;
        }

        if (response != null) {
            response.setOnClickListener(null);
            response = null;
        }

        if (pending != null) {
            pending.setOnClickListener(null);
            pending = null;
        }

        if (declined != null) {
            declined.setOnClickListener(null);
            declined = null;
        }

        if (all != null) {
            all.setOnClickListener(null);
            all = null;
        }

        // The three views bound to showCompany each carry their own listener instance, so each one
        // is detached separately.
        if (showCompany != null) {
            showCompany.setOnClickListener(null);
            showCompany = null;
        }

        if (showCompanyAlt != null) {
            showCompanyAlt.setOnClickListener(null);
            showCompanyAlt = null;
        }

        if (llCompanyMenu != null) {
            llCompanyMenu.setOnClickListener(null);
            llCompanyMenu = null;
        }

        // The three notification views are cleared one by one for the same reason; clearing only
        // one would leave the other two still calling the activity.
        if (showNotification != null) {
            showNotification.setOnClickListener(null);
            showNotification = null;
        }

        if (llInboxNotification != null) {
            llInboxNotification.setOnClickListener(null);
            llInboxNotification = null;
        }

        if (showNotificationAlt != null) {
            showNotificationAlt.setOnClickListener(null);
            showNotificationAlt = null;
        }

        if (addCandidate != null) {
            addCandidate.setOnClickListener(null);
            addCandidate = null;
        }

        if (addCandidateAlt != null) {
            addCandidateAlt.setOnClickListener(null);
            addCandidateAlt = null;
        }

        if (showAssist != null) {
            showAssist.setOnClickListener(null);
            showAssist = null;
        }

        if (showSearch != null) {
            showSearch.setOnClickListener(null);
            showSearch = null;
        }

        if (llInboxSearch != null) {
            llInboxSearch.setOnClickListener(null);
            llInboxSearch = null;
        }

        // The null checks matter here as well: a view absent at bind time leaves its field null,
        // and calling setOnClickListener on it would throw.
        if (backClick != null) {
            backClick.setOnClickListener(null);
            backClick = null;
        }

        if (closeSlideMenuClick != null) {
            closeSlideMenuClick.setOnClickListener(null);
            closeSlideMenuClick = null;
        }

        // inboxTabClick is the view found under tvFooterMyCalendar, so detaching it removes that
        // footer item's handler.
        if (inboxTabClick != null) {
            inboxTabClick.setOnClickListener(null);
            inboxTabClick = null;
        }

        if (llHeaderViewAsUser != null) {
            llHeaderViewAsUser.setOnClickListener(null);
            llHeaderViewAsUser = null;
        }

        if (assistTabClick != null) {
            assistTabClick.setOnClickListener(null);
            assistTabClick = null;
        }

        if (assistTabClickAlt != null) {
            assistTabClickAlt.setOnClickListener(null);
            assistTabClickAlt = null;
        }

        if (jobsTabClick != null) {
            jobsTabClick.setOnClickListener(null);
            jobsTabClick = null;
        }

        // menuTabClick is the view found under tvFooterCandidates.
        if (menuTabClick != null) {
            menuTabClick.setOnClickListener(null);
            menuTabClick = null;
        }

        if (addNewCampaign != null) {
            addNewCampaign.setOnClickListener(null);
            addNewCampaign = null;
        }

        if (llMenuViewAsUser != null) {
            llMenuViewAsUser.setOnClickListener(null);
            llMenuViewAsUser = null;
        }

        // hiddenViewAsUser is the last of the 31 fields; every field set in the constructor needs
        // a matching block here, or its listener and its activity reference outlive unbind.
        if (hiddenViewAsUser != null) {
            hiddenViewAsUser.setOnClickListener(null);
            hiddenViewAsUser = null;
        }

    }
}
