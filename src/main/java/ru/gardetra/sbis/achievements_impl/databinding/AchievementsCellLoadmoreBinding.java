/*
 * Declares the two views of the achievements_cell_loadmore layout, a dots text and a loading
 * indicator, with a bindable EmployeesLoadMoreExpandCell model. Its static methods inflate that
 * layout, with or without a parent, or bind a view already inflated from it. The model setter is
 * abstract, so a subclass decides how the model reaches the views. This class only keeps the
 * references given to its constructor.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesLoadMoreExpandCell;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;

public abstract class AchievementsCellLoadmoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView achievementsLoadmoreDots;

  @NonNull
  public final SbisLoadingIndicator achievementsLoadmoreProgressBar;

  /**
   * Last model passed to setViewModel; getViewModel returns it unchanged, and it is null before
   * any set.
   */
  @Bindable
  public EmployeesLoadMoreExpandCell mViewModel;

  public AchievementsCellLoadmoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView achievementsLoadmoreDots,
      SbisLoadingIndicator achievementsLoadmoreProgressBar) {
    // The field count tells the parent how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsLoadmoreDots = achievementsLoadmoreDots;
    this.achievementsLoadmoreProgressBar = achievementsLoadmoreProgressBar;
  }

  public abstract void setViewModel(@Nullable EmployeesLoadMoreExpandCell viewModel);

  @Nullable
  public EmployeesLoadMoreExpandCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AchievementsCellLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementsCellLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<AchievementsCellLoadmoreBinding>inflateInternal(inflater, R.layout.achievements_cell_loadmore, root, attachToRoot, component);
  }

  @NonNull
  public static AchievementsCellLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementsCellLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AchievementsCellLoadmoreBinding>inflateInternal(inflater, R.layout.achievements_cell_loadmore, null, false, component);
  }

  public static AchievementsCellLoadmoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementsCellLoadmoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from achievements_cell_loadmore.
    return (AchievementsCellLoadmoreBinding)bind(component, view, R.layout.achievements_cell_loadmore);
  }
}
