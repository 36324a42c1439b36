/*
 * Binds the event cards activity layout, exposing its root FrameLayout and the container frame
 * beneath it as typed fields. inflate always inflates unattached and then, if asked, adds the root
 * to the parent itself. bind resolves the container frame and throws at once when it is absent.
 */
package ru.gardetra.sbis.calendar.eventcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.eventcards.R;

public final class CalendarEventCardsActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Same object as rootView: bind passes the root cast to FrameLayout for both, so this field is
     * the root view itself, not a child.
     */
    @NonNull
    public final FrameLayout calendarEventCardsActivityRoot;
    @NonNull
    public final FrameLayout calendarEventCardsContainerFrame;

    private CalendarEventCardsActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout calendarEventCardsActivityRoot, @NonNull FrameLayout calendarEventCardsContainerFrame) {
        this.rootView = rootView;
        this.calendarEventCardsActivityRoot = calendarEventCardsActivityRoot;
        this.calendarEventCardsContainerFrame = calendarEventCardsContainerFrame;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CalendarEventCardsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater build layout params for the
     * parent's type without adding the view; attachToParent true with a null parent fails in
     * addView with a NullPointerException.
     */
    @NonNull
    public static CalendarEventCardsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_event_cards_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarEventCardsActivityBinding bind(@NonNull View rootView) {
        // A root of any other type throws ClassCastException here, before the container frame is
        // looked up.
        FrameLayout frameLayout = (FrameLayout) rootView;
        // Held only for the error message, which turns this int into a readable resource name
        // through getResourceName.
        int id = R.id.calendar_event_cards_container_frame;
        FrameLayout calendarEventCardsContainerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.calendar_event_cards_container_frame);
        if (calendarEventCardsContainerFrame == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new CalendarEventCardsActivityBinding(frameLayout, frameLayout, calendarEventCardsContainerFrame);
    }
}
