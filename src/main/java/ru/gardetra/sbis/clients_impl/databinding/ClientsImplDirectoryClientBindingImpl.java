/*
 * Fills the client row views from a SingleItem.Client, driven by a bitmask of pending changes.
 * setViewModel and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears the bits under the object lock, reads the client, search ranges, shouldShowInn and click
 * action, and pushes them to the views through binding adapters. The shown address falls back from
 * the actual address to the legal one. The previous tag list is kept between passes, so the tag
 * adapter receives both the old and the new list.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.gardetra.sbis.clients_feature.data.Tag;
import ru.gardetra.sbis.clients_impl.BR;
import ru.gardetra.sbis.clients_impl.R;

public class ClientsImplDirectoryClientBindingImpl extends ClientsImplDirectoryClientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the guideline's id to slot 5 of the bindings array; the other views reach slots 0 to 4
     * through mapBindings without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clients_impl_guideline_50, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private List<Tag> mOldViewModelClientTags;

    public ClientsImplDirectoryClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 name, 2 legal address, 3 tags, 4 inn, 5 guideline, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClientsImplDirectoryClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[4]
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[2]
            , (ru.gardetra.sbis.clients_views.tags.TagViewGroup) bindings[3]
            );
        this.clientsImplClientName.setTag(null);
        this.clientsImplInn.setTag(null);
        this.clientsImplLegalAddress.setTag(null);
        this.clientsImplTags.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setViewModel is never called;
        // every view then receives null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 means rebind everything and
                // executeBindings treats 0x1 and 0x2 alike through the mask 0x3.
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
        // Only the viewModel variable is known, and any other id returns false. A value of another
        // type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem.Client) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem.Client ViewModel) {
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
        // Reading and zeroing the bits in one locked step means a change made while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.clients_common.search.ClientSearchRanges viewModelSearchRanges = null;
        java.util.List<ru.gardetra.sbis.clients_feature.data.Tag> viewModelClientTags = null;
        ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem.Client viewModel = mViewModel;
        java.util.List<java.lang.Integer> viewModelSearchRangesInn = null;
        java.util.List<java.lang.Integer> viewModelSearchRangesName = null;
        String viewModelClientLegalAddress = null;
        ru.gardetra.sbis.clients_feature.data.CrmClient.Client viewModelClient = null;
        boolean viewModelShouldShowInn = false;
        String viewModelClientInn = null;
        java.lang.String viewModelAddress = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClickAction = null;
        String viewModelClientName = null;
        boolean isViewModelClientActualAddressNull = false;
        String viewModelClientActualAddress = null;

        // Either bit of 0x3 means all values are reread. A null model leaves every local null or
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchRanges
                    viewModelSearchRanges = viewModel.getSearchRanges();
                    // read viewModel.client
                    viewModelClient = viewModel.getClient();
                    // read viewModel.shouldShowInn
                    viewModelShouldShowInn = viewModel.getShouldShowInn();
                    // read viewModel.clickAction
                    viewModelClickAction = viewModel.getClickAction();
                }


                if (viewModelSearchRanges != null) {
                    // read viewModel.searchRanges.inn
                    viewModelSearchRangesInn = viewModelSearchRanges.getInn();
                    // read viewModel.searchRanges.name
                    viewModelSearchRangesName = viewModelSearchRanges.getName();
                }
                if (viewModelClient != null) {
                    // read viewModel.client.tags
                    viewModelClientTags = viewModelClient.getTags();
                    // read viewModel.client.actualAddress
                    viewModelClientActualAddress = viewModelClient.getActualAddress();
                    // read viewModel.client.name
                    viewModelClientName = viewModelClient.getName();
                    // read viewModel.client.inn
                    viewModelClientInn = viewModelClient.getInn();
                }


                // read viewModel.client.actualAddress == null
                isViewModelClientActualAddressNull = (viewModelClientActualAddress) == (null);

            // Bits 0x4 and 0x8 live only in this local copy and record which side of the address
            // choice is needed: 0x8 when actualAddress is null, 0x4 otherwise. So a null actual
            // address leads to reading legalAddress below, and a set one means legalAddress is
            // never fetched.
            if((dirtyFlags & 0x3L) != 0) {
                if(isViewModelClientActualAddressNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModelClient != null) {
                    // read viewModel.client.legalAddress
                    viewModelClientLegalAddress = viewModelClient.getLegalAddress();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.client.actualAddress == null ? viewModel.client.legalAddress : viewModel.client.actualAddress
                viewModelAddress = ((isViewModelClientActualAddressNull)) ? (viewModelClientLegalAddress) : (viewModelClientActualAddress);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientsImplClientName, viewModelClientName);
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.setHighlightText(this.clientsImplClientName, viewModelClientName, viewModelSearchRangesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientsImplInn, viewModelClientInn);
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.setHighlightText(this.clientsImplInn, viewModelClientInn, viewModelSearchRangesInn);
            ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.setVisibilityText(this.clientsImplInn, viewModelShouldShowInn, viewModelClientInn);
            // The address view gets the computed address for visibleIsNotEmpty but the whole model
            // for setClientAddress.
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.visibleIsNotEmpty(this.clientsImplLegalAddress, viewModelAddress);
            ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.setClientAddress(this.clientsImplLegalAddress, viewModel);
            ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.setTags(this.clientsImplTags,
                                ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.convertTags(mOldViewModelClientTags),
                                ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.convertTags(viewModelClientTags));
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelClickAction);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Saved only after the adapters ran, so the next pass sees this list as the old
                // value.
                mOldViewModelClientTags = viewModelClientTags;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.client.actualAddress == null ? viewModel.client.legalAddress : viewModel.client.actualAddress
        flag 3 (0x8L): viewModel.client.actualAddress == null ? viewModel.client.legalAddress : viewModel.client.actualAddress
    flag mapping end*/
}
