/*
 * Obtains the RecipientSelectionResultManager by passing an AchievementsDependency, resolved
 * through its provider, to DiModule.provideRecipientSelectionManager.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.contract.AchievementsDependency;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideRecipientSelectionManagerFactory implements Factory<RecipientSelectionResultManager> {
  private final DiModule module;

  // This type comes from the achievements contract package. It is requested on each get() rather
  // than when the factory is created, so constructing the factory does not resolve it.
  private final Provider<AchievementsDependency> dependencyProvider;

  public DiModule_ProvideRecipientSelectionManagerFactory(DiModule module,
      Provider<AchievementsDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RecipientSelectionResultManager get() {
    return provideRecipientSelectionManager(module, dependencyProvider.get());
  }

  public static DiModule_ProvideRecipientSelectionManagerFactory create(DiModule module,
      Provider<AchievementsDependency> dependencyProvider) {
    return new DiModule_ProvideRecipientSelectionManagerFactory(module, dependencyProvider);
  }

  public static RecipientSelectionResultManager provideRecipientSelectionManager(DiModule instance,
      AchievementsDependency dependency) {
    // A null manager from the module causes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientSelectionManager(dependency));
  }
}
