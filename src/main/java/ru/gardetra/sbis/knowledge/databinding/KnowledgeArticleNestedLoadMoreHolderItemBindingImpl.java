/*
 * Drives a ContentsLoadingIndicator from the ObservableField state of the loading-indicator view
 * model. A rebind is scheduled in two ways: by setting the view model (bit 1), or by a change in
 * the watched state field, which reaches onFieldChange and sets bit 0. executeBindings takes and
 * clears the bits, reads the state field from the current view model and moves the slot-0
 * observation onto that field. It then hands the field to the view's setIndicatorVisibility.
 * invalidateAll sets bit 2 so the first pass runs.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.knowledge.BR;

public class KnowledgeArticleNestedLoadMoreHolderItemBindingImpl extends KnowledgeArticleNestedLoadMoreHolderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ru.gardetra.sbis.knowledge.articlecontents.ui.view.ContentsLoadingIndicator mboundView0;

    // bit 0: state field changed, bit 1: view model changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public KnowledgeArticleNestedLoadMoreHolderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root view is mapped, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleNestedLoadMoreHolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the view model's state ObservableField.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (ru.gardetra.sbis.knowledge.articlecontents.ui.view.ContentsLoadingIndicator) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also starts watching the state field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial -1 with only the full-rebind bit, 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported back as false.
        if (BR.ArticleLoadingIndicatorVM == variableId) {
            setArticleLoadingIndicatorVM((ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleLoadingIndicatorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleLoadingIndicatorVM(@Nullable ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleLoadingIndicatorVM ArticleLoadingIndicatorVM) {
        this.mArticleLoadingIndicatorVM = ArticleLoadingIndicatorVM;
        synchronized(this) {
            // OR keeps earlier bits: flags 0x4 after construction become 0x6 once a view model is
            // set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ArticleLoadingIndicatorVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, through updateRegistration(0, ...) in
                // executeBindings, so the object is always the state field.
                return onChangeArticleLoadingIndicatorVMState((androidx.databinding.ObservableField<ru.gardetra.sbis.knowledge.util.pagination.pendingvisible.PendingVisibleState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleLoadingIndicatorVMState(androidx.databinding.ObservableField<ru.gardetra.sbis.knowledge.util.pagination.pendingvisible.PendingVisibleState> ArticleLoadingIndicatorVMState, int fieldId) {
        // BR._all is the id an ObservableField reports when its value is set. Returning true makes
        // the base class schedule a rebind. Any other id returns false and schedules nothing.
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
            // Taking and clearing the bits under the lock leaves bits set during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleLoadingIndicatorVM articleLoadingIndicatorVM = mArticleLoadingIndicatorVM;
        java.lang.Object androidxDatabindingViewDataBindingSafeUnboxArticleLoadingIndicatorVMState = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.knowledge.util.pagination.pendingvisible.PendingVisibleState> articleLoadingIndicatorVMState = null;

        // 0x7 covers all three bits, so even a state-only change (bit 0) reads getState() again
        // from the current view model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (articleLoadingIndicatorVM != null) {
                    // read ArticleLoadingIndicatorVM.state
                    articleLoadingIndicatorVMState = articleLoadingIndicatorVM.getState();
                }
                // Moves slot 0 onto the current field. If the view model or its state is null,
                // nothing stays watched, so a replaced view model's field no longer triggers
                // rebinds.
                updateRegistration(0, articleLoadingIndicatorVMState);


                if (articleLoadingIndicatorVMState != null) {
                    // read ArticleLoadingIndicatorVM.state.get()
                    androidxDatabindingViewDataBindingSafeUnboxArticleLoadingIndicatorVMState = articleLoadingIndicatorVMState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The view gets the ObservableField itself, which may be null, and not the value from
            // get().
            this.mboundView0.setIndicatorVisibility(articleLoadingIndicatorVMState);
        }
    }
}
