/*
 * Creates ChangeCredsRepository objects from five dependencies: wrapped user service and
 * registration session providers, a validation repository, a session state controller and a
 * dispatcher provider. The constructor and create store five providers. get() resolves them in
 * declaration order and forwards the values to newInstance, which calls the repository
 * constructor. Nothing is cached, so each get() yields a new repository. In
 * DaggerChangeCredsComponent the two DependencyProvider inputs come from DoubleCheck-wrapped
 * providers, so all repositories of one component share them.
 */
package ru.gardetra.sbis.auth_settings.password.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;

/**
 * Фабрика {@link ChangeCredsRepository}.
 *
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChangeCredsRepository_Factory implements Factory<ChangeCredsRepository> {
    // The repository receives the DependencyProvider wrapper around IUserService rather than a
    // service instance, and decides itself when to resolve it.
    private final Provider<DependencyProvider<IUserService>> userServiceProvider;

    private final Provider<DependencyProvider<RegSessionMobile>> regSessionProvider;

    private final Provider<ValidationRepository> validationRepositoryProvider;

    // In the component, this is an InstanceFactory around the controller passed to the component
    // factory, so every repository gets that same controller.
    private final Provider<SessionStateController> sessionStateControllerProvider;

    private final Provider<DispatcherProvider> dispatchersProvider;

    // No null checks happen here. A null provider causes a NullPointerException only when get() is
    // called.
    public ChangeCredsRepository_Factory(Provider<DependencyProvider<IUserService>> userServiceProvider,
                                         Provider<DependencyProvider<RegSessionMobile>> regSessionProvider,
                                         Provider<ValidationRepository> validationRepositoryProvider,
                                         Provider<SessionStateController> sessionStateControllerProvider,
                                         Provider<DispatcherProvider> dispatchersProvider) {
        this.userServiceProvider = userServiceProvider;
        this.regSessionProvider = regSessionProvider;
        this.validationRepositoryProvider = validationRepositoryProvider;
        this.sessionStateControllerProvider = sessionStateControllerProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static ChangeCredsRepository_Factory create(
            Provider<DependencyProvider<IUserService>> userServiceProvider,
            Provider<DependencyProvider<RegSessionMobile>> regSessionProvider,
            Provider<ValidationRepository> validationRepositoryProvider,
            Provider<SessionStateController> sessionStateControllerProvider,
            Provider<DispatcherProvider> dispatchersProvider) {
        return new ChangeCredsRepository_Factory(userServiceProvider, regSessionProvider, validationRepositoryProvider, sessionStateControllerProvider, dispatchersProvider);
    }

    // The parameter order must mirror the ChangeCredsRepository constructor. Callers holding ready
    // values can build a repository without any providers.
    public static ChangeCredsRepository newInstance(DependencyProvider<IUserService> userService,
                                                    DependencyProvider<RegSessionMobile> regSession,
                                                    ValidationRepository validationRepository,
                                                    SessionStateController sessionStateController,
                                                    DispatcherProvider dispatchers) {
        return new ChangeCredsRepository(userService, regSession, validationRepository, sessionStateController, dispatchers);
    }

    @Override
    public ChangeCredsRepository get() {
        // Resolves all five providers on each call, left to right. An exception from any of them
        // prevents the repository from being created.
        return newInstance(userServiceProvider.get(), regSessionProvider.get(), validationRepositoryProvider.get(), sessionStateControllerProvider.get(), dispatchersProvider.get());
    }
}
