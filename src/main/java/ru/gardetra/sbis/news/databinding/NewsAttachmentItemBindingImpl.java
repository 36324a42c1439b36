/*
 * Keeps one AttachmentCardListView filled with the attachmentViewModels list of the bound
 * NewsAttachmentVM. Setting the view model marks bit 0x1 in mDirtyFlags and asks for a rebind, and
 * executeBindings later consumes the flags and pushes the list to the view. No observable fields
 * are watched, so edits inside an already bound view model only show after the view model is set
 * again or invalidateAll runs.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.BR;

public class NewsAttachmentItemBindingImpl extends NewsAttachmentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public NewsAttachmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 tells mapBindings how many views to collect, and index 0 is the root, which
        // is the attachment list view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewsAttachmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[0]
            );
        this.newsImageList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Assigning rather than OR-ing also replaces the
                // all-ones starting value, so the first executeBindings sees 0x2 and binds the
                // list.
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
        if (BR.NewsAttachmentVM == variableId) {
            setNewsAttachmentVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsAttachmentVM) variable);
        }
        else {
            // Unknown variable ids return false so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsAttachmentVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsAttachmentVM NewsAttachmentVM) {
        this.mNewsAttachmentVM = NewsAttachmentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsAttachmentVM);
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
            // Clearing inside the lock means a setter that runs during this pass sets its bit
            // again and triggers one more pass, so the bit is not lost.
            mDirtyFlags = 0;
        }
        // Get the value from the VM
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsAttachmentVM NewsAttachmentVM = mNewsAttachmentVM;
        java.util.List newsAttachmentVMAttachmentViewModels = null;
        // 0x3 covers a new view model (0x1) and a full refresh (0x2). After setNewsAttachmentVM
        // alone the flags are 0x1, 0x1 & 0x3 is nonzero, and the list is read.
        if((dirtyFlags & 0x3L) != 0) {



                if (NewsAttachmentVM != null) {
                    // read NewsAttachmentVM.attachmentViewModels
                    newsAttachmentVMAttachmentViewModels = NewsAttachmentVM.attachmentViewModels;
                }


                // read expression: null == NewsAttachmentVM ? null : NewsAttachmentVM.attachmentViewModels
                // read null == NewsAttachmentVM ? null : NewsAttachmentVM.attachmentViewModels
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model sends null to setViewModels.
            this.newsImageList.setViewModels(newsAttachmentVMAttachmentViewModels);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NewsAttachmentVM
        flag 1 (0x2L): null
    flag mapping end*/
}
