/*
 * Declares the view references and the view model slot shared by the binding of the
 * pin_code_fragment layout, plus the static factories that produce one. inflate inflates
 * R.layout.pin_code_fragment and bind attaches to a view that is already inflated; both pass the
 * work to ViewDataBinding, which builds the concrete subclass. setViewModel is left to that
 * subclass, which stores the value in mViewModel so that getViewModel can return it.
 */
package ru.gardetra.sbis.pin_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.pin_code.PinCodeViewModel;
import ru.gardetra.sbis.pin_code.R;

public abstract class PinCodeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutInputView;

    /**
     * Wraps a ViewStub, so the view it inflates, and any binding for that view, exist only after
     * the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy layoutStub;

    @NonNull
    public final SbisTextView pinCodeComment;

    @NonNull
    public final LinearLayout pinCodeContent;

    @NonNull
    public final SbisTextView pinCodeCustomLinkButton;

    @NonNull
    public final LinearLayout pinCodeLayout;

    @NonNull
    public final SbisTextView pinCodePeriod;

    @NonNull
    public final SbisLoadingIndicator pinCodeProgressBar;

    @NonNull
    public final SbisTextView pinCodeRetry;

    @NonNull
    public final SbisTextView pinCodeTimer;

    /**
     * Kept here so getViewModel works for every subclass, while each subclass assigns it in
     * setViewModel.
     */
    @Bindable
    protected PinCodeViewModel mViewModel;

    /**
     * Stores views already found in the inflated layout; _localFieldCount tells the base class how
     * many observed field slots to reserve.
     */
    public PinCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout layoutInputView, ViewStubProxy layoutStub, SbisTextView pinCodeComment,
        LinearLayout pinCodeContent, SbisTextView pinCodeCustomLinkButton,
        LinearLayout pinCodeLayout, SbisTextView pinCodePeriod, SbisLoadingIndicator pinCodeProgressBar,
        SbisTextView pinCodeRetry, SbisTextView pinCodeTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInputView = layoutInputView;
        this.layoutStub = layoutStub;
        this.pinCodeComment = pinCodeComment;
        this.pinCodeContent = pinCodeContent;
        this.pinCodeCustomLinkButton = pinCodeCustomLinkButton;
        this.pinCodeLayout = pinCodeLayout;
        this.pinCodePeriod = pinCodePeriod;
        this.pinCodeProgressBar = pinCodeProgressBar;
        this.pinCodeRetry = pinCodeRetry;
        this.pinCodeTimer = pinCodeTimer;
    }

    public abstract void setViewModel(@Nullable PinCodeViewModel viewModel);

    @Nullable
    public PinCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PinCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PinCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params
        // and the caller must add the new view.
        return ViewDataBinding.<PinCodeFragmentBinding>inflateInternal(inflater, R.layout.pin_code_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PinCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root gets no parent layout params and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PinCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PinCodeFragmentBinding>inflateInternal(inflater, R.layout.pin_code_fragment, null, false, component);
    }

    public static PinCodeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PinCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing pin_code_fragment hierarchy and reuses its views instead of
        // inflating new ones.
        return (PinCodeFragmentBinding)bind(component, view, R.layout.pin_code_fragment);
    }
}
