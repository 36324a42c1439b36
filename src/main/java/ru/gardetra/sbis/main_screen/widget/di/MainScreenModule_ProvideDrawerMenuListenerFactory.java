/*
 * Creates the DrawerMenuListener from the ContentContainer and the SideMenuSlideListenerProvider.
 * Both are resolved through their providers on every get() and passed to
 * MainScreenModule.provideDrawerMenuListener. The module's result is checked, so a null ends in a
 * NullPointerException instead of reaching the graph.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuSlideListenerProvider;
import ru.gardetra.sbis.main_screen.widget.view.DrawerMenuListener;
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainScreenModule_ProvideDrawerMenuListenerFactory implements Factory<DrawerMenuListener> {
  private final MainScreenModule module;

  private final Provider<ContentContainer> contentContainerProvider;

  // The field name ends in Provider, but it holds a javax Provider of a
  // SideMenuSlideListenerProvider. get() passes the resolved object to the module, not this
  // wrapper.
  private final Provider<SideMenuSlideListenerProvider> sideMenuSlideListenerProvider;

  public MainScreenModule_ProvideDrawerMenuListenerFactory(MainScreenModule module,
      Provider<ContentContainer> contentContainerProvider,
      Provider<SideMenuSlideListenerProvider> sideMenuSlideListenerProvider) {
    this.module = module;
    this.contentContainerProvider = contentContainerProvider;
    this.sideMenuSlideListenerProvider = sideMenuSlideListenerProvider;
  }

  @Override
  public DrawerMenuListener get() {
    // The content container is resolved before the slide listener provider, matching the parameter
    // order of the module method.
    return provideDrawerMenuListener(module, contentContainerProvider.get(), sideMenuSlideListenerProvider.get());
  }

  public static MainScreenModule_ProvideDrawerMenuListenerFactory create(MainScreenModule module,
      Provider<ContentContainer> contentContainerProvider,
      Provider<SideMenuSlideListenerProvider> sideMenuSlideListenerProvider) {
    return new MainScreenModule_ProvideDrawerMenuListenerFactory(module, contentContainerProvider, sideMenuSlideListenerProvider);
  }

  // This method takes already resolved values and returns the checked module result, so it can run
  // without a factory instance.
  public static DrawerMenuListener provideDrawerMenuListener(MainScreenModule instance,
      ContentContainer contentContainer, SideMenuSlideListenerProvider sideMenuSlideListenerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDrawerMenuListener(contentContainer, sideMenuSlideListenerProvider));
  }
}
