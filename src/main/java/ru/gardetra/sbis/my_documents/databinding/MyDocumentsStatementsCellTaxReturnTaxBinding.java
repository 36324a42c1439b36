/*
 * Declares the abstract binding for the tax-return checkbox cell layout. It holds the layout's
 * three views and the TaxReturnTaxCell model. Its static inflate and bind factories resolve
 * R.layout.my_documents_statements_cell_tax_return_tax through ViewDataBinding. The concrete
 * subclass supplies setViewModel and the actual view updates.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxReturnTaxCell;

/**
 * Основной класс для связи между View и ViewModel.
 */
public abstract class MyDocumentsStatementsCellTaxReturnTaxBinding extends ViewDataBinding {
    @NonNull
    public final TextView myDocumentsStatementsCellTaxReturnTaxCheckbox;
    @NonNull
    public final LinearLayout myDocumentsStatementsCellTaxReturnTaxLayout;
    @NonNull
    public final TextView myDocumentsStatementsCellTaxReturnTaxText;


    /**
     * ViewModel для данного биндинга.
     */
    @Bindable
    public TaxReturnTaxCell mViewModel;

    /**
     * The subclass calls this with views already located in the inflated layout. localFieldCount
     * is the number of observable slots the subclass registers; that subclass passes 1, for
     * isChecked.
     */
    public MyDocumentsStatementsCellTaxReturnTaxBinding(Object bindingComponent, View root, int localFieldCount, TextView myDocumentsStatementsCellTaxReturnTaxCheckbox,   LinearLayout myDocumentsStatementsCellTaxReturnTaxLayout,   TextView myDocumentsStatementsCellTaxReturnTaxText) {
        super(bindingComponent, root, localFieldCount);
        this.myDocumentsStatementsCellTaxReturnTaxCheckbox = myDocumentsStatementsCellTaxReturnTaxCheckbox;
        this.myDocumentsStatementsCellTaxReturnTaxLayout = myDocumentsStatementsCellTaxReturnTaxLayout;
        this.myDocumentsStatementsCellTaxReturnTaxText = myDocumentsStatementsCellTaxReturnTaxText;
    }

    /**
     * The implementing subclass also marks the binding dirty and schedules a rebind, so the views
     * update on the next pass rather than immediately.
     */
    public abstract void setViewModel(@Nullable TaxReturnTaxCell viewModel);

    /**
     * Returns the last model passed to setViewModel, or null if none has been set.
     */
    @Nullable
    public TaxReturnTaxCell getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default DataBindingComponent, and attachToRoot follows LayoutInflater's
     * meaning.
     */
    @NonNull
    public static MyDocumentsStatementsCellTaxReturnTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellTaxReturnTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MyDocumentsStatementsCellTaxReturnTaxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_return_tax, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against a container.
     */
    @NonNull
    public static MyDocumentsStatementsCellTaxReturnTaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellTaxReturnTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MyDocumentsStatementsCellTaxReturnTaxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_return_tax, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated from this layout, with the layout id selecting the
     * binding class.
     */
    public static MyDocumentsStatementsCellTaxReturnTaxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyDocumentsStatementsCellTaxReturnTaxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MyDocumentsStatementsCellTaxReturnTaxBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.my_documents_statements_cell_tax_return_tax);
    }

}
