/*
 * Declares the data binding for the attachment upload state view: a LinearLayout area, a loading
 * indicator and a state description text. It also has one bindable variable holding the load
 * state. Unlike the card bindings, its constructor receives these three views already located and
 * keeps them in public final fields. Inflation and binding go through ViewDataBinding with this
 * layout's ID, using DataBindingUtil's default component unless one is given.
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
 * Binding for the attachment_upload_state_view layout. The setters are abstract; the implementation subclass records
 * which variables changed and applies them on the next rebind.
 */
public abstract class AttachmentUploadStateViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so a caller can keep the reference for the
   * binding's lifetime.
   */
  @NonNull
  public final ru.gardetra.sbis.design.progress.SbisLoadingIndicator attachmentsUiProgressBar;

  @NonNull
  public final android.widget.LinearLayout attachmentsUiUploadBasementRoot;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView attachmentsUiUploadStateDesc;

  /**
   * Bindable variable read by getViewModel; this class never assigns it, so it stays null unless
   * the subclass setter stores a value.
   */
  @Bindable
  protected ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState mViewModel;

  /**
   * The subclass supplies the three views found in the inflated layout; they are stored before any
   * variable can be set.
   */
  protected AttachmentUploadStateViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ru.gardetra.sbis.design.progress.SbisLoadingIndicator attachmentsUiProgressBar, android.widget.LinearLayout attachmentsUiUploadBasementRoot, ru.gardetra.sbis.design.sbis_text_view.SbisTextView attachmentsUiUploadStateDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsUiProgressBar = attachmentsUiProgressBar;
    this.attachmentsUiUploadBasementRoot = attachmentsUiUploadBasementRoot;
    this.attachmentsUiUploadStateDesc = attachmentsUiUploadStateDesc;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState viewModel);

  @Nullable
  public ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttachmentUploadStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentUploadStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // this layout ID.
    return ViewDataBinding.<AttachmentUploadStateViewBinding>inflateInternal(inflater, R.layout.attachment_upload_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentUploadStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentUploadStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation: no parent and no attach, so the caller adds the root view where it
    // belongs.
    return ViewDataBinding.<AttachmentUploadStateViewBinding>inflateInternal(inflater, R.layout.attachment_upload_state_view, null, false, component);
  }

  public static AttachmentUploadStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentUploadStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from this layout, whose binding class is this
    // one.
    return (AttachmentUploadStateViewBinding)bind(component, view, R.layout.attachment_upload_state_view);
  }
}
