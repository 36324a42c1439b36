/*
 * Abstract holder for the views of the achievements_cell_rewards_for_one_employee_show layout and
 * for the AchievementsShowValueCell that supplies their values. Instances come from the static
 * inflate methods, which build that layout, or from bind, which attaches to a view already
 * inflated from it. Both go through the ViewDataBinding helpers with the same layout id. A
 * concrete subclass receives the six view references through the constructor and implements
 * setViewModel to push model values into them.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsShowValueCell;

/**
 * Вид для ячейки с наградами для одного сотрудника в режиме отображения
 */
public abstract class AchievementsCellRewardsForOneEmployeeShowBinding extends ViewDataBinding {
  /**
   * Unlike the edit layout, which uses an editable field, this layout shows the first value in a
   * plain TextView.
   */
  @NonNull
  public final TextView achievementsCellRewardsForOneEmployeeShowFirst;

  @NonNull
  public final ImageView achievementsCellValuesForOneEmployeeAmountLevel;

  @NonNull
  public final TextView achievementsCellValuesForOneEmployeeCurrency;

  @NonNull
  public final TextView achievementsCellValuesForOneEmployeeSecondValue;

  @NonNull
  public final SimpleDraweeView achievementsCellValuesForOneEmployeeSecondValueIcon;

  @NonNull
  public final Guideline achievementsCellValuesForOneEmployeeShowGuideline;

  /**
   * Current model, assigned by the subclass's setViewModel and returned by getViewModel; null
   * until a model is set.
   */
  @Bindable
  public AchievementsShowValueCell mViewModel;

  public AchievementsCellRewardsForOneEmployeeShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView achievementsCellRewardsForOneEmployeeShowFirst,
      ImageView achievementsCellValuesForOneEmployeeAmountLevel,
      TextView achievementsCellValuesForOneEmployeeCurrency,
      TextView achievementsCellValuesForOneEmployeeSecondValue,
      SimpleDraweeView achievementsCellValuesForOneEmployeeSecondValueIcon,
      Guideline achievementsCellValuesForOneEmployeeShowGuideline) {
    // _localFieldCount is the number of observable fields the base class reserves listener slots
    // for; its value comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsCellRewardsForOneEmployeeShowFirst = achievementsCellRewardsForOneEmployeeShowFirst;
    this.achievementsCellValuesForOneEmployeeAmountLevel = achievementsCellValuesForOneEmployeeAmountLevel;
    this.achievementsCellValuesForOneEmployeeCurrency = achievementsCellValuesForOneEmployeeCurrency;
    this.achievementsCellValuesForOneEmployeeSecondValue = achievementsCellValuesForOneEmployeeSecondValue;
    this.achievementsCellValuesForOneEmployeeSecondValueIcon = achievementsCellValuesForOneEmployeeSecondValueIcon;
    this.achievementsCellValuesForOneEmployeeShowGuideline = achievementsCellValuesForOneEmployeeShowGuideline;
  }

  /**
   * Per the annotation, implementations must accept null as well as a model.
   */
  public abstract void setViewModel(@Nullable AchievementsShowValueCell viewModel);

  @Nullable
  public AchievementsShowValueCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AchievementsCellRewardsForOneEmployeeShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both public inflate forms fill in the default component from DataBindingUtil and end in
    // inflateInternal with the show layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AchievementsCellRewardsForOneEmployeeShowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementsCellRewardsForOneEmployeeShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false the view is built detached, so its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<AchievementsCellRewardsForOneEmployeeShowBinding>inflateInternal(inflater, R.layout.achievements_cell_rewards_for_one_employee_show, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AchievementsCellRewardsForOneEmployeeShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AchievementsCellRewardsForOneEmployeeShowBinding>inflateInternal(inflater, R.layout.achievements_cell_rewards_for_one_employee_show, root, attachToRoot, component);
  }

  public static AchievementsCellRewardsForOneEmployeeShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementsCellRewardsForOneEmployeeShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from the show layout, since the base bind looks up
    // the binding by that layout id.
    return (AchievementsCellRewardsForOneEmployeeShowBinding)bind(component, view, R.layout.achievements_cell_rewards_for_one_employee_show);
  }
}
