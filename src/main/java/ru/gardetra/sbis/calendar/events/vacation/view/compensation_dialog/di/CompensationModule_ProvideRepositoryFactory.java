/*
 * Exposes CompensationModule.provideRepository as a Factory<CompensationRepository>. get()
 * delegates to the static provideRepository using the module given at construction. The module
 * method therefore runs on every get() unless the caller caches the result; the component does
 * this with DoubleCheck.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.domain.CompensationRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.di.CompensationScope")
@QualifierMetadata
@DaggerGenerated
public final class CompensationModule_ProvideRepositoryFactory implements Factory<CompensationRepository> {
  private final CompensationModule module;

  public CompensationModule_ProvideRepositoryFactory(CompensationModule module) {
    this.module = module;
  }

  @Override
  public CompensationRepository get() {
    return provideRepository(module);
  }

  public static CompensationModule_ProvideRepositoryFactory create(CompensationModule module) {
    return new CompensationModule_ProvideRepositoryFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
   * repository is never returned.
   */
  public static CompensationRepository provideRepository(CompensationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }
}
