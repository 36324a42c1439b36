/*
 * Declares the binding type for the header cell layout: six final view references, read-only to
 * callers, and a bindable HeaderCell view model that subclasses store through setViewModel. The
 * static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with the
 * my_documents_statements_cell_header layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import ru.gardetra.sbis.statement_documents.presentation.ui.cells.HeaderCell;

/**
 * Abstract because setViewModel, and with it the logic that pushes HeaderCell values into the
 * views, must come from a subclass.
 */
public abstract class MyDocumentsStatementsCellHeaderBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellHeaderCancellation;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellHeaderDate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout myDocumentsStatementsCellHeaderLayout;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellHeaderOrganization;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellHeaderPosition;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellHeaderTitle;
    /**
     * Null until setViewModel stores a value; getViewModel only returns this field and never
     * triggers a binding pass.
     */
    @Bindable
    protected HeaderCell mViewModel;

    /**
     * Stores each view once; _localFieldCount is passed on as the number of observable slots the
     * subclass may register.
     */
    public MyDocumentsStatementsCellHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellHeaderCancellation
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellHeaderDate
        , androidx.constraintlayout.widget.ConstraintLayout myDocumentsStatementsCellHeaderLayout
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellHeaderOrganization
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellHeaderPosition
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellHeaderTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellHeaderCancellation = myDocumentsStatementsCellHeaderCancellation;
        this.myDocumentsStatementsCellHeaderDate = myDocumentsStatementsCellHeaderDate;
        this.myDocumentsStatementsCellHeaderLayout = myDocumentsStatementsCellHeaderLayout;
        this.myDocumentsStatementsCellHeaderOrganization = myDocumentsStatementsCellHeaderOrganization;
        this.myDocumentsStatementsCellHeaderPosition = myDocumentsStatementsCellHeaderPosition;
        this.myDocumentsStatementsCellHeaderTitle = myDocumentsStatementsCellHeaderTitle;
    }

    /**
     * @param viewModel The viewModel to set
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.HeaderCell viewModel);

    /**
     * @return The viewModel.
     */
    @Nullable
    public ru.gardetra.sbis.statement_documents.presentation.ui.cells.HeaderCell getViewModel() {
        return mViewModel;
    }


    /**
     * Inflates the header layout into root with an explicit binding component; with attachToRoot
     * false, root only supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsStatementsCellHeaderBinding>inflateInternal(inflater, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_header, root, attachToRoot, component);
    }

    @NonNull
    public static MyDocumentsStatementsCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent through the component overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached anywhere.
        return ViewDataBinding.<MyDocumentsStatementsCellHeaderBinding>inflateInternal(inflater, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_header, null, false, component);
    }
    @NonNull
    public static MyDocumentsStatementsCellHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyDocumentsStatementsCellHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from the header layout; the result of the layout-based
        // bind is cast to this type.
        return (MyDocumentsStatementsCellHeaderBinding)bind(component, view, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_header);
    }

    public static MyDocumentsStatementsCellHeaderBinding bind(@NonNull View view) {
        // Uses the default component for an already-inflated header view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
