/*
 * Declares the list-expander layout, a single cut button whose look depends on an ExpandVm, and
 * the static ways to obtain its binding. A subclass gets the button in its constructor and
 * implements setViewModel; getViewModel returns whatever that setter last stored in mViewModel.
 * The inflate overloads end in inflateInternal and the bind overloads end in the base-class bind,
 * both with the expander layout, and the shorter overloads pass DataBindingUtil's default
 * component.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.R;

public abstract class AsSecurityListExpanderBinding extends ViewDataBinding {
    /**
     * The one bound child view. Its state is driven by the view model's mode in the
     * implementation.
     */
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisCutButton designDemoCutButtonArrowUp;
    @Bindable
    protected ru.gardetra.sbis.auth_settings.list.ui.data.ExpandVm mViewModel;

    public AsSecurityListExpanderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.buttons.SbisCutButton designDemoCutButtonArrowUp
    ) {
        // The expander implementation passes 0, so it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.designDemoCutButtonArrowUp = designDemoCutButtonArrowUp;
    }
    /**
     * Implementations mark bit 0x1 and request a rebind, so the button picks up the new mode on
     * the next binding pass.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.list.ui.data.ExpandVm viewModel);
    @Nullable
    public ru.gardetra.sbis.auth_settings.list.ui.data.ExpandVm getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AsSecurityListExpanderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, adding the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AsSecurityListExpanderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AsSecurityListExpanderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the expander layout under root, attaching it when attachToRoot is true, and
        // returns its binding.
        return inflateInternal(inflater, R.layout.as_security_list_expander, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AsSecurityListExpanderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent, so the layout params come from no container and the views stay
        // detached.
        return inflateInternal(inflater, R.layout.as_security_list_expander, null, false, bindingComponent);
    }
    public static AsSecurityListExpanderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AsSecurityListExpanderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Narrows the binding of a view already inflated from the expander layout.
        return (AsSecurityListExpanderBinding)bind(bindingComponent, view, R.layout.as_security_list_expander);
    }
}
