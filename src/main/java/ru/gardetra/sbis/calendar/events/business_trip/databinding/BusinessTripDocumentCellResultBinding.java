/*
 * Declares the typed handle for the result cell layout: it exposes no view fields, only the
 * ResultCell last assigned, with inflate and bind overloads that resolve to ViewDataBinding
 * helpers using R.layout.business_trip_document_cell_result. A concrete subclass implements
 * setViewModel and wires the cell to the input view inside the layout.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ResultCell;

public abstract class BusinessTripDocumentCellResultBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; read back through getViewModel.
   */
  @Bindable
  protected ResultCell mViewModel;

  /**
   * Takes no view arguments, since no view in this layout is exposed as a field; the input view
   * stays private to the concrete class.
   */
  public BusinessTripDocumentCellResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ResultCell getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete class, which records the cell and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ResultCell viewModel);

  @NonNull
  public static BusinessTripDocumentCellResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; attachToParent true adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessTripDocumentCellResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessTripDocumentCellResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessTripDocumentCellResultBinding>inflateInternal(inflater, R.layout.business_trip_document_cell_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BusinessTripDocumentCellResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BusinessTripDocumentCellResultBinding>inflateInternal(inflater, R.layout.business_trip_document_cell_result, parent, attachToParent, component);
  }

  public static BusinessTripDocumentCellResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessTripDocumentCellResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the returned binding.
    return (BusinessTripDocumentCellResultBinding)bind(component, view, R.layout.business_trip_document_cell_result);
  }
}
