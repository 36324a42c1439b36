/*
 * Declares the data-binding contract for one company description element row: a single text view
 * plus a bindable ElementData view model. The inflate and bind overloads all route through
 * ViewDataBinding with this row's layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is left abstract, while getViewModel reads
 * mViewModel directly.
 */
package ru.gardetra.sbis.calendar.expense_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.expense_report.R;
import ru.gardetra.sbis.calendar.expense_report.edo_config.view_extension.OurOrgDescElementFactory;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Экземпляр класса биндинга для компоненты {@code expense_report_company_element_item} файла разметки.
 */
public abstract class ExpenseReportCompanyElementItemBinding extends ViewDataBinding {

    @Bindable
    protected OurOrgDescElementFactory.ElementData mViewModel;

    @NonNull
    public final SbisTextView expenseReportDescOurOrgElement;

    /**
     * localFieldCount goes straight to ViewDataBinding. The text view arrives already resolved
     * rather than being looked up here.
     */
    public ExpenseReportCompanyElementItemBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull SbisTextView expenseReportDescOurOrgElement) {
        super(bindingComponent, root, localFieldCount);
        this.expenseReportDescOurOrgElement = expenseReportDescOurOrgElement;
    }

    public abstract void setViewModel(@Nullable OurOrgDescElementFactory.ElementData viewModel);

    @Nullable
    public OurOrgDescElementFactory.ElementData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ExpenseReportCompanyElementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpenseReportCompanyElementItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ExpenseReportCompanyElementItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpenseReportCompanyElementItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component) {
        // ViewDataBinding.inflateInternal does the inflation for this layout, the optional
        // attaching and the creation of the binding. The deprecated overloads let a caller choose
        // the binding component.
        return ViewDataBinding.<ExpenseReportCompanyElementItemBinding>inflateInternal(inflater, R.layout.expense_report_company_element_item, parent, attachToParent, component);
    }

    public static ExpenseReportCompanyElementItemBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpenseReportCompanyElementItemBinding bind(@NonNull View rootView,
            @Nullable Object component) {
        // Obtains the binding for this layout from ViewDataBinding.bind with the given component
        // and casts it to this type.
        return (ExpenseReportCompanyElementItemBinding)bind(component, rootView, R.layout.expense_report_company_element_item);
    }
}
