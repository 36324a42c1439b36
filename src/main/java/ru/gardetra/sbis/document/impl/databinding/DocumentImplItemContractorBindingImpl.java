/*
 * Shows the contractor string of a Contractor view model in one TextView. setViewModel marks bit
 * 0x1 of mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears
 * the flags under the lock, then reads the contractor and writes it to the view. The TextView is
 * the root view, so the mapped array has a single slot.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.document.impl.BR;

public class DocumentImplItemContractorBindingImpl extends DocumentImplItemContractorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1L;

    public DocumentImplItemContractorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only slot 0 is mapped, because the TextView is itself the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DocumentImplItemContractorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.documentImplContractor.setTag(null);
        setRootTag(root);
        // The flags start at 0x2, so the first executeBindings writes a value, which is null text
        // if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.impl.card.items.DocumentItem.Contractor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.document.impl.card.items.DocumentItem.Contractor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting a view model after construction leaves 0x3. Setting it twice before a rebind
            // still leaves 0x3, and the later view model wins because mViewModel is read only
            // inside executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means that a setViewModel running at the same time sets new
            // bits, and the next pass picks them up.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.document.impl.card.items.DocumentItem.Contractor viewModel = mViewModel;
        java.lang.String viewModelGetContractor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the text null, and that null is still written below.
                if (viewModel != null) {
                    // read viewModel.contractor
                    viewModelGetContractor = viewModel.getContractor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The write goes through the data binding text adapter, which leaves the view
            // untouched when the new text matches the current one.
            TextViewBindingAdapter.setText(this.documentImplContractor, viewModelGetContractor);
        }
    }
}
