/*
 * Binds the draft toolbar's round button to a DraftMainItemViewModel: isSendActivated drives the
 * button's visibility, isSendProgressVisible switches its state between IN_PROGRESS and ENABLED,
 * and onSendClick becomes its click action. Changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the parts whose bits
 * are set.
 */
package ru.gardetra.sbis.tasks.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.create.BR;

/**
 * Bit map of mDirtyFlags: 0x1 isSendActivated (listener slot 0), 0x2 isSendProgressVisible (slot
 * 1), 0x4 the viewModel variable, 0x8 a full invalidation.
 */
public class TasksCreateItemDraftMainToolbarBindingImpl extends TasksCreateItemDraftMainToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TasksCreateItemDraftMainToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps to a single view, the round button at slot 0; the private constructor
        // passes 2 listener slots, one per observable field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TasksCreateItemDraftMainToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[0]
            );
        this.tasksCreateToolbarProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, which all three masks in executeBindings (0xd, 0xe, 0xc) include, so the next
     * pass rereads everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
     * is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.create.draft.DraftMainItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which every mask includes, so both fields are registered again on the new model
     * and the click action is reread.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.create.draft.DraftMainItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers match those passed to updateRegistration in executeBindings; unknown slots
     * return false and request no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSendActivated((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSendProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BR._all) marks a bit and lets the base class schedule a rebind;
     * the handler below does the same for bit 0x2.
     */
    private boolean onChangeViewModelIsSendActivated(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSendActivated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSendProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSendProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: isSendProgressVisible turns true, so dirtyFlags is 0x2. 0xf and 0xe match it, but
     * 0xd and 0xc do not, so only the button state is recomputed, becoming IN_PROGRESS, while
     * visibility and the click action stay as they were.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSendProgressVisibleGet = false;
        boolean viewModelIsSendActivatedGet = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnSendClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSendActivated = null;
        ru.gardetra.sbis.tasks.create.draft.DraftMainItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSendProgressVisible = null;
        ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState TasksCreateToolbarProgressStateViewModelIsSendProgressVisibleSbisButtonStateInProgressSbisButtonStateEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSendActivated
                        viewModelIsSendActivated = viewModel.isSendActivated();
                    }
                    // Runs even with a null view model, which clears the listener in slot 0.
                    updateRegistration(0, viewModelIsSendActivated);

                if (viewModelIsSendActivated != null) {
                    // read viewModel.isSendActivated.get()
                    viewModelIsSendActivatedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSendActivated.get());
                }
            }
            // A null field or value unboxes to false and so gives ENABLED; the state is chosen
            // here so it is ready when the view is written.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSendProgressVisible
                        viewModelIsSendProgressVisible = viewModel.isSendProgressVisible();
                    }
                    updateRegistration(1, viewModelIsSendProgressVisible);

                if (viewModelIsSendProgressVisible != null) {
                    // read viewModel.isSendProgressVisible.get()
                    viewModelIsSendProgressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSendProgressVisible.get());
                }


                // read ViewModelIsSendProgressVisible ? SbisButtonState.IN_PROGRESS : SbisButtonState.ENABLED
                TasksCreateToolbarProgressStateViewModelIsSendProgressVisibleSbisButtonStateInProgressSbisButtonStateEnabled = ((viewModelIsSendProgressVisibleGet) ? (ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState.IN_PROGRESS) : (ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState.ENABLED));
            }
            // onSendClick is a plain property with no listener slot, so a new callback reaches the
            // button only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSendClick
                        viewModelOnSendClick = viewModel.getOnSendClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility follows isSendActivated, false when the field or its value is null.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksCreateToolbarProgress, viewModelIsSendActivatedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tasksCreateToolbarProgress.setState(TasksCreateToolbarProgressStateViewModelIsSendProgressVisibleSbisButtonStateInProgressSbisButtonStateEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebinds the click action only under the 0x4 or 0x8 bits; with a null view model the
            // action passed is null.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksCreateToolbarProgress, viewModelOnSendClick);
        }
    }
}
