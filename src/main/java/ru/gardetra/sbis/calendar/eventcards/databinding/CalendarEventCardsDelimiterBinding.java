/*
 * Binds the delimiter layout, which exposes no child views: the binding holds only the inflated
 * root, returned by getRoot.
 */
package ru.gardetra.sbis.calendar.eventcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.eventcards.R;

public final class CalendarEventCardsDelimiterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private CalendarEventCardsDelimiterBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CalendarEventCardsDelimiterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated unattached and is added to parent only when attachToParent is
     * true, in which case parent must be non-null.
     */
    @NonNull
    public static CalendarEventCardsDelimiterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_event_cards_delimiter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarEventCardsDelimiterBinding bind(@NonNull View rootView) {
        // The only check for this layout, since no child is looked up; a null root becomes a
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CalendarEventCardsDelimiterBinding(rootView);
    }
}
