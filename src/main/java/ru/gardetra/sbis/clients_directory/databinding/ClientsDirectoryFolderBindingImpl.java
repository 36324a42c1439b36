/*
 * Fills one folder row from a ClientsRegistryItem.Folder. The name text and the container click
 * action come from the model, and the arrow is given the next icon. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, then updates the views. The icon is set only on a full invalidation, because it does
 * not depend on the model.
 */
package ru.gardetra.sbis.clients_directory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.clients_directory.BR;
import ru.gardetra.sbis.clients_directory.directory.data.ClientsRegistryItem;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

public class ClientsDirectoryFolderBindingImpl extends ClientsDirectoryFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. All three are found through their binding tags.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the initial all-bits value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ClientsDirectoryFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClientsDirectoryFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, 1 the name and 2 the arrow.
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (SbisTextView) bindings[1]
            );
        this.clientsDirectoryArrow.setTag(null);
        this.clientsDirectoryFolderContainer.setTag(null);
        this.clientsDirectoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers both the 0x3 model block and the 0x2 icon block of
                // executeBindings.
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
        // viewModel is the only accepted id. A value that is not a Folder throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ClientsRegistryItem.Folder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClientsRegistryItem.Folder ViewModel) {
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
            // Taking and clearing the bits together means a model set during the view updates
            // schedules a further pass.
            mDirtyFlags = 0;
        }
        String viewModelName = null;
        Function0<Unit> viewModelClickAction = null;
        ClientsRegistryItem.Folder viewModel = mViewModel;

        // Either bit re-reads the model. A null model leaves both the name and the click action
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read java.lang.String viewModel.name
                viewModelName = viewModel.getName();
                // read kotlin.jvm.functions.Function0<kotlin.Unit> viewModel.clickAction
                viewModelClickAction = viewModel.getClickAction();
            }
        }
        // Only a full invalidation sets 0x2, so the icon is set on the first bind and after
        // invalidateAll, but not on each setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

                BindingAdapters.bindSabyIcon(this.clientsDirectoryArrow, SabyIcon.Icon.next);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The model's clickAction goes straight to setActionOnClick, with no adapter like the
            // ones the client row uses.
            BindingUtilsKtKt.setActionOnClick(this.clientsDirectoryFolderContainer, viewModelClickAction);
            this.clientsDirectoryName.setText(viewModelName);
        }
    }
}
