/*
 * Builds EmployeesExtensionFactory through its constructor from a RecipientsScreenBuilder and an
 * AchievementEditInteractor, so no module is involved. get reads both providers on each call and
 * forwards them to newInstance. Wiring code that already holds both instances can also call
 * newInstance directly.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.recipients.RecipientsScreenBuilder;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeesExtensionFactory_Factory implements Factory<EmployeesExtensionFactory> {
  // Both dependencies are kept as providers, so create resolves neither; they are fetched in
  // constructor-argument order when get runs.
  private final Provider<RecipientsScreenBuilder> builderProvider;

  private final Provider<AchievementEditInteractor> editInteractorProvider;

  public EmployeesExtensionFactory_Factory(Provider<RecipientsScreenBuilder> builderProvider,
      Provider<AchievementEditInteractor> editInteractorProvider) {
    this.builderProvider = builderProvider;
    this.editInteractorProvider = editInteractorProvider;
  }

  @Override
  public EmployeesExtensionFactory get() {
    return newInstance(builderProvider.get(), editInteractorProvider.get());
  }

  public static EmployeesExtensionFactory_Factory create(
      Provider<RecipientsScreenBuilder> builderProvider,
      Provider<AchievementEditInteractor> editInteractorProvider) {
    return new EmployeesExtensionFactory_Factory(builderProvider, editInteractorProvider);
  }

  public static EmployeesExtensionFactory newInstance(RecipientsScreenBuilder builder,
      AchievementEditInteractor editInteractor) {
    // No null check is made here, unlike the module-based factories, because a constructor call
    // cannot return null.
    return new EmployeesExtensionFactory(builder, editInteractor);
  }
}
