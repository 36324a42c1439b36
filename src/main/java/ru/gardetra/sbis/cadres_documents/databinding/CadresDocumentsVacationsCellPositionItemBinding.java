/*
 * Binding for the position item cell layout. It exposes the layout's four text views and the
 * barrier as final fields and holds the bound PositionCell. Instances are created through the
 * static inflate and bind methods. The short forms add DataBindingUtil's default component and
 * call the versions that pass this layout's resource id to ViewDataBinding. Moving the model's
 * values into the views is left to a concrete subclass through setViewModel.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CadresDocumentsVacationsCellPositionItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView position;

  @NonNull
  public final Barrier positionBarrier;

  @NonNull
  public final SbisTextView provide;

  @NonNull
  public final SbisTextView value;

  @NonNull
  public final SbisTextView valueType;

  @Bindable
  protected PositionCell mViewModel;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount sizes the
   * observer slots that the subclass registers model fields in.
   */
  public CadresDocumentsVacationsCellPositionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView position, Barrier positionBarrier, SbisTextView provide,
      SbisTextView value, SbisTextView valueType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.position = position;
    this.positionBarrier = positionBarrier;
    this.provide = provide;
    this.value = value;
    this.valueType = valueType;
  }

  /**
   * Implementations store the model and request a rebind; this class applies no values itself.
   */
  public abstract void setViewModel(@Nullable PositionCell viewModel);

  @Nullable
  public PositionCell getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and does not receive the
   * view.
   */
  @NonNull
  public static CadresDocumentsVacationsCellPositionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static CadresDocumentsVacationsCellPositionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, since binding goes by this layout id.
   */
  @NonNull
  public static CadresDocumentsVacationsCellPositionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CadresDocumentsVacationsCellPositionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding made for it.
    return ViewDataBinding.<CadresDocumentsVacationsCellPositionItemBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_position_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CadresDocumentsVacationsCellPositionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CadresDocumentsVacationsCellPositionItemBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_position_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CadresDocumentsVacationsCellPositionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding resolves this layout id to this type.
    return (CadresDocumentsVacationsCellPositionItemBinding)bind(component, view, R.layout.cadres_documents_vacations_cell_position_item);
  }
}
