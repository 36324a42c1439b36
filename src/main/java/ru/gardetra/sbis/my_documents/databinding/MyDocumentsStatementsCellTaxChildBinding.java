/*
 * Connects the views of layout my_documents_statements_cell_tax_child to a TaxChildCell model. It
 * holds the model and seven view references, and its static factories either inflate that layout
 * or attach to a view already built from it, casting the result to this type. The concrete
 * subclass does the work of storing the model and pushing its values into the views, while
 * getViewModel only returns the stored field.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxChildCell;

public abstract class MyDocumentsStatementsCellTaxChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView myDocumentsStatementsCellTaxChildComment;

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
   * The current model, read by getViewModel and by the subclass's edit listeners each time they
   * fire; the shown subclass assigns it only in setViewModel, and it is null until then.
   */
  @Bindable
  public TaxChildCell mViewModel;

  /**
   * The views arrive already looked up and are only stored here; _localFieldCount goes to the base
   * class, and the shown subclass passes 9, one slot per observable model field it watches.
   */
  public MyDocumentsStatementsCellTaxChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView myDocumentsStatementsCellTaxChildComment,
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
   * The subclass stores the model, marks every binding stale and schedules a rebind, so the views
   * change on the next pass, not during this call.
   */
  public abstract void setViewModel(@Nullable TaxChildCell viewModel);

  @Nullable
  public TaxChildCell getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form, using the process-wide default binding component.
   */
  @NonNull
  public static MyDocumentsStatementsCellTaxChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTaxChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds because this layout resource maps to this binding type; when attachToParent
    // is true the root is added to parent before returning.
    return (MyDocumentsStatementsCellTaxChildBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.my_documents_statements_cell_tax_child, parent, attachToParent, component);
  }

  @NonNull
  public static MyDocumentsStatementsCellTaxChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument form and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellTaxChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the root is left detached, and any layout
    // parameters declared on the root element are not applied by the inflater.
    return (MyDocumentsStatementsCellTaxChildBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.my_documents_statements_cell_tax_child, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static MyDocumentsStatementsCellTaxChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellTaxChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of my_documents_statements_cell_tax_child, or the lookup
    // under that resource id cannot yield this type.
    return (MyDocumentsStatementsCellTaxChildBinding) ViewDataBinding.bind(component, view,
        R.layout.my_documents_statements_cell_tax_child);
  }
}
