/*
 * Binds a SingleItem.Folder to a card row, putting the folder's name in a TextView and its click
 * action on the card root. setViewModel stores the value and raises bit 0x1 of mDirtyFlags,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings takes and clears the flags
 * under the lock and, when either bit is set, reads the folder name and click action and writes
 * them to the views. Unlike the multiple-selection folder row, the name is set as plain text with
 * no search highlighting.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_impl.BR;
import ru.gardetra.sbis.clients_impl.R;

public class ClientsImplRegistryFolderBindingImpl extends ClientsImplRegistryFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The arrow has an id but no bound expression, so it is mapped by id to slot 2; the root and
     * name come from their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clients_impl_arrow, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ClientsImplRegistryFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 gives slots 0 to 2: card root, name and arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClientsImplRegistryFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (count 0); bindings[2] becomes the arrow and bindings[1] the name,
        // matching the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clientsImplName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the views even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A pending 0x1 is replaced, which loses nothing since 0x2 alone passes the 0x3
                // test.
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
        // Any other id returns false and changes nothing; a value of the wrong type fails in the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem.Folder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem.Folder ViewModel) {
        // Stored before the flag is raised so the pass that sees the flag reads this value.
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
        // Clearing under the same lock as setViewModel means a change during the pass raises a
        // fresh bit and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFolderName = null;
        ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem.Folder viewModel = mViewModel;
        ru.gardetra.sbis.clients_feature.data.CrmClient.ClientFolder viewModelFolder = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClickAction = null;

        // For example, after only setViewModel dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // view model is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.folder
                    viewModelFolder = viewModel.getFolder();
                    // read viewModel.clickAction
                    viewModelClickAction = viewModel.getClickAction();
                }


                // A null view model or folder leaves the name null, so the view shows no text
                // instead of failing.
                if (viewModelFolder != null) {
                    // read viewModel.folder.name
                    viewModelFolderName = viewModelFolder.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientsImplName, viewModelFolderName);
            // With a null view model the click action passed to the card is null.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelClickAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
