/*
 * Holds typed references to the six views of the tax professional deduction number and date cell
 * layout and to the TaxProfDeductionNumberAndDateCell bound to it. The views are a date input with
 * a click frame, a number input, two text views and a ConstraintLayout root. Static methods
 * inflate the layout or wrap an existing view; the calls that take no component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * fix the resource to R.layout.my_documents_statements_cell_tax_prof_deduction_number_and_date,
 * and a concrete subclass implements setViewModel.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxProfDeductionNumberAndDateCell;

public abstract class MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding extends ViewDataBinding {
  /**
   * FrameLayout placed over the date area. Its click handling is set by the subclass, not here.
   */
  @NonNull
  public final FrameLayout myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateClick;

  @NonNull
  public final DateInputView myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateText;

  /**
   * Root ConstraintLayout of the inflated layout; it is the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellTaxProfDeductionNumberAndDateLayout;

  @NonNull
  public final TextInputView myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberText;

  /**
   * The last model passed to setViewModel, which can be null. It is kept only so getViewModel can
   * return it.
   */
  @Bindable
  protected TaxProfDeductionNumberAndDateCell mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy and are stored in final fields.
   * _localFieldCount passes the number of observable slots on to ViewDataBinding.
   */
  public MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      FrameLayout myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateClick,
      DateInputView myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput,
      SbisTextView myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateText,
      ConstraintLayout myDocumentsStatementsCellTaxProfDeductionNumberAndDateLayout,
      TextInputView myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput,
      SbisTextView myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateClick = myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateClick;
    this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput = myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput;
    this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateText = myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateText;
    this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateLayout = myDocumentsStatementsCellTaxProfDeductionNumberAndDateLayout;
    this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput = myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput;
    this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberText = myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberText;
  }

  /**
   * The subclass decides how a new model reaches the views. This class only declares the setter so
   * callers can bind through the abstract type.
   */
  public abstract void setViewModel(@Nullable TaxProfDeductionNumberAndDateCell viewModel);

  /**
   * Returns null until a model has been set, or after null has been set.
   */
  @Nullable
  public TaxProfDeductionNumberAndDateCell getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root; when false, root only provides
   * layout parameters.
   */
  @NonNull
  public static MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate calls that take a parent end here.
    return ViewDataBinding.<MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_prof_deduction_number_and_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, which matches the single-argument inflate above.
    return ViewDataBinding.<MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_prof_deduction_number_and_date, null, false, component);
  }

  @Deprecated
  public static MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast gives back this binding type for the fixed layout resource.
    return (MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding)bind(component, view, R.layout.my_documents_statements_cell_tax_prof_deduction_number_and_date);
  }

}
