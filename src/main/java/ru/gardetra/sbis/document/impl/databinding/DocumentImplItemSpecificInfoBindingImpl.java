/*
 * Copies the view model's info string into the TextView. setViewModel sets bit 0x1 in mDirtyFlags
 * and invalidateAll sets bit 0x2; both then request a rebind. executeBindings takes and clears the
 * flags, and if either bit was set it reads getInfo and pushes the result to the view. Every read
 * and write of mDirtyFlags inside these methods is wrapped in synchronized(this), so a setter
 * racing a rebind does not lose its flag.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.BR;

public class DocumentImplItemSpecificInfoBindingImpl extends DocumentImplItemSpecificInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DocumentImplItemSpecificInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 1 bound view; with no included layouts and no id map, the TextView
        // lands in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DocumentImplItemSpecificInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so changes inside the model are not picked up; new text
        // arrives only through setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the view's tag; setRootTag then stores this binding on the root view.
        this.documentImplSpecificInfo.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the view reflects the current model, even a null one, without
        // any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x2 alone still passes the 0x3 mask in executeBindings, so the
                // text is fully rebound.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // Passing an object that is not a SpecificInfo under this id throws
            // ClassCastException.
            setViewModel((ru.gardetra.sbis.document.impl.card.items.DocumentItem.SpecificInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.document.impl.card.items.DocumentItem.SpecificInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both requests survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and resetting in one locked step means a setter that runs during binding
            // sets a fresh flag for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps the null check and getInfo on the same object.
        ru.gardetra.sbis.document.impl.card.items.DocumentItem.SpecificInfo viewModel = mViewModel;
        java.lang.String viewModelGetInfo = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is
        // refreshed; with flags 0 both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null model leaves viewModelGetInfo null, so the TextView is given null text.
            if (viewModel != null) {
                // read viewModel.getInfo()
                viewModelGetInfo = viewModel.getInfo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentImplSpecificInfo, viewModelGetInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
