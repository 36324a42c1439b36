/*
 * Builds the TopNavigationContentUpdateSubscriber by resolving the top navigation update manager,
 * the navigation interactor and the main screen host, then passing them to
 * MainScreenModule.provideTopNavigationContentUpdateSubscriber. The three providers are stored at
 * construction and called only inside get(), once each per call, in that order. The factory caches
 * nothing. A null from the module is rejected with a NullPointerException, so a caller either gets
 * a subscriber or an exception.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor;
import ru.gardetra.sbis.main_screen.widget.ui.contract.TopNavigationUpdateManager;
import ru.gardetra.sbis.main_screen.widget.ui.topnavigation.TopNavigationContentUpdateSubscriber;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenModule_ProvideTopNavigationContentUpdateSubscriberFactory implements Factory<TopNavigationContentUpdateSubscriber> {
  private final MainScreenModule module;

  // Resolved first in get(), so a failure here skips the interactor and host lookups.
  private final Provider<TopNavigationUpdateManager> topNavigationUpdateManagerProvider;

  private final Provider<NavigationInteractor> navigationInteractorProvider;

  // Resolved last; the subscriber receives the host current at get() time.
  private final Provider<MainScreenHost> hostProvider;

  public MainScreenModule_ProvideTopNavigationContentUpdateSubscriberFactory(
      MainScreenModule module,
      Provider<TopNavigationUpdateManager> topNavigationUpdateManagerProvider,
      Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<MainScreenHost> hostProvider) {
    this.module = module;
    this.topNavigationUpdateManagerProvider = topNavigationUpdateManagerProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public TopNavigationContentUpdateSubscriber get() {
    // Java evaluates arguments left to right, giving the resolution order manager, interactor,
    // host before the module method runs.
    return provideTopNavigationContentUpdateSubscriber(module, topNavigationUpdateManagerProvider.get(), navigationInteractorProvider.get(), hostProvider.get());
  }

  public static MainScreenModule_ProvideTopNavigationContentUpdateSubscriberFactory create(
      MainScreenModule module,
      Provider<TopNavigationUpdateManager> topNavigationUpdateManagerProvider,
      Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<MainScreenHost> hostProvider) {
    return new MainScreenModule_ProvideTopNavigationContentUpdateSubscriberFactory(module, topNavigationUpdateManagerProvider, navigationInteractorProvider, hostProvider);
  }

  public static TopNavigationContentUpdateSubscriber provideTopNavigationContentUpdateSubscriber(
      MainScreenModule instance, TopNavigationUpdateManager topNavigationUpdateManager,
      NavigationInteractor navigationInteractor, MainScreenHost host) {
    // checkNotNullFromProvides passes a non-null subscriber through and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideTopNavigationContentUpdateSubscriber(topNavigationUpdateManager, navigationInteractor, host));
  }
}
