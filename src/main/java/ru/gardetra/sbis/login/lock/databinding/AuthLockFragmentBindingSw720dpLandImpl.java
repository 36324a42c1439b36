/*
 * Binds the lock-screen fragment layout variant to a LockScreenFragmentContract.ViewModel and
 * keeps its views in step with it. The constructor finds the twelve mapped views, hands them to
 * the AuthLockFragmentBinding base, and marks everything dirty. setViewModel and the observable
 * list-visibility field set bits in mDirtyFlags and request a rebind. executeBindings then reads
 * and clears those bits, forwards the view model to the included code-entry binding and to the
 * recycler stub's binding, and sets the stub's visibility. State is shared through mDirtyFlags,
 * and every access to it is guarded by synchronizing on this.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.login.lock.BR;
import ru.gardetra.sbis.login.lock.R;
import ru.gardetra.sbis.login.lock.main.presentation.viewmodel.LockScreenFragmentContract;

public class AuthLockFragmentBindingSw720dpLandImpl extends AuthLockFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots. Slot 0 (the root) includes auth_lock_code_fragment, and that
        // binding goes into slot 2, which the constructor passes on as authLockContainer.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"auth_lock_code_fragment"},
            new int[] {2},
            new int[] {R.layout.auth_lock_code_fragment});
        // Maps each view id to its slot in the bindings array, so the indexes here must match the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_lock_recycler_stub, 1);
        sViewsWithIds.put(R.id.auth_lock_header, 3);
        sViewsWithIds.put(R.id.auth_lock_sbis_logo, 4);
        sViewsWithIds.put(R.id.auth_lock_enter_by_login, 5);
        sViewsWithIds.put(R.id.auth_lock_appcompatimageview, 6);
        sViewsWithIds.put(R.id.auth_lock_user_info, 7);
        sViewsWithIds.put(R.id.auth_lock_image, 8);
        sViewsWithIds.put(R.id.name_container, 9);
        sViewsWithIds.put(R.id.auth_lock_second_name, 10);
        sViewsWithIds.put(R.id.auth_lock_first_name, 11);
    }
    @NonNull
    private final ConstraintLayout boundRootView;

    public AuthLockFragmentBindingSw720dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-element array by the slot numbers
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AuthLockFragmentBindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1 in onFieldChange. The null
        // arguments fill base-class view slots that this variant does not map.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[6]
            , null
            , (AuthLockCodeFragmentBinding) bindings[2]
            , null
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (View) bindings[3]
            , (PersonView) bindings[8]
            , null
            , null
            , new ViewStubProxy((ViewStub) bindings[1])
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[9]
            );
        // Links the included binding to this one, so that this binding acts as its container.
        setContainedBinding(this.authLockContainer);
        this.authLockRecyclerStub.setContainingBinding(this);
        this.boundRootView = (ConstraintLayout) bindings[0];
        // Clears the root's tag and then tags the root with this binding, so the binding can later
        // be found again from the view.
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first
        // executeBindings runs both the view-model block and the visibility block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 has no source of its own and stands for a full refresh. The included
                // binding is invalidated as well, because it is bound from here.
                mDirtyFlags = 0x8L;
        }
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
        // The included binding counts too, since executeBindings also drives it.
        if (authLockContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the current state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((LockScreenFragmentContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LockScreenFragmentContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed. A new model may bring a different
            // isListVisibleRes observable, which is re-registered on the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        authLockContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsListVisibleRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeAuthLockContainer((AuthLockCodeFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsListVisibleRes(ObservableInt ViewModelIsListVisibleRes, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Other property ids return
        // false and do not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthLockContainer(AuthLockCodeFragmentBinding AuthLockContainer, int fieldId) {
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
            // The flags are snapshotted and cleared under the lock, so changes that arrive while
            // bindings run set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelIsListVisibleRes = null;
        int viewModelIsListVisibleResViewsVISIBLEViewsGONE = 0;
        LockScreenFragmentContract.ViewModel viewModel = mViewModel;

        // 0xd covers bits 0x1, 0x4 and 0x8. After setViewModel the flags are 0x4, and 0x4 & 0xd =
        // 0x4, so the observable is read. A lone container change, 0x2, gives 0x2 & 0xd = 0 and
        // skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isListVisibleRes()
                    viewModelIsListVisibleRes = viewModel.isListVisibleRes();
                }
                // Moves the observer on field id 0 to the current observable. Passing null when
                // there is no view model drops the old registration.
                updateRegistration(0, viewModelIsListVisibleRes);

                if (viewModelIsListVisibleRes != null) {
                    // read viewModel.isListVisibleRes().get()
                    viewModelIsListVisibleResViewsVISIBLEViewsGONE = viewModelIsListVisibleRes.get();
                }
        }
        // 0xc means the view model was replaced or everything was invalidated. A change only in
        // list visibility (0x1) does not re-send the model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.authLockContainer.setViewModel(viewModel);
            // The stub's binding exists only after inflation. The model must also reach it when
            // the stub inflates later, which this block does not cover.
            if (this.authLockRecyclerStub.isInflated()) {
                this.authLockRecyclerStub.getBinding().setVariable(BR.viewModel, viewModel);
            }
        }
        // Visibility is applied to the ViewStub only while it is not inflated. After inflation,
        // this code no longer touches visibility.
        if ((dirtyFlags & 0xdL) != 0 && !this.authLockRecyclerStub.isInflated()) {

            this.authLockRecyclerStub.getViewStub().setVisibility(viewModelIsListVisibleResViewsVISIBLEViewsGONE);
        }
        // Child bindings run last, so they see the view model that was just forwarded.
        executeBindingsOn(authLockContainer);
        if (authLockRecyclerStub.getBinding() != null) {
            executeBindingsOn(authLockRecyclerStub.getBinding());
        }
    }
    /**
     * Starts with all bits set, so every condition matches until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isListVisibleRes
        flag 1 (0x2L): authLockContainer
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
