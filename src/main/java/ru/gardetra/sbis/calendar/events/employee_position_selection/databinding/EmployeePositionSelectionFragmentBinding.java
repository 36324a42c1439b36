/*
 * Wraps the inflated employee position selection fragment layout, whose root is itself a
 * ConfigurableStubListView, so the fragment reaches that list through a typed field. Both inflate
 * overloads lead into bind, which casts the root instead of searching its children.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.employee_position_selection.R;
import ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView;

/**
 * View binding для фрагмента {@link EmployeePositionSelectionFragment}
 */
public final class EmployeePositionSelectionFragmentBinding implements ViewBinding {
    @NonNull
    private final ConfigurableStubListView rootView;
    @NonNull
    public final ConfigurableStubListView employeePositionSelectionListView;

    private EmployeePositionSelectionFragmentBinding(@NonNull ConfigurableStubListView rootView, @NonNull ConfigurableStubListView employeePositionSelectionListView) {
        this.rootView = rootView;
        this.employeePositionSelectionListView = employeePositionSelectionListView;
    }
    @Override
    @NonNull
    public ConfigurableStubListView getRoot() {
        return rootView;
    }
    @NonNull
    public static EmployeePositionSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static EmployeePositionSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params, while attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.employee_position_selection_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static EmployeePositionSelectionFragmentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The list is the root view itself, so rootView and employeePositionSelectionListView hold
        // the same object; a root of any other type fails this cast with ClassCastException.
        ConfigurableStubListView employeePositionSelectionListView = (ConfigurableStubListView) rootView;

        return new EmployeePositionSelectionFragmentBinding((ConfigurableStubListView) rootView, employeePositionSelectionListView);
    }
}
