/*
 * Declares the typed binding for the vacations checkbox cell layout. It holds the bound
 * CheckboxCell and offers static entry points that either wrap an already inflated view (bind) or
 * inflate the layout and wrap it (inflate). Every overload ends in the base ViewDataBinding
 * helpers with R.layout.cadres_documents_vacations_cell_checkbox, and uses DataBindingUtil's
 * default component when the caller passes none. The concrete subclass implements setViewModel and
 * decides how the cell's values reach the views.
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
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.CheckboxCell;

public abstract class CadresDocumentsVacationsCellCheckboxBinding extends ViewDataBinding {

    // Binding Properties
    public abstract void setViewModel(@Nullable CheckboxCell viewModel);

    /**
     * Returns the model last passed to setViewModel, or null before one is set; reading it does
     * not schedule a rebind.
     */
    @Nullable
    public CheckboxCell getViewModel() { return mViewModel; };

    @Bindable
    protected CheckboxCell mViewModel;

    public CadresDocumentsVacationsCellCheckboxBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static CadresDocumentsVacationsCellCheckboxBinding bind(@NonNull View view) {
        // Shortcut that supplies DataBindingUtil's default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CadresDocumentsVacationsCellCheckboxBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (CadresDocumentsVacationsCellCheckboxBinding) bind(bindingComponent, view, R.layout.cadres_documents_vacations_cell_checkbox);
    }

    @NonNull
    public static CadresDocumentsVacationsCellCheckboxBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates without a parent by delegating, with the default component, to the overload
        // that passes a null root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CadresDocumentsVacationsCellCheckboxBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellCheckboxBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (CadresDocumentsVacationsCellCheckboxBinding)inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_checkbox, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellCheckboxBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with no parent and attachToRoot false, so the
        // returned root view is detached and the caller must add it to a hierarchy.
        return (CadresDocumentsVacationsCellCheckboxBinding)inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_checkbox, null, false, bindingComponent);
    }
}
