/*
 * Binds a ListItemData.Text to a single SbisTextView that is also the layout's root, showing the
 * model's text. setViewModel stores the model, sets dirty flag 0x1 and asks for a rebind.
 * invalidateAll sets flag 0x2 to force a full refresh. executeBindings takes and clears the flags
 * under a lock and, if either of the two bits is set, copies viewModel.getText() into the view.
 * All dirty-flag access is synchronized on the binding, so the setters and the binding pass can
 * run on different threads.
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.crypto_operation.BR;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.ListItemData;

public class CryopSelection2TextItemBindingImpl extends CryopSelection2TextItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means no child views are looked up by id; only the root is bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView0;

    public CryopSelection2TextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array, because the root text view is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CryopSelection2TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means a full rebind; it is tested with the same 0x3 mask as the
                // viewModel flag.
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
        // Any other id is rejected with false, so a caller can tell that the variable was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((ListItemData.Text) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ListItemData.Text ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the bit so that a pending full-rebind flag 0x2 is not lost.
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
        // Copies and resets the flags under the lock, so that a setViewModel racing with this pass
        // marks a new flag for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.ListItemData.Text viewModel = mViewModel;

        // For example, after only setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1 is non-zero,
        // so the text is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the text stays null and the view is given null text.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setText(viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
