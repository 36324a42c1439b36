/*
 * Supplies AdditionalDaysRepository by calling provideRepository on the held module. Each get asks
 * the module again; the component wraps this factory in DoubleCheck to keep one instance.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.domain.AdditionalDaysRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation.view.additional_days.di.AdditionalDaysScope")
public final class AdditionalDaysModule_ProvideRepositoryFactory implements Factory<AdditionalDaysRepository> {
  private final AdditionalDaysModule module;

  public AdditionalDaysModule_ProvideRepositoryFactory(AdditionalDaysModule module) {
    this.module = module;
  }

  @Override
  public AdditionalDaysRepository get() {
    return provideRepository(module);
  }

  public static AdditionalDaysModule_ProvideRepositoryFactory create(AdditionalDaysModule module) {
    return new AdditionalDaysModule_ProvideRepositoryFactory(module);
  }

  public static AdditionalDaysRepository provideRepository(AdditionalDaysModule instance) {
    // A null from the module method throws here, so the failure shows at the point of provision
    // rather than later in the store factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }
}
