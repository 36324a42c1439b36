/*
 * Declares the binding type for the wide text-with-value cell layout. It keeps the bound cell
 * model in mViewModel and leaves setViewModel to a subclass. Every static inflate and bind helper
 * resolves to the cadres_documents_vacations_cell_text_with_value_wide layout through
 * ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CadresDocumentsVacationsCellTextWithValueWideBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setViewModel and returned as is by getViewModel; it holds null until
     * a model is set.
     */
    @Bindable
    protected ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextWithValueCell mViewModel;

                /**
                 * This type holds no view fields, so only the component, root and count of
                 * observable local fields go to the base class.
                 */
                public CadresDocumentsVacationsCellTextWithValueWideBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextWithValueCell viewModel);
    @Nullable
    public ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextWithValueCell getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates the layout with root as parent, attaches it only when attachToRoot is true, and
     * uses the default component.
     */
    @NonNull
    public static CadresDocumentsVacationsCellTextWithValueWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellTextWithValueWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CadresDocumentsVacationsCellTextWithValueWideBinding)ViewDataBinding.<CadresDocumentsVacationsCellTextWithValueWideBinding>inflateInternal(inflater, ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_text_with_value_wide, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the view is returned unattached.
     */
    @NonNull
    public static CadresDocumentsVacationsCellTextWithValueWideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellTextWithValueWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CadresDocumentsVacationsCellTextWithValueWideBinding)ViewDataBinding.<CadresDocumentsVacationsCellTextWithValueWideBinding>inflateInternal(inflater, ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_text_with_value_wide, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout with the default component and casts the
     * result to this type.
     */
    public static CadresDocumentsVacationsCellTextWithValueWideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CadresDocumentsVacationsCellTextWithValueWideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CadresDocumentsVacationsCellTextWithValueWideBinding)bind(bindingComponent, view, ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_text_with_value_wide);
    }
}
