/*
 * Declares the binding for the delivery-type cell layout, exposing its root LinearLayout as a
 * typed field and holding the bound DeliveryTypeCell. The inflate and bind methods hand the layout
 * id to the data binding library and cast the result. A concrete subclass implements setViewModel
 * and updates the layout's other views.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.R;

public abstract class MyDocumentsStatementsCellDeliveryTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout myDocumentsStatementsCellTextWithSelectionAndInputLayout;

  /**
   * Set by the concrete setViewModel; the bindable mark lets property change notifications name
   * it.
   */
  @Bindable
  protected ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.DeliveryTypeCell mViewModel;

  /**
   * The subclass passes the number of observable values it watches, and the base class keeps one
   * listener slot for each.
   */
  public MyDocumentsStatementsCellDeliveryTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout myDocumentsStatementsCellTextWithSelectionAndInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellTextWithSelectionAndInputLayout = myDocumentsStatementsCellTextWithSelectionAndInputLayout;
  }

  /**
   * Implementations store the cell and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(
      @Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.DeliveryTypeCell viewModel);

  @Nullable
  public ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.DeliveryTypeCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellDeliveryTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The library decides attaching from root and attachToRoot and uses the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellDeliveryTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a binding component explicitly; inflates with no parent.
   */
  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellDeliveryTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellDeliveryTypeBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_delivery_type, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellDeliveryTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellDeliveryTypeBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_delivery_type, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from my_documents_statements_cell_delivery_type.
   */
  @NonNull
  public static MyDocumentsStatementsCellDeliveryTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsCellDeliveryTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the cast relies on that
    // layout mapping to this type.
    return (MyDocumentsStatementsCellDeliveryTypeBinding)bind(component, view, R.layout.my_documents_statements_cell_delivery_type);
  }
}
