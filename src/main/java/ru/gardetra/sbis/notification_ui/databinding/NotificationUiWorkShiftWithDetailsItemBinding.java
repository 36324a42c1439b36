/*
 * Holds typed references to the four views of the notification_ui_work_shift_with_details_item
 * layout: a duration text, a ShiftHoursView graph, and day-of-month and day-of-week title texts.
 * inflate attaches the layout to the supplied parent and binds against that parent, so the parent
 * is returned as the root. bind looks the views up in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding object exists only when
 * all four views are present.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.time.ShiftHoursView;

/**
 * Layout notification_ui_work_shift_with_details_item.xml generated binding class.
 */
public final class NotificationUiWorkShiftWithDetailsItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SbisTextView notificationWorkShiftDuration;

    @NonNull
    public final ShiftHoursView notificationWorkShiftGraph;

    @NonNull
    public final SbisTextView notificationWorkShiftTitleDayOfMonth;

    @NonNull
    public final SbisTextView notificationWorkShiftTitleDayOfWeek;

    private NotificationUiWorkShiftWithDetailsItemBinding(@NonNull View rootView,
        @NonNull SbisTextView notificationWorkShiftDuration,
        @NonNull ShiftHoursView notificationWorkShiftGraph,
        @NonNull SbisTextView notificationWorkShiftTitleDayOfMonth,
        @NonNull SbisTextView notificationWorkShiftTitleDayOfWeek) {
        this.rootView = rootView;
        this.notificationWorkShiftDuration = notificationWorkShiftDuration;
        this.notificationWorkShiftGraph = notificationWorkShiftGraph;
        this.notificationWorkShiftTitleDayOfMonth = notificationWorkShiftTitleDayOfMonth;
        this.notificationWorkShiftTitleDayOfWeek = notificationWorkShiftTitleDayOfWeek;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationUiWorkShiftWithDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected by name before inflation, because the parent is also the view
        // that bind will search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is attached to parent by this call, so the children become findable under
        // parent, which then serves as rootView.
        inflater.inflate(R.layout.notification_ui_work_shift_with_details_item, parent);
        return NotificationUiWorkShiftWithDetailsItemBinding.bind(parent);
    }

    @NonNull
    public static NotificationUiWorkShiftWithDetailsItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before searching. Breaking out of this block leaves id
        // pointing at the view that was not found.
        missingId: {
            id = R.id.notification_work_shift_duration;
            // Lookup order is duration, graph, day of month, then day of week, and only the first
            // missing view is reported. For example, if both title views are absent, only
            // notification_work_shift_title_day_of_month appears in the error.
            SbisTextView notificationWorkShiftDuration = ViewBindings.findChildViewById(rootView, id);
            if (notificationWorkShiftDuration == null) {
                break missingId;
            }

            id = R.id.notification_work_shift_graph;
            // The result is typed as ShiftHoursView. A view with this id but of another class
            // would fail on assignment with a ClassCastException, not with the missing-view
            // message.
            ShiftHoursView notificationWorkShiftGraph = ViewBindings.findChildViewById(rootView, id);
            if (notificationWorkShiftGraph == null) {
                break missingId;
            }

            id = R.id.notification_work_shift_title_day_of_month;
            SbisTextView notificationWorkShiftTitleDayOfMonth = ViewBindings.findChildViewById(rootView, id);
            if (notificationWorkShiftTitleDayOfMonth == null) {
                break missingId;
            }

            id = R.id.notification_work_shift_title_day_of_week;
            SbisTextView notificationWorkShiftTitleDayOfWeek = ViewBindings.findChildViewById(rootView, id);
            if (notificationWorkShiftTitleDayOfWeek == null) {
                break missingId;
            }

            return new NotificationUiWorkShiftWithDetailsItemBinding(rootView, notificationWorkShiftDuration,
                    notificationWorkShiftGraph, notificationWorkShiftTitleDayOfMonth,
                    notificationWorkShiftTitleDayOfWeek);
        }
        // getResourceName turns the numeric id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
