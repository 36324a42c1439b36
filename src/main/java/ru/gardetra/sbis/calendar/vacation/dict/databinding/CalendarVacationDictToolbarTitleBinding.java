/*
 * Wraps the toolbar title layout, whose root is a LinearLayoutCompat holding two round buttons and
 * a text view, and exposes those three children as final fields. Both inflate overloads end in
 * bind, and bind can also be called directly on a view that is already inflated. bind looks up
 * each child by id in a fixed order. It builds the binding only when all three are found;
 * otherwise it throws, naming the resource id of the first child that was missing.
 */
package ru.gardetra.sbis.calendar.vacation.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.vacation.dict.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * A view binding.
 */
public final class CalendarVacationDictToolbarTitleBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to LinearLayoutCompat, so a root of
     * another type fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SbisRoundButton calendarVacationLeft;

    @NonNull
    public final SbisRoundButton calendarVacationRight;

    @NonNull
    public final SbisTextView calendarVacationTitle;

    /**
     * Private, so instances come only from bind, after all three children have been found.
     */
    private CalendarVacationDictToolbarTitleBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull SbisRoundButton calendarVacationLeft,
            @NonNull SbisRoundButton calendarVacationRight, @NonNull SbisTextView calendarVacationTitle) {
        this.rootView = rootView;
        this.calendarVacationLeft = calendarVacationLeft;
        this.calendarVacationRight = calendarVacationRight;
        this.calendarVacationTitle = calendarVacationTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarVacationDictToolbarTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached, and the root's layout params from the
        // resource are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarVacationDictToolbarTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it, but attach is always false.
        // Attaching to the root here would make inflate return the parent instead of the layout's
        // root, and bind would then be handed the wrong view. When attachToParent is true, parent
        // must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.calendar_vacation_dict_toolbar_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarVacationDictToolbarTitleBinding bind(@NonNull View rootView) {
        // On a missing child the block is left with its id kept in "id" for the error message.
        int id;
        missingId: {
            // The lookups run left, right, then title, and this order picks which id is reported.
            // For example, if both the right button and the title are missing, the message names
            // calendar_vacation_right.
            id = R.id.calendar_vacation_left;
            SbisRoundButton calendarVacationLeft = ViewBindings.findChildViewById(rootView, id);
            if (calendarVacationLeft == null) {
                break missingId;
            }

            id = R.id.calendar_vacation_right;
            SbisRoundButton calendarVacationRight = ViewBindings.findChildViewById(rootView, id);
            if (calendarVacationRight == null) {
                break missingId;
            }

            id = R.id.calendar_vacation_title;
            SbisTextView calendarVacationTitle = ViewBindings.findChildViewById(rootView, id);
            if (calendarVacationTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, which matches the @NonNull fields.
            return new CalendarVacationDictToolbarTitleBinding((LinearLayoutCompat) rootView,
                    calendarVacationLeft, calendarVacationRight, calendarVacationTitle);
        }
        // getResourceName turns the int id into its readable resource name for the message, and
        // the failure is reported as an unchecked NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
