/*
 * Declares the binding for the tax address cell layout. It exposes three views (a text input, a
 * constraint layout and a text view), keeps the bindable view model, and provides static factories
 * that inflate the layout or attach to an existing view. The factory overloads without a component
 * argument delegate to the ones that take one, supplying DataBindingUtil's default component. A
 * concrete subclass provides setViewModel and decides how model values reach the views.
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
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxAddressCell;

public abstract class MyDocumentsStatementsCellTaxAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextInputView myDocumentsStatementsCellTaxAddressInput;
    @NonNull
    public final ConstraintLayout myDocumentsStatementsCellTaxAddressLayout;
    @NonNull
    public final SbisTextView myDocumentsStatementsCellTaxAddressText;
    /**
     * Filled in by the subclass's setViewModel. getViewModel returns it as stored, null until set.
     */
    @Bindable
    protected TaxAddressCell mViewModel;
    /**
     * The subclass supplies the already-located views. _localFieldCount is how many observables it
     * registers.
     */
    public MyDocumentsStatementsCellTaxAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextInputView myDocumentsStatementsCellTaxAddressInput,
          ConstraintLayout myDocumentsStatementsCellTaxAddressLayout,
          SbisTextView myDocumentsStatementsCellTaxAddressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellTaxAddressInput = myDocumentsStatementsCellTaxAddressInput;
        this.myDocumentsStatementsCellTaxAddressLayout = myDocumentsStatementsCellTaxAddressLayout;
        this.myDocumentsStatementsCellTaxAddressText = myDocumentsStatementsCellTaxAddressText;
    }
    public abstract void setViewModel(@Nullable TaxAddressCell viewModel);
    @Nullable
    public TaxAddressCell getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MyDocumentsStatementsCellTaxAddressBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyDocumentsStatementsCellTaxAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyDocumentsStatementsCellTaxAddressBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Uses a null root and false for attaching, so the returned views are not added to any
        // parent.
        return ViewDataBinding.<MyDocumentsStatementsCellTaxAddressBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_address, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MyDocumentsStatementsCellTaxAddressBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the tax address layout resource into the given parent, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<MyDocumentsStatementsCellTaxAddressBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_address, root, attachToRoot, component);
    }
    public static MyDocumentsStatementsCellTaxAddressBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyDocumentsStatementsCellTaxAddressBinding bind(@NonNull View view,
          @Nullable Object component) {
        // Fetches the binding for this layout resource over the given view and casts it to this
        // class.
        return (MyDocumentsStatementsCellTaxAddressBinding)bind(component, view, R.layout.my_documents_statements_cell_tax_address);
    }
}
