package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_profile.R;

/**
 * Binding for my_profile_item_contact_visibility: one row of the contact visibility list, with its
 * text and its checked state.
 */
public abstract class MyProfileItemContactVisibilityBinding extends ViewDataBinding {

  @Nullable
  protected String mItemText;

  @Nullable
  protected Boolean mIsChecked;

  protected MyProfileItemContactVisibilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemText(@Nullable String itemText);

  @Nullable
  public String getItemText() {
    return mItemText;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static MyProfileItemContactVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // The mapper picks the Impl by the root tag of the inflated layout.
    return ViewDataBinding.<MyProfileItemContactVisibilityBinding>inflateInternal(inflater,
        R.layout.my_profile_item_contact_visibility, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
