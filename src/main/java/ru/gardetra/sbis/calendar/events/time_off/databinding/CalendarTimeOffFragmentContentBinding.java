/*
 * Binds the time-off fragment content layout to typed references: inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each child by ID and packs
 * the results into one immutable instance. Child views that have layouts of their own are wrapped
 * in their own binding classes through those classes' bind methods, so callers reach nested views
 * through the nested binding. Two views are looked up without a check and may be null; every other
 * lookup is required, and bind throws if one is missing. Callers use getRoot to place the tree and
 * the public fields to reach views.
 */
package ru.gardetra.sbis.calendar.events.time_off.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.date.view.month.HidableMonthPicker;
import ru.gardetra.sbis.calendar.date.view.month.MonthCaption;
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.EmployeePositionSelectionItemView;
import ru.gardetra.sbis.calendar.events.time_off.R;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * Биндинг лэйаута {@link R.layout#calendar_time_off_fragment_content}
 */
public final class CalendarTimeOffFragmentContentBinding implements ViewBinding {

    /**
     * Root of the inflated tree; it must be a FrameLayout, because bind casts the view it receives
     * to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up without a null check in bind, so it is null whenever the inflated layout has no
     * view with this ID; callers must test it before use.
     */
    @Nullable
    public final MonthCaption calendarTimeOffTabletDateString;

    @NonNull
    public final SbisList fragmentTimeOffAdditionalFields;

    /**
     * Wraps the included child view rather than holding it directly; the child's own views are
     * reached through this binding's fields.
     */
    @NonNull
    public final CalendarTimeOffContainerDescriptionViewBinding fragmentTimeOffContainerDescription;

    @NonNull
    public final CalendarTimeOffDeltaTimeViewBinding fragmentTimeOffDeltaTimeView;

    @NonNull
    public final CalendarTimeOffDurationBinding fragmentTimeOffDuration;

    @NonNull
    public final EmployeePositionSelectionItemView fragmentTimeOffEmployeePositionSelection;

    @NonNull
    public final CalendarTimeOffErrorInfoBinding fragmentTimeOffError;

    @NonNull
    public final View fragmentTimeOffFreeSpace;

    @NonNull
    public final CalendarTimeOffDateBinding fragmentTimeOffMonthEndDatetime;

    @NonNull
    public final HidableMonthPicker fragmentTimeOffMonthPicker;

    /**
     * Optional like calendarTimeOffTabletDateString: bind stores whatever the lookup returns,
     * including null.
     */
    @Nullable
    public final LinearLayout fragmentTimeOffScroll;

    @NonNull
    public final NestedScrollView fragmentTimeOffScrollView;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * marked non-null.
     */
    private CalendarTimeOffFragmentContentBinding(
        @NonNull FrameLayout rootView,
        @Nullable MonthCaption calendarTimeOffTabletDateString,
        @NonNull SbisList fragmentTimeOffAdditionalFields,
        @NonNull CalendarTimeOffContainerDescriptionViewBinding fragmentTimeOffContainerDescription,
        @NonNull CalendarTimeOffDeltaTimeViewBinding fragmentTimeOffDeltaTimeView,
        @NonNull CalendarTimeOffDurationBinding fragmentTimeOffDuration,
        @NonNull EmployeePositionSelectionItemView fragmentTimeOffEmployeePositionSelection,
        @NonNull CalendarTimeOffErrorInfoBinding fragmentTimeOffError,
        @NonNull View fragmentTimeOffFreeSpace,
        @NonNull CalendarTimeOffDateBinding fragmentTimeOffMonthEndDatetime,
        @NonNull HidableMonthPicker fragmentTimeOffMonthPicker,
        @Nullable LinearLayout fragmentTimeOffScroll,
        @NonNull NestedScrollView fragmentTimeOffScrollView
    ) {
        this.rootView = rootView;
        this.calendarTimeOffTabletDateString = calendarTimeOffTabletDateString;
        this.fragmentTimeOffAdditionalFields = fragmentTimeOffAdditionalFields;
        this.fragmentTimeOffContainerDescription = fragmentTimeOffContainerDescription;
        this.fragmentTimeOffDeltaTimeView = fragmentTimeOffDeltaTimeView;
        this.fragmentTimeOffDuration = fragmentTimeOffDuration;
        this.fragmentTimeOffEmployeePositionSelection = fragmentTimeOffEmployeePositionSelection;
        this.fragmentTimeOffError = fragmentTimeOffError;
        this.fragmentTimeOffFreeSpace = fragmentTimeOffFreeSpace;
        this.fragmentTimeOffMonthEndDatetime = fragmentTimeOffMonthEndDatetime;
        this.fragmentTimeOffMonthPicker = fragmentTimeOffMonthPicker;
        this.fragmentTimeOffScroll = fragmentTimeOffScroll;
        this.fragmentTimeOffScrollView = fragmentTimeOffScrollView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static CalendarTimeOffFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarTimeOffFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent but never attaches during inflation, so the root's layout params are
        // built for that parent while the decision to add it stays with the attachToParent flag
        // below.
        final View root = inflater.inflate(R.layout.calendar_time_off_fragment_content, parent, false);
        // When attachToParent is true the root is added as the last child of parent, so the caller
        // must then supply a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every child view under rootView in a fixed order and stops at the first required
     * view that is absent; later views are then not looked up at all.
     */
    @NonNull
    public static CalendarTimeOffFragmentContentBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        // A break out of this labeled block skips the return and lands on the exception code
        // below, giving all required views one shared failure path.
        missingId:
        {
            // Optional view: its ID is not stored in id and no null check follows, so its absence
            // never causes a failure.
            final MonthCaption calendarTimeOffTabletDateString =
                ViewBindings.findChildViewById(rootView, R.id.calendar_time_off_tablet_date_string);
            id = R.id.fragment_time_off_additional_fields;
            final SbisList fragmentTimeOffAdditionalFields =
                ViewBindings.findChildViewById(rootView, id);
            if (fragmentTimeOffAdditionalFields == null) {
                break missingId;
            }
            id = R.id.fragment_time_off_container_description;
            final View fragmentTimeOffContainerDescription =
                ViewBindings.findChildViewById(rootView, id);
            if (fragmentTimeOffContainerDescription == null) {
                break missingId;
            }
            // Binding the included view here means a nested binding is created only once its
            // container view was found; the nested class does its own lookups inside that
            // container.
            final CalendarTimeOffContainerDescriptionViewBinding binding_fragmentTimeOffContainerDescription =
                CalendarTimeOffContainerDescriptionViewBinding.bind(fragmentTimeOffContainerDescription);
            id = R.id.fragment_time_off_delta_time_view;
            final View fragmentTimeOffDeltaTimeView =
                ViewBindings.findChildViewById(rootView, id);
            if (fragmentTimeOffDeltaTimeView == null) {
                break missingId;
            }
            final CalendarTimeOffDeltaTimeViewBinding binding_fragmentTimeOffDeltaTimeView =
                CalendarTimeOffDeltaTimeViewBinding.bind(fragmentTimeOffDeltaTimeView);
            id = R.id.fragment_time_off_duration;
            final View fragmentTimeOffDuration =
                ViewBindings.findChildViewById(rootView, id);
            if (fragmentTimeOffDuration == null) {
                break missingId;
            }
            final CalendarTimeOffDurationBinding binding_fragmentTimeOffDuration =
                CalendarTimeOffDurationBinding.bind(fragmentTimeOffDuration);
            id = R.id.fragment_time_off_employee_position_selection;
            final EmployeePositionSelectionItemView fragmentTimeOffEmployeePositionSelection =
                ViewBindings.findChildViewById(rootView, id);
            if (fragmentTimeOffEmployeePositionSelection == null) {
                break missingId;
            }
            id = R.id.fragment_time_off_error;
            final View fragmentTimeOffError =
                ViewBindings.findChildViewById(rootView, id);
            if (fragmentTimeOffError == null) {
                break missingId;
            }
            final CalendarTimeOffErrorInfoBinding binding_fragmentTimeOffError =
                CalendarTimeOffErrorInfoBinding.bind(fragmentTimeOffError);
            id = R.id.fragment_time_off_free_space;
            final View fragmentTimeOffFreeSpace =
                ViewBindings.findChildViewById(rootView, id);
            if (fragmentTimeOffFreeSpace == null) {
                break missingId;
            }
            id = R.id.fragment_time_off_month_end_datetime;
            final View fragmentTimeOffMonthEndDatetime =
                ViewBindings.findChildViewById(rootView, id);
            if (fragmentTimeOffMonthEndDatetime == null) {
                break missingId;
            }
            final CalendarTimeOffDateBinding binding_fragmentTimeOffMonthEndDatetime =
                CalendarTimeOffDateBinding.bind(fragmentTimeOffMonthEndDatetime);
            id = R.id.fragment_time_off_month_picker;
            final HidableMonthPicker fragmentTimeOffMonthPicker =
                ViewBindings.findChildViewById(rootView, id);
            if (fragmentTimeOffMonthPicker == null) {
                break missingId;
            }
            // Second optional lookup; like the first, a null result is passed on to the
            // constructor unchanged.
            final LinearLayout fragmentTimeOffScroll =
                ViewBindings.findChildViewById(rootView, R.id.fragment_time_off_scroll);
            id = R.id.fragment_time_off_scroll_view;
            final NestedScrollView fragmentTimeOffScrollView =
                ViewBindings.findChildViewById(rootView, id);
            if (fragmentTimeOffScrollView == null) {
                break missingId;
            }
            // Reached only when all ten required lookups succeeded, so every argument marked
            // non-null is non-null here.
            return new CalendarTimeOffFragmentContentBinding((FrameLayout) rootView, calendarTimeOffTabletDateString,
                fragmentTimeOffAdditionalFields, binding_fragmentTimeOffContainerDescription,
                binding_fragmentTimeOffDeltaTimeView, binding_fragmentTimeOffDuration,
                fragmentTimeOffEmployeePositionSelection, binding_fragmentTimeOffError, fragmentTimeOffFreeSpace,
                binding_fragmentTimeOffMonthEndDatetime, fragmentTimeOffMonthPicker, fragmentTimeOffScroll,
                fragmentTimeOffScrollView);
        }
        // getResourceName returns the full name of the form package:type/entry; for example, if
        // the error view is absent, id still holds R.id.fragment_time_off_error and the message
        // ends with id/fragment_time_off_error.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
