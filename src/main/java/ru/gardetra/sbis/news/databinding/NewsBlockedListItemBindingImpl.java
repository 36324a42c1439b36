/*
 * Concrete binding of the blocked news row. The constructor maps the single bound view, clears its
 * tag, stores the binding on the root and schedules a first pass through invalidateAll.
 * mDirtyFlags is shared by the setter, invalidateAll, hasPendingBindings and executeBindings, and
 * each of them touches it only under the object lock. executeBindings only clears the flags,
 * because no view reads a variable.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.BR;

/**
 * Binds a hidden news row. The item action handler is kept for the swipe menu; no view shows it.
 */
public class NewsBlockedListItemBindingImpl extends NewsBlockedListItemBinding {

    /**
     * Null, because the layout includes no other layouts and has no id-only views, so mapBindings
     * needs no lookup tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public NewsBlockedListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one bound view; index 0 of the array becomes swipeableLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewsBlockedListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view, before setRootTag stores the
        // binding on the root.
        this.swipeableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In the flags mapping, 0x2L is the bit not tied to any variable. Setting it keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Only BR.ItemActionHandler is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (BR.ItemActionHandler == variableId) {
            setItemActionHandler((ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemActionHandler(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler ItemActionHandler) {
        this.mItemActionHandler = ItemActionHandler;
        synchronized(this) {
            // The OR keeps other pending bits, for example the 0x2L bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are notified before the rebind is requested.
        notifyPropertyChanged(BR.ItemActionHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens under the lock, so a setter call after it sets a fresh bit and
            // requests its own rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flags mapping
        flag 0 (0x1L): ItemActionHandler
        flag 1 (0x2L): null
    flags mapping end*/
    //end
}
