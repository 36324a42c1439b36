/*
 * Builds VacationMapper objects for Dagger from two injected providers: one for the passage
 * controller factory and one for resources. create stores both, and each get call resolves them in
 * that order and passes them to newInstance, which calls the constructor. No instance is cached
 * here, so each get yields a new mapper unless the component using this factory applies
 * VacationCardScope.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
public final class VacationMapper_Factory implements Factory<VacationMapper> {
  /**
   * Read only inside get, so the controller factory is looked up per built mapper.
   */
  private final Provider<ControllerFactory<IPassage>> iPassageControllerFactoryProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  public VacationMapper_Factory(Provider<ControllerFactory<IPassage>> iPassageControllerFactoryProvider,
      Provider<ResourceProvider> resourcesProvider) {
    this.iPassageControllerFactoryProvider = iPassageControllerFactoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public VacationMapper get() {
    // The passage controller factory is resolved before the resources provider; both are fetched
    // anew for each mapper.
    return newInstance(iPassageControllerFactoryProvider.get(), resourcesProvider.get());
  }

  public static VacationMapper_Factory create(
      Provider<ControllerFactory<IPassage>> iPassageControllerFactoryProvider,
      Provider<ResourceProvider> resourcesProvider) {
    return new VacationMapper_Factory(iPassageControllerFactoryProvider, resourcesProvider);
  }

  /**
   * Argument order follows the VacationMapper constructor: controller factory first, resources
   * second.
   */
  public static VacationMapper newInstance(ControllerFactory<IPassage> iPassageControllerFactory,
      ResourceProvider resources) {
    return new VacationMapper(iPassageControllerFactory, resources);
  }
}
