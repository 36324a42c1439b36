/*
 * Gives typed access to the views of the simple-event editing screen, so callers can reach each
 * control without looking it up by id themselves. Inflate builds the view tree from the
 * calendar_simple_event_fragment layout and passes its root to bind. Bind finds each child by id,
 * wraps the duration block in its own nested binding, and passes everything to the private
 * constructor. Every looked-up view except the tablet date caption is required, and the first one
 * that is absent makes bind throw a NullPointerException naming its id. The root view is stored
 * twice, as rootView and as fragmentSimpleEventRootView.
 */
package ru.gardetra.sbis.calendar.events.editevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.date.view.month.HidableMonthPicker;
import ru.gardetra.sbis.calendar.date.view.month.MonthCaption;
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSbisTitleView;
import ru.gardetra.sbis.calendar.eventcards.databinding.CalendarEventCardsEventDurationBinding;
import ru.gardetra.sbis.calendar.eventcards.ui.EditTextWithLinks;
import ru.gardetra.sbis.calendar.events.calendarsselection.view.SelectedCalendarsView;
import ru.gardetra.sbis.calendar.events.editevent.R;
import ru.gardetra.sbis.calendar.events.notifications.NotificationsView;
import ru.gardetra.sbis.calendar.text.view.EdgeEditText;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.toolbar.Toolbar;

/**
 * Immutable holder: every field is final and set once by the private constructor, so instances
 * come only from bind or the inflate overloads.
 */
public final class CalendarSimpleEventFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same object in fragmentSimpleEventRootView.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CalendarEventSbisTitleView calendarPersonTitleView;

    /**
     * The only field marked nullable. Bind never checks it for null, so it stays null when the
     * inflated tree has no view with this id, and callers must check it before use.
     */
    @Nullable
    public final MonthCaption calendarSimpleEventTabletDateString;

    @NonNull
    public final TextView clearAddressIcon;

    @NonNull
    public final EdgeEditText clientAddress;

    @NonNull
    public final TextView clientAddressClose;

    @NonNull
    public final RelativeLayout clientContainer;

    @NonNull
    public final View clientHint;

    @NonNull
    public final EdgeEditText clientName;

    @NonNull
    public final TextView customToolbarIconDelete;

    @NonNull
    public final SbisRoundButton customToolbarIconDone;

    @NonNull
    public final EdgeTextView customToolbarTitle;

    @NonNull
    public final ConstraintLayout documentViewAddDocument;

    @NonNull
    public final EdgeTextView documentViewAddDocumentText;

    @NonNull
    public final FrameLayout documentViewContainer;

    /**
     * Holds a nested binding rather than a view. It is built by calling the duration binding's own
     * bind on the view with id duration_layout, so that binding checks its own children.
     */
    @NonNull
    public final CalendarEventCardsEventDurationBinding durationLayout;

    @NonNull
    public final EditTextWithLinks editTextWithLinks;

    /**
     * Never looked up by id: bind passes the root view here, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final View fragmentSimpleEventRootView;

    @NonNull
    public final NestedScrollView fragmentSimpleEventScrollView;

    @NonNull
    public final View freeSpace;

    @NonNull
    public final HidableMonthPicker hideableMonthPicker;

    @NonNull
    public final TextView icon;

    @NonNull
    public final NotificationsView notificationView;

    @NonNull
    public final FrameLayout progressBar;

    @NonNull
    public final Toolbar sbisToolbar;

    @NonNull
    public final TextView selectClientIcon;

    @NonNull
    public final SelectedCalendarsView selectedCalendars;

    @NonNull
    public final Barrier simpleEventToolbarIconBarrier;

    /**
     * Only copies references without checking them. Bind is the one caller and ensures that every
     * argument except the tablet date caption is non-null.
     */
    private CalendarSimpleEventFragmentBinding(@NonNull View rootView,
            @NonNull CalendarEventSbisTitleView calendarPersonTitleView,
            @Nullable MonthCaption calendarSimpleEventTabletDateString,
            @NonNull TextView clearAddressIcon, @NonNull EdgeEditText clientAddress,
            @NonNull TextView clientAddressClose, @NonNull RelativeLayout clientContainer,
            @NonNull View clientHint, @NonNull EdgeEditText clientName,
            @NonNull TextView customToolbarIconDelete, @NonNull SbisRoundButton customToolbarIconDone,
            @NonNull EdgeTextView customToolbarTitle,
            @NonNull ConstraintLayout documentViewAddDocument,
            @NonNull EdgeTextView documentViewAddDocumentText,
            @NonNull FrameLayout documentViewContainer,
            @NonNull CalendarEventCardsEventDurationBinding durationLayout,
            @NonNull EditTextWithLinks editTextWithLinks, @NonNull View fragmentSimpleEventRootView,
            @NonNull NestedScrollView fragmentSimpleEventScrollView, @NonNull View freeSpace,
            @NonNull HidableMonthPicker hideableMonthPicker, @NonNull TextView icon,
            @NonNull NotificationsView notificationView, @NonNull FrameLayout progressBar,
            @NonNull Toolbar sbisToolbar, @NonNull TextView selectClientIcon,
            @NonNull SelectedCalendarsView selectedCalendars,
            @NonNull Barrier simpleEventToolbarIconBarrier) {
        this.rootView = rootView;
        this.calendarPersonTitleView = calendarPersonTitleView;
        this.calendarSimpleEventTabletDateString = calendarSimpleEventTabletDateString;
        this.clearAddressIcon = clearAddressIcon;
        this.clientAddress = clientAddress;
        this.clientAddressClose = clientAddressClose;
        this.clientContainer = clientContainer;
        this.clientHint = clientHint;
        this.clientName = clientName;
        this.customToolbarIconDelete = customToolbarIconDelete;
        this.customToolbarIconDone = customToolbarIconDone;
        this.customToolbarTitle = customToolbarTitle;
        this.documentViewAddDocument = documentViewAddDocument;
        this.documentViewAddDocumentText = documentViewAddDocumentText;
        this.documentViewContainer = documentViewContainer;
        this.durationLayout = durationLayout;
        this.editTextWithLinks = editTextWithLinks;
        this.fragmentSimpleEventRootView = fragmentSimpleEventRootView;
        this.fragmentSimpleEventScrollView = fragmentSimpleEventScrollView;
        this.freeSpace = freeSpace;
        this.hideableMonthPicker = hideableMonthPicker;
        this.icon = icon;
        this.notificationView = notificationView;
        this.progressBar = progressBar;
        this.sbisToolbar = sbisToolbar;
        this.selectClientIcon = selectClientIcon;
        this.selectedCalendars = selectedCalendars;
        this.simpleEventToolbarIconBarrier = simpleEventToolbarIconBarrier;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarSimpleEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned tree is detached and the caller must add
        // its root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarSimpleEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand below. LayoutInflater
        // returns the parent when it attaches itself, so this order makes the root handed to bind
        // always the layout's own root view.
        View root = inflater.inflate(R.layout.calendar_simple_event_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is fully inflated, and attached if requested, before lookup, so a bind failure
        // still leaves the root in the parent.
        return bind(root);
    }

    @NonNull
    public static CalendarSimpleEventFragmentBinding bind(@NonNull View rootView) {
        // The first missing required view stops the lookup; its id is reported in the exception.
        int id;
        // Labeled block: each failed lookup breaks out past the return to the throw below. By then
        // id holds the id of the view that was just tried and not found. Lookups run in a fixed
        // order, so if both client_address and client_name are absent, the error reports
        // client_address.
        missingId: {
            id = R.id.calendar_person_title_view;
            // findChildViewById returns null when no matching view exists, and that null is what
            // triggers the break.
            CalendarEventSbisTitleView calendarPersonTitleView = ViewBindings.findChildViewById(rootView, id);
            if (calendarPersonTitleView == null) {
                break missingId;
            }

            // Deliberately not followed by a null check, so a missing caption does not stop
            // binding and simply leaves the field null.
            id = R.id.calendar_simple_event_tablet_date_string;
            MonthCaption calendarSimpleEventTabletDateString = ViewBindings.findChildViewById(rootView, id);

            id = R.id.clear_address_icon;
            TextView clearAddressIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearAddressIcon == null) {
                break missingId;
            }

            id = R.id.client_address;
            EdgeEditText clientAddress = ViewBindings.findChildViewById(rootView, id);
            if (clientAddress == null) {
                break missingId;
            }

            id = R.id.client_address_close;
            TextView clientAddressClose = ViewBindings.findChildViewById(rootView, id);
            if (clientAddressClose == null) {
                break missingId;
            }

            id = R.id.client_container;
            RelativeLayout clientContainer = ViewBindings.findChildViewById(rootView, id);
            if (clientContainer == null) {
                break missingId;
            }

            id = R.id.client_hint;
            View clientHint = ViewBindings.findChildViewById(rootView, id);
            if (clientHint == null) {
                break missingId;
            }

            id = R.id.client_name;
            EdgeEditText clientName = ViewBindings.findChildViewById(rootView, id);
            if (clientName == null) {
                break missingId;
            }

            id = R.id.custom_toolbar_icon_delete;
            TextView customToolbarIconDelete = ViewBindings.findChildViewById(rootView, id);
            if (customToolbarIconDelete == null) {
                break missingId;
            }

            id = R.id.custom_toolbar_icon_done;
            SbisRoundButton customToolbarIconDone = ViewBindings.findChildViewById(rootView, id);
            if (customToolbarIconDone == null) {
                break missingId;
            }

            id = R.id.custom_toolbar_title;
            EdgeTextView customToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (customToolbarTitle == null) {
                break missingId;
            }

            id = R.id.document_view_add_document;
            ConstraintLayout documentViewAddDocument = ViewBindings.findChildViewById(rootView, id);
            if (documentViewAddDocument == null) {
                break missingId;
            }

            id = R.id.document_view_add_document_text;
            EdgeTextView documentViewAddDocumentText = ViewBindings.findChildViewById(rootView, id);
            if (documentViewAddDocumentText == null) {
                break missingId;
            }

            id = R.id.document_view_container;
            FrameLayout documentViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (documentViewContainer == null) {
                break missingId;
            }

            id = R.id.duration_layout;
            // Looked up as a plain View because only its root is needed here; the typed children
            // are resolved by the nested binding.
            View durationLayout = ViewBindings.findChildViewById(rootView, id);
            if (durationLayout == null) {
                break missingId;
            }
            // If the duration sub-layout lacks one of its own required views, that nested bind
            // throws its own error, and execution never returns to this method's labeled block.
            CalendarEventCardsEventDurationBinding bindingDurationLayout = CalendarEventCardsEventDurationBinding.bind(durationLayout);

            id = R.id.edit_text_with_links;
            EditTextWithLinks editTextWithLinks = ViewBindings.findChildViewById(rootView, id);
            if (editTextWithLinks == null) {
                break missingId;
            }

            // There is no lookup for fragment_simple_event_root_view; that field is filled from
            // rootView in the constructor call below.
            id = R.id.fragment_simple_event_scroll_view;
            NestedScrollView fragmentSimpleEventScrollView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSimpleEventScrollView == null) {
                break missingId;
            }

            id = R.id.free_space;
            View freeSpace = ViewBindings.findChildViewById(rootView, id);
            if (freeSpace == null) {
                break missingId;
            }

            id = R.id.hideable_month_picker;
            HidableMonthPicker hideableMonthPicker = ViewBindings.findChildViewById(rootView, id);
            if (hideableMonthPicker == null) {
                break missingId;
            }

            id = R.id.icon;
            TextView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.notification_view;
            NotificationsView notificationView = ViewBindings.findChildViewById(rootView, id);
            if (notificationView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sbisToolbar;
            Toolbar sbisToolbar = ViewBindings.findChildViewById(rootView, id);
            if (sbisToolbar == null) {
                break missingId;
            }

            id = R.id.select_client_icon;
            TextView selectClientIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectClientIcon == null) {
                break missingId;
            }

            id = R.id.selected_calendars;
            SelectedCalendarsView selectedCalendars = ViewBindings.findChildViewById(rootView, id);
            if (selectedCalendars == null) {
                break missingId;
            }

            id = R.id.simple_event_toolbar_icon_barrier;
            Barrier simpleEventToolbarIconBarrier = ViewBindings.findChildViewById(rootView, id);
            if (simpleEventToolbarIconBarrier == null) {
                break missingId;
            }

            // Reached only when every required lookup succeeded. rootView appears twice in the
            // argument list, once for the root field and once for fragmentSimpleEventRootView, and
            // the nested duration binding takes the place of the raw view.
            return new CalendarSimpleEventFragmentBinding(rootView, calendarPersonTitleView, calendarSimpleEventTabletDateString, clearAddressIcon, clientAddress, clientAddressClose, clientContainer, clientHint, clientName, customToolbarIconDelete, customToolbarIconDone, customToolbarTitle, documentViewAddDocument, documentViewAddDocumentText, documentViewContainer, bindingDurationLayout, editTextWithLinks, rootView, fragmentSimpleEventScrollView, freeSpace, hideableMonthPicker, icon, notificationView, progressBar, sbisToolbar, selectClientIcon, selectedCalendars, simpleEventToolbarIconBarrier);
        }
        // Turns the numeric id into its full resource name in package:type/entry form. For
        // example, a missing client_name yields a name ending in ":id/client_name", which is
        // easier to trace than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a caller that catches only layout or resource
        // exceptions will not intercept a missing-view failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
