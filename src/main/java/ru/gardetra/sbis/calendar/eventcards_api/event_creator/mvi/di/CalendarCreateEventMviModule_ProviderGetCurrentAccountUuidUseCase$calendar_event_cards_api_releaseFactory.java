/*
 * Supplies a GetCurrentUserUuidUseCase by passing a LoginInterface to a module method. The
 * LoginInterface comes from a provider and is resolved on every get, so the module method receives
 * a value each time it runs. The result is checked to be non-null. Scope caching, if any, comes
 * from the component reading the metadata.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di.CalendarCreateEventMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarCreateEventMviModule_ProviderGetCurrentAccountUuidUseCase$calendar_event_cards_api_releaseFactory implements Factory<GetCurrentUserUuidUseCase> {
  private final CalendarCreateEventMviModule module;

  // This is the provider through which the LoginInterface binding reaches the use case.
  private final Provider<LoginInterface> loginInterfaceProvider;

  public CalendarCreateEventMviModule_ProviderGetCurrentAccountUuidUseCase$calendar_event_cards_api_releaseFactory(
      CalendarCreateEventMviModule module, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public GetCurrentUserUuidUseCase get() {
    // The login interface is resolved first, so any failure in the LoginInterface binding surfaces
    // here before the module method runs.
    return providerGetCurrentAccountUuidUseCase$calendar_event_cards_api_release(module, loginInterfaceProvider.get());
  }

  public static CalendarCreateEventMviModule_ProviderGetCurrentAccountUuidUseCase$calendar_event_cards_api_releaseFactory create(
      CalendarCreateEventMviModule module, Provider<LoginInterface> loginInterfaceProvider) {
    // Stores the module and the provider. Neither the login interface nor the use case is created
    // yet.
    return new CalendarCreateEventMviModule_ProviderGetCurrentAccountUuidUseCase$calendar_event_cards_api_releaseFactory(module, loginInterfaceProvider);
  }

  public static GetCurrentUserUuidUseCase providerGetCurrentAccountUuidUseCase$calendar_event_cards_api_release(
      CalendarCreateEventMviModule module, LoginInterface loginInterface) {
    // The returned use case is whatever the module builds from the given LoginInterface. A null
    // result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providerGetCurrentAccountUuidUseCase$calendar_event_cards_api_release(loginInterface));
  }
}
