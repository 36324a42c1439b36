/*
 * Abstract binding type for the my_documents_detail_cell_double_text layout, which shows one
 * DoubleTextCell. The cell is read through getViewModel and replaced through the abstract
 * setViewModel, which the subclass implements with dirty marking. Every factory ends either in
 * ViewDataBinding.inflateInternal with this layout id or in the static bind lookup, and the
 * overloads without a component fill in DataBindingUtil's default component.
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
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextCell;

@SuppressWarnings("ALL")
public abstract class MyDocumentsDetailCellDoubleTextBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the subclass reads it when binding.
   */
  @Bindable
  protected DoubleTextCell mViewModel;

  public MyDocumentsDetailCellDoubleTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DoubleTextCell viewModel);

  @Nullable
  public DoubleTextCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellDoubleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailCellDoubleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyDocumentsDetailCellDoubleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDoubleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellDoubleTextBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_double_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDoubleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with root null and attachToRoot false, so the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<MyDocumentsDetailCellDoubleTextBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_double_text, null, false, component);
  }

  @Deprecated
  public static MyDocumentsDetailCellDoubleTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, looked up by the layout id.
    return (MyDocumentsDetailCellDoubleTextBinding)bind(component, view, R.layout.my_documents_detail_cell_double_text);
  }
}
