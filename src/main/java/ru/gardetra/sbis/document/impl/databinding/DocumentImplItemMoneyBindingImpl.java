/*
 * Shows the money string of a DocumentItem.Money in a single TextView. Construction maps the view,
 * clears its tag and calls invalidateAll so a first pass is queued. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then writes getMoney() to the view, or null when there is no model.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.card.items.DocumentItem;

public class DocumentImplItemMoneyBindingImpl extends DocumentImplItemMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DocumentImplItemMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is mapped, at index 0; there are no includes or id-only views, so both
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DocumentImplItemMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The tag served only to find the view and is cleared once mapping is done.
        this.documentImplMoney.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the text is set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x2; both bits fall inside the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a wrong object type fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((DocumentItem.Money) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocumentItem.Money ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 causes the next pass to rewrite the money text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step keeps a concurrent setViewModel from
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        java.lang.String viewModelMoney = null;
        DocumentItem.Money viewModel = mViewModel;
        // Example: flags 0x2 from construction give 0x2 & 0x3 = 2, so this block runs even with no
        // model set.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // For a null model getMoney is not called and viewModelMoney stays null.
            if (viewModelJavaLangObjectNull) {
                // read viewModel.money
                viewModelMoney = viewModel.getMoney();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is replaced on each pass where bit 0x1 or 0x2 was set.
            TextViewBindingAdapter.setText(this.documentImplMoney, viewModelMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
