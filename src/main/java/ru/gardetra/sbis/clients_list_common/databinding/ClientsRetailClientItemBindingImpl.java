/*
 * Binds a ClientRetailItem to a swipeable client row. The phone number and title go into two text
 * views with colours taken from the model, the model's swipe state goes to the SwipeableLayout,
 * and a tap on the content root calls the model's onClick. setViewModel sets dirty flag 0x1 and
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock, rereads all
 * model values when either flag is set, and attaches the click action only on a full invalidation.
 * The click goes through a Function0 callback object created with id 1, which calls back into
 * _internalCallbackInvoke and reads the model current at tap time.
 */
package ru.gardetra.sbis.clients_list_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_list_common.BR;
import ru.gardetra.sbis.clients_list_common.R;
import ru.gardetra.sbis.clients_list_common.registry.data.ClientRetailItem;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public class ClientsRetailClientItemBindingImpl extends ClientsRetailClientItemBinding implements ru.gardetra.sbis.clients_list_common.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is found by its id, at slot 4; the other views are found by their
        // binding tags.
        sViewsWithIds.put(R.id.client_list_header_breadcrumbs_guideline, 4);
    }

    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;


    public ClientsRetailClientItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the SwipeableLayout root at 0, the content root at 1, the name at 2,
        // the contacts at 3 and the guideline at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ClientsRetailClientItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so changes inside the model are not picked up by this
        // binding. Only a new setViewModel call or invalidateAll refreshes the row.
        super(bindingComponent, root, 0
                , (SbisTextView) bindings[3]
                , (Guideline) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (SbisTextView) bindings[2]
                , (SwipeableLayout) bindings[0]
        );
        this.clientContacts.setTag(null);
        this.clientListHeaderRoot.setTag(null);
        this.clientName.setTag(null);
        this.clientSwipeLayout.setTag(null);
        setRootTag(root);
        // Created once and reused for every pass. It is built before invalidateAll so that the
        // first executeBindings already has a non-null action to attach.
        mCallback1 = new ru.gardetra.sbis.clients_list_common.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x2 alone also satisfies the 0x3 checks, so a full invalidation rebinds both
            // the model values and the click action.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ClientRetailItem) variable);
        } else {
            // Any other variable id returns false, telling the caller that this layout does not
            // use it.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClientRetailItem ViewModel) {
        // The field is stored before the flag is raised, so the executeBindings pass that sees
        // flag 0x1 also reads this model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding's viewModel property that it changed.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear happens under the lock. A setViewModel call that arrives mid-pass
            // sets a new flag for another pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        ClientRetailItem viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelPhoneNumber = null;
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeableVm = null;
        int viewModelPhoneTextColor = 0;
        int viewModelTitleTextColor = 0;

        // Mask 0x3 matches a new model (0x1) or a full invalidation (0x2). For example, after only
        // setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the defaults stay in place: null texts, colour 0 and a null swipe
            // model are passed to the views.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title();
                // read viewModel.swipeableVm
                viewModelSwipeableVm = viewModel.getSwipeableVm();
                // read viewModel.phoneTextColor
                viewModelPhoneTextColor = viewModel.phoneTextColor();
                // read viewModel.titleTextColor
                viewModelTitleTextColor = viewModel.titleTextColor();
                // read viewModel.phoneNumber
                viewModelPhoneNumber = viewModel.getPhoneNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text and its colour are applied in the same pass, so a reused row does not keep
            // the previous item's colour.
            this.clientContacts.setText(viewModelPhoneNumber);
            ru.gardetra.sbis.clients_views.BindingAdaptersKt.setTextColorAttr(this.clientContacts, viewModelPhoneTextColor);
            this.clientName.setText(viewModelTitle);
            ru.gardetra.sbis.clients_views.BindingAdaptersKt.setTextColorAttr(this.clientName, viewModelTitleTextColor);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.clientSwipeLayout, viewModelSwipeableVm);
        }
        // The click action depends only on mCallback1, which never changes, so it is attached only
        // when flag 0x2 is set. With flags 0x1, 0x1 & 0x2 is 0 and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.clientListHeaderRoot, mCallback1);
        }
    }

    /**
     * Runs on a tap. It reads mViewModel at that moment, so the model set most recently is the one
     * clicked, and it returns null as the Unit result.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        ClientRetailItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        ClientRetailItem viewModel1 = null;


        // The check uses the local copy, so the field cannot change between the null test and the
        // onClick call. With a null model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel1 = viewModel;
            viewModel1.onClick();
        }
        return null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
