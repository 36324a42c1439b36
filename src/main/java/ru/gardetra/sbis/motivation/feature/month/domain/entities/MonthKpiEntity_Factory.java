/*
 * Builds MonthKpiEntity objects from a KpiOpenCloseCommand and a ResourceProvider. get() resolves
 * both providers and constructs the entity. create() stores the providers, and newInstance()
 * allows construction with values already in hand.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.feature.month.domain.command.KpiOpenCloseCommand;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness:initialization.fields.uninitialized")
public final class MonthKpiEntity_Factory implements Factory<MonthKpiEntity> {
  /**
   * Resolved once per get(), so each entity holds the command instance the binding returned at
   * that moment.
   */
  private final Provider<KpiOpenCloseCommand> openCloseCommandProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  public MonthKpiEntity_Factory(Provider<KpiOpenCloseCommand> openCloseCommandProvider,
      Provider<ResourceProvider> resourcesProvider) {
    this.openCloseCommandProvider = openCloseCommandProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MonthKpiEntity get() {
    // Command first and resources second, the same order as the constructor.
    return newInstance(openCloseCommandProvider.get(), resourcesProvider.get());
  }

  public static MonthKpiEntity_Factory create(
      Provider<KpiOpenCloseCommand> openCloseCommandProvider,
      Provider<ResourceProvider> resourcesProvider) {
    return new MonthKpiEntity_Factory(openCloseCommandProvider, resourcesProvider);
  }

  public static MonthKpiEntity newInstance(KpiOpenCloseCommand openCloseCommand,
      ResourceProvider resources) {
    return new MonthKpiEntity(openCloseCommand, resources);
  }
}
