/*
 * Binds a FolderRetailItem to a row made of a LinearLayout container, a folder icon view and a
 * name text view, and sends clicks on the container to the item's onClick. Building the binding or
 * calling invalidateAll sets dirty bit 0x2, and setViewModel sets bit 0x1. Both paths then call
 * requestRebind, which leads to executeBindings. executeBindings takes and clears the flags under
 * the object lock and refreshes only the views those bits cover. Clicks pass through a Function0
 * callback made with source id 1, whose invoke calls back into _internalCallbackInvoke on this
 * object.
 */
package ru.gardetra.sbis.clients_list_common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.clients_list_common.BR;

public class ClientsRetailFolderItemBindingImpl extends ClientsRetailFolderItemBinding implements ru.gardetra.sbis.clients_list_common.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback2;

    public ClientsRetailFolderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the number of views mapBindings collects: indices 0 to 2, which the
        // private constructor casts to the container and the two text views. No included layouts
        // or id-only views are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
            , sIncludes, sViewsWithIds));
    }
    private ClientsRetailFolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // held in fields.
        this.clientContentContainer.setTag(null);
        this.clientFolderIcon.setTag(null);
        this.clientName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.clients_list_common.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned rather than OR-ed, so every earlier bit, including the
                // all-ones start value, becomes just 0x2. That bit also lies inside the 0x3 mask,
                // so the name is rebound too.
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
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.clients_list_common.registry.data.FolderRetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.clients_list_common.registry.data.FolderRetailItem ViewModel) {
        // The field is written outside the lock and only the dirty bit is set inside it, so
        // executeBindings reads mViewModel after it has taken the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so an outside change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a change made while
            // binding is in progress sets fresh bits and needs another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.clients_list_common.registry.data.FolderRetailItem viewModel = mViewModel;
        java.lang.String viewModelName = null;

        // Mask 0x3 means either a new view model or a full invalidation refreshes the name.
        // Example: after only setViewModel the flags are 0x1, so the name updates but the click
        // action and icon are not set again.
        long dirtyFlagsOrDerived = dirtyFlags & 0x3L;
        if (dirtyFlagsOrDerived != 0) {



                // With a null view model the name stays null, which clears the text view.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // The click action and the fixed closed-folder icon do not depend on the view model, so
        // they are bound only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.clientContentContainer, (kotlin.jvm.functions.Function0) mCallback2);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.clientFolderIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.folderClosedMin);
        }
        if (dirtyFlagsOrDerived != 0) {

            this.clientName.setText(viewModelName);
        }
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        ru.gardetra.sbis.clients_list_common.registry.data.FolderRetailItem viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, and a click with no item bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
        // The caller receives null, not the Unit instance.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
