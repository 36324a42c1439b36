/*
 * Builds AdditionalFieldsModeProvider objects for Dagger. create stores a provider of the
 * controller dependency, and each get call pulls a fresh value from it and hands it to
 * newInstance, which calls the constructor. The factory keeps no built instance, so scoping to
 * VacationCardScope is left to the component using it.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wtm_doc.generated.VacationController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
public final class AdditionalFieldsModeProvider_Factory implements Factory<AdditionalFieldsModeProvider> {
  /**
   * Resolved on each get call, not at construction, so the factory can be built before the
   * controller dependency is available.
   */
  private final Provider<DependencyProvider<VacationController>> controllerProvider;

  public AdditionalFieldsModeProvider_Factory(
      Provider<DependencyProvider<VacationController>> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AdditionalFieldsModeProvider get() {
    return newInstance(controllerProvider.get());
  }

  public static AdditionalFieldsModeProvider_Factory create(
      Provider<DependencyProvider<VacationController>> controllerProvider) {
    return new AdditionalFieldsModeProvider_Factory(controllerProvider);
  }

  /**
   * Skips the provider and builds directly from an already resolved controller dependency.
   */
  public static AdditionalFieldsModeProvider newInstance(
      DependencyProvider<VacationController> controller) {
    return new AdditionalFieldsModeProvider(controller);
  }
}
