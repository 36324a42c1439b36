/*
 * Binds the delete-account row layout to a SecurityViewModel. The constructor resolves the views
 * and calls invalidateAll, which marks the fixed icon as dirty and schedules a rebind.
 * setViewModel, or setVariable with BR.viewModel, stores the model and sets the model bit in
 * mDirtyFlags. executeBindings later takes those bits, clears them under the lock and applies only
 * the parts they cover. The erase icon is set only for bit 0x2, while the click action on the root
 * LinearLayout is re-read for either bit.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.BR;
import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;

public class AsDeleteAccountPreferenceSwitchBindingImpl extends AsDeleteAccountPreferenceSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title is the only view found by its id, and it goes to slot 2 of the bindings array; the
     * root and the icon fill slots 0 and 1, and the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.as_delete_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AsDeleteAccountPreferenceSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a three-slot array, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AsDeleteAccountPreferenceSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is ever registered, which is why
        // onFieldChange here just returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.asIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirties the icon so the first executeBindings pass sets it even if no view model is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; for example flags 0x2 still match
                // mask 0x3, so the click action is re-read alongside the icon.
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
        // Only BR.viewModel is accepted; any other id leaves the state unchanged and returns
        // false, and a value of the wrong type fails the cast.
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
        // Null is allowed; the next pass then passes a null action to setActionOnClick.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable viewModel property before the rebind is scheduled.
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
            // The bits are read and zeroed under the same lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component.viewModel
        ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel viewModel = mViewModel;
        // field component.viewModel.deleteAccountAction
        kotlin.jvm.functions.Function0 viewModelDeleteAccountAction = null;

        // Example: after only setViewModel the flags are 0x1; 0x1 & 0x3 is non-zero, so the action
        // is re-read and rebound, while 0x1 & 0x2 is 0, so the icon is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read component.viewModel.deleteAccountAction
                    viewModelDeleteAccountAction = viewModel.getDeleteAccountAction();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.asIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.erase);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelDeleteAccountAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
