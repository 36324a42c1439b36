/*
 * Binds a MultipleItem.Folder to a row whose root is a ConstraintLayout, writing the folder's name
 * into a HighlightedTextView together with the search ranges that mark the matched part.
 * setViewModel stores the value and raises bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2;
 * both then ask for a rebind. executeBindings takes and clears the flags under the lock, reads the
 * folder name and ranges, and pushes them to the view when either bit was set. The view model is
 * read only inside executeBindings, so a new value reaches the view only when that pass runs.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_impl.BR;
import ru.gardetra.sbis.clients_impl.R;

public class ClientsImplMultipleFolderBindingImpl extends ClientsImplMultipleFolderBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 2 is the arrow, which has an id but no bound expression, so this map tells mapBindings
     * to put it in bindings[2]; slots 0 and 1 are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clients_impl_arrow, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClientsImplMultipleFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 gives bindings slots 0 to 2: the root layout, the name view and the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClientsImplMultipleFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false; bindings[2] is passed as the arrow TextView and bindings[1] as the
        // HighlightedTextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate the views.
        this.clientsImplName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the view even if no view model is ever set, giving
        // it null text and ranges.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which loses nothing because 0x2
                // alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, while a
        // value of another type fails in the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.clients_impl.presentation.multi_selection.data.MultipleItem.Folder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.clients_impl.presentation.multi_selection.data.MultipleItem.Folder ViewModel) {
        // The field is written before the flag is raised, so a pass that sees the flag also sees
        // the new value.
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
        // Copying and clearing under the same lock as setViewModel means a set that lands mid-pass
        // raises a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Integer> viewModelSearchRangesName = null;
        java.lang.String viewModelFolderName = null;
        ru.gardetra.sbis.clients_impl.presentation.multi_selection.data.MultipleItem.Folder viewModel = mViewModel;
        ru.gardetra.sbis.clients_common.search.ClientSearchRanges viewModelSearchRanges = null;
        ru.gardetra.sbis.clients_feature.data.CrmClient.ClientFolder viewModelFolder = null;

        // Mask 0x3 covers both the view-model bit and full invalidation; for example, after only
        // setViewModel dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the values are re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model, null ranges or null folder leave the matching locals null, so
                // the view gets null name and ranges instead of an exception.
                if (viewModel != null) {
                    // read viewModel.searchRanges
                    viewModelSearchRanges = viewModel.getSearchRanges();
                    // read viewModel.folder
                    viewModelFolder = viewModel.getFolder();
                }


                if (viewModelSearchRanges != null) {
                    // read viewModel.searchRanges.name
                    viewModelSearchRangesName = viewModelSearchRanges.getName();
                }
                if (viewModelFolder != null) {
                    // read viewModel.folder.name
                    viewModelFolderName = viewModelFolder.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name and its ranges go to setHighlightText in one call, so the highlight always
            // matches the text it was computed for.
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.setHighlightText(this.clientsImplName, viewModelFolderName, viewModelSearchRangesName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
