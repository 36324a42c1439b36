/*
 * Declares the typed handle for the period and duration cell layout: five text views for title,
 * cancellation, period, duration and correction reason, plus the PeriodCell last assigned. The
 * inflate and bind overloads all resolve to ViewDataBinding helpers using
 * R.layout.business_trip_document_cell_period_and_duration. A concrete subclass implements
 * setViewModel to push the cell into the views.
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
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.PeriodCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class BusinessTripDocumentCellPeriodAndDurationBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView businessTripDocumentCorrectionReason;

  @NonNull
  public final SbisTextView documentCancelled;

  @NonNull
  public final SbisTextView documentDuration;

  @NonNull
  public final SbisTextView documentPeriod;

  @NonNull
  public final SbisTextView documentTitle;

  /**
   * Null until setViewModel runs; getViewModel hands back this reference unchanged.
   */
  @Bindable
  protected PeriodCell mViewModel;

  /**
   * Stores the located views in final fields; arguments are positional, so their order must match
   * how the concrete class unpacks its bindings array.
   */
  public BusinessTripDocumentCellPeriodAndDurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView businessTripDocumentCorrectionReason,
      SbisTextView documentCancelled, SbisTextView documentDuration, SbisTextView documentPeriod,
      SbisTextView documentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTripDocumentCorrectionReason = businessTripDocumentCorrectionReason;
    this.documentCancelled = documentCancelled;
    this.documentDuration = documentDuration;
    this.documentPeriod = documentPeriod;
    this.documentTitle = documentTitle;
  }

  @Nullable
  public PeriodCell getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete class, which records the cell and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PeriodCell viewModel);

  /**
   * Forwards with the default binding component; attachToParent true adds the root to parent.
   */
  @NonNull
  public static BusinessTripDocumentCellPeriodAndDurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessTripDocumentCellPeriodAndDurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessTripDocumentCellPeriodAndDurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BusinessTripDocumentCellPeriodAndDurationBinding>inflateInternal(inflater, R.layout.business_trip_document_cell_period_and_duration, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BusinessTripDocumentCellPeriodAndDurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessTripDocumentCellPeriodAndDurationBinding>inflateInternal(inflater, R.layout.business_trip_document_cell_period_and_duration, parent, attachToParent, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static BusinessTripDocumentCellPeriodAndDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessTripDocumentCellPeriodAndDurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (BusinessTripDocumentCellPeriodAndDurationBinding)bind(component, view, R.layout.business_trip_document_cell_period_and_duration);
  }
}
