/*
 * Builds the SelectionController for the main screen by resolving its dependencies from injected
 * providers and passing them to MainScreenModule.provideSelectionController. The constructor and
 * create only store the module and the eleven providers, and nothing is resolved until get() runs.
 * On each get(), ten providers are called right away, in argument order. The
 * ConfigurableMainScreen provider is instead wrapped in a Lazy, so it is resolved only when the
 * controller first asks for it. A null result from the module method is rejected with a
 * NullPointerException rather than returned.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.data.contract.SelectedItemRepository;
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.SelectionController;
import ru.gardetra.sbis.main_screen.widget.ui.contract.FragmentContentManager;
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavxContentDisplayEventReporter;
import ru.gardetra.sbis.main_screen.widget.ui.contract.ScrollController;
import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuController;
import ru.gardetra.sbis.main_screen.widget.util.NavigationPageStatistics;
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen;
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer;

/**
 * The factory keeps no built instance: every get() call runs the module method again, so having
 * one controller per MainScreenScope depends on whoever holds this factory caching the result.
 */
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenModule_ProvideSelectionControllerFactory implements Factory<SelectionController> {
  // Receives the provides call, held so the same module object serves every get() on this factory.
  private final MainScreenModule module;

  private final Provider<NavigationPageStatistics> navigationPageStatisticsProvider;

  private final Provider<SelectedItemRepository> selectedItemRepositoryProvider;

  private final Provider<SideMenuController> sideMenuControllerProvider;

  private final Provider<ContentContainer> contentContainerProvider;

  // Unlike the other providers, this one is never called directly here; get() wraps it with
  // DoubleCheck.lazy, so resolution waits until the controller calls Lazy.get().
  private final Provider<ConfigurableMainScreen> mainScreenComponentProvider;

  private final Provider<MainScreenDependency> dependencyProvider;

  private final Provider<NavigationInteractor> navigationInteractorProvider;

  private final Provider<ScrollController> scrollControllerProvider;

  private final Provider<FragmentContentManager> fragmentContentManagerProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<NavxContentDisplayEventReporter> navxContentDisplayEventReporterProvider;

  // Only stores references and calls no provider, so the factory can be built before any of its
  // dependencies can be resolved.
  public MainScreenModule_ProvideSelectionControllerFactory(MainScreenModule module,
      Provider<NavigationPageStatistics> navigationPageStatisticsProvider,
      Provider<SelectedItemRepository> selectedItemRepositoryProvider,
      Provider<SideMenuController> sideMenuControllerProvider,
      Provider<ContentContainer> contentContainerProvider,
      Provider<ConfigurableMainScreen> mainScreenComponentProvider,
      Provider<MainScreenDependency> dependencyProvider,
      Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<ScrollController> scrollControllerProvider,
      Provider<FragmentContentManager> fragmentContentManagerProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<NavxContentDisplayEventReporter> navxContentDisplayEventReporterProvider) {
    this.module = module;
    this.navigationPageStatisticsProvider = navigationPageStatisticsProvider;
    this.selectedItemRepositoryProvider = selectedItemRepositoryProvider;
    this.sideMenuControllerProvider = sideMenuControllerProvider;
    this.contentContainerProvider = contentContainerProvider;
    this.mainScreenComponentProvider = mainScreenComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.scrollControllerProvider = scrollControllerProvider;
    this.fragmentContentManagerProvider = fragmentContentManagerProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.navxContentDisplayEventReporterProvider = navxContentDisplayEventReporterProvider;
  }

  @Override
  public SelectionController get() {
    // Java evaluates arguments left to right, so the providers are resolved in the listed order
    // and an exception from one stops the rest. DoubleCheck.lazy makes a fresh Lazy on each get(),
    // so its at-most-once resolution holds per controller, not across controllers.
    return provideSelectionController(module, navigationPageStatisticsProvider.get(), selectedItemRepositoryProvider.get(), sideMenuControllerProvider.get(), contentContainerProvider.get(), DoubleCheck.lazy(mainScreenComponentProvider), dependencyProvider.get(), navigationInteractorProvider.get(), scrollControllerProvider.get(), fragmentContentManagerProvider.get(), stateHandleProvider.get(), navxContentDisplayEventReporterProvider.get());
  }

  // Static counterpart of the constructor; like it, it calls none of the providers.
  public static MainScreenModule_ProvideSelectionControllerFactory create(MainScreenModule module,
      Provider<NavigationPageStatistics> navigationPageStatisticsProvider,
      Provider<SelectedItemRepository> selectedItemRepositoryProvider,
      Provider<SideMenuController> sideMenuControllerProvider,
      Provider<ContentContainer> contentContainerProvider,
      Provider<ConfigurableMainScreen> mainScreenComponentProvider,
      Provider<MainScreenDependency> dependencyProvider,
      Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<ScrollController> scrollControllerProvider,
      Provider<FragmentContentManager> fragmentContentManagerProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<NavxContentDisplayEventReporter> navxContentDisplayEventReporterProvider) {
    return new MainScreenModule_ProvideSelectionControllerFactory(module, navigationPageStatisticsProvider, selectedItemRepositoryProvider, sideMenuControllerProvider, contentContainerProvider, mainScreenComponentProvider, dependencyProvider, navigationInteractorProvider, scrollControllerProvider, fragmentContentManagerProvider, stateHandleProvider, navxContentDisplayEventReporterProvider);
  }

  // Takes already-resolved values, so a caller holding instances rather than providers can build
  // the controller without a factory object.
  public static SelectionController provideSelectionController(MainScreenModule instance,
      NavigationPageStatistics navigationPageStatistics,
      SelectedItemRepository selectedItemRepository, SideMenuController sideMenuController,
      ContentContainer contentContainer, Lazy<ConfigurableMainScreen> mainScreenComponent,
      MainScreenDependency dependency, NavigationInteractor navigationInteractor,
      ScrollController scrollController, FragmentContentManager fragmentContentManager,
      SavedStateHandle stateHandle,
      NavxContentDisplayEventReporter navxContentDisplayEventReporter) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws NullPointerException
    // on null, so a module method that returns null fails here instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionController(navigationPageStatistics, selectedItemRepository, sideMenuController, contentContainer, mainScreenComponent, dependency, navigationInteractor, scrollController, fragmentContentManager, stateHandle, navxContentDisplayEventReporter));
  }
}
