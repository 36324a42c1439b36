/*
 * Declares the data-binding base type for the attachments_signature layout, holding typed
 * references to the root ConstraintLayout, a bottom barrier and the signature's text views,
 * together with a bindable SignatureVM. The generated subclass passes the resolved views to the
 * constructor, while getViewModel reads the shared field. Overloads without a component use the
 * default binding component. The deprecated ones send the attachments_signature layout ID to
 * ViewDataBinding for inflating or binding.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView;

/**
 * Base type for the attachments_signature layout. It exposes the signature icon, the author name,
 * INN and full name views and the bindable view model, whose setter the concrete subclass
 * implements.
 */
public abstract class AttachmentsSignatureBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier: a virtual helper whose position follows the views it references;
   * it draws nothing itself.
   */
  @NonNull
  public final Barrier attachmentsContentBarrierBottom;

  @NonNull
  public final SbisTextView attachmentsSignatureAuthorFullName;

  @NonNull
  public final SbisTextView attachmentsSignatureAuthorInn;

  @NonNull
  public final AutoScrollSingleLineTextView attachmentsSignatureAuthorName;

  @NonNull
  public final SbisTextView attachmentsSignatureIcon;

  @NonNull
  public final ConstraintLayout attachmentsSignatureRoot;

  /**
   * Bindable property read by getViewModel; it is null until assigned, and getViewModel passes
   * that null on.
   */
  @Bindable
  protected SignatureVM mViewModel;

  /**
   * Argument order after the three base-class values follows the field order: barrier, full name,
   * INN, name, icon, root.
   */
  public AttachmentsSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier attachmentsContentBarrierBottom, SbisTextView attachmentsSignatureAuthorFullName,
      SbisTextView attachmentsSignatureAuthorInn,
      AutoScrollSingleLineTextView attachmentsSignatureAuthorName,
      SbisTextView attachmentsSignatureIcon, ConstraintLayout attachmentsSignatureRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsContentBarrierBottom = attachmentsContentBarrierBottom;
    this.attachmentsSignatureAuthorFullName = attachmentsSignatureAuthorFullName;
    this.attachmentsSignatureAuthorInn = attachmentsSignatureAuthorInn;
    this.attachmentsSignatureAuthorName = attachmentsSignatureAuthorName;
    this.attachmentsSignatureIcon = attachmentsSignatureIcon;
    this.attachmentsSignatureRoot = attachmentsSignatureRoot;
  }

  public abstract void setViewModel(@Nullable SignatureVM viewModel);

  @Nullable
  public SignatureVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttachmentsSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass registered for attachments_signature; attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<AttachmentsSignatureBinding>inflateInternal(inflater, R.layout.attachments_signature, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<AttachmentsSignatureBinding>inflateInternal(inflater, R.layout.attachments_signature, null, false, component);
  }

  public static AttachmentsSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static AttachmentsSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the view is bound against the attachments_signature layout ID.
    return (AttachmentsSignatureBinding)bind(component, view, R.layout.attachments_signature);
  }
}
