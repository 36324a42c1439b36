/*
 * Binds one sign-in provider item to its view model, showing an icon, a title and a clickable
 * container with vertical padding. Setting the model registers a listener and sets dirty bit 0x1.
 * invalidateAll sets bit 0x2. executeBindings reads and clears these bits under a lock, then
 * pushes model values through binding adapters. The click action is a reusable Function0Impl that
 * calls the model's onClick.
 */
package ru.gardetra.sbis.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.BR;

public class AuthSsoItemBindingImpl extends AuthSsoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table; mapBindings finds all three views through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The click adapter is cached and reused on every rebind, so only its stored model changes.
     */
    @Nullable
    private Function0Impl mViewModelOnClickKotlinJvmFunctionsFunction0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public AuthSsoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 for the root, and 1 and 2 for the image and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthSsoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the view model uses local field id 0.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.authSocialImage.setTag(null);
        this.authSocialName.setTag(null);
        this.authSocialProvider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, yet executeBindings treats it as a full rebind because
                // its masks include 0x2.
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm ViewModel) {
        // The model is registered as local field 0, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm ViewModel, int fieldId) {
        // Only a whole-object change marks the item dirty. A single-property notification returns
        // false and triggers no rebind.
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
        // Reading and clearing the flags under the same lock means any change arriving during
        // binding sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIcon = null;
        int viewModelVerticalPadding = 0;
        ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        kotlin.jvm.functions.Function0 viewModelOnClickKotlinJvmFunctionsFunction0 = null;

        // Mask 0x3 fires on a model change or an invalidation. For example, flags 0x1 after
        // setViewModel pass here but skip the 0x2 block below.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, the icon, title and click action stay null and the padding
                // stays 0, and the adapters receive these defaults.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.verticalPadding
                    viewModelVerticalPadding = viewModel.getVerticalPadding();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel::onClick
                    viewModelOnClickKotlinJvmFunctionsFunction0 = (((mViewModelOnClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ru.gardetra.sbis.login.screens.sso.panel.presentation.utils.SsoDatabindingUtilsKt.image(this.authSocialImage, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSocialName, viewModelTitle);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authSocialProvider, viewModelOnClickKotlinJvmFunctionsFunction0);
            ru.gardetra.sbis.login.screens.sso.panel.presentation.utils.SsoDatabindingUtilsKt.setPaddingRes(this.authSocialProvider, viewModelVerticalPadding);
        }
        // The placeholder attribute does not depend on the model, so it is applied only on full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            ru.gardetra.sbis.login.screens.sso.panel.presentation.utils.SsoDatabindingUtilsKt.placeholderAttr(this.authSocialImage, ru.gardetra.sbis.design.R.attr.logoViewDefaultIcon);
        }
    }
    /**
     * Adapts the model's onClick into a Kotlin function that a click adapter can hold.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm value;
        public Function0Impl setValue(ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm value) {
            this.value = value;
            // A null model gives a null action instead of an adapter that could not run.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // invoke depends on setValue having stored a non-null model first.
            this.value.onClick();
            return null;
        }
    }
}
