/*
 * Declares the binding for the spoiler item layout. It exposes a LinearLayout container, an icon
 * text view and a caption text view as public final fields, plus a @Bindable ListItemData.Spoiler
 * view model that subclasses set. The static inflate and bind overloads create or attach an
 * instance for R.layout.cryop_selection2_spoiler_item. The non-deprecated overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crypto_operation.R;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.ListItemData;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CryopSelection2SpoilerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cryopSelection2Spoiler;

  @NonNull
  public final SbisTextView cryopSelection2SpoilerIcon;

  @NonNull
  public final SbisTextView cryopSelection2SpoilerText;

  /**
   * This field holds the spoiler data that executeBindings reads, and notifyPropertyChanged on
   * BR.viewModel reports changes to observers of this binding.
   */
  @Bindable
  protected ListItemData.Spoiler mViewModel;

  /**
   * View arguments arrive in field order, and the implementation picks them from its mapped-view
   * array by index, which is a different order.
   */
  public CryopSelection2SpoilerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cryopSelection2Spoiler,
      SbisTextView cryopSelection2SpoilerIcon, SbisTextView cryopSelection2SpoilerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopSelection2Spoiler = cryopSelection2Spoiler;
    this.cryopSelection2SpoilerIcon = cryopSelection2SpoilerIcon;
    this.cryopSelection2SpoilerText = cryopSelection2SpoilerText;
  }

  /**
   * The implementation stores the value, sets flag 0x1 and requests a rebind. A null value leaves
   * the icon and text null.
   */
  public abstract void setViewModel(@Nullable ListItemData.Spoiler viewModel);

  @Nullable
  public ListItemData.Spoiler getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CryopSelection2SpoilerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2SpoilerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CryopSelection2SpoilerItemBinding>inflateInternal(inflater, R.layout.cryop_selection2_spoiler_item, root, attachToRoot, component);
  }

  @NonNull
  public static CryopSelection2SpoilerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelection2SpoilerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<CryopSelection2SpoilerItemBinding>inflateInternal(inflater, R.layout.cryop_selection2_spoiler_item, null, false, component);
  }

  public static CryopSelection2SpoilerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopSelection2SpoilerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // It returns the binding registered for the spoiler layout id, cast to this type.
    return (CryopSelection2SpoilerItemBinding)bind(component, view, R.layout.cryop_selection2_spoiler_item);
  }
}
