/*
 * Wraps the inflated year/month header layout, a ConstraintLayout root with a linear layout, a
 * date title, its frame container, an employee spacer, a year-mode text and a week-days recycler
 * view. The inflate overloads build the views from the layout resource and delegate to bind, which
 * resolves the six children in a fixed order. bind either returns a complete instance or throws,
 * naming the first missing id. The private constructor stores each reference once in a final
 * field.
 */
package ru.gardetra.sbis.calendar.working_schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.working_schedule.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class WorkScheduleYearMonthHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SbisTextView scheduleHeaderDateTitle;
    @NonNull
    public final FrameLayout scheduleHeaderDateTitleContainer;
    /**
     * Declared as a plain View, so bind accepts any view type carrying this id and this lookup can
     * fail only by being absent.
     */
    @NonNull
    public final View scheduleHeaderEmployeeSpacer;
    @NonNull
    public final SbisTextView scheduleHeaderModeYear;
    @NonNull
    public final RecyclerView weekDaysRecyclerView;

    private WorkScheduleYearMonthHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout, @NonNull SbisTextView scheduleHeaderDateTitle, @NonNull FrameLayout scheduleHeaderDateTitleContainer, @NonNull View scheduleHeaderEmployeeSpacer, @NonNull SbisTextView scheduleHeaderModeYear, @NonNull RecyclerView weekDaysRecyclerView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.scheduleHeaderDateTitle = scheduleHeaderDateTitle;
        this.scheduleHeaderDateTitleContainer = scheduleHeaderDateTitleContainer;
        this.scheduleHeaderEmployeeSpacer = scheduleHeaderEmployeeSpacer;
        this.scheduleHeaderModeYear = scheduleHeaderModeYear;
        this.weekDaysRecyclerView = weekDaysRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WorkScheduleYearMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the header root's layout_ attributes produce no layout params until
        // the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkScheduleYearMonthHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as the header root. Adding it afterwards
        // gives the same attached result while bind still receives the root and not the parent.
        View root = inflater.inflate(R.layout.work_schedule_year_month_header, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkScheduleYearMonthHeaderBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. For example, if the linear layout and the date title are
        // present but the title container is not, id equals schedule_header_date_title_container
        // when control falls to the error.
        int id = R.id.linearLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = R.id.schedule_header_date_title;
            SbisTextView scheduleHeaderDateTitle = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleHeaderDateTitle != null) {
                id = R.id.schedule_header_date_title_container;
                FrameLayout scheduleHeaderDateTitleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (scheduleHeaderDateTitleContainer != null) {
                    id = R.id.schedule_header_employee_spacer;
                    // No cast is applied here, because the spacer field is a plain View.
                    View scheduleHeaderEmployeeSpacer = ViewBindings.findChildViewById(rootView, id);
                    if (scheduleHeaderEmployeeSpacer != null) {
                        id = R.id.schedule_header_mode_year;
                        SbisTextView scheduleHeaderModeYear = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
                        if (scheduleHeaderModeYear != null) {
                            id = R.id.weekDaysRecyclerView;
                            // If the view under this id is not a RecyclerView, the cast throws
                            // ClassCastException instead of reaching the missing-view error.
                            RecyclerView weekDaysRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (weekDaysRecyclerView != null) {
                                // rootView is cast to ConstraintLayout only at this point, after
                                // every child has been found, so a wrong root type fails only when
                                // the layout is otherwise complete.
                                return new WorkScheduleYearMonthHeaderBinding((ConstraintLayout) rootView, linearLayout, scheduleHeaderDateTitle, scheduleHeaderDateTitleContainer, scheduleHeaderEmployeeSpacer, scheduleHeaderModeYear, weekDaysRecyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName converts the last assigned id
        // into its package:id/name form so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
