/*
 * Abstract holder for the views of the achievements_cell_rewards_for_one_employee_edit layout and
 * for the AchievementsEditValueCell that feeds them. The static inflate methods build that layout,
 * and the bind methods attach to a view already inflated from it. Both go through the
 * ViewDataBinding helpers with the same layout id. The concrete subclass receives the view
 * references through the constructor and implements setViewModel, and it copies model values into
 * these views on each binding pass.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsEditValueCell;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.view.RewardEditText;

/**
 * Обертка данных шаблона редактирования ячейки
 */
public abstract class AchievementsCellRewardsForOneEmployeeEditBinding extends ViewDataBinding {
  /**
   * In the concrete binding this barrier and the guideline below are found by id only and never
   * receive values; they are kept for the constraint layout's positioning.
   */
  @NonNull
  public final Barrier achievementsCellRewardsForOneEmployeeEditBarrier;

  @NonNull
  public final TextView achievementsCellValuesForOneEmployeeCurrency;

  @NonNull
  public final ImageView achievementsCellValuesForOneEmployeeEditAmountLevel;

  @NonNull
  public final TextView achievementsCellValuesForOneEmployeeError;

  @NonNull
  public final Guideline achievementsCellValuesForOneEmployeeGuideline;

  /**
   * Editable field for the main value; the subclass hands it a whole model through bindModel and
   * toggles its visibility instead of setting text directly.
   */
  @NonNull
  public final RewardEditText achievementsCellValuesForOneEmployeeMainEditValueContainer;

  @NonNull
  public final TextView achievementsCellValuesForOneEmployeeSecondValue;

  @NonNull
  public final SimpleDraweeView achievementsCellValuesForOneEmployeeSecondValueIcon;

  /**
   * Current view model, written by the subclass's setViewModel and returned by getViewModel; null
   * until a model is set.
   */
  @Bindable
  public AchievementsEditValueCell mViewModel;

  public AchievementsCellRewardsForOneEmployeeEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier achievementsCellRewardsForOneEmployeeEditBarrier,
      TextView achievementsCellValuesForOneEmployeeCurrency,
      ImageView achievementsCellValuesForOneEmployeeEditAmountLevel,
      TextView achievementsCellValuesForOneEmployeeError,
      Guideline achievementsCellValuesForOneEmployeeGuideline,
      RewardEditText achievementsCellValuesForOneEmployeeMainEditValueContainer,
      TextView achievementsCellValuesForOneEmployeeSecondValue,
      SimpleDraweeView achievementsCellValuesForOneEmployeeSecondValueIcon) {
    // _localFieldCount tells the base class how many observable fields of the model this binding
    // can listen to; the concrete subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsCellRewardsForOneEmployeeEditBarrier = achievementsCellRewardsForOneEmployeeEditBarrier;
    this.achievementsCellValuesForOneEmployeeCurrency = achievementsCellValuesForOneEmployeeCurrency;
    this.achievementsCellValuesForOneEmployeeEditAmountLevel = achievementsCellValuesForOneEmployeeEditAmountLevel;
    this.achievementsCellValuesForOneEmployeeError = achievementsCellValuesForOneEmployeeError;
    this.achievementsCellValuesForOneEmployeeGuideline = achievementsCellValuesForOneEmployeeGuideline;
    this.achievementsCellValuesForOneEmployeeMainEditValueContainer = achievementsCellValuesForOneEmployeeMainEditValueContainer;
    this.achievementsCellValuesForOneEmployeeSecondValue = achievementsCellValuesForOneEmployeeSecondValue;
    this.achievementsCellValuesForOneEmployeeSecondValueIcon = achievementsCellValuesForOneEmployeeSecondValueIcon;
  }

  /**
   * Implementations store the model, mark it changed and schedule a rebind; null is accepted and
   * leaves the views with empty or false values.
   */
  public abstract void setViewModel(@Nullable AchievementsEditValueCell viewModel);

  @Nullable
  public AchievementsEditValueCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AchievementsCellRewardsForOneEmployeeEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so both public inflate forms end in
    // inflateInternal with the edit layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AchievementsCellRewardsForOneEmployeeEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementsCellRewardsForOneEmployeeEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false the view is built detached, so its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<AchievementsCellRewardsForOneEmployeeEditBinding>inflateInternal(inflater, R.layout.achievements_cell_rewards_for_one_employee_edit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AchievementsCellRewardsForOneEmployeeEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AchievementsCellRewardsForOneEmployeeEditBinding>inflateInternal(inflater, R.layout.achievements_cell_rewards_for_one_employee_edit, root, attachToRoot, component);
  }

  public static AchievementsCellRewardsForOneEmployeeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementsCellRewardsForOneEmployeeEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from the edit cell layout, since the base bind looks
    // up the binding by that layout id.
    return (AchievementsCellRewardsForOneEmployeeEditBinding)bind(component, view, R.layout.achievements_cell_rewards_for_one_employee_edit);
  }
}
