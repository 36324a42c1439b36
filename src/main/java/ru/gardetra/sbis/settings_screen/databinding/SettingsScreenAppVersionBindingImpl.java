/*
 * Keeps the app-version text view in step with the version LiveData of the view model. Setting the
 * view model, or a change in that LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, moves the observer to the current
 * LiveData and writes its value into the text view.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import ru.gardetra.sbis.settings_screen.BR;
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItemVM;

/**
 * Binds an AppVersionItemVM's version to the version text view.
 */
public class SettingsScreenAppVersionBindingImpl extends SettingsScreenAppVersionBinding {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags, with no
     * included layouts and no id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsScreenAppVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the root container handed to the base class, and
        // index 1 is the version text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingsScreenAppVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the version LiveData, which is always registered
        // as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.settingsAppVersionItemContainer.setTag(null);
        setRootTag(root);
        // Because of this call, the first executeBindings writes the text even if no view model is
        // ever set; in that case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x7 mask in
                // executeBindings and forces a full reread.
                mDirtyFlags = 0x4L;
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
            setViewModel((AppVersionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppVersionItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only marks the view model as changed; the LiveData observer is switched later, in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(MutableLiveData<java.lang.String> ViewModelVersion, int fieldId) {
        // Only a whole-value change, reported as BR._all, dirties the version bit; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppVersionItemVM viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelVersionGetValue = null;

        // 0x7 covers the version, the view model and a full rebind, so any pending bit rereads
        // everything. Example: a new view model sets 0x2, and 0x2 & 0x7 is nonzero, so the new
        // LiveData is registered as local field 0 and its value is read. With a null view model,
        // null is registered, which drops the old observer, and the text becomes null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelVersion = viewModel.getVersion();
            }
            updateLiveDataRegistration(0, viewModelVersion);
            if (viewModelVersion != null) {
                viewModelVersionGetValue = viewModelVersion.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setText(viewModelVersionGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
