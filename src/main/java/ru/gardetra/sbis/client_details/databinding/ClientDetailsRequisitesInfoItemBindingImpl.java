/*
 * Resolves the card root and three inputs from the inflated item view, then copies the view
 * model's text values, change listeners, read-only flag and kpp visibility into them. A long of
 * dirty bits records what changed: setViewModel sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the instance lock before updating views. Views
 * are touched only in executeBindings, so repeated setter calls OR their bits together and are
 * applied in one pass scheduled through requestRebind.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.client_details.BR;

public class ClientDetailsRequisitesInfoItemBindingImpl extends ClientDetailsRequisitesInfoItemBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds every view through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ClientDetailsRequisitesInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the CardView root, 1 the inn input, 2 the kpp input
        // and 3 the address input; the private constructor maps them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClientDetailsRequisitesInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[3]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view; setRootTag then marks the
        // root as belonging to this binding.
        this.clientDetailsRequisitesAddress.setTag(null);
        this.clientDetailsRequisitesInn.setTag(null);
        this.clientDetailsRequisitesKpp.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the static setup as pending, so the first executeBindings applies the ime-action
        // setup and pushes default values even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x2 alone still passes the 0x3 mask in
                // executeBindings, so every view is refreshed along with the one-time setup.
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
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException when the object is not a RequisitesInfoVM; any
            // other variable id is ignored and reported by returning false.
            setViewModel((ru.gardetra.sbis.client_details.ui.requisites.data.RequisitesInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.requisites.data.RequisitesInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in under the lock so a concurrent executeBindings cannot lose the bit between
            // its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes zero), so field change
        // events never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes that arrive during the update set new
        // bits and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKpp = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelAddressTextChangeListener = null;
        java.lang.String viewModelInn = null;
        boolean viewModelHasKpp = false;
        boolean viewModelReadOnly = false;
        ru.gardetra.sbis.client_details.ui.requisites.data.RequisitesInfoVM viewModel = mViewModel;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelKppTextChangeListener = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelInnTextChangeListener = null;
        java.lang.String viewModelAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: the inputs get null text and
                // listeners, readOnly is false, and setVisibleOrInvisible receives false for kpp.
                if (viewModel != null) {
                    // read viewModel.kpp
                    viewModelKpp = viewModel.getKpp();
                    // read viewModel.addressTextChangeListener
                    viewModelAddressTextChangeListener = viewModel.getAddressTextChangeListener();
                    // read viewModel.inn
                    viewModelInn = viewModel.getInn();
                    // read viewModel.hasKpp
                    viewModelHasKpp = viewModel.getHasKpp();
                    // read viewModel.readOnly
                    viewModelReadOnly = viewModel.getReadOnly();
                    // read viewModel.kppTextChangeListener
                    viewModelKppTextChangeListener = viewModel.getKppTextChangeListener();
                    // read viewModel.innTextChangeListener
                    viewModelInnTextChangeListener = viewModel.getInnTextChangeListener();
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
        }
        // Only bit 0x2 runs this block; after setViewModel alone the flags are 0x1, and 0x1 & 0x2
        // is 0, so the ime-action setup is not repeated.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsRequisitesAddress, true);
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsRequisitesInn, true);
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsRequisitesKpp, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each input gets its listener, the shared readOnly value and its text, and kpp also
            // has its visibility tied to hasKpp.
            this.clientDetailsRequisitesAddress.setOnValueChanged(viewModelAddressTextChangeListener);
             this.clientDetailsRequisitesAddress.setReadOnly(viewModelReadOnly);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsRequisitesAddress, viewModelAddress);
            this.clientDetailsRequisitesInn.setOnValueChanged(viewModelInnTextChangeListener);
             this.clientDetailsRequisitesInn.setReadOnly(viewModelReadOnly);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsRequisitesInn, viewModelInn);
            this.clientDetailsRequisitesKpp.setOnValueChanged(viewModelKppTextChangeListener);
             this.clientDetailsRequisitesKpp.setReadOnly(viewModelReadOnly);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsRequisitesKpp, viewModelKpp);

            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setVisibleOrInvisible(this.clientDetailsRequisitesKpp, viewModelHasKpp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
