/*
 * Holds typed references to the six views of the tax number and date cell layout and to the
 * TaxNumberAndDateCell bound to it. Its static methods either inflate that layout or wrap a view
 * already inflated from it. The calls that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those fix the layout to
 * R.layout.my_documents_statements_cell_tax_number_and_date. The concrete subclass pushes the
 * model's values into the views; this class only stores the model and hands it back.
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
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxNumberAndDateCell;

public abstract class MyDocumentsStatementsCellTaxNumberAndDateBinding extends ViewDataBinding {
  /**
   * In the subclass this frame receives the model's onDateClick action, while the date input next
   * to it gets only its value, validation status and read-only state.
   */
  @NonNull
  public final FrameLayout myDocumentsStatementsCellTaxNumberAndDateDateClick;

  @NonNull
  public final DateInputView myDocumentsStatementsCellTaxNumberAndDateDateInput;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellTaxNumberAndDateDateText;

  /**
   * Layout root; the subclass applies the cell config's paddings to it.
   */
  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellTaxNumberAndDateLayout;

  @NonNull
  public final TextInputView myDocumentsStatementsCellTaxNumberAndDateNumberInput;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellTaxNumberAndDateNumberText;

  /**
   * Holds the last model given to setViewModel. It is null until one is set or after null is
   * passed, and then the subclass binds empty values.
   */
  @Bindable
  protected TaxNumberAndDateCell mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass can watch at one time. The
   * six views arrive already located in the inflated hierarchy.
   */
  public MyDocumentsStatementsCellTaxNumberAndDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout myDocumentsStatementsCellTaxNumberAndDateDateClick,
      DateInputView myDocumentsStatementsCellTaxNumberAndDateDateInput,
      SbisTextView myDocumentsStatementsCellTaxNumberAndDateDateText,
      ConstraintLayout myDocumentsStatementsCellTaxNumberAndDateLayout,
      TextInputView myDocumentsStatementsCellTaxNumberAndDateNumberInput,
      SbisTextView myDocumentsStatementsCellTaxNumberAndDateNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellTaxNumberAndDateDateClick = myDocumentsStatementsCellTaxNumberAndDateDateClick;
    this.myDocumentsStatementsCellTaxNumberAndDateDateInput = myDocumentsStatementsCellTaxNumberAndDateDateInput;
    this.myDocumentsStatementsCellTaxNumberAndDateDateText = myDocumentsStatementsCellTaxNumberAndDateDateText;
    this.myDocumentsStatementsCellTaxNumberAndDateLayout = myDocumentsStatementsCellTaxNumberAndDateLayout;
    this.myDocumentsStatementsCellTaxNumberAndDateNumberInput = myDocumentsStatementsCellTaxNumberAndDateNumberInput;
    this.myDocumentsStatementsCellTaxNumberAndDateNumberText = myDocumentsStatementsCellTaxNumberAndDateNumberText;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind, so the views
   * change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable TaxNumberAndDateCell viewModel);

  /**
   * Returns null when no model has been set.
   */
  @Nullable
  public TaxNumberAndDateCell getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning: when true, the new root is added to root.
   */
  @NonNull
  public static MyDocumentsStatementsCellTaxNumberAndDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellTaxNumberAndDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from this layout, using the default component.
   */
  public static MyDocumentsStatementsCellTaxNumberAndDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTaxNumberAndDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here, with the layout resource fixed.
    return ViewDataBinding.<MyDocumentsStatementsCellTaxNumberAndDateBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_number_and_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTaxNumberAndDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<MyDocumentsStatementsCellTaxNumberAndDateBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_number_and_date, null, false, component);
  }

  @Deprecated
  public static MyDocumentsStatementsCellTaxNumberAndDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyDocumentsStatementsCellTaxNumberAndDateBinding)bind(component, view, R.layout.my_documents_statements_cell_tax_number_and_date);
  }

}
