/*
 * Exposes EarlyAdvanceModule.provideRepository() as a provider of EarlyAdvanceRepository, bound to
 * one module instance. get() delegates to the static provideRepository, which calls the module
 * method each time; this class itself keeps no result.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.data.EarlyAdvanceRepository;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.di.EarlyAdvanceScope")
@QualifierMetadata
@DaggerGenerated
public final class EarlyAdvanceModule_ProvideRepositoryFactory implements Factory<EarlyAdvanceRepository> {
  private final EarlyAdvanceModule module;

  public EarlyAdvanceModule_ProvideRepositoryFactory(EarlyAdvanceModule module) {
    this.module = module;
  }

  @Override
  public EarlyAdvanceRepository get() {
    return provideRepository(module);
  }

  public static EarlyAdvanceModule_ProvideRepositoryFactory create(EarlyAdvanceModule module) {
    return new EarlyAdvanceModule_ProvideRepositoryFactory(module);
  }

  public static EarlyAdvanceRepository provideRepository(EarlyAdvanceModule instance) {
    // A null returned by the module method makes checkNotNullFromProvides throw, so consumers
    // never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }
}
