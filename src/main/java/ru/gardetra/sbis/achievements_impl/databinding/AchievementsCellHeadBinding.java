/*
 * Declares the views and the bindable model of the achievements_cell_head layout, along with
 * static ways to obtain it: inflating that layout with or without a parent, or binding a view
 * already inflated from it. The concrete subclass supplies setViewModel and the update logic. This
 * class only stores the view references passed to its constructor and returns the current
 * TitleWithBadge.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.TitleWithBadge;

public abstract class AchievementsCellHeadBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView achievementsCellHeadBadgeIcon;

  @NonNull
  public final LinearLayout achievementsCellHeadRoot;

  @NonNull
  public final TextView achievementsCellHeadSubtitle;

  @NonNull
  public final TextView achievementsCellHeadTitle;

  @NonNull
  public final LinearLayout achievementsCellHeadTitleGroup;

  /**
   * Holds the model last given to setViewModel; null until one is set.
   */
  @Bindable
  public TitleWithBadge mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed straight to
   * the parent.
   */
  public AchievementsCellHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView achievementsCellHeadBadgeIcon, LinearLayout achievementsCellHeadRoot,
      TextView achievementsCellHeadSubtitle, TextView achievementsCellHeadTitle,
      LinearLayout achievementsCellHeadTitleGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsCellHeadBadgeIcon = achievementsCellHeadBadgeIcon;
    this.achievementsCellHeadRoot = achievementsCellHeadRoot;
    this.achievementsCellHeadSubtitle = achievementsCellHeadSubtitle;
    this.achievementsCellHeadTitle = achievementsCellHeadTitle;
    this.achievementsCellHeadTitleGroup = achievementsCellHeadTitleGroup;
  }

  public abstract void setViewModel(@Nullable TitleWithBadge viewModel);

  @Nullable
  public TitleWithBadge getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AchievementsCellHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the four-argument form does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementsCellHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<AchievementsCellHeadBinding>inflateInternal(inflater, R.layout.achievements_cell_head, root, attachToRoot, component);
  }

  @NonNull
  public static AchievementsCellHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementsCellHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is returned unattached, and the caller must add it to a
    // view tree.
    return ViewDataBinding.<AchievementsCellHeadBinding>inflateInternal(inflater, R.layout.achievements_cell_head, null, false, component);
  }

  public static AchievementsCellHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementsCellHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from achievements_cell_head; the cast assumes the
    // view came from that layout.
    return (AchievementsCellHeadBinding)bind(component, view, R.layout.achievements_cell_head);
  }
}
