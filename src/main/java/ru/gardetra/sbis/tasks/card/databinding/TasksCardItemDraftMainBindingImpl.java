/*
 * Binds a draft's main details to a ConstraintLayout that holds a MultilineInputView and an
 * AudioRecordView. Three ObservableFields each own a local field slot (0 to 2) and a dirty bit:
 * the description, the recorder's active flag and its visible flag. Bit 0x8 marks a new view model
 * and bit 0x10 a full rebind. executeBindings tests combined masks, so each change reads again and
 * applies only the values it affects. The description goes to TwoWayInputViewBindings.setValue,
 * the active flag to BindingItemsKt.setIsStarted, and the visible flag to BindingKt.visibleOrGone.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.card.BR;

public class TasksCardItemDraftMainBindingImpl extends TasksCardItemDraftMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TasksCardItemDraftMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of three: index 0 is the root layout, 1 the input view and
        // 2 the recorder view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TasksCardItemDraftMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[1]
            , (ru.gardetra.sbis.design.message_panel.audio_recorder.view.AudioRecordView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tasksCardDescription.setTag(null);
        this.tasksCardDescriptionRecorder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask in executeBindings, so setting only this bit reads and
                // applies everything again.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.card.draft.details.DraftMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.card.draft.details.DraftMain ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a, 0x1c and 0x1e, so a new view model refreshes
            // all three outputs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls in executeBindings: 0 for the
        // description, 1 for the active flag, 2 for the visible flag. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMediaRecorderIsAudioRecorderActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMediaRecorderIsAudioRecorderVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        // Only whole-field notifications mark their bit. Returning true lets the base class
        // schedule a rebind; the two handlers below work the same way with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaRecorderIsAudioRecorderActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMediaRecorderIsAudioRecorderActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaRecorderIsAudioRecorderVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMediaRecorderIsAudioRecorderVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits under the lock in one step keeps changes made during
            // the bind for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMediaRecorderIsAudioRecorderActive = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMediaRecorderIsAudioRecorderVisible = null;
        ru.gardetra.sbis.tasks.card.draft.details.DraftMain viewModel = mViewModel;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.Boolean viewModelMediaRecorderIsAudioRecorderActiveGet = null;
        ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionMediaRecorder viewModelMediaRecorder = null;
        boolean viewModelMediaRecorderAudioRecorderStarted = false;
        boolean viewModelMediaRecorderAudioRecorderStartedViewModelMediaRecorderIsAudioRecorderActiveGetBooleanTrueViewModelMediaRecorderAudioRecorderStartedViewModelMediaRecorderIsAudioRecorderActiveGetBooleanFalse = false;
        java.lang.Boolean viewModelMediaRecorderIsAudioRecorderVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers the description bit, the view-model bit and the full-rebind bit.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // Points slot 0 at the current description field. It passes null when there is no
                // view model, which drops the previous listener.
                updateRegistration(0, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            // Mask 0x1e covers either recorder flag plus 0x8 and 0x10. mediaRecorder is fetched
            // once here and shared by both flag branches.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mediaRecorder
                    viewModelMediaRecorder = viewModel.getMediaRecorder();
                }
                // Mask 0x1a covers the active flag, a new view model or a full rebind.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelMediaRecorder != null) {
                        // read viewModel.mediaRecorder.isAudioRecorderActive()
                        viewModelMediaRecorderIsAudioRecorderActive = viewModelMediaRecorder.isAudioRecorderActive();
                    }
                    updateRegistration(1, viewModelMediaRecorderIsAudioRecorderActive);


                    if (viewModelMediaRecorderIsAudioRecorderActive != null) {
                        // read viewModel.mediaRecorder.isAudioRecorderActive().get()
                        viewModelMediaRecorderIsAudioRecorderActiveGet = viewModelMediaRecorderIsAudioRecorderActive.get();
                    }
                    // a missing value counts as false
                    viewModelMediaRecorderAudioRecorderStartedViewModelMediaRecorderIsAudioRecorderActiveGetBooleanTrueViewModelMediaRecorderAudioRecorderStartedViewModelMediaRecorderIsAudioRecorderActiveGetBooleanFalse = ViewDataBinding.safeUnbox(viewModelMediaRecorderIsAudioRecorderActiveGet);
                }
                // Example: if only isAudioRecorderVisible fired, dirtyFlags is 0x4. Then 0x4 &
                // 0x1e and 0x4 & 0x1c are nonzero, but 0x4 & 0x1a is 0, so the active flag is
                // neither read nor passed to setIsStarted.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelMediaRecorder != null) {
                        // read viewModel.mediaRecorder.isAudioRecorderVisible()
                        viewModelMediaRecorderIsAudioRecorderVisible = viewModelMediaRecorder.isAudioRecorderVisible();
                    }
                    updateRegistration(2, viewModelMediaRecorderIsAudioRecorderVisible);


                    if (viewModelMediaRecorderIsAudioRecorderVisible != null) {
                        // read viewModel.mediaRecorder.isAudioRecorderVisible().get()
                        viewModelMediaRecorderIsAudioRecorderVisibleGet = viewModelMediaRecorderIsAudioRecorderVisible.get();
                    }
                    // A null field or null value unboxes to false, so visibleOrGone then receives
                    // false.
                    viewModelMediaRecorderAudioRecorderStarted = ViewDataBinding.safeUnbox(viewModelMediaRecorderIsAudioRecorderVisibleGet);
                }
            }
        }
        // Values that were not read keep their null or false defaults. Each setter below is
        // guarded by the same mask as its read, so a default is never written in place of a value
        // that was skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model or a null description, setValue receives null.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.tasksCardDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ru.gardetra.sbis.tasks.card.draft.details.BindingItemsKt.setIsStarted(this.tasksCardDescriptionRecorder, viewModelMediaRecorderAudioRecorderStartedViewModelMediaRecorderIsAudioRecorderActiveGetBooleanTrueViewModelMediaRecorderAudioRecorderStartedViewModelMediaRecorderIsAudioRecorderActiveGetBooleanFalse);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.tasksCardDescriptionRecorder, viewModelMediaRecorderAudioRecorderStarted
);
        }
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor then replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel.mediaRecorder.isAudioRecorderActive()
        flag 2 (0x4L): viewModel.mediaRecorder.isAudioRecorderVisible()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
