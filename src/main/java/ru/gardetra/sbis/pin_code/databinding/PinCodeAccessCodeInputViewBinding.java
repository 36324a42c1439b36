/*
 * Data-binding base for the pin_code_access_code_input_view layout, exposing its
 * AccessCodeInputView and a PinCodeViewModel variable. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent. A concrete subclass supplies setViewModel, while
 * getViewModel only returns the stored mViewModel.
 */
package ru.gardetra.sbis.pin_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.accesscode.AccessCodeInputView;
import ru.gardetra.sbis.pin_code.PinCodeViewModel;
import ru.gardetra.sbis.pin_code.R;

/**
 * Generated binding base for layout pin_code_access_code_input_view: it holds the views with ids and the viewModel
 * variable; the Impl subclass fills in the binding logic.
 */
public abstract class PinCodeAccessCodeInputViewBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so it always refers to the view passed in at
     * construction.
     */
    @NonNull
    public final AccessCodeInputView pinCodeAccessCodeInputView;

    /**
     * Only read by getViewModel here; it stays null until a subclass's setViewModel stores a
     * value.
     */
    @Bindable
    protected PinCodeViewModel mViewModel;

    protected PinCodeAccessCodeInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AccessCodeInputView pinCodeAccessCodeInputView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinCodeAccessCodeInputView = pinCodeAccessCodeInputView;
    }

    /**
     * Abstract here; the concrete subclass decides how the new model is stored and applied to the
     * views.
     */
    public abstract void setViewModel(@Nullable PinCodeViewModel viewModel);

    @Nullable
    public PinCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PinCodeAccessCodeInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default binding component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PinCodeAccessCodeInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root; attachToRoot decides whether the new view is added to
        // root or only uses root for layout parameters.
        return ViewDataBinding.<PinCodeAccessCodeInputViewBinding>inflateInternal(inflater, R.layout.pin_code_access_code_input_view, root, attachToRoot, component);
    }

    @NonNull
    public static PinCodeAccessCodeInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PinCodeAccessCodeInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and attachToRoot false, so the inflated view is returned unattached.
        return ViewDataBinding.<PinCodeAccessCodeInputViewBinding>inflateInternal(inflater, R.layout.pin_code_access_code_input_view, null, false, component);
    }

    public static PinCodeAccessCodeInputViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PinCodeAccessCodeInputViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that must come from pin_code_access_code_input_view; the cast
        // narrows ViewDataBinding.bind's result to this type.
        return (PinCodeAccessCodeInputViewBinding)bind(component, view, R.layout.pin_code_access_code_input_view);
    }
}
