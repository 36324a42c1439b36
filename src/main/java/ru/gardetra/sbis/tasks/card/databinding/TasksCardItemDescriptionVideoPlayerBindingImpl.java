/*
 * Binds a DescriptionVideoPlayer view model to a FrameLayout root holding a VideoMessageView. The
 * view model's data goes to the view's setData, and the visibility of its sync error goes to the
 * setErrorVisibility adapter. Bit 0 of mDirtyFlags is set by setViewModel and bit 1 by
 * invalidateAll. executeBindings swaps the flags out under the lock and applies both values
 * whenever either bit was set. No observable fields are registered, so a changed sync error is
 * shown only after the view model is set again or everything is invalidated.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.card.BR;

@SuppressWarnings("unchecked")
public class TasksCardItemDescriptionVideoPlayerBindingImpl extends TasksCardItemDescriptionVideoPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public TasksCardItemDescriptionVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: slot 0 is the root FrameLayout and slot 1 is the
        // VideoMessageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TasksCardItemDescriptionVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.video_message_view.message.VideoMessageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tasksCardDescriptionVideoPlayer.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the view gets null data and a false error visibility even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone satisfies the 0x3 mask used in executeBindings, so a full invalidate
                // reapplies both values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other ID returns false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.card.details.DescriptionVideoPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.card.details.DescriptionVideoPlayer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a new view model; it is ORed in, so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
            // The flags are copied and cleared together under the lock, so any bit set after this
            // point schedules its own later pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.tasks.card.details.DescriptionVideoPlayer viewModel = mViewModel;
        boolean viewModelSyncErrorGetVisibility = false;
        ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData viewModelData = null;
        ru.gardetra.sbis.tasks.card.details.DescriptionMediaPlayer.SyncErrorDetails viewModelSyncError = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, both the data and the sync error stay null.
            if (viewModel != null) {
                // read viewModel.getSyncError()
                viewModelSyncError = viewModel.getSyncError();
                // read viewModel.getData()
                viewModelData = viewModel.getData();
            }
            // A null sync error gives visibility false; for example, a view model with data D and
            // no sync error results in setData(D) and setErrorVisibility(false).
            if (viewModelSyncError != null) {
                // read viewModel.syncError.getVisibility()
                viewModelSyncErrorGetVisibility = viewModelSyncError.getVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tasksCardDescriptionVideoPlayer.setData(viewModelData);
            // The visibility is passed through as a boolean; the adapter decides what the view
            // does with it.
            ru.gardetra.sbis.tasks.card.details.BindingItemsKt.setErrorVisibility(this.tasksCardDescriptionVideoPlayer, viewModelSyncErrorGetVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
