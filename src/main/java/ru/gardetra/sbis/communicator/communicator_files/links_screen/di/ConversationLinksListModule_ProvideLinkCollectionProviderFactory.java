/*
 * Provides the DependencyProvider wrapping the link collection provider, taking nothing but the
 * module. This is the value the collection wrapper factory in this package requests through its
 * first provider.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.LinkCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.links_screen.di.ConversationLinksListScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationLinksListModule_ProvideLinkCollectionProviderFactory implements Factory<DependencyProvider<LinkCollectionProvider>> {
  private final ConversationLinksListModule module;

  public ConversationLinksListModule_ProvideLinkCollectionProviderFactory(
      ConversationLinksListModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<LinkCollectionProvider> get() {
    // Calls the module anew on every get; no wrapper is kept here.
    return provideLinkCollectionProvider(module);
  }

  public static ConversationLinksListModule_ProvideLinkCollectionProviderFactory create(
      ConversationLinksListModule module) {
    return new ConversationLinksListModule_ProvideLinkCollectionProviderFactory(module);
  }

  public static DependencyProvider<LinkCollectionProvider> provideLinkCollectionProvider(
      ConversationLinksListModule instance) {
    // A null DependencyProvider from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkCollectionProvider());
  }
}
