/*
 * Supplies an OpenLinkController that BusinessTripModule builds from a CalendarCommonDependency,
 * for the business-trip scope. get() resolves the dependency from its provider at call time and
 * routes it through the static provideOpenLinkController, which delegates to the module and checks
 * the result for null.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripModule_ProvideOpenLinkControllerFactory implements Factory<OpenLinkController> {
  private final BusinessTripModule module;

  private final Provider<CalendarCommonDependency> dependencyProvider;

  public BusinessTripModule_ProvideOpenLinkControllerFactory(BusinessTripModule module,
      Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public OpenLinkController get() {
    // Each call reads the provider again and asks the module again, because this factory holds no
    // controller of its own.
    return provideOpenLinkController(module, dependencyProvider.get());
  }

  public static BusinessTripModule_ProvideOpenLinkControllerFactory create(BusinessTripModule module,
      Provider<CalendarCommonDependency> dependencyProvider) {
    return new BusinessTripModule_ProvideOpenLinkControllerFactory(module, dependencyProvider);
  }

  public static OpenLinkController provideOpenLinkController(BusinessTripModule instance,
      CalendarCommonDependency dependency) {
    // A null controller from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenLinkController(dependency));
  }
}
