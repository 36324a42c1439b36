/*
 * Supplies the BackPressController from the host, the content container, the side menu controller,
 * the selection controller and the main screen, each taken from its provider and passed to
 * MainScreenModule.provideBackPressController. Here the ConfigurableMainScreen is fetched eagerly
 * with a plain get() and is not wrapped in a Lazy as it is elsewhere in this package. It must
 * therefore be obtainable at the moment the controller is built. This class checks the result for
 * null and does not cache it.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.presentation.contract.SelectionController;
import ru.gardetra.sbis.main_screen.widget.ui.contract.BackPressController;
import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuController;
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen;
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainScreenModule_ProvideBackPressControllerFactory implements Factory<BackPressController> {
  private final MainScreenModule module;

  private final Provider<MainScreenHost> hostProvider;

  private final Provider<ContentContainer> contentContainerProvider;

  private final Provider<SideMenuController> sideMenuControllerProvider;

  private final Provider<SelectionController> selectionControllerProvider;

  // This provider is resolved with get() on every call of get() below, not deferred.
  private final Provider<ConfigurableMainScreen> mainScreenComponentProvider;

  // The constructor only stores the five providers. None is called until get(), so building the
  // factory does not touch the graph.
  public MainScreenModule_ProvideBackPressControllerFactory(MainScreenModule module,
      Provider<MainScreenHost> hostProvider,
      Provider<ContentContainer> contentContainerProvider,
      Provider<SideMenuController> sideMenuControllerProvider,
      Provider<SelectionController> selectionControllerProvider,
      Provider<ConfigurableMainScreen> mainScreenComponentProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.contentContainerProvider = contentContainerProvider;
    this.sideMenuControllerProvider = sideMenuControllerProvider;
    this.selectionControllerProvider = selectionControllerProvider;
    this.mainScreenComponentProvider = mainScreenComponentProvider;
  }

  @Override
  public BackPressController get() {
    // The five providers are invoked left to right, each once per call. If any of them throws, the
    // module method never runs.
    return provideBackPressController(module, hostProvider.get(), contentContainerProvider.get(), sideMenuControllerProvider.get(), selectionControllerProvider.get(), mainScreenComponentProvider.get());
  }

  // Creates a factory equivalent to one built with the public constructor.
  public static MainScreenModule_ProvideBackPressControllerFactory create(MainScreenModule module,
      Provider<MainScreenHost> hostProvider,
      Provider<ContentContainer> contentContainerProvider,
      Provider<SideMenuController> sideMenuControllerProvider,
      Provider<SelectionController> selectionControllerProvider,
      Provider<ConfigurableMainScreen> mainScreenComponentProvider) {
    return new MainScreenModule_ProvideBackPressControllerFactory(module, hostProvider, contentContainerProvider, sideMenuControllerProvider, selectionControllerProvider, mainScreenComponentProvider);
  }

  public static BackPressController provideBackPressController(MainScreenModule instance,
      MainScreenHost host, ContentContainer contentContainer,
      SideMenuController sideMenuController, SelectionController selectionController,
      ConfigurableMainScreen mainScreenComponent) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this method never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideBackPressController(host, contentContainer, sideMenuController, selectionController, mainScreenComponent));
  }
}
