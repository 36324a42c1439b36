/*
 * Abstract binding for the personal-info date cell: it exposes the date input, the
 * constraint-layout root and the remove text view as public fields and holds the
 * PersonalInfoDateCell view model. The static inflate and bind methods fill in the default data
 * binding component and delegate to versions that take a component and use the
 * my_documents_statements_cell_personal_info_date layout. A subclass supplies setViewModel and the
 * work of pushing model values into the views.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MyDocumentsStatementsCellPersonalInfoDateBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.view.input.mask.date.DateInputView myDocumentsStatementsCellPersonalInfoDateInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout myDocumentsStatementsCellPersonalInfoDateLayout;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellPersonalInfoDateRemove;
    @Bindable
    protected ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoDateCell mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass may watch. The three views
     * arrive already resolved from the layout.
     */
    public MyDocumentsStatementsCellPersonalInfoDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.view.input.mask.date.DateInputView myDocumentsStatementsCellPersonalInfoDateInput
        , androidx.constraintlayout.widget.ConstraintLayout myDocumentsStatementsCellPersonalInfoDateLayout
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellPersonalInfoDateRemove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellPersonalInfoDateInput = myDocumentsStatementsCellPersonalInfoDateInput;
        this.myDocumentsStatementsCellPersonalInfoDateLayout = myDocumentsStatementsCellPersonalInfoDateLayout;
        this.myDocumentsStatementsCellPersonalInfoDateRemove = myDocumentsStatementsCellPersonalInfoDateRemove;
    }
    /**
     * Implementations store the model and request a rebind, so the views change only once the
     * bindings run.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoDateCell viewModel);
    @Nullable
    public ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoDateCell getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MyDocumentsStatementsCellPersonalInfoDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyDocumentsStatementsCellPersonalInfoDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of this layout; it is bound with the default component.
     */
    @NonNull
    public static MyDocumentsStatementsCellPersonalInfoDateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyDocumentsStatementsCellPersonalInfoDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every public factory ends in inflateInternal or the base bind call with this layout id.
        return ViewDataBinding.<MyDocumentsStatementsCellPersonalInfoDateBinding>inflateInternal(inflater, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_personal_info_date, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MyDocumentsStatementsCellPersonalInfoDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsStatementsCellPersonalInfoDateBinding>inflateInternal(inflater, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_personal_info_date, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MyDocumentsStatementsCellPersonalInfoDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyDocumentsStatementsCellPersonalInfoDateBinding)bind(component, view, ru.gardetra.sbis.statement_documents.R.layout.my_documents_statements_cell_personal_info_date);
    }
}
