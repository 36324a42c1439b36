/*
 * Holds typed references to the phone sick-leave screen's views: a LinearLayout root with a bottom
 * sheet, an employee-position selector, a YearPicker, a progress frame, a scroll area, a stub
 * view, a top navigation toolbar and an EdgeTextView. Both inflate overloads end in bind, which
 * resolves the children in a fixed order. bind returns a binding only if all eight are present
 * under the root; otherwise it throws a NullPointerException carrying the resource name of the
 * first one absent. The root is cast rather than looked up, so it also appears as
 * fragmentSickLeaveRootView.
 */
package ru.gardetra.sbis.calendar.events.sickleave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.date.view.year.YearPicker;
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.EmployeePositionSelectionItemView;
import ru.gardetra.sbis.calendar.events.sickleave.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class CalendarSickLeaveFragmentBinding implements ViewBinding {
    /**
     * getRoot returns this field, and it is the same object as fragmentSickLeaveRootView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fragmentSickLeaveBottomSheet;

    @NonNull
    public final EmployeePositionSelectionItemView fragmentSickLeaveEmployeePositionSelection;

    @NonNull
    public final YearPicker fragmentSickLeaveMonthPicker;

    @NonNull
    public final FrameLayout fragmentSickLeaveProgressBar;

    /**
     * This is not a child: bind stores the root view here, so this field and rootView refer to one
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout fragmentSickLeaveRootView;

    @NonNull
    public final RelativeLayout fragmentSickLeaveScrollView;

    @NonNull
    public final StubView fragmentSickLeaveStubView;

    @NonNull
    public final SbisTopNavigationView fragmentSickLeaveToolbar;

    @NonNull
    public final EdgeTextView shortTime;

    private CalendarSickLeaveFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fragmentSickLeaveBottomSheet,
            @NonNull EmployeePositionSelectionItemView fragmentSickLeaveEmployeePositionSelection,
            @NonNull YearPicker fragmentSickLeaveMonthPicker, @NonNull FrameLayout fragmentSickLeaveProgressBar,
            @NonNull LinearLayout fragmentSickLeaveRootView, @NonNull RelativeLayout fragmentSickLeaveScrollView,
            @NonNull StubView fragmentSickLeaveStubView, @NonNull SbisTopNavigationView fragmentSickLeaveToolbar,
            @NonNull EdgeTextView shortTime) {
        this.rootView = rootView;
        this.fragmentSickLeaveBottomSheet = fragmentSickLeaveBottomSheet;
        this.fragmentSickLeaveEmployeePositionSelection = fragmentSickLeaveEmployeePositionSelection;
        this.fragmentSickLeaveMonthPicker = fragmentSickLeaveMonthPicker;
        this.fragmentSickLeaveProgressBar = fragmentSickLeaveProgressBar;
        this.fragmentSickLeaveRootView = fragmentSickLeaveRootView;
        this.fragmentSickLeaveScrollView = fragmentSickLeaveScrollView;
        this.fragmentSickLeaveStubView = fragmentSickLeaveStubView;
        this.fragmentSickLeaveToolbar = fragmentSickLeaveToolbar;
        this.shortTime = shortTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static CalendarSickLeaveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarSickLeaveFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root the params that parent
        // generates, and inflate still returns the layout root rather than the parent. Attachment
        // follows separately, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.calendar_sick_leave_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarSickLeaveFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Every lookup sets id first. A break out of this labeled block therefore leaves id
        // pointing at the view that was not found, and the code after the block turns it into a
        // message.
        missingId: {
            id = R.id.fragment_sick_leave_bottom_sheet;
            // findChildViewById searches the views below rootView and returns null when none has
            // the ID. Its result is cast to the declared type.
            LinearLayout fragmentSickLeaveBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSickLeaveBottomSheet == null) {
                break missingId;
            }

            id = R.id.fragment_sick_leave_employee_position_selection;
            EmployeePositionSelectionItemView fragmentSickLeaveEmployeePositionSelection = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSickLeaveEmployeePositionSelection == null) {
                break missingId;
            }

            id = R.id.fragment_sick_leave_month_picker;
            YearPicker fragmentSickLeaveMonthPicker = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSickLeaveMonthPicker == null) {
                break missingId;
            }

            id = R.id.fragment_sick_leave_progress_bar;
            FrameLayout fragmentSickLeaveProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSickLeaveProgressBar == null) {
                break missingId;
            }

            // The root is cast rather than found. A layout whose root is not a LinearLayout throws
            // ClassCastException here, after the first four lookups have already succeeded.
            LinearLayout fragmentSickLeaveRootView = (LinearLayout) rootView;

            id = R.id.fragment_sick_leave_scroll_view;
            RelativeLayout fragmentSickLeaveScrollView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSickLeaveScrollView == null) {
                break missingId;
            }

            id = R.id.fragment_sick_leave_stub_view;
            StubView fragmentSickLeaveStubView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSickLeaveStubView == null) {
                break missingId;
            }

            id = R.id.fragment_sick_leave_toolbar;
            SbisTopNavigationView fragmentSickLeaveToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSickLeaveToolbar == null) {
                break missingId;
            }

            // This view is checked last, so when several views are absent an earlier one is named.
            // With both the stub view and short_time gone, the message ends in
            // id/fragment_sick_leave_stub_view.
            id = R.id.short_time;
            EdgeTextView shortTime = ViewBindings.findChildViewById(rootView, id);
            if (shortTime == null) {
                break missingId;
            }

            return new CalendarSickLeaveFragmentBinding((LinearLayout) rootView, fragmentSickLeaveBottomSheet,
                    fragmentSickLeaveEmployeePositionSelection, fragmentSickLeaveMonthPicker,
                    fragmentSickLeaveProgressBar, fragmentSickLeaveRootView, fragmentSickLeaveScrollView,
                    fragmentSickLeaveStubView, fragmentSickLeaveToolbar, shortTime);
        }
        // getResourceName returns the full package:type/entry form of the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
