/*
 * Declares the data-binding class for the simple period item layout, holding a nullable
 * VacIntervalDtoUi view model and leaving setViewModel to a concrete subclass. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * hand the layout id to ViewDataBinding's generic bind or inflateInternal, and the binding they
 * return is cast to this type.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacIntervalDtoUi;

/**
 * Layout binding to schedule_vacation_list_period_simple_item.xml
 */
public abstract class ScheduleVacationListPeriodSimpleItemBinding extends ViewDataBinding {

    /**
     *  Model for binding
     */
    @Bindable
    protected VacIntervalDtoUi mViewModel;

    /**
     * localFieldCount sizes the base class's table of observed fields; the implementation passes
     * 0, because it observes no fields of its view model.
     */
    public ScheduleVacationListPeriodSimpleItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ScheduleVacationListPeriodSimpleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScheduleVacationListPeriodSimpleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Assumes view is the root of this item layout; the generic result is cast to this type.
        return (ScheduleVacationListPeriodSimpleItemBinding) ViewDataBinding.bind(component, view,
                R.layout.schedule_vacation_list_period_simple_item);
    }

    @NonNull
    public static ScheduleVacationListPeriodSimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScheduleVacationListPeriodSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                                      @Nullable Object component) {
        // attachToRoot is passed through, so attaching is done by the inflation rather than by
        // this class.
        return inflateInternal(inflater, R.layout.schedule_vacation_list_period_simple_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static ScheduleVacationListPeriodSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScheduleVacationListPeriodSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        // Inflates with no parent and unattached, so the root's layout params are not applied
        // until the caller adds the view to a parent.
        return inflateInternal(inflater, R.layout.schedule_vacation_list_period_simple_item,
                null, false, component);
    }

    /**
     * Returns the last value set, or null before any setViewModel call or after null was set.
     */
    @Nullable
    public VacIntervalDtoUi getViewModel() {
        return this.mViewModel;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable VacIntervalDtoUi viewModel);
}
