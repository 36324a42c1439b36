/*
 * Supplies an optional CalendarTasksFeature that BusinessTripModule derives from a
 * CalendarEventCardsDependency, for the business-trip scope. get() resolves the dependency at call
 * time and forwards it through the static provideTasksFeature to the module.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency;
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripModule_ProvideTasksFeatureFactory implements Factory<CalendarTasksFeature> {
  private final BusinessTripModule module;

  private final Provider<CalendarEventCardsDependency> dependencyProvider;

  public BusinessTripModule_ProvideTasksFeatureFactory(BusinessTripModule module,
      Provider<CalendarEventCardsDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @Nullable
  public CalendarTasksFeature get() {
    // This method is marked @Nullable. Unlike the other module factories in this package, no null
    // check wraps the result, so injection sites must handle a missing feature.
    return provideTasksFeature(module, dependencyProvider.get());
  }

  public static BusinessTripModule_ProvideTasksFeatureFactory create(BusinessTripModule module,
      Provider<CalendarEventCardsDependency> dependencyProvider) {
    return new BusinessTripModule_ProvideTasksFeatureFactory(module, dependencyProvider);
  }

  @Nullable
  public static CalendarTasksFeature provideTasksFeature(BusinessTripModule instance,
      CalendarEventCardsDependency dependency) {
    // Whatever the module returns, null included, is passed straight through.
    return instance.provideTasksFeature(dependency);
  }
}
