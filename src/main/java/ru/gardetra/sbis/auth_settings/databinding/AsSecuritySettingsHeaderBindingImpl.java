/*
 * Binds the security settings header, which is a root LinearLayout holding five included
 * preference layouts, each with its own child binding. A SecurityViewModel passed to setViewModel
 * goes to all five children. Its withLockScreen, withPassword and withQrScanner flags decide
 * whether the lock, password and QR rows are visible. invalidateAll and setViewModel set bits in
 * mDirtyFlags and request a rebind. executeBindings consumes those bits, updates the children, and
 * then runs each child's own pending bindings in the same pass.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.auth_settings.BR;
import ru.gardetra.sbis.auth_settings.R;

public class AsSecuritySettingsHeaderBindingImpl extends AsSecuritySettingsHeaderBinding {

    /**
     * Describes the includes for mapBindings: six binding slots, where slot 0 is the root and
     * slots 1 to 5 receive the five included layouts in the listed order, so the three arrays must
     * stay index-aligned.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"as_entrance_preference_switch", "as_lock_preference", "as_password_preference_switch", "as_delete_account_preference_switch", "as_qr_preference_switch"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.as_entrance_preference_switch, R.layout.as_lock_preference, R.layout.as_password_preference_switch, R.layout.as_delete_account_preference_switch, R.layout.as_qr_preference_switch});
        // Null here means no extra views are collected by id, so only the root and the five
        // includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final ru.gardetra.sbis.auth_settings.databinding.AsEntrancePreferenceSwitchBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final ru.gardetra.sbis.auth_settings.databinding.AsLockPreferenceBinding mboundView02;
    @Nullable
    private final ru.gardetra.sbis.auth_settings.databinding.AsPasswordPreferenceSwitchBinding mboundView03;
    @Nullable
    private final ru.gardetra.sbis.auth_settings.databinding.AsDeleteAccountPreferenceSwitchBinding mboundView04;
    @Nullable
    private final ru.gardetra.sbis.auth_settings.databinding.AsQrPreferenceSwitchBinding mboundView05;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a six-element array following sIncludes, which the
     * private constructor then unpacks slot by slot.
     */
    public AsSecuritySettingsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AsSecuritySettingsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable in the view model is watched here, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ru.gardetra.sbis.auth_settings.databinding.AsEntrancePreferenceSwitchBinding) bindings[1];
        // setContainedBinding links each included binding to this one so both belong to one
        // binding hierarchy; all five children are linked the same way.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (ru.gardetra.sbis.auth_settings.databinding.AsLockPreferenceBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ru.gardetra.sbis.auth_settings.databinding.AsPasswordPreferenceSwitchBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (ru.gardetra.sbis.auth_settings.databinding.AsDeleteAccountPreferenceSwitchBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (ru.gardetra.sbis.auth_settings.databinding.AsQrPreferenceSwitchBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        setRootTag(root);
        // The initial invalidation makes the first executeBindings push values into every child
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full rebind and is assigned rather than ORed, since it already
            // covers a pending 0x1 change; the children are invalidated separately because this
            // flag word does not cover their state.
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock and the children afterwards outside it, so
        // true means this binding or any of the five includes still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id changes nothing and reports false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a view model change and is ORed in so that a pending full rebind (0x2)
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use, so a change arriving
        // while binding runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelWithLockScreen = false;
        boolean viewModelWithPassword = false;
        boolean viewModelWithQrScanner = false;
        ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel viewModel = mViewModel;

        // Mask 0x3 covers both the view model bit and the full-rebind bit. With a null view model
        // the three flags stay false. For example, construction leaves 0x2, a later setViewModel
        // makes it 0x3, and one pass then reads all three getters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.withLockScreen
                    viewModelWithLockScreen = viewModel.getWithLockScreen();
                    // read viewModel.withPassword
                    viewModelWithPassword = viewModel.getWithPassword();
                    // read viewModel.withQrScanner
                    viewModelWithQrScanner = viewModel.getWithQrScanner();
                }
        }
        // All five children get the same view model, but only the lock, password and QR rows also
        // get a visibility call. The flags are read once per pass and not observed, so a later
        // change in them shows only after another setViewModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView02.getRoot(), viewModelWithLockScreen);
            this.mboundView03.setViewModel(viewModel);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView03.getRoot(), viewModelWithPassword);
            this.mboundView04.setViewModel(viewModel);
            this.mboundView05.setViewModel(viewModel);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView05.getRoot(), viewModelWithQrScanner);
        }
        // Runs each child's own pending bindings right away so the header and all its rows are
        // updated in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }

}
