/*
 * Gives typed, final references to the thirteen child views of a checkpoint item layout rooted in
 * a ConstraintLayout. inflate builds the hierarchy detached from any parent and hands it to bind.
 * bind looks up each view by id in a fixed order and stops at the first one it cannot find, so an
 * instance is only built when every field is non-null. A layout that lacks any of the ids makes
 * bind throw a NullPointerException naming that id, rather than return a partial binding.
 */
package ru.gardetra.sbis.calendar.calendar_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_map.R;

/**
 * A view binding class for the layout R.layout.calendar_map_activity_day_checkpoint_item.xml
 */
@SuppressWarnings("CanBeFinal")
public final class CalendarMapActivityDayCheckpointItemBinding implements ViewBinding {
    /**
     * Root of the item, returned by getRoot; bind searches beneath this same view for all the
     * fields below.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView calendarMapCheckpointAddress;

    @NonNull
    public final TextView calendarMapCheckpointAddressCity;

    @NonNull
    public final LinearLayout calendarMapCheckpointAddressLayout;

    @NonNull
    public final FrameLayout calendarMapCheckpointAddressValueLayout;

    @NonNull
    public final TextView calendarMapCheckpointCctv;

    @NonNull
    public final FrameLayout calendarMapCheckpointCctvIconHolder;

    @NonNull
    public final TextView calendarMapCheckpointCctvRecordsCount;

    @NonNull
    public final TextView calendarMapCheckpointDuration;

    @NonNull
    public final TextView calendarMapCheckpointIcon;

    /**
     * Nested list for the checkpoint's photos; this class only finds it and sets no adapter or
     * layout manager on it.
     */
    @NonNull
    public final RecyclerView calendarMapCheckpointPhotosContainer;

    @NonNull
    public final TextView calendarMapTimeDash;

    @NonNull
    public final TextView calendarMapTimeEnd;

    @NonNull
    public final TextView calendarMapTimeStart;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor just stores the references and validates nothing further.
     */
    private CalendarMapActivityDayCheckpointItemBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull TextView calendarMapCheckpointAddress,
                                                        @NonNull TextView calendarMapCheckpointAddressCity,
                                                        @NonNull LinearLayout calendarMapCheckpointAddressLayout,
                                                        @NonNull FrameLayout calendarMapCheckpointAddressValueLayout,
                                                        @NonNull TextView calendarMapCheckpointCctv,
                                                        @NonNull FrameLayout calendarMapCheckpointCctvIconHolder,
                                                        @NonNull TextView calendarMapCheckpointCctvRecordsCount,
                                                        @NonNull TextView calendarMapCheckpointDuration,
                                                        @NonNull TextView calendarMapCheckpointIcon,
                                                        @NonNull RecyclerView calendarMapCheckpointPhotosContainer,
                                                        @NonNull TextView calendarMapTimeDash,
                                                        @NonNull TextView calendarMapTimeEnd,
                                                        @NonNull TextView calendarMapTimeStart) {
        this.rootView = rootView;
        this.calendarMapCheckpointAddress = calendarMapCheckpointAddress;
        this.calendarMapCheckpointAddressCity = calendarMapCheckpointAddressCity;
        this.calendarMapCheckpointAddressLayout = calendarMapCheckpointAddressLayout;
        this.calendarMapCheckpointAddressValueLayout = calendarMapCheckpointAddressValueLayout;
        this.calendarMapCheckpointCctv = calendarMapCheckpointCctv;
        this.calendarMapCheckpointCctvIconHolder = calendarMapCheckpointCctvIconHolder;
        this.calendarMapCheckpointCctvRecordsCount = calendarMapCheckpointCctvRecordsCount;
        this.calendarMapCheckpointDuration = calendarMapCheckpointDuration;
        this.calendarMapCheckpointIcon = calendarMapCheckpointIcon;
        this.calendarMapCheckpointPhotosContainer = calendarMapCheckpointPhotosContainer;
        this.calendarMapTimeDash = calendarMapTimeDash;
        this.calendarMapTimeEnd = calendarMapTimeEnd;
        this.calendarMapTimeStart = calendarMapTimeStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * ViewBindings.findChildViewById searches only the root's descendants and returns null on a
     * miss, so each lookup is followed by a null check that breaks out of the labelled block.
     * Example: address and city are found but calendar_map_checkpoint_address_layout is absent; id
     * still holds that layout id when the block is left, and the exception names it, while the
     * later ids are never searched.
     */
    @NonNull
    public static CalendarMapActivityDayCheckpointItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        // If rootView is not a ViewGroup at all, the first lookup already returns null, so the
        // error names calendar_map_checkpoint_address rather than failing on a cast.
        missingId: {
            id = R.id.calendar_map_checkpoint_address;
            // findChildViewById is generic, so this assignment casts the found view to TextView; a
            // view of another class with this id throws ClassCastException here instead of the
            // missing-view error.
            TextView calendarMapCheckpointAddress = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapCheckpointAddress == null) {
                break missingId;
            }

            id = R.id.calendar_map_checkpoint_address_city;
            TextView calendarMapCheckpointAddressCity = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapCheckpointAddressCity == null) {
                break missingId;
            }

            id = R.id.calendar_map_checkpoint_address_layout;
            LinearLayout calendarMapCheckpointAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapCheckpointAddressLayout == null) {
                break missingId;
            }

            id = R.id.calendar_map_checkpoint_address_value_layout;
            FrameLayout calendarMapCheckpointAddressValueLayout = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapCheckpointAddressValueLayout == null) {
                break missingId;
            }

            id = R.id.calendar_map_checkpoint_cctv;
            TextView calendarMapCheckpointCctv = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapCheckpointCctv == null) {
                break missingId;
            }

            id = R.id.calendar_map_checkpoint_cctv_icon_holder;
            FrameLayout calendarMapCheckpointCctvIconHolder = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapCheckpointCctvIconHolder == null) {
                break missingId;
            }

            id = R.id.calendar_map_checkpoint_cctv_records_count;
            TextView calendarMapCheckpointCctvRecordsCount = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapCheckpointCctvRecordsCount == null) {
                break missingId;
            }

            id = R.id.calendar_map_checkpoint_duration;
            TextView calendarMapCheckpointDuration = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapCheckpointDuration == null) {
                break missingId;
            }

            id = R.id.calendar_map_checkpoint_icon;
            TextView calendarMapCheckpointIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapCheckpointIcon == null) {
                break missingId;
            }

            id = R.id.calendar_map_checkpoint_photos_container;
            // Same unchecked cast, to RecyclerView; the XML must use a RecyclerView or a subclass
            // for this id.
            RecyclerView calendarMapCheckpointPhotosContainer = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapCheckpointPhotosContainer == null) {
                break missingId;
            }

            id = R.id.calendar_map_time_dash;
            TextView calendarMapTimeDash = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapTimeDash == null) {
                break missingId;
            }

            id = R.id.calendar_map_time_end;
            TextView calendarMapTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapTimeEnd == null) {
                break missingId;
            }

            id = R.id.calendar_map_time_start;
            TextView calendarMapTimeStart = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapTimeStart == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The cast to ConstraintLayout comes
            // last, so a root of another ViewGroup class that holds every id fails here with
            // ClassCastException.
            return new CalendarMapActivityDayCheckpointItemBinding((ConstraintLayout) rootView, calendarMapCheckpointAddress,
                    calendarMapCheckpointAddressCity, calendarMapCheckpointAddressLayout,
                    calendarMapCheckpointAddressValueLayout, calendarMapCheckpointCctv,
                    calendarMapCheckpointCctvIconHolder, calendarMapCheckpointCctvRecordsCount,
                    calendarMapCheckpointDuration, calendarMapCheckpointIcon, calendarMapCheckpointPhotosContainer,
                    calendarMapTimeDash, calendarMapTimeEnd, calendarMapTimeStart);
        }
        // getResourceName turns the int id back into a name of the form package:id/entry, so the
        // message shows, for example, …:id/calendar_map_time_end rather than a bare number. The
        // String local may reuse the label's name because Java keeps labels and variables in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CalendarMapActivityDayCheckpointItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no parent from which to build layout params for the
        // item root, so its layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarMapActivityDayCheckpointItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true. Passing parent still
        // lets the inflater build layout params for the root, the manual addView below does the
        // attaching, and the call returns the item root rather than parent.
        View root = inflater.inflate(R.layout.calendar_map_activity_day_checkpoint_item, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

}
