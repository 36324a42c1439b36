/*
 * Abstract data binding type for the divider description layout; its static factories inflate or
 * bind that layout and return this type. The overloads without a component forward to the
 * deprecated ones using DataBindingUtil's default component. Those pass
 * R.layout.expense_report_divider_desc_element to ViewDataBinding's inflation and binding helpers.
 */
package ru.gardetra.sbis.calendar.expense_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.expense_report.R;

public abstract class ExpenseReportDividerDescElementBinding extends ViewDataBinding {
    public ExpenseReportDividerDescElementBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // _localFieldCount is the number of observable fields a subclass tracks; the shown
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ExpenseReportDividerDescElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpenseReportDividerDescElementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, because the deprecated overload it
        // reaches passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpenseReportDividerDescElementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpenseReportDividerDescElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, LayoutInflater uses root only to build layout parameters and
        // does not add the view to it.
        return ViewDataBinding.<ExpenseReportDividerDescElementBinding>inflateInternal(inflater, R.layout.expense_report_divider_desc_element, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ExpenseReportDividerDescElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ExpenseReportDividerDescElementBinding>inflateInternal(inflater, R.layout.expense_report_divider_desc_element, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ExpenseReportDividerDescElementBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The binding that ViewDataBinding.bind returns for this layout id is cast to this type.
        return (ExpenseReportDividerDescElementBinding)bind(component, view, R.layout.expense_report_divider_desc_element);
    }
}
