/*
 * Binds the views of the single compensation item layout to typed fields, so callers reach them
 * without doing their own lookups. Both inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind resolves eight child ids under that root and either builds
 * the binding or throws, naming the first id it could not find. An instance holds nothing but the
 * resolved views, all final and non-null once construction succeeds.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.number.NumberInputView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * Реализация ViewBinding для схемы {@code schedule_vacation_single_compensation_item.xml}.
 */
public final class ScheduleVacationSingleCompensationItemBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the view it receives to FrameLayout, so a root of any
     * other type fails with ClassCastException and no binding is created.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SbisTextView scheduleVacationSingleBottomBckg;

    @NonNull
    public final SbisTextView scheduleVacationSingleCategory;

    @NonNull
    public final SbisTextView scheduleVacationSingleDuration;

    /**
     * Numeric input for the duration, checked for null like the text views; the lookup result is
     * assigned to this declared type, so a view of another class under this id throws
     * ClassCastException in bind.
     */
    @NonNull
    public final NumberInputView scheduleVacationSingleDurationEdit;

    @NonNull
    public final SbisTextView scheduleVacationSingleDurationUnit;

    @NonNull
    public final FrameLayout scheduleVacationSingleVacationItemBckg;

    @NonNull
    public final ConstraintLayout scheduleVacationSingleVacationItemConst;

    @NonNull
    public final SwipeableLayout scheduleVacationSingleVacationItemSwipe;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup returned a non-null view.
     */
    private ScheduleVacationSingleCompensationItemBinding(@NonNull FrameLayout rootView,
            @NonNull SbisTextView scheduleVacationSingleBottomBckg,
            @NonNull SbisTextView scheduleVacationSingleCategory,
            @NonNull SbisTextView scheduleVacationSingleDuration,
            @NonNull NumberInputView scheduleVacationSingleDurationEdit,
            @NonNull SbisTextView scheduleVacationSingleDurationUnit,
            @NonNull FrameLayout scheduleVacationSingleVacationItemBckg,
            @NonNull ConstraintLayout scheduleVacationSingleVacationItemConst,
            @NonNull SwipeableLayout scheduleVacationSingleVacationItemSwipe) {
        this.rootView = rootView;
        this.scheduleVacationSingleBottomBckg = scheduleVacationSingleBottomBckg;
        this.scheduleVacationSingleCategory = scheduleVacationSingleCategory;
        this.scheduleVacationSingleDuration = scheduleVacationSingleDuration;
        this.scheduleVacationSingleDurationEdit = scheduleVacationSingleDurationEdit;
        this.scheduleVacationSingleDurationUnit = scheduleVacationSingleDurationUnit;
        this.scheduleVacationSingleVacationItemBckg = scheduleVacationSingleVacationItemBckg;
        this.scheduleVacationSingleVacationItemConst = scheduleVacationSingleVacationItemConst;
        this.scheduleVacationSingleVacationItemSwipe = scheduleVacationSingleVacationItemSwipe;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout reference that bind stored, so changes made through it
        // affect the live tree.
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleCompensationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no container is available to build the root's layout params and
        // nothing is attached; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleCompensationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params suit that container; attaching is
        // always left to the next step, whatever attachToParent says.
        View root = inflater.inflate(R.layout.schedule_vacation_single_compensation_item, parent, false);
        if (attachToParent) {
            // Runs before bind, so the root is already in the parent when its children are
            // resolved; attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleCompensationItemBinding bind(@NonNull View rootView) {
        // Children are looked up in order; the first missing id is reported.
        int id;
        // A failed lookup leaves the labelled block with id still holding the id just tried, so
        // the code after the block knows which view was absent.
        missingId: {
            id = R.id.schedule_vacation_single_bottom_bckg;
            SbisTextView scheduleVacationSingleBottomBckg = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleBottomBckg == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_single_category;
            SbisTextView scheduleVacationSingleCategory = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleCategory == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_single_duration;
            SbisTextView scheduleVacationSingleDuration = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleDuration == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_single_duration_edit;
            NumberInputView scheduleVacationSingleDurationEdit = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleDurationEdit == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_single_duration_unit;
            SbisTextView scheduleVacationSingleDurationUnit = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleDurationUnit == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_single_vacation_item_bckg;
            FrameLayout scheduleVacationSingleVacationItemBckg = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleVacationItemBckg == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_single_vacation_item_const;
            ConstraintLayout scheduleVacationSingleVacationItemConst = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleVacationItemConst == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_single_vacation_item_swipe;
            SwipeableLayout scheduleVacationSingleVacationItemSwipe = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleVacationItemSwipe == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root cast happens after them, so
            // a wrong root type shows up only once every child was found.
            return new ScheduleVacationSingleCompensationItemBinding((FrameLayout) rootView,
                    scheduleVacationSingleBottomBckg, scheduleVacationSingleCategory,
                    scheduleVacationSingleDuration, scheduleVacationSingleDurationEdit,
                    scheduleVacationSingleDurationUnit, scheduleVacationSingleVacationItemBckg,
                    scheduleVacationSingleVacationItemConst, scheduleVacationSingleVacationItemSwipe);
        }
        // Example: if the bottom background and category are found but the duration is not, id
        // holds the duration's id and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
