/*
 * Builds a LinkAdditionController bound to a particular Fragment. The controller depends on the
 * screen, so this class does not implement Factory: its get takes the Fragment as an argument. The
 * view factory and LinkAdditionStoreFactory come from providers on each call.
 * LinkAdditionComponent_Injector_Impl is the caller that supplies the Fragment.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.store.LinkAdditionStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LinkAdditionController_Factory {
  private final Provider<LinkAdditionView.Factory> viewFactoryProvider;

  // In the component this provider is unscoped, so each controller gets its own
  // LinkAdditionStoreFactory.
  private final Provider<LinkAdditionStoreFactory> linkAdditionStoreFactoryProvider;

  public LinkAdditionController_Factory(Provider<LinkAdditionView.Factory> viewFactoryProvider,
      Provider<LinkAdditionStoreFactory> linkAdditionStoreFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.linkAdditionStoreFactoryProvider = linkAdditionStoreFactoryProvider;
  }

  public LinkAdditionController get(Fragment screen) {
    // Each call returns a new controller for the given screen, after resolving both providers at
    // that moment.
    return newInstance(screen, viewFactoryProvider.get(), linkAdditionStoreFactoryProvider.get());
  }

  public static LinkAdditionController_Factory create(
      Provider<LinkAdditionView.Factory> viewFactoryProvider,
      Provider<LinkAdditionStoreFactory> linkAdditionStoreFactoryProvider) {
    return new LinkAdditionController_Factory(viewFactoryProvider, linkAdditionStoreFactoryProvider);
  }

  public static LinkAdditionController newInstance(Fragment screen,
      LinkAdditionView.Factory viewFactory, LinkAdditionStoreFactory linkAdditionStoreFactory) {
    // Arguments go in constructor order: the screen, then the view factory, then the store
    // factory.
    return new LinkAdditionController(screen, viewFactory, linkAdditionStoreFactory);
  }
}
