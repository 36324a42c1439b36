/*
 * Declares the views of the tax-amount cell layout (a MoneyInputView, two TextViews and the
 * ConstraintLayout root) and the TaxAmountCell it shows, plus static factories that either inflate
 * the layout or attach to an already inflated view. A subclass supplies setViewModel and all
 * binding logic. This class only stores the view references handed to its constructor, and
 * getViewModel returns whatever the subclass last stored in mViewModel.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.money.MoneyInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxAmountCell;

public abstract class MyDocumentsStatementsCellTaxAmountBinding extends ViewDataBinding {
    @NonNull
    public final TextView myDocumentsStatementsCellTaxAmountComment;

    @NonNull
    public final MoneyInputView myDocumentsStatementsCellTaxAmountInput;

    @NonNull
    public final ConstraintLayout myDocumentsStatementsCellTaxAmountLayout;

    @NonNull
    public final TextView myDocumentsStatementsCellTaxAmountText;

    @Bindable
    public TaxAmountCell mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The views
     * must be passed in the order of these parameters, which the subclass fills from its bindings
     * array.
     */
    public MyDocumentsStatementsCellTaxAmountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView myDocumentsStatementsCellTaxAmountComment,
        MoneyInputView myDocumentsStatementsCellTaxAmountInput,
        ConstraintLayout myDocumentsStatementsCellTaxAmountLayout,
        TextView myDocumentsStatementsCellTaxAmountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellTaxAmountComment = myDocumentsStatementsCellTaxAmountComment;
        this.myDocumentsStatementsCellTaxAmountInput = myDocumentsStatementsCellTaxAmountInput;
        this.myDocumentsStatementsCellTaxAmountLayout = myDocumentsStatementsCellTaxAmountLayout;
        this.myDocumentsStatementsCellTaxAmountText = myDocumentsStatementsCellTaxAmountText;
    }

    public abstract void setViewModel(@Nullable TaxAmountCell ViewModel);

    @Nullable
    public TaxAmountCell getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. root supplies layout params and becomes the parent
     * only when attachToRoot is true.
     */
    @NonNull
    public static MyDocumentsStatementsCellTaxAmountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the view comes back detached and without
     * parent layout params.
     */
    @NonNull
    public static MyDocumentsStatementsCellTaxAmountBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyDocumentsStatementsCellTaxAmountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Both deprecated overloads take the component as a plain Object and pass it straight to
        // inflateInternal with this layout's resource id.
        return ViewDataBinding.<MyDocumentsStatementsCellTaxAmountBinding>inflateInternal(
                    inflater, R.layout.my_documents_statements_cell_tax_amount, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MyDocumentsStatementsCellTaxAmountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<MyDocumentsStatementsCellTaxAmountBinding>inflateInternal(
                    inflater, R.layout.my_documents_statements_cell_tax_amount, root, attachToRoot, _bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one, using the default component.
     */
    public static MyDocumentsStatementsCellTaxAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDocumentsStatementsCellTaxAmountBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The result is cast to this type, so the view is expected to come from
        // my_documents_statements_cell_tax_amount.
        return (MyDocumentsStatementsCellTaxAmountBinding)bind(_bindingComponent, view, R.layout.my_documents_statements_cell_tax_amount);
    }
}
