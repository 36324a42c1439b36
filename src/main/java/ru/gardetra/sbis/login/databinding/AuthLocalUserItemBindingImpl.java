/*
 * Connects a LocalUserVm to the three views of the auth_local_user_item layout. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and, if any were set, copies the full name,
 * photo data and login-or-phone into the views. The lock on this object guards mDirtyFlags in
 * every method that touches it. A null view model binds null into all three views.
 */
package ru.gardetra.sbis.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.login.BR;

public class AuthLocalUserItemBindingImpl extends AuthLocalUserItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no included layouts and no views mapped by id
        // alone, so mapBindings locates all four views through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a view model change and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit, so the binding counts as dirty before anything is set.
     */
    private long mDirtyFlags = -1L;

    public AuthLocalUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: index 0 is the root ConstraintLayout, 1 the photo view,
        // 2 the name and 3 the login-or-phone text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuthLocalUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable values are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        // The tags used to locate the views are no longer needed once they are mapped, so each one
        // is cleared.
        this.authLockImage.setTag(null);
        this.authLoginOrPhone.setTag(null);
        this.authName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 bit is dropped, but 0x2 falls inside the
                // same 0x3 mask, so executeBindings still rebinds everything.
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
        // Only the viewModel id is accepted; any other id changes nothing and returns false. A
        // value for viewModel that is not a LocalUserVm fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.screens.mainscreen.ui.data.LocalUserVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.login.screens.mainscreen.ui.data.LocalUserVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable viewModel property are told first, then a rebind is scheduled;
        // the views are not updated inside this call.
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
            // Reading and clearing in one locked step means a setViewModel arriving while views
            // update sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginOrPhone = null;
        java.lang.String viewModelFullName = null;
        ru.gardetra.sbis.design.profile_decl.person.PersonData viewModelPhotoData = null;
        ru.gardetra.sbis.login.screens.mainscreen.ui.data.LocalUserVm viewModel = mViewModel;

        // 0x3 matches either bit: flags 0x1 after setViewModel or 0x2 after invalidateAll both
        // pass, while 0 skips all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                    // read viewModel.photoData
                    viewModelPhotoData = viewModel.getPhotoData();
                    // read viewModel.loginOrPhone
                    viewModelLoginOrPhone = viewModel.getLoginOrPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.authLockImage.setData(viewModelPhotoData);
            // The login-or-phone text goes through textOrGone, while the full name is set directly
            // with setText.
            ru.gardetra.sbis.login.utils.AuthDataBindingUtilsKt.textOrGone(this.authLoginOrPhone, viewModelLoginOrPhone);
            this.authName.setText(viewModelFullName);
        }
    }
}
