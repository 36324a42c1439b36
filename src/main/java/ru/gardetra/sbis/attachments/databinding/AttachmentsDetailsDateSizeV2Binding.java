/*
 * Declares the typed binding for the attachments_details_date_size_v2 layout. It holds three text
 * views for date, signatures and size, plus two bindable variables: a signature click handler and
 * an attach-info view model. Getters return the stored fields, while the setters are left abstract
 * for the implementation, which marks them dirty and rebinds. The static inflate and bind entry
 * points go through ViewDataBinding with the default binding component and return this type.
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
import ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsAttachInfoVM;
import ru.gardetra.sbis.attachments.details.ui.AttachmentMoreSignaturesClickHandler;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class AttachmentsDetailsDateSizeV2Binding extends ViewDataBinding {
  /**
   * These non-null references are filled by the constructor from the mapped views and stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final SbisTextView attachmentsDate;

  @NonNull
  public final SbisTextView attachmentsSigns;

  @NonNull
  public final SbisTextView attachmentsSize;

  /**
   * Protected so the implementation's setter and click callback can write and read it directly.
   */
  @Bindable
  protected AttachmentMoreSignaturesClickHandler mSignatureClickListener;

  @Bindable
  protected AttachmentDetailsAttachInfoVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  public AttachmentsDetailsDateSizeV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView attachmentsDate, SbisTextView attachmentsSigns,
      SbisTextView attachmentsSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsDate = attachmentsDate;
    this.attachmentsSigns = attachmentsSigns;
    this.attachmentsSize = attachmentsSize;
  }

  public abstract void setSignatureClickListener(
      @Nullable AttachmentMoreSignaturesClickHandler signatureClickListener);

  @Nullable
  public AttachmentMoreSignaturesClickHandler getSignatureClickListener() {
    return mSignatureClickListener;
  }

  public abstract void setViewModel(@Nullable AttachmentDetailsAttachInfoVM viewModel);

  @Nullable
  public AttachmentDetailsAttachInfoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttachmentsDetailsDateSizeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only supplies the default component and delegates to the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsDetailsDateSizeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsDetailsDateSizeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id, and when attachToRoot is false the
    // inflated view is not added to root.
    return ViewDataBinding.<AttachmentsDetailsDateSizeV2Binding>inflateInternal(inflater, R.layout.attachments_details_date_size_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsDetailsDateSizeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with no parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AttachmentsDetailsDateSizeV2Binding>inflateInternal(inflater, R.layout.attachments_details_date_size_v2, null, false, component);
  }

  public static AttachmentsDetailsDateSizeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static AttachmentsDetailsDateSizeV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from attachments_details_date_size_v2.
    return (AttachmentsDetailsDateSizeV2Binding)bind(component, view, R.layout.attachments_details_date_size_v2);
  }
}
