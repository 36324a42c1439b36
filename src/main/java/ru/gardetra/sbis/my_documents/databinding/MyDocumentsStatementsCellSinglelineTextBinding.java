/*
 * Declares the single-line text cell's views (a TextInputView inside a FrameLayout), the
 * SinglelineTextCell view-model slot and static factories for the
 * my_documents_statements_cell_singleline_text layout. A subclass implements setViewModel and
 * hands the views to the constructor. Factories without a component use DataBindingUtil's default
 * component and end in inflateInternal. bind looks up the binding for an existing view and casts
 * it.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SinglelineTextCell;

public abstract class MyDocumentsStatementsCellSinglelineTextBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView myDocumentsStatementsCellSinglelineTextInput;
    @NonNull
    public final android.widget.FrameLayout myDocumentsStatementsCellSinglelineTextLayout;
    /**
     * Stays null until a subclass's setViewModel stores a cell; getViewModel returns the stored
     * value.
     */
    @Bindable
    public SinglelineTextCell mViewModel;
    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the views are
     * stored as given, not looked up.
     */
    public MyDocumentsStatementsCellSinglelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.view.input.text.TextInputView myDocumentsStatementsCellSinglelineTextInput
        , android.widget.FrameLayout myDocumentsStatementsCellSinglelineTextLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellSinglelineTextInput = myDocumentsStatementsCellSinglelineTextInput;
        this.myDocumentsStatementsCellSinglelineTextLayout = myDocumentsStatementsCellSinglelineTextLayout;
    }
    public abstract void setViewModel(@Nullable SinglelineTextCell ViewModel);
    @Nullable
    public SinglelineTextCell getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MyDocumentsStatementsCellSinglelineTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyDocumentsStatementsCellSinglelineTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a view hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyDocumentsStatementsCellSinglelineTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsStatementsCellSinglelineTextBinding>inflateInternal(inflater, ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_cell_singleline_text, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MyDocumentsStatementsCellSinglelineTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component, typed as Object, is passed to inflateInternal unchanged together with the
        // parent and attach choice.
        return ViewDataBinding.<MyDocumentsStatementsCellSinglelineTextBinding>inflateInternal(inflater, ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_cell_singleline_text, root, attachToRoot, component);
    }
    public static MyDocumentsStatementsCellSinglelineTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyDocumentsStatementsCellSinglelineTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view against this layout id and casts the result to this
        // type.
        return (MyDocumentsStatementsCellSinglelineTextBinding)bind(component, view, ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_cell_singleline_text);
    }
}
