/*
 * Holds the header cell's layout pieces (a barrier, two guidelines, and the company name, creation
 * date and document number text views) together with the HeaderCell being shown. Each view arrives
 * in the constructor in a fixed order and is kept in a final field, so callers reach them
 * directly. The short inflate overloads and the one-argument bind add DataBindingUtil's default
 * component, then delegate to the versions that name R.layout.my_documents_detail_cell_header.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.HeaderCell;

/**
 * Binding for the my_documents_detail_cell_header layout: the views it binds or looks up by id and
 * the HeaderCell it shows. The subclass implements the setters so it can mark the binding dirty.
 */
public abstract class MyDocumentsDetailCellHeaderBinding extends ViewDataBinding {
  /**
   * The barrier and both guidelines are exposed like the text views, so code outside the layout
   * can reach them through this binding.
   */
  @NonNull
  public final Barrier documentCadresEdoBarrierNumber;

  @NonNull
  public final TextView documentCadresEdoCompanyName;

  @NonNull
  public final TextView documentCadresEdoCreationDate;

  @NonNull
  public final TextView documentCadresEdoDocNumber;

  @NonNull
  public final Guideline documentCadresEdoGuidelineMinWidthCompany;

  @NonNull
  public final Guideline documentCadresEdoGuidelineMinWidthNumber;

  @Bindable
  protected HeaderCell mViewModel;

  /**
   * Arguments must follow the field order. The three TextViews share one type and the two
   * Guidelines another, so a swapped argument among them would still compile and bind the wrong
   * view.
   */
  protected MyDocumentsDetailCellHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      Barrier documentCadresEdoBarrierNumber,
      TextView documentCadresEdoCompanyName,
      TextView documentCadresEdoCreationDate,
      TextView documentCadresEdoDocNumber,
      Guideline documentCadresEdoGuidelineMinWidthCompany,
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
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so bindings built here and those built by bind(view) use the
    // same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and attachToRoot false, so
    // the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellHeaderBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellHeaderBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_header, null, false, component);
  }

  @NonNull
  public static MyDocumentsDetailCellHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_documents_detail_cell_header layout.
    return (MyDocumentsDetailCellHeaderBinding)bind(component, view, R.layout.my_documents_detail_cell_header);
  }
}
