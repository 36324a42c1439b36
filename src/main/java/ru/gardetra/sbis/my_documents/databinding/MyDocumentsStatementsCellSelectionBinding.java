/*
 * Declares the views and view-model slot of the selection cell layout, plus static factories that
 * inflate or bind it. A subclass supplies setViewModel and the rebinding. Factories without a
 * component fill in DataBindingUtil's default component. They end in inflateInternal with the
 * my_documents_statements_cell_selection layout, while bind casts the binding found for an
 * existing view.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SelectionCell;

public abstract class MyDocumentsStatementsCellSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView myDocumentsStatementsCellSelectionInput;
    @NonNull
    public final android.widget.FrameLayout myDocumentsStatementsCellSelectionLayout;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; stays null until a cell
     * is set.
     */
    @Bindable
    public SelectionCell mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass registers; the two views
     * arrive already mapped and are stored as given.
     */
    public MyDocumentsStatementsCellSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView myDocumentsStatementsCellSelectionInput
        , android.widget.FrameLayout myDocumentsStatementsCellSelectionLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellSelectionInput = myDocumentsStatementsCellSelectionInput;
        this.myDocumentsStatementsCellSelectionLayout = myDocumentsStatementsCellSelectionLayout;
    }
    public abstract void setViewModel(@Nullable SelectionCell ViewModel);
    @Nullable
    public SelectionCell getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MyDocumentsStatementsCellSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves adding the returned root to the caller.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyDocumentsStatementsCellSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyDocumentsStatementsCellSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no parent layout parameters are
        // applied.
        return ViewDataBinding.<MyDocumentsStatementsCellSelectionBinding>inflateInternal(inflater, ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_cell_selection, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MyDocumentsStatementsCellSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsStatementsCellSelectionBinding>inflateInternal(inflater, ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_cell_selection, root, attachToRoot, component);
    }
    public static MyDocumentsStatementsCellSelectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyDocumentsStatementsCellSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view against this layout id and casts it to this type.
        return (MyDocumentsStatementsCellSelectionBinding)bind(component, view, ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_cell_selection);
    }
}
