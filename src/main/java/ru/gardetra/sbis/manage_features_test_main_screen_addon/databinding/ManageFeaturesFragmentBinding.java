/*
 * Abstract data-binding class for the manage_features_fragment layout. It holds non-null
 * references to six views and the bound ManageFeaturesViewModel. A concrete subclass stores the
 * model through setViewModel. inflate and bind build an instance through ViewDataBinding's
 * internal helpers with the default binding component, so callers get the concrete class without
 * naming it.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.manage_features_test_main_screen_addon.R;
import ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.ManageFeaturesViewModel;

/**
 * Typed holder for manage_features_fragment. Subclasses implement setViewModel.
 */
public abstract class ManageFeaturesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountValue;

  @NonNull
  public final EditText idValue;

  @NonNull
  public final TextView stateValue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userValue;

  @NonNull
  public final TextView valueValue;

  /**
   * Written by the subclass in setViewModel and read by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected ManageFeaturesViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and the view arguments
   * arrive already found in the inflated hierarchy.
   */
  protected ManageFeaturesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountValue, EditText idValue, TextView stateValue,
      Toolbar toolbar, TextView userValue, TextView valueValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountValue = accountValue;
    this.idValue = idValue;
    this.stateValue = stateValue;
    this.toolbar = toolbar;
    this.userValue = userValue;
    this.valueValue = valueValue;
  }

  public abstract void setViewModel(@Nullable ManageFeaturesViewModel viewModel);

  @Nullable
  public ManageFeaturesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ManageFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself,
    // and the root's layout params are not applied from any parent.
    return ViewDataBinding.<ManageFeaturesFragmentBinding>inflateInternal(inflater, R.layout.manage_features_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ManageFeaturesFragmentBinding bind(@NonNull View view) {
    // Meant only for a view that is the root of a manage_features_fragment layout, because the
    // result is cast to this binding type.
    return (ManageFeaturesFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.manage_features_fragment);
  }
}
