/*
 * Base binding for the vacation header cell layout. It holds final references to that layout's
 * text views, barriers, guidelines, root constraint layout and person view, plus the HeaderCell
 * variable. The static inflate and bind methods create or look up a binding tied to the
 * cadres_documents_vacations_cell_header layout through ViewDataBinding. A concrete subclass
 * receives the located views through the constructor and implements setViewModel.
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

public abstract class CadresDocumentsVacationsCellHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierHeader;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierNumber;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView department;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView docDate;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView docNumber;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView fullName;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineMinWidthCompany;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineMinWidthNumber;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerCellRoot;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView organization;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView position;
    @NonNull
    public final ru.gardetra.sbis.design.profile.person.PersonView userPhoto;
    // variables
    @Bindable
    protected ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.HeaderCell mViewModel;

    /**
     * The views arrive already located by the subclass. _localFieldCount tells the superclass how
     * many observable slots to track.
     */
    public CadresDocumentsVacationsCellHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierHeader
        , androidx.constraintlayout.widget.Barrier barrierNumber
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView department
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView docDate
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView docNumber
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView fullName
        , androidx.constraintlayout.widget.Guideline guidelineMinWidthCompany
        , androidx.constraintlayout.widget.Guideline guidelineMinWidthNumber
        , androidx.constraintlayout.widget.ConstraintLayout headerCellRoot
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView organization
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView position
        , ru.gardetra.sbis.design.profile.person.PersonView userPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierHeader = barrierHeader;
        this.barrierNumber = barrierNumber;
        this.department = department;
        this.docDate = docDate;
        this.docNumber = docNumber;
        this.fullName = fullName;
        this.guidelineMinWidthCompany = guidelineMinWidthCompany;
        this.guidelineMinWidthNumber = guidelineMinWidthNumber;
        this.headerCellRoot = headerCellRoot;
        this.organization = organization;
        this.position = position;
        this.userPhoto = userPhoto;
    }
    /**
     * Implementations store the cell and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.HeaderCell viewModel);
    @Nullable
    public ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.HeaderCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CadresDocumentsVacationsCellHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads forward to the component-taking versions with the default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CadresDocumentsVacationsCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CadresDocumentsVacationsCellHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the header layout into root and returns its binding;
        // attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<CadresDocumentsVacationsCellHeaderBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_header, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<CadresDocumentsVacationsCellHeaderBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_header, null, false, component);
    }
    @Deprecated
    public static CadresDocumentsVacationsCellHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up or creates the binding for an existing view by this layout id; the cast
        // assumes the view was inflated from the header layout.
        return (CadresDocumentsVacationsCellHeaderBinding)bind(component, view, R.layout.cadres_documents_vacations_cell_header);
    }
}
