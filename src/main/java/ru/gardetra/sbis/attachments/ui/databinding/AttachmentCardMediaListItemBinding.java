/*
 * Declares the data-binding surface for one media list item layout: static factories inflate or
 * attach that layout, and four bindable variables feed it. Each factory ends in the library's
 * inflateInternal or bind with the same layout resource, so the concrete object returned is the
 * subclass the library maps to that layout. Getters here return the stored fields, while setters
 * stay abstract so the subclass can record which value changed and schedule a rebind.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler;
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM;
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams;

public abstract class AttachmentCardMediaListItemBinding extends ViewDataBinding {
  @NonNull
  public static AttachmentCardMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so callers without a custom
    // component never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentCardMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate path builds the same view tree whatever
    // the caller passes for root and attachToRoot.
    return ViewDataBinding.<AttachmentCardMediaListItemBinding>inflateInternal(inflater, R.layout.attachment_card_media_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentCardMediaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentCardMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, container layout params are not applied and the returned view
    // is detached until the caller adds it.
    return ViewDataBinding.<AttachmentCardMediaListItemBinding>inflateInternal(inflater, R.layout.attachment_card_media_list_item, null, false, component);
  }

  public static AttachmentCardMediaListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentCardMediaListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library choosing the binding class by this layout's resource id.
    return (AttachmentCardMediaListItemBinding)bind(component, view, R.layout.attachment_card_media_list_item);
  }

  /**
   * These bindable fields are written by the subclass setters and read back by the getters below;
   * each may be null.
   */
  @Bindable
  protected ObservableField<AttachmentCardViewParams> mViewParams;

  @Bindable
  protected AttachmentClickHandler mClickHandler;

  @Bindable
  protected AttachmentVM mViewModel;

  @Bindable
  protected AttachmentActionClickHandler mActionClickHandler;

  /**
   * The local field count tells the base class how many observable slots to track; the subclass
   * passes one, used for the view params field.
   */
  public AttachmentCardMediaListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewParams(
      @Nullable ObservableField<AttachmentCardViewParams> viewParams);

  @Nullable
  public ObservableField<AttachmentCardViewParams> getViewParams() {
    return mViewParams;
  }

  public abstract void setClickHandler(@Nullable AttachmentClickHandler clickHandler);

  @Nullable
  public AttachmentClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable AttachmentVM viewModel);

  @Nullable
  public AttachmentVM getViewModel() {
    return mViewModel;
  }

  public abstract void setActionClickHandler(
      @Nullable AttachmentActionClickHandler actionClickHandler);

  @Nullable
  public AttachmentActionClickHandler getActionClickHandler() {
    return mActionClickHandler;
  }
}
