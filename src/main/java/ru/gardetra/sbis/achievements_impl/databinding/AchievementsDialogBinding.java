/*
 * Gives typed access to the views of the achievements_dialog layout and to the two values bound
 * into it, the dialog view model and the reward cell. Each view is exposed as a final field, and
 * the amount editor is held as the binding of an included layout rather than as a plain view.
 * Callers get an instance from an inflate or bind factory, then set the variables. The factories
 * all end in ViewDataBinding with this layout id, using the default binding component unless one
 * is passed. The setters are abstract and are implemented by the subclass that pushes values into
 * the views.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogViewModel;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsEditValueCell;
import ru.gardetra.sbis.design.buttons.SbisButton;

/**
 * Abstract: the subclass maps the inflated views into these fields and implements the variable
 * setters.
 */
public abstract class AchievementsDialogBinding extends ViewDataBinding {
  @NonNull
  public final Guideline achievementsDialog45Line;

  @NonNull
  public final SbisButton achievementsDialogButtonAdd;

  @NonNull
  public final SbisButton achievementsDialogButtonCancel;

  @NonNull
  public final View achievementsDialogDivider;

  /**
   * A nested binding, so callers reach its views and variables through it and not through
   * findViewById.
   */
  @NonNull
  public final AchievementsCellRewardsForOneEmployeeEditBinding achievementsDialogEditTextAmount;

  @NonNull
  public final TextInputLayout achievementsDialogEditTextComment;

  @NonNull
  public final Guideline achievementsDialogEndLine;

  @NonNull
  public final LinearLayout achievementsDialogFixedCoinShow;

  @NonNull
  public final Guideline achievementsDialogMiddleLine;

  @NonNull
  public final TextView achievementsDialogPersonName;

  @NonNull
  public final Barrier achievementsDialogRewardsBarrier;

  @NonNull
  public final Guideline achievementsDialogStartLine;

  /**
   * Meant to be written through setRewardVM. Assigning the field directly skips the dirty flag and
   * the rebind that the setter requests.
   */
  @Bindable
  public AchievementsEditValueCell mRewardVM;

  @Bindable
  public AchievementsDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks. The view arguments
   * are already located in the inflated tree and are stored unchanged.
   */
  public AchievementsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline achievementsDialog45Line, SbisButton achievementsDialogButtonAdd,
      SbisButton achievementsDialogButtonCancel, View achievementsDialogDivider,
      AchievementsCellRewardsForOneEmployeeEditBinding achievementsDialogEditTextAmount,
      TextInputLayout achievementsDialogEditTextComment, Guideline achievementsDialogEndLine,
      LinearLayout achievementsDialogFixedCoinShow, Guideline achievementsDialogMiddleLine,
      TextView achievementsDialogPersonName, Barrier achievementsDialogRewardsBarrier,
      Guideline achievementsDialogStartLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsDialog45Line = achievementsDialog45Line;
    this.achievementsDialogButtonAdd = achievementsDialogButtonAdd;
    this.achievementsDialogButtonCancel = achievementsDialogButtonCancel;
    this.achievementsDialogDivider = achievementsDialogDivider;
    this.achievementsDialogEditTextAmount = achievementsDialogEditTextAmount;
    this.achievementsDialogEditTextComment = achievementsDialogEditTextComment;
    this.achievementsDialogEndLine = achievementsDialogEndLine;
    this.achievementsDialogFixedCoinShow = achievementsDialogFixedCoinShow;
    this.achievementsDialogMiddleLine = achievementsDialogMiddleLine;
    this.achievementsDialogPersonName = achievementsDialogPersonName;
    this.achievementsDialogRewardsBarrier = achievementsDialogRewardsBarrier;
    this.achievementsDialogStartLine = achievementsDialogStartLine;
  }

  /**
   * A null reward cell is allowed and reaches the included amount editor as null.
   */
  public abstract void setRewardVM(@Nullable AchievementsEditValueCell rewardVM);

  @Nullable
  public AchievementsEditValueCell getRewardVM() {
    return mRewardVM;
  }

  /**
   * Implementations also notify BR.viewModel observers and schedule a rebind, so views update on
   * the next frame and not at once.
   */
  public abstract void setViewModel(@Nullable AchievementsDialogViewModel viewModel);

  @Nullable
  public AchievementsDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. Either way, root supplies the
   * layout params.
   */
  @NonNull
  public static AchievementsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view's layout params from the layout file are not applied
   * until it is added somewhere.
   */
  @NonNull
  public static AchievementsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated achievements_dialog layout; the base bind resolves
   * the concrete binding from that layout id.
   */
  public static AchievementsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads delegate here with DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static AchievementsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementsDialogBinding>inflateInternal(inflater, R.layout.achievements_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AchievementsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AchievementsDialogBinding>inflateInternal(inflater, R.layout.achievements_dialog, null, false, component);
  }

  @Deprecated
  public static AchievementsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind builds the binding that is registered for
    // achievements_dialog.
    return (AchievementsDialogBinding)bind(component, view, R.layout.achievements_dialog);
  }
}
