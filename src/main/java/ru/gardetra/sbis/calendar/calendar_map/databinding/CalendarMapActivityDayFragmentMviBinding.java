/*
 * Binds the calendar_map_activity_day_fragment_mvi layout, a ConstraintLayout holding a
 * RecyclerView, a SbisLoadingIndicator and a StubView. inflate creates the hierarchy unattached
 * and calls bind. bind finds the three children by id in list, indicator, stub order, then either
 * returns a binding with all three set or throws for the first one it could not find. Every field
 * is final, so a binding keeps pointing at the views of the hierarchy it was built from.
 */
package ru.gardetra.sbis.calendar.calendar_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_map.R;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubView;

/**
 * A view binding class for the layout R.layout.calendar_map_activity_day_fragment_mvi.xml
 */
@SuppressWarnings("CanBeFinal")
public final class CalendarMapActivityDayFragmentMviBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by calendar_map_activity_day_list; this class only exposes it and sets no adapter on
     * it.
     */
    @NonNull
    public final RecyclerView calendarMapActivityDayList;

    @NonNull
    public final SbisLoadingIndicator calendarMapActivityPanelLoadingIndicator;

    @NonNull
    public final StubView calendarMapActivityStubView;

    private CalendarMapActivityDayFragmentMviBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView calendarMapActivityDayList,
            @NonNull SbisLoadingIndicator calendarMapActivityPanelLoadingIndicator,
            @NonNull StubView calendarMapActivityStubView
    ) {
        this.rootView = rootView;

        this.calendarMapActivityDayList = calendarMapActivityDayList;
        this.calendarMapActivityPanelLoadingIndicator = calendarMapActivityPanelLoadingIndicator;
        this.calendarMapActivityStubView = calendarMapActivityStubView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Example: the list is present but calendar_map_activity_panel_loading_indicator is absent.
     * The second check breaks out with id set to the indicator's id, the stub view is never looked
     * up, and the exception names the indicator.
     */
    @NonNull
    public static CalendarMapActivityDayFragmentMviBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            id = R.id.calendar_map_activity_day_list;
            RecyclerView calendarMapActivityDayList = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapActivityDayList == null) {
                break missingId;
            }

            id = R.id.calendar_map_activity_panel_loading_indicator;
            // The generic lookup casts the found view to SbisLoadingIndicator; a view of another
            // class with this id throws ClassCastException rather than the missing-view error.
            SbisLoadingIndicator calendarMapActivityPanelLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapActivityPanelLoadingIndicator == null) {
                break missingId;
            }

            id = R.id.calendar_map_activity_stub_view;
            StubView calendarMapActivityStubView = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapActivityStubView == null) {
                break missingId;
            }

            // The root cast runs after all lookups, so a root that is not a ConstraintLayout but
            // holds all three ids fails here with ClassCastException.
            return new CalendarMapActivityDayFragmentMviBinding((ConstraintLayout) rootView, calendarMapActivityDayList, calendarMapActivityPanelLoadingIndicator, calendarMapActivityStubView);
        }
        // Converts the numeric id into its package:id/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CalendarMapActivityDayFragmentMviBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarMapActivityDayFragmentMviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_map_activity_day_fragment_mvi, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; the item root, not parent, is
            // what gets bound.
            parent.addView(root);
        }
        return bind(root);
    }

}
