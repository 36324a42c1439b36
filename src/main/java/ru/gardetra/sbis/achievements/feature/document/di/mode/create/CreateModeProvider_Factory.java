/*
 * Dagger factory that builds a CreateModeProvider from six injected dependencies. Each dependency
 * arrives as a Provider held in a final field. get() resolves all six at call time and hands them
 * to newInstance, which is the single place that calls the constructor. create() is the static
 * entry that wires the providers, and newInstance can also be called directly with ready objects.
 * The factory keeps no built instance itself, so each get() call yields a new CreateModeProvider
 * unless a caller caches it.
 */
package ru.gardetra.sbis.achievements.feature.document.di.mode.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.di.AchievementExtensions;
import ru.gardetra.sbis.achievements.feature.document.di.AchievmentsDocflowApiContainer;
import ru.gardetra.sbis.achievements.feature.document.di.CreationModeExecutors;
import ru.gardetra.sbis.achievements.feature.document.di.EmployeesExtensionFactory;
import ru.gardetra.sbis.achievements.feature.document.store.AchievementStore;

/**
 * Names the fragment scope the binding belongs to; it is metadata only, and nothing in this class
 * enforces it or caches by it.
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
public final class CreateModeProvider_Factory implements Factory<CreateModeProvider> {
  private final Provider<CreateUseCaseAssistedFactory> createUseCaseAssistedFactoryProvider;

  private final Provider<AchievmentsDocflowApiContainer> docflowApiContainerProvider;

  private final Provider<AchievementExtensions> extensionsProvider;

  private final Provider<EmployeesExtensionFactory> employeesExtensionFactoryProvider;

  private final Provider<CreationModeExecutors> executorsProvider;

  private final Provider<AchievementStore> storeProvider;

  // Only stores the providers; none is called until get(), so no dependency is created while the
  // graph is being wired.
  public CreateModeProvider_Factory(
      Provider<CreateUseCaseAssistedFactory> createUseCaseAssistedFactoryProvider,
      Provider<AchievmentsDocflowApiContainer> docflowApiContainerProvider,
      Provider<AchievementExtensions> extensionsProvider,
      Provider<EmployeesExtensionFactory> employeesExtensionFactoryProvider,
      Provider<CreationModeExecutors> executorsProvider, Provider<AchievementStore> storeProvider) {
    this.createUseCaseAssistedFactoryProvider = createUseCaseAssistedFactoryProvider;
    this.docflowApiContainerProvider = docflowApiContainerProvider;
    this.extensionsProvider = extensionsProvider;
    this.employeesExtensionFactoryProvider = employeesExtensionFactoryProvider;
    this.executorsProvider = executorsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public CreateModeProvider get() {
    // Providers are resolved in constructor-parameter order, one get() per dependency, on every
    // call; a provider that throws aborts construction before newInstance runs.
    return newInstance(createUseCaseAssistedFactoryProvider.get(), docflowApiContainerProvider.get(), extensionsProvider.get(), employeesExtensionFactoryProvider.get(), executorsProvider.get(), storeProvider.get());
  }

  public static CreateModeProvider_Factory create(Provider<CreateUseCaseAssistedFactory> createUseCaseAssistedFactoryProvider,
      Provider<AchievmentsDocflowApiContainer> docflowApiContainerProvider,
      Provider<AchievementExtensions> extensionsProvider,
      Provider<EmployeesExtensionFactory> employeesExtensionFactoryProvider,
      Provider<CreationModeExecutors> executorsProvider, Provider<AchievementStore> storeProvider) {
    return new CreateModeProvider_Factory(createUseCaseAssistedFactoryProvider, docflowApiContainerProvider, extensionsProvider, employeesExtensionFactoryProvider, executorsProvider, storeProvider);
  }

  // Argument order must match the CreateModeProvider constructor exactly, since both create() and
  // get() funnel through here.
  public static CreateModeProvider newInstance(
      CreateUseCaseAssistedFactory createUseCaseAssistedFactory,
      AchievmentsDocflowApiContainer docflowApiContainer, AchievementExtensions extensions,
      EmployeesExtensionFactory employeesExtensionFactory, CreationModeExecutors executors,
      AchievementStore store) {
    return new CreateModeProvider(createUseCaseAssistedFactory, docflowApiContainer, extensions, employeesExtensionFactory, executors, store);
  }
}
