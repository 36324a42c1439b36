/*
 * Declares the view fields and the bindable view model for a single record row within a company in
 * the record book, plus static helpers that inflate or bind the
 * cadres_empl_rec_book_record_item_view layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the overloads without a component take
 * DataBindingUtil.getDefaultComponent(). The binding subclass implements setViewModel and maps the
 * EmploymentCompanyDetailsRecordVM values onto the six views. Callers inflate or bind first and
 * then set the model.
 */
package ru.gardetra.sbis.cadres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres.R;
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.cell.EmploymentCompanyDetailsRecordVM;

/**
 * The six view fields are final and set once in the constructor, so a binding instance stays tied
 * to one inflated view tree.
 */
public abstract class CadresEmplRecBookRecordItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cadresRecordbookRecordCancelled;

  @NonNull
  public final ConstraintLayout cadresRecordbookRecordContainer;

  @NonNull
  public final TextView cadresRecordbookRecordDate;

  @NonNull
  public final TextView cadresRecordbookRecordDepartment;

  @NonNull
  public final TextView cadresRecordbookRecordPosition;

  @NonNull
  public final TextView cadresRecordbookRecordType;

  /**
   * Set only through setViewModel; it stays null until a model is given.
   */
  @Bindable
  protected EmploymentCompanyDetailsRecordVM mViewModel;

  /**
   * Receives the views already located in the layout; _localFieldCount counts the observable
   * fields the subclass watches.
   */
  public CadresEmplRecBookRecordItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cadresRecordbookRecordCancelled,
      ConstraintLayout cadresRecordbookRecordContainer, TextView cadresRecordbookRecordDate,
      TextView cadresRecordbookRecordDepartment, TextView cadresRecordbookRecordPosition,
      TextView cadresRecordbookRecordType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cadresRecordbookRecordCancelled = cadresRecordbookRecordCancelled;
    this.cadresRecordbookRecordContainer = cadresRecordbookRecordContainer;
    this.cadresRecordbookRecordDate = cadresRecordbookRecordDate;
    this.cadresRecordbookRecordDepartment = cadresRecordbookRecordDepartment;
    this.cadresRecordbookRecordPosition = cadresRecordbookRecordPosition;
    this.cadresRecordbookRecordType = cadresRecordbookRecordType;
  }

  /**
   * Implemented by the subclass, which stores the model, flags it as changed and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable EmploymentCompanyDetailsRecordVM viewModel);

  @Nullable
  public EmploymentCompanyDetailsRecordVM getViewModel() {
    // Returns the stored model as is, possibly null.
    return mViewModel;
  }

  @NonNull
  public static CadresEmplRecBookRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default binding component so adapters registered on it are used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresEmplRecBookRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is attached to parent only if attachToParent is true; parent still provides layout
    // parameters.
    return ViewDataBinding.<CadresEmplRecBookRecordItemViewBinding>inflateInternal(inflater, R.layout.cadres_empl_rec_book_record_item_view, parent, attachToParent, component);
  }

  @NonNull
  public static CadresEmplRecBookRecordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresEmplRecBookRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving it to the caller to add the root view to a
    // container.
    return ViewDataBinding.<CadresEmplRecBookRecordItemViewBinding>inflateInternal(inflater, R.layout.cadres_empl_rec_book_record_item_view, null, false, component);
  }

  public static CadresEmplRecBookRecordItemViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CadresEmplRecBookRecordItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from cadres_empl_rec_book_record_item_view.
    return (CadresEmplRecBookRecordItemViewBinding)bind(component, view, R.layout.cadres_empl_rec_book_record_item_view);
  }
}
