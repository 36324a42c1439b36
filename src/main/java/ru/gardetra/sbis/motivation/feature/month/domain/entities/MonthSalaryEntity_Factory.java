/*
 * Builds MonthSalaryEntity objects from a ResourceProvider and a SalaryOpenCloseCommand. create()
 * records both providers, and get() resolves them, resources first and command second, before
 * calling the constructor. newInstance() is the same construction for callers that already hold
 * both values.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.feature.month.domain.command.SalaryOpenCloseCommand;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthSalaryEntity_Factory implements Factory<MonthSalaryEntity> {
  private final Provider<ResourceProvider> resourcesProvider;

  // Asked once per get(), so each entity receives the command instance the binding returns at that
  // moment.
  private final Provider<SalaryOpenCloseCommand> salaryOpenCloseCommandProvider;

  public MonthSalaryEntity_Factory(Provider<ResourceProvider> resourcesProvider,
      Provider<SalaryOpenCloseCommand> salaryOpenCloseCommandProvider) {
    this.resourcesProvider = resourcesProvider;
    this.salaryOpenCloseCommandProvider = salaryOpenCloseCommandProvider;
  }

  @Override
  public MonthSalaryEntity get() {
    // The argument order follows newInstance(), which in turn follows the constructor. The two
    // types differ, so a swap would fail to compile.
    return newInstance(resourcesProvider.get(), salaryOpenCloseCommandProvider.get());
  }

  public static MonthSalaryEntity_Factory create(
      Provider<ResourceProvider> resourcesProvider,
      Provider<SalaryOpenCloseCommand> salaryOpenCloseCommandProvider) {
    return new MonthSalaryEntity_Factory(resourcesProvider, salaryOpenCloseCommandProvider);
  }

  public static MonthSalaryEntity newInstance(ResourceProvider resources,
      SalaryOpenCloseCommand salaryOpenCloseCommand) {
    return new MonthSalaryEntity(resources, salaryOpenCloseCommand);
  }
}
