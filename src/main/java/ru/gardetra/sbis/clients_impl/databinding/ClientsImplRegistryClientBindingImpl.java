/*
 * Binds a SingleItem.Client to a card row: client name, INN and KPP with their titles, an address
 * line, a tag group, and a click action on the card. Bits 0x1 (view model set) and 0x2 (full
 * invalidation) in mDirtyFlags start a pass in executeBindings, which reads the view model and its
 * client, chooses the address to show, and writes every view. Two further bits, 0x4 and 0x8, exist
 * only in the pass's local copy and record whether actualAddress was null, so legalAddress is
 * fetched only when it will be shown. The tag list bound on each pass is kept so the next pass can
 * give setTags both the previous and the new list.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.gardetra.sbis.clients_feature.data.Tag;
import ru.gardetra.sbis.clients_impl.BR;
import ru.gardetra.sbis.clients_impl.R;

public class ClientsImplRegistryClientBindingImpl extends ClientsImplRegistryClientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the guideline is mapped by id, to slot 8, since it has no bound expression; the other
     * views are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clients_impl_guideline_50, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ClientsImplRegistryClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 9 gives slots 0 to 8: 0 card root, 1 name, 2 address, 3 tags, 4 INN title, 5
        // INN, 6 KPP title, 7 KPP, 8 guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClientsImplRegistryClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so bindings[8] (the
        // guideline) comes second.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[2]
            , (ru.gardetra.sbis.clients_views.tags.TagViewGroup) bindings[3]
            );
        // Clearing the tags that mapBindings used to find each bound view.
        this.clientsImplClientName.setTag(null);
        this.clientsImplInn.setTag(null);
        this.clientsImplInnTitle.setTag(null);
        this.clientsImplKpp.setTag(null);
        this.clientsImplKppTitle.setTag(null);
        this.clientsImplLegalAddress.setTag(null);
        this.clientsImplTags.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs and fills the views even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces instead of OR-ing; a pending 0x1 is dropped without loss because 0x2
                // alone passes every 0x3 test below.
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
        // Only BR.viewModel is handled; other ids return false, and a value of the wrong type
        // fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem.Client) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem.Client ViewModel) {
        // Stored before the flag is raised so a pass that sees the flag reads this value.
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
        // Copy and clear under the same lock as setViewModel, so a change during the pass raises a
        // new bit and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false; with a null view model every adapter below receives these
        // defaults.
        boolean viewModelShouldShowKpp = false;
        ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem.Client viewModel = mViewModel;
        java.lang.String viewModelClientLegalAddress = null;
        java.util.List<ru.gardetra.sbis.clients_feature.data.Tag> viewModelTags = null;
        java.lang.String viewModelClientActualAddress = null;
        boolean viewModelShouldShowInn = false;
        java.lang.String viewModelClientName = null;
        java.util.List<java.lang.Integer> viewModelSearchRangesInn = null;
        java.lang.String viewModelClientInn = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClickAction = null;
        java.lang.String viewModelClientKpp = null;
        ru.gardetra.sbis.clients_feature.data.CrmClient.Client viewModelClient = null;
        java.lang.String viewModelClientAddressToShow = null;
        // Left unassigned because it is set and used only inside the 0x3 block further down.
        java.util.List<ru.gardetra.sbis.clients_feature.data.Tag> viewModelOldViewModelClientTags;
        java.util.List<java.lang.Integer> viewModelSearchRangesKpp = null;
        java.util.List<java.lang.Integer> viewModelSearchRangesName = null;
        boolean viewModelClientActualAddressNull = false;
        ru.gardetra.sbis.clients_common.search.ClientSearchRanges viewModelSearchRanges = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each read is guarded, so a null view model leaves searchRanges, client and
                // clickAction null and both show flags false.
                if (viewModel != null) {
                    // read viewModel.searchRanges
                    viewModelSearchRanges = viewModel.getSearchRanges();
                    // read viewModel.shouldShowKpp
                    viewModelShouldShowKpp = viewModel.getShouldShowKpp();
                    // read viewModel.clickAction
                    viewModelClickAction = viewModel.getClickAction();
                    // read viewModel.client
                    viewModelClient = viewModel.getClient();
                    // read viewModel.shouldShowInn
                    viewModelShouldShowInn = viewModel.getShouldShowInn();
                }


                // Null search ranges leave all three range lists null, so text is set without
                // highlighting ranges.
                if (viewModelSearchRanges != null) {
                    // read viewModel.searchRanges.inn
                    viewModelSearchRangesInn = viewModelSearchRanges.getInn();
                    // read viewModel.searchRanges.kpp
                    viewModelSearchRangesKpp = viewModelSearchRanges.getKpp();
                    // read viewModel.searchRanges.name
                    viewModelSearchRangesName = viewModelSearchRanges.getName();
                }
                // A null client leaves name, INN, KPP, tags and actualAddress null, which also
                // makes actualAddress count as null just below.
                if (viewModelClient != null) {
                    // read viewModel.client.actualAddress
                    viewModelClientActualAddress = viewModelClient.getActualAddress();
                    // read viewModel.client.inn
                    viewModelClientInn = viewModelClient.getInn();
                    // read viewModel.client.tags
                    viewModelTags = viewModelClient.getTags();
                    // read viewModel.client.name
                    viewModelClientName = viewModelClient.getName();
                    // read viewModel.client.kpp
                    viewModelClientKpp = viewModelClient.getKpp();
                }


                    // read viewModel.client.actualAddress == null
                    viewModelClientActualAddressNull = (viewModelClientActualAddress) == (null);
                // Picks the address branch: 0x8 when actualAddress is null, otherwise 0x4, set
                // only in the local copy and never in mDirtyFlags; for example, a view-model
                // change with a null actualAddress turns 0x1 into 0x9.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelClientActualAddressNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        // legalAddress is read only on the 0x8 branch; with 0x9, 0x9 & 0x8 is nonzero and it is
        // read, while with 0x5 the result is 0 and it stays null.
        if ((dirtyFlags & 0x8L) != 0) {



                if (viewModelClient != null) {
                    // read viewModel.client.legalAddress
                    viewModelClientLegalAddress = viewModelClient.getLegalAddress();
                }
        }

        // The address shown is actualAddress when present, else legalAddress: actual "A" with
        // legal "L" gives "A", and a null actual gives "L".
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.client.actualAddress == null ? viewModel.client.legalAddress : viewModel.client.actualAddress
                viewModelClientAddressToShow = ((viewModelClientActualAddressNull) ? (viewModelClientLegalAddress) : (viewModelClientActualAddress));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each value view gets its text first and then setHighlightText with the same string
            // and its ranges, so the highlight applies to the text just set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientsImplClientName, viewModelClientName);
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.setHighlightText(this.clientsImplClientName, viewModelClientName, viewModelSearchRangesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientsImplInn, viewModelClientInn);
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.setHighlightText(this.clientsImplInn, viewModelClientInn, viewModelSearchRangesInn);
            // The INN view and its title receive the same flag and value, so their visibility is
            // decided alike; KPP and its title below follow the same pattern.
            ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.setVisibilityText(this.clientsImplInn, viewModelShouldShowInn, viewModelClientInn);
            ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.setVisibilityText(this.clientsImplInnTitle, viewModelShouldShowInn, viewModelClientInn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientsImplKpp, viewModelClientKpp);
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.setHighlightText(this.clientsImplKpp, viewModelClientKpp, viewModelSearchRangesKpp);
            ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.setVisibilityText(this.clientsImplKpp, viewModelShouldShowKpp, viewModelClientKpp);
            ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.setVisibilityText(this.clientsImplKppTitle, viewModelShouldShowKpp, viewModelClientKpp);
            // setClientAddress receives the whole view model, while the view's visibility follows
            // the chosen address, which is null when the client is null.
            ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.setClientAddress(this.clientsImplLegalAddress, viewModel);
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.visibleIsNotEmpty(this.clientsImplLegalAddress, viewModelClientAddressToShow);
            // The previous list is read before this pass overwrites the field, and both lists go
            // through convertTags with the old one first; on the first pass the old list is null.
            viewModelOldViewModelClientTags = this.mOldViewModelClientTags;
            ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.setTags(this.clientsImplTags, ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.convertTags(viewModelOldViewModelClientTags), ru.gardetra.sbis.clients_impl.presentation.view.BindingAttributesKt.convertTags(viewModelTags));
            // The click action is attached to the card root; with a null view model it is null.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelClickAction);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Saved only after setTags has run, so the next pass hands this pass's list over
                // as the old one.
                this.mOldViewModelClientTags = viewModelTags;
        }
    }
    // tags bound on the previous pass
    private List<Tag> mOldViewModelClientTags;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.client.actualAddress != null
        flag 3 (0x8L): viewModel.client.actualAddress == null, viewModel.client.legalAddress is read
    flag mapping end*/
}
