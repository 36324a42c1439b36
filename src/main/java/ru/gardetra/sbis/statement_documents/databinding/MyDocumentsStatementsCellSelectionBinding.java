/*
 * Declares the binding for the single selection cell layout: it holds the value selection input,
 * its frame layout and the SelectionCell view model that subclasses bind. The static inflate and
 * bind methods all go through ViewDataBinding with the layout
 * my_documents_statements_cell_selection. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.SelectionCell;

public abstract class MyDocumentsStatementsCellSelectionBinding extends ViewDataBinding {

    /**
     * Set through the abstract setViewModel; null means no cell is bound.
     */
    @Bindable
    protected SelectionCell mViewModel;

    @NonNull
    public final ValueSelectionInputView myDocumentsStatementsCellSelectionInput;
    @NonNull
    public final FrameLayout myDocumentsStatementsCellSelectionLayout;
    /**
     * _localFieldCount is how many observable fields the subclass watches; the two views come from
     * the layout's bound view array.
     */
    public MyDocumentsStatementsCellSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ValueSelectionInputView myDocumentsStatementsCellSelectionInput
        , FrameLayout myDocumentsStatementsCellSelectionLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellSelectionInput = myDocumentsStatementsCellSelectionInput;
        this.myDocumentsStatementsCellSelectionLayout = myDocumentsStatementsCellSelectionLayout;
    }

    /**
     * Left to the subclass, which decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable SelectionCell ViewModel);

    @Nullable
    public SelectionCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyDocumentsStatementsCellSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((MyDocumentsStatementsCellSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_documents_statements_cell_selection, root, attachToRoot, component));
    }

    @NonNull
    public static MyDocumentsStatementsCellSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((MyDocumentsStatementsCellSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_documents_statements_cell_selection, null, false, component));
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static MyDocumentsStatementsCellSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDocumentsStatementsCellSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyDocumentsStatementsCellSelectionBinding)ViewDataBinding.bind(component, view, R.layout.my_documents_statements_cell_selection);
    }
}
