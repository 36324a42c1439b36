/*
 * Abstract binding type for the my_documents_detail_cell_divider layout, holding one DividerCell
 * view model. Callers get an instance from the inflate or bind factories, then hand it a cell
 * through setViewModel, which the subclass implements so that the change also marks the binding
 * dirty and schedules a rebind. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.inflateInternal.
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
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DividerCell;

public abstract class MyDocumentsDetailCellDividerBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel sets this, and getViewModel returns it as is, so it stays
   * null until a cell has been set.
   */
  @Bindable
  protected DividerCell mViewModel;

  public MyDocumentsDetailCellDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DividerCell viewModel);

  @Nullable
  public DividerCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so with attachToRoot true the inflated row is
    // added to root.
    return ViewDataBinding.<MyDocumentsDetailCellDividerBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_divider, root, attachToRoot, component);
  }

  @NonNull
  public static MyDocumentsDetailCellDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned unattached.
    return ViewDataBinding.<MyDocumentsDetailCellDividerBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_divider, null, false, component);
  }

  public static MyDocumentsDetailCellDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static MyDocumentsDetailCellDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyDocumentsDetailCellDividerBinding)bind(component, view, R.layout.my_documents_detail_cell_divider);
  }
}
