/*
 * Wraps one inflated year/month row layout: a FrameLayout root with a cells view, a person
 * container, a photo, and first-name and last-name texts. The inflate overloads create the views
 * from the layout resource and pass the root to bind, and bind can also be given a root inflated
 * elsewhere. bind resolves the five children in a fixed order and returns a populated instance, or
 * throws naming the first child that is absent. Each reference is final and set once by the
 * private constructor.
 */
package ru.gardetra.sbis.calendar.working_schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.working_schedule.R;
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.view.ScheduleCellsCanvasView;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class WorkScheduleYearMonthItemBinding implements ViewBinding {
    /**
     * Exposed only through getRoot as a FrameLayout; bind casts the supplied root to that type, so
     * any other root type throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ScheduleCellsCanvasView scheduleYearMonthCellsCustom;
    @NonNull
    public final SbisTextView scheduleYearMonthFirstName;
    @NonNull
    public final SbisTextView scheduleYearMonthLastName;
    @NonNull
    public final ConstraintLayout scheduleYearMonthPersonContainer;
    @NonNull
    public final PersonView scheduleYearMonthPhoto;

    private WorkScheduleYearMonthItemBinding(@NonNull FrameLayout rootView, @NonNull ScheduleCellsCanvasView scheduleYearMonthCellsCustom, @NonNull SbisTextView scheduleYearMonthFirstName, @NonNull SbisTextView scheduleYearMonthLastName, @NonNull ConstraintLayout scheduleYearMonthPersonContainer, @NonNull PersonView scheduleYearMonthPhoto) {
        this.rootView = rootView;
        this.scheduleYearMonthCellsCustom = scheduleYearMonthCellsCustom;
        this.scheduleYearMonthFirstName = scheduleYearMonthFirstName;
        this.scheduleYearMonthLastName = scheduleYearMonthLastName;
        this.scheduleYearMonthPersonContainer = scheduleYearMonthPersonContainer;
        this.scheduleYearMonthPhoto = scheduleYearMonthPhoto;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WorkScheduleYearMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row root gets no layout params from its layout_ attributes
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkScheduleYearMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is always inflated detached, so the inflater returns the row root rather than
        // the parent. A non-null parent still supplies the layout params for the root.
        View root = inflater.inflate(R.layout.work_schedule_year_month_item, parent, false);
        if (attachToParent) {
            // Callers passing attachToParent as true must also pass a parent, since a null parent
            // throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkScheduleYearMonthItemBinding bind(@NonNull View rootView) {
        // The lookup order is cells view, first name, last name, person container, photo. The
        // first null ends the chain with id still set to that view, so a row missing both name
        // texts reports only the first name.
        int id = R.id.schedule_year_month_cells_custom;
        ScheduleCellsCanvasView scheduleYearMonthCellsCustom = (ScheduleCellsCanvasView) ViewBindings.findChildViewById(rootView, id);
        if (scheduleYearMonthCellsCustom != null) {
            id = R.id.schedule_year_month_first_name;
            SbisTextView scheduleYearMonthFirstName = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleYearMonthFirstName != null) {
                id = R.id.schedule_year_month_last_name;
                SbisTextView scheduleYearMonthLastName = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
                if (scheduleYearMonthLastName != null) {
                    id = R.id.schedule_year_month_person_container;
                    // findChildViewById searches every level below the root, so this container and
                    // the views around it are found directly from rootView whatever their nesting.
                    ConstraintLayout scheduleYearMonthPersonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (scheduleYearMonthPersonContainer != null) {
                        id = R.id.schedule_year_month_photo;
                        PersonView scheduleYearMonthPhoto = (PersonView) ViewBindings.findChildViewById(rootView, id);
                        if (scheduleYearMonthPhoto != null) {
                            // The root is cast only after all five children are found, so an
                            // unexpected root type is reported only for an otherwise complete
                            // layout.
                            return new WorkScheduleYearMonthItemBinding((FrameLayout) rootView, scheduleYearMonthCellsCustom, scheduleYearMonthFirstName, scheduleYearMonthLastName, scheduleYearMonthPersonContainer, scheduleYearMonthPhoto);
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. The resource name of the last assigned id makes the
        // thrown message name the missing view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
