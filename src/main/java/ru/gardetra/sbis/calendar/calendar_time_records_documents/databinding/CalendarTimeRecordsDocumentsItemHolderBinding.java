/*
 * Declares the typed binding for one document list item: a final field for each view in the item
 * layout, plus a nullable TimeRecordDocument view model that subclasses render. The constructor
 * receives every view already located, so instances come from the static inflate and bind
 * factories. These factories delegate to the data binding library, using either the default
 * component or one the caller supplies. setViewModel is abstract: the concrete subclass stores the
 * value, marks it dirty and schedules a rebind, while getViewModel here returns the last stored
 * value.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.R;
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument;
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.view.CalendarTimeRecordsAdaptiveText;
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.view.TimeRecordsDocumentEllipsizedSpannableText;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CalendarTimeRecordsDocumentsItemHolderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier calendarTimeRecordsDocumentsBarrier;

  @NonNull
  public final Barrier calendarTimeRecordsDocumentsBarrierDesc;

  @NonNull
  public final Barrier calendarTimeRecordsDocumentsBarrierSyns;

  @NonNull
  public final SbisButton calendarTimeRecordsDocumentsButtonPrimary;

  @NonNull
  public final SbisButton calendarTimeRecordsDocumentsButtonSecondary;

  @NonNull
  public final TimeRecordsDocumentEllipsizedSpannableText calendarTimeRecordsDocumentsDescription;

  @NonNull
  public final TextView calendarTimeRecordsDocumentsDocumentTitle1;

  @NonNull
  public final CalendarTimeRecordsAdaptiveText calendarTimeRecordsDocumentsDuration;

  @NonNull
  public final TimeRecordsDocumentEllipsizedSpannableText calendarTimeRecordsDocumentsExtension;

  @NonNull
  public final TextView calendarTimeRecordsDocumentsIcon;

  /**
   * A plain View whose only binding is a visibility toggle, driven by the view model's icon-margin
   * flag.
   */
  @NonNull
  public final View calendarTimeRecordsDocumentsIconMargin;

  @NonNull
  public final TextView calendarTimeRecordsDocumentsIconSync;

  /**
   * The inner ConstraintLayout has an id but no bound expression. The root FrameLayout is not
   * exposed as a field and is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout calendarTimeRecordsDocumentsItem;

  @NonNull
  public final SbisTextView calendarTimeRecordsDocumentsJob;

  @NonNull
  public final TextView calendarTimeRecordsDocumentsMoney;

  @NonNull
  public final TextView calendarTimeRecordsDocumentsSyncStatus;

  @Bindable
  protected TimeRecordDocument mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass listens to; the
   * shown subclass passes 0.
   */
  public CalendarTimeRecordsDocumentsItemHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier calendarTimeRecordsDocumentsBarrier,
      Barrier calendarTimeRecordsDocumentsBarrierDesc,
      Barrier calendarTimeRecordsDocumentsBarrierSyns,
      SbisButton calendarTimeRecordsDocumentsButtonPrimary,
      SbisButton calendarTimeRecordsDocumentsButtonSecondary,
      TimeRecordsDocumentEllipsizedSpannableText calendarTimeRecordsDocumentsDescription,
      TextView calendarTimeRecordsDocumentsDocumentTitle1,
      CalendarTimeRecordsAdaptiveText calendarTimeRecordsDocumentsDuration,
      TimeRecordsDocumentEllipsizedSpannableText calendarTimeRecordsDocumentsExtension,
      TextView calendarTimeRecordsDocumentsIcon, View calendarTimeRecordsDocumentsIconMargin,
      TextView calendarTimeRecordsDocumentsIconSync,
      ConstraintLayout calendarTimeRecordsDocumentsItem,
      SbisTextView calendarTimeRecordsDocumentsJob, TextView calendarTimeRecordsDocumentsMoney,
      TextView calendarTimeRecordsDocumentsSyncStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarTimeRecordsDocumentsBarrier = calendarTimeRecordsDocumentsBarrier;
    this.calendarTimeRecordsDocumentsBarrierDesc = calendarTimeRecordsDocumentsBarrierDesc;
    this.calendarTimeRecordsDocumentsBarrierSyns = calendarTimeRecordsDocumentsBarrierSyns;
    this.calendarTimeRecordsDocumentsButtonPrimary = calendarTimeRecordsDocumentsButtonPrimary;
    this.calendarTimeRecordsDocumentsButtonSecondary = calendarTimeRecordsDocumentsButtonSecondary;
    this.calendarTimeRecordsDocumentsDescription = calendarTimeRecordsDocumentsDescription;
    this.calendarTimeRecordsDocumentsDocumentTitle1 = calendarTimeRecordsDocumentsDocumentTitle1;
    this.calendarTimeRecordsDocumentsDuration = calendarTimeRecordsDocumentsDuration;
    this.calendarTimeRecordsDocumentsExtension = calendarTimeRecordsDocumentsExtension;
    this.calendarTimeRecordsDocumentsIcon = calendarTimeRecordsDocumentsIcon;
    this.calendarTimeRecordsDocumentsIconMargin = calendarTimeRecordsDocumentsIconMargin;
    this.calendarTimeRecordsDocumentsIconSync = calendarTimeRecordsDocumentsIconSync;
    this.calendarTimeRecordsDocumentsItem = calendarTimeRecordsDocumentsItem;
    this.calendarTimeRecordsDocumentsJob = calendarTimeRecordsDocumentsJob;
    this.calendarTimeRecordsDocumentsMoney = calendarTimeRecordsDocumentsMoney;
    this.calendarTimeRecordsDocumentsSyncStatus = calendarTimeRecordsDocumentsSyncStatus;
  }

  /**
   * Accepts null. In the shown subclass a null model leaves every text empty and every flag and
   * int at its default on the next rebind.
   */
  public abstract void setViewModel(@Nullable TimeRecordDocument viewModel);

  @Nullable
  public TimeRecordDocument getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalendarTimeRecordsDocumentsItemHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as the default, and inflates without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarTimeRecordsDocumentsItemHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarTimeRecordsDocumentsItemHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the item layout and lets the data binding library create the
    // concrete binding class for it. The returned object is therefore the subclass, not this
    // abstract type.
    return ViewDataBinding.<CalendarTimeRecordsDocumentsItemHolderBinding>inflateInternal(inflater, R.layout.calendar_time_records_documents_item_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalendarTimeRecordsDocumentsItemHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<CalendarTimeRecordsDocumentsItemHolderBinding>inflateInternal(inflater, R.layout.calendar_time_records_documents_item_holder, null, false, component);
  }

  public static CalendarTimeRecordsDocumentsItemHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarTimeRecordsDocumentsItemHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up or builds the binding for an already inflated item view. The
    // cast assumes that view was inflated from this item layout.
    return (CalendarTimeRecordsDocumentsItemHolderBinding)bind(component, view, R.layout.calendar_time_records_documents_item_holder);
  }
}
