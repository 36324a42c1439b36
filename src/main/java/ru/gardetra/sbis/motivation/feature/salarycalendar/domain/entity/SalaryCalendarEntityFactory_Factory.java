/*
 * Builds SalaryCalendarEntityFactory objects by passing along the SalaryCalendarEntity provider
 * itself instead of an entity. Because get() never calls entityProvider.get(), making the factory
 * object creates no entity. The built factory can request entities from the provider later, and
 * receives a new one per request if that binding is unscoped.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SalaryCalendarEntityFactory_Factory implements Factory<SalaryCalendarEntityFactory> {
  private final Provider<SalaryCalendarEntity> entityProvider;

  public SalaryCalendarEntityFactory_Factory(Provider<SalaryCalendarEntity> entityProvider) {
    this.entityProvider = entityProvider;
  }

  @Override
  public SalaryCalendarEntityFactory get() {
    // The provider is forwarded unresolved, which keeps entity creation deferred until the built
    // factory asks for one.
    return newInstance(entityProvider);
  }

  public static SalaryCalendarEntityFactory_Factory create(
      Provider<SalaryCalendarEntity> entityProvider) {
    return new SalaryCalendarEntityFactory_Factory(entityProvider);
  }

  public static SalaryCalendarEntityFactory newInstance(Provider<SalaryCalendarEntity> entityProvider) {
    return new SalaryCalendarEntityFactory(entityProvider);
  }
}
