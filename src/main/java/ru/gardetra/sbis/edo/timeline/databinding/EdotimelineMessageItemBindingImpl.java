/*
 * Binds a message row, whose root is a MessageView, to a TimelineMessageItemVM. The model's
 * sendingState is an ObservableField: executeBindings registers it as local field 0, and when it
 * reports a change, onFieldChange sets dirty bit 0x1, so the next pass calls only
 * updateSendingState. Setting a new model sets bit 0x2, which reapplies the pool, the click
 * listener, the view data and the type as well as the sending state. All dirty bits are taken and
 * cleared under the object's lock before the model is read.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.timeline.BR;

public class EdotimelineMessageItemBindingImpl extends EdotimelineMessageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EdotimelineMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root MessageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EdotimelineMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which updateRegistration fills with sendingState
        // at index 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.message_view.ui.MessageView) bindings[0]
            );
        this.edoMessageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-refresh bit, and lies inside both the 0x7 and 0x6 masks,
                // so every setter in executeBindings runs.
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1, the model bit; it is ORed so that a pending full refresh or sending-state
            // change is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds sendingState; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendingState((androidx.databinding.ObservableField<ru.gardetra.sbis.design.cloud_view.model.SendingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendingState(androidx.databinding.ObservableField<ru.gardetra.sbis.design.cloud_view.model.SendingState> ViewModelSendingState, int fieldId) {
        // Only a BR._all notification marks the binding dirty; any other fieldId returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM viewModel = mViewModel;
        // local variable declarations
        ru.gardetra.sbis.design.message_view.model.MessageViewData viewModelViewData = null;
        ru.gardetra.sbis.design.message_view.utils.MessageViewPool viewModelMessageViewPool = null;
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.MessageType viewModelType = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.cloud_view.model.SendingState> viewModelSendingState = null;
        ru.gardetra.sbis.design.cloud_view.model.SendingState viewModelSendingStateGet = null;

        // isDirty check
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 covers a new model or a full refresh; a sending-state change alone (0x1) skips
            // these reads and the setters guarded by the same mask.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewData
                    viewModelViewData = viewModel.getViewData();
                    // read viewModel.messageViewPool
                    viewModelMessageViewPool = viewModel.getMessageViewPool();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
            }

            // sendingState is read on every dirty pass so that slot 0 always watches the current
            // model's field.
            if (viewModel != null) {
                // read viewModel.sendingState
                viewModelSendingState = viewModel.getSendingState();
            }

            // Points slot 0 at this field, so a field from an earlier model no longer triggers
            // rebinds here; a null field leaves the slot watching nothing.
            updateRegistration(0, viewModelSendingState);


            if (viewModelSendingState != null) {
                // read viewModel.sendingState.get()
                viewModelSendingStateGet = viewModelSendingState.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.edoMessageView.setMessageViewPool(viewModelMessageViewPool);
            // The whole model is passed here, not a single property.
            ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVMKt.setOnMessageClickListener(this.edoMessageView, viewModel);
            this.edoMessageView.setViewData(viewModelViewData);
            ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVMKt.setType(this.edoMessageView, viewModelType);
        }
        // Example: a sending-state change gives dirtyFlags 0x1, and 0x1 & 0x6 = 0 skips the block
        // above, while 0x1 & 0x7 = 0x1 runs this update only.
        if ((dirtyFlags & 0x7L) != 0) {

            this.edoMessageView.updateSendingState(viewModelSendingStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
