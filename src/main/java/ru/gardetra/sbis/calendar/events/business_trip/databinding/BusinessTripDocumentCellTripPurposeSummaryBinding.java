/*
 * Declares the binding for the trip-purpose summary cell. It exposes the container LinearLayout
 * and the text view inside it, holds the current TripPurposeDocumentSummaryCell, and provides
 * static bind and inflate factories tied to business_trip_document_cell_trip_purpose_summary.
 * Factories without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated overloads, which cast the ViewDataBinding result to this type. Writing values
 * into the views is left to the subclass's setViewModel.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.TripPurposeDocumentSummaryCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class BusinessTripDocumentCellTripPurposeSummaryBinding extends ViewDataBinding {
  /**
   * The subclass fills this from binding slot 0, the layout's root, so the visibility it receives
   * governs the whole cell rather than just the text.
   */
  @NonNull
  public final LinearLayout businessTripDocumentTripPurposeContainer;

  @NonNull
  public final SbisTextView businessTripDocumentTripPurposeText;

  /**
   * Kept for getViewModel and for BR.viewModel notifications; it stays null until setViewModel is
   * first called.
   */
  @Bindable
  protected TripPurposeDocumentSummaryCell mViewModel;

  public BusinessTripDocumentCellTripPurposeSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout businessTripDocumentTripPurposeContainer,
      SbisTextView businessTripDocumentTripPurposeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTripDocumentTripPurposeContainer = businessTripDocumentTripPurposeContainer;
    this.businessTripDocumentTripPurposeText = businessTripDocumentTripPurposeText;
  }

  public abstract void setViewModel(@Nullable TripPurposeDocumentSummaryCell viewModel);

  @Nullable
  public TripPurposeDocumentSummaryCell getViewModel() {
    return mViewModel;
  }

  /**
   * Expects the root of the trip-purpose summary layout and binds it with the default component.
   */
  public static BusinessTripDocumentCellTripPurposeSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessTripDocumentCellTripPurposeSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BusinessTripDocumentCellTripPurposeSummaryBinding)bind(component, view, R.layout.business_trip_document_cell_trip_purpose_summary);
  }

  @NonNull
  public static BusinessTripDocumentCellTripPurposeSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessTripDocumentCellTripPurposeSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BusinessTripDocumentCellTripPurposeSummaryBinding)inflateInternal(inflater, R.layout.business_trip_document_cell_trip_purpose_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller has to add getRoot() to a container.
   */
  @NonNull
  public static BusinessTripDocumentCellTripPurposeSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessTripDocumentCellTripPurposeSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BusinessTripDocumentCellTripPurposeSummaryBinding)inflateInternal(inflater, R.layout.business_trip_document_cell_trip_purpose_summary, null, false, component);
  }
}
