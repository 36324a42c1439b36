/*
 * Wraps one inflated day-item layout and keeps typed references to its guideline, two name texts,
 * person photo, shift view and root container, so callers avoid repeated view lookups. Both
 * inflate overloads turn the layout resource into views and pass the root to bind, and bind can
 * also be called directly on a root inflated elsewhere. bind either returns an instance with every
 * reference set or throws, so no instance ever holds a missing view. All references are final and
 * set once in the private constructor, which only bind calls.
 */
package ru.gardetra.sbis.calendar.working_schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.working_schedule.R;
import ru.gardetra.sbis.calendar.working_schedule.ui.view.WorkScheduleDayShiftView;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class WorkScheduleDayItemBinding implements ViewBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SbisTextView scheduleDayPersonFirstName;
    @NonNull
    public final SbisTextView scheduleDayPersonLastName;
    @NonNull
    public final PersonView scheduleDayPersonPhoto;
    @NonNull
    public final WorkScheduleDayShiftView scheduleDayShiftView;
    /**
     * This is the same object as rootView, because bind casts the root instead of searching for
     * it, so this field and getRoot always return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout workScheduleDayContainerItem;

    private WorkScheduleDayItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull SbisTextView scheduleDayPersonFirstName, @NonNull SbisTextView scheduleDayPersonLastName, @NonNull PersonView scheduleDayPersonPhoto, @NonNull WorkScheduleDayShiftView scheduleDayShiftView, @NonNull ConstraintLayout workScheduleDayContainerItem) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.scheduleDayPersonFirstName = scheduleDayPersonFirstName;
        this.scheduleDayPersonLastName = scheduleDayPersonLastName;
        this.scheduleDayPersonPhoto = scheduleDayPersonPhoto;
        this.scheduleDayShiftView = scheduleDayShiftView;
        this.workScheduleDayContainerItem = workScheduleDayContainerItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WorkScheduleDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params from the root's layout_ attributes,
        // so the row has none until it is added to a container that supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkScheduleDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, because inflating with attach set to true would
        // return the parent rather than the row root that bind needs. A non-null parent still lets
        // the inflater create matching layout params for the root.
        View root = inflater.inflate(R.layout.work_schedule_day_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkScheduleDayItemBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so the error below names the first view that is
        // absent. For example, if the guideline is found but the first-name text is not, id still
        // holds schedule_day_person_first_name when the chain falls through.
        int id = R.id.guideline;
        // Each cast throws ClassCastException if the layout puts a view of a different type under
        // that id, and that happens before the missing-view check.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = R.id.schedule_day_person_first_name;
            SbisTextView scheduleDayPersonFirstName = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleDayPersonFirstName != null) {
                id = R.id.schedule_day_person_last_name;
                SbisTextView scheduleDayPersonLastName = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
                if (scheduleDayPersonLastName != null) {
                    id = R.id.schedule_day_person_photo;
                    PersonView scheduleDayPersonPhoto = (PersonView) ViewBindings.findChildViewById(rootView, id);
                    if (scheduleDayPersonPhoto != null) {
                        id = R.id.schedule_day_shift_view;
                        WorkScheduleDayShiftView scheduleDayShiftView = (WorkScheduleDayShiftView) ViewBindings.findChildViewById(rootView, id);
                        if (scheduleDayShiftView != null) {
                            // The root is cast, not looked up, so a root that is not a
                            // ConstraintLayout throws ClassCastException only after all five
                            // children are found.
                            ConstraintLayout workScheduleDayContainerItem = (ConstraintLayout) rootView;
                            return new WorkScheduleDayItemBinding((ConstraintLayout) rootView, guideline, scheduleDayPersonFirstName, scheduleDayPersonLastName, scheduleDayPersonPhoto, scheduleDayShiftView, workScheduleDayContainerItem);
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message ends with the
        // missing view's id/entry name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
