/*
 * Wraps the tax-child cell layout as a data-binding object. The wrapper holds that layout's seven
 * views as final fields and keeps the bound TaxChildCell in mViewModel. Subclasses must supply
 * setViewModel, which fills mViewModel and schedules the views to be refreshed. The static
 * factories without a component argument use DataBindingUtil's default component and pass it to
 * the overloads that take one. Those overloads call ViewDataBinding's inflateInternal or bind with
 * the my_documents_statements_cell_tax_child layout, so the view tree they get must come from that
 * layout.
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
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxChildCell;

public abstract class MyDocumentsStatementsCellTaxChildBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView myDocumentsStatementsCellTaxChildComment;

  @NonNull
  public final DateInputView myDocumentsStatementsCellTaxChildDate;

  @NonNull
  public final FrameLayout myDocumentsStatementsCellTaxChildDateClick;

  @NonNull
  public final TextInputView myDocumentsStatementsCellTaxChildFio;

  @NonNull
  public final FrameLayout myDocumentsStatementsCellTaxChildFioClick;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellTaxChildLayout;

  @NonNull
  public final ValueSelectionInputView myDocumentsStatementsCellTaxChildOrder;

  /**
   * Holds the cell whose observable fields feed the views. Only setViewModel writes it, so it
   * stays null until a cell is bound, and getViewModel then returns null.
   */
  @Bindable
  protected TaxChildCell mViewModel;

  /**
   * The caller must pass each view already found in the root in this exact parameter order. The
   * fields are final and are assigned only here, so a wrong order would leave a view of the wrong
   * kind under a field for the life of the binding. The local field count tells the base class how
   * many observables it may register.
   */
  public MyDocumentsStatementsCellTaxChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView myDocumentsStatementsCellTaxChildComment,
      DateInputView myDocumentsStatementsCellTaxChildDate,
      FrameLayout myDocumentsStatementsCellTaxChildDateClick,
      TextInputView myDocumentsStatementsCellTaxChildFio,
      FrameLayout myDocumentsStatementsCellTaxChildFioClick,
      ConstraintLayout myDocumentsStatementsCellTaxChildLayout,
      ValueSelectionInputView myDocumentsStatementsCellTaxChildOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellTaxChildComment = myDocumentsStatementsCellTaxChildComment;
    this.myDocumentsStatementsCellTaxChildDate = myDocumentsStatementsCellTaxChildDate;
    this.myDocumentsStatementsCellTaxChildDateClick = myDocumentsStatementsCellTaxChildDateClick;
    this.myDocumentsStatementsCellTaxChildFio = myDocumentsStatementsCellTaxChildFio;
    this.myDocumentsStatementsCellTaxChildFioClick = myDocumentsStatementsCellTaxChildFioClick;
    this.myDocumentsStatementsCellTaxChildLayout = myDocumentsStatementsCellTaxChildLayout;
    this.myDocumentsStatementsCellTaxChildOrder = myDocumentsStatementsCellTaxChildOrder;
  }

  /**
   * Implementations must store the cell in mViewModel and request a rebind, because getViewModel
   * reads that field directly.
   */
  public abstract void setViewModel(@Nullable TaxChildCell viewModel);

  @Nullable
  public TaxChildCell getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static MyDocumentsStatementsCellTaxChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container until it is added somewhere.
   */
  @NonNull
  public static MyDocumentsStatementsCellTaxChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of the tax-child cell layout, because the layout id used
   * for the lookup is fixed.
   */
  @NonNull
  public static MyDocumentsStatementsCellTaxChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but the binding component is passed explicitly instead of
   * the default one.
   */
  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTaxChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellTaxChildBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTaxChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellTaxChildBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_child, null, false, component);
  }

  /**
   * The cast to this type works only when the view was inflated from the tax-child cell layout.
   */
  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTaxChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyDocumentsStatementsCellTaxChildBinding)bind(component, view, R.layout.my_documents_statements_cell_tax_child);
  }
}
