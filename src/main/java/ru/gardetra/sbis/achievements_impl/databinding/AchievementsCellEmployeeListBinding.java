/*
 * Declares the binding type for the employee-list cell layout, which holds a PreviewEmployeesList
 * view model that a concrete subclass binds. Each static bind or inflate entry point ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.achievements_cell_employee_list. When the
 * caller gives no component, the default binding component is used.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.PreviewEmployeesList;

public abstract class AchievementsCellEmployeeListBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    public PreviewEmployeesList mViewModel;

    public AchievementsCellEmployeeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable PreviewEmployeesList viewModel);

    @Nullable
    public PreviewEmployeesList getViewModel() {
        return mViewModel;
    }

    /**
     * root and attachToRoot behave as in LayoutInflater: root supplies layout params, and
     * attachToRoot decides whether the inflated view is added to it.
     */
    @NonNull
    public static AchievementsCellEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AchievementsCellEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of this layout rather than inflating a new one.
     */
    public static AchievementsCellEmployeeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AchievementsCellEmployeeListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from this layout, so the lookup yields
        // this binding type.
        return (AchievementsCellEmployeeListBinding)bind(bindingComponent, view, R.layout.achievements_cell_employee_list);
    }
    @Deprecated
    @NonNull
    public static AchievementsCellEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AchievementsCellEmployeeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.achievements_cell_employee_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AchievementsCellEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (AchievementsCellEmployeeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.achievements_cell_employee_list, null, false, component);
    }
}
