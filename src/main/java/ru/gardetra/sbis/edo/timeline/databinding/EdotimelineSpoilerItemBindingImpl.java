/*
 * Data binding for the spoiler row, built from a FrameLayout root and one title text view. Setting
 * the view model, or invalidating the binding, ORs a bit into mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes a snapshot of those bits and sets the
 * padding. The bits are the only state shared between the setters and the binding pass.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.timeline.BR;

/**
 * Binds the spoiler row: only its vertical padding depends on the model.
 */
public class EdotimelineSpoilerItemBindingImpl extends EdotimelineSpoilerItemBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no extra id-only
     * views, so mapBindings locates views only by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EdotimelineSpoilerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the bindings array: index 0 is the root FrameLayout and index 1 is
        // the title text view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdotimelineSpoilerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags mapBindings used to find these views leaves them free for other code.
        this.mboundView0.setTag(null);
        this.edotimelineSpoilerTitle.setTag(null);
        setRootTag(root);
        // Invalidating in the constructor makes the first binding pass apply padding even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag; it falls inside the 0x3 mask in
                // executeBindings, so a null model still gets its padding reset to zero.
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.timeline.v2.component.list.items.spoiler.DocTimelineSpoilerItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.v2.component.list.items.spoiler.DocTimelineSpoilerItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; requestRebind then schedules executeBindings to
            // consume it.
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        ru.gardetra.sbis.edo.timeline.v2.component.list.items.spoiler.DocTimelineSpoilerItemModel viewModel = mViewModel;
        // local variable declarations
        boolean viewModelHasVerticalPadding = false;
        float viewModelHasVerticalPaddingDimen = 0f;

        // 0x3 covers both the model bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, hasVerticalPadding stays false and the padding becomes 0f.
                if (viewModel != null) {
                    // read viewModel.hasVerticalPadding
                    viewModelHasVerticalPadding = viewModel.getHasVerticalPadding();
                }
                // The padding is the item offset when the flag is set and zero otherwise.
                viewModelHasVerticalPaddingDimen = ((viewModelHasVerticalPadding) ? (mboundView0.getResources().getDimension(ru.gardetra.sbis.edo.timeline.R.dimen.edotimeline_spoiler_vertical_padding)) : (0f));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelHasVerticalPaddingDimen);
            // Top and bottom receive the same value. For example, true applies the dimension
            // resource in pixels to both sides, and false applies 0 to both.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewModelHasVerticalPaddingDimen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
