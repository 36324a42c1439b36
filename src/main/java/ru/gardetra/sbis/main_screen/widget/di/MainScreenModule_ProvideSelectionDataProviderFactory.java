/*
 * Builds the SelectionDataProvider by resolving the selected-item repository, the navigation
 * interactor and the default selected-item id provider, then passing them to
 * MainScreenModule.provideSelectionDataProvider. The providers are stored at construction and
 * called only inside get(), once each per call, in the order listed. The factory caches nothing,
 * so each get() yields whatever the module method returns for fresh provider results. A null from
 * the module is rejected with a NullPointerException.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.data.contract.SelectedItemRepository;
import ru.gardetra.sbis.main_screen.widget.domain.contract.DefaultSelectedItemIdProvider;
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor;
import ru.gardetra.sbis.main_screen.widget.domain.contract.SelectionDataProvider;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenModule_ProvideSelectionDataProviderFactory implements Factory<SelectionDataProvider> {
  // Module whose provideSelectionDataProvider performs the construction.
  private final MainScreenModule module;

  private final Provider<SelectedItemRepository> selectedItemRepositoryProvider;

  private final Provider<NavigationInteractor> navigationInteractorProvider;

  // Despite the name, this field holds a Provider; get() calls it to obtain the
  // DefaultSelectedItemIdProvider instance.
  private final Provider<DefaultSelectedItemIdProvider> defaultSelectedItemIdProvider;

  // Stores references only, so no dependency is resolved while the factory is being wired.
  public MainScreenModule_ProvideSelectionDataProviderFactory(MainScreenModule module,
      Provider<SelectedItemRepository> selectedItemRepositoryProvider,
      Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<DefaultSelectedItemIdProvider> defaultSelectedItemIdProvider) {
    this.module = module;
    this.selectedItemRepositoryProvider = selectedItemRepositoryProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.defaultSelectedItemIdProvider = defaultSelectedItemIdProvider;
  }

  @Override
  public SelectionDataProvider get() {
    // Arguments are evaluated left to right, so the repository is resolved first and a failure
    // there skips the other two providers.
    return provideSelectionDataProvider(module, selectedItemRepositoryProvider.get(), navigationInteractorProvider.get(), defaultSelectedItemIdProvider.get());
  }

  public static MainScreenModule_ProvideSelectionDataProviderFactory create(MainScreenModule module,
      Provider<SelectedItemRepository> selectedItemRepositoryProvider,
      Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<DefaultSelectedItemIdProvider> defaultSelectedItemIdProvider) {
    return new MainScreenModule_ProvideSelectionDataProviderFactory(module, selectedItemRepositoryProvider, navigationInteractorProvider, defaultSelectedItemIdProvider);
  }

  // Entry point for callers that already hold resolved instances instead of providers.
  public static SelectionDataProvider provideSelectionDataProvider(MainScreenModule instance,
      SelectedItemRepository selectedItemRepository, NavigationInteractor navigationInteractor,
      DefaultSelectedItemIdProvider defaultSelectedItemIdProvider) {
    // A null from the module method becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionDataProvider(selectedItemRepository, navigationInteractor, defaultSelectedItemIdProvider));
  }
}
