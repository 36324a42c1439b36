/*
 * Binds the repost caption item: four tagged views under a RelativeLayout root, filled from one
 * view model whose authorInfo and date become the header and date text, plus a fixed icon. In
 * mDirtyFlags, bit 0x1 marks a new view model and bit 0x2 marks a full invalidation.
 * executeBindings rewrites the two texts when either bit is set, and sets the icon only on a full
 * pass.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;

public class NewsRepostCaptionItemBindingImpl extends NewsRepostCaptionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NewsRepostCaptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: 0 is the root container, 1 the repost icon, 2 the author header,
        // and 3 the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsRepostCaptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.newsAuthorContainer.setTag(null);
        this.newsAuthorHeader.setTag(null);
        this.newsDate.setTag(null);
        this.newsRepostIcon.setTag(null);
        setRootTag(root);
        // Needed so that the first pass also sets the icon, which no setter triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 alone passes both the 0x3 text check and the 0x2 icon check, so
                // every view is rewritten.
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
        // Only the caption view-model id is accepted and other ids return false. A value of the
        // wrong class throws ClassCastException.
        boolean variableSet = true;
        if (BR.NewsRepostCaptionVM == variableId) {
            setNewsRepostCaptionVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCaptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsRepostCaptionVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCaptionVM NewsRepostCaptionVM) {
        this.mNewsRepostCaptionVM = NewsRepostCaptionVM;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so the next pass rereads authorInfo and date but
            // leaves the icon alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsRepostCaptionVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changes inside the view model appear only after it is
        // set again or the binding is invalidated.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any bit set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // NewsRepostCaptionVM
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCaptionVM newsRepostCaptionVM = mNewsRepostCaptionVM;
        // NewsRepostCaptionVM.authorInfo
        android.text.Spanned newsRepostCaptionVMAuthorInfo = null;
        // NewsRepostCaptionVM.date
        java.lang.String newsRepostCaptionVMDate = null;

         if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both texts stay null, so the header and the date are
                // cleared.
                if (newsRepostCaptionVM != null) {
                    // read NewsRepostCaptionVM.authorInfo
                    newsRepostCaptionVMAuthorInfo = newsRepostCaptionVM.authorInfo;
                    // read NewsRepostCaptionVM.date
                    newsRepostCaptionVMDate = newsRepostCaptionVM.date;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and
            // applies it only when the contents differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsAuthorHeader, newsRepostCaptionVMAuthorInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsDate, newsRepostCaptionVMDate);
        }
        // The icon is a constant, so it is applied only after invalidateAll and never on
        // setter-only passes.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.newsRepostIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.enterRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NewsRepostCaptionVM
        flag 1 (0x2L): null
    flag mapping end*/
}
