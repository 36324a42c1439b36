/*
 * Wraps the inflated schedule screen layout, whose root is a CoordinatorLayout, and keeps typed
 * references to its app bar, current-folder view, legend, list component, navigation panel and
 * header date view. The inflate overloads create the views from the layout resource and then pass
 * the root to bind, which can also take a root inflated elsewhere. bind looks up the six children
 * in a fixed order. It either returns a fully populated instance or throws, so a caller never
 * holds a binding with an absent view. Fields are final and are assigned only through the private
 * constructor.
 */
package ru.gardetra.sbis.calendar.working_schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.calendar.date.view.day_legend.LegendView;
import ru.gardetra.sbis.calendar.working_schedule.R;
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.view.ScheduleHeaderDateView;
import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class WorkScheduleFragmentBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, whose return type is narrowed to
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout scheduleDayAppBar;
    @NonNull
    public final CurrentFolderView scheduleDayCurrentFolder;
    @NonNull
    public final LegendView scheduleDayLegendView;
    @NonNull
    public final ListComponentView scheduleDayListComponent;
    @NonNull
    public final SbisTopNavigationView scheduleDaySearchPanel;
    @NonNull
    public final ScheduleHeaderDateView scheduleHeaderDateView;

    private WorkScheduleFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout scheduleDayAppBar, @NonNull CurrentFolderView scheduleDayCurrentFolder, @NonNull LegendView scheduleDayLegendView, @NonNull ListComponentView scheduleDayListComponent, @NonNull SbisTopNavigationView scheduleDaySearchPanel, @NonNull ScheduleHeaderDateView scheduleHeaderDateView) {
        this.rootView = rootView;
        this.scheduleDayAppBar = scheduleDayAppBar;
        this.scheduleDayCurrentFolder = scheduleDayCurrentFolder;
        this.scheduleDayLegendView = scheduleDayLegendView;
        this.scheduleDayListComponent = scheduleDayListComponent;
        this.scheduleDaySearchPanel = scheduleDaySearchPanel;
        this.scheduleHeaderDateView = scheduleHeaderDateView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WorkScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so the root's XML layout_ attributes do not become layout
        // params and the view gets its params only when it is later added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, because passing true would return the
        // parent instead of the inflated root that bind expects. A given parent only serves to
        // build the root's layout params.
        View root = inflater.inflate(R.layout.work_schedule_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkScheduleFragmentBinding bind(@NonNull View rootView) {
        // The lookup chain stops at the first null, and id always holds the id currently being
        // checked, which is the id the error reports. The app bar is checked first, so a root
        // missing both the app bar and the list component reports only the app bar.
        int id = R.id.schedule_day_app_bar;
        // findChildViewById searches the views below rootView, not rootView itself, so the root's
        // own id is never matched by these lookups.
        AppBarLayout scheduleDayAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (scheduleDayAppBar != null) {
            id = R.id.schedule_day_current_folder;
            CurrentFolderView scheduleDayCurrentFolder = (CurrentFolderView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleDayCurrentFolder != null) {
                id = R.id.schedule_day_legend_view;
                LegendView scheduleDayLegendView = (LegendView) ViewBindings.findChildViewById(rootView, id);
                if (scheduleDayLegendView != null) {
                    id = R.id.schedule_day_list_component;
                    ListComponentView scheduleDayListComponent = (ListComponentView) ViewBindings.findChildViewById(rootView, id);
                    if (scheduleDayListComponent != null) {
                        id = R.id.schedule_day_search_panel;
                        SbisTopNavigationView scheduleDaySearchPanel = (SbisTopNavigationView) ViewBindings.findChildViewById(rootView, id);
                        if (scheduleDaySearchPanel != null) {
                            id = R.id.schedule_header_date_view;
                            ScheduleHeaderDateView scheduleHeaderDateView = (ScheduleHeaderDateView) ViewBindings.findChildViewById(rootView, id);
                            if (scheduleHeaderDateView != null) {
                                // The root is cast last, so a root that is not a CoordinatorLayout
                                // fails with ClassCastException only after all six children are
                                // found.
                                return new WorkScheduleFragmentBinding((CoordinatorLayout) rootView, scheduleDayAppBar, scheduleDayCurrentFolder, scheduleDayLegendView, scheduleDayListComponent, scheduleDaySearchPanel, scheduleHeaderDateView);
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup returned null. The resource name turns the
        // stored numeric id into its readable package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so bind declares no exception and a missing view
        // surfaces as a runtime failure at the call site.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
