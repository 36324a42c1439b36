/*
 * Declares the binding type for the attachments item layout: the card list view, the bound model,
 * and static inflate and bind overloads that all end in the data binding library for layout
 * document_impl_item_attachments. The model lives in mViewModel; getViewModel reads it and the
 * subclass writes it in setViewModel. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView;
import ru.gardetra.sbis.document.impl.R;

/**
 * Binding for the attachments item layout: one attachment card list bound to a
 * DocumentItem.Attachments.
 */
public abstract class DocumentImplItemAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentCardListView documentImplItemAttachmentList;

  /**
   * Protected so that the concrete setViewModel can store the model; it is null until a model is
   * set.
   */
  @Bindable
  protected ru.gardetra.sbis.document.impl.card.items.DocumentItem.Attachments mViewModel;

  /**
   * Receives the mapped card list and the observer slot count, which goes on to the base class.
   */
  public DocumentImplItemAttachmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttachmentCardListView documentImplItemAttachmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplItemAttachmentList = documentImplItemAttachmentList;
  }

  /**
   * Left to the concrete binding; getViewModel only returns what that binding stored in
   * mViewModel.
   */
  public abstract void setViewModel(
      @Nullable ru.gardetra.sbis.document.impl.card.items.DocumentItem.Attachments viewModel);

  @Nullable
  public ru.gardetra.sbis.document.impl.card.items.DocumentItem.Attachments getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DocumentImplItemAttachmentsBinding>inflateInternal(inflater, R.layout.document_impl_item_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentImplItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DocumentImplItemAttachmentsBinding>inflateInternal(inflater, R.layout.document_impl_item_attachments, null, false, component);
  }

  public static DocumentImplItemAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplItemAttachmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (DocumentImplItemAttachmentsBinding)bind(component, view, R.layout.document_impl_item_attachments);
  }
}
