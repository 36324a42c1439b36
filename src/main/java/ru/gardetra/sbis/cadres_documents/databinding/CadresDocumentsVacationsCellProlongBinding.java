/*
 * Base binding for the prolong vacation cell layout. It exposes the root LinearLayout as
 * prolongContainer and holds the ProlongCell view model, which a concrete subclass pushes into the
 * views. The static inflate and bind methods all resolve to the
 * cadres_documents_vacations_cell_prolong layout, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.ProlongCell;

public abstract class CadresDocumentsVacationsCellProlongBinding extends androidx.databinding.ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout prolongContainer;
  // variables
  @androidx.annotation.Nullable
  @androidx.databinding.Bindable
  protected ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.ProlongCell mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 0.
   */
  public CadresDocumentsVacationsCellProlongBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout prolongContainer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prolongContainer = prolongContainer;
  }
  /**
   * Left abstract so the subclass can mark itself dirty and schedule a rebind when the view model
   * changes.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ProlongCell ViewModel);
  @androidx.annotation.Nullable
  public ProlongCell getViewModel() {
    // Returns the stored reference, null until setViewModel is called.
    return mViewModel;
  }
  @androidx.annotation.NonNull
  public static CadresDocumentsVacationsCellProlongBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static CadresDocumentsVacationsCellProlongBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static CadresDocumentsVacationsCellProlongBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static CadresDocumentsVacationsCellProlongBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
      // With attachToRoot false, root only supplies layout parameters and the inflated view is not
      // added to it, as with LayoutInflater.
      return androidx.databinding.ViewDataBinding.<CadresDocumentsVacationsCellProlongBinding>inflateInternal(inflater, ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_prolong, root, attachToRoot, bindingComponent);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static CadresDocumentsVacationsCellProlongBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return androidx.databinding.ViewDataBinding.<CadresDocumentsVacationsCellProlongBinding>inflateInternal(inflater, ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_prolong, null, false, bindingComponent);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static CadresDocumentsVacationsCellProlongBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
    // The given view is expected to be the root of the prolong layout; the result is cast to this
    // type.
    return (CadresDocumentsVacationsCellProlongBinding)bind(bindingComponent, view, ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_prolong);
  }
}
