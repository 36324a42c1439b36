/*
 * Shows the value of the view model's date LiveData in the date text view; the title view is
 * mapped but never written by the binding. setViewModel and changes in the observed LiveData set
 * bits in mDirtyFlags and request a rebind. executeBindings swaps the pending bits for zero under
 * the lock, moves the observer to the current LiveData and copies its value into the date view.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import ru.gardetra.sbis.settings_screen.BR;
import ru.gardetra.sbis.settings_screen.R;
import ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm;

/**
 * Binds an AppInstallationDateVm's date to the date text view.
 */
public class SettingsScreenInstallationDateBindingImpl extends SettingsScreenInstallationDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view is looked up by its id and stored at index 2 of the array that
        // mapBindings returns. The container and the date view take indexes 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_screen_installation_date_title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsScreenInstallationDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root container, the date view and the title view, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsScreenInstallationDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the date LiveData. The date view and then the title view are handed
        // to the base class in the order it declares them.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsScreenInstallationDate.setTag(null);
        setRootTag(root);
        // The initial invalidateAll makes the first pass write the date view, with null if no view
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Plain assignment is enough because it passes the 0x7
                // mask by itself.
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
            setViewModel((AppInstallationDateVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppInstallationDateVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only marks the view model; the old date LiveData stays observed until
            // executeBindings registers the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and does not cause a
        // rebind.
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
        AppInstallationDateVm viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGetValue = null;

        // Example: a date emission sets only 0x1, and 0x1 & 0x7 is nonzero. Registering the same
        // LiveData again leaves its observer in place, and its latest value, which may be null,
        // replaces the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelDate = viewModel.getDate();
            }
            updateLiveDataRegistration(0, viewModelDate);
            if (viewModelDate != null) {
                viewModelDateGetValue = viewModelDate.getValue();
            }
        }
        // This test repeats the mask above, so the text is written exactly when the value was
        // reread in this pass.
        if ((dirtyFlags & 0x7L) != 0) {
            this.settingsScreenInstallationDate.setText(viewModelDateGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
