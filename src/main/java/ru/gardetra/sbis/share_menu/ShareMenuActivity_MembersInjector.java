/*
 * Sets the login interface and view model fields of a ShareMenuActivity. An instance holds two
 * providers, and injectMembers asks each one for a value on every call, login interface first and
 * view model second. The static inject methods only assign a field, which lets a component pass in
 * values it got some other way; the share menu activity component does this. Neither path checks
 * for null.
 */
package ru.gardetra.sbis.share_menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * dagger injection.
 */
@DaggerGenerated
@QualifierMetadata
public final class ShareMenuActivity_MembersInjector implements MembersInjector<ShareMenuActivity> {
    /**
     * This provider is asked once per injectMembers call. Whether it returns a fresh object each
     * time depends on the provider passed in.
     */
    private final javax.inject.Provider<LoginInterface> loginInterfaceProvider;
    private final javax.inject.Provider<ShareMenuVm> viewModelProvider;

    public ShareMenuActivity_MembersInjector(
            javax.inject.Provider<LoginInterface> loginInterfaceProvider,
            javax.inject.Provider<ShareMenuVm> viewModelProvider) {
        this.loginInterfaceProvider = loginInterfaceProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ShareMenuActivity> create(
            javax.inject.Provider<LoginInterface> loginInterfaceProvider,
            javax.inject.Provider<ShareMenuVm> viewModelProvider) {
        return new ShareMenuActivity_MembersInjector(loginInterfaceProvider, viewModelProvider);
    }

    /**
     * Both providers are read at call time, so providers that make new objects give each injected
     * activity its own values.
     */
    @Override
    public void injectMembers(ShareMenuActivity instance) {
        injectLoginInterface(instance, loginInterfaceProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    @InjectedFieldSignature("ru.gardetra.sbis.share_menu.ShareMenuActivity.loginInterface")
    public static void injectLoginInterface(ShareMenuActivity instance, LoginInterface loginInterface) {
        instance.loginInterface = loginInterface;
    }

    @InjectedFieldSignature("ru.gardetra.sbis.share_menu.ShareMenuActivity.viewModel")
    public static void injectViewModel(ShareMenuActivity instance, ShareMenuVm viewModel) {
        instance.viewModel = viewModel;
    }
}
