/*
 * Binds the intersection-resolve activity layout, whose only exposed view is the root FrameLayout.
 * No children are looked up, so bind only checks for null, casts the root and stores the same view
 * in both fields.
 */
package ru.gardetra.sbis.calendar.eventcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.eventcards.R;

public final class CalendarEventCardsEventIntersectionResolveActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Refers to the same object that rootView and getRoot() return, not to a child view.
     */
    @NonNull
    public final FrameLayout calendarEventCardsEventIntersectionResolveActivityRoot;

    private CalendarEventCardsEventIntersectionResolveActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout calendarEventCardsEventIntersectionResolveActivityRoot) {
        this.rootView = rootView;
        this.calendarEventCardsEventIntersectionResolveActivityRoot = calendarEventCardsEventIntersectionResolveActivityRoot;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CalendarEventCardsEventIntersectionResolveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and attaches manually when asked, so attachToParent true requires a
     * non-null parent.
     */
    @NonNull
    public static CalendarEventCardsEventIntersectionResolveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_event_cards_event_intersection_resolve_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException naming rootView; a non-null root that is not a
     * FrameLayout throws ClassCastException at the cast below.
     */
    @NonNull
    public static CalendarEventCardsEventIntersectionResolveActivityBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frameLayout = (FrameLayout) rootView;
        return new CalendarEventCardsEventIntersectionResolveActivityBinding(frameLayout, frameLayout);
    }
}
