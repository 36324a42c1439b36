/*
 * Binding for the mobilization period cell layout. It keeps the layout's four child views as final
 * fields and holds the bound MobilizationPeriodCell. Callers obtain an instance through the static
 * inflate and bind methods. The shorter overloads fill in DataBindingUtil's default component and
 * hand off to the component-taking versions, which pass this layout's resource id to
 * ViewDataBinding. A concrete subclass supplies setViewModel and decides how the model reaches the
 * views.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.MobilizationPeriodCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CadresDocumentsVacationsCellPeriodMobilizationBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView days;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SbisTextView pencil;

  @NonNull
  public final SbisTextView period;

  @Bindable
  protected MobilizationPeriodCell mViewModel;

  /**
   * The view references arrive already looked up from the inflated layout. _localFieldCount goes
   * to ViewDataBinding and sizes the slots the subclass uses for observing model fields.
   */
  public CadresDocumentsVacationsCellPeriodMobilizationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SbisTextView days, Guideline guideline, SbisTextView pencil,
      SbisTextView period) {
    super(_bindingComponent, _root, _localFieldCount);
    this.days = days;
    this.guideline = guideline;
    this.pencil = pencil;
    this.period = period;
  }

  /**
   * Implementations must store the model and schedule a rebind; nothing in this class pushes
   * values into the views.
   */
  public abstract void setViewModel(@Nullable MobilizationPeriodCell viewModel);

  @Nullable
  public MobilizationPeriodCell getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static CadresDocumentsVacationsCellPeriodMobilizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static CadresDocumentsVacationsCellPeriodMobilizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this same layout, since the layout id is checked against it on
   * binding.
   */
  @NonNull
  public static CadresDocumentsVacationsCellPeriodMobilizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CadresDocumentsVacationsCellPeriodMobilizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it.
    return ViewDataBinding.<CadresDocumentsVacationsCellPeriodMobilizationBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_period_mobilization, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CadresDocumentsVacationsCellPeriodMobilizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CadresDocumentsVacationsCellPeriodMobilizationBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_period_mobilization, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CadresDocumentsVacationsCellPeriodMobilizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving this layout id to a subclass of this type.
    return (CadresDocumentsVacationsCellPeriodMobilizationBinding)bind(component, view, R.layout.cadres_documents_vacations_cell_period_mobilization);
  }
}
