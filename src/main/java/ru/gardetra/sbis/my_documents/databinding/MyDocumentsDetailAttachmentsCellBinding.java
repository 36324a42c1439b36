/*
 * Gives typed access to the my_documents_detail_attachments_cell layout, which has no views looked
 * up by id. Static inflate and bind methods create or attach a binding for that layout id, and the
 * AttachmentsCell is read here but written only through the abstract setViewModel, whose
 * implementation schedules the rebind that hands the cell's data to the layout.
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
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.AttachmentsCell;

/**
 * Binding for the my_documents_detail_attachments_cell layout: the views it binds or looks up by
 * id and the AttachmentsCell it shows. The subclass implements the setters so it can mark the
 * binding dirty.
 */
public abstract class MyDocumentsDetailAttachmentsCellBinding extends ViewDataBinding {
  @Bindable
  protected AttachmentsCell mViewModel;

  /**
   * No views are passed in: the layout's only bound view is its root, kept by the subclass.
   */
  protected MyDocumentsDetailAttachmentsCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the cell and mark it dirty; null is allowed and leads to a null viewer
   * being bound.
   */
  public abstract void setViewModel(@Nullable AttachmentsCell viewModel);

  @Nullable
  public AttachmentsCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailAttachmentsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailAttachmentsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailAttachmentsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailAttachmentsCellBinding>inflateInternal(inflater, R.layout.my_documents_detail_attachments_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailAttachmentsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailAttachmentsCellBinding>inflateInternal(inflater, R.layout.my_documents_detail_attachments_cell, null, false, component);
  }

  @NonNull
  public static MyDocumentsDetailAttachmentsCellBinding bind(@NonNull View view) {
    // Uses the process-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailAttachmentsCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_documents_detail_attachments_cell layout.
    return (MyDocumentsDetailAttachmentsCellBinding)bind(component, view, R.layout.my_documents_detail_attachments_cell);
  }
}
