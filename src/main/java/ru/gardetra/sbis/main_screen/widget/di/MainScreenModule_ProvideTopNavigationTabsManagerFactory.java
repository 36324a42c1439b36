/*
 * Builds a TopNavigationTabsManager by passing MainScreenModule.provideTopNavigationTabsManager
 * seven inputs. The constructor or create stores the module and seven providers. Each get() pulls
 * one value from every provider and hands them, with the module, to the static
 * provideTopNavigationTabsManager, which rejects a null result. The factory keeps no instance of
 * its own, so every get() runs the module method again.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.data.contract.SelectedItemRepository;
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.SelectionController;
import ru.gardetra.sbis.main_screen.widget.ui.topnavigation.TopNavigationTabsManager;
import ru.gardetra.sbis.main_screen.widget.util.NavigationPageStatistics;
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

/**
 * The scope annotation only records that the binding belongs to MainScreenScope. Nothing in this
 * class caches, so any single-instance behaviour has to come from whatever wraps this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenModule_ProvideTopNavigationTabsManagerFactory implements Factory<TopNavigationTabsManager> {
  // Module whose provideTopNavigationTabsManager method builds the result; the same module
  // reference is used on every get().
  private final MainScreenModule module;

  // The providers are stored without being read and are used only inside get(), so building this
  // factory creates none of the seven inputs. Each get() asks every provider again, and whether
  // that yields a new or a shared object depends on the provider.
  private final Provider<MainScreenDependency> dependencyProvider;

  private final Provider<SelectionController> selectionControllerProvider;

  private final Provider<SelectedItemRepository> selectedItemRepositoryProvider;

  private final Provider<ContentContainer> contentContainerProvider;

  private final Provider<NavigationInteractor> navigationInteractorProvider;

  private final Provider<NavigationPageStatistics> navigationPageStatisticsProvider;

  private final Provider<MainScreenHost> hostProvider;

  public MainScreenModule_ProvideTopNavigationTabsManagerFactory(MainScreenModule module,
      Provider<MainScreenDependency> dependencyProvider,
      Provider<SelectionController> selectionControllerProvider,
      Provider<SelectedItemRepository> selectedItemRepositoryProvider,
      Provider<ContentContainer> contentContainerProvider,
      Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<NavigationPageStatistics> navigationPageStatisticsProvider,
      Provider<MainScreenHost> hostProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.selectionControllerProvider = selectionControllerProvider;
    this.selectedItemRepositoryProvider = selectedItemRepositoryProvider;
    this.contentContainerProvider = contentContainerProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.navigationPageStatisticsProvider = navigationPageStatisticsProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public TopNavigationTabsManager get() {
    // Providers are read left to right in the order of the module method's parameters. If any
    // provider's get() throws, the module method is never called.
    return provideTopNavigationTabsManager(module, dependencyProvider.get(), selectionControllerProvider.get(), selectedItemRepositoryProvider.get(), contentContainerProvider.get(), navigationInteractorProvider.get(), navigationPageStatisticsProvider.get(), hostProvider.get());
  }

  // Static alternative to the constructor with the same arguments; it returns a new factory on
  // each call.
  public static MainScreenModule_ProvideTopNavigationTabsManagerFactory create(MainScreenModule module,
      Provider<MainScreenDependency> dependencyProvider,
      Provider<SelectionController> selectionControllerProvider,
      Provider<SelectedItemRepository> selectedItemRepositoryProvider,
      Provider<ContentContainer> contentContainerProvider,
      Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<NavigationPageStatistics> navigationPageStatisticsProvider,
      Provider<MainScreenHost> hostProvider) {
    return new MainScreenModule_ProvideTopNavigationTabsManagerFactory(module, dependencyProvider, selectionControllerProvider, selectedItemRepositoryProvider, contentContainerProvider, navigationInteractorProvider, navigationPageStatisticsProvider, hostProvider);
  }

  public static TopNavigationTabsManager provideTopNavigationTabsManager(MainScreenModule instance,
      MainScreenDependency dependency, SelectionController selectionController,
      SelectedItemRepository selectedItemRepository, ContentContainer contentContainer,
      NavigationInteractor navigationInteractor,
      NavigationPageStatistics navigationPageStatistics, MainScreenHost mainScreenHost) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out null. The static form also lets callers build the manager from
    // already-resolved values without providers.
    return Preconditions.checkNotNullFromProvides(instance.provideTopNavigationTabsManager(dependency, selectionController, selectedItemRepository, contentContainer, navigationInteractor, navigationPageStatistics, mainScreenHost));
  }
}
