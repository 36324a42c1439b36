/*
 * Binds a ContactOfCardModel to a row made of a swipeable root layout, a contact view and a text
 * view. setViewModel or invalidateAll sets a dirty bit and asks for a rebind. executeBindings then
 * takes and clears the bits under the lock, reads the model's contact, swipe state, click action
 * and more-contacts model, and pushes them into the three views. The dirty-flag word is the only
 * state shared between the setters and the binding pass, and each access to it is synchronized on
 * this binding. No observable fields are tracked, so changes made inside the model only reach the
 * views after setViewModel or invalidateAll.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.client_details.BR;

public class ClientDetailsContactItemBindingImpl extends ClientDetailsContactItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Text view from binding slot 2, with no public field; it both shows the more-contacts count
     * and runs the more-contacts click action.
     */
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView2;

    public ClientDetailsContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 3 bound views; the private constructor then casts slots
        // 0, 1 and 2 to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClientDetailsContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which matches onFieldChange always returning
        // false; slot 0 is the swipeable root and slot 1 the contact view.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.client_contact_utils.ContactView) bindings[1]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.clientDetailsContactView.setTag(null);
        this.clientDetailsSwipeableLayout.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Since the flag word starts as all ones, the first executeBindings pushes the initial
        // state to every view, even when the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing is enough, because executeBindings tests the
                // mask 0x3, so this bit alone rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.client_details.ui.card.model.ContactOfCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.card.model.ContactOfCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits that are already pending, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setViewModel racing with this pass sets fresh
        // bits for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.moreContactsButtonModel
        ru.gardetra.sbis.client_details.ui.card.model.MoreContactsButtonModel viewModelMoreContactsButtonModel = null;
        // viewModel.contact
        ru.gardetra.sbis.client_contact_utils.ContactVM viewModelContact = null;
        // viewModel.swipeableVm
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeableVm = null;
        // viewModel
        ru.gardetra.sbis.client_details.ui.card.model.ContactOfCardModel viewModel = mViewModel;
        // viewModel.moreContactClickAction
        Function0<Unit> viewModelMoreContactClickAction = null;



        // 0x3 covers the model bit and the invalidate bit. With a null model all four locals stay
        // null, and the views receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.moreContactsButtonModel
                    viewModelMoreContactsButtonModel = viewModel.getMoreContactsButtonModel();
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                    // read viewModel.swipeableVm
                    viewModelSwipeableVm = viewModel.getSwipeableVm();
                    // read viewModel.moreContactClickAction
                    viewModelMoreContactClickAction = viewModel.getMoreContactClickAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four setters run together when either bit is set, for example dirtyFlags 0x1
            // after setViewModel or 0x2 after invalidateAll.
            this.clientDetailsContactView.setModel(viewModelContact);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.clientDetailsSwipeableLayout, viewModelSwipeableVm);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView2, viewModelMoreContactClickAction);
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setMoreContactsCount(this.mboundView2, viewModelMoreContactsButtonModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
