/*
 * Declares the binding type for the use-year-days cell layout. It exposes the checkbox, icon, text
 * and container views as public final fields that are set once in the constructor, and keeps the
 * bound cell model in mViewModel. setViewModel is left to a subclass. Every static inflate and
 * bind helper resolves to the cadres_documents_vacations_cell_use_year_days layout and passes
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class CadresDocumentsVacationsCellUseYearDaysBinding extends ViewDataBinding {
    /**
     * These four views are handed to the constructor and never reassigned, so callers can use them
     * directly without looking them up by id.
     */
    @NonNull
    public final ru.gardetra.sbis.design.checkbox.SbisCheckboxView checkbox;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView icon;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView text;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout useYearDaysContainer;

    /**
     * Holds null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.UseYearDaysCell mViewModel;

                /**
                 * Only the component, root and observable field count go to the base class, and
                 * the four views are stored after that call.
                 */
                public CadresDocumentsVacationsCellUseYearDaysBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.checkbox.SbisCheckboxView checkbox
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView icon
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView text
        , androidx.constraintlayout.widget.ConstraintLayout useYearDaysContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.checkbox = checkbox;
        this.icon = icon;
        this.text = text;
        this.useYearDaysContainer = useYearDaysContainer;
    }
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.UseYearDaysCell viewModel);
    @Nullable
    public ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.UseYearDaysCell getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates with root as parent, attaches only when attachToRoot is true, and uses the default
     * component.
     */
    @NonNull
    public static CadresDocumentsVacationsCellUseYearDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellUseYearDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CadresDocumentsVacationsCellUseYearDaysBinding)ViewDataBinding.<CadresDocumentsVacationsCellUseYearDaysBinding>inflateInternal(inflater, ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_use_year_days, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the view is returned unattached.
     */
    @NonNull
    public static CadresDocumentsVacationsCellUseYearDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellUseYearDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CadresDocumentsVacationsCellUseYearDaysBinding)ViewDataBinding.<CadresDocumentsVacationsCellUseYearDaysBinding>inflateInternal(inflater, ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_use_year_days, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component, and casts the
     * result to this type.
     */
    public static CadresDocumentsVacationsCellUseYearDaysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CadresDocumentsVacationsCellUseYearDaysBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CadresDocumentsVacationsCellUseYearDaysBinding)bind(bindingComponent, view, ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_use_year_days);
    }
}
