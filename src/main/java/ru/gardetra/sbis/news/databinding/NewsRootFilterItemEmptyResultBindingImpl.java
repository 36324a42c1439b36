/*
 * Binds a StubView root to an EmptySearchResultVM by passing the model's infoContent to
 * setContent. Setting the model or calling invalidateAll marks the binding dirty, and
 * executeBindings pushes the content on the next pass. No observables are tracked.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.BR;

public class NewsRootFilterItemEmptyResultBindingImpl extends NewsRootFilterItemEmptyResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.design.stubview.StubView mboundView0;

    public NewsRootFilterItemEmptyResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot, the StubView root, which is also the whole view this binding
        // shows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewsRootFilterItemEmptyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables are tracked, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ru.gardetra.sbis.design.stubview.StubView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the init bit 0x2 is set; mask 0x3 in executeBindings covers it and the
                // model bit 0x1.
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
        if (BR.EmptySearchResultVM == variableId) {
            setEmptySearchResultVM((ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.EmptySearchResultVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptySearchResultVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.EmptySearchResultVM EmptySearchResultVM) {
        this.mEmptySearchResultVM = EmptySearchResultVM;
        synchronized(this) {
            // There is no equality check, so setting the same model again resends its content.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.EmptySearchResultVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, keeping any bit a setter sets during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.EmptySearchResultVM EmptySearchResultVM = mEmptySearchResultVM;
        ru.gardetra.sbis.design.stubview.StubViewContent emptySearchResultVMInfoContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, infoContent stays null, and null is still handed to
                // setContent.
                if (EmptySearchResultVM != null) {
                    // read EmptySearchResultVM.infoContent
                    emptySearchResultVMInfoContent = EmptySearchResultVM.infoContent;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // infoContent is read once per pass, so replacing it inside the same model is not seen
            // until the model is set again or invalidateAll runs.
            this.mboundView0.setContent(emptySearchResultVMInfoContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EmptySearchResultVM
        flag 1 (0x2L): null
    flag mapping end*/

}
