/*
 * Concrete binding for the audio-player description item. setViewModel stores the model and marks
 * flag 0x1L, and invalidateAll marks 0x2L; either one schedules executeBindings. That pass reads
 * data and syncError.visibility from the model and writes them to the audio view. Because
 * onFieldChange always returns false, edits inside an already set model reach the view only after
 * another setViewModel or invalidateAll.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData;
import ru.gardetra.sbis.tasks.card.BR;
import ru.gardetra.sbis.tasks.card.details.BindingItemsKt;
import ru.gardetra.sbis.tasks.card.details.DescriptionAudioPlayer;
import ru.gardetra.sbis.tasks.card.details.DescriptionMediaPlayer;

public class TasksCardItemDescriptionAudioPlayerBindingImpl extends TasksCardItemDescriptionAudioPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, both views are found by their binding marker tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TasksCardItemDescriptionAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are the root FrameLayout (0) and the audio view (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TasksCardItemDescriptionAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.audio_player_view.view.message.AudioMessageView) bindings[1]
            );
        // The root is kept only so its marker tag can be cleared; it has no expressions.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tasksCardDescriptionAudioPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all flag; with the mask 0x3L in executeBindings it forces
                // the model values to be re-read.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.card.details.DescriptionAudioPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.card.details.DescriptionAudioPlayer ViewModel) {
        // The field is written before the flag, so a pass triggered by this call reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This lets an observer of this binding's viewModel property, such as an enclosing
        // binding, react to the change.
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
            mDirtyFlags = 0;
        }
        DescriptionAudioPlayer viewModel = mViewModel;
        // These defaults stand when the model or its error details are null: the audio view gets
        // null data and visibility false.
        DescriptionMediaPlayer.SyncErrorDetails viewModelSyncError = null;
        AudioMessageViewData viewModelData = null;
        boolean viewModelSyncErrorVisibility = false;
        // 0x3L covers both flags. For example, after setViewModel the flags are 0x1L, 0x1L & 0x3L
        // is nonzero, and both values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.syncError
                    viewModelSyncError = viewModel.getSyncError();
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // A model with no syncError leaves visibility false instead of failing.
                if (viewModelSyncError != null) {
                    // read viewModel.syncError.visibility
                    viewModelSyncErrorVisibility = viewModelSyncError.getVisibility();
                }
        }
        // The same mask is checked again, so the view is written whenever either flag was set,
        // including with null data after a null model.
        if ((dirtyFlags & 0x3L) != 0) {
            tasksCardDescriptionAudioPlayer.setData(viewModelData);
            // Error visibility is applied after the data, through a helper that takes the view and
            // a plain boolean.
            BindingItemsKt.setErrorVisibility(tasksCardDescriptionAudioPlayer, viewModelSyncErrorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
