/*
 * Builds the SideMenuSlideListenerProvider from a SelectionController through
 * MainScreenModule.provideSideMenuSlideListenerProvider. Each get() resolves the controller
 * provider once, invokes the module and rejects a null result with a NullPointerException, so this
 * binding is never null.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.presentation.contract.SelectionController;
import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuSlideListenerProvider;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenModule_ProvideSideMenuSlideListenerProviderFactory implements Factory<SideMenuSlideListenerProvider> {
  private final MainScreenModule module;

  // Called once per get(). The factory stores no result, so any sharing of controllers comes from
  // this provider.
  private final Provider<SelectionController> selectionControllerProvider;

  public MainScreenModule_ProvideSideMenuSlideListenerProviderFactory(MainScreenModule module,
      Provider<SelectionController> selectionControllerProvider) {
    this.module = module;
    this.selectionControllerProvider = selectionControllerProvider;
  }

  @Override
  public SideMenuSlideListenerProvider get() {
    // The controller must be resolvable before any slide listener provider exists, because it is
    // fetched before the module call.
    return provideSideMenuSlideListenerProvider(module, selectionControllerProvider.get());
  }

  public static MainScreenModule_ProvideSideMenuSlideListenerProviderFactory create(
      MainScreenModule module,
      Provider<SelectionController> selectionControllerProvider) {
    return new MainScreenModule_ProvideSideMenuSlideListenerProviderFactory(module, selectionControllerProvider);
  }

  public static SideMenuSlideListenerProvider provideSideMenuSlideListenerProvider(
      MainScreenModule instance, SelectionController selectionController) {
    // checkNotNullFromProvides throws on null, so a module returning null fails at injection time
    // rather than when a slide event arrives.
    return Preconditions.checkNotNullFromProvides(instance.provideSideMenuSlideListenerProvider(selectionController));
  }
}
