/*
 * Binds a DraftDescriptionAudioPlayer view model to a FrameLayout root holding an
 * AudioMessageView. The view model's data goes to setData, and the state inside its observable
 * syncDetails field goes to the setSyncState adapter. Unlike a plain view model reference,
 * syncDetails is registered as local field 0, so a change to that field sets bit 0 and triggers a
 * rebind by itself. Bit 1 marks a new view model and bit 2 a full invalidate. Data is reapplied
 * only for bits 1 or 2, while sync state is reapplied for any bit.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.card.BR;

@SuppressWarnings("unchecked")
public class TasksCardItemDraftDescriptionAudioPlayerBindingImpl extends TasksCardItemDraftDescriptionAudioPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public TasksCardItemDraftDescriptionAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: slot 0 is the root FrameLayout and slot 1 is the
        // AudioMessageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TasksCardItemDraftDescriptionAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; slot 0 holds the syncDetails ObservableField registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.audio_player_view.view.message.AudioMessageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tasksCardDraftDescriptionAudioPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) falls inside both the 0x6 and 0x7 masks, so a full invalidate
                // reapplies data and sync state.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionAudioPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionAudioPlayer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new view model and also falls inside both masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot; any other ID is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSyncDetails((androidx.databinding.ObservableField<ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionMediaPlayer.SyncDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSyncDetails(androidx.databinding.ObservableField<ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionMediaPlayer.SyncDetails> ViewModelSyncDetails, int fieldId) {
        // ObservableField.set reports changes with BR._all, and returning true lets the base class
        // request a rebind; other field IDs return false and cause no pass.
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
            // The flags are read and zeroed in one locked step, so changes made during this pass
            // set new bits for a later pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionAudioPlayer viewModel = mViewModel;
        androidx.databinding.ObservableField<ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionMediaPlayer.SyncDetails> viewModelSyncDetails = null;
        ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData viewModelData = null;
        ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionMediaPlayer.SyncDetails viewModelSyncDetailsGet = null;
        ru.gardetra.sbis.tasks.card.draft.DraftDescriptionFileSyncState viewModelSyncDetailsGetState = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Data is read only for a new view model or an invalidate; for example, a pass with
            // flags 0x1 from a syncDetails change leaves data unread and unapplied.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getData()
                    viewModelData = viewModel.getData();
                }
            }
            // syncDetails is read again on every pass, because the view model may have been
            // replaced since it was last registered.
            if (viewModel != null) {
                // read viewModel.getSyncDetails()
                viewModelSyncDetails = viewModel.getSyncDetails();
            }
            // This moves the change listener for slot 0 from the previously registered field to
            // the current one, or just removes it when the current one is null.
            updateRegistration(0, viewModelSyncDetails);

            if (viewModelSyncDetails != null) {
                // read viewModel.syncDetails.get()
                viewModelSyncDetailsGet = viewModelSyncDetails.get();
            }


            // With no view model, no syncDetails field or an empty field value, the state stays
            // null and the adapter receives null.
            if (viewModelSyncDetailsGet != null) {
                // read viewModel.syncDetails.get().getState()
                viewModelSyncDetailsGetState = viewModelSyncDetailsGet.getState();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Skipped when only bit 0 is set, so the view's data is not re-sent on a sync change.
            this.tasksCardDraftDescriptionAudioPlayer.setData(viewModelData);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on every pass with any bit set, including the syncDetails-only case with
            // flags 0x1.
            ru.gardetra.sbis.tasks.card.draft.details.BindingItemsKt.setSyncState(this.tasksCardDraftDescriptionAudioPlayer, viewModelSyncDetailsGetState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.syncDetails
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
