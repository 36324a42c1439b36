/*
 * Declares the binding type for a layout made of a single edit text, exposed as a final field.
 * Static inflate and bind factories all resolve to the same layout resource; the overloads without
 * a component pass the default binding component.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.R;

/**
 * Abstract base whose concrete subclass supplies the binding logic; callers use this type.
 */
public abstract class AchievementsRewardEditTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText achievementsCellValuesForOneEmployeeMainEditValue;

  /**
   * _localFieldCount is the number of observable slots the subclass will track.
   */
  public AchievementsRewardEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText achievementsCellValuesForOneEmployeeMainEditValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsCellValuesForOneEmployeeMainEditValue = achievementsCellValuesForOneEmployeeMainEditValue;
  }

  @NonNull
  public static AchievementsRewardEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the component for every overload that does
    // not take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchievementsRewardEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementsRewardEditTextBinding>inflateInternal(inflater, R.layout.achievements_reward_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static AchievementsRewardEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchievementsRewardEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached from any
    // container.
    return ViewDataBinding.<AchievementsRewardEditTextBinding>inflateInternal(inflater, R.layout.achievements_reward_edit_text, null, false, component);
  }

  public static AchievementsRewardEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementsRewardEditTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout resource for the cast to succeed.
    return (AchievementsRewardEditTextBinding)bind(component, view, R.layout.achievements_reward_edit_text);
  }
}
