/*
 * Declares the typed handle for the header cell layout: it keeps the company name, creation date
 * and document number text views, a barrier and two guidelines, along with the HeaderCell last
 * assigned. The inflate and bind overloads all end in ViewDataBinding helpers keyed by
 * R.layout.business_trip_document_cell_header. A concrete subclass implements setViewModel and
 * fills the text views from the cell.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.HeaderCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class BusinessTripDocumentCellHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier businessTripDocumentBarrierNumber;

  @NonNull
  public final SbisTextView businessTripDocumentCompanyName;

  @NonNull
  public final SbisTextView businessTripDocumentCreationDate;

  @NonNull
  public final SbisTextView businessTripDocumentDocNumber;

  @NonNull
  public final Guideline businessTripDocumentGuidelineMinWidthCompany;

  @NonNull
  public final Guideline businessTripDocumentGuidelineMinWidthNumber;

  /**
   * Holds the cell whose getters feed the text views; it is null until setViewModel runs, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected HeaderCell mViewModel;

  /**
   * Receives views already found in the inflated layout and keeps them in final fields, so each
   * reference stays fixed for the life of the binding; the argument order is positional and must
   * match how the subclass unpacks its array.
   */
  public BusinessTripDocumentCellHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier businessTripDocumentBarrierNumber,
      SbisTextView businessTripDocumentCompanyName, SbisTextView businessTripDocumentCreationDate,
      SbisTextView businessTripDocumentDocNumber,
      Guideline businessTripDocumentGuidelineMinWidthCompany,
      Guideline businessTripDocumentGuidelineMinWidthNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTripDocumentBarrierNumber = businessTripDocumentBarrierNumber;
    this.businessTripDocumentCompanyName = businessTripDocumentCompanyName;
    this.businessTripDocumentCreationDate = businessTripDocumentCreationDate;
    this.businessTripDocumentDocNumber = businessTripDocumentDocNumber;
    this.businessTripDocumentGuidelineMinWidthCompany = businessTripDocumentGuidelineMinWidthCompany;
    this.businessTripDocumentGuidelineMinWidthNumber = businessTripDocumentGuidelineMinWidthNumber;
  }

  @Nullable
  public HeaderCell getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the concrete class, which records the cell and schedules a rebind so the texts catch
   * up.
   */
  public abstract void setViewModel(@Nullable HeaderCell viewModel);

  /**
   * Forwards with the default binding component; with attachToParent true the root is added to
   * parent.
   */
  @NonNull
  public static BusinessTripDocumentCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessTripDocumentCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessTripDocumentCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessTripDocumentCellHeaderBinding>inflateInternal(inflater, R.layout.business_trip_document_cell_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BusinessTripDocumentCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BusinessTripDocumentCellHeaderBinding>inflateInternal(inflater, R.layout.business_trip_document_cell_header, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from the header layout, using the default component.
   */
  public static BusinessTripDocumentCellHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessTripDocumentCellHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the returned binding to this
    // type.
    return (BusinessTripDocumentCellHeaderBinding)bind(component, view, R.layout.business_trip_document_cell_header);
  }
}
