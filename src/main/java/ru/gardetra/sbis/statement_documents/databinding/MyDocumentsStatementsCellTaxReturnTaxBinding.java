/*
 * Declares the base binding for a tax return cell: a checkbox-style text view, a label and their
 * LinearLayout container, plus the bindable TaxReturnTaxCell model. The static inflate and bind
 * methods create or attach an instance for the layout my_documents_statements_cell_tax_return_tax,
 * and the subclass supplies setViewModel and the actual view updates.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxReturnTaxCell;

public abstract class MyDocumentsStatementsCellTaxReturnTaxBinding extends ViewDataBinding {
    @NonNull
    public final SbisTextView myDocumentsStatementsCellTaxReturnTaxCheckbox;
    @NonNull
    public final LinearLayout myDocumentsStatementsCellTaxReturnTaxLayout;
    @NonNull
    public final SbisTextView myDocumentsStatementsCellTaxReturnTaxText;
    @Bindable
    protected TaxReturnTaxCell mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches, passed on to
     * ViewDataBinding.
     */
    public MyDocumentsStatementsCellTaxReturnTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SbisTextView myDocumentsStatementsCellTaxReturnTaxCheckbox,
        LinearLayout myDocumentsStatementsCellTaxReturnTaxLayout,
        SbisTextView myDocumentsStatementsCellTaxReturnTaxText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellTaxReturnTaxCheckbox = myDocumentsStatementsCellTaxReturnTaxCheckbox;
        this.myDocumentsStatementsCellTaxReturnTaxLayout = myDocumentsStatementsCellTaxReturnTaxLayout;
        this.myDocumentsStatementsCellTaxReturnTaxText = myDocumentsStatementsCellTaxReturnTaxText;
    }

    public abstract void setViewModel(@Nullable TaxReturnTaxCell viewModel);

    @Nullable
    public TaxReturnTaxCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyDocumentsStatementsCellTaxReturnTaxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyDocumentsStatementsCellTaxReturnTaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellTaxReturnTaxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout and returns its binding; with attachToRoot false, root serves
        // only for layout parameters.
        return ViewDataBinding.<MyDocumentsStatementsCellTaxReturnTaxBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_return_tax, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellTaxReturnTaxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // somewhere.
        return ViewDataBinding.<MyDocumentsStatementsCellTaxReturnTaxBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_return_tax, null, false, component);
    }

    public static MyDocumentsStatementsCellTaxReturnTaxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDocumentsStatementsCellTaxReturnTaxBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from this layout; the cast assumes the view really comes
        // from it.
        return (MyDocumentsStatementsCellTaxReturnTaxBinding)bind(component, view, R.layout.my_documents_statements_cell_tax_return_tax);
    }
}
