/*
 * Data-binding base for the achievements_cell_amount_level_icon layout, holding the root
 * FrameLayout and the bound AmountLevelIconCell. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The
 * data-binding runtime hands back a concrete subclass that does the view lookup. setViewModel is
 * abstract and left to that subclass, while getViewModel reads mViewModel directly.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AmountLevelIconCell;

public abstract class AchievementsCellAmountLevelIconBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout achievementsCellCommentRoot;

  /**
   * Only setViewModel in the subclass writes this field; getViewModel returns it as is, so it
   * stays null until a cell is set.
   */
  @Bindable
  public AmountLevelIconCell mViewModel;

  public AchievementsCellAmountLevelIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout achievementsCellCommentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsCellCommentRoot = achievementsCellCommentRoot;
  }

  public abstract void setViewModel(@Nullable AmountLevelIconCell viewModel);

  @Nullable
  public AmountLevelIconCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AchievementsCellAmountLevelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component; the overloads that take an explicit component
    // are deprecated, so this form is the one to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchievementsCellAmountLevelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementsCellAmountLevelIconBinding>inflateInternal(inflater, R.layout.achievements_cell_amount_level_icon, root, attachToRoot, component);
  }

  @NonNull
  public static AchievementsCellAmountLevelIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchievementsCellAmountLevelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached and
    // gets no layout params from a parent.
    return ViewDataBinding.<AchievementsCellAmountLevelIconBinding>inflateInternal(inflater, R.layout.achievements_cell_amount_level_icon, null, false, component);
  }

  public static AchievementsCellAmountLevelIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementsCellAmountLevelIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of achievements_cell_amount_level_icon; the result is cast to this
    // abstract type, whichever subclass the runtime creates.
    return (AchievementsCellAmountLevelIconBinding)bind(component, view, R.layout.achievements_cell_amount_level_icon);
  }
}
