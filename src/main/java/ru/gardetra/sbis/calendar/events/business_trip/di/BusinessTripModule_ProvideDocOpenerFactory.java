/*
 * Produces a DocOpener from a CalendarCommonDependency via BusinessTripModule.provideDocOpener.
 * get() takes the dependency from calendarCommonDependencyProvider at call time and hands it, with
 * the module, to the static provideDocOpener. That helper applies the non-null rule that every
 * factory here shares.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripModule_ProvideDocOpenerFactory implements Factory<DocOpener> {
  private final BusinessTripModule module;

  // Queried on every get(), so the opener is always built from the dependency the provider
  // currently returns.
  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public BusinessTripModule_ProvideDocOpenerFactory(BusinessTripModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public DocOpener get() {
    return provideDocOpener(module, calendarCommonDependencyProvider.get());
  }

  public static BusinessTripModule_ProvideDocOpenerFactory create(BusinessTripModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    // create() and the public constructor are equivalent; both just store the module and provider.
    return new BusinessTripModule_ProvideDocOpenerFactory(module, calendarCommonDependencyProvider);
  }

  public static DocOpener provideDocOpener(BusinessTripModule instance,
      CalendarCommonDependency calendarCommonDependency) {
    // NullPointerException is thrown if the module returns no DocOpener.
    return Preconditions.checkNotNullFromProvides(instance.provideDocOpener(calendarCommonDependency));
  }
}
