/*
 * Declares the binding for the section-title cell layout. It exposes the title and sub-text views,
 * keeps the current SectionTitleCell, and offers static factories that either bind an existing
 * view or inflate business_trip_document_cell_section_title. Each factory without a component
 * argument fills in DataBindingUtil's default component and delegates to the overload that takes
 * one. That overload casts the ViewDataBinding result to this type, and the subclass writes the
 * values into the views through setViewModel.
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
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.SectionTitleCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class BusinessTripDocumentCellSectionTitleBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView businessTripDocumentSectionSubText;

  @NonNull
  public final SbisTextView businessTripDocumentSectionTitle;

  @Bindable
  protected SectionTitleCell mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0,
   * so nothing inside the cell is observed.
   */
  public BusinessTripDocumentCellSectionTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView businessTripDocumentSectionSubText,
      SbisTextView businessTripDocumentSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTripDocumentSectionSubText = businessTripDocumentSectionSubText;
    this.businessTripDocumentSectionTitle = businessTripDocumentSectionTitle;
  }

  public abstract void setViewModel(@Nullable SectionTitleCell viewModel);

  @Nullable
  public SectionTitleCell getViewModel() {
    return mViewModel;
  }

  /**
   * Expects the root view of business_trip_document_cell_section_title and binds it with the
   * default component.
   */
  public static BusinessTripDocumentCellSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessTripDocumentCellSectionTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BusinessTripDocumentCellSectionTitleBinding)bind(component, view, R.layout.business_trip_document_cell_section_title);
  }

  @NonNull
  public static BusinessTripDocumentCellSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessTripDocumentCellSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BusinessTripDocumentCellSectionTitleBinding)inflateInternal(inflater, R.layout.business_trip_document_cell_section_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a container
   * itself, and parent layout params from the XML root are not applied.
   */
  @NonNull
  public static BusinessTripDocumentCellSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessTripDocumentCellSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BusinessTripDocumentCellSectionTitleBinding)inflateInternal(inflater, R.layout.business_trip_document_cell_section_title, null, false, component);
  }
}
