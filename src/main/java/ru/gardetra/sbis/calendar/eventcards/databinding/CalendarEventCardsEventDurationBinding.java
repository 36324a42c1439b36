/*
 * Binds the event duration layout: a LinearLayout root holding one ConstraintLayout and seven
 * EdgeTextView children, each found by id. bind looks the children up in alphabetical order of
 * their id names. It builds the binding only when all eight are found; otherwise it throws with
 * the name of the first id it could not find. inflate delegates to bind after inflating, so both
 * paths share the same checks.
 */
package ru.gardetra.sbis.calendar.eventcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.eventcards.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;

public final class CalendarEventCardsEventDurationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Every view field is non-null once construction succeeds, because bind calls the constructor
     * only after all eight lookups return a view.
     */
    @NonNull
    public final ConstraintLayout durationView;
    @NonNull
    public final EdgeTextView secondTimePeriod;
    @NonNull
    public final EdgeTextView shortDurationText;
    @NonNull
    public final EdgeTextView shortPeriod;
    @NonNull
    public final EdgeTextView shortTimeDelimiter;
    @NonNull
    public final EdgeTextView shortTimeEnd;
    @NonNull
    public final EdgeTextView shortTimeHint;
    @NonNull
    public final EdgeTextView shortTimeStart;

    private CalendarEventCardsEventDurationBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout durationView, @NonNull EdgeTextView secondTimePeriod, @NonNull EdgeTextView shortDurationText, @NonNull EdgeTextView shortPeriod, @NonNull EdgeTextView shortTimeDelimiter, @NonNull EdgeTextView shortTimeEnd, @NonNull EdgeTextView shortTimeHint, @NonNull EdgeTextView shortTimeStart) {
        this.rootView = rootView;
        this.durationView = durationView;
        this.secondTimePeriod = secondTimePeriod;
        this.shortDurationText = shortDurationText;
        this.shortPeriod = shortPeriod;
        this.shortTimeDelimiter = shortTimeDelimiter;
        this.shortTimeEnd = shortTimeEnd;
        this.shortTimeHint = shortTimeHint;
        this.shortTimeStart = shortTimeStart;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CalendarEventCardsEventDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent serves only for layout params; the addView
     * afterwards is what attaches the view, and it needs a non-null parent.
     */
    @NonNull
    public static CalendarEventCardsEventDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_event_cards_event_duration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarEventCardsEventDurationBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so a failed check drops out of the
        // nested ifs to the final throw with the right name. For example, if short_period is
        // absent, id was set to R.id.short_period just before that lookup, and the message names
        // that resource.
        int id = R.id.duration_view;
        // findChildViewById searches below rootView and skips the root itself; a null result means
        // no descendant carries this id.
        ConstraintLayout durationView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.duration_view);
        if (durationView != null) {
            id = R.id.second_time_period;
            EdgeTextView secondTimePeriod = (EdgeTextView) ViewBindings.findChildViewById(rootView, R.id.second_time_period);
            if (secondTimePeriod != null) {
                id = R.id.short_duration_text;
                EdgeTextView shortDurationText = (EdgeTextView) ViewBindings.findChildViewById(rootView, R.id.short_duration_text);
                if (shortDurationText != null) {
                    id = R.id.short_period;
                    EdgeTextView shortPeriod = (EdgeTextView) ViewBindings.findChildViewById(rootView, R.id.short_period);
                    if (shortPeriod != null) {
                        id = R.id.short_time_delimiter;
                        EdgeTextView shortTimeDelimiter = (EdgeTextView) ViewBindings.findChildViewById(rootView, R.id.short_time_delimiter);
                        if (shortTimeDelimiter != null) {
                            id = R.id.short_time_end;
                            EdgeTextView shortTimeEnd = (EdgeTextView) ViewBindings.findChildViewById(rootView, R.id.short_time_end);
                            if (shortTimeEnd != null) {
                                id = R.id.short_time_hint;
                                EdgeTextView shortTimeHint = (EdgeTextView) ViewBindings.findChildViewById(rootView, R.id.short_time_hint);
                                if (shortTimeHint != null) {
                                    id = R.id.short_time_start;
                                    EdgeTextView shortTimeStart = (EdgeTextView) ViewBindings.findChildViewById(rootView, R.id.short_time_start);
                                    if (shortTimeStart != null) {
                                        // The LinearLayout cast runs only after every child is
                                        // found, so a root of the wrong type shows up as
                                        // ClassCastException here rather than as a missing-id
                                        // error.
                                        return new CalendarEventCardsEventDurationBinding((LinearLayout) rootView, durationView, secondTimePeriod, shortDurationText, shortPeriod, shortTimeDelimiter, shortTimeEnd, shortTimeHint, shortTimeStart);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored int id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
