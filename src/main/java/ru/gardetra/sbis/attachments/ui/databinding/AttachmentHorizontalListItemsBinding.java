/*
 * Ties the attachment_horizontal_list_items layout to five variables: the
 * AttachmentHorizontalListItems view model, observable card view params, and the click, action
 * click and upload action click handlers. Each getter reads a protected field, and the abstract
 * setters, implemented per layout, are the path that updates the views. Instances come from
 * inflate, which forwards to ViewDataBinding.inflateInternal with this layout id, or from bind for
 * a view that already exists. The overloads without a component use DataBindingUtil's default
 * component.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.R;

/**
 * Binding for the attachment_horizontal_list_items layout. The setters are abstract; the implementation subclass records
 * which variables changed and applies them on the next rebind.
 */
public abstract class AttachmentHorizontalListItemsBinding extends ViewDataBinding {
  /**
   * Kept apart from mActionClickHandler: uploads have their own handler type,
   * AttachmentUploadActionClickHandler.
   */
  @Bindable
  protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler mUploadActionClickHandler;

  /**
   * Observable, so the views can follow a value replaced inside the field, not only a new field
   * passed to setViewParams.
   */
  @Bindable
  protected androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> mViewParams;

  @Bindable
  protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler mClickHandler;

  @Bindable
  protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler mActionClickHandler;

  /**
   * Typed AttachmentHorizontalListItems, not AttachmentVM as in the card item bindings.
   */
  @Bindable
  protected ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentHorizontalListItems mViewModel;

  protected AttachmentHorizontalListItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count passed on is the number of observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUploadActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler uploadActionClickHandler);

  @Nullable
  public ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler getUploadActionClickHandler() {
    // Returns the field as stored; this class never writes it, only the subclass setter does.
    return mUploadActionClickHandler;
  }

  public abstract void setViewParams(@Nullable androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> viewParams);

  @Nullable
  public androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> getViewParams() {
    return mViewParams;
  }

  public abstract void setClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler clickHandler);

  @Nullable
  public ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler actionClickHandler);

  @Nullable
  public ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler getActionClickHandler() {
    return mActionClickHandler;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentHorizontalListItems viewModel);

  @Nullable
  public ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentHorizontalListItems getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttachmentHorizontalListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, so root must then be non-null; false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentHorizontalListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachmentHorizontalListItemsBinding>inflateInternal(inflater, R.layout.attachment_horizontal_list_items, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentHorizontalListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentHorizontalListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view stays detached and gets no parent layout parameters.
    return ViewDataBinding.<AttachmentHorizontalListItemsBinding>inflateInternal(inflater, R.layout.attachment_horizontal_list_items, null, false, component);
  }

  public static AttachmentHorizontalListItemsBinding bind(@NonNull View view) {
    // For a view that already exists; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentHorizontalListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from attachment_horizontal_list_items.
    return (AttachmentHorizontalListItemsBinding)bind(component, view, R.layout.attachment_horizontal_list_items);
  }
}
