/*
 * Binds a participants-collage list item: a root linear layout wrapping one included collage view
 * binding. The view model supplies the collage sub-model that is passed to the child. A single
 * click listener on the root passes taps to the actions handler together with the current view
 * model. Setters set bits in mDirtyFlags and request a rebind, and executeBindings clears the bits
 * and updates only what they cover.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.BR;

public class MeetingCardViewParticipantsCollageItemBindingImpl extends MeetingCardViewParticipantsCollageItemBinding implements ru.gardetra.sbis.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root layout and slot 1 is the included collage binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"meetings_common_collage_persons_with_names_view"},
            new int[] {1},
            new int[] {ru.gardetra.sbis.meetings_common.R.layout.meetings_common_collage_persons_with_names_view});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final ru.gardetra.sbis.meetings_common.databinding.MeetingsCommonCollagePersonsWithNamesViewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Created once in the constructor with source id 1. It calls back into
     * _internalCallbackOnClick, so a new handler needs no re-registration.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public MeetingCardViewParticipantsCollageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MeetingCardViewParticipantsCollageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable child is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ru.gardetra.sbis.meetings_common.databinding.MeetingsCommonCollagePersonsWithNamesViewBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ru.gardetra.sbis.meeting.generated.callback.OnClickListener(this, 1);
        // The full-refresh bit 0x4 makes sure the click listener is attached on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x4 passes both masks in
                // executeBindings, so the child model and the listener are both applied again.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; for a known id the value is cast to the setter's type.
        boolean variableSet = true;
        if (BR.ActionsHandler == variableId) {
            setActionsHandler((ru.gardetra.sbis.meeting.cards.base.listeners.ItemClickListener) variable);
        }
        else if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meeting.data.vm.base.items.ParticipantsCollageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionsHandler(@Nullable ru.gardetra.sbis.meeting.cards.base.listeners.ItemClickListener ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1 alone. The click callback reads
            // mActionsHandler at tap time, so a new handler takes effect without rebinding the
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ActionsHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.base.items.ParticipantsCollageItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings pass the new collage sub-model to the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.meeting.data.vm.base.items.ParticipantsCollageItem viewModel = mViewModel;
        ru.gardetra.sbis.meetings_common.vm.CollagePersonsWithNamesVM viewModelCollagePersonsWithNamesVM = null;

        // Mask 0x6 means a view model change or a full refresh; with a null view model the child
        // receives null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.collagePersonsWithNamesVM
                    viewModelCollagePersonsWithNamesVM = viewModel.getCollagePersonsWithNamesVM();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setViewModel(viewModelCollagePersonsWithNamesVM);
        }
        // The listener is attached only on a full refresh because the same callback object is
        // always used.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView01.setOnClickListener(mCallback6);
        }
        // Runs the child's pending bindings right away, so it shows the sub-model set just above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the latest handler and model are used. sourceId
        // is not checked because only one callback exists. With no handler the click does nothing,
        // and a null view model is still passed through.
        ru.gardetra.sbis.meeting.cards.base.listeners.ItemClickListener actionsHandler = mActionsHandler;
        ru.gardetra.sbis.meeting.data.vm.base.items.ParticipantsCollageItem viewModel = mViewModel;
        if (actionsHandler != null) {
            actionsHandler.onItemClick(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ActionsHandler
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
