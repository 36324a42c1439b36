/*
 * Produces the list component factory from a ViewModelStoreOwner, the collection wrapper and the
 * list mapper. On every call, get resolves all three providers in that order and forwards them to
 * the module. Each call may therefore yield a new component factory unless the providers or the
 * module reuse instances. The result is the sole dependency of the view factory provider in this
 * package, so a failure here also blocks building the view factory.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListCollectionWrapper;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.mappers.ConversationLinksListMapper;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListComponentFactory;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.links_screen.di.ConversationLinksListScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationLinksListModule_ProvideConversationLinksListComponentFactoryFactory implements Factory<ConversationLinksListComponentFactory> {
  private final ConversationLinksListModule module;

  /**
   * Passed through untouched. Whichever owner the graph binds is the one the module receives.
   */
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  private final Provider<ConversationLinksListCollectionWrapper> wrapperProvider;

  private final Provider<ConversationLinksListMapper> mapperProvider;

  public ConversationLinksListModule_ProvideConversationLinksListComponentFactoryFactory(
      ConversationLinksListModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<ConversationLinksListCollectionWrapper> wrapperProvider,
      Provider<ConversationLinksListMapper> mapperProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.wrapperProvider = wrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ConversationLinksListComponentFactory get() {
    // Resolution order is owner, wrapper, then mapper. If the mapper provider throws, the owner
    // and wrapper have already been resolved, and the module is skipped.
    return provideConversationLinksListComponentFactory(module, viewModelStoreOwnerProvider.get(), wrapperProvider.get(), mapperProvider.get());
  }

  public static ConversationLinksListModule_ProvideConversationLinksListComponentFactoryFactory create(
      ConversationLinksListModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<ConversationLinksListCollectionWrapper> wrapperProvider,
      Provider<ConversationLinksListMapper> mapperProvider) {
    // Only stores references; nothing is resolved at creation time.
    return new ConversationLinksListModule_ProvideConversationLinksListComponentFactoryFactory(module, viewModelStoreOwnerProvider, wrapperProvider, mapperProvider);
  }

  public static ConversationLinksListComponentFactory provideConversationLinksListComponentFactory(
      ConversationLinksListModule instance, ViewModelStoreOwner viewModelStoreOwner,
      ConversationLinksListCollectionWrapper wrapper, ConversationLinksListMapper mapper) {
    // A null component factory from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationLinksListComponentFactory(viewModelStoreOwner, wrapper, mapper));
  }
}
