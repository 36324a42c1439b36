/*
 * Builds MonthKpiMapper objects for Dagger by combining a ValuesFormatter, a ResourceProvider and
 * a KpiDetailsOpenCommand. The providers are only stored at construction. On each get() every
 * provider is asked for a value, and the results go through newInstance to the mapper's
 * constructor. No result is kept, so each call returns a new mapper, and the FragmentScope named
 * in the metadata is there for Dagger.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.feature.month.domain.command.KpiDetailsOpenCommand;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthKpiMapper_Factory implements Factory<MonthKpiMapper> {
  private final Provider<ValuesFormatter> valuesFormatterProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<KpiDetailsOpenCommand> kpiDetailsCommandProvider;

  public MonthKpiMapper_Factory(Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<KpiDetailsOpenCommand> kpiDetailsCommandProvider) {
    this.valuesFormatterProvider = valuesFormatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.kpiDetailsCommandProvider = kpiDetailsCommandProvider;
  }

  @Override
  public MonthKpiMapper get() {
    // Unlike the badges factory, this one passes the formatter before the resources. The order
    // must match MonthKpiMapper's constructor, and the distinct types turn any mismatch into a
    // compile error.
    return newInstance(valuesFormatterProvider.get(), resourcesProvider.get(), kpiDetailsCommandProvider.get());
  }

  public static MonthKpiMapper_Factory create(Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<KpiDetailsOpenCommand> kpiDetailsCommandProvider) {
    return new MonthKpiMapper_Factory(valuesFormatterProvider, resourcesProvider, kpiDetailsCommandProvider);
  }

  public static MonthKpiMapper newInstance(ValuesFormatter valuesFormatter,
      ResourceProvider resources, KpiDetailsOpenCommand kpiDetailsCommand) {
    return new MonthKpiMapper(valuesFormatter, resources, kpiDetailsCommand);
  }
}
