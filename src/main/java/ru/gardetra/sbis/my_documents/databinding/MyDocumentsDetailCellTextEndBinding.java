/*
 * Declares the data-binding contract for the my_documents_detail_cell_text_end layout: one
 * TextView exposed as a final field, and a bindable TextEndCell that a subclass stores through
 * setViewModel. The static inflate overloads create the layout, and the bind overloads wrap a view
 * that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id.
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
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextEndCell;
import android.widget.TextView;

/**
 * Abstract: the concrete subclass supplies setViewModel, which also flags the binding dirty and
 * requests a rebind.
 */
public abstract class MyDocumentsDetailCellTextEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentCadresEdoSecondaryValue;

  @Bindable
  protected TextEndCell mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass can watch; the text-end
   * subclass passes 1.
   */
  public MyDocumentsDetailCellTextEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentCadresEdoSecondaryValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCadresEdoSecondaryValue = documentCadresEdoSecondaryValue;
  }

  public abstract void setViewModel(@Nullable TextEndCell viewModel);

  @Nullable
  public TextEndCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellTextEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, so root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellTextEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellTextEndBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_text_end, root, attachToRoot, component);
  }

  @NonNull
  public static MyDocumentsDetailCellTextEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellTextEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<MyDocumentsDetailCellTextEndBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_text_end, null, false, component);
  }

  public static MyDocumentsDetailCellTextEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsDetailCellTextEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a my_documents_detail_cell_text_end layout.
    return (MyDocumentsDetailCellTextEndBinding)bind(component, view, R.layout.my_documents_detail_cell_text_end);
  }
}
