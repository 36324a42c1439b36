/*
 * Abstract typed binding for the supported-links row layout; it holds the current view model for a
 * subclass to apply. inflate and bind both resolve the binding through the same layout resource
 * and the default component. bind casts the result, so it expects a view that was inflated from
 * that layout.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.settings_screen.R;
import ru.gardetra.sbis.settings_screen.content.fragment.supportedlinks.SupportedLinksItemVM;

/**
 * Typed holder for settings_screen_item_supported_links. Subclasses implement setViewModel.
 */
public abstract class SettingsScreenItemSupportedLinksBinding extends ViewDataBinding {

  @Bindable
  protected SupportedLinksItemVM mViewModel;

  protected SettingsScreenItemSupportedLinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SupportedLinksItemVM viewModel);

  @Nullable
  public SupportedLinksItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsScreenItemSupportedLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SettingsScreenItemSupportedLinksBinding>inflateInternal(inflater, R.layout.settings_screen_item_supported_links, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SettingsScreenItemSupportedLinksBinding bind(@NonNull View view) {
    return (SettingsScreenItemSupportedLinksBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.settings_screen_item_supported_links);
  }
}
