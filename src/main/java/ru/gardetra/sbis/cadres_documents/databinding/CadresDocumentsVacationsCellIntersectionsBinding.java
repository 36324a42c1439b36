/*
 * Declares the binding for the vacation intersections cell layout. It holds the single
 * intersections view taken from that layout and the IntersectionsCell view model, and leaves
 * setViewModel to a subclass that schedules the rebind. The static inflate methods build the
 * layout through inflateInternal with the default binding component, and bind wraps a view already
 * inflated from the same layout. Callers create the binding first and then set the view model.
 * Reading the view model back returns whatever was last stored, or null before any set.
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
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.IntersectionsCell;
import ru.gardetra.sbis.calendar.events.vacation.view.intersection.VacationIntersectionImpl;

public abstract class CadresDocumentsVacationsCellIntersectionsBinding extends ViewDataBinding {
  /**
   * Fixed at construction from the mapped layout view and never reassigned for the life of the
   * binding.
   */
  @NonNull
  public final VacationIntersectionImpl intersections;

  /**
   * Bindable, so notifications for viewModel refer to this field; protected so the subclass
   * assigns it directly in setViewModel.
   */
  @Bindable
  protected IntersectionsCell mViewModel;

  public CadresDocumentsVacationsCellIntersectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VacationIntersectionImpl intersections) {
    // _localFieldCount is how many observables the base class may track; the subclass passes zero
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.intersections = intersections;
  }

  /**
   * Implementations store the cell and mark the binding dirty, so the next pass rereads the cell's
   * paddings.
   */
  public abstract void setViewModel(@Nullable IntersectionsCell viewModel);

  @Nullable
  public IntersectionsCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CadresDocumentsVacationsCellIntersectionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsVacationsCellIntersectionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params, and the caller must add the
    // view itself.
    return ViewDataBinding.<CadresDocumentsVacationsCellIntersectionsBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_intersections, root, attachToRoot, component);
  }

  @NonNull
  public static CadresDocumentsVacationsCellIntersectionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsVacationsCellIntersectionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<CadresDocumentsVacationsCellIntersectionsBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_intersections, null, false, component);
  }

  public static CadresDocumentsVacationsCellIntersectionsBinding bind(@NonNull View view) {
    // Only valid on a view inflated from the intersections layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CadresDocumentsVacationsCellIntersectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (CadresDocumentsVacationsCellIntersectionsBinding)bind(component, view, R.layout.cadres_documents_vacations_cell_intersections);
  }
}
