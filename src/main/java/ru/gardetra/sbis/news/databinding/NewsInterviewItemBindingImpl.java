/*
 * Pushes the interview view model and the voting listener into the VotingView through dirty flags.
 * Each setter stores its value, sets its bit, announces the change by BR id and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, then updates only the view
 * properties whose masks match. invalidateAll sets the full flag, 0x4, which matches both masks,
 * so a full rebind refreshes the listener and the data together.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;

/**
 * Binds the interview item of the news card: the interview model and the voting action listener go to the voting view.
 */
public class NewsInterviewItemBindingImpl extends NewsInterviewItemBinding {

    /**
     * There are no included layouts and no views known only by id, so mapBindings relies solely on
     * the views' binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings fills 2 slots: the root FrameLayout in slot 0 and the VotingView in slot 1.
     */
    public NewsInterviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0: this binding observes no observable objects, so onFieldChange is given
     * nothing to report.
     */
    private NewsInterviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.news.view.votingview.VotingView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.newsVotingView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the voting view gets its data even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not ORs, any pending bits. 0x4 & 0x6 and 0x4 & 0x5 are both non-zero,
                // so the next executeBindings sets both properties.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings has taken and cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so a generic caller can tell the
        // variable was not applied.
        if (BR.NewsInterviewVM == variableId) {
            setNewsInterviewVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM) variable);
        }
        else if (BR.VotingActionListener == variableId) {
            setVotingActionListener((ru.gardetra.sbis.news.view.votingview.OnVotingActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsInterviewVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM value) {
        this.mNewsInterviewVM = value;
        synchronized(this) {
            // Example: setting only the model gives flags 0x1. Then 0x1 & 0x6 is 0, so the
            // listener is not reapplied, and 0x1 & 0x5 is 1, so setData runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsInterviewVM);
        super.requestRebind();
    }

    @Override
    public void setVotingActionListener(@Nullable ru.gardetra.sbis.news.view.votingview.OnVotingActionListener value) {
        this.mVotingActionListener = value;
        synchronized(this) {
            // Setting only the listener gives 0x2. That matches the 0x6 mask but not 0x5, so the
            // data is not pushed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VotingActionListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notice needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during the view
            // updates sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM vm = mNewsInterviewVM;
        ru.gardetra.sbis.news.view.votingview.OnVotingActionListener second = mVotingActionListener;
        // Mask 0x6 is the listener bit or the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {
            this.newsVotingView.setVotingActionListener(second);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is the model bit or the full-rebind bit. A null view model sends null to
            // setData.
            this.newsVotingView.setData(vm != null ? vm.model : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NewsInterviewVM
        flag 1 (0x2L): VotingActionListener
        flag 2 (0x4L): null
    flag mapping end*/
}
