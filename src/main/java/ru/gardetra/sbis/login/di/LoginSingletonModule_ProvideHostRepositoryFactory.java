/*
 * Builds the `HostRepository` binding for Dagger from three dependencies: a `CookieManager`, a
 * `HostService` and an `ApiService.Provider`. The instance stores the module and three providers.
 * `get()` resolves them in that order and hands the values to the static `provideHostRepository`,
 * which calls the module and rejects a null result. A caller that already holds the three values
 * can call the static method directly and skip the providers.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.host.data.HostRepository;
import ru.gardetra.sbis.login.common.host.data.HostService;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideHostRepositoryFactory implements Factory<HostRepository> {
    private final LoginSingletonModule module;

    private final Provider<CookieManager> cookieManagerProvider;

    private final Provider<HostService> hostServiceProvider;

    /**
     * Despite the field name, this holds a provider of the nested type `ApiService.Provider`, and
     * its `get()` yields that nested object.
     */
    private final Provider<ApiService.Provider> apiServiceProvider;

    public LoginSingletonModule_ProvideHostRepositoryFactory(LoginSingletonModule module,
            Provider<CookieManager> cookieManagerProvider, Provider<HostService> hostServiceProvider,
            Provider<ApiService.Provider> apiServiceProvider) {
        this.module = module;
        this.cookieManagerProvider = cookieManagerProvider;
        this.hostServiceProvider = hostServiceProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public HostRepository get() {
        // All three providers are resolved anew on each call. If a provider creates fresh objects,
        // each `HostRepository` gets its own `CookieManager`, `HostService` and
        // `ApiService.Provider`.
        return provideHostRepository(module, cookieManagerProvider.get(), hostServiceProvider.get(), apiServiceProvider.get());
    }

    public static LoginSingletonModule_ProvideHostRepositoryFactory create(LoginSingletonModule module,
            Provider<CookieManager> cookieManagerProvider, Provider<HostService> hostServiceProvider,
            Provider<ApiService.Provider> apiServiceProvider) {
        return new LoginSingletonModule_ProvideHostRepositoryFactory(module, cookieManagerProvider, hostServiceProvider, apiServiceProvider);
    }

    public static HostRepository provideHostRepository(LoginSingletonModule instance,
            CookieManager cookieManager, HostService hostService, ApiService.Provider apiService) {
        // A null from the module makes this line throw `NullPointerException` instead of
        // returning.
        return Preconditions.checkNotNullFromProvides(instance.provideHostRepository(cookieManager, hostService, apiService));
    }
}
