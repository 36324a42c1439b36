/*
 * Binds the attachment_adaptive_print_form_list_item layout to four variables: observable card
 * view params, a click handler, an attachment view model and an action click handler. Callers get
 * an instance from inflate or bind and then call the setters. Each getter only returns the
 * protected field that the concrete subclass fills. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), and every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id.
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
 * Binding for the attachment_adaptive_print_form_list_item layout. The setters are abstract; the implementation subclass records
 * which variables changed and applies them on the next rebind.
 */
public abstract class AttachmentAdaptivePrintFormListItemBinding extends ViewDataBinding {
  /**
   * An ObservableField, so data binding can react when a new value is set inside the field, as
   * well as when a new field is passed to setViewParams.
   */
  @Bindable
  protected androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> mViewParams;

  @Bindable
  protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler mClickHandler;

  @Bindable
  protected ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM mViewModel;

  @Bindable
  protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler mActionClickHandler;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it is passed to
   * ViewDataBinding unchanged.
   */
  protected AttachmentAdaptivePrintFormListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewParams(@Nullable androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> viewParams);

  @Nullable
  public androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> getViewParams() {
    // Returns whatever the subclass stored in mViewParams; this class itself never assigns the
    // field.
    return mViewParams;
  }

  public abstract void setClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler clickHandler);

  @Nullable
  public ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM viewModel);

  @Nullable
  public ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM getViewModel() {
    return mViewModel;
  }

  public abstract void setActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler actionClickHandler);

  @Nullable
  public ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler getActionClickHandler() {
    return mActionClickHandler;
  }

  @NonNull
  public static AttachmentAdaptivePrintFormListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, so root must then be non-null; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentAdaptivePrintFormListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachmentAdaptivePrintFormListItemBinding>inflateInternal(inflater, R.layout.attachment_adaptive_print_form_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentAdaptivePrintFormListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentAdaptivePrintFormListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout parameters and stays
    // detached.
    return ViewDataBinding.<AttachmentAdaptivePrintFormListItemBinding>inflateInternal(inflater, R.layout.attachment_adaptive_print_form_list_item, null, false, component);
  }

  public static AttachmentAdaptivePrintFormListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentAdaptivePrintFormListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one; the cast assumes the view
    // came from this layout.
    return (AttachmentAdaptivePrintFormListItemBinding)bind(component, view, R.layout.attachment_adaptive_print_form_list_item);
  }
}
