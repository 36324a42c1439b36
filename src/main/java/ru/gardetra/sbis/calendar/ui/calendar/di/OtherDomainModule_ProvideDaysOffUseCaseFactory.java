/*
 * Supplies a DaysOffUseCase straight from OtherDomainModule.provideDaysOffUseCase, which takes no
 * inputs, and throws NullPointerException if that method returns null.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherDomainModule_ProvideDaysOffUseCaseFactory implements Factory<DaysOffUseCase> {
  private final OtherDomainModule module;

  public OtherDomainModule_ProvideDaysOffUseCaseFactory(OtherDomainModule module) {
    // The module is stored as given, with no null check until get().
    this.module = module;
  }

  @Override
  public DaysOffUseCase get() {
    // Nothing is cached: two get() calls invoke the module method twice, and whether they return
    // the same object depends on the module.
    return provideDaysOffUseCase(module);
  }

  public static OtherDomainModule_ProvideDaysOffUseCaseFactory create(OtherDomainModule module) {
    return new OtherDomainModule_ProvideDaysOffUseCaseFactory(module);
  }

  public static DaysOffUseCase provideDaysOffUseCase(OtherDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDaysOffUseCase());
  }
}
