/*
 * Binds the event intersection dialog layout: a RelativeLayout root with an SbisRadioGroupView and
 * an SbisTextView found by id. bind requires both children. inflate only inflates the layout
 * unattached, optionally adds it to a parent, and then hands it to bind.
 */
package ru.gardetra.sbis.calendar.eventcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.eventcards.R;
import ru.gardetra.sbis.design.radio_group.SbisRadioGroupView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarEventCardsEventIntersectionDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final SbisRadioGroupView intersectionDialogRadioGroup;
    @NonNull
    public final SbisTextView intersectionDialogTitle;

    /**
     * Private, so every instance comes from bind, which has already checked that both children are
     * non-null.
     */
    private CalendarEventCardsEventIntersectionDialogBinding(@NonNull RelativeLayout rootView, @NonNull SbisRadioGroupView intersectionDialogRadioGroup, @NonNull SbisTextView intersectionDialogTitle) {
        this.rootView = rootView;
        this.intersectionDialogRadioGroup = intersectionDialogRadioGroup;
        this.intersectionDialogTitle = intersectionDialogTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CalendarEventCardsEventIntersectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails in addView; a parent passed with false is
     * used only for layout params.
     */
    @NonNull
    public static CalendarEventCardsEventIntersectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_event_cards_event_intersection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarEventCardsEventIntersectionDialogBinding bind(@NonNull View rootView) {
        // The radio group is looked up first, so when both children are missing the message names
        // intersection_dialog_radio_group; id moves on to the title only once the radio group is
        // found.
        int id = R.id.intersection_dialog_radio_group;
        SbisRadioGroupView intersectionDialogRadioGroup = (SbisRadioGroupView) ViewBindings.findChildViewById(rootView, R.id.intersection_dialog_radio_group);
        if (intersectionDialogRadioGroup != null) {
            id = R.id.intersection_dialog_title;
            SbisTextView intersectionDialogTitle = (SbisTextView) ViewBindings.findChildViewById(rootView, R.id.intersection_dialog_title);
            if (intersectionDialogTitle != null) {
                // The RelativeLayout cast runs last, so a root of another type throws
                // ClassCastException even when both children exist.
                return new CalendarEventCardsEventIntersectionDialogBinding((RelativeLayout) rootView, intersectionDialogRadioGroup, intersectionDialogTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
