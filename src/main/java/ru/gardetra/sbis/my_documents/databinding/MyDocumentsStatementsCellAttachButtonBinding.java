/*
 * Declares typed references for the attach-button cell layout, exposing its container, icon and
 * caption as fields, and holds the bound AttachButtonCell. Instances come from the inflate and
 * bind methods, which pass the layout id to the data binding library and cast the result. A
 * concrete subclass implements setViewModel and applies the cell to the views.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.AttachButtonCell;

public abstract class MyDocumentsStatementsCellAttachButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout myDocumentsStatementsCellAttachmentsButtonContainer;

  @NonNull
  public final TextView myDocumentsStatementsCellAttachmentsIcon;

  @NonNull
  public final TextView myDocumentsStatementsCellAttachmentsText;

  /**
   * Written by the concrete setViewModel and read back through getViewModel; marked bindable so
   * changes to it can be announced as a property change.
   */
  @Bindable
  protected AttachButtonCell mViewModel;

  /**
   * The local field count tells the base class how many observable values the concrete subclass
   * will watch.
   */
  public MyDocumentsStatementsCellAttachButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout myDocumentsStatementsCellAttachmentsButtonContainer,
      TextView myDocumentsStatementsCellAttachmentsIcon,
      TextView myDocumentsStatementsCellAttachmentsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellAttachmentsButtonContainer = myDocumentsStatementsCellAttachmentsButtonContainer;
    this.myDocumentsStatementsCellAttachmentsIcon = myDocumentsStatementsCellAttachmentsIcon;
    this.myDocumentsStatementsCellAttachmentsText = myDocumentsStatementsCellAttachmentsText;
  }

  /**
   * Implementations store the cell and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AttachButtonCell viewModel);

  @Nullable
  public AttachButtonCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellAttachButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil; the deprecated overloads take
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellAttachButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellAttachButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attaching is off, so the view is inflated standalone.
    return ViewDataBinding.<MyDocumentsStatementsCellAttachButtonBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_attach_button, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellAttachButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsCellAttachButtonBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_attach_button, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from my_documents_statements_cell_attach_button.
   */
  public static MyDocumentsStatementsCellAttachButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellAttachButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the cast relies on that
    // layout mapping to this type.
    return (MyDocumentsStatementsCellAttachButtonBinding)bind(component, view, R.layout.my_documents_statements_cell_attach_button);
  }
}
