/*
 * Declares the typed view references and the view model slot for the recipient-list header cell
 * layout, plus the static entry points that inflate that layout or wrap an existing view. Every
 * path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.achievements_cell_recipient_list_header. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Storing the view model and rebinding are left to the
 * concrete subclass.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.RecipientListHeaderCell;

public abstract class AchievementsCellRecipientListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView achievementsRecipientListFirstValue;

  @NonNull
  public final TextView achievementsRecipientListHeaderArrow;

  @NonNull
  public final Guideline achievementsRecipientListHeaderFirstValueStartGuideline;

  @NonNull
  public final FrameLayout achievementsRecipientListHeaderIconSum;

  @NonNull
  public final FrameLayout achievementsRecipientListHeaderIconVirtualSum;

  @NonNull
  public final TextView achievementsRecipientListHeaderSecondValue;

  @NonNull
  public final TextView achievementsRecipientListHeaderTitle;

  /**
   * Holds the last model given to setViewModel in the subclass. getViewModel returns it as is, and
   * it is null until set.
   */
  @Bindable
  public RecipientListHeaderCell mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register and is passed straight
   * to ViewDataBinding. The views arrive already located in the inflated hierarchy.
   */
  public AchievementsCellRecipientListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView achievementsRecipientListFirstValue,
      TextView achievementsRecipientListHeaderArrow,
      Guideline achievementsRecipientListHeaderFirstValueStartGuideline,
      FrameLayout achievementsRecipientListHeaderIconSum,
      FrameLayout achievementsRecipientListHeaderIconVirtualSum,
      TextView achievementsRecipientListHeaderSecondValue,
      TextView achievementsRecipientListHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsRecipientListFirstValue = achievementsRecipientListFirstValue;
    this.achievementsRecipientListHeaderArrow = achievementsRecipientListHeaderArrow;
    this.achievementsRecipientListHeaderFirstValueStartGuideline = achievementsRecipientListHeaderFirstValueStartGuideline;
    this.achievementsRecipientListHeaderIconSum = achievementsRecipientListHeaderIconSum;
    this.achievementsRecipientListHeaderIconVirtualSum = achievementsRecipientListHeaderIconVirtualSum;
    this.achievementsRecipientListHeaderSecondValue = achievementsRecipientListHeaderSecondValue;
    this.achievementsRecipientListHeaderTitle = achievementsRecipientListHeaderTitle;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views reflect
   * it.
   */
  public abstract void setViewModel(@Nullable RecipientListHeaderCell viewModel);

  @Nullable
  public RecipientListHeaderCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AchievementsCellRecipientListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchievementsCellRecipientListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementsCellRecipientListHeaderBinding>inflateInternal(inflater, R.layout.achievements_cell_recipient_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static AchievementsCellRecipientListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchievementsCellRecipientListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AchievementsCellRecipientListHeaderBinding>inflateInternal(inflater, R.layout.achievements_cell_recipient_list_header, null, false, component);
  }

  /**
   * view must be the root of an inflated achievements_cell_recipient_list_header layout; the cast
   * assumes the lookup returns this binding type.
   */
  public static AchievementsCellRecipientListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementsCellRecipientListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AchievementsCellRecipientListHeaderBinding)bind(component, view, R.layout.achievements_cell_recipient_list_header);
  }
}
