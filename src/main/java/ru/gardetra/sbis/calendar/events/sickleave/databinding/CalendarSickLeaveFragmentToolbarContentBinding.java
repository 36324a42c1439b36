/*
 * Binds the custom toolbar content of the sick-leave screen: a FrameLayout root with a
 * CalendarEventSbisTitleView and an EdgeTextView title. inflate builds the tree and delegates to
 * bind. bind returns a binding when both children exist below the root and otherwise throws a
 * NullPointerException naming the absent one.
 */
package ru.gardetra.sbis.calendar.events.sickleave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSbisTitleView;
import ru.gardetra.sbis.calendar.events.sickleave.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;

public final class CalendarSickLeaveFragmentToolbarContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CalendarEventSbisTitleView fragmentSickLeaveTitleView;

    @NonNull
    public final EdgeTextView fragmentSickLeaveToolbarTitle;

    private CalendarSickLeaveFragmentToolbarContentBinding(@NonNull FrameLayout rootView,
            @NonNull CalendarEventSbisTitleView fragmentSickLeaveTitleView,
            @NonNull EdgeTextView fragmentSickLeaveToolbarTitle) {
        this.rootView = rootView;
        this.fragmentSickLeaveTitleView = fragmentSickLeaveTitleView;
        this.fragmentSickLeaveToolbarTitle = fragmentSickLeaveToolbarTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarSickLeaveFragmentToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarSickLeaveFragmentToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params here. Attaching is a separate
        // addView, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.calendar_sick_leave_fragment_toolbar_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarSickLeaveFragmentToolbarContentBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is set before each lookup, so a break leaves it on the ID that came back null. If
        // both children are absent, the title view is named because it is checked first.
        missingId: {
            id = R.id.fragment_sick_leave_title_view;
            CalendarEventSbisTitleView fragmentSickLeaveTitleView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSickLeaveTitleView == null) {
                break missingId;
            }

            id = R.id.fragment_sick_leave_toolbar_title;
            EdgeTextView fragmentSickLeaveToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSickLeaveToolbarTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a FrameLayout makes this
            // cast throw ClassCastException.
            return new CalendarSickLeaveFragmentToolbarContentBinding((FrameLayout) rootView, fragmentSickLeaveTitleView,
                    fragmentSickLeaveToolbarTitle);
        }
        // The thrown message ends with the entry name, for example
        // id/fragment_sick_leave_toolbar_title when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
