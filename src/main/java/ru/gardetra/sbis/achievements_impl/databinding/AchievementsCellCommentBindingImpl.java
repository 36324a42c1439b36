/*
 * Binds a comment cell's view model to a layout with three views: an editable field, a root frame
 * whose look comes from the model's config, and a read-only rich text view. Data flows both ways.
 * Typing in the field is written back into the model's observable value by an inverse listener,
 * and model changes set bits in mDirtyFlags. Each executeBindings pass takes those bits under a
 * lock and applies only the affected groups of views. Bit 0x1 means the observed value changed,
 * 0x2 means a new view model was set, and 0x4 means a full rebind.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.achievements_impl.BR;

public class AchievementsCellCommentBindingImpl extends AchievementsCellCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private androidx.databinding.InverseBindingListener achievementsCellCommentEditCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getValue()
            //         is viewModel.getValue().set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(achievementsCellCommentEditComment);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.CommentCell viewModel = mViewModel;
            // viewModel.getValue()
            androidx.databinding.ObservableField<java.lang.CharSequence> viewModelValue = null;
            // viewModel.getValue() != null
            boolean viewModelValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValue = viewModel.getValue();

                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {




                    viewModelValue.set(callbackArg_0);
                }
            }
        }
    };
    // monitor for flag dirty / -1
    private long mDirtyFlags = -1L;

    public AchievementsCellCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects three views: index 0 is the root frame, 1 is the edit field and 2 is the rich
        // text view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AchievementsCellCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which holds the value field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (ru.gardetra.sbis.richtext.view.RichTextView) bindings[2]
            );
        this.achievementsCellCommentEditComment.setTag(null);
        this.achievementsCellCommentRoot.setTag(null);
        this.achievementsCellCommentShowComment.setTag(null);
        setRootTag(root);
        // Requests the first binding pass; because the flags are then 0x4, that pass sets
        // everything, including the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 overlaps both the 0x6 and 0x7 masks, so every step
                // in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.CommentCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.CommentCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the hint, config, edit state and value, and
            // re-register the value observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the field registered by updateRegistration(0, ...) in executeBindings; other
        // slots do not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelValue, int fieldId) {
        // Only whole-object notifications mark the value dirty; other field ids return false, so
        // no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence achievementsMainViewModelValueGet = null;
        boolean isEditState = false;
        boolean viewModelIsEditStateViewVisibleAchievementsCellCommentShowCommentBoolean = false;
        java.lang.CharSequence achievementsCellCommentEditCommentHintViewModelGetHint = null;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.CommentCell viewModel = mViewModel;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsCellConfig viewModelGetConfig = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelValue = null;


        // Example: if only the value changed, the flags are 0x1. 0x1 & 0x7 is nonzero, so the
        // value is read, but 0x1 & 0x6 is zero, so the hint, config and visibility are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            if((dirtyFlags & 0x6L) != 0) {

                // With a null view model, the hint and config stay null and isEditState stays
                // false, so the edit field is hidden and the display view is shown.
                if (viewModel != null) {
                    // read viewModel.getHint()
                    achievementsCellCommentEditCommentHintViewModelGetHint = viewModel.getHint();
                    // read viewModel.getConfig()
                    viewModelGetConfig = viewModel.getConfig();
                    // read viewModel.isEditState()
                    isEditState = viewModel.isEditState();
                }


                // read !viewModel.isEditState()
                viewModelIsEditStateViewVisibleAchievementsCellCommentShowCommentBoolean = !isEditState;
            }

                if (viewModel != null) {
                    // read viewModel.getValue()
                    viewModelValue = viewModel.getValue();
                }
                // Moves observation to the current value field and drops any earlier one; a null
                // value leaves slot 0 unobserved.
                updateRegistration(0, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.getValue().get()
                    achievementsMainViewModelValueGet = viewModelValue.get();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            achievementsCellCommentEditComment.setHint(achievementsCellCommentEditCommentHintViewModelGetHint);
            // The two views get opposite visibility, so exactly one of the edit field and the
            // display view shows at a time.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsCellCommentEditComment, isEditState);
            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.applyConfig(this.achievementsCellCommentRoot, viewModelGetConfig);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsCellCommentShowComment, viewModelIsEditStateViewVisibleAchievementsCellCommentShowCommentBoolean);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views show the same value, so switching edit state does not change the visible
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsCellCommentEditComment, achievementsMainViewModelValueGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsCellCommentShowComment, achievementsMainViewModelValueGet);
        }
        // The watcher is attached only on a full rebind, after construction or invalidateAll, not
        // on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.achievementsCellCommentEditComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, achievementsCellCommentEditCommentandroidTextAttrChanged);
        }
    }
}
