/*
 * Typed binding for the compensation-days cell layout. It exposes three views as fields (daysText,
 * inputView, text), holds the bound CompensationDaysCell and provides static bind and inflate
 * entry points. The view fields are fixed at construction from the views the subclass locates,
 * while the model is set later through the abstract setViewModel. Every bind and inflate overload
 * passes R.layout.cadres_documents_vacations_cell_compensation_days to the base ViewDataBinding
 * helpers, and substitutes DataBindingUtil's default component where none is given.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.CompensationDaysCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.text_span.SbisEditText;

public abstract class CadresDocumentsVacationsCellCompensationDaysBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and final, so the reference stays valid for the binding's
     * lifetime.
     */
    @NonNull
    public final SbisTextView daysText;
    /**
     * The editable field; the subclass keeps its text in two-way sync with the model's input text.
     */
    @NonNull
    public final SbisEditText inputView;
    @NonNull
    public final SbisTextView text;

    // Binding Properties
    public abstract void setViewModel(@Nullable CompensationDaysCell viewModel);

    /**
     * Returns the model last given to setViewModel, or null before one is set.
     */
    @Nullable
    public CompensationDaysCell getViewModel() { return mViewModel; };

    @Bindable
    protected CompensationDaysCell mViewModel;

    /**
     * The subclass supplies the views it found in the inflated layout; the parameter order
     * (daysText, inputView, text) must match the arguments it passes.
     */
    public CadresDocumentsVacationsCellCompensationDaysBinding(Object _bindingComponent,
        View _root, int _localFieldCount, SbisTextView daysText, SbisEditText inputView,
        SbisTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daysText = daysText;
        this.inputView = inputView;
        this.text = text;
    }

    public static CadresDocumentsVacationsCellCompensationDaysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CadresDocumentsVacationsCellCompensationDaysBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the base bind returning a binding for this layout id.
        return (CadresDocumentsVacationsCellCompensationDaysBinding) bind(bindingComponent, view, R.layout.cadres_documents_vacations_cell_compensation_days);
    }

    @NonNull
    public static CadresDocumentsVacationsCellCompensationDaysBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CadresDocumentsVacationsCellCompensationDaysBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellCompensationDaysBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (CadresDocumentsVacationsCellCompensationDaysBinding)inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_compensation_days, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellCompensationDaysBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root gets no layout params from a
        // parent and is not attached.
        return (CadresDocumentsVacationsCellCompensationDaysBinding)inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_compensation_days, null, false, bindingComponent);
    }
}
