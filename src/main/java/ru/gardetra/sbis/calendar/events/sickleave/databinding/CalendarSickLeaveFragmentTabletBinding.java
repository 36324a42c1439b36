/*
 * Holds typed references to the tablet variant of the sick-leave screen, whose root is a CardView
 * rather than the phone layout's LinearLayout. The children match the phone binding except that
 * there is no EdgeTextView, so seven views are resolved beneath the root. inflate builds the tree
 * from the tablet layout and passes it to bind. bind either returns a complete binding or throws a
 * NullPointerException naming the first absent ID in lookup order.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.date.view.year.YearPicker;
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.EmployeePositionSelectionItemView;
import ru.gardetra.sbis.calendar.events.sickleave.R;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class CalendarSickLeaveFragmentTabletBinding implements ViewBinding {
    /**
     * Same object as fragmentSickLeaveRootView; getRoot returns it typed as a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout fragmentSickLeaveBottomSheet;

    @NonNull
    public final EmployeePositionSelectionItemView fragmentSickLeaveEmployeePositionSelection;

    @NonNull
    public final YearPicker fragmentSickLeaveMonthPicker;

    @NonNull
    public final FrameLayout fragmentSickLeaveProgressBar;

    /**
     * bind sets this from the root itself, not from a lookup.
     */
    @NonNull
    public final CardView fragmentSickLeaveRootView;

    @NonNull
    public final RelativeLayout fragmentSickLeaveScrollView;

    @NonNull
    public final StubView fragmentSickLeaveStubView;

    @NonNull
    public final SbisTopNavigationView fragmentSickLeaveToolbar;

    private CalendarSickLeaveFragmentTabletBinding(@NonNull CardView rootView,
            @NonNull LinearLayout fragmentSickLeaveBottomSheet,
            @NonNull EmployeePositionSelectionItemView fragmentSickLeaveEmployeePositionSelection,
            @NonNull YearPicker fragmentSickLeaveMonthPicker, @NonNull FrameLayout fragmentSickLeaveProgressBar,
            @NonNull CardView fragmentSickLeaveRootView, @NonNull RelativeLayout fragmentSickLeaveScrollView,
            @NonNull StubView fragmentSickLeaveStubView, @NonNull SbisTopNavigationView fragmentSickLeaveToolbar) {
        this.rootView = rootView;
        this.fragmentSickLeaveBottomSheet = fragmentSickLeaveBottomSheet;
        this.fragmentSickLeaveEmployeePositionSelection = fragmentSickLeaveEmployeePositionSelection;
        this.fragmentSickLeaveMonthPicker = fragmentSickLeaveMonthPicker;
        this.fragmentSickLeaveProgressBar = fragmentSickLeaveProgressBar;
        this.fragmentSickLeaveRootView = fragmentSickLeaveRootView;
        this.fragmentSickLeaveScrollView = fragmentSickLeaveScrollView;
        this.fragmentSickLeaveStubView = fragmentSickLeaveStubView;
        this.fragmentSickLeaveToolbar = fragmentSickLeaveToolbar;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarSickLeaveFragmentTabletBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment, so the root carries no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarSickLeaveFragmentTabletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only shapes the root's
        // layout params. The explicit addView that follows means a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.calendar_sick_leave_fragment_tablet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarSickLeaveFragmentTabletBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each assignment to id comes before its lookup. Breaking out of this block therefore
        // leaves id on the ID that returned null, for the code below to report.
        missingId: {
            id = R.id.fragment_sick_leave_bottom_sheet;
            // findChildViewById looks below rootView and returns null when no view has the ID. The
            // result is cast to the declared type.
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

            // The root is taken as it is. If the layout's root is not a CardView, this cast throws
            // ClassCastException after the first four lookups.
            CardView fragmentSickLeaveRootView = (CardView) rootView;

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

            // This is the last lookup. If both the scroll view and the toolbar are absent, the
            // scroll view is reached first, and its name, ending in
            // id/fragment_sick_leave_scroll_view, goes into the message.
            id = R.id.fragment_sick_leave_toolbar;
            SbisTopNavigationView fragmentSickLeaveToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSickLeaveToolbar == null) {
                break missingId;
            }

            return new CalendarSickLeaveFragmentTabletBinding((CardView) rootView, fragmentSickLeaveBottomSheet,
                    fragmentSickLeaveEmployeePositionSelection, fragmentSickLeaveMonthPicker,
                    fragmentSickLeaveProgressBar, fragmentSickLeaveRootView, fragmentSickLeaveScrollView,
                    fragmentSickLeaveStubView, fragmentSickLeaveToolbar);
        }
        // getResourceName yields the package:type/entry form of the ID, and it is called only on
        // the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
