/*
 * Declares the binding type for the fund-selection cell layout. It exposes four views (a width
 * guideline, the fund-name text, the sum text and the sum icon) and holds a FundSelectionCell view
 * model. The constructor only stores the views passed in by a concrete subclass, and setViewModel
 * is left to that subclass. The static bind and inflate entry points all resolve to
 * ViewDataBinding.bind or inflateInternal with R.layout.achievements_cell_fund_selection, falling
 * back to the default binding component.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.FundSelectionCell;

public abstract class AchievementsCellFundSelectionBinding extends ViewDataBinding {
  /**
   * A guideline from the layout that limits how wide the sum can grow.
   */
  @NonNull
  public final Guideline achievementsCellFundMaxWidthForSumGuideline;

  @NonNull
  public final TextView achievementsIncentivesCurrentFundName;

  @NonNull
  public final TextView achievementsIncentivesFundSum;

  @NonNull
  public final SimpleDraweeView achievementsIncentivesSumIcon;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  public FundSelectionCell mViewModel;

  /**
   * The views arrive already resolved from the layout, in this parameter order, and are assigned
   * once since the fields are final.
   */
  public AchievementsCellFundSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline achievementsCellFundMaxWidthForSumGuideline,
      TextView achievementsIncentivesCurrentFundName, TextView achievementsIncentivesFundSum,
      SimpleDraweeView achievementsIncentivesSumIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsCellFundMaxWidthForSumGuideline = achievementsCellFundMaxWidthForSumGuideline;
    this.achievementsIncentivesCurrentFundName = achievementsIncentivesCurrentFundName;
    this.achievementsIncentivesFundSum = achievementsIncentivesFundSum;
    this.achievementsIncentivesSumIcon = achievementsIncentivesSumIcon;
  }

  public abstract void setViewModel(@Nullable FundSelectionCell viewModel);

  @Nullable
  public FundSelectionCell getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to
   * root, as in LayoutInflater.
   */
  @NonNull
  public static AchievementsCellFundSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AchievementsCellFundSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static AchievementsCellFundSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementsCellFundSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the view coming from this layout, so the lookup produces this binding
    // type.
    return (AchievementsCellFundSelectionBinding)bind(bindingComponent, view, R.layout.achievements_cell_fund_selection);
  }

  @Deprecated
  @NonNull
  public static AchievementsCellFundSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AchievementsCellFundSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.achievements_cell_fund_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AchievementsCellFundSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view where it
    // is needed.
    return (AchievementsCellFundSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.achievements_cell_fund_selection, null, false, component);
  }
}
