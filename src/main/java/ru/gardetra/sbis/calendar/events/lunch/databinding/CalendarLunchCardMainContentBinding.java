/*
 * Binds the lunch card's main content, a ConstraintLayout root, to typed fields for the month
 * picker, scroll view, optional tablet date caption, duration block, mode view and notifications.
 * bind resolves each child by id in a fixed order and stops at the first required one that is
 * absent, throwing with its resource name. The duration block is bound through
 * CalendarLunchDurationBinding, so its children are checked as part of this call. The tablet date
 * caption is the only field allowed to stay null, so code using it must test it first.
 */
package ru.gardetra.sbis.calendar.events.lunch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.date.view.month.HidableMonthPicker;
import ru.gardetra.sbis.calendar.date.view.month.MonthCaption;
import ru.gardetra.sbis.calendar.events.lunch.R;
import ru.gardetra.sbis.calendar.events.lunch.presentation.view.CalendarLunchModeView;
import ru.gardetra.sbis.calendar.events.notifications.NotificationsView;

public final class CalendarLunchCardMainContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HidableMonthPicker calendarLunchCardMonthPicker;

    @NonNull
    public final NestedScrollView calendarLunchCardScrollView;

    /**
     * Null when the inflated layout has no view with this id; bind does not treat its absence as
     * an error.
     */
    @Nullable
    public final MonthCaption calendarLunchCardTabletDateString;

    /**
     * Nested binding for the duration include, built from the view found under
     * calendar_lunch_duration.
     */
    @NonNull
    public final CalendarLunchDurationBinding calendarLunchDuration;

    @NonNull
    public final CalendarLunchModeView calendarLunchModeView;

    @NonNull
    public final NotificationsView calendarLunchNotifications;

    private CalendarLunchCardMainContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull HidableMonthPicker calendarLunchCardMonthPicker,
            @NonNull NestedScrollView calendarLunchCardScrollView,
            @Nullable MonthCaption calendarLunchCardTabletDateString,
            @NonNull CalendarLunchDurationBinding calendarLunchDuration,
            @NonNull CalendarLunchModeView calendarLunchModeView,
            @NonNull NotificationsView calendarLunchNotifications) {
        this.rootView = rootView;
        this.calendarLunchCardMonthPicker = calendarLunchCardMonthPicker;
        this.calendarLunchCardScrollView = calendarLunchCardScrollView;
        this.calendarLunchCardTabletDateString = calendarLunchCardTabletDateString;
        this.calendarLunchDuration = calendarLunchDuration;
        this.calendarLunchModeView = calendarLunchModeView;
        this.calendarLunchNotifications = calendarLunchNotifications;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarLunchCardMainContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarLunchCardMainContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; the root
        // joins the parent through addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.calendar_lunch_card_main_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarLunchCardMainContentBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.calendar_lunch_card_month_picker;
            HidableMonthPicker calendarLunchCardMonthPicker = (HidableMonthPicker) ViewBindings.findChildViewById(rootView, id);
            if (calendarLunchCardMonthPicker == null) {
                break missingId;
            }
            id = R.id.calendar_lunch_card_scroll_view;
            NestedScrollView calendarLunchCardScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (calendarLunchCardScrollView == null) {
                break missingId;
            }
            // No null check follows this lookup, unlike the others, so a layout variant without
            // the caption still binds and leaves the field null.
            id = R.id.calendar_lunch_card_tablet_date_string;
            MonthCaption calendarLunchCardTabletDateString = ViewBindings.findChildViewById(rootView, id);
            // id is reassigned before every lookup so that, if a later required view is missing,
            // the thrown message names that view and not the optional caption.
            id = R.id.calendar_lunch_duration;
            View calendarLunchDuration = ViewBindings.findChildViewById(rootView, id);
            if (calendarLunchDuration == null) {
                break missingId;
            }
            // A missing child inside the duration block throws from CalendarLunchDurationBinding
            // with that inner id, before the mode view and notifications are checked.
            CalendarLunchDurationBinding binding_calendarLunchDuration = CalendarLunchDurationBinding.bind(calendarLunchDuration);
            id = R.id.calendar_lunch_mode_view;
            CalendarLunchModeView calendarLunchModeView = (CalendarLunchModeView) ViewBindings.findChildViewById(rootView, id);
            if (calendarLunchModeView == null) {
                break missingId;
            }
            id = R.id.calendar_lunch_notifications;
            NotificationsView calendarLunchNotifications = (NotificationsView) ViewBindings.findChildViewById(rootView, id);
            if (calendarLunchNotifications == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only here, after all lookups succeed; a root of
            // another type fails with ClassCastException rather than the missing-view error.
            return new CalendarLunchCardMainContentBinding((ConstraintLayout) rootView,
                    calendarLunchCardMonthPicker, calendarLunchCardScrollView, calendarLunchCardTabletDateString,
                    binding_calendarLunchDuration, calendarLunchModeView, calendarLunchNotifications);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
