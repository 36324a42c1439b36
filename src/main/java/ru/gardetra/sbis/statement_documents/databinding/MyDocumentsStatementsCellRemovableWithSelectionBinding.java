/*
 * Declares the abstract binding for the removable-with-selection cell layout, holding final
 * references to five views (dash, root ConstraintLayout, remove control, title and a value
 * selection input) and the bindable RemovableWithSelectionCell view model. Every static inflate
 * and bind method ends in ViewDataBinding's inflateInternal or bind for the same layout resource.
 * The non-deprecated ones pass DataBindingUtil's default component. A concrete subclass supplies
 * setViewModel and the rebinding logic.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.presentation.ui.cells.RemovableWithSelectionCell;

public abstract class MyDocumentsStatementsCellRemovableWithSelectionBinding extends ViewDataBinding {

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellRemovableWithSelectionDash;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout myDocumentsStatementsCellRemovableWithSelectionLayout;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellRemovableWithSelectionRemove;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellRemovableWithSelectionTitle;
    @NonNull
    public final ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView myDocumentsStatementsCellSelectionInput;
    @Bindable
    protected RemovableWithSelectionCell mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the view arguments come
     * from the subclass's mapped bindings array and are stored as given.
     */
    public MyDocumentsStatementsCellRemovableWithSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellRemovableWithSelectionDash
        , androidx.constraintlayout.widget.ConstraintLayout myDocumentsStatementsCellRemovableWithSelectionLayout
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellRemovableWithSelectionRemove
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellRemovableWithSelectionTitle
        , ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView myDocumentsStatementsCellSelectionInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellRemovableWithSelectionDash = myDocumentsStatementsCellRemovableWithSelectionDash;
        this.myDocumentsStatementsCellRemovableWithSelectionLayout = myDocumentsStatementsCellRemovableWithSelectionLayout;
        this.myDocumentsStatementsCellRemovableWithSelectionRemove = myDocumentsStatementsCellRemovableWithSelectionRemove;
        this.myDocumentsStatementsCellRemovableWithSelectionTitle = myDocumentsStatementsCellRemovableWithSelectionTitle;
        this.myDocumentsStatementsCellSelectionInput = myDocumentsStatementsCellSelectionInput;
    }

    public abstract void setViewModel(@Nullable RemovableWithSelectionCell viewModel);

    @Nullable
    public RemovableWithSelectionCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyDocumentsStatementsCellRemovableWithSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, as do the other two non-deprecated
        // factories.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyDocumentsStatementsCellRemovableWithSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyDocumentsStatementsCellRemovableWithSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellRemovableWithSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource into root, attaching it only if
        // attachToRoot is true, and returns its binding as this type.
        return ViewDataBinding.<MyDocumentsStatementsCellRemovableWithSelectionBinding>inflateInternal(inflater, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_removable_with_selection, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellRemovableWithSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<MyDocumentsStatementsCellRemovableWithSelectionBinding>inflateInternal(inflater, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_removable_with_selection, null, false, component);
    }
    @Deprecated
    public static MyDocumentsStatementsCellRemovableWithSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the result is cast to this type, so the view
        // must come from this layout.
        return (MyDocumentsStatementsCellRemovableWithSelectionBinding)bind(component, view, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_removable_with_selection);
    }
}
