/*
 * Binds a hint layout rooted at a ConstraintLayout, holding four EdgeTextView messages and a
 * warning-icon TextView. inflate creates the tree from the layout resource and hands it to bind.
 * bind looks up five children by id in order and throws with the first missing id's resource name.
 * The root is exposed twice, as rootView and as vacationHintContainer.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;

public final class ScheduleVacationSingleInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EdgeTextView fragmentScheduleVacationSingleBalance;

    @NonNull
    public final EdgeTextView fragmentScheduleVacationSingleError;

    @NonNull
    public final EdgeTextView fragmentScheduleVacationSingleUnwanted;

    @NonNull
    public final TextView fragmentScheduleVacationSingleWarningIcon;

    /**
     * Same object as rootView; bind takes it by casting the root rather than by a child lookup.
     */
    @NonNull
    public final ConstraintLayout vacationHintContainer;

    @NonNull
    public final EdgeTextView vacationOnHolidays;

    /**
     * Private, so an instance exists only after bind has found all five children non-null.
     */
    private ScheduleVacationSingleInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull EdgeTextView fragmentScheduleVacationSingleBalance,
            @NonNull EdgeTextView fragmentScheduleVacationSingleError,
            @NonNull EdgeTextView fragmentScheduleVacationSingleUnwanted,
            @NonNull TextView fragmentScheduleVacationSingleWarningIcon,
            @NonNull ConstraintLayout vacationHintContainer,
            @NonNull EdgeTextView vacationOnHolidays) {
        this.rootView = rootView;
        this.fragmentScheduleVacationSingleBalance = fragmentScheduleVacationSingleBalance;
        this.fragmentScheduleVacationSingleError = fragmentScheduleVacationSingleError;
        this.fragmentScheduleVacationSingleUnwanted = fragmentScheduleVacationSingleUnwanted;
        this.fragmentScheduleVacationSingleWarningIcon = fragmentScheduleVacationSingleWarningIcon;
        this.vacationHintContainer = vacationHintContainer;
        this.vacationOnHolidays = vacationOnHolidays;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only. The add below uses it, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.schedule_vacation_single_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleInfoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A failed lookup breaks out of this block to the throw after it. Only a complete set of
        // views reaches the return inside.
        missingId: {
            id = R.id.fragment_schedule_vacation_single_balance;
            // The result is cast to EdgeTextView at this assignment; a view of another type with
            // this id throws ClassCastException instead.
            EdgeTextView fragmentScheduleVacationSingleBalance = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleBalance == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_error;
            EdgeTextView fragmentScheduleVacationSingleError = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleError == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_unwanted;
            EdgeTextView fragmentScheduleVacationSingleUnwanted = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleUnwanted == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_warning_icon;
            TextView fragmentScheduleVacationSingleWarningIcon = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleWarningIcon == null) {
                break missingId;
            }

            // A cast, not a lookup, so id is not changed. If the root is not a ConstraintLayout,
            // this throws ClassCastException before vacation_on_holidays is searched.
            ConstraintLayout vacationHintContainer = (ConstraintLayout) rootView;

            id = R.id.vacation_on_holidays;
            EdgeTextView vacationOnHolidays = ViewBindings.findChildViewById(rootView, id);
            if (vacationOnHolidays == null) {
                break missingId;
            }

            // rootView and vacationHintContainer receive the same object.
            return new ScheduleVacationSingleInfoBinding((ConstraintLayout) rootView, fragmentScheduleVacationSingleBalance, fragmentScheduleVacationSingleError, fragmentScheduleVacationSingleUnwanted, fragmentScheduleVacationSingleWarningIcon, vacationHintContainer, vacationOnHolidays);
        }
        // Reached only by a break. For example, with the error text missing, id still holds
        // R.id.fragment_schedule_vacation_single_error, and its resource name is put into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
