/*
 * Binds the achievements dialog: it pulls the dialog view model's name, coin amount, coin image,
 * visibility switches and comment into views, and passes the reward cell to the included amount
 * editor. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock, then updates only the views
 * whose inputs changed. The comment field is two-way: a listener writes edited text back into
 * viewModel.comment. The included amount binding is registered as contained, so invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to it.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;

import ru.gardetra.sbis.achievements_impl.BR;
import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogViewModel;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsEditValueCell;
import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.design.utils.BindingKt;

public class AchievementsDialogBindingImpl extends AchievementsDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 16 binding slots in total. Slot 0, the root, includes the reward editor layout, whose
    // binding lands in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0,
        new String[] {"achievements_cell_rewards_for_one_employee_edit"},
        new int[] {6},
        new int[] {R.layout.achievements_cell_rewards_for_one_employee_edit});
    // Views that have ids but no expressions get slots 7 to 15. Slots 0 to 5 hold views carrying
    // binding tags, which the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.achievements_dialog_start_line, 7);
    sViewsWithIds.put(R.id.achievements_dialog_end_line, 8);
    sViewsWithIds.put(R.id.achievements_dialog_45_line, 9);
    sViewsWithIds.put(R.id.achievements_dialog_middle_line, 10);
    sViewsWithIds.put(R.id.achievements_dialog_divider, 11);
    sViewsWithIds.put(R.id.achievements_dialog_edit_text_comment, 12);
    sViewsWithIds.put(R.id.achievements_dialog_rewards_barrier, 13);
    sViewsWithIds.put(R.id.achievements_dialog_button_cancel, 14);
    sViewsWithIds.put(R.id.achievements_dialog_button_add, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Comment entry, bound both ways to viewModel.comment.
   */
  @NonNull
  private final TextInputEditText mboundView2;

  /**
   * Shows viewModel.virtualCoinAmount.
   */
  @NonNull
  private final TextView mboundView4;

  /**
   * Loads the image at viewModel.virtualCoinUrl.
   */
  @NonNull
  private final SimpleDraweeView mboundView5;

  // listeners
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    // Runs on each text change of the comment field. It reads the text as a String and stores it
    // as the CharSequence value of the comment field.
    @Override
    public void onChange() {
      // Inverse of viewModel.comment.get()
      //         is viewModel.comment.set((java.lang.CharSequence) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      // localize variables for thread safety
      // viewModel.comment
      ObservableField<java.lang.CharSequence> viewModelComment1 = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.comment != null
      boolean viewModelCommentJavaLangObjectNull = false;
      // viewModel
      ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogViewModel viewModel = mViewModel;

      // With no view model, or one whose comment field is null, the edit is not stored anywhere.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelComment1 = viewModel.getComment();

        viewModelCommentJavaLangObjectNull = (viewModelComment1) != (null);
        if (viewModelCommentJavaLangObjectNull) {

          // Setting the field notifies this binding through registration slot 0 (flag 0x1). The
          // re-push of the same text into the view is a no-op in TextViewBindingAdapter.setText,
          // so no loop forms.
          viewModelComment1.set(((java.lang.CharSequence) (callbackArg_0)));
        }
      }
    }
  };

  public AchievementsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once, filling the 16-slot array from sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private AchievementsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 is viewModel.comment and slot 1 is the included amount binding,
    // matching the cases of onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[15]
        , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[14]
        , (android.view.View) bindings[11]
        , (ru.gardetra.sbis.achievements_impl.databinding.AchievementsCellRewardsForOneEmployeeEditBinding) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        );
    // Makes this binding the container of the included one, so the included binding's rebinds run
    // within this binding's pass.
    setContainedBinding(this.achievementsDialogEditTextAmount);
    // Removes the binding tags from the tagged views once they are captured in fields.
    this.achievementsDialogFixedCoinShow.setTag(null);
    this.achievementsDialogPersonName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
    this.mboundView5.setTag(null);
    // Tags the root with this binding so later bind calls on the same view find it.
    setRootTag(root);
    // Forces the first complete bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask in executeBindings (0x1f, 0x19, 0x18, 0x14, 0x10), so all
        // views refresh. Only this flag installs the comment text watcher.
        mDirtyFlags = 0x10L;
    }
    // The included binding keeps its own flags, so it must be invalidated separately.
    achievementsDialogEditTextAmount.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending for the whole dialog.
    if (achievementsDialogEditTextAmount.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids this layout does not declare return false. A value of the wrong type fails at the cast
    // with ClassCastException.
    if (BR.rewardVM == variableId) {
      setRewardVM((AchievementsEditValueCell) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((AchievementsDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRewardVM(@Nullable AchievementsEditValueCell RewardVM) {
    this.mRewardVM = RewardVM;
    synchronized(this) {
      // Flag 0x4 selects only the block that passes rewardVM to the amount editor (mask 0x14).
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.rewardVM);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable AchievementsDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x8 refreshes the name, coin and visibility views (mask 0x18) and the comment (mask
      // 0x19), which also re-registers the comment observable.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true makes the base class
    // request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelComment((ObservableField<java.lang.CharSequence>) object, fieldId);
      case 1 :
        return onChangeAchievementsDialogEditTextAmount((AchievementsCellRewardsForOneEmployeeEditBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelComment(ObservableField<java.lang.CharSequence> ViewModelComment, int fieldId) {
    // ObservableField.set notifies with BR._all, so each value change of the comment lands here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAchievementsDialogEditTextAmount(AchievementsCellRewardsForOneEmployeeEditBinding AchievementsDialogEditTextAmount, int fieldId) {
    // Marks flag 0x2. The included binding itself is executed at the end of every pass whatever
    // the flags.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means changes raised during this pass set new
    // bits and cause a further pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelVirtualCoinAmount = null;
    java.lang.String viewModelPersonName = null;
    ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsEditValueCell rewardVM = mRewardVM;
    boolean viewModelInputRewardIsVisible = false;
    boolean viewModelFixedVirtualCoinIsVisible = false;
    ObservableField<java.lang.CharSequence> viewModelComment = null;
    java.lang.String viewModelVirtualCoinUrl = null;
    java.lang.CharSequence viewModelCommentGet = null;
    ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogViewModel viewModel = mViewModel;

    // Example: setViewModel alone (0x8) runs the 0x18 and 0x19 blocks; a comment edit alone (0x1)
    // runs only the 0x19 block.
    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model the locals keep their defaults: texts and image URL become
            // null and both visibility flags false.
            if (viewModel != null) {
              // read viewModel.virtualCoinAmount
              viewModelVirtualCoinAmount = viewModel.getVirtualCoinAmount();
              // read viewModel.personName
              viewModelPersonName = viewModel.getPersonName();
              // read viewModel.inputRewardIsVisible
              viewModelInputRewardIsVisible = viewModel.getInputRewardIsVisible();
              // read viewModel.fixedVirtualCoinIsVisible
              viewModelFixedVirtualCoinIsVisible = viewModel.getFixedVirtualCoinIsVisible();
              // read viewModel.virtualCoinUrl
              viewModelVirtualCoinUrl = viewModel.getVirtualCoinUrl();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.comment
                viewModelComment = viewModel.getComment();
            }

                // Runs even when the comment is null, so a replaced view model's old comment field
                // stops triggering rebinds.
                updateRegistration(0, viewModelComment);

            if (viewModelComment != null) {
                // read viewModel.comment.get()
                viewModelCommentGet = viewModelComment.get();
            }
        }
    }
    // Mask 0x14: rewardVM changed, or there was a full invalidate.
    if ((dirtyFlags & 0x14L) != 0) {

        this.achievementsDialogEditTextAmount.setViewModel(rewardVM);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // The editor root and the coin row get their visibility from two different helpers, each fed
      // a boolean read above.
      BindingAdapters.isVisibilityOrGone(this.achievementsDialogEditTextAmount.getRoot(), viewModelInputRewardIsVisible);
      BindingKt.visibleOrGone(this.achievementsDialogFixedCoinShow, viewModelFixedVirtualCoinIsVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsDialogPersonName, viewModelPersonName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVirtualCoinAmount);
        this.mboundView5.setImageURI(viewModelVirtualCoinUrl);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Runs on a comment change (0x1), a new view model (0x8) or a full invalidate (0x10).
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCommentGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Hooks the inverse listener into the comment field. This runs only when flag 0x10 is set,
        // which only invalidateAll raises.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
    }
    // Runs the included binding's pending updates after its view model may have been replaced
    // above.
    executeBindingsOn(achievementsDialogEditTextAmount);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.comment
      flag 1 (0x2L): achievementsDialogEditTextAmount
      flag 2 (0x4L): rewardVM
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so the included layout uses the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    achievementsDialogEditTextAmount.setLifecycleOwner(lifecycleOwner);
  }
}
