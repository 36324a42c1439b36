/*
 * Connects a ThumbnailListItem to a layout whose single view, the root, is a
 * ThumbnailListItemView. setThumbnailListItem sets bit 0x1 of mDirtyFlags and invalidateAll sets
 * 0x2, and both request a rebind. executeBindings then takes and clears the flags under the lock
 * and, if either bit was set, passes the current item to the view.
 */
package ru.gardetra.sbis.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.viewer.BR;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem;

public class ViewerSliderThumbnailListItemBindingImpl extends ViewerSliderThumbnailListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewerSliderThumbnailListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 makes mapBindings collect one view; bindings[0] is the root, cast to
        // ThumbnailListItemView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewerSliderThumbnailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.viewer.slider.presentation.view.ThumbnailListItemView) bindings[0]
            );
        // The tag used to find the view during mapping is cleared, and setRootTag then stores this
        // binding on the root.
        this.thumbnailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it, which also drops a pending 0x1; that is
                // harmless because 0x2 alone passes the 0x3 test.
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
        if (BR.ThumbnailListItem == variableId) {
            setThumbnailListItem((ThumbnailListItem) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThumbnailListItem(@Nullable ThumbnailListItem ThumbnailListItem) {
        this.mThumbnailListItem = ThumbnailListItem;
        synchronized(this) {
            // The OR keeps a pending 0x2 set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ThumbnailListItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during the pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThumbnailListItem thumbnailListItem = mThumbnailListItem;

        // 0x3 covers both bits, so a new item or a full invalidation both push the item to the
        // view, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

                    thumbnailView.setThumbnailListItem(thumbnailListItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThumbnailListItem
        flag 1 (0x2L): null
    flag mapping end*/
}
