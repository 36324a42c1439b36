/*
 * Obtains a LoginInterface by giving the module a CalendarCommonDependency resolved from its
 * provider. The module's provideLoginInterface decides how the interface is derived from that
 * dependency. This class only resolves, forwards and null-checks.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventCardsModule_ProvideLoginInterfaceFactory implements Factory<LoginInterface> {
  private final CalendarEventCardsModule module;

  /**
   * Resolved once per get call, never at construction, so binding order does not matter as long as
   * the dependency is available by the first get.
   */
  private final Provider<CalendarCommonDependency> dependencyProvider;

  public CalendarEventCardsModule_ProvideLoginInterfaceFactory(CalendarEventCardsModule module,
      Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * No caching here: every call resolves the dependency and asks the module again.
   */
  @Override
  public LoginInterface get() {
    return provideLoginInterface(module, dependencyProvider.get());
  }

  public static CalendarEventCardsModule_ProvideLoginInterfaceFactory create(
      CalendarEventCardsModule module, Provider<CalendarCommonDependency> dependencyProvider) {
    return new CalendarEventCardsModule_ProvideLoginInterfaceFactory(module, dependencyProvider);
  }

  /**
   * A null from the module's provideLoginInterface becomes a NullPointerException rather than
   * reaching the caller.
   */
  public static LoginInterface provideLoginInterface(CalendarEventCardsModule instance,
      CalendarCommonDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInterface(dependency));
  }
}
