/*
 * Holds the five views of the attachments cell layout and the AttachmentsCell model bound to them.
 * These are the root ConstraintLayout, an attach icon and text, a FrameLayout container and an
 * AttachmentCardListView. Static factories either inflate
 * R.layout.my_documents_statements_cell_attachments or bind a view already inflated from it. All
 * of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * use the default binding component when none is given. setViewModel is abstract; the subclass
 * decides how storing a model marks the views for refresh.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.AttachmentsCell;

public abstract class MyDocumentsStatementsCellAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentCardListView myDocumentsStatementsCellAttachmentsAttachments;

  @NonNull
  public final FrameLayout myDocumentsStatementsCellAttachmentsAttachmentsContainer;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellAttachmentsIcon;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsCellAttachmentsLayout;

  @NonNull
  public final SbisTextView myDocumentsStatementsCellAttachmentsText;

  /**
   * Model last handed to setViewModel and returned unchanged by getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected AttachmentsCell mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already located by the caller and are kept as final references for the binding's lifetime.
   */
  public MyDocumentsStatementsCellAttachmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      AttachmentCardListView myDocumentsStatementsCellAttachmentsAttachments,
      FrameLayout myDocumentsStatementsCellAttachmentsAttachmentsContainer,
      SbisTextView myDocumentsStatementsCellAttachmentsIcon,
      ConstraintLayout myDocumentsStatementsCellAttachmentsLayout,
      SbisTextView myDocumentsStatementsCellAttachmentsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsCellAttachmentsAttachments = myDocumentsStatementsCellAttachmentsAttachments;
    this.myDocumentsStatementsCellAttachmentsAttachmentsContainer = myDocumentsStatementsCellAttachmentsAttachmentsContainer;
    this.myDocumentsStatementsCellAttachmentsIcon = myDocumentsStatementsCellAttachmentsIcon;
    this.myDocumentsStatementsCellAttachmentsLayout = myDocumentsStatementsCellAttachmentsLayout;
    this.myDocumentsStatementsCellAttachmentsText = myDocumentsStatementsCellAttachmentsText;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so its visibility flags,
   * paddings, click action and attachment viewer reach the views.
   */
  public abstract void setViewModel(@Nullable AttachmentsCell viewModel);

  @Nullable
  public AttachmentsCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsCellAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsCellAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to a view hierarchy to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the root view is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<MyDocumentsStatementsCellAttachmentsBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_attachments, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsCellAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Same inflation, but root and attachToRoot are passed through, so the view can be attached
    // directly to the given parent.
    return ViewDataBinding.<MyDocumentsStatementsCellAttachmentsBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_attachments, root, attachToRoot, component);
  }

  public static MyDocumentsStatementsCellAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsCellAttachmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on bind returning the binding type registered for this layout id; a view
    // from another layout would not produce this type.
    return (MyDocumentsStatementsCellAttachmentsBinding)bind(component, view, R.layout.my_documents_statements_cell_attachments);
  }
}
