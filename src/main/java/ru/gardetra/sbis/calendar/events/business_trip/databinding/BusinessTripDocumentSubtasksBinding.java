/*
 * Declares the data-binding contract for the subtasks layout: a bindable SubtasksCell view model,
 * its getter and an abstract setter, and static factories. Every inflate overload reaches
 * inflateInternal with the subtasks layout id. bind passes the view and that id to
 * ViewDataBinding's bind and casts the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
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
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.SubtasksCell;

public abstract class BusinessTripDocumentSubtasksBinding extends ViewDataBinding {
  /**
   * Kept in the base class so getViewModel works; subclasses assign it in setViewModel.
   */
  @Bindable
  protected SubtasksCell mViewModel;

  public BusinessTripDocumentSubtasksBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public SubtasksCell getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SubtasksCell viewModel);

  @NonNull
  public static BusinessTripDocumentSubtasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessTripDocumentSubtasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessTripDocumentSubtasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the subtasks layout and returns its binding, typed as this class.
    return ViewDataBinding.<BusinessTripDocumentSubtasksBinding>inflateInternal(inflater, R.layout.business_trip_document_subtasks, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusinessTripDocumentSubtasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view.
    return ViewDataBinding.<BusinessTripDocumentSubtasksBinding>inflateInternal(inflater, R.layout.business_trip_document_subtasks, null, false, component);
  }

  public static BusinessTripDocumentSubtasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessTripDocumentSubtasksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which layout the view belongs to; the result is cast to this
    // type.
    return (BusinessTripDocumentSubtasksBinding)bind(component, view, R.layout.business_trip_document_subtasks);
  }
}
