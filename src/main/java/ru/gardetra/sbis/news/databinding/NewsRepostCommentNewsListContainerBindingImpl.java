/*
 * Keeps a set of dirty bits under the binding's lock. Each setter stores its value, sets its bit
 * and requests a rebind; executeBindings later takes and clears the whole set and updates only the
 * views whose inputs changed. Bit 0x1 is the comment, 0x2 is the divider color, and 0x4 is the
 * full refresh that invalidateAll sets, which the constructor calls so the first pass binds every
 * view.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;

/**
 * Binds the repost comment above a reposted news in the list: the comment text, gone while it is
 * empty, and the divider in the given color below it.
 */
public class NewsRepostCommentNewsListContainerBindingImpl extends NewsRepostCommentNewsListContainerBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views with ids, so
     * the three views are reached only by their index in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    /**
     * mapBindings finds the three bound views across the given roots and hands them to the private
     * constructor as an array indexed 0 to 2.
     */
    public NewsRepostCommentNewsListContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private NewsRepostCommentNewsListContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root views so it can be looked up from them later.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.RepostComment == variableId) {
            setRepostComment((android.text.Spannable) variable);
        }
        else if (BR.RepostDividerColor == variableId) {
            // The value must be a non-null Integer; a null fails on unboxing and a value of
            // another type fails the cast.
            setRepostDividerColor(((java.lang.Integer) variable).intValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepostComment(@Nullable android.text.Spannable RepostComment) {
        this.mRepostComment = RepostComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.RepostComment);
        super.requestRebind();
    }

    @Override
    public void setRepostDividerColor(int RepostDividerColor) {
        this.mRepostDividerColor = RepostDividerColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.RepostDividerColor);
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
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the same lock that setters use, so a setter called while
            // the views update keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        android.text.Spannable repostComment = mRepostComment;
        int repostDividerColor = mRepostDividerColor;

        // 0x5 covers the comment bit and the full-refresh bit. Example: after setRepostComment
        // alone the flags are 0x1, so this block runs and the divider block (0x6) does not. After
        // invalidateAll the flags are 0x4, so both blocks run.
        if ((dirtyFlags & 0x5L) != 0) {
            // read android.text.TextUtils.isEmpty(repostComment) ? View.GONE : View.VISIBLE
            this.mboundView1.setVisibility(android.text.TextUtils.isEmpty(repostComment) ? android.view.View.GONE : android.view.View.VISIBLE);
            // TextUtils.isEmpty treats null and empty text alike. setText still runs when the view
            // is hidden, so clearing the comment also clears the old text.
            this.mboundView1.setText(repostComment);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Until a color is set the field is 0, which as an ARGB color is fully transparent.
            this.mboundView2.setBackgroundColor(repostDividerColor);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flags mapping
        flag 0 (0x1L): repostComment
        flag 1 (0x2L): repostDividerColor
        flag 2 (0x4L): null
    flags mapping end*/
    //end
}
