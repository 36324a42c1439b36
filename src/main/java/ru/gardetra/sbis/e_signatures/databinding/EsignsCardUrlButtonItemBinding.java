/*
 * Abstract data binding for the esigns_card_url_button_item layout, with a single view reference
 * and a CardItemData.UrlButton view model. Every static inflate and bind path passes this layout's
 * id to ViewDataBinding, and the shorter overloads fill in DataBindingUtil's default component.
 * The model goes to the view through the abstract setViewModel and is read back unchanged by
 * getViewModel.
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
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData;

/**
 * Binding for esigns_card_url_button_item: its views with ids and the viewModel.
 */
public abstract class EsignsCardUrlButtonItemBinding extends ViewDataBinding {
  /**
   * Though named as a button, it is typed SbisTextView, so it is handled through the text view
   * API.
   */
  @NonNull
  public final SbisTextView esignsUrlButton;

  @Bindable
  protected CardItemData.UrlButton mViewModel;

  protected EsignsCardUrlButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTextView esignsUrlButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esignsUrlButton = esignsUrlButton;
  }

  public abstract void setViewModel(@Nullable CardItemData.UrlButton viewModel);

  @Nullable
  public CardItemData.UrlButton getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EsignsCardUrlButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsCardUrlButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsignsCardUrlButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EsignsCardUrlButtonItemBinding>inflateInternal(inflater, R.layout.esigns_card_url_button_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EsignsCardUrlButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EsignsCardUrlButtonItemBinding>inflateInternal(inflater, R.layout.esigns_card_url_button_item, root, attachToRoot, component);
  }

  public static EsignsCardUrlButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsignsCardUrlButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this type.
    return (EsignsCardUrlButtonItemBinding)bind(component, view, R.layout.esigns_card_url_button_item);
  }
}
