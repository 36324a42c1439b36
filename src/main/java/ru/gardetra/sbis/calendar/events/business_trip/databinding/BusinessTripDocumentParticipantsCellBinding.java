/*
 * Declares the data-binding contract for the participants cell layout: a bindable ParticipantsCell
 * view model with a getter and an abstract setter, plus static factories. Every inflate overload
 * ends in inflateInternal with the participants cell layout id. bind passes the view and that same
 * id to ViewDataBinding's bind and casts the result. Overloads without a component fill it from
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
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ParticipantsCell;

public abstract class BusinessTripDocumentParticipantsCellBinding extends ViewDataBinding {
  /**
   * Held here so getViewModel works for every subclass; subclasses assign it in setViewModel.
   */
  @Bindable
  protected ParticipantsCell mViewModel;

  public BusinessTripDocumentParticipantsCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ParticipantsCell getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ParticipantsCell viewModel);

  @NonNull
  public static BusinessTripDocumentParticipantsCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessTripDocumentParticipantsCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessTripDocumentParticipantsCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the participants cell layout and creates its binding in one step, typed as this
    // class through the type argument.
    return ViewDataBinding.<BusinessTripDocumentParticipantsCellBinding>inflateInternal(inflater, R.layout.business_trip_document_participants_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusinessTripDocumentParticipantsCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BusinessTripDocumentParticipantsCellBinding>inflateInternal(inflater, R.layout.business_trip_document_participants_cell, null, false, component);
  }

  public static BusinessTripDocumentParticipantsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessTripDocumentParticipantsCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which layout the view belongs to; the returned binding is
    // cast to this type.
    return (BusinessTripDocumentParticipantsCellBinding)bind(component, view, R.layout.business_trip_document_participants_cell);
  }
}
