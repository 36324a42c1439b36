/*
 * Builds MonthSalaryMapper objects for Dagger from a ResourceProvider, a ValuesFormatter, a
 * ChangePayoutTypeCommand and a Storage. Construction only stores the four providers. Each get()
 * asks all four for a value, in that order, and passes them to newInstance, the single call site
 * of the mapper constructor. Results are not kept, so repeated get() calls give separate mappers,
 * and the FragmentScope in the scope metadata is read by Dagger, not by this class.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.feature.month.domain.command.ChangePayoutTypeCommand;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthSalaryMapper_Factory implements Factory<MonthSalaryMapper> {
  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<ValuesFormatter> valuesFormatterProvider;

  private final Provider<ChangePayoutTypeCommand> changePayoutTypeCommandProvider;

  // Storage comes from the data package. Taking it through a provider means its instance is
  // resolved each time get() runs, not when the factory is made.
  private final Provider<Storage> storageProvider;

  public MonthSalaryMapper_Factory(Provider<ResourceProvider> resourcesProvider,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<ChangePayoutTypeCommand> changePayoutTypeCommandProvider,
      Provider<Storage> storageProvider) {
    this.resourcesProvider = resourcesProvider;
    this.valuesFormatterProvider = valuesFormatterProvider;
    this.changePayoutTypeCommandProvider = changePayoutTypeCommandProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MonthSalaryMapper get() {
    return newInstance(resourcesProvider.get(), valuesFormatterProvider.get(), changePayoutTypeCommandProvider.get(), storageProvider.get());
  }

  public static MonthSalaryMapper_Factory create(Provider<ResourceProvider> resourcesProvider,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<ChangePayoutTypeCommand> changePayoutTypeCommandProvider,
      Provider<Storage> storageProvider) {
    return new MonthSalaryMapper_Factory(resourcesProvider, valuesFormatterProvider, changePayoutTypeCommandProvider, storageProvider);
  }

  public static MonthSalaryMapper newInstance(ResourceProvider resources,
      ValuesFormatter valuesFormatter, ChangePayoutTypeCommand changePayoutTypeCommand,
      Storage storage) {
    // Static, so a caller with all four values already in hand can build the mapper without any
    // providers.
    return new MonthSalaryMapper(resources, valuesFormatter, changePayoutTypeCommand, storage);
  }
}
