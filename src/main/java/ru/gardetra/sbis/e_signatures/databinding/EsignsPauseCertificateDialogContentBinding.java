/*
 * Base type for the certificate-pause dialog content layout: it holds the description and message
 * SbisTextViews and a PauseCertificateViewModel, and offers static inflate and bind entry points.
 * Each short overload supplies DataBindingUtil's default component and calls the matching
 * deprecated overload. The deprecated overloads pass the esigns_pause_certificate_dialog_content
 * layout id to ViewDataBinding.inflateInternal or bind. The subclass decides what setViewModel
 * does with the value.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.base.presentation.dialogs.pause.PauseCertificateViewModel;

/**
 * Привязка данных содержимого диалога приостановки сертификата.
 */
public abstract class EsignsPauseCertificateDialogContentBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView esignsPauseDescription;

  @NonNull
  public final SbisTextView esignsPauseMessage;

  @Bindable
  protected PauseCertificateViewModel mViewModel;

  public EsignsPauseCertificateDialogContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView esignsPauseDescription, SbisTextView esignsPauseMessage) {
    // The description view comes before the message view here, and subclasses must pass them in
    // this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.esignsPauseDescription = esignsPauseDescription;
    this.esignsPauseMessage = esignsPauseMessage;
  }

  public abstract void setViewModel(@Nullable PauseCertificateViewModel viewModel);

  @Nullable
  public PauseCertificateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EsignsPauseCertificateDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsPauseCertificateDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsPauseCertificateDialogContentBinding bind(@NonNull View view) {
    // The view should come from the esigns_pause_certificate_dialog_content layout, since the
    // deprecated overload looks it up under that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EsignsPauseCertificateDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; the concrete instance comes from the
    // lookup for this layout id.
    return ViewDataBinding.<EsignsPauseCertificateDialogContentBinding>inflateInternal(inflater, R.layout.esigns_pause_certificate_dialog_content, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EsignsPauseCertificateDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflater has none from which to build layout params for the root,
    // and nothing is attached.
    return ViewDataBinding.<EsignsPauseCertificateDialogContentBinding>inflateInternal(inflater, R.layout.esigns_pause_certificate_dialog_content, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EsignsPauseCertificateDialogContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The looked-up binding is cast to this type, so the view must come from this layout.
    return (EsignsPauseCertificateDialogContentBinding)bind(component, view, R.layout.esigns_pause_certificate_dialog_content);
  }
}
