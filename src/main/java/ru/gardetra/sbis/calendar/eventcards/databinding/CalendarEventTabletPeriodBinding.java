/*
 * Binds the tablet period layout: a LinearLayoutCompat root with one SbisTextView and four
 * EdgeTextView children. bind looks them up in alphabetical order of their id names. It tracks the
 * current id so that a failure names the first view not found, and it builds the binding only when
 * all five exist.
 */
package ru.gardetra.sbis.calendar.eventcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.eventcards.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarEventTabletPeriodBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    /**
     * Unlike the other four children, this one is an SbisTextView, so bind casts the view found
     * under this id to that type.
     */
    @NonNull
    public final SbisTextView calendarEventCardsTabletPeriodIcon;
    @NonNull
    public final EdgeTextView delimiter;
    @NonNull
    public final EdgeTextView durationText;
    @NonNull
    public final EdgeTextView endDate;
    @NonNull
    public final EdgeTextView startDate;

    private CalendarEventTabletPeriodBinding(@NonNull LinearLayoutCompat rootView, @NonNull SbisTextView calendarEventCardsTabletPeriodIcon, @NonNull EdgeTextView delimiter, @NonNull EdgeTextView durationText, @NonNull EdgeTextView endDate, @NonNull EdgeTextView startDate) {
        this.rootView = rootView;
        this.calendarEventCardsTabletPeriodIcon = calendarEventCardsTabletPeriodIcon;
        this.delimiter = delimiter;
        this.durationText = durationText;
        this.endDate = endDate;
        this.startDate = startDate;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CalendarEventTabletPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation; the explicit addView
     * attaches the view and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static CalendarEventTabletPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_event_tablet_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarEventTabletPeriodBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup. For instance, if delimiter and end_date are both
        // missing, the chain stops at delimiter and the message names only that id, because the
        // later lookups never run.
        int id = R.id.calendar_event_cards_tablet_period_icon;
        SbisTextView calendarEventCardsTabletPeriodIcon = (SbisTextView) ViewBindings.findChildViewById(rootView, R.id.calendar_event_cards_tablet_period_icon);
        if (calendarEventCardsTabletPeriodIcon != null) {
            id = R.id.delimiter;
            EdgeTextView delimiter = (EdgeTextView) ViewBindings.findChildViewById(rootView, R.id.delimiter);
            if (delimiter != null) {
                id = R.id.duration_text;
                EdgeTextView durationText = (EdgeTextView) ViewBindings.findChildViewById(rootView, R.id.duration_text);
                if (durationText != null) {
                    id = R.id.end_date;
                    EdgeTextView endDate = (EdgeTextView) ViewBindings.findChildViewById(rootView, R.id.end_date);
                    if (endDate != null) {
                        id = R.id.start_date;
                        EdgeTextView startDate = (EdgeTextView) ViewBindings.findChildViewById(rootView, R.id.start_date);
                        if (startDate != null) {
                            // Constructed only after all five lookups succeed, which is why every
                            // field can be NonNull; the root cast to LinearLayoutCompat can still
                            // throw ClassCastException here.
                            return new CalendarEventTabletPeriodBinding((LinearLayoutCompat) rootView, calendarEventCardsTabletPeriodIcon, delimiter, durationText, endDate, startDate);
                        }
                    }
                }
            }
        }
        // Resolving the name uses the root's Resources; the message names the id that could not be
        // found under rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
