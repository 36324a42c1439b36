/*
 * Declares the binding type for the item-list cell layout, which holds one RecyclerView and an
 * ItemListCell view model. The static inflate and bind helpers build an instance from
 * R.layout.my_documents_statements_cell_item_list, and the non-deprecated overloads pass
 * DataBindingUtil's default component.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class MyDocumentsStatementsCellItemListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This view is the single bound view, and it is also the layout's root.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView myDocumentsStatementsCellItemListRecyclerView;

    @Bindable
    protected ru.gardetra.sbis.statement_documents.presentation.ui.cells.ItemListCell mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will register, which is 1
     * in the shown implementation.
     */
    public MyDocumentsStatementsCellItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView myDocumentsStatementsCellItemListRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellItemListRecyclerView = myDocumentsStatementsCellItemListRecyclerView;
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.ItemListCell ViewModel);
    @Nullable
    public ru.gardetra.sbis.statement_documents.presentation.ui.cells.ItemListCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyDocumentsStatementsCellItemListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyDocumentsStatementsCellItemListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellItemListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MyDocumentsStatementsCellItemListBinding>inflateInternal(
            inflater, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_item_list, root, attachToRoot, component
        );
    }
    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellItemListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MyDocumentsStatementsCellItemListBinding>inflateInternal(
            inflater, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_item_list, null, false, component
        );
    }
    /**
     * The view must come from the item-list layout, because bind resolves the binding by that
     * layout id.
     */
    public static MyDocumentsStatementsCellItemListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyDocumentsStatementsCellItemListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MyDocumentsStatementsCellItemListBinding)bind(component, view, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_item_list);
    }
}
