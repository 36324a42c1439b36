/*
 * Binding for the detailed position item layout. It exposes nine text views as final fields and
 * holds a PositionCell, the same model type the short position item binding uses. Instances come
 * from the static inflate and bind methods. The short forms add DataBindingUtil's default
 * component, and the component-taking forms pass this layout's resource id to ViewDataBinding.
 * Copying model values into these views is left to a concrete subclass that implements
 * setViewModel.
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
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CadresDocumentsVacationsCellPositionItemDetailedBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView ground;

  @NonNull
  public final SbisTextView groundMore;

  @NonNull
  public final SbisTextView more;

  @NonNull
  public final SbisTextView plannedText;

  @NonNull
  public final SbisTextView position;

  @NonNull
  public final SbisTextView value;

  @NonNull
  public final SbisTextView valueType;

  @NonNull
  public final SbisTextView warningIcon;

  @NonNull
  public final SbisTextView workingPeriodText;

  @Bindable
  protected PositionCell mViewModel;

  /**
   * All nine views are passed in already resolved from the inflated layout. _localFieldCount goes
   * to ViewDataBinding and sizes the observer slots the subclass registers model fields in.
   */
  public CadresDocumentsVacationsCellPositionItemDetailedBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SbisTextView ground, SbisTextView groundMore,
      SbisTextView more, SbisTextView plannedText, SbisTextView position, SbisTextView value,
      SbisTextView valueType, SbisTextView warningIcon, SbisTextView workingPeriodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ground = ground;
    this.groundMore = groundMore;
    this.more = more;
    this.plannedText = plannedText;
    this.position = position;
    this.value = value;
    this.valueType = valueType;
    this.warningIcon = warningIcon;
    this.workingPeriodText = workingPeriodText;
  }

  /**
   * An implementation must store the model and request a rebind; nothing here pushes values to the
   * views.
   */
  public abstract void setViewModel(@Nullable PositionCell viewModel);

  @Nullable
  public PositionCell getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static CadresDocumentsVacationsCellPositionItemDetailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so the returned root has no container
   * layout parameters.
   */
  @NonNull
  public static CadresDocumentsVacationsCellPositionItemDetailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of this same layout, because binding is resolved by this
   * layout id.
   */
  @NonNull
  public static CadresDocumentsVacationsCellPositionItemDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CadresDocumentsVacationsCellPositionItemDetailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding instance created
    // for it.
    return ViewDataBinding.<CadresDocumentsVacationsCellPositionItemDetailedBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_position_item_detailed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CadresDocumentsVacationsCellPositionItemDetailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<CadresDocumentsVacationsCellPositionItemDetailedBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_position_item_detailed, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CadresDocumentsVacationsCellPositionItemDetailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding mapping this layout id to a subclass of this type. A view
    // from another layout does not produce this binding.
    return (CadresDocumentsVacationsCellPositionItemDetailedBinding)bind(component, view, R.layout.cadres_documents_vacations_cell_position_item_detailed);
  }
}
