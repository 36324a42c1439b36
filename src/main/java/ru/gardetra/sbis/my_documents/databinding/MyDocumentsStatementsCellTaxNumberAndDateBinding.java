/*
 * Declares the typed binding for the tax number and date cell layout. It holds final references to
 * six views of that layout, handed in once through the constructor, and a bindable view-model slot
 * whose setter is left to a subclass. The short inflate and bind helpers pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take an explicit component. Those
 * overloads end in ViewDataBinding.inflateInternal or bind with this cell's layout resource, so
 * every path uses the same two library entry points. Callers set the view model after inflating,
 * and getViewModel returns whatever was last stored there.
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
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxNumberAndDateCell;

public abstract class MyDocumentsStatementsCellTaxNumberAndDateBinding extends ViewDataBinding {

    /**
     * Frame over the date field; MyDocumentsStatementsCellTaxNumberAndDateBindingImpl attaches the
     * view model's onDateClick action to it whenever the model changes.
     */
    @NonNull
    public final FrameLayout myDocumentsStatementsCellTaxNumberAndDateDateClick;

    @NonNull
    public final DateInputView myDocumentsStatementsCellTaxNumberAndDateDateInput;

    /**
     * Label view; the subclass locates it by view id and never writes to it.
     */
    @NonNull
    public final TextView myDocumentsStatementsCellTaxNumberAndDateDateText;

    @NonNull
    public final ConstraintLayout myDocumentsStatementsCellTaxNumberAndDateLayout;

    @NonNull
    public final TextInputView myDocumentsStatementsCellTaxNumberAndDateNumberInput;

    @NonNull
    public final TextView myDocumentsStatementsCellTaxNumberAndDateNumberText;

    /**
     * Public and written directly by the subclass's setViewModel, read back through getViewModel;
     * it stays null until a model is set.
     */
    @Bindable
    public TaxNumberAndDateCell mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable slots; the subclass
     * passes 5, one per view-model observable it listens to.
     */
    public MyDocumentsStatementsCellTaxNumberAndDateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout myDocumentsStatementsCellTaxNumberAndDateDateClick,
        DateInputView myDocumentsStatementsCellTaxNumberAndDateDateInput,
        TextView myDocumentsStatementsCellTaxNumberAndDateDateText,
        ConstraintLayout myDocumentsStatementsCellTaxNumberAndDateLayout,
        TextInputView myDocumentsStatementsCellTaxNumberAndDateNumberInput,
        TextView myDocumentsStatementsCellTaxNumberAndDateNumberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellTaxNumberAndDateDateClick = myDocumentsStatementsCellTaxNumberAndDateDateClick;
        this.myDocumentsStatementsCellTaxNumberAndDateDateInput = myDocumentsStatementsCellTaxNumberAndDateDateInput;
        this.myDocumentsStatementsCellTaxNumberAndDateDateText = myDocumentsStatementsCellTaxNumberAndDateDateText;
        this.myDocumentsStatementsCellTaxNumberAndDateLayout = myDocumentsStatementsCellTaxNumberAndDateLayout;
        this.myDocumentsStatementsCellTaxNumberAndDateNumberInput = myDocumentsStatementsCellTaxNumberAndDateNumberInput;
        this.myDocumentsStatementsCellTaxNumberAndDateNumberText = myDocumentsStatementsCellTaxNumberAndDateNumberText;
    }

    /**
     * Abstract because setting the model must also mark bindings dirty and request a rebind;
     * storing the field alone would leave the views unchanged.
     */
    public abstract void setViewModel(@Nullable TaxNumberAndDateCell viewModel);

    @Nullable
    public TaxNumberAndDateCell getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static MyDocumentsStatementsCellTaxNumberAndDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyDocumentsStatementsCellTaxNumberAndDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds views that were already inflated from this layout instead of inflating new ones.
     */
    public static MyDocumentsStatementsCellTaxNumberAndDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The non-deprecated helpers above end here with the default component filled in.
     */
    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellTaxNumberAndDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsStatementsCellTaxNumberAndDateBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_number_and_date, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellTaxNumberAndDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new views detached, so the caller must
        // add the binding's root to a container itself.
        return ViewDataBinding.<MyDocumentsStatementsCellTaxNumberAndDateBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_number_and_date, null, false, component);
    }

    @Deprecated
    public static MyDocumentsStatementsCellTaxNumberAndDateBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (MyDocumentsStatementsCellTaxNumberAndDateBinding)bind(component, view, R.layout.my_documents_statements_cell_tax_number_and_date);
    }
}
