/*
 * Binds the lunch card toolbar content, a FrameLayout holding a title view and a text title, to
 * typed fields. inflate builds the layout and passes its root to bind, which looks both children
 * up by id and throws with the resource name of the first one missing; both are required, so a
 * successful bind leaves no null field.
 */
package ru.gardetra.sbis.calendar.events.lunch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSbisTitleView;
import ru.gardetra.sbis.calendar.events.lunch.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;

public final class CalendarLunchCardToolbarContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CalendarEventSbisTitleView calendarLunchCardTitleView;

    @NonNull
    public final EdgeTextView calendarLunchCardToolbarTitle;

    private CalendarLunchCardToolbarContentBinding(@NonNull FrameLayout rootView,
            @NonNull CalendarEventSbisTitleView calendarLunchCardTitleView,
            @NonNull EdgeTextView calendarLunchCardToolbarTitle) {
        this.rootView = rootView;
        this.calendarLunchCardTitleView = calendarLunchCardTitleView;
        this.calendarLunchCardToolbarTitle = calendarLunchCardToolbarTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarLunchCardToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarLunchCardToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes the layout params; addView attaches the
        // root afterwards when attachToParent asks for it.
        View root = inflater.inflate(R.layout.calendar_lunch_card_toolbar_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarLunchCardToolbarContentBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // The title view is checked first, so when both children are missing the error names
            // it.
            id = R.id.calendar_lunch_card_title_view;
            CalendarEventSbisTitleView calendarLunchCardTitleView = (CalendarEventSbisTitleView) ViewBindings.findChildViewById(rootView, id);
            if (calendarLunchCardTitleView == null) {
                break missingId;
            }
            id = R.id.calendar_lunch_card_toolbar_title;
            EdgeTextView calendarLunchCardToolbarTitle = (EdgeTextView) ViewBindings.findChildViewById(rootView, id);
            if (calendarLunchCardToolbarTitle == null) {
                break missingId;
            }
            // The FrameLayout cast happens after both lookups, so a wrongly typed root with
            // missing children reports the missing id, while one with both children fails here
            // with ClassCastException.
            return new CalendarLunchCardToolbarContentBinding((FrameLayout) rootView,
                    calendarLunchCardTitleView, calendarLunchCardToolbarTitle);
        }
        // id holds whichever lookup failed last, so its name identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
