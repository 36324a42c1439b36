/*
 * Binds one header row in a news card list, showing the view model's header text in a single
 * TextView. setNewsHeaderVM stores the model, sets bit 0x1 and requests a rebind. executeBindings
 * then reads header and pushes it to the text view on a new model or a full invalidate. Nothing is
 * observed, so a later change to header inside the same model object is not shown until the model
 * is set again or the binding is invalidated.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;

public class NewsHeaderItemBindingImpl extends NewsHeaderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view here lacks a binding tag, so there is no id table and mapBindings finds both
        // views by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NewsHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, 0 for the root frame and 1 for the header text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the header field is read, not watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; it lies in mask 0x3, so the first pass sets
                // the text, and it is null while no model has been set.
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
        // Only BR.NewsHeaderVM is accepted; other ids return false and change nothing.
        if (BR.NewsHeaderVM == variableId) {
            setNewsHeaderVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsHeaderVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsHeaderVM newsHeaderVM) {
        this.mNewsHeaderVM = newsHeaderVM;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x3, so the new model's header is read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsHeaderVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter call made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // newsHeaderVM
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsHeaderVM newsHeaderVM = mNewsHeaderVM;
        // newsHeaderVM.header
        android.text.Spanned newsHeaderVMHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model the header stays null and the text view is given null.
                if (newsHeaderVM != null) {
                    // read newsHeaderVM.header
                    newsHeaderVMHeader = newsHeaderVM.header;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The header is a Spanned, so its styling reaches the view.
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsHeader, newsHeaderVMHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsHeaderVM
        flag 1 (0x2L): null
    flag mapping end*/
}
