/*
 * Abstract data binding for the esigns_option_item layout: three text views for description, icon
 * and title, plus a CertificateEntityOptionItemData view model. All creation goes through the
 * static inflate and bind methods, which pass this layout's id to ViewDataBinding. The shorter
 * overloads fall back to DataBindingUtil's default component. setViewModel is left abstract, and
 * getViewModel returns the stored field.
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
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.CertificateEntityOptionItemData;
import ru.gardetra.sbis.e_signatures.R;

/**
 * Binding for esigns_option_item: its views with ids and the viewModel.
 */
public abstract class EsignsOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView esignsOptionItemDescription;

  /**
   * The icon is an SbisTextView, so it is driven through the text view API.
   */
  @NonNull
  public final SbisTextView esignsOptionItemIcon;

  @NonNull
  public final SbisTextView esignsOptionItemTitle;

  @Bindable
  protected CertificateEntityOptionItemData mViewModel;

  /**
   * The view parameters follow the alphabetical order of their ids, and _localFieldCount goes to
   * the base constructor unchanged.
   */
  protected EsignsOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTextView esignsOptionItemDescription, SbisTextView esignsOptionItemIcon, SbisTextView esignsOptionItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esignsOptionItemDescription = esignsOptionItemDescription;
    this.esignsOptionItemIcon = esignsOptionItemIcon;
    this.esignsOptionItemTitle = esignsOptionItemTitle;
  }

  /**
   * Abstract; null is permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable CertificateEntityOptionItemData viewModel);

  @Nullable
  public CertificateEntityOptionItemData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EsignsOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, then binds with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsignsOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EsignsOptionItemBinding>inflateInternal(inflater, R.layout.esigns_option_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EsignsOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EsignsOptionItemBinding>inflateInternal(inflater, R.layout.esigns_option_item, root, attachToRoot, component);
  }

  public static EsignsOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsignsOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this type.
    return (EsignsOptionItemBinding)bind(component, view, R.layout.esigns_option_item);
  }
}
