/*
 * Concrete binding for meeting_rooms_list_item. The layout names no view ids, so mapBindings runs
 * over a one-slot array that only the root can fill. setVariable routes the BR.viewModel id to
 * setViewModel, which just stores the reference. The dirty flag, under the instance lock, is set
 * by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the meeting_rooms_list_item layout: it looks its views up and binds no expressions.
 */
public class MeetingRoomsListItemBindingImpl extends MeetingRoomsListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no child view needs a slot.
        sViewsWithIds = null;
    }

    /**
     * All bits set at creation, so a rebind counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public MeetingRoomsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, used only for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MeetingRoomsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) root).setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. A value of another type fails the cast with
        // ClassCastException, and other ids return false.
        if (ru.gardetra.sbis.meeting.BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meeting.room_list.data.RoomVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.meeting.room_list.data.RoomVM ViewModel) {
        // Stores the reference only. The dirty flag is left unchanged and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated. Resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
