/*
 * Turns the time-off toolbar layout into one object that holds typed references to its root
 * Toolbar and nine child views, so callers reach each view through a field instead of repeated ID
 * lookups. Either inflate overload builds the view tree and hands it to bind. Bind finds every
 * required child by resource ID and fails fast with a NullPointerException naming the first ID it
 * cannot find. The private constructor runs only after all lookups succeed, so every field is
 * non-null and fixed for the life of the object. Callers that already have an inflated tree may
 * call bind directly.
 */
package ru.gardetra.sbis.calendar.events.time_off.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSbisTitleView;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.toolbar.Toolbar;

/**
 * The layout calendar time off toolbar.
 */
public final class CalendarTimeOffToolbarBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final TextView fragmentCalendarTimeOffDocument;

    @NonNull
    public final EdgeTextView fragmentTimeOffSubtype;

    @NonNull
    public final CalendarEventSbisTitleView fragmentTimeOffTitleView;

    /**
     * A Barrier is a ConstraintLayout helper that positions itself from the views it references
     * and draws nothing, yet it must still be present for bind to succeed.
     */
    @NonNull
    public final Barrier fragmentTimeOffToolbarIconBarrier;

    @NonNull
    public final SbisRoundButton fragmentTimeOffToolbarIconDone;

    @NonNull
    public final TextView fragmentTimeOffToolbarIconMore;

    @NonNull
    public final SbisLoadingIndicator fragmentTimeOffToolbarProgress;

    @NonNull
    public final EdgeTextView fragmentTimeOffToolbarTitle;

    @NonNull
    public final ConstraintLayout fragmentTimeOffToolbarTitleLayout;

    /**
     * Stores references that bind has already checked; it validates nothing itself, so only bind
     * should call it.
     */
    private CalendarTimeOffToolbarBinding(
            @NonNull Toolbar rootView,
            @NonNull TextView fragmentCalendarTimeOffDocument,
            @NonNull EdgeTextView fragmentTimeOffSubtype,
            @NonNull CalendarEventSbisTitleView fragmentTimeOffTitleView,
            @NonNull Barrier fragmentTimeOffToolbarIconBarrier,
            @NonNull SbisRoundButton fragmentTimeOffToolbarIconDone,
            @NonNull TextView fragmentTimeOffToolbarIconMore,
            @NonNull SbisLoadingIndicator fragmentTimeOffToolbarProgress,
            @NonNull EdgeTextView fragmentTimeOffToolbarTitle,
            @NonNull ConstraintLayout fragmentTimeOffToolbarTitleLayout
    ) {
        this.rootView = rootView;
        this.fragmentCalendarTimeOffDocument = fragmentCalendarTimeOffDocument;
        this.fragmentTimeOffSubtype = fragmentTimeOffSubtype;
        this.fragmentTimeOffTitleView = fragmentTimeOffTitleView;
        this.fragmentTimeOffToolbarIconBarrier = fragmentTimeOffToolbarIconBarrier;
        this.fragmentTimeOffToolbarIconDone = fragmentTimeOffToolbarIconDone;
        this.fragmentTimeOffToolbarIconMore = fragmentTimeOffToolbarIconMore;
        this.fragmentTimeOffToolbarProgress = fragmentTimeOffToolbarProgress;
        this.fragmentTimeOffToolbarTitle = fragmentTimeOffToolbarTitle;
        this.fragmentTimeOffToolbarTitleLayout = fragmentTimeOffToolbarTitleLayout;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attaching, so the inflated root
     * gets no layout params from a parent.
     */
    @NonNull
    public static CalendarTimeOffToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
     * because the code calls parent.addView on it directly.
     */
    @NonNull
    public static CalendarTimeOffToolbarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false here and adding the view afterwards lets the parent supply layout params
        // while leaving the attach decision to the code below.
        final View root = inflater.inflate(ru.gardetra.sbis.calendar.events.time_off.R.layout.calendar_time_off_toolbar, parent, false);
        if (attachToParent) {
            // addView appends the root as the last child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all nine children in a fixed order and stops at the first missing one, so a layout
     * lacking two IDs reports only the earlier of them.
     */
    @NonNull
    public static CalendarTimeOffToolbarBinding bind(@NonNull View rootView) {
        // One variable is reused across lookups so that each throw passes the ID that just failed.
        int id;

        id = ru.gardetra.sbis.calendar.events.time_off.R.id.fragment_calendar_time_off_document;
        // findChildViewById searches beneath rootView. The result is cast to the declared variable
        // type, so a view with this ID but another class throws ClassCastException at this
        // assignment.
        final TextView fragmentCalendarTimeOffDocument = ViewBindings.findChildViewById(rootView, id);
        if (fragmentCalendarTimeOffDocument == null) {
            throw missingId(rootView, id);
        }

        id = ru.gardetra.sbis.calendar.events.time_off.R.id.fragment_time_off_subtype;
        final EdgeTextView fragmentTimeOffSubtype = ViewBindings.findChildViewById(rootView, id);
        if (fragmentTimeOffSubtype == null) {
            throw missingId(rootView, id);
        }

        id = ru.gardetra.sbis.calendar.events.time_off.R.id.fragment_time_off_title_view;
        final CalendarEventSbisTitleView fragmentTimeOffTitleView = ViewBindings.findChildViewById(rootView, id);
        if (fragmentTimeOffTitleView == null) {
            throw missingId(rootView, id);
        }

        id = ru.gardetra.sbis.calendar.events.time_off.R.id.fragment_time_off_toolbar_icon_barrier;
        final Barrier fragmentTimeOffToolbarIconBarrier = ViewBindings.findChildViewById(rootView, id);
        if (fragmentTimeOffToolbarIconBarrier == null) {
            throw missingId(rootView, id);
        }

        id = ru.gardetra.sbis.calendar.events.time_off.R.id.fragment_time_off_toolbar_icon_done;
        final SbisRoundButton fragmentTimeOffToolbarIconDone = ViewBindings.findChildViewById(rootView, id);
        if (fragmentTimeOffToolbarIconDone == null) {
            throw missingId(rootView, id);
        }

        id = ru.gardetra.sbis.calendar.events.time_off.R.id.fragment_time_off_toolbar_icon_more;
        final TextView fragmentTimeOffToolbarIconMore = ViewBindings.findChildViewById(rootView, id);
        if (fragmentTimeOffToolbarIconMore == null) {
            throw missingId(rootView, id);
        }

        id = ru.gardetra.sbis.calendar.events.time_off.R.id.fragment_time_off_toolbar_progress;
        final SbisLoadingIndicator fragmentTimeOffToolbarProgress = ViewBindings.findChildViewById(rootView, id);
        if (fragmentTimeOffToolbarProgress == null) {
            throw missingId(rootView, id);
        }

        id = ru.gardetra.sbis.calendar.events.time_off.R.id.fragment_time_off_toolbar_title;
        final EdgeTextView fragmentTimeOffToolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (fragmentTimeOffToolbarTitle == null) {
            throw missingId(rootView, id);
        }

        id = ru.gardetra.sbis.calendar.events.time_off.R.id.fragment_time_off_toolbar_title_layout;
        final ConstraintLayout fragmentTimeOffToolbarTitleLayout = ViewBindings.findChildViewById(rootView, id);
        if (fragmentTimeOffToolbarTitleLayout == null) {
            throw missingId(rootView, id);
        }

        // The cast requires the root view passed in to be a Toolbar; any other root type throws
        // ClassCastException even when all children were found.
        return new CalendarTimeOffToolbarBinding((Toolbar) rootView,
                fragmentCalendarTimeOffDocument,
                fragmentTimeOffSubtype,
                fragmentTimeOffTitleView,
                fragmentTimeOffToolbarIconBarrier,
                fragmentTimeOffToolbarIconDone,
                fragmentTimeOffToolbarIconMore,
                fragmentTimeOffToolbarProgress,
                fragmentTimeOffToolbarTitle,
                fragmentTimeOffToolbarTitleLayout);
    }

    /**
     * Returns the exception instead of throwing it, so each caller writes throw and the compiler
     * sees that the method ends there.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String message = "Missing required view with ID: ";
        // getResourceName gives the full name in package:type/entry form, which reads more clearly
        // in a crash log than the raw integer ID.
        return new NullPointerException(message + rootView.getResources().getResourceName(id));
    }

}
