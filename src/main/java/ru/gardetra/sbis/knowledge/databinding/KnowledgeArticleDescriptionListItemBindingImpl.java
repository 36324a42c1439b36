/*
 * Shows the text of a DescriptionArticleListVM in the root text view. Setting the variable,
 * directly or through setVariable, stores it, sets flag 0x1 and requests a rebind; invalidateAll
 * sets 0x2 instead. executeBindings takes and clears the flags under the lock. Then, if either bit
 * is set, it reads getText and writes the result to the text view, including null.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.BR;

/**
 * Passes DescriptionArticleListVM.text to the root text view.
 */
public class KnowledgeArticleDescriptionListItemBindingImpl extends KnowledgeArticleDescriptionListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView0;

    public KnowledgeArticleDescriptionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, holding the root text view, since no child views are mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleDescriptionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves the flags at 0x2, so the first executeBindings writes the text even before a
        // view model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so callers can tell that the variable was not accepted.
        if (BR.DescriptionArticleListVM == variableId) {
            setDescriptionArticleListVM((ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.DescriptionArticleListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescriptionArticleListVM(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.DescriptionArticleListVM DescriptionArticleListVM) {
        this.mDescriptionArticleListVM = DescriptionArticleListVM;
        synchronized(this) {
            // Uses OR so that a pending full rebind (0x2) is kept alongside the variable change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.DescriptionArticleListVM);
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
            // The flags are copied and cleared under the same lock the setters use, so a flag
            // raised after the copy survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.DescriptionArticleListVM descriptionArticleListVM = mDescriptionArticleListVM;
        java.lang.CharSequence descriptionArticleListVMText = null;

        // Example: after the setter the flags are 0x1, and 0x1 & 0x3 = 1, so the text is read;
        // with the flags at 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (descriptionArticleListVM != null) {
                    // read DescriptionArticleListVM.body
                    descriptionArticleListVMText = descriptionArticleListVM.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves the text null, which clears the view's previous text.
            this.mboundView0.setText(descriptionArticleListVMText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: DescriptionArticleListVM
        0x2L: full rebind
    flag mapping end*/
}
