/*
 * Declares the binding for the vacation period cell layout. It holds the single periodWithComment
 * view and the PeriodWithCommentCell view model, and leaves setViewModel to a subclass that
 * triggers the rebind. The inflate methods create the layout through inflateInternal with the
 * default binding component, and bind wraps a view already inflated from that layout. Reading the
 * view model back returns the value last set, or null before any set.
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
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PeriodWithCommentCell;
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod;

public abstract class CadresDocumentsVacationsCellPeriodBinding extends ViewDataBinding {
  /**
   * Fixed at construction from the mapped layout view and never reassigned.
   */
  @NonNull
  public final VacationPeriod periodWithComment;

  /**
   * Bindable, so notifications for viewModel map to this field; the subclass assigns it directly.
   */
  @Bindable
  protected PeriodWithCommentCell mViewModel;

  public CadresDocumentsVacationsCellPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VacationPeriod periodWithComment) {
    // _localFieldCount is how many observables the base class tracks; it is zero for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.periodWithComment = periodWithComment;
  }

  /**
   * Implementations mark the binding dirty, so the period view's paddings are reapplied on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable PeriodWithCommentCell viewModel);

  @Nullable
  public PeriodWithCommentCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CadresDocumentsVacationsCellPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsVacationsCellPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<CadresDocumentsVacationsCellPeriodBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_period, root, attachToRoot, component);
  }

  @NonNull
  public static CadresDocumentsVacationsCellPeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsVacationsCellPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CadresDocumentsVacationsCellPeriodBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_period, null, false, component);
  }

  public static CadresDocumentsVacationsCellPeriodBinding bind(@NonNull View view) {
    // Only valid on views inflated from the period layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CadresDocumentsVacationsCellPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (CadresDocumentsVacationsCellPeriodBinding)bind(component, view, R.layout.cadres_documents_vacations_cell_period);
  }
}
