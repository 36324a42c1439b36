/*
 * Concrete binding for the edit cell that keeps a bit set of pending changes and copies the
 * AchievementsEditValueCell values into the views on each binding pass. Setting the view model or
 * calling invalidateAll marks bits and requests a rebind. Changes in three observables of the
 * model (error visibility, second value, error text) arrive through onFieldChange and mark their
 * own bits. executeBindings takes and clears the bits under the object lock and rereads only the
 * model parts whose own bit, the model bit or the full-refresh bit is set. It then re-registers
 * listeners on the observables it read and pushes the values into the views.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.BR;
import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsEditValueCell;

public class AchievementsCellRewardsForOneEmployeeEditBindingImpl extends AchievementsCellRewardsForOneEmployeeEditBinding {

  /**
   * This layout includes no other layouts, so nothing is passed for them to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without binding expressions that are still needed: the guideline and the barrier, found
   * by id and stored at slots 7 and 8 of the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.achievements_cell_values_for_one_employee_guideline, 7);
    sViewsWithIds.put(R.id.achievements_cell_rewards_for_one_employee_edit_barrier, 8);
  }
  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  /**
   * Pending-change bits: 0x1 error visibility, 0x2 second value, 0x4 error text, 0x8 view model,
   * 0x10 full refresh. Starting at -1, with every bit set, keeps hasPendingBindings true until the
   * constructor's invalidateAll narrows the value to 0x10.
   */
  private long mDirtyFlags = -1L;

  public AchievementsCellRewardsForOneEmployeeEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 9-slot array: slot 0 is the root ConstraintLayout, slots 1 to 6 are the
    // views driven by the model, and slots 7 and 8 are the id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AchievementsCellRewardsForOneEmployeeEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observable listener slots, matching ids 0, 1 and 2 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.view.RewardEditText) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
        );
    // Once mapped, these views have the tags cleared by which mapBindings located them.
    this.achievementsCellValuesForOneEmployeeCurrency.setTag(null);
    this.achievementsCellValuesForOneEmployeeEditAmountLevel.setTag(null);
    this.achievementsCellValuesForOneEmployeeError.setTag(null);
    this.achievementsCellValuesForOneEmployeeMainEditValueContainer.setTag(null);
    this.achievementsCellValuesForOneEmployeeSecondValue.setTag(null);
    this.achievementsCellValuesForOneEmployeeSecondValueIcon.setTag(null);
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    setRootTag(root);
    // Marks a full refresh so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 falls inside every mask tested in executeBindings (0x18, 0x19, 0x1a, 0x1c), so the
        // next pass rereads the whole model and updates every view.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial all-ones value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known here; any other id returns false, so the caller can
    // tell the variable was not accepted.
    if (BR.viewModel == variableId) {
      setViewModel((AchievementsEditValueCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AchievementsEditValueCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in every mask, so a new model or a null one refreshes all views and moves the
      // observable listeners to the new model's fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Schedules executeBindings instead of running it now, so several changes made before the pass
    // runs are applied together.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match the updateRegistration calls in executeBindings. A true result tells the base
    // class to schedule a rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelErrorIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelSecondValue((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
      case 2 :
        return onChangeViewModelErrorText((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelErrorIsVisible(androidx.databinding.ObservableBoolean ViewModelErrorIsVisible, int fieldId) {
    // Only a whole-value change (BR._all) marks the bit; notifications carrying any other property
    // id return false and schedule nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondValue(androidx.databinding.ObservableField<CharSequence> ViewModelSecondValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorText(ru.gardetra.sbis.common.util.ObservableString ViewModelErrorText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving during this pass sets
      // fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelErrorIsVisible = null;
    java.lang.CharSequence viewModelFirstValueCurrency = null;
    ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.view.RewardEditTextModel viewModelFirstValue = null;
    androidx.databinding.ObservableField<CharSequence> viewModelSecondValue = null;
    android.graphics.drawable.Drawable viewModelFirstValueAmountLevelIcon = null;
    java.lang.String viewModelErrorTextGet = null;
    boolean viewModelErrorIsVisibleGet = false;
    boolean viewModelFirstValueIsVisible = false;
    boolean viewModelFirstValueCurrencyIsVisible = false;
    boolean viewModelFirstValueAmountLevelIsVisible = false;
    java.lang.CharSequence viewModelSecondValueGet = null;
    ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.Padding viewModelSecondValuePadding = null;
    ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsCellConfig viewModelConfig = null;
    ru.gardetra.sbis.common.util.ObservableString viewModelErrorText = null;
    java.lang.String viewModelVirtualIconUrl = null;
    // The model is read once into a local. With a null model every value below stays null or
    // false, and those defaults reach the views as they are.
    ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsEditValueCell viewModel = mViewModel;

    // 0x1f covers all five bits, so the reads are skipped only when nothing is pending.
    if ((dirtyFlags & 0x1fL) != 0) {


      // Example: after setViewModel the flags are 0x8, and 0x8 & 0x18 is nonzero, so every plain
      // property is read. When only the error text fires, the flags are 0x4, 0x4 & 0x18 is 0, and
      // this block is skipped.
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel.currency
          viewModelFirstValueCurrency = viewModel.getCurrency();
          // read viewModel.firstValue
          viewModelFirstValue = viewModel.getFirstValue();
          // read viewModel.amountLevelIcon
          viewModelFirstValueAmountLevelIcon = viewModel.getAmountLevelIcon();
          // read viewModel.firstValueIsVisible
          viewModelFirstValueIsVisible = viewModel.getFirstValueIsVisible();
          // read viewModel.currencyIsVisible
          viewModelFirstValueCurrencyIsVisible = viewModel.getCurrencyIsVisible();
          // read viewModel.amountLevelIsVisible
          viewModelFirstValueAmountLevelIsVisible = viewModel.getAmountLevelIsVisible();
          // read viewModel.paddingForSecondValue
          viewModelSecondValuePadding = viewModel.getPaddingForSecondValue();
          // read viewModel.config
          viewModelConfig = viewModel.getConfig();
          // read viewModel.virtualIconUrl
          viewModelVirtualIconUrl = viewModel.getVirtualIconUrl();
        }
      }
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.errorIsVisible
          viewModelErrorIsVisible = viewModel.getErrorIsVisible();
        }
        // Re-registers slot 0 on the current error-visibility observable and drops the listener on
        // any previous one; a null value clears the slot.
        updateRegistration(0, viewModelErrorIsVisible);
        if (viewModelErrorIsVisible != null) {
          // read viewModel.errorIsVisible.get()
          viewModelErrorIsVisibleGet = viewModelErrorIsVisible.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.secondValue
          viewModelSecondValue = viewModel.getSecondValue();
        }
        updateRegistration(1, viewModelSecondValue);
        if (viewModelSecondValue != null) {
          // read viewModel.secondValue.get()
          viewModelSecondValueGet = viewModelSecondValue.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.errorText
          viewModelErrorText = viewModel.getErrorText();
        }
        // Same re-registration for slot 2. Continuing the example with flags 0x4, 0x4 & 0x1c is 4,
        // so only this read and the error-text write below run.
        updateRegistration(2, viewModelErrorText);
        if (viewModelErrorText != null) {
          // read viewModel.errorText.get()
          viewModelErrorTextGet = viewModelErrorText.get();
        }
      }
    }
    // Padding, icon URL and layout config of the second value are refreshed only by a model change
    // or a full refresh, not by changes of the second-value observable.
    if ((dirtyFlags & 0x18L) != 0) {

      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsCellValuesForOneEmployeeCurrency, viewModelFirstValueCurrencyIsVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsCellValuesForOneEmployeeCurrency, viewModelFirstValueCurrency);
      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsCellValuesForOneEmployeeEditAmountLevel, viewModelFirstValueAmountLevelIsVisible);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.achievementsCellValuesForOneEmployeeEditAmountLevel, viewModelFirstValueAmountLevelIcon);
      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsCellValuesForOneEmployeeMainEditValueContainer, viewModelFirstValueIsVisible);
      // The edit field receives the whole first-value model in one call instead of separate
      // per-property setters.
      this.achievementsCellValuesForOneEmployeeMainEditValueContainer.bindModel(viewModelFirstValue);
      ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.setPadding(this.achievementsCellValuesForOneEmployeeSecondValue, viewModelSecondValuePadding);
      this.achievementsCellValuesForOneEmployeeSecondValueIcon.setImageURI(viewModelVirtualIconUrl);
      ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.applyConfig(this.rootConstraintLayout, viewModelConfig);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Visibility and text of the error view sit under separate masks, so a visibility change
      // does not rewrite the text and the reverse.
      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsCellValuesForOneEmployeeError, viewModelErrorIsVisibleGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsCellValuesForOneEmployeeError, viewModelErrorTextGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsCellValuesForOneEmployeeSecondValue, viewModelSecondValueGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.errorIsVisible
      flag 1 (0x2L): viewModel.secondValue
      flag 2 (0x4L): viewModel.errorText
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
