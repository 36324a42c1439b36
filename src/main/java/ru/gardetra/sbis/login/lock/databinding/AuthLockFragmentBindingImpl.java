/*
 * Concrete binding for auth_lock_fragment. The constructor maps fourteen view slots, links the
 * included binding and both stubs, and then marks everything dirty. Each change sets one bit in
 * mDirtyFlags: 0x1 when isInProgressRes changes, 0x2 when the included binding changes, 0x4 from
 * setViewModel, and 0x8 from invalidateAll. executeBindings takes and clears the bits under the
 * lock, updates only the views the bits select, then runs the nested bindings.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.lock.BR;
import ru.gardetra.sbis.login.lock.R;

public class AuthLockFragmentBindingImpl extends AuthLockFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, which becomes authLockContent, holds an include of auth_lock_code_fragment whose
        // binding fills slot 5 and becomes authLockContainer.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"auth_lock_code_fragment"},
            new int[] {5},
            new int[] {R.layout.auth_lock_code_fragment});
        // Slots 0, 1 and 3 are not in this id table; those are the views whose tags the
        // constructor clears to null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auth_lock_recycler_stub, 2);
        sViewsWithIds.put(R.id.auth_lock_progress_stub, 4);
        sViewsWithIds.put(R.id.auth_lock_header, 6);
        sViewsWithIds.put(R.id.auth_lock_sbis_logo, 7);
        sViewsWithIds.put(R.id.auth_lock_main_scroll_container, 8);
        sViewsWithIds.put(R.id.auth_lock_user_info, 9);
        sViewsWithIds.put(R.id.auth_lock_image, 10);
        sViewsWithIds.put(R.id.auth_lock_second_name, 11);
        sViewsWithIds.put(R.id.auth_lock_first_name, 12);
        sViewsWithIds.put(R.id.auth_lock_enter_by_login, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuthLockFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AuthLockFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two cases in onFieldChange. authLockAppcompatimageview and
        // nameContainer get null because no slot maps to them.
        super(bindingComponent, root, 2
            , null
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.login.lock.databinding.AuthLockCodeFragmentBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[10]
            , (android.widget.ScrollView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , null
            );
        this.authLockChangeUser.setTag(null);
        setContainedBinding(this.authLockContainer);
        this.authLockContent.setTag(null);
        // Stubs are tied to this binding, so the bindings they create on inflation belong to it.
        this.authLockProgressStub.setContainingBinding(this);
        this.authLockRecyclerStub.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, which passes both masks in executeBindings,
        // so the first pass updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidation cascades to the included binding, so both rebind together.
        authLockContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (authLockContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.lock.main.presentation.viewmodel.LockScreenFragmentContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.lock.main.presentation.viewmodel.LockScreenFragmentContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes both masks, so a new model re-reads isInProgressRes and reapplies the
            // click action, the nested model and the stub variables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isInProgressRes ObservableInt registered in executeBindings, and
        // field 1 is the included binding; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInProgressRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAuthLockContainer((ru.gardetra.sbis.login.lock.databinding.AuthLockCodeFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInProgressRes(androidx.databinding.ObservableInt ViewModelIsInProgressRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthLockContainer(ru.gardetra.sbis.login.lock.databinding.AuthLockCodeFragmentBinding AuthLockContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a change that arrives
            // during a pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsInProgressResGet = 0;
        androidx.databinding.ObservableInt viewModelIsInProgressRes = null;
        ru.gardetra.sbis.login.lock.main.presentation.viewmodel.LockScreenFragmentContract.ViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0 viewModelOnAllUsersClick = null;

        // Mask 0xd is 0x1|0x4|0x8. Example: with only 0x1 set, 0x1 & 0xd = 0x1, so this block
        // runs, while 0x1 & 0xc = 0 skips the block below.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isInProgressRes
                    viewModelIsInProgressRes = viewModel.isInProgressRes();
                }
                // Moves the slot-0 listener to the current ObservableInt, or clears it when there
                // is no model or no field.
                updateRegistration(0, viewModelIsInProgressRes);


                if (viewModelIsInProgressRes != null) {
                    // read viewModel.isInProgressRes.get()
                    viewModelIsInProgressResGet = viewModelIsInProgressRes.get();
                }
        }
        // Mask 0xc is 0x4|0x8, so only a new model or a full invalidation reapplies the click
        // action and passes the model on.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onAllUsersClick
                    viewModelOnAllUsersClick = viewModel.getOnAllUsersClick();
                }


                ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authLockChangeUser, viewModelOnAllUsersClick);
                this.authLockContainer.setViewModel(viewModel);
                // Stubs not yet inflated are skipped; only bindings that already exist receive the
                // model.
                if (this.authLockProgressStub.isInflated()) {  this.authLockProgressStub.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.authLockRecyclerStub.isInflated()) {  this.authLockRecyclerStub.getBinding().setVariable(BR.viewModel, viewModel);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The isInProgressRes value is used directly as a View visibility constant, and only
            // while the stub is uninflated. With no model it stays 0, which is View.VISIBLE.
            if (!this.authLockProgressStub.isInflated()) {   this.authLockProgressStub.getViewStub().setVisibility(viewModelIsInProgressResGet);
            }
        }
        // Nested bindings run after this binding's own updates, so they see the model set above in
        // the same pass.
        executeBindingsOn(authLockContainer);
        if(this.authLockProgressStub.getBinding() != null) {
            executeBindingsOn(authLockProgressStub.getBinding());
        }
        if(this.authLockRecyclerStub.getBinding() != null) {
            executeBindingsOn(authLockRecyclerStub.getBinding());
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        this.authLockContainer.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Declared all-ones, but the constructor's invalidateAll overwrites it before any binding
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
