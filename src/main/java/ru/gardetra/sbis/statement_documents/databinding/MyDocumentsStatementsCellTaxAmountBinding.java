/*
 * Declares the typed binding for the tax-amount cell layout, holding final references to its root
 * ConstraintLayout, its MoneyInputView and two SbisTextView labels, plus the bindable
 * TaxAmountCell view model. All static inflate and bind helpers end in
 * ViewDataBinding.inflateInternal or bind with the my_documents_statements_cell_tax_amount layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * MyDocumentsStatementsCellTaxAmountBindingImpl supplies setViewModel and the actual binding
 * logic.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.money.MoneyInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxAmountCell;

public abstract class MyDocumentsStatementsCellTaxAmountBinding extends ViewDataBinding {
    @NonNull
    public final SbisTextView myDocumentsStatementsCellTaxAmountComment;
    @NonNull
    public final MoneyInputView myDocumentsStatementsCellTaxAmountInput;
    @NonNull
    public final ConstraintLayout myDocumentsStatementsCellTaxAmountLayout;
    @NonNull
    public final SbisTextView myDocumentsStatementsCellTaxAmountText;
    /**
     * Written by the subclass's setViewModel and read by its executeBindings and inverse listener;
     * protected so the subclass can reach it.
     */
    @Bindable
    protected TaxAmountCell mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the four views are
     * stored as given.
     */
    public MyDocumentsStatementsCellTaxAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SbisTextView myDocumentsStatementsCellTaxAmountComment
        , MoneyInputView myDocumentsStatementsCellTaxAmountInput
        , ConstraintLayout myDocumentsStatementsCellTaxAmountLayout
        , SbisTextView myDocumentsStatementsCellTaxAmountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellTaxAmountComment = myDocumentsStatementsCellTaxAmountComment;
        this.myDocumentsStatementsCellTaxAmountInput = myDocumentsStatementsCellTaxAmountInput;
        this.myDocumentsStatementsCellTaxAmountLayout = myDocumentsStatementsCellTaxAmountLayout;
        this.myDocumentsStatementsCellTaxAmountText = myDocumentsStatementsCellTaxAmountText;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable TaxAmountCell viewModel);

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public TaxAmountCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyDocumentsStatementsCellTaxAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyDocumentsStatementsCellTaxAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static MyDocumentsStatementsCellTaxAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component-taking overloads are deprecated; the component is passed through unchanged to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellTaxAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsStatementsCellTaxAmountBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_amount, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellTaxAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsStatementsCellTaxAmountBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_amount, null, false, component);
    }

    @Deprecated
    public static MyDocumentsStatementsCellTaxAmountBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyDocumentsStatementsCellTaxAmountBinding)bind(component, view, R.layout.my_documents_statements_cell_tax_amount);
    }
}
