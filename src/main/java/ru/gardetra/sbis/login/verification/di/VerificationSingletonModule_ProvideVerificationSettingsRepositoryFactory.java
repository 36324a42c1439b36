/*
 * Builds the VerificationSettingsRepository from six inputs: DependencyProvider wrappers for
 * PersonDetailedController, IUserService and AuthService, a VerificationSettingsMapper, a
 * DispatcherProvider and a LoginTypeMapper. Each get() pulls every input from its Provider and
 * then makes one call to VerificationSingletonModule.provideVerificationSettingsRepository(). In
 * this document, the three wrappers and the mapper have the types produced by the sibling
 * factories, so one repository request can fan out through those factories, including policy to
 * mapper.
 */
package ru.gardetra.sbis.login.verification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.data.mappers.LoginTypeMapper;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.verification.host.data.VerificationSettingsMapper;
import ru.gardetra.sbis.login.verification.host.data.VerificationSettingsRepository;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;
import ru.gardetra.sbis.user_service.generated.IUserService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationSingletonModule_ProvideVerificationSettingsRepositoryFactory implements Factory<VerificationSettingsRepository> {
  // Target of the single module call in get(); the factory keeps no repository between calls.
  private final VerificationSingletonModule module;

  // Has the type that VerificationSingletonModule_ProvidePersonDetailedControllerFactory produces;
  // it is queried first in get().
  private final Provider<DependencyProvider<PersonDetailedController>> personDetailedControllerProvider;

  private final Provider<DependencyProvider<IUserService>> userServiceProvider;

  private final Provider<DependencyProvider<AuthService>> authServiceProvider;

  // Queried fourth; resolving it can in turn resolve a ConfirmationContactPolicy through the
  // mapper's own provider.
  private final Provider<VerificationSettingsMapper> settingsMapperProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<LoginTypeMapper> loginTypeMapperProvider;

  // The six providers are only stored; none of them is called until get(), so building this
  // factory does no work on the dependencies.
  public VerificationSingletonModule_ProvideVerificationSettingsRepositoryFactory(VerificationSingletonModule module,
      Provider<DependencyProvider<PersonDetailedController>> personDetailedControllerProvider,
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<VerificationSettingsMapper> settingsMapperProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<LoginTypeMapper> loginTypeMapperProvider) {
    this.module = module;
    this.personDetailedControllerProvider = personDetailedControllerProvider;
    this.userServiceProvider = userServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.settingsMapperProvider = settingsMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
  }

  @Override
  public VerificationSettingsRepository get() {
    // Arguments are evaluated left to right, so one get() makes six provider calls in the order
    // personDetailedController, userService, authService, settingsMapper, dispatchers,
    // loginTypeMapper, and then one module call, seven calls in total. If the third call throws,
    // for example, the last three providers and the module are never called.
    return provideVerificationSettingsRepository(module, personDetailedControllerProvider.get(), userServiceProvider.get(), authServiceProvider.get(), settingsMapperProvider.get(), dispatchersProvider.get(), loginTypeMapperProvider.get());
  }

  public static VerificationSingletonModule_ProvideVerificationSettingsRepositoryFactory create(
      VerificationSingletonModule module,
      Provider<DependencyProvider<PersonDetailedController>> personDetailedControllerProvider,
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<VerificationSettingsMapper> settingsMapperProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<LoginTypeMapper> loginTypeMapperProvider) {
    // Parameter order must match the constructor exactly; the three DependencyProvider arguments
    // differ only in their type argument, so a swap among them is caught by the compiler only
    // through those generics.
    return new VerificationSingletonModule_ProvideVerificationSettingsRepositoryFactory(module, personDetailedControllerProvider, userServiceProvider, authServiceProvider, settingsMapperProvider, dispatchersProvider, loginTypeMapperProvider);
  }

  public static VerificationSettingsRepository provideVerificationSettingsRepository(
      VerificationSingletonModule instance,
      DependencyProvider<PersonDetailedController> personDetailedController,
      DependencyProvider<IUserService> userService,
      DependencyProvider<AuthService> authService, VerificationSettingsMapper settingsMapper,
      DispatcherProvider dispatchers, LoginTypeMapper loginTypeMapper) {
    // Values are forwarded to the module in the same positional order in which get() fetched them;
    // a null repository causes checkNotNullFromProvides to throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVerificationSettingsRepository(personDetailedController, userService, authService, settingsMapper, dispatchers, loginTypeMapper));
  }
}
