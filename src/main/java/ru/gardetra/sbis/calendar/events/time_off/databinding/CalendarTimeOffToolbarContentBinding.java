/*
 * Binds the time-off toolbar layout: inflate builds the tree from the layout resource, and bind
 * finds four child views by ID and stores them with the root in an immutable instance. All four
 * views are required, so bind either returns a fully populated binding or throws naming the first
 * missing ID. Callers then use getRoot and the public fields.
 */
package ru.gardetra.sbis.calendar.events.time_off.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSbisTitleView;
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarTitleView;
import ru.gardetra.sbis.calendar.events.time_off.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;

/**
 * Биндинг лэйаута тулбара {@link R.layout#calendar_time_off_toolbar_content}.
 */
public final class CalendarTimeOffToolbarContentBinding implements ViewBinding {

    /**
     * Root of the toolbar tree; bind casts its argument to FrameLayout, so the layout's root must
     * be of that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EdgeTextView fragmentTimeOffSubtype;

    @NonNull
    public final CalendarEventSbisTitleView fragmentTimeOffTitleView;

    @NonNull
    public final CalendarTitleView fragmentTimeOffToolbarTitle;

    @NonNull
    public final ConstraintLayout fragmentTimeOffToolbarTitleLayout;

    /**
     * Private so instances come only from bind, after each argument has been checked for null.
     */
    private CalendarTimeOffToolbarContentBinding(
        @NonNull FrameLayout rootView,
        @NonNull EdgeTextView fragmentTimeOffSubtype,
        @NonNull CalendarEventSbisTitleView fragmentTimeOffTitleView,
        @NonNull CalendarTitleView fragmentTimeOffToolbarTitle,
        @NonNull ConstraintLayout fragmentTimeOffToolbarTitleLayout
    ) {
        this.rootView = rootView;
        this.fragmentTimeOffSubtype = fragmentTimeOffSubtype;
        this.fragmentTimeOffTitleView = fragmentTimeOffTitleView;
        this.fragmentTimeOffToolbarTitle = fragmentTimeOffToolbarTitle;
        this.fragmentTimeOffToolbarTitleLayout = fragmentTimeOffToolbarTitleLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarTimeOffToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarTimeOffToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so layout params are built for it; adding to parent happens
        // separately and only when attachToParent is true, which then requires a non-null parent.
        final View root = inflater.inflate(R.layout.calendar_time_off_toolbar_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarTimeOffToolbarContentBinding bind(@NonNull View rootView) {
        // Records the ID being looked up so that, after a break, the exception reports the view
        // that was not found.
        int id;
        missingId:
        {
            // Lookups run in this order and the first null stops the rest; if the subtype view is
            // present but the title view is not, the two toolbar title views are never searched.
            id = R.id.fragment_time_off_subtype;
            final EdgeTextView fragmentTimeOffSubtype =
                ViewBindings.findChildViewById(rootView, id);
            if (fragmentTimeOffSubtype == null) {
                break missingId;
            }
            id = R.id.fragment_time_off_title_view;
            final CalendarEventSbisTitleView fragmentTimeOffTitleView =
                ViewBindings.findChildViewById(rootView, id);
            if (fragmentTimeOffTitleView == null) {
                break missingId;
            }
            id = R.id.fragment_time_off_toolbar_title;
            final CalendarTitleView fragmentTimeOffToolbarTitle =
                ViewBindings.findChildViewById(rootView, id);
            if (fragmentTimeOffToolbarTitle == null) {
                break missingId;
            }
            id = R.id.fragment_time_off_toolbar_title_layout;
            final ConstraintLayout fragmentTimeOffToolbarTitleLayout =
                ViewBindings.findChildViewById(rootView, id);
            if (fragmentTimeOffToolbarTitleLayout == null) {
                break missingId;
            }
            // Reached only when all four lookups returned views, which is what lets every field be
            // declared non-null.
            return new CalendarTimeOffToolbarContentBinding((FrameLayout) rootView, fragmentTimeOffSubtype,
                fragmentTimeOffTitleView, fragmentTimeOffToolbarTitle,
                fragmentTimeOffToolbarTitleLayout);
        }
        // Resolves the numeric ID to its full resource name, of the form package:id/entry, so the
        // message names the view, for example id/fragment_time_off_toolbar_title when that view is
        // absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
