/*
 * Declares the three views and the view-model slot of the tax address cell layout, together with
 * the static entry points that inflate or bind it. The inflate overloads create the layout and may
 * attach it to a parent, and the bind overloads wrap a view already inflated from this layout.
 * Overloads without a component argument use the default DataBindingComponent. A subclass
 * implements setViewModel and the view updates, keeping the current TaxAddressCell in mViewModel.
 */
package ru.gardetra.sbis.my_documents.databinding;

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

import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxAddressCell;

public abstract class MyDocumentsStatementsCellTaxAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputView myDocumentsStatementsCellTaxAddressInput;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellTaxAddressLayout;

  @NonNull
  public final TextView myDocumentsStatementsCellTaxAddressText;

  @Bindable
  public TaxAddressCell mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register. The
   * three views arrive already located in the inflated layout.
   */
  public MyDocumentsStatementsCellTaxAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputView myDocumentsStatementsCellTaxAddressInput,
      ConstraintLayout myDocumentsStatementsCellTaxAddressLayout,
      TextView myDocumentsStatementsCellTaxAddressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellTaxAddressInput = myDocumentsStatementsCellTaxAddressInput;
    this.myDocumentsStatementsCellTaxAddressLayout = myDocumentsStatementsCellTaxAddressLayout;
    this.myDocumentsStatementsCellTaxAddressText = myDocumentsStatementsCellTaxAddressText;
  }

  public abstract void setViewModel(@Nullable TaxAddressCell viewModel);

  @Nullable
  public TaxAddressCell getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters for the inflated root and
   * the view is not added to it.
   */
  @NonNull
  public static MyDocumentsStatementsCellTaxAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellTaxAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attaching, so the inflated root is left detached with
   * no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellTaxAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellTaxAddressBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_address, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellTaxAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellTaxAddressBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_tax_address, root, attachToRoot, component);
  }

  /**
   * The view must come from this layout, because the returned binding is cast to this type.
   */
  public static MyDocumentsStatementsCellTaxAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellTaxAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyDocumentsStatementsCellTaxAddressBinding)bind(component, view, R.layout.my_documents_statements_cell_tax_address);
  }
}
