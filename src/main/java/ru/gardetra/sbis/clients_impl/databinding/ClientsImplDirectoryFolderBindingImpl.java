/*
 * Shows a folder row: on each bind pass it reads the folder name and click action from a
 * SingleItem.Folder and applies them to the name text and the root layout. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, then applies the values whenever bit 0x1 or 0x2 is set.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_impl.BR;
import ru.gardetra.sbis.clients_impl.R;

public class ClientsImplDirectoryFolderBindingImpl extends ClientsImplDirectoryFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The arrow is mapped by id into slot 2; the name fills slot 1 and the root slot 0 of the
        // three-slot array.
        sViewsWithIds.put(R.id.clients_impl_arrow, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClientsImplDirectoryFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClientsImplDirectoryFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the name and root have their tags cleared; the arrow, found by id, keeps its tag,
        // and no bind pass writes to it.
        this.clientsImplName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind and is handled the same as a model change by the
                // 0x3 checks in executeBindings.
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
        // Unknown variable ids return false; a value that is not a SingleItem.Folder makes the
        // cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem.Folder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem.Folder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setViewModel call during this pass sets a new bit and
            // leads to another pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.clients_feature.data.CrmClient.ClientFolder viewModelFolder = null;
        String viewModelFolderName = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClickAction = null;
        ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem.Folder viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model or a null folder, the name text and the click action are both
                // applied as null.
                if (viewModel != null) {
                    // read viewModel.folder
                    viewModelFolder = viewModel.getFolder();
                    // read viewModel.clickAction
                    viewModelClickAction = viewModel.getClickAction();
                }


                if (viewModelFolder != null) {
                    // read viewModel.folder.name
                    viewModelFolderName = viewModelFolder.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientsImplName, viewModelFolderName);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelClickAction);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
