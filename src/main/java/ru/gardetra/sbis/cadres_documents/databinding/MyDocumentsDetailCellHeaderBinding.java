/*
 * Declares the header cell's views for my_documents_detail_cell_header: three text views plus a
 * ConstraintLayout barrier and two guidelines, together with the HeaderCell view model they are
 * bound to. Its static inflate and bind overloads all reach the library's inflateInternal or bind
 * with that layout id, and fill in the default binding component when the caller passes none. A
 * subclass supplies setViewModel, which stores mViewModel for getViewModel to return and schedules
 * the rebind.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.HeaderCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class MyDocumentsDetailCellHeaderBinding extends ViewDataBinding {
  /**
   * A Barrier takes its position from the views it references, so it shapes the layout rather than
   * showing data.
   */
  @NonNull
  public final Barrier documentCadresEdoBarrierNumber;

  @NonNull
  public final SbisTextView documentCadresEdoCompanyName;

  @NonNull
  public final SbisTextView documentCadresEdoCreationDate;

  @NonNull
  public final SbisTextView documentCadresEdoDocNumber;

  /**
   * Guidelines sit at a fixed position inside the ConstraintLayout and are exposed here as plain
   * views.
   */
  @NonNull
  public final Guideline documentCadresEdoGuidelineMinWidthCompany;

  @NonNull
  public final Guideline documentCadresEdoGuidelineMinWidthNumber;

  @Bindable
  protected HeaderCell mViewModel;

  /**
   * The views arrive already located by the subclass, in this parameter order; _localFieldCount
   * sets how many observable fields it may register.
   */
  public MyDocumentsDetailCellHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier documentCadresEdoBarrierNumber,
      SbisTextView documentCadresEdoCompanyName, SbisTextView documentCadresEdoCreationDate,
      SbisTextView documentCadresEdoDocNumber, Guideline documentCadresEdoGuidelineMinWidthCompany,
      Guideline documentCadresEdoGuidelineMinWidthNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCadresEdoBarrierNumber = documentCadresEdoBarrierNumber;
    this.documentCadresEdoCompanyName = documentCadresEdoCompanyName;
    this.documentCadresEdoCreationDate = documentCadresEdoCreationDate;
    this.documentCadresEdoDocNumber = documentCadresEdoDocNumber;
    this.documentCadresEdoGuidelineMinWidthCompany = documentCadresEdoGuidelineMinWidthCompany;
    this.documentCadresEdoGuidelineMinWidthNumber = documentCadresEdoGuidelineMinWidthNumber;
  }

  public abstract void setViewModel(@Nullable HeaderCell viewModel);

  @Nullable
  public HeaderCell getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view to root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellHeaderBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component end here or in the previous inflate.
    return ViewDataBinding.<MyDocumentsDetailCellHeaderBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_header, root, attachToRoot, component);
  }

  public static MyDocumentsDetailCellHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsDetailCellHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from my_documents_detail_cell_header; the result is cast to this type.
    return (MyDocumentsDetailCellHeaderBinding)bind(component, view, R.layout.my_documents_detail_cell_header);
  }
}
