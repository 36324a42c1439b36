/*
 * Declares the binding for the single-line text cell layout: a text input inside a frame layout,
 * plus the SingleLineTextCell view model that a subclass binds to them. Every static factory
 * reaches ViewDataBinding with the layout my_documents_statements_cell_singleline_text. The
 * factories without a component argument use DataBindingUtil's default component.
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

import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.SingleLineTextCell;

public abstract class MyDocumentsStatementsCellSinglelineTextBinding extends ViewDataBinding {

    /**
     * Assigned through setViewModel in a subclass; getViewModel returns it as is, possibly null.
     */
    @Bindable
    protected SingleLineTextCell mViewModel;

    @NonNull
    public final TextInputView myDocumentsStatementsCellSinglelineTextInput;
    @NonNull
    public final FrameLayout myDocumentsStatementsCellSinglelineTextLayout;
    /**
     * _localFieldCount sets how many observable fields the subclass may register; the views are
     * the layout's bound views.
     */
    public MyDocumentsStatementsCellSinglelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputView myDocumentsStatementsCellSinglelineTextInput
        , FrameLayout myDocumentsStatementsCellSinglelineTextLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellSinglelineTextInput = myDocumentsStatementsCellSinglelineTextInput;
        this.myDocumentsStatementsCellSinglelineTextLayout = myDocumentsStatementsCellSinglelineTextLayout;
    }

    /**
     * Left to the subclass, which decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable SingleLineTextCell ViewModel);

    @Nullable
    public SingleLineTextCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyDocumentsStatementsCellSinglelineTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellSinglelineTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((MyDocumentsStatementsCellSinglelineTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_documents_statements_cell_singleline_text, root, attachToRoot, component));
    }

    @NonNull
    public static MyDocumentsStatementsCellSinglelineTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellSinglelineTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((MyDocumentsStatementsCellSinglelineTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_documents_statements_cell_singleline_text, null, false, component));
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static MyDocumentsStatementsCellSinglelineTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDocumentsStatementsCellSinglelineTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyDocumentsStatementsCellSinglelineTextBinding)ViewDataBinding.bind(component, view, R.layout.my_documents_statements_cell_singleline_text);
    }
}
