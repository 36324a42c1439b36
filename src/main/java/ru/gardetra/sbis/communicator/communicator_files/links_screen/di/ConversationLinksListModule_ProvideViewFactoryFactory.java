/*
 * Builds the view factory from the list component factory. That factory comes from the component
 * factory provider in this package, so resolving one view factory here can pull in the owner,
 * wrapper and mapper chain behind it. The resulting view factory is the type the injector's inject
 * method accepts alongside the host fragment.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListComponentFactory;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListView;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.links_screen.di.ConversationLinksListScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationLinksListModule_ProvideViewFactoryFactory implements Factory<ConversationLinksListView.Factory> {
  private final ConversationLinksListModule module;

  /**
   * The sole dependency; resolving it may trigger the whole component factory chain on each call.
   */
  private final Provider<ConversationLinksListComponentFactory> listComponentFactoryProvider;

  public ConversationLinksListModule_ProvideViewFactoryFactory(ConversationLinksListModule module,
      Provider<ConversationLinksListComponentFactory> listComponentFactoryProvider) {
    this.module = module;
    this.listComponentFactoryProvider = listComponentFactoryProvider;
  }

  @Override
  public ConversationLinksListView.Factory get() {
    // Resolves the component factory first. If that chain throws, the module is never called.
    return provideViewFactory(module, listComponentFactoryProvider.get());
  }

  public static ConversationLinksListModule_ProvideViewFactoryFactory create(
      ConversationLinksListModule module,
      Provider<ConversationLinksListComponentFactory> listComponentFactoryProvider) {
    return new ConversationLinksListModule_ProvideViewFactoryFactory(module, listComponentFactoryProvider);
  }

  public static ConversationLinksListView.Factory provideViewFactory(ConversationLinksListModule instance,
      ConversationLinksListComponentFactory listComponentFactory) {
    // A null view factory from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory(listComponentFactory));
  }
}
