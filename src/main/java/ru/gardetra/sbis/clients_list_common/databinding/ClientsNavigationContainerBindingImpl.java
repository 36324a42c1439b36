/*
 * Fills the navigation-container binding with its views and keeps the smallest amount of rebind
 * bookkeeping, because this layout has no bound expressions, variables or observed fields.
 * mapBindings places the root at slot 0 and the three id-tagged views at slots 1 to 3. The single
 * dirty flag is set by invalidateAll and cleared by executeBindings without touching any view. The
 * outer list fragment binding calls invalidateAll, hasPendingBindings and executeBindingsOn on
 * this object, so these must still report and clear state correctly.
 */
package ru.gardetra.sbis.clients_list_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClientsNavigationContainerBindingImpl extends ClientsNavigationContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes here, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.clients_list_common.R.id.client_list_header_breadcrumbs, 1);
        sViewsWithIds.put(ru.gardetra.sbis.clients_list_common.R.id.client_list_header_breadcrumbs_guideline, 2);
        sViewsWithIds.put(ru.gardetra.sbis.clients_list_common.R.id.clients_nav_container_title, 3);
    }

    public ClientsNavigationContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClientsNavigationContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so onFieldChange never has a field to report and
        // returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.breadcrumbs.folderpath.FolderPathView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        // Only the root carries a binding tag to clear; the id views are found by their ids.
        this.clientListHeaderRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The outer binding also calls this through its own invalidateAll, so both bindings
        // schedule a pass together.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flags is enough for hasPendingBindings to
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
