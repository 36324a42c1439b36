/*
 * Declares the binding type for the my_documents_detail_cell_sbis_icon layout. Its static inflate
 * and bind methods create or attach an instance for that layout, and each instance carries one
 * bindable SabyIconCell. Callers hand the cell to setViewModel, whose body the concrete subclass
 * supplies. That subclass then copies the cell's values onto the layout's views.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SabyIconCell;

public abstract class MyDocumentsDetailCellSbisIconBinding extends ViewDataBinding {
  /**
   * Cell most recently given to setViewModel; it may be null, and getViewModel returns it as is.
   */
  @Bindable
  protected SabyIconCell mViewModel;

  public MyDocumentsDetailCellSbisIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SabyIconCell viewModel);

  @Nullable
  public SabyIconCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellSbisIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailCellSbisIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsDetailCellSbisIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellSbisIconBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_sbis_icon, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MyDocumentsDetailCellSbisIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellSbisIconBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_sbis_icon, root, attachToRoot, component);
  }

  public static MyDocumentsDetailCellSbisIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsDetailCellSbisIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a my_documents_detail_cell_sbis_icon inflation, and
    // the result is cast to this type.
    return (MyDocumentsDetailCellSbisIconBinding)bind(component, view, R.layout.my_documents_detail_cell_sbis_icon);
  }
}
