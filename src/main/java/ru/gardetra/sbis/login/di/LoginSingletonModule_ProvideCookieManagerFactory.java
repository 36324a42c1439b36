/*
 * Dagger factory for CookieManager, which needs two inputs. get resolves a SessionInteractor and
 * then the Application from their providers. It hands both, with the stored module, to the static
 * provideCookieManager, which calls the module's provideCookieManager and rejects null. No
 * instance is kept here, and the PerApp scope is recorded only as metadata.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.app.Application;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;

/**
 * Builds the cookie manager from the session interactor and the application.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
    private final LoginSingletonModule module;

    private final Provider<SessionInteractor> sessionInteractorProvider;

    private final Provider<Application> applicationProvider;

    public LoginSingletonModule_ProvideCookieManagerFactory(LoginSingletonModule module, Provider<SessionInteractor> sessionInteractorProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.sessionInteractorProvider = sessionInteractorProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CookieManager get() {
        // Java evaluates arguments left to right, so the SessionInteractor provider runs before
        // the Application provider on every call. An exception from the first means the second is
        // never called.
        return provideCookieManager(module, sessionInteractorProvider.get(), applicationProvider.get());
    }

    public static LoginSingletonModule_ProvideCookieManagerFactory create(LoginSingletonModule module, Provider<SessionInteractor> sessionInteractorProvider, Provider<Application> applicationProvider) {
        return new LoginSingletonModule_ProvideCookieManagerFactory(module, sessionInteractorProvider, applicationProvider);
    }

    public static CookieManager provideCookieManager(LoginSingletonModule instance, SessionInteractor sessionInteractor, Application application) {
        // A null CookieManager from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideCookieManager(sessionInteractor, application));
    }
}
