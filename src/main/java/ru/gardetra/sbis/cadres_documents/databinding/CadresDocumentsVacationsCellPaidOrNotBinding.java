/*
 * Declares the binding for the paid-or-not vacation cell layout. It exposes the four text views of
 * that layout, forPrefix, paidText, value and valueType, along with the PaidOrNotCell view model
 * that a subclass applies to them. The static inflate methods build the layout with
 * inflateInternal and the default binding component. bind wraps a view that was already inflated
 * from the same layout. Callers create the binding and then set the view model, which the subclass
 * turns into a scheduled rebind.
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
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PaidOrNotCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CadresDocumentsVacationsCellPaidOrNotBinding extends ViewDataBinding {
  /**
   * Each text view is fixed at construction from the mapped layout views and never reassigned.
   */
  @NonNull
  public final SbisTextView forPrefix;

  @NonNull
  public final SbisTextView paidText;

  @NonNull
  public final SbisTextView value;

  @NonNull
  public final SbisTextView valueType;

  /**
   * Bindable, so notifications for viewModel map to this field; subclasses assign it in
   * setViewModel.
   */
  @Bindable
  protected PaidOrNotCell mViewModel;

  public CadresDocumentsVacationsCellPaidOrNotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView forPrefix, SbisTextView paidText, SbisTextView value,
      SbisTextView valueType) {
    // _localFieldCount is how many observables the base class tracks; the subclass passes two, for
    // the paid-or-not text and its colour.
    super(_bindingComponent, _root, _localFieldCount);
    this.forPrefix = forPrefix;
    this.paidText = paidText;
    this.value = value;
    this.valueType = valueType;
  }

  /**
   * Implementations store the cell and mark the binding dirty, so text, colours, visibility and
   * the click listener are reread.
   */
  public abstract void setViewModel(@Nullable PaidOrNotCell viewModel);

  @Nullable
  public PaidOrNotCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CadresDocumentsVacationsCellPaidOrNotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsVacationsCellPaidOrNotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params, and the caller adds the view.
    return ViewDataBinding.<CadresDocumentsVacationsCellPaidOrNotBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_paid_or_not, root, attachToRoot, component);
  }

  @NonNull
  public static CadresDocumentsVacationsCellPaidOrNotBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsVacationsCellPaidOrNotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<CadresDocumentsVacationsCellPaidOrNotBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_paid_or_not, null, false, component);
  }

  public static CadresDocumentsVacationsCellPaidOrNotBinding bind(@NonNull View view) {
    // The view must come from the paid-or-not layout for the base bind to map it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CadresDocumentsVacationsCellPaidOrNotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (CadresDocumentsVacationsCellPaidOrNotBinding)bind(component, view, R.layout.cadres_documents_vacations_cell_paid_or_not);
  }
}
