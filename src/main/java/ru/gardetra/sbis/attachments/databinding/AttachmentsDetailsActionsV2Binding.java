/*
 * Abstract data-binding base for the attachments_details_actions_v2 layout, holding two bindable
 * variables: an action click listener and a view model. The setters are abstract and come from the
 * generated implementation, while the getters return the stored fields. The static inflate and
 * bind methods without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand this layout's id to ViewDataBinding.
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
import ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsActionsVM;

public abstract class AttachmentsDetailsActionsV2Binding extends ViewDataBinding {
  @Bindable
  protected AttachmentDetailsActionClickListener mActionClickListener;

  @Bindable
  protected AttachmentDetailsActionsVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the implementing subclass tracks.
   */
  public AttachmentsDetailsActionsV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActionClickListener(
      @Nullable AttachmentDetailsActionClickListener actionClickListener);

  @Nullable
  public AttachmentDetailsActionClickListener getActionClickListener() {
    return mActionClickListener;
  }

  public abstract void setViewModel(@Nullable AttachmentDetailsActionsVM viewModel);

  @Nullable
  public AttachmentDetailsActionsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttachmentsDetailsActionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsDetailsActionsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsDetailsActionsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachmentsDetailsActionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed by the explicit generic
    // argument.
    return ViewDataBinding.<AttachmentsDetailsActionsV2Binding>inflateInternal(inflater, R.layout.attachments_details_actions_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AttachmentsDetailsActionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachmentsDetailsActionsV2Binding>inflateInternal(inflater, R.layout.attachments_details_actions_v2, null, false, component);
  }

  @Deprecated
  public static AttachmentsDetailsActionsV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (AttachmentsDetailsActionsV2Binding)bind(component, view, R.layout.attachments_details_actions_v2);
  }
}
