/*
 * Supplies the LoginInterface returned by a module method that takes no arguments. It calls that
 * method on every get and checks the result is not null. The same LoginInterface binding is what
 * the factory for GetCurrentUserUuidUseCase receives through its provider. Scoping is recorded in
 * the metadata rather than done here.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class CalendarCreateEventMviModule_ProvideLoginInterface$calendar_event_cards_api_releaseFactory implements Factory<LoginInterface> {
  // The module is the only input, so get needs no provider.
  private final CalendarCreateEventMviModule module;

  public CalendarCreateEventMviModule_ProvideLoginInterface$calendar_event_cards_api_releaseFactory(
      CalendarCreateEventMviModule module) {
    this.module = module;
  }

  @Override
  public LoginInterface get() {
    // Delegates to the static method, which both get and any direct caller share.
    return provideLoginInterface$calendar_event_cards_api_release(module);
  }

  public static CalendarCreateEventMviModule_ProvideLoginInterface$calendar_event_cards_api_releaseFactory create(
      CalendarCreateEventMviModule module) {
    // Only wraps the module. The module method is not called until get runs.
    return new CalendarCreateEventMviModule_ProvideLoginInterface$calendar_event_cards_api_releaseFactory(module);
  }

  public static LoginInterface provideLoginInterface$calendar_event_cards_api_release(
      CalendarCreateEventMviModule module) {
    // If the module returns null, a NullPointerException is thrown here rather than handing null
    // to dependents such as the use case factory.
    return Preconditions.checkNotNullFromProvides(module.provideLoginInterface$calendar_event_cards_api_release());
  }
}
