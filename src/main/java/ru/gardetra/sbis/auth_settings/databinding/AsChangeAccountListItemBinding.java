/*
 * Declares the data-bound form of one account row: a text view for the account name and one for
 * the current-account mark, both driven by a bindable ChangeAccountItem. The concrete subclass
 * implements setViewModel. All static inflate and bind overloads end in ViewDataBinding with this
 * row's layout, and those without a component argument fill in DataBindingUtil's default
 * component.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStore;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class AsChangeAccountListItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView asAccountCurrentMark;

  @NonNull
  public final SbisTextView asAccountName;

  /**
   * Stored only through the subclass's setViewModel and read by getViewModel. Null is allowed.
   */
  @Bindable
  protected ChangeAccountStore.ChangeAccountItem mViewModel;

  public AsChangeAccountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView asAccountCurrentMark, SbisTextView asAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asAccountCurrentMark = asAccountCurrentMark;
    this.asAccountName = asAccountName;
  }

  public abstract void setViewModel(@Nullable ChangeAccountStore.ChangeAccountItem viewModel);

  @Nullable
  public ChangeAccountStore.ChangeAccountItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AsChangeAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AsChangeAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AsChangeAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding built for it. It attaches to
    // root only when attachToRoot is true, otherwise root just supplies layout parameters.
    return ViewDataBinding.<AsChangeAccountListItemBinding>inflateInternal(inflater, R.layout.as_change_account_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AsChangeAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AsChangeAccountListItemBinding>inflateInternal(inflater, R.layout.as_change_account_list_item, null, false, component);
  }

  public static AsChangeAccountListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AsChangeAccountListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the data binding library choose which binding class to create for the
    // view. The result is then cast to this type.
    return (AsChangeAccountListItemBinding)bind(component, view, R.layout.as_change_account_list_item);
  }
}
