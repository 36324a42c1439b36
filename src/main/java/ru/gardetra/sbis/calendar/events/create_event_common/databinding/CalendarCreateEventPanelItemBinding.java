/*
 * Binds one option row of the create-event panel: a ConstraintLayout root with SbisTextView
 * children for additional text, icon and title. inflate builds the row from its layout and passes
 * it to bind. bind finds the three children in that order and stops at the first one missing. When
 * a view is missing it throws a NullPointerException naming that view's resource; otherwise it
 * wraps the root and the three views so callers reach them as fields.
 */
package ru.gardetra.sbis.calendar.events.create_event_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.create_event_common.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Класс ViewBinding для связывания ресурсов итема с опцией в окне создания события
 */
public final class CalendarCreateEventPanelItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisTextView calendarCreateEventAdditionalText;

    @NonNull
    public final SbisTextView calendarCreateEventItemIcon;

    @NonNull
    public final SbisTextView calendarCreateEventItemTitle;

    private CalendarCreateEventPanelItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisTextView calendarCreateEventAdditionalText,
            @NonNull SbisTextView calendarCreateEventItemIcon,
            @NonNull SbisTextView calendarCreateEventItemTitle) {
        this.rootView = rootView;
        this.calendarCreateEventAdditionalText = calendarCreateEventAdditionalText;
        this.calendarCreateEventItemIcon = calendarCreateEventItemIcon;
        this.calendarCreateEventItemTitle = calendarCreateEventItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarCreateEventPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarCreateEventPanelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // while still returning the row view. Attaching afterwards with addView requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.calendar_create_event_panel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarCreateEventPanelItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block and report its ID.
        int id;
        missingId: {
            // The ID is recorded before each lookup so the failure path knows which one was
            // missing. For example, if the icon view is absent, id holds
            // R.id.calendar_create_event_item_icon at the break, and the title lookup is skipped.
            id = R.id.calendar_create_event_additional_text;
            SbisTextView calendarCreateEventAdditionalText = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (calendarCreateEventAdditionalText == null) {
                break missingId;
            }

            id = R.id.calendar_create_event_item_icon;
            SbisTextView calendarCreateEventItemIcon = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (calendarCreateEventItemIcon == null) {
                break missingId;
            }

            id = R.id.calendar_create_event_item_title;
            SbisTextView calendarCreateEventItemTitle = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (calendarCreateEventItemTitle == null) {
                break missingId;
            }

            // All three lookups succeeded at this point. The root must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new CalendarCreateEventPanelItemBinding((ConstraintLayout) rootView,
                    calendarCreateEventAdditionalText, calendarCreateEventItemIcon,
                    calendarCreateEventItemTitle);
        }
        // The numeric ID is turned into its resource name so the message names the missing view
        // and does not show a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
