/*
 * Holds typed references to the views of the host employees layout and the view model bound to it,
 * and offers static ways to inflate that layout or bind an existing view of it. The overloads
 * without a component pass DataBindingUtil's default component on to the overloads that take one,
 * and those hand the layout resource to ViewDataBinding to build the binding. The view model field
 * is written by setViewModel, which subclasses implement, and is read back through getViewModel.
 */
package ru.gardetra.sbis.employee.employees_registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.employee.employees_registry.R;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostViewModel;

public abstract class EmployeesRegistryFragmentHostEmployeesBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar employeeRegistryToolbar;

    @NonNull
    public final FrameLayout employeesRegistryContainer;

    @NonNull
    public final LinearLayout employeesRegistryFoldersParentFragmentId;

    @NonNull
    public final SbisLoadingIndicator employeesRegistryProgressBar;

    @NonNull
    public final SbisLoadingIndicator employeesRegistryProgressBarMain;

    @Bindable
    public EmployeesHostViewModel mViewModel;

    /**
     * Receives views that have already been located, so the argument order must match how the
     * caller unpacks its view array; _localFieldCount is how many observable sources the binding
     * can track.
     */
    public EmployeesRegistryFragmentHostEmployeesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Toolbar employeeRegistryToolbar, FrameLayout employeesRegistryContainer,
            LinearLayout employeesRegistryFoldersParentFragmentId,
            SbisLoadingIndicator employeesRegistryProgressBar,
            SbisLoadingIndicator employeesRegistryProgressBarMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.employeeRegistryToolbar = employeeRegistryToolbar;
        this.employeesRegistryContainer = employeesRegistryContainer;
        this.employeesRegistryFoldersParentFragmentId = employeesRegistryFoldersParentFragmentId;
        this.employeesRegistryProgressBar = employeesRegistryProgressBar;
        this.employeesRegistryProgressBarMain = employeesRegistryProgressBarMain;
    }

    /**
     * Implementations store the value and schedule a rebind; null is allowed and leaves the views
     * bound to default values.
     */
    public abstract void setViewModel(@Nullable EmployeesHostViewModel viewModel);

    @Nullable
    public EmployeesHostViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EmployeesRegistryFragmentHostEmployeesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeesRegistryFragmentHostEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as the four-argument form with a null
        // root and false shows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from this layout, for example a fragment's root view, rather
     * than a fresh inflation.
     */
    public static EmployeesRegistryFragmentHostEmployeesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static EmployeesRegistryFragmentHostEmployeesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument overload below, and both always use
        // the same layout resource.
        return ViewDataBinding.<EmployeesRegistryFragmentHostEmployeesBinding>inflateInternal(inflater, R.layout.employees_registry_fragment_host_employees, root, attachToRoot, component);
    }

    @Deprecated

    @NonNull
    public static EmployeesRegistryFragmentHostEmployeesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<EmployeesRegistryFragmentHostEmployeesBinding>inflateInternal(inflater, R.layout.employees_registry_fragment_host_employees, null, false, component);
    }

    @Deprecated

    public static EmployeesRegistryFragmentHostEmployeesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view belongs to this layout; the layout id is passed so the right
        // binding class is resolved.
        return (EmployeesRegistryFragmentHostEmployeesBinding)bind(component, view, R.layout.employees_registry_fragment_host_employees);
    }
}
