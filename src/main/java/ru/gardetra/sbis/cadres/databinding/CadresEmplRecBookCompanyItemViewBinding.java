/*
 * Declares the view fields and the bindable view model for the company row of the record book
 * list, plus static helpers that inflate or bind the cadres_empl_rec_book_company_item_view
 * layout. Every inflate overload passes the same layout id to ViewDataBinding.inflateInternal, and
 * the overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The binding subclass implements setViewModel and decides
 * how the model's values reach the five views. Callers inflate or bind first, then set a view
 * model, and the views are updated from it afterwards.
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
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.cell.EmploymentCompanyRecordVM;

public abstract class CadresEmplRecBookCompanyItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cadresRecordbookCompanyDates;

  @NonNull
  public final ConstraintLayout cadresRecordbookCompanyItemContainer;

  @NonNull
  public final TextView cadresRecordbookCompanyName;

  @NonNull
  public final TextView cadresRecordbookCompanyPeriod;

  @NonNull
  public final TextView cadresRecordbookCompanyPosition;

  /**
   * Holds the model most recently passed to setViewModel; it stays null until one is set.
   */
  @Bindable
  protected EmploymentCompanyRecordVM mViewModel;

  /**
   * Receives the five views already located in the inflated tree; _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  public CadresEmplRecBookCompanyItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cadresRecordbookCompanyDates,
      ConstraintLayout cadresRecordbookCompanyItemContainer,
      TextView cadresRecordbookCompanyName, TextView cadresRecordbookCompanyPeriod,
      TextView cadresRecordbookCompanyPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cadresRecordbookCompanyDates = cadresRecordbookCompanyDates;
    this.cadresRecordbookCompanyItemContainer = cadresRecordbookCompanyItemContainer;
    this.cadresRecordbookCompanyName = cadresRecordbookCompanyName;
    this.cadresRecordbookCompanyPeriod = cadresRecordbookCompanyPeriod;
    this.cadresRecordbookCompanyPosition = cadresRecordbookCompanyPosition;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable EmploymentCompanyRecordVM viewModel);

  /**
   * Returns the stored model without any copy or check, so it may be null.
   */
  @Nullable
  public EmploymentCompanyRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CadresEmplRecBookCompanyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component so custom adapters registered there still apply.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresEmplRecBookCompanyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The view is attached to parent only when attachToParent is true; parent is still used for
    // layout parameters.
    return ViewDataBinding.<CadresEmplRecBookCompanyItemViewBinding>inflateInternal(inflater, R.layout.cadres_empl_rec_book_company_item_view, parent, attachToParent, component);
  }

  @NonNull
  public static CadresEmplRecBookCompanyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresEmplRecBookCompanyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<CadresEmplRecBookCompanyItemViewBinding>inflateInternal(inflater, R.layout.cadres_empl_rec_book_company_item_view, null, false, component);
  }

  public static CadresEmplRecBookCompanyItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CadresEmplRecBookCompanyItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast relies on the view coming from
    // cadres_empl_rec_book_company_item_view.
    return (CadresEmplRecBookCompanyItemViewBinding)bind(component, view, R.layout.cadres_empl_rec_book_company_item_view);
  }
}
