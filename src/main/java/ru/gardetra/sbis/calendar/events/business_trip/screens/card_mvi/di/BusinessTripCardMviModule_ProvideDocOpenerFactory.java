/*
 * Supplies a DocOpener by passing the CalendarCommonDependency from its provider to the module's
 * provideDocOpener. Nothing is cached, so each get() repeats that call. The static method enforces
 * a non-null result before returning it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideDocOpenerFactory implements Factory<DocOpener> {
  private final BusinessTripCardMviModule module;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  /**
   * The dependency provider is kept unresolved until get() is called.
   */
  public BusinessTripCardMviModule_ProvideDocOpenerFactory(BusinessTripCardMviModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public DocOpener get() {
    // The common dependency is requested anew on each call before the module builds the opener.
    return provideDocOpener(module, calendarCommonDependencyProvider.get());
  }

  public static BusinessTripCardMviModule_ProvideDocOpenerFactory create(
      BusinessTripCardMviModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new BusinessTripCardMviModule_ProvideDocOpenerFactory(module, calendarCommonDependencyProvider);
  }

  public static DocOpener provideDocOpener(BusinessTripCardMviModule instance,
      CalendarCommonDependency calendarCommonDependency) {
    // A null from the module causes checkNotNullFromProvides to throw a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocOpener(calendarCommonDependency));
  }
}
