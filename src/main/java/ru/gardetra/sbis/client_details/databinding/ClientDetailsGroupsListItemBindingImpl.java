/*
 * Implements the groups list item binding by pushing the model's tag list and click action onto
 * the TagsLineView. It observes no model fields, so rebinds come only from setViewModel (flag 0x1)
 * and invalidateAll (flag 0x2). executeBindings consumes both flags under the instance lock.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.client_details.BR;

public class ClientDetailsGroupsListItemBindingImpl extends ClientDetailsGroupsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the root TagsLineView is the only view in the layout and there are
        // no included layouts.
        sViewsWithIds = null;
    }

    public ClientDetailsGroupsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because slot 0 holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ClientDetailsGroupsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.tags.tags_line_view.TagsLineView) bindings[0]
            );
        this.clientDetailsGroups.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full flag; executeBindings treats it the same as a model change.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.client_details.ui.card.model.GroupListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.card.model.GroupListModel ViewModel) {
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
            mDirtyFlags = 0;
        }
        java.util.List<ru.gardetra.sbis.design.tags.view.data.TagData> viewModelGroups = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelViewClickAction = null;
        ru.gardetra.sbis.client_details.ui.card.model.GroupListModel viewModel = mViewModel;

        // 0x3 matches either flag, so every pending bind re-reads both values from the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both values null, and the nulls are still passed to the view
                // below.
                if (viewModel != null) {
                    // read viewModel.viewClickAction
                    viewModelViewClickAction = viewModel.getViewClickAction();
                    // read viewModel.groups
                    viewModelGroups = viewModel.getGroups();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.clientDetailsGroups.setData(viewModelGroups);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.clientDetailsGroups, viewModelViewClickAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
