/*
 * Builds the ViewModeProvider through its constructor from four dependencies: a
 * ViewingInteractorAssistedFactory, an AchievmentsDocflowApiContainer, the AchievementExtensions
 * and an EmployeesExtensionFactory. create stores the four providers, and get resolves all of them
 * on each call and passes them to newInstance. newInstance calls the constructor directly, so
 * callers holding ready instances can skip the providers.
 */
package ru.gardetra.sbis.achievements.feature.document.di.mode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.di.AchievementExtensions;
import ru.gardetra.sbis.achievements.feature.document.di.AchievmentsDocflowApiContainer;
import ru.gardetra.sbis.achievements.feature.document.di.EmployeesExtensionFactory;
import ru.gardetra.sbis.achievements.feature.document.di.mode.read.ViewingInteractorAssistedFactory;

/**
 * The scope is only recorded here; this class keeps no instance, so each get call constructs a new
 * ViewModeProvider.
 */
@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModeProvider_Factory implements Factory<ViewModeProvider> {
  // The provider yields a factory rather than an interactor, so ViewModeProvider receives the
  // means to build read interactors instead of one ready instance.
  private final Provider<ViewingInteractorAssistedFactory> readUseCaseFactoryProvider;

  private final Provider<AchievmentsDocflowApiContainer> docflowApiContainerProvider;

  private final Provider<AchievementExtensions> extensionsProvider;

  // Likewise passed as a factory, which is itself constructed from a RecipientsScreenBuilder and
  // an AchievementEditInteractor.
  private final Provider<EmployeesExtensionFactory> employeesExtensionFactoryProvider;

  public ViewModeProvider_Factory(
      Provider<ViewingInteractorAssistedFactory> readUseCaseFactoryProvider,
      Provider<AchievmentsDocflowApiContainer> docflowApiContainerProvider,
      Provider<AchievementExtensions> extensionsProvider,
      Provider<EmployeesExtensionFactory> employeesExtensionFactoryProvider) {
    this.readUseCaseFactoryProvider = readUseCaseFactoryProvider;
    this.docflowApiContainerProvider = docflowApiContainerProvider;
    this.extensionsProvider = extensionsProvider;
    this.employeesExtensionFactoryProvider = employeesExtensionFactoryProvider;
  }

  @Override
  public ViewModeProvider get() {
    // Providers are read left to right in constructor-argument order before the constructor runs,
    // and nothing here checks their results for null.
    return newInstance(readUseCaseFactoryProvider.get(), docflowApiContainerProvider.get(), extensionsProvider.get(), employeesExtensionFactoryProvider.get());
  }

  public static ViewModeProvider_Factory create(
      Provider<ViewingInteractorAssistedFactory> readUseCaseFactoryProvider,
      Provider<AchievmentsDocflowApiContainer> docflowApiContainerProvider,
      Provider<AchievementExtensions> extensionsProvider,
      Provider<EmployeesExtensionFactory> employeesExtensionFactoryProvider) {
    return new ViewModeProvider_Factory(readUseCaseFactoryProvider, docflowApiContainerProvider, extensionsProvider, employeesExtensionFactoryProvider);
  }

  public static ViewModeProvider newInstance(
      ViewingInteractorAssistedFactory readUseCaseFactory,
      AchievmentsDocflowApiContainer docflowApiContainer, AchievementExtensions extensions,
      EmployeesExtensionFactory employeesExtensionFactory) {
    return new ViewModeProvider(readUseCaseFactory, docflowApiContainer, extensions, employeesExtensionFactory);
  }
}
