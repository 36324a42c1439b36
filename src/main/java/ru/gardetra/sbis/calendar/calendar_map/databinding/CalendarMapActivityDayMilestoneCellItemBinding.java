/*
 * Binds one milestone cell layout rooted in a ConstraintLayout, with a divider, an arrow label,
 * plain text labels, an icon and a start, dash and end time group. inflate builds the item
 * unattached and passes it to bind. bind looks up eight children by id in order and throws for the
 * first missing one. The ninth non-root field, calendarMapMilestoneLayout, is not looked up but
 * taken from the root, so it and getRoot return the same object, and changes made through one show
 * through the other.
 */
package ru.gardetra.sbis.calendar.calendar_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.activity_day.presentation.view.ArrowTextView;
import ru.gardetra.sbis.calendar.calendar_map.R;

/**
 * A view binding class for the layout R.layout.calendar_map_activity_day_milestone_cell_item.xml
 */
@SuppressWarnings("CanBeFinal")
public final class CalendarMapActivityDayMilestoneCellItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so a view of any class with this id satisfies bind.
     */
    @NonNull
    public final View calendarMapActivityMilestoneDivider;

    /**
     * bind casts the found view to ArrowTextView, so the layout must use that class, or a
     * subclass, for this id; otherwise ClassCastException is thrown at the lookup.
     */
    @NonNull
    public final ArrowTextView calendarMapActivityMilestoneLabel;

    @NonNull
    public final TextView calendarMapActivityMilestoneLabelForOneLine;

    @NonNull
    public final TextView calendarMapActivityMilestoneLabelTime;

    @NonNull
    public final TextView calendarMapMilestoneIcon;

    /**
     * Not a child found by id: this field holds the same ConstraintLayout as rootView.
     */
    @NonNull
    public final ConstraintLayout calendarMapMilestoneLayout;

    @NonNull
    public final TextView calendarMapMilestoneTimeDash;

    @NonNull
    public final TextView calendarMapMilestoneTimeEnd;

    @NonNull
    public final TextView calendarMapMilestoneTimeStart;

    private CalendarMapActivityDayMilestoneCellItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View calendarMapActivityMilestoneDivider,
            @NonNull ArrowTextView calendarMapActivityMilestoneLabel,
            @NonNull TextView calendarMapActivityMilestoneLabelForOneLine,
            @NonNull TextView calendarMapActivityMilestoneLabelTime,
            @NonNull TextView calendarMapMilestoneIcon,
            @NonNull ConstraintLayout calendarMapMilestoneLayout,
            @NonNull TextView calendarMapMilestoneTimeDash,
            @NonNull TextView calendarMapMilestoneTimeEnd,
            @NonNull TextView calendarMapMilestoneTimeStart
    ) {
        this.rootView = rootView;
        this.calendarMapActivityMilestoneDivider = calendarMapActivityMilestoneDivider;
        this.calendarMapActivityMilestoneLabel = calendarMapActivityMilestoneLabel;
        this.calendarMapActivityMilestoneLabelForOneLine = calendarMapActivityMilestoneLabelForOneLine;
        this.calendarMapActivityMilestoneLabelTime = calendarMapActivityMilestoneLabelTime;
        this.calendarMapMilestoneIcon = calendarMapMilestoneIcon;
        this.calendarMapMilestoneLayout = calendarMapMilestoneLayout;
        this.calendarMapMilestoneTimeDash = calendarMapMilestoneTimeDash;
        this.calendarMapMilestoneTimeEnd = calendarMapMilestoneTimeEnd;
        this.calendarMapMilestoneTimeStart = calendarMapMilestoneTimeStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * findChildViewById only checks the root's descendants, never the root itself, so the root is
     * taken by a direct cast instead of by id. Example: the divider is found but
     * calendar_map_activity_milestone_label is missing; the second check breaks with id set to the
     * label's id, and the error names it.
     */
    @NonNull
    public static CalendarMapActivityDayMilestoneCellItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // If rootView is not a ViewGroup, this first lookup returns null and the error names
            // the divider id.
            id = R.id.calendar_map_activity_milestone_divider;
            View calendarMapActivityMilestoneDivider = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapActivityMilestoneDivider == null) {
                break missingId;
            }

            id = R.id.calendar_map_activity_milestone_label;
            ArrowTextView calendarMapActivityMilestoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapActivityMilestoneLabel == null) {
                break missingId;
            }

            id = R.id.calendar_map_activity_milestone_label_for_one_line;
            TextView calendarMapActivityMilestoneLabelForOneLine = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapActivityMilestoneLabelForOneLine == null) {
                break missingId;
            }

            id = R.id.calendar_map_activity_milestone_label_time;
            TextView calendarMapActivityMilestoneLabelTime = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapActivityMilestoneLabelTime == null) {
                break missingId;
            }

            id = R.id.calendar_map_milestone_icon;
            TextView calendarMapMilestoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapMilestoneIcon == null) {
                break missingId;
            }

            // The milestone layout is the root view itself.
            ConstraintLayout calendarMapMilestoneLayout = (ConstraintLayout) rootView;

            // Reached only after the root cast above has succeeded; a root that is a ViewGroup of
            // another class, yet holds the first five ids, throws ClassCastException there before
            // the time views are searched. That cast does not change id, so a later miss still
            // reports its own id.
            id = R.id.calendar_map_milestone_time_dash;
            TextView calendarMapMilestoneTimeDash = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapMilestoneTimeDash == null) {
                break missingId;
            }

            id = R.id.calendar_map_milestone_time_end;
            TextView calendarMapMilestoneTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapMilestoneTimeEnd == null) {
                break missingId;
            }

            id = R.id.calendar_map_milestone_time_start;
            TextView calendarMapMilestoneTimeStart = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapMilestoneTimeStart == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as calendarMapMilestoneLayout, and the
            // cast repeated here cannot fail once the earlier one has passed.
            return new CalendarMapActivityDayMilestoneCellItemBinding((ConstraintLayout) rootView, calendarMapActivityMilestoneDivider, calendarMapActivityMilestoneLabel, calendarMapActivityMilestoneLabelForOneLine, calendarMapActivityMilestoneLabelTime, calendarMapMilestoneIcon, calendarMapMilestoneLayout, calendarMapMilestoneTimeDash, calendarMapMilestoneTimeEnd, calendarMapMilestoneTimeStart);
        }
        // Turns the id of the first missing view into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CalendarMapActivityDayMilestoneCellItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarMapActivityDayMilestoneCellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the item root is returned; the addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.calendar_map_activity_day_milestone_cell_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
