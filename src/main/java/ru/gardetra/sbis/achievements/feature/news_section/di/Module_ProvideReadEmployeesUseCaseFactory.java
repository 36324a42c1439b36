/*
 * Binds AchievementReadRecipientsUseCase by calling Module.provideReadEmployeesUseCase, a module
 * method with no arguments. QualifierMetadata lists no qualifier, so the binding is keyed by the
 * return type alone. Each get() calls the module method again through the static helper.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.achievements.feature.document.domain.read.AchievementReadRecipientsUseCase;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class Module_ProvideReadEmployeesUseCaseFactory implements Factory<AchievementReadRecipientsUseCase> {
  private final Module module;

  public Module_ProvideReadEmployeesUseCaseFactory(Module module) {
    this.module = module;
  }

  @Override
  public AchievementReadRecipientsUseCase get() {
    return provideReadEmployeesUseCase(module);
  }

  public static Module_ProvideReadEmployeesUseCaseFactory create(Module module) {
    return new Module_ProvideReadEmployeesUseCaseFactory(module);
  }

  public static AchievementReadRecipientsUseCase provideReadEmployeesUseCase(Module instance) {
    // Throws NullPointerException when the module yields null, keeping the binding non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideReadEmployeesUseCase());
  }
}
