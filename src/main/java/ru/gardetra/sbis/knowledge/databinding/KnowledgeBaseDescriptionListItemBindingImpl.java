/*
 * Implements the description item binding. Setting the view model marks bit 0x1, invalidateAll
 * sets bit 0x2, and either one makes the next executeBindings copy the view model's text into the
 * expandable description view. No fields are observed, so changes inside the view model only show
 * after the view model is set again or the binding is invalidated.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.knowledge.BR;

public class KnowledgeBaseDescriptionListItemBindingImpl extends KnowledgeBaseDescriptionListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public KnowledgeBaseDescriptionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: the description view is the layout root itself, found at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private KnowledgeBaseDescriptionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.knowledge.baselist.view.KnowledgeExpandableDescriptionView) bindings[0]
            );
        // Clears the view tag the layout used to locate the view, once the view is held in its
        // field.
        this.knowledgeBaseDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and replaces any pending view model bit.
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
        if (BR.KnowledgeBaseDescriptionVM == variableId) {
            setKnowledgeBaseDescriptionVM((ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseDescriptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKnowledgeBaseDescriptionVM(@Nullable ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseDescriptionVM KnowledgeBaseDescriptionVM) {
        this.mKnowledgeBaseDescriptionVM = KnowledgeBaseDescriptionVM;
        synchronized(this) {
            // Bit 0x1 records a new view model; OR keeps a pending full-rebind bit if there is
            // one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.KnowledgeBaseDescriptionVM);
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
            // Copy and clear under the lock, so a setter racing with this pass sets a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseDescriptionVM knowledgeBaseDescriptionVM = mKnowledgeBaseDescriptionVM;
        java.lang.CharSequence textKnowledgeBaseDescriptionVM = null;

        // Mask 0x3 covers both the view model bit and the full-rebind bit. With a null view model
        // the text stays null, so the view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (knowledgeBaseDescriptionVM != null) {
                    // read KnowledgeBaseDescriptionVM.text
                    textKnowledgeBaseDescriptionVM = knowledgeBaseDescriptionVM.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.knowledgeBaseDescription.setText(textKnowledgeBaseDescriptionVM);
        }
    }
    /**
     * All bits set at start; the constructor's invalidateAll replaces this with 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
