/*
 * Declares a binding for the tasks_card_item_specific_info layout, holding a single text view and
 * a slot for a SpecificInfo view model. A concrete subclass supplies setViewModel and the refresh
 * logic, while this class stores the view handed over by that subclass and exposes the view model
 * through getViewModel. Each inflate and bind overload without a component argument forwards
 * DataBindingUtil's default component to the overload that takes one, which inflates or attaches
 * this layout.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.card.R;

public abstract class TasksCardItemSpecificInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tasksCardSpecificInfo;

    @Bindable
    protected ru.gardetra.sbis.tasks.card.details.SpecificInfo mViewModel;

    public TasksCardItemSpecificInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tasksCardSpecificInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksCardSpecificInfo = tasksCardSpecificInfo;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.tasks.card.details.SpecificInfo ViewModel);

    @Nullable
    public ru.gardetra.sbis.tasks.card.details.SpecificInfo getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TasksCardItemSpecificInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TasksCardItemSpecificInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TasksCardItemSpecificInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<TasksCardItemSpecificInfoBinding>inflateInternal(inflater, R.layout.tasks_card_item_specific_info, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TasksCardItemSpecificInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is neither attached nor given a parent's layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<TasksCardItemSpecificInfoBinding>inflateInternal(inflater, R.layout.tasks_card_item_specific_info, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from this layout; the cast below assumes
     * exactly that layout.
     */
    public static TasksCardItemSpecificInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TasksCardItemSpecificInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TasksCardItemSpecificInfoBinding)bind(bindingComponent, view, R.layout.tasks_card_item_specific_info);
    }
}
