/*
 * Binds the title row to a SessionTitleVm: the title text, the end button's visibility and its
 * click action. setViewModel or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings takes the bits under the lock, reads the three model properties and applies
 * them.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.auth_settings.BR;

public class AsSecurityListTitleBindingImpl extends AsSecurityListTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three views are found through binding tags, with slot 0
        // for the root, slot 1 for the title and slot 2 for the button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AsSecurityListTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AsSecurityListTitleBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags now that the views are mapped.
        this.authDevicesListEndButton.setTag(null);
        this.authDevicesListTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; the constructor's call also discards the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_settings.list.ui.data.SessionTitleVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.list.ui.data.SessionTitleVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a model change; it is set under the lock after the field write, so
            // the next pass reads the new model.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change made during this pass sets a new bit and
            // causes another pass. Example: a model set right after the constructor leaves flags
            // at 0x3, and 0x3 & 0x3 is nonzero, so one pass covers both.
            mDirtyFlags = 0;
        }
        boolean viewModelNeedShowEndSessionsButton = false;
        java.lang.String viewModelTitle = null;
        ru.gardetra.sbis.auth_settings.list.ui.data.SessionTitleVm viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnEndButtonClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the button flag false, the title null and the click action
                // null, and these are applied as they are.
                if (viewModel != null) {
                    // read viewModel.needShowEndSessionsButton
                    viewModelNeedShowEndSessionsButton = viewModel.getNeedShowEndSessionsButton();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.onEndButtonClick
                    viewModelOnEndButtonClick = viewModel.getOnEndButtonClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set before the click action; both target the end button, and a null
            // action is passed on unchanged.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.authDevicesListEndButton, viewModelNeedShowEndSessionsButton);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authDevicesListEndButton, viewModelOnEndButtonClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authDevicesListTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
