/*
 * Declares the typed binding for the professional tax deduction number and date cell layout. It
 * keeps final references to six views of that layout and a bindable
 * TaxProfDeductionNumberAndDateCell slot whose setter a subclass must supply. The short inflate
 * and bind helpers fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those overloads hand this cell's layout resource to ViewDataBinding.inflateInternal
 * or bind, so every path uses the same two library entry points. The view model stays null until a
 * caller sets it.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxProfDeductionNumberAndDateCell;

public abstract class MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding extends ViewDataBinding {

    /**
     * Frame over the date field, presumably meant to receive a click action; nothing in this class
     * attaches one.
     */
    @NonNull
    public final FrameLayout myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateClick;

    @NonNull
    public final DateInputView myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput;

    /**
     * Label views; this class only holds the reference.
     */
    @NonNull
    public final TextView myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateText;

    @NonNull
    public final ConstraintLayout myDocumentsStatementsCellTaxProfDeductionNumberAndDateLayout;

    @NonNull
    public final TextInputView myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput;

    @NonNull
    public final TextView myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberText;

    /**
     * Public field read through getViewModel and written by the subclass's setter; it is null
     * until a model is set.
     */
    @Bindable
    public TaxProfDeductionNumberAndDateCell mViewModel;

    /**
     * _localFieldCount goes straight to the base class as the number of observable slots the
     * subclass will register.
     */
    public MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateClick,
        DateInputView myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput,
        TextView myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateText,
        ConstraintLayout myDocumentsStatementsCellTaxProfDeductionNumberAndDateLayout,
        TextInputView myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput,
        TextView myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateClick = myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateClick;
        this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput = myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput;
        this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateText = myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateText;
        this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateLayout = myDocumentsStatementsCellTaxProfDeductionNumberAndDateLayout;
        this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput = myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput;
        this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberText = myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberText;
    }

    /**
     * Abstract so the subclass can store the model and also trigger a rebind; writing mViewModel
     * directly would not update the views.
     */
    public abstract void setViewModel(@Nullable TaxProfDeductionNumberAndDateCell viewModel);

    @Nullable
    public TaxProfDeductionNumberAndDateCell getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds views already inflated from this layout rather than inflating new ones.
     */
    public static MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The non-deprecated helpers above end here with the default component filled in.
     */
    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_prof_deduction_number_and_date, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the views detached, so the caller must add
        // the binding's root to a container.
        return ViewDataBinding.<MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_prof_deduction_number_and_date, null, false, component);
    }

    @Deprecated
    public static MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding)bind(component, view, R.layout.my_documents_statements_cell_tax_prof_deduction_number_and_date);
    }
}
