/*
 * Abstract data binding for the auth_lock_fragment layout. It exposes the layout's views as public
 * fields, plus one bindable LockScreenFragmentContract.ViewModel. The included code layout is held
 * as its own AuthLockCodeFragmentBinding, and two ViewStubProxy wrappers stand for stubs that
 * inflate later. Fields marked @Nullable can be null; the shown subclass passes null for
 * authLockAppcompatimageview and nameContainer. The static inflate and bind overloads go to
 * inflateInternal or bind with this layout id, using DataBindingUtil's default component when none
 * is given.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.login.lock.R;
import ru.gardetra.sbis.login.lock.main.presentation.viewmodel.LockScreenFragmentContract;

public abstract class AuthLockFragmentBinding extends ViewDataBinding {

    @Nullable
    public final AppCompatImageView authLockAppcompatimageview;

    @Nullable
    public final TextView authLockChangeUser;

    /**
     * Nested binding for the included code layout. The subclass forwards the view model, lifecycle
     * owner, invalidation and pending checks to it.
     */
    @NonNull
    public final AuthLockCodeFragmentBinding authLockContainer;

    @Nullable
    public final LinearLayout authLockContent;

    @NonNull
    public final TextView authLockEnterByLogin;

    @NonNull
    public final TextView authLockFirstName;

    @NonNull
    public final View authLockHeader;

    @NonNull
    public final PersonView authLockImage;

    @Nullable
    public final ScrollView authLockMainScrollContainer;

    /**
     * Wraps a ViewStub. Its inner binding exists only after the stub inflates, so check isInflated
     * or getBinding before using it.
     */
    @Nullable
    public final ViewStubProxy authLockProgressStub;

    /**
     * Same kind of stub wrapper as authLockProgressStub; it receives the same view model once
     * inflated.
     */
    @NonNull
    public final ViewStubProxy authLockRecyclerStub;

    @NonNull
    public final AppCompatImageView authLockSbisLogo;

    @NonNull
    public final TextView authLockSecondName;

    @NonNull
    public final ConstraintLayout authLockUserInfo;

    @Nullable
    public final LinearLayout nameContainer;

    /**
     * The subclass reads this on each executeBindings. Set it through setViewModel, not directly,
     * so the dirty flags and the rebind are triggered.
     */
    @Bindable
    public LockScreenFragmentContract.ViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the binding may register. The subclass
     * passes 2: one for isInProgressRes and one for authLockContainer.
     */
    public AuthLockFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView authLockAppcompatimageview, TextView authLockChangeUser,
                                   AuthLockCodeFragmentBinding authLockContainer, LinearLayout authLockContent,
                                   TextView authLockEnterByLogin, TextView authLockFirstName, View authLockHeader,
                                   PersonView authLockImage, ScrollView authLockMainScrollContainer,
                                   ViewStubProxy authLockProgressStub, ViewStubProxy authLockRecyclerStub,
                                   AppCompatImageView authLockSbisLogo, TextView authLockSecondName,
                                   ConstraintLayout authLockUserInfo, LinearLayout nameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authLockAppcompatimageview = authLockAppcompatimageview;
        this.authLockChangeUser = authLockChangeUser;
        this.authLockContainer = authLockContainer;
        this.authLockContent = authLockContent;
        this.authLockEnterByLogin = authLockEnterByLogin;
        this.authLockFirstName = authLockFirstName;
        this.authLockHeader = authLockHeader;
        this.authLockImage = authLockImage;
        this.authLockMainScrollContainer = authLockMainScrollContainer;
        this.authLockProgressStub = authLockProgressStub;
        this.authLockRecyclerStub = authLockRecyclerStub;
        this.authLockSbisLogo = authLockSbisLogo;
        this.authLockSecondName = authLockSecondName;
        this.authLockUserInfo = authLockUserInfo;
        this.nameContainer = nameContainer;
    }

    /**
     * Returns the last value set, or null before setViewModel is called.
     */
    @Nullable
    public LockScreenFragmentContract.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. The views change on the
     * next executeBindings, not at once.
     */
    public abstract void setViewModel(@Nullable LockScreenFragmentContract.ViewModel viewModel);

    @NonNull
    public static AuthLockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthLockFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<AuthLockFragmentBinding>inflateInternal(inflater,
                R.layout.auth_lock_fragment, null, false, component);
    }

    @NonNull
    public static AuthLockFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflated view take layout params from it even when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthLockFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return ViewDataBinding.<AuthLockFragmentBinding>inflateInternal(inflater,
                R.layout.auth_lock_fragment, root, attachToRoot, component);
    }

    public static AuthLockFragmentBinding bind(@NonNull View view) {
        // The view must be the root of an auth_lock_fragment layout, because bind resolves the
        // binding class by this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthLockFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AuthLockFragmentBinding) bind(component, view, R.layout.auth_lock_fragment);
    }
}
