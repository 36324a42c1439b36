/*
 * Supplies an ActivityViewTypeUseCase from SettingsDomainModule.provideActivityViewTypeUseCase,
 * which takes no inputs, and a null result raises NullPointerException. Unlike the active-view
 * factory for the same module, nothing is injected here, so creating the factory needs only the
 * module.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.ui.calendar.domain.ActivityViewTypeUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsDomainModule_ProvideActivityViewTypeUseCaseFactory implements Factory<ActivityViewTypeUseCase> {
  private final SettingsDomainModule module;

  public SettingsDomainModule_ProvideActivityViewTypeUseCaseFactory(SettingsDomainModule module) {
    this.module = module;
  }

  @Override
  public ActivityViewTypeUseCase get() {
    // Each call reaches the module again, and this class keeps no instance.
    return provideActivityViewTypeUseCase(module);
  }

  public static SettingsDomainModule_ProvideActivityViewTypeUseCaseFactory create(
      SettingsDomainModule module) {
    return new SettingsDomainModule_ProvideActivityViewTypeUseCaseFactory(module);
  }

  public static ActivityViewTypeUseCase provideActivityViewTypeUseCase(SettingsDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityViewTypeUseCase());
  }
}
