/*
 * Builds ContactsRepository objects for Dagger from three providers, each yielding a
 * DependencyProvider wrapper around a person controller, a user service or an auth service. The
 * static create method stores the providers in a new factory. On each get() the factory pulls one
 * wrapper from each provider and passes them to newInstance, which calls the constructor.
 */
package ru.gardetra.sbis.login.verification.host.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;
import ru.gardetra.sbis.user_service.generated.IUserService;

/**
 * The scope name is only metadata here: the factory itself keeps nothing between calls, so one
 * repository per scope relies on the component wrapping this factory, as
 * DaggerVerificationHostComponent does with DoubleCheck.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  private final Provider<DependencyProvider<PersonDetailedController>> personDetailedControllerProvider;

  private final Provider<DependencyProvider<IUserService>> userServiceProvider;

  private final Provider<DependencyProvider<AuthService>> authServiceProvider;

  public ContactsRepository_Factory(
      Provider<DependencyProvider<PersonDetailedController>> personDetailedControllerProvider,
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider) {
    this.personDetailedControllerProvider = personDetailedControllerProvider;
    this.userServiceProvider = userServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public ContactsRepository get() {
    // Every call queries all three providers again, in constructor order (person controller, user
    // service, auth service), so an unwrapped factory yields a new repository each time.
    return newInstance(personDetailedControllerProvider.get(), userServiceProvider.get(), authServiceProvider.get());
  }

  public static ContactsRepository_Factory create(
      Provider<DependencyProvider<PersonDetailedController>> personDetailedControllerProvider,
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider) {
    return new ContactsRepository_Factory(personDetailedControllerProvider, userServiceProvider, authServiceProvider);
  }

  // Parameter order must match the ContactsRepository constructor; get() routes through here, and
  // callers that already hold the wrappers can build a repository without any providers.
  public static ContactsRepository newInstance(
      DependencyProvider<PersonDetailedController> personDetailedController,
      DependencyProvider<IUserService> userService, DependencyProvider<AuthService> authService) {
    return new ContactsRepository(personDetailedController, userService, authService);
  }
}
