/*
 * Declares the binding type for the my_documents_detail_cell_department layout, which holds one
 * department TextView and a DepartmentCell view model. Static inflate and bind overloads resolve
 * the binding through ViewDataBinding for this one layout id. The overloads without a component
 * route through DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the concrete
 * subclass decides how a new cell marks the binding dirty.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DepartmentCell;
import android.widget.TextView;

/**
 * Callers work with this abstract type, and the concrete binding behind it supplies the setter.
 */
public abstract class MyDocumentsDetailCellDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentCadresEdoDepartment;

  /**
   * Only the subclass setter writes this field, and getViewModel returns its current value,
   * possibly null.
   */
  @Bindable
  protected DepartmentCell mViewModel;

  /**
   * The TextView comes in already resolved, and the local field count tells ViewDataBinding how
   * many observable slots to reserve.
   */
  public MyDocumentsDetailCellDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentCadresEdoDepartment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCadresEdoDepartment = documentCadresEdoDepartment;
  }

  public abstract void setViewModel(@Nullable DepartmentCell viewModel);

  @Nullable
  public DepartmentCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and attaches the result to root only when attachToRoot is true.
    return ViewDataBinding.<MyDocumentsDetailCellDepartmentBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_department, root, attachToRoot, component);
  }

  @NonNull
  public static MyDocumentsDetailCellDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached for the caller to place.
    return ViewDataBinding.<MyDocumentsDetailCellDepartmentBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_department, null, false, component);
  }

  public static MyDocumentsDetailCellDepartmentBinding bind(@NonNull View view) {
    // Finds or creates the binding for an already inflated view from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static MyDocumentsDetailCellDepartmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through ViewDataBinding.bind for this layout id and casts the result to
    // this type.
    return (MyDocumentsDetailCellDepartmentBinding)bind(component, view, R.layout.my_documents_detail_cell_department);
  }
}
