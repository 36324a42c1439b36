/*
 * Declares the typed binding for the attachments_details_embed_actions layout, which exposes no
 * view fields and carries two bindable variables: an action click listener and a main-actions view
 * model. Getters return the stored fields, and the setters are abstract, left to the
 * implementation, which marks them dirty and rebinds. The static inflate and bind methods resolve
 * the layout by resource id through ViewDataBinding, using the default binding component unless
 * one is given.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsActionClickListener;
import ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsMainActionsVM;

public abstract class AttachmentsDetailsEmbedActionsBinding extends ViewDataBinding {
  /**
   * Protected so the implementation can assign it in its setter and read it during
   * executeBindings.
   */
  @Bindable
  protected AttachmentDetailsActionClickListener mActionClickListener;

  @Bindable
  protected AttachmentDetailsMainActionsVM mViewModel;

  /**
   * Unlike the date-size binding, no child views are passed in, and the implementation keeps the
   * root view itself.
   */
  public AttachmentsDetailsEmbedActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActionClickListener(
      @Nullable AttachmentDetailsActionClickListener actionClickListener);

  @Nullable
  public AttachmentDetailsActionClickListener getActionClickListener() {
    return mActionClickListener;
  }

  public abstract void setViewModel(@Nullable AttachmentDetailsMainActionsVM viewModel);

  @Nullable
  public AttachmentDetailsMainActionsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttachmentsDetailsEmbedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsDetailsEmbedActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsDetailsEmbedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachmentsDetailsEmbedActionsBinding>inflateInternal(inflater, R.layout.attachments_details_embed_actions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsDetailsEmbedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving it to the caller to attach the root.
    return ViewDataBinding.<AttachmentsDetailsEmbedActionsBinding>inflateInternal(inflater, R.layout.attachments_details_embed_actions, null, false, component);
  }

  public static AttachmentsDetailsEmbedActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static AttachmentsDetailsEmbedActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from attachments_details_embed_actions.
    return (AttachmentsDetailsEmbedActionsBinding)bind(component, view, R.layout.attachments_details_embed_actions);
  }
}
