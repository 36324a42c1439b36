/*
 * Holds typed references to the views of a document detail screen's common-info cell layout, plus
 * the CommonInfoCell model bound to it. The static inflate and bind methods give the layout
 * resource to the data binding runtime. The runtime builds the concrete subclass and passes the
 * views it found to the constructor. setViewModel is left abstract so the subclass can mark its
 * state dirty and schedule a rebind. Three fields are child bindings of included layouts rather
 * than views, so their own views are reached through them.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CommonInfoCell;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Abstract because dirty tracking, the binding logic and setViewModel live in the subclass.
 * Callers work with this type and get an instance only through inflate or bind.
 */
public abstract class CadresDocumentsDocumentDetailCellCommonInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout documentCadresEdoBasicCellContainer;

  @NonNull
  public final SbisTextView documentDetailCellCommonInfoArrowAdditionalInfo;

  @NonNull
  public final Barrier documentDetailCellCommonInfoBarrierNumber;

  @NonNull
  public final SbisTextView documentDetailCellCommonInfoCompany;

  /**
   * This field, and the department and position fields, hold child bindings of included layouts,
   * not views. Their visibility is applied to their root view, and the parent binding sets their
   * model.
   */
  @NonNull
  public final MyDocumentsDetailCellDateWithMoneyBinding documentDetailCellCommonInfoDateWithMoney;

  @NonNull
  public final SbisTextView documentDetailCellCommonInfoDeleted;

  @NonNull
  public final MyDocumentsDetailCellDepartmentBinding documentDetailCellCommonInfoDepartment;

  @NonNull
  public final SbisTextView documentDetailCellCommonInfoDocDate;

  @NonNull
  public final SbisTextView documentDetailCellCommonInfoDocNumber;

  @NonNull
  public final Guideline documentDetailCellCommonInfoGuidelineMinWidthCompany;

  @NonNull
  public final Guideline documentDetailCellCommonInfoGuidelineMinWidthNumber;

  @NonNull
  public final ConstraintLayout documentDetailCellCommonInfoHeader;

  @NonNull
  public final View documentDetailCellCommonInfoMarginDivider;

  @NonNull
  public final SbisTextView documentDetailCellCommonInfoNameAndPatronymic;

  @NonNull
  public final MyDocumentsDetailCellTextBinding documentDetailCellCommonInfoPosition;

  @NonNull
  public final SbisTextView documentDetailCellCommonInfoSurname;

  @NonNull
  public final PersonView documentDetailCellCommonInfoUserPhoto;

  @Bindable
  protected CommonInfoCell mViewModel;

  public CadresDocumentsDocumentDetailCellCommonInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout documentCadresEdoBasicCellContainer,
      SbisTextView documentDetailCellCommonInfoArrowAdditionalInfo,
      Barrier documentDetailCellCommonInfoBarrierNumber,
      SbisTextView documentDetailCellCommonInfoCompany,
      MyDocumentsDetailCellDateWithMoneyBinding documentDetailCellCommonInfoDateWithMoney,
      SbisTextView documentDetailCellCommonInfoDeleted,
      MyDocumentsDetailCellDepartmentBinding documentDetailCellCommonInfoDepartment,
      SbisTextView documentDetailCellCommonInfoDocDate,
      SbisTextView documentDetailCellCommonInfoDocNumber,
      Guideline documentDetailCellCommonInfoGuidelineMinWidthCompany,
      Guideline documentDetailCellCommonInfoGuidelineMinWidthNumber,
      ConstraintLayout documentDetailCellCommonInfoHeader, View documentDetailCellCommonInfoMarginDivider,
      SbisTextView documentDetailCellCommonInfoNameAndPatronymic,
      MyDocumentsDetailCellTextBinding documentDetailCellCommonInfoPosition,
      SbisTextView documentDetailCellCommonInfoSurname,
      PersonView documentDetailCellCommonInfoUserPhoto) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks.
    // The subclass passes 3, one for each included child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCadresEdoBasicCellContainer = documentCadresEdoBasicCellContainer;
    this.documentDetailCellCommonInfoArrowAdditionalInfo = documentDetailCellCommonInfoArrowAdditionalInfo;
    this.documentDetailCellCommonInfoBarrierNumber = documentDetailCellCommonInfoBarrierNumber;
    this.documentDetailCellCommonInfoCompany = documentDetailCellCommonInfoCompany;
    this.documentDetailCellCommonInfoDateWithMoney = documentDetailCellCommonInfoDateWithMoney;
    this.documentDetailCellCommonInfoDeleted = documentDetailCellCommonInfoDeleted;
    this.documentDetailCellCommonInfoDepartment = documentDetailCellCommonInfoDepartment;
    this.documentDetailCellCommonInfoDocDate = documentDetailCellCommonInfoDocDate;
    this.documentDetailCellCommonInfoDocNumber = documentDetailCellCommonInfoDocNumber;
    this.documentDetailCellCommonInfoGuidelineMinWidthCompany = documentDetailCellCommonInfoGuidelineMinWidthCompany;
    this.documentDetailCellCommonInfoGuidelineMinWidthNumber = documentDetailCellCommonInfoGuidelineMinWidthNumber;
    this.documentDetailCellCommonInfoHeader = documentDetailCellCommonInfoHeader;
    this.documentDetailCellCommonInfoMarginDivider = documentDetailCellCommonInfoMarginDivider;
    this.documentDetailCellCommonInfoNameAndPatronymic = documentDetailCellCommonInfoNameAndPatronymic;
    this.documentDetailCellCommonInfoPosition = documentDetailCellCommonInfoPosition;
    this.documentDetailCellCommonInfoSurname = documentDetailCellCommonInfoSurname;
    this.documentDetailCellCommonInfoUserPhoto = documentDetailCellCommonInfoUserPhoto;
  }

  public abstract void setViewModel(@Nullable CommonInfoCell viewModel);

  @Nullable
  public CommonInfoCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CadresDocumentsDocumentDetailCellCommonInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so any component set there applies
    // to this cell.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CadresDocumentsDocumentDetailCellCommonInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsDocumentDetailCellCommonInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation and binding happen in one call keyed by this cell's layout id, so the returned
    // instance is the subclass the runtime maps to that layout.
    return ViewDataBinding.<CadresDocumentsDocumentDetailCellCommonInfoBinding>inflateInternal(inflater, R.layout.cadres_documents_document_detail_cell_common_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsDocumentDetailCellCommonInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CadresDocumentsDocumentDetailCellCommonInfoBinding>inflateInternal(inflater, R.layout.cadres_documents_document_detail_cell_common_info, null, false, component);
  }

  /**
   * Works on a view that is already inflated, using the default component.
   */
  public static CadresDocumentsDocumentDetailCellCommonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CadresDocumentsDocumentDetailCellCommonInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding class by this layout id, so the cast holds only when view
    // was inflated from this same layout.
    return (CadresDocumentsDocumentDetailCellCommonInfoBinding)bind(component, view, R.layout.cadres_documents_document_detail_cell_common_info);
  }
}
