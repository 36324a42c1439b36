/*
 * Shows a load-more button's text on the root SbisTextView and keeps it in sync when a new view
 * model is set. Setting the view model stores it, marks a dirty bit, notifies listeners and asks
 * for a rebind. executeBindings then takes and clears the dirty bits under a lock, reads getText()
 * from the current view model and puts it on the view. The constructor calls invalidateAll, so the
 * first pass runs even before any view model is set.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.knowledge.BR;

public class KnowledgeArticleNestedLoadMoreButtonBindingImpl extends KnowledgeArticleNestedLoadMoreButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final SbisTextView mboundView0;

    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public KnowledgeArticleNestedLoadMoreButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view count of 1 with null include and id tables means bindings[0] holds only the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleNestedLoadMoreButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside the view model is observed, so a later change to its
        // text is not shown unless the view model is set again.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0];
        // The view is held in mboundView0 now, so its marker tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass always writes text; with no view model set, that
        // text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial -1 with just the full-rebind bit, which
                // the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 2L;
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
        if (BR.ArticleLoadMoreButtonVM == variableId) {
            setArticleLoadMoreButtonVM((ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleLoadMoreButtomVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleLoadMoreButtonVM(@Nullable ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleLoadMoreButtomVM ArticleLoadMoreButtonVM) {
        this.mArticleLoadMoreButtonVM = ArticleLoadMoreButtonVM;
        synchronized(this) {
            // OR keeps a pending full-rebind bit: right after construction the flags are 2, and
            // setting the view model makes them 3.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding know that the @Bindable view model field changed.
        notifyPropertyChanged(BR.ArticleLoadMoreButtonVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // leaves its bit for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleLoadMoreButtomVM articleLoadMoreButtonVM = mArticleLoadMoreButtonVM;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxArticleLoadMoreButtonVMText = null;

        // 0x3 covers both bits, so either a new view model or a full rebind leads to reading the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the text null, which clears the view.
                if (articleLoadMoreButtonVM != null) {
                    // read ArticleLoadMoreButtonVM.text
                    androidxDatabindingViewDataBindingSafeUnboxArticleLoadMoreButtonVMText = articleLoadMoreButtonVM.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setText(androidxDatabindingViewDataBindingSafeUnboxArticleLoadMoreButtonVMText);
        }
    }
}
