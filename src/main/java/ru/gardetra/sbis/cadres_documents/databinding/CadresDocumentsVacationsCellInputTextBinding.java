/*
 * Abstract binding type for the text input cell layout: it holds a TextInputCell view model and
 * offers static factories that inflate or bind the layout and return the binding. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that take a
 * component. Those end in ViewDataBinding.inflateInternal or bind with this layout's resource id.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;

public abstract class CadresDocumentsVacationsCellInputTextBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
     * until a model is set.
     */
    @Bindable
    protected ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextInputCell mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding can register.
     */
    public CadresDocumentsVacationsCellInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete class stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextInputCell viewModel);

    @Nullable
    public ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextInputCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CadresDocumentsVacationsCellInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_input_text, root, attachToRoot, component);
    }

    @NonNull
    public static CadresDocumentsVacationsCellInputTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CadresDocumentsVacationsCellInputTextBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_input_text, null, false, component);
    }

    /**
     * The view is expected to be the root of this layout; the result is cast to this type.
     */
    public static CadresDocumentsVacationsCellInputTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static CadresDocumentsVacationsCellInputTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (CadresDocumentsVacationsCellInputTextBinding)bind(component, view, R.layout.cadres_documents_vacations_cell_input_text);
    }
}
