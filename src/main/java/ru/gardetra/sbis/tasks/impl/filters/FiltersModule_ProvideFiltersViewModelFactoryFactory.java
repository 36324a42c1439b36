/*
 * Supplies the FiltersViewModelFactory binding by gathering six provided values and passing them,
 * with the module, to FiltersModule.provideFiltersViewModelFactory. These values are the fragment,
 * the user of environment, the tab, the current filter groups, the current folder UUID and the
 * filters repository. create() and the constructor only store providers, so the factory can be
 * wired before any input value is read. Values are read on each get(), and a null result from the
 * module is rejected.
 */
package ru.gardetra.sbis.tasks.impl.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup;
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository;
import ru.gardetra.sbis.tasks.feature.RegistryType;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersModule_ProvideFiltersViewModelFactoryFactory implements Factory<FiltersViewModelFactory> {
  private final FiltersModule module;

  private final Provider<FiltersFragment> fragmentProvider;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  // In the component, this provider and the folder UUID provider come from createNullable, so
  // either may yield null.
  private final Provider<RegistryType> tabProvider;

  private final Provider<List<FilterGroup>> currentFiltersProvider;

  private final Provider<UUID> currentFolderUuidProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public FiltersModule_ProvideFiltersViewModelFactoryFactory(FiltersModule module,
      Provider<FiltersFragment> fragmentProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider, Provider<RegistryType> tabProvider,
      Provider<List<FilterGroup>> currentFiltersProvider,
      Provider<UUID> currentFolderUuidProvider,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
    this.tabProvider = tabProvider;
    this.currentFiltersProvider = currentFiltersProvider;
    this.currentFolderUuidProvider = currentFolderUuidProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public FiltersViewModelFactory get() {
    // Values are passed in the parameter order of provideFiltersViewModelFactory; the user and
    // repository lookups go to the parent component each time this runs.
    return provideFiltersViewModelFactory(module, fragmentProvider.get(), userOfEnvironmentProvider.get(), tabProvider.get(), currentFiltersProvider.get(), currentFolderUuidProvider.get(), filtersRepositoryProvider.get());
  }

  // Stores providers without calling them; the component passes them in this exact order.
  public static FiltersModule_ProvideFiltersViewModelFactoryFactory create(FiltersModule module,
      Provider<FiltersFragment> fragmentProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider, Provider<RegistryType> tabProvider,
      Provider<List<FilterGroup>> currentFiltersProvider,
      Provider<UUID> currentFolderUuidProvider,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new FiltersModule_ProvideFiltersViewModelFactoryFactory(module, fragmentProvider, userOfEnvironmentProvider, tabProvider, currentFiltersProvider, currentFolderUuidProvider, filtersRepositoryProvider);
  }

  public static FiltersViewModelFactory provideFiltersViewModelFactory(FiltersModule instance,
      FiltersFragment fragment, UserOfEnvironment userOfEnvironment, RegistryType tab,
      List<FilterGroup> currentFilters, UUID currentFolderUuid,
      FiltersRepository filtersRepository) {
    // The non-null check covers only the module's return value, not the nullable tab and folder
    // UUID passed in.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersViewModelFactory(fragment, userOfEnvironment, tab, currentFilters, currentFolderUuid, filtersRepository));
  }
}
