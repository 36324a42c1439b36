/*
 * Declares the text cell binding. It keeps the secondary value TextView and the TextCell being
 * shown, and offers inflate and bind factories for R.layout.my_documents_detail_cell_text. The
 * short overloads fill in DataBindingUtil's default component, and the two-argument inflate uses
 * no parent and does not attach. Storing the TextCell is abstract so the subclass can mark the
 * binding dirty.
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
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell;
import android.widget.TextView;

public abstract class MyDocumentsDetailCellTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentCadresEdoSecondaryValue;

  @Bindable
  protected TextCell mViewModel;

  /**
   * Receives the TextView that the subclass has already found and keeps it in a final field, so
   * callers can reach it without a lookup.
   */
  public MyDocumentsDetailCellTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentCadresEdoSecondaryValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCadresEdoSecondaryValue = documentCadresEdoSecondaryValue;
  }

  public abstract void setViewModel(@Nullable TextCell viewModel);

  @Nullable
  public TextCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailCellTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsDetailCellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellTextBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_text, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MyDocumentsDetailCellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellTextBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_text, root, attachToRoot, component);
  }

  public static MyDocumentsDetailCellTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsDetailCellTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned for the text layout id. bind(view) reaches this overload
    // with the default component.
    return (MyDocumentsDetailCellTextBinding)bind(component, view, R.layout.my_documents_detail_cell_text);
  }
}
