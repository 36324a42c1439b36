/*
 * Turns ActualBadgeListModule.provideMapper into a Factory of ActualBadgeListMapper that calls the
 * module method again on every get. Single-instance behaviour within ActualBadgeListScope comes
 * from the DoubleCheck wrapper the component applies, and that cached mapper is what the
 * repository factory receives.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.ActualBadgeListMapper;

/**
 * Генерируемая Dagger фабрика для {@code ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListModule.provideMapper}.
 *
 * @see ActualBadgeListModule#provideMapper()
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActualBadgeListModule_ProvideMapperFactory implements Factory<ActualBadgeListMapper> {
  private final ActualBadgeListModule module;

  public ActualBadgeListModule_ProvideMapperFactory(ActualBadgeListModule module) {
    this.module = module;
  }

  @Override
  public ActualBadgeListMapper get() {
    // Delegates to the static method so that the null check sits in one place.
    return provideMapper(module);
  }

  /**
   * {@link Factory} для создания экземпляров {@code ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListModule.provideMapper}
   */
  public static ActualBadgeListModule_ProvideMapperFactory create(ActualBadgeListModule module) {
    return new ActualBadgeListModule_ProvideMapperFactory(module);
  }

  /**
   * Получает объект из модуля и проверяет, что он не null.
   */
  public static ActualBadgeListMapper provideMapper(ActualBadgeListModule instance) {
    // A null mapper from the module fails here with NullPointerException instead of surfacing
    // later inside the repository that is given it.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }
}
