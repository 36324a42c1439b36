/*
 * Binds the QR row layout to a SecurityViewModel, so that the row shows a fixed icon and a click
 * on the row runs the view model's connect-device action. Changes are recorded as bits in
 * mDirtyFlags: 0x1 for a new view model and 0x2 for a full refresh. Each setter asks for a rebind,
 * and executeBindings reads and clears the bits under one lock before it updates the views. The
 * divider and the title take no bound values and are only looked up by id.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.auth_settings.BR;
import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;

public class AsQrPreferenceSwitchBindingImpl extends AsQrPreferenceSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider goes to slot 2 and the title to slot 3. Both have no binding expression, so
        // they are found only by id.
        sViewsWithIds.put(R.id.auth_devices_qr_divider, 2);
        sViewsWithIds.put(R.id.as_qr_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AsQrPreferenceSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 the root layout, 1 the icon, 2 the divider and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AsQrPreferenceSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the title is taken from slot 3 and the divider
        // from slot 2, matching the table above.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Removes the tags that mapBindings used to locate the icon and root, so those tags are
        // free for other uses.
        this.asQrIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so that a later DataBindingUtil lookup on that view
        // returns this object.
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2, so the first pass sets the icon and the
        // click action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: a pending 0x1 bit is also covered by 0x2 in
                // the 0x3 checks.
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
        // Returns false for ids it does not know. A value that is not a SecurityViewModel makes
        // the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new view model on top of the startup 0x2 gives 0x3, and a later swap
            // alone gives 0x1, which updates only the click action.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a bit set during the pass
            // survives for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0 viewModelGetConnectDeviceAction = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model leaves the action null, and that null still reaches the click
            // binding.
            if (viewModelJavaLangObjectNull) {

                viewModelGetConnectDeviceAction = viewModel.getConnectDeviceAction();
            }
        }
        // The icon never depends on the view model, so only a full refresh (0x2) sets it.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.bindSabyIcon(this.asQrIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.arrowTimeForward);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelGetConnectDeviceAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
