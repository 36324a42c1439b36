/*
 * Base binding for the text-with-value vacation cell layout. It holds the TextWithValueCell view
 * model and declares no view fields. Its static inflate and bind methods resolve to the
 * cadres_documents_vacations_cell_text_with_value layout, and the overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextWithValueCell;

public abstract class CadresDocumentsVacationsCellTextWithValueBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.annotation.Nullable
  @androidx.databinding.Bindable
  protected ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextWithValueCell mViewModel;

  /**
   * Takes no view arguments, since the layout exposes no views to callers; _localFieldCount is the
   * number of observable slots a subclass tracks.
   */
  public CadresDocumentsVacationsCellTextWithValueBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Left abstract so the subclass can mark itself dirty and request a rebind when the view model
   * is replaced.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable TextWithValueCell ViewModel);
  @androidx.annotation.Nullable
  public TextWithValueCell getViewModel() {
    // Returns the stored reference, null until setViewModel is called.
    return mViewModel;
  }
  @androidx.annotation.NonNull
  public static CadresDocumentsVacationsCellTextWithValueBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static CadresDocumentsVacationsCellTextWithValueBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static CadresDocumentsVacationsCellTextWithValueBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static CadresDocumentsVacationsCellTextWithValueBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
      // With attachToRoot false, root only supplies layout parameters and the inflated view is not
      // added to it.
      return androidx.databinding.ViewDataBinding.<CadresDocumentsVacationsCellTextWithValueBinding>inflateInternal(inflater, ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_text_with_value, root, attachToRoot, bindingComponent);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static CadresDocumentsVacationsCellTextWithValueBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return androidx.databinding.ViewDataBinding.<CadresDocumentsVacationsCellTextWithValueBinding>inflateInternal(inflater, ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_text_with_value, null, false, bindingComponent);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static CadresDocumentsVacationsCellTextWithValueBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
    // The view is expected to be the root of the text-with-value layout; the result is cast to
    // this type.
    return (CadresDocumentsVacationsCellTextWithValueBinding)bind(bindingComponent, view, ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_text_with_value);
  }
}
