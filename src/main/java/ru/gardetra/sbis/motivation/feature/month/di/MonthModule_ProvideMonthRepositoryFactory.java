/*
 * Supplies the MonthRepository by passing a Storage taken from its provider to
 * MonthModule.provideMonthRepository. Each get() builds a new repository through the module,
 * because this class keeps no instance between calls.
 */
package ru.gardetra.sbis.motivation.feature.month.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.MonthRepository;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MonthModule_ProvideMonthRepositoryFactory implements Factory<MonthRepository> {
  private final MonthModule module;

  /**
   * Storage is also an input of MonthModule_ProvideViewModelFactory.
   */
  private final Provider<Storage> storageProvider;

  public MonthModule_ProvideMonthRepositoryFactory(MonthModule module,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public MonthRepository get() {
    return provideMonthRepository(module, storageProvider.get());
  }

  public static MonthModule_ProvideMonthRepositoryFactory create(MonthModule module,
      Provider<Storage> storageProvider) {
    return new MonthModule_ProvideMonthRepositoryFactory(module, storageProvider);
  }

  public static MonthRepository provideMonthRepository(MonthModule instance, Storage storage) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMonthRepository(storage));
  }
}
