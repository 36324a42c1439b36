/*
 * Gives typed access to the views of the calendar map fragment layout: inflate builds the view
 * tree, optionally attaches it to a parent, and hands the root to bind. Bind finds each required
 * child by resource ID and constructs the holder. Lookups run in a fixed order, and the first miss
 * throws with that ID's name, so a holder exists only when every field points at a real view. The
 * root view is stored once and returned both by getRoot and as the content field.
 */
package ru.gardetra.sbis.calendar.calendar_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_map.R;
import ru.gardetra.sbis.calendar.date.view.day_legend.LegendView;
import ru.gardetra.sbis.calendar.ui.BehaviorScrollBlockingLinearLayout;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;

/**
 * Класс-обёртка для полей вью-компонента {@code R.layout.calendar_map_fragment}.
 */
public final class CalendarMapFragmentBinding implements ViewBinding {
    /**
     * Same instance as calendarMapFragmentContent, because bind passes the one cast root for both.
     */
    @NonNull
    private final BehaviorScrollBlockingLinearLayout rootView;

    /**
     * Filled from a lookup by ID that bind only gets past when the view was found; the same holds
     * for the fragment, legend, panel and open-activity fields.
     */
    @NonNull
    public final LinearLayout calendarMapAppBarLayout;

    @NonNull
    public final FrameLayout calendarMapFragment;

    /**
     * Not looked up by ID: bind stores the root view itself here.
     */
    @NonNull
    public final BehaviorScrollBlockingLinearLayout calendarMapFragmentContent;

    @NonNull
    public final LegendView calendarMapLegendView;

    @NonNull
    public final MovablePanel calendarMapMovablePanel;

    @NonNull
    public final SbisRoundButton calendarMapOpenActivity;

    private CalendarMapFragmentBinding(@NonNull final BehaviorScrollBlockingLinearLayout rootView,
                                       @NonNull final LinearLayout calendarMapAppBarLayout,
                                       @NonNull final FrameLayout calendarMapFragment,
                                       @NonNull final BehaviorScrollBlockingLinearLayout calendarMapFragmentContent,
                                       @NonNull final LegendView calendarMapLegendView,
                                       @NonNull final MovablePanel calendarMapMovablePanel,
                                       @NonNull final SbisRoundButton calendarMapOpenActivity) {
        this.rootView = rootView;
        this.calendarMapAppBarLayout = calendarMapAppBarLayout;
        this.calendarMapFragment = calendarMapFragment;
        this.calendarMapFragmentContent = calendarMapFragmentContent;
        this.calendarMapLegendView = calendarMapLegendView;
        this.calendarMapMovablePanel = calendarMapMovablePanel;
        this.calendarMapOpenActivity = calendarMapOpenActivity;
    }

    @Override
    @NonNull
    public BehaviorScrollBlockingLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarMapFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the inflater has no container to derive the root's layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarMapFragmentBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent serves only to derive layout params here, and attaching is done separately
        // below, so attachToParent true with a null parent fails at addView with a
        // NullPointerException.
        final View root = inflater.inflate(R.layout.calendar_map_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CalendarMapFragmentBinding.bind(root);
    }

    @NonNull
    public static CalendarMapFragmentBinding bind(@NonNull final View rootView) {
        // Set before each lookup, so after a break it still holds the ID that was not found.
        int id;
        missingId:
        {
            id = R.id.calendar_map_app_bar_layout;
            final LinearLayout calendarMapAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapAppBarLayout == null) {
                break missingId;
            }

            id = R.id.calendar_map_fragment;
            final FrameLayout calendarMapFragment = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapFragment == null) {
                break missingId;
            }

            // An unchecked cast: a root of any other type throws ClassCastException here, before
            // the legend, panel and button lookups.
            final BehaviorScrollBlockingLinearLayout calendarMapFragmentContent =
                    (BehaviorScrollBlockingLinearLayout) rootView;

            id = R.id.calendar_map_legend_view;
            final LegendView calendarMapLegendView = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapLegendView == null) {
                break missingId;
            }

            id = R.id.calendar_map_movable_panel;
            final MovablePanel calendarMapMovablePanel = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapMovablePanel == null) {
                break missingId;
            }

            id = R.id.calendar_map_open_activity;
            final SbisRoundButton calendarMapOpenActivity = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapOpenActivity == null) {
                break missingId;
            }

            return new CalendarMapFragmentBinding((BehaviorScrollBlockingLinearLayout) rootView,
                    calendarMapAppBarLayout, calendarMapFragment, calendarMapFragmentContent, calendarMapLegendView,
                    calendarMapMovablePanel, calendarMapOpenActivity);
        }
        // Reached only through a break. For example, if the legend view is absent, id was last set
        // to R.id.calendar_map_legend_view, the message names it as package:id/entry, and the
        // panel and button lookups never run.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
