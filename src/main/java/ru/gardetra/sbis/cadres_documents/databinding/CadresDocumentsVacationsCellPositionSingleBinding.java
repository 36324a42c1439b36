/*
 * Abstract base binding for the single position cell layout. It holds six view references (five
 * SbisTextViews and a ConstraintLayout Barrier) and the PositionCell variable. Its static
 * factories either inflate that layout or bind an already inflated view, and each returns the
 * binding the framework creates for the layout. Storing a new model through setViewModel is left
 * to a concrete subclass, and that subclass also moves values into the views.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CadresDocumentsVacationsCellPositionSingleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView ground;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier groundBarrier;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView groundMore;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView provide;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView warningIcon;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView warningText;
    // variables
    @Bindable
    protected ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell mViewModel;

    /**
     * The subclass passes in the views it found in the layout and its count of observed fields.
     * The references are final and never change after this.
     */
    public CadresDocumentsVacationsCellPositionSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView ground
        , androidx.constraintlayout.widget.Barrier groundBarrier
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView groundMore
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView provide
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView warningIcon
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView warningText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ground = ground;
        this.groundBarrier = groundBarrier;
        this.groundMore = groundMore;
        this.provide = provide;
        this.warningIcon = warningIcon;
        this.warningText = warningText;
    }
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell ViewModel);
    /**
     * Returns whatever was last stored in mViewModel, which is null until a model has been set.
     */
    @Nullable
    public ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CadresDocumentsVacationsCellPositionSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads delegate with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellPositionSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding. The cast relies on
        // that binding being a subclass of this type.
        return (CadresDocumentsVacationsCellPositionSingleBinding) ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_position_single, root, attachToRoot, component);
    }
    @NonNull
    public static CadresDocumentsVacationsCellPositionSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the created root is not attached anywhere, so the caller must add
        // it to a view hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellPositionSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false means no layout parameters come from a
        // parent, and the view is left detached.
        return (CadresDocumentsVacationsCellPositionSingleBinding) ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_position_single, null, false, component);
    }
    public static CadresDocumentsVacationsCellPositionSingleBinding bind(@NonNull View view) {
        // The view is expected to be the root of the single position cell layout, since its
        // binding is looked up by that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CadresDocumentsVacationsCellPositionSingleBinding bind(@NonNull View view, @Nullable Object component) {
        return (CadresDocumentsVacationsCellPositionSingleBinding) ViewDataBinding.bind(component, view, ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_position_single);
    }
}
