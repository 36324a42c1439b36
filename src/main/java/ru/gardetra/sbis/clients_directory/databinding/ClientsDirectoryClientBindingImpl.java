/*
 * Fills one client row from a ClientsRegistryItem.Client. Each field is shown or hidden by its own
 * flag, and its text is drawn with its search ranges highlighted. Taps on the row and on its
 * checkbox are routed back to the model. setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads every model value into locals, and then writes all views outside the lock.
 * Two reusable Function0 adapters keep the click callbacks pointing at whichever model was bound
 * last.
 */
package ru.gardetra.sbis.clients_directory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

import ru.gardetra.sbis.clients_directory.BR;
import ru.gardetra.sbis.clients_directory.R;
import ru.gardetra.sbis.clients_directory.directory.data.ClientsRegistryItem;
import ru.gardetra.sbis.clients_list_common.BindingAdapterKt;
import ru.gardetra.sbis.clients_list_common.registry.data.ClientField;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.tags.tags_line_view.TagsLineView;
import ru.gardetra.sbis.design.tags.view.data.TagData;
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm;

public class ClientsDirectoryClientBindingImpl extends ClientsDirectoryClientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by a binding tag. The two guidelines
        // land in slots 11 and 12 of the bindings array, after the tagged views in slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clients_directory_guideline_50, 11);
        sViewsWithIds.put(R.id.clients_directory_tags_guideline, 12);
    }
    // views
    @NonNull
    private final SwipeableLayout mboundView0;
    // variables
    private Function0Impl mViewModelOnClickKotlinJvmFunctionsFunction0;
    /**
     * The click adapters are created on the first bind with a non-null model and are only
     * re-pointed after that. The same listener objects therefore reach setActionOnClick on every
     * rebind.
     */
    private Function0Impl1 mViewModelOnClickCheckboxKotlinJvmFunctionsFunction0;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. The field starts with
     * every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ClientsDirectoryClientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for 13 views. Slots 0 to 10 are found through their binding tags and
        // slots 11 to 12 through sViewsWithIds. sIncludes is null, so no included layouts are
        // bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ClientsDirectoryClientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 is the SwipeableLayout root, 1 the item container, 2 the name, 3 the
        // checkbox, 4 the address, 5 the tags, 6 and 7 the INN title and value, 8 and 9 the KPP
        // title and value, and 10 the contact. A local field count of 0 means no observable object
        // is watched.
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[4]
            , (SbisCheckboxView) bindings[3]
            , (SbisTextView) bindings[2]
            , (SbisTextView) bindings[10]
            , (Guideline) bindings[11]
            , (SbisTextView) bindings[7]
            , (SbisTextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (SbisTextView) bindings[9]
            , (SbisTextView) bindings[8]
            , (TagsLineView) bindings[5]
            , (Guideline) bindings[12]
            );
        // Clears the binding tags that mapBindings read. The guidelines are skipped because they
        // were located by id.
        this.clientsDirectoryAddress.setTag(null);
        this.clientsDirectoryCheckbox.setTag(null);
        this.clientsDirectoryClientName.setTag(null);
        this.clientsDirectoryContact.setTag(null);
        this.clientsDirectoryInn.setTag(null);
        this.clientsDirectoryInnTitle.setTag(null);
        this.clientsDirectoryItemContainer.setTag(null);
        this.clientsDirectoryKpp.setTag(null);
        this.clientsDirectoryKppTitle.setTag(null);
        this.clientsDirectoryTags.setTag(null);
        this.mboundView0 = (SwipeableLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. The views stay unfilled until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is dropped. That loses
                // nothing, because 0x2 alone already passes the 0x3 mask and refreshes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The lock keeps this read
            // consistent with writes from setViewModel and invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable. Any other id leaves state untouched and returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ClientsRegistryItem.Client) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClientsRegistryItem.Client ViewModel) {
        // Stores the model before the dirty bit is set. notifyPropertyChanged then tells listeners
        // that the Bindable property changed, and the rebind is only requested here, not run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step matters for concurrent calls. A
            // setViewModel that arrives while views are being updated sets fresh bits and causes
            // another pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhoneNumber = null;
        boolean viewModelHasGroups = false;
        boolean viewModelNeedShowPhoneNumber = false;
        SwipeableVm viewModelSwipeableVm = null;
        List<IntRange> viewModelPhoneValueRanges = null;
        List<IntRange> viewModelKppSearchRanges = null;
        String viewModelKppField = null;
        SbisCheckboxValue viewModelCheckboxValue = null;
        boolean viewModelHasCheckBox = false;
        String viewModelNameField = null;
        String viewModelAddressField = null;
        List<IntRange> viewModelNameSearchRanges = null;
        // Reads the model once into a local, so every value below comes from the same model even
        // if the field is replaced during the bind.
        ClientsRegistryItem.Client viewModel = mViewModel;
        boolean viewModelKppNeedShow = false;
        Function0Impl viewModelOnClickKotlinJvmFunctionsFunction0 = null;
        ClientField viewModelKpp = null;
        Function0Impl1 viewModelOnClickCheckboxKotlinJvmFunctionsFunction0 = null;
        String viewModelInnField = null;
        ClientField viewModelName = null;
        List<IntRange> viewModelInnSearchRanges = null;
        List<TagData> viewModelGroups = null;
        List<IntRange> viewModelAddressSearchRanges = null;
        ClientField viewModelAddress = null;
        boolean viewModelAddressNeedShow = false;
        boolean viewModelInnNeedShow = false;
        ClientField viewModelInn = null;

        // Either bit, 0x1 or 0x2, recomputes every value. With a null model, all locals keep their
        // defaults: null texts, lists and callbacks, and false flags.
        if ((dirtyFlags & 0x3L) != 0) {


            // setValue returns the cached adapter re-pointed at this model. The row click then
            // calls onClick on the model that is current at bind time.
            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickKotlinJvmFunctionsFunction0 = (((mViewModelOnClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                // read ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue viewModel.checkboxValue
                viewModelCheckboxValue = viewModel.getCheckboxValue();
                // read java.lang.String viewModel.phoneNumber
                viewModelPhoneNumber = viewModel.getPhoneNumber();
                // read boolean viewModel.needShowPhoneNumber
                viewModelNeedShowPhoneNumber = viewModel.getNeedShowPhoneNumber();
                // read viewModel::onClickCheckbox
                viewModelOnClickCheckboxKotlinJvmFunctionsFunction0 = (((mViewModelOnClickCheckboxKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnClickCheckboxKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelOnClickCheckboxKotlinJvmFunctionsFunction0).setValue(viewModel));
                // read java.util.List<TagData> viewModel.groups
                viewModelGroups = viewModel.getGroups();
                // read java.util.List<kotlin.ranges.IntRange> viewModel.phoneValueRanges
                viewModelPhoneValueRanges = viewModel.getPhoneValueRanges();
                // read SwipeableVm viewModel.swipeableVm
                viewModelSwipeableVm = viewModel.getSwipeableVm();
                // read boolean viewModel.hasCheckBox
                viewModelHasCheckBox = viewModel.getHasCheckBox();
                // read boolean viewModel.hasGroups
                viewModelHasGroups = viewModel.getHasGroups();
                // read ru.gardetra.sbis.clients_list_common.registry.data.ClientField viewModel.inn
                viewModelInn = viewModel.getInn();
                // read ru.gardetra.sbis.clients_list_common.registry.data.ClientField viewModel.kpp
                viewModelKpp = viewModel.getKpp();
                // read ru.gardetra.sbis.clients_list_common.registry.data.ClientField viewModel.address
                viewModelAddress = viewModel.getAddress();
                // read ru.gardetra.sbis.clients_list_common.registry.data.ClientField viewModel.name
                viewModelName = viewModel.getName();
            }



            // A null INN field leaves its text and ranges null and its flag false. So the INN
            // views receive false for visibility, just as every flagged view does when the whole
            // model is null.
            if (viewModelInn != null) {
                // read boolean viewModel.inn.needShow()
                viewModelInnNeedShow = viewModelInn.needShow();
                // read java.lang.String viewModel.inn.field
                viewModelInnField = viewModelInn.getField();
                // read java.util.List<kotlin.ranges.IntRange> viewModel.inn.searchRanges
                viewModelInnSearchRanges = viewModelInn.getSearchRanges();
            }


            // The KPP field follows the same null rule as the INN field.
            if (viewModelKpp != null) {
                // read java.util.List<kotlin.ranges.IntRange> viewModel.kpp.searchRanges
                viewModelKppSearchRanges = viewModelKpp.getSearchRanges();
                // read java.lang.String viewModel.kpp.field
                viewModelKppField = viewModelKpp.getField();
                // read boolean viewModel.kpp.needShow()
                viewModelKppNeedShow = viewModelKpp.needShow();
            }


            // The address field follows the same null rule: it has no text, no ranges and a false
            // flag when it is absent.
            if (viewModelAddress != null) {
                // read java.lang.String viewModel.address.field
                viewModelAddressField = viewModelAddress.getField();
                // read boolean viewModel.address.needShow()
                viewModelAddressNeedShow = viewModelAddress.needShow();
                // read java.util.List<kotlin.ranges.IntRange> viewModel.address.searchRanges
                viewModelAddressSearchRanges = viewModelAddress.getSearchRanges();
            }


            // The name has no needShow flag. Only its text and highlight ranges are read.
            if (viewModelName != null) {
                // read java.lang.String viewModel.name.field
                viewModelNameField = viewModelName.getField();
                // read java.util.List<kotlin.ranges.IntRange> viewModel.name.searchRanges
                viewModelNameSearchRanges = viewModelName.getSearchRanges();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingKt.visibleOrGone(this.clientsDirectoryAddress, viewModelAddressNeedShow);
            BindingAdapters.setTextWithHighlightedRanges(this.clientsDirectoryAddress, viewModelAddressField, viewModelAddressSearchRanges);
            // The checkbox tap goes to onClickCheckbox, while the container tap at the row level
            // goes to onClick, each through its own adapter.
            BindingUtilsKtKt.setActionOnClick(this.clientsDirectoryCheckbox, viewModelOnClickCheckboxKotlinJvmFunctionsFunction0);
            this.clientsDirectoryCheckbox.setValue(viewModelCheckboxValue);
            BindingKt.visibleOrGone(this.clientsDirectoryCheckbox, viewModelHasCheckBox);
            // The name view gets no visibility call, so only its text changes from row to row.
            BindingAdapters.setTextWithHighlightedRanges(this.clientsDirectoryClientName, viewModelNameField, viewModelNameSearchRanges);
            BindingKt.visibleOrGone(this.clientsDirectoryContact, viewModelNeedShowPhoneNumber);
            BindingAdapters.setTextWithHighlightedRanges(this.clientsDirectoryContact, viewModelPhoneNumber, viewModelPhoneValueRanges);
            BindingKt.visibleOrGone(this.clientsDirectoryInn, viewModelInnNeedShow);
            BindingAdapters.setTextWithHighlightedRanges(this.clientsDirectoryInn, viewModelInnField, viewModelInnSearchRanges);
            // The INN title and value share one flag, so the label never appears without the
            // number. The KPP title and value below follow the same rule.
            BindingKt.visibleOrGone(this.clientsDirectoryInnTitle, viewModelInnNeedShow);
            BindingUtilsKtKt.setActionOnClick(this.clientsDirectoryItemContainer, viewModelOnClickKotlinJvmFunctionsFunction0);
            BindingKt.visibleOrGone(this.clientsDirectoryKpp, viewModelKppNeedShow);
            BindingAdapters.setTextWithHighlightedRanges(this.clientsDirectoryKpp, viewModelKppField, viewModelKppSearchRanges);
            BindingKt.visibleOrGone(this.clientsDirectoryKppTitle, viewModelKppNeedShow);
            // The tag list is set whether or not hasGroups is true. The visibility call after it
            // alone decides whether the tags appear.
            this.clientsDirectoryTags.setData(viewModelGroups);
            BindingKt.visibleOrGone(this.clientsDirectoryTags, viewModelHasGroups);
            // Gives the root SwipeableLayout the XS corner radius together with the model's swipe
            // state object.
            BindingAdapterKt.setItemRadius(this.mboundView0, BorderRadius.XS, viewModelSwipeableVm);
        }
    }
    // callback impls
    public static class Function0Impl implements Function0<Unit> {
        private ClientsRegistryItem.Client value;
        @Override
        public Unit invoke() {
            value.onClick();
            return null;
        }
        public Function0Impl setValue(ClientsRegistryItem.Client value) {
            this.value = value;
            // Returning null for a null model makes the caller pass a null callback to
            // setActionOnClick instead of an adapter with no target.
            return value == null ? null : this;
        }
    }
    /**
     * Uses the same pattern as Function0Impl, but forwards the call to onClickCheckbox for the
     * checkbox.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private ClientsRegistryItem.Client value;
        @Override
        public Unit invoke() {
            value.onClickCheckbox();
            return null;
        }
        public Function0Impl1 setValue(ClientsRegistryItem.Client value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
