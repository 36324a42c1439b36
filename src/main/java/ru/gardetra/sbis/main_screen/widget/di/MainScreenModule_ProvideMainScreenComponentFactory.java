/*
 * Assembles the ConfigurableMainScreen from nine dependencies: the intent extension list, the
 * environment, the legacy API adapter, the permission scope observer, the main screen controller,
 * the side menu buttons, the navx intent extension, the content display event reporter and the
 * navigation interactor. The constructor and create only store the module and the nine providers.
 * get() resolves all nine and calls the static provideMainScreenComponent, which forwards them to
 * the module's method of the same name and rejects a null result. Because a MainScreenController
 * is one of the inputs, building this object also asks the controller provider for a controller.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor;
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionScopeObserver;
import ru.gardetra.sbis.main_screen.widget.navigation.NavxIntentHandleExtension;
import ru.gardetra.sbis.main_screen.widget.ui.contract.MainScreenController;
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen;
import ru.gardetra.sbis.main_screen_decl.MainScreenLegacyApi;
import ru.gardetra.sbis.main_screen_decl.content.display_status.ContentDisplayEventReporter;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment;
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension;
import ru.gardetra.sbis.main_screen_decl.navigation.SideMenuButtons;

/**
 * The MainScreenScope recorded here is not applied by this class: get() has no field for a
 * previous result.
 */
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MainScreenModule_ProvideMainScreenComponentFactory implements Factory<ConfigurableMainScreen> {
  // Module instance whose provideMainScreenComponent does the construction; this class only routes
  // arguments to it.
  private final MainScreenModule module;

  // This is the same wildcard list type the intent resolver factory takes, so both can be fed from
  // one list provider.
  private final Provider<List<? extends IntentHandleExtension<? extends IntentHandleExtension.ExtensionKey>>> intentHandleExtensionsProvider;

  private final Provider<MainScreenEnvironment> environmentProvider;

  private final Provider<MainScreenLegacyApi> legacyApiAdapterProvider;

  private final Provider<PermissionScopeObserver> permissionScopeObserverProvider;

  // Holding a provider for the controller means the controller is requested only when the
  // component is, not at factory construction.
  private final Provider<MainScreenController> mainScreenControllerProvider;

  private final Provider<SideMenuButtons> sideMenuButtonsProvider;

  private final Provider<NavxIntentHandleExtension> navxIntentHandleExtensionProvider;

  private final Provider<ContentDisplayEventReporter> contentDisplayEventReporterProvider;

  private final Provider<NavigationInteractor> navigationInteractorProvider;

  // Stores the module and nine providers without calling any of them, so creating the factory does
  // no work on the graph.
  public MainScreenModule_ProvideMainScreenComponentFactory(MainScreenModule module,
      Provider<List<? extends IntentHandleExtension<? extends IntentHandleExtension.ExtensionKey>>> intentHandleExtensionsProvider,
      Provider<MainScreenEnvironment> environmentProvider,
      Provider<MainScreenLegacyApi> legacyApiAdapterProvider,
      Provider<PermissionScopeObserver> permissionScopeObserverProvider,
      Provider<MainScreenController> mainScreenControllerProvider,
      Provider<SideMenuButtons> sideMenuButtonsProvider,
      Provider<NavxIntentHandleExtension> navxIntentHandleExtensionProvider,
      Provider<ContentDisplayEventReporter> contentDisplayEventReporterProvider,
      Provider<NavigationInteractor> navigationInteractorProvider) {
    this.module = module;
    this.intentHandleExtensionsProvider = intentHandleExtensionsProvider;
    this.environmentProvider = environmentProvider;
    this.legacyApiAdapterProvider = legacyApiAdapterProvider;
    this.permissionScopeObserverProvider = permissionScopeObserverProvider;
    this.mainScreenControllerProvider = mainScreenControllerProvider;
    this.sideMenuButtonsProvider = sideMenuButtonsProvider;
    this.navxIntentHandleExtensionProvider = navxIntentHandleExtensionProvider;
    this.contentDisplayEventReporterProvider = contentDisplayEventReporterProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
  }

  @Override
  public ConfigurableMainScreen get() {
    // Evaluation is left to right, so the list is resolved first and the navigation interactor
    // last; if the fifth provider (the controller) throws, the last four are never asked and the
    // module method is not called.
    return provideMainScreenComponent(module, intentHandleExtensionsProvider.get(), environmentProvider.get(), legacyApiAdapterProvider.get(), permissionScopeObserverProvider.get(), mainScreenControllerProvider.get(), sideMenuButtonsProvider.get(), navxIntentHandleExtensionProvider.get(), contentDisplayEventReporterProvider.get(), navigationInteractorProvider.get());
  }

  public static MainScreenModule_ProvideMainScreenComponentFactory create(MainScreenModule module,
      Provider<List<? extends IntentHandleExtension<? extends IntentHandleExtension.ExtensionKey>>> intentHandleExtensionsProvider,
      Provider<MainScreenEnvironment> environmentProvider,
      Provider<MainScreenLegacyApi> legacyApiAdapterProvider,
      Provider<PermissionScopeObserver> permissionScopeObserverProvider,
      Provider<MainScreenController> mainScreenControllerProvider,
      Provider<SideMenuButtons> sideMenuButtonsProvider,
      Provider<NavxIntentHandleExtension> navxIntentHandleExtensionProvider,
      Provider<ContentDisplayEventReporter> contentDisplayEventReporterProvider,
      Provider<NavigationInteractor> navigationInteractorProvider) {
    // Equivalent to calling the constructor, with the same ten arguments in the same order.
    return new MainScreenModule_ProvideMainScreenComponentFactory(module, intentHandleExtensionsProvider, environmentProvider, legacyApiAdapterProvider, permissionScopeObserverProvider, mainScreenControllerProvider, sideMenuButtonsProvider, navxIntentHandleExtensionProvider, contentDisplayEventReporterProvider, navigationInteractorProvider);
  }

  public static ConfigurableMainScreen provideMainScreenComponent(MainScreenModule instance,
      List<? extends IntentHandleExtension<? extends IntentHandleExtension.ExtensionKey>> intentHandleExtensions,
      MainScreenEnvironment environment, MainScreenLegacyApi legacyApiAdapter,
      PermissionScopeObserver permissionScopeObserver, MainScreenController mainScreenController,
      SideMenuButtons sideMenuButtons, NavxIntentHandleExtension navxIntentHandleExtension,
      ContentDisplayEventReporter contentDisplayEventReporter,
      NavigationInteractor navigationInteractor) {
    // Arguments reach the module in the same order as the parameters above, minus the module
    // instance; a null result becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenComponent(intentHandleExtensions, environment, legacyApiAdapter, permissionScopeObserver, mainScreenController, sideMenuButtons, navxIntentHandleExtension, contentDisplayEventReporter, navigationInteractor));
  }
}
