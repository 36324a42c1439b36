/*
 * Concrete header binding. setNewsCommentHeaderVM stores the model and sets bit 0x1, invalidateAll
 * sets bit 0x2, and both request a rebind. executeBindings takes and clears the flags under the
 * lock. If either bit was set, it reads headerText and applies it to the root text view along with
 * its visibility. Every read and write of the flags is synchronized on this binding.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.BR;

/**
 * Binds the comments header: the header text of NewsCommentHeaderVM goes to the root text view,
 * which is gone while the text is null.
 */
public class NewsCommentHeaderItemBindingImpl extends NewsCommentHeaderItemBinding {

    /**
     * Null, because the layout has no includes and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public NewsCommentHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewsCommentHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root itself is the text view, mapped at index 0.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit tied to no variable, so the next pass rewrites the view even
                // if the model did not change.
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
        // Only BR.NewsCommentHeaderVM is accepted. A value of another type fails the cast with
        // ClassCastException.
        if (BR.NewsCommentHeaderVM == variableId) {
            setNewsCommentHeaderVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCommentHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsCommentHeaderVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCommentHeaderVM NewsCommentHeaderVM) {
        this.mNewsCommentHeaderVM = NewsCommentHeaderVM;
        synchronized(this) {
            // The OR keeps the 0x2 bit if a full pass is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested.
        notifyPropertyChanged(BR.NewsCommentHeaderVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared in one locked step, so a setter call during
            // the pass sets a fresh bit that a later pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String NewsCommentHeaderVMHeaderText = null;
        // Read once into a local variable; the rest of the pass uses this copy.
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCommentHeaderVM NewsCommentHeaderVM = mNewsCommentHeaderVM;

        // 0x3L covers both bits. For example, invalidateAll alone leaves 0x2, and 0x2 & 0x3 = 0x2,
        // which is not zero, so the view is still updated.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the text stays null, so the view is hidden and its text
                // cleared.
                if (NewsCommentHeaderVM != null) {
                    // read NewsCommentHeaderVM.headerText
                    NewsCommentHeaderVMHeaderText = NewsCommentHeaderVM.headerText;
                }
            // Only null hides the view; an empty string still leaves it VISIBLE.
            this.mboundView0.setVisibility(NewsCommentHeaderVMHeaderText != null ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView0.setText(NewsCommentHeaderVMHeaderText);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flags mapping
        flag 0 (0x1L): NewsCommentHeaderVM
        flag 1 (0x2L): null
    flags mapping end*/
    //end
}
