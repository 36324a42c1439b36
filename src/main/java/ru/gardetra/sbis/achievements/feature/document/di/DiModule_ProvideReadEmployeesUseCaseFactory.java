/*
 * Supplies AchievementReadRecipientsUseCase from DiModule.provideReadEmployeesUseCase, which takes
 * no arguments. The method and factory names say employees while the type says recipients, but
 * both refer to this one binding.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.achievements.feature.document.domain.read.AchievementReadRecipientsUseCase;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideReadEmployeesUseCaseFactory implements Factory<AchievementReadRecipientsUseCase> {
  private final DiModule module;

  public DiModule_ProvideReadEmployeesUseCaseFactory(DiModule module) {
    this.module = module;
  }

  @Override
  public AchievementReadRecipientsUseCase get() {
    return provideReadEmployeesUseCase(module);
  }

  public static DiModule_ProvideReadEmployeesUseCaseFactory create(DiModule module) {
    return new DiModule_ProvideReadEmployeesUseCaseFactory(module);
  }

  public static AchievementReadRecipientsUseCase provideReadEmployeesUseCase(DiModule instance) {
    // If the module returns null, the checkNotNullFromProvides call throws rather than passing
    // null to the use case's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideReadEmployeesUseCase());
  }
}
