/*
 * Binds a video-player view model to a FrameLayout that holds a VideoMessageView. setViewModel and
 * changes to the observed syncDetails field record what changed as bits in mDirtyFlags, under the
 * object's lock. executeBindings later takes a snapshot of those bits, clears them, reads only the
 * view-model values the bits call for, and pushes them to the video view through setData and
 * BindingItemsKt.setSyncState. On each pass that touches it, the syncDetails ObservableField is
 * registered again in local field slot 0, so later set calls still reach onFieldChange.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.card.BR;

public class TasksCardItemDraftDescriptionVideoPlayerBindingImpl extends TasksCardItemDraftDescriptionVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TasksCardItemDraftDescriptionVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the tagged views into an array of two: index 0 is the FrameLayout
        // and index 1 is the VideoMessageView. With both static tables null, only tagged views are
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TasksCardItemDraftDescriptionVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, for syncDetails, is used.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.video_message_view.message.VideoMessageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags the views were found by. setRootTag then stores this binding on root,
        // and invalidateAll queues the first full bind.
        this.mboundView0.setTag(null);
        this.tasksCardDraftDescriptionVideoPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone is enough to force every branch
                // in executeBindings: each mask there includes it.
                mDirtyFlags = 4L;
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
            setViewModel((ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionVideoPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionVideoPlayer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read both data and syncDetails again. requestRebind
            // schedules that pass rather than running it here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSyncDetails((androidx.databinding.ObservableField<ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionMediaPlayer.SyncDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSyncDetails(androidx.databinding.ObservableField<ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionMediaPlayer.SyncDetails> ViewModelSyncDetails, int fieldId) {
        // Only whole-field notifications, such as ObservableField.set sends, mark bit 0x1.
        // Returning true lets the base class request a rebind; any other fieldId is ignored.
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
            // Reading and zeroing the bits in one locked step means a change that arrives during
            // the bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.tasks.card.draft.DraftDescriptionFileSyncState viewModelSyncDetailsSyncDetailsGet = null;
        ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionVideoPlayer viewModel = mViewModel;
        ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData viewModelData = null;
        ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionMediaPlayer.SyncDetails viewModelSyncDetailsGet = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionMediaPlayer.SyncDetails> viewModelSyncDetails = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a syncDetails change alone leaves dirtyFlags at 0x1. Since 0x1 & 0x6 is 0,
            // data is not read again and setData is skipped, while the sync-state branch still
            // runs.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
            }
                if (viewModel != null) {
                    // read viewModel.syncDetails
                    viewModelSyncDetails = viewModel.getSyncDetails();
                }
                // Points slot 0 at the current syncDetails field. A null viewModel passes null
                // here, which drops the old listener.
                updateRegistration(0, viewModelSyncDetails);


                if (viewModelSyncDetails != null) {
                    // read viewModel.syncDetails.get()
                    viewModelSyncDetailsGet = viewModelSyncDetails.get();
                }


                // A null at any step along viewModel, syncDetails or its value leaves the state
                // null, and setSyncState then receives null.
                if (viewModelSyncDetailsGet != null) {
                    // read viewModel.syncDetails.get().state
                    viewModelSyncDetailsSyncDetailsGet = viewModelSyncDetailsGet.getState();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            tasksCardDraftDescriptionVideoPlayer.setData(viewModelData);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ru.gardetra.sbis.tasks.card.draft.details.BindingItemsKt.setSyncState(this.tasksCardDraftDescriptionVideoPlayer, viewModelSyncDetailsSyncDetailsGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.syncDetails
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
