/*
 * Builds the collection wrapper from two inputs: a DependencyProvider around the link collection
 * provider, and the filter holder. get resolves both providers in that order, then passes them to
 * the module. Nothing is cached between calls. A null from the module raises a
 * NullPointerException. The first input matches what the link collection provider factory in this
 * package supplies, and the second matches the filter holder factory's output.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListCollectionWrapper;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListFilterHolder;
import ru.gardetra.sbis.communicator.generated.LinkCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.links_screen.di.ConversationLinksListScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationLinksListModule_ProvideConversationLinksListCollectionWrapperFactory implements Factory<ConversationLinksListCollectionWrapper> {
  private final ConversationLinksListModule module;

  /**
   * Yields the DependencyProvider wrapper itself, so the module receives the wrapper rather than a
   * resolved LinkCollectionProvider.
   */
  private final Provider<DependencyProvider<LinkCollectionProvider>> linkCollectionProvider;

  private final Provider<ConversationLinksListFilterHolder> filterHolderProvider;

  public ConversationLinksListModule_ProvideConversationLinksListCollectionWrapperFactory(
      ConversationLinksListModule module,
      Provider<DependencyProvider<LinkCollectionProvider>> linkCollectionProvider,
      Provider<ConversationLinksListFilterHolder> filterHolderProvider) {
    this.module = module;
    this.linkCollectionProvider = linkCollectionProvider;
    this.filterHolderProvider = filterHolderProvider;
  }

  @Override
  public ConversationLinksListCollectionWrapper get() {
    // Java evaluates the arguments left to right: the link collection provider first, then the
    // filter holder. If either provider throws, the module is not reached.
    return provideConversationLinksListCollectionWrapper(module, linkCollectionProvider.get(), filterHolderProvider.get());
  }

  /**
   * Only stores the three references; nothing is resolved until get is called.
   */
  public static ConversationLinksListModule_ProvideConversationLinksListCollectionWrapperFactory create(
      ConversationLinksListModule module,
      Provider<DependencyProvider<LinkCollectionProvider>> linkCollectionProvider,
      Provider<ConversationLinksListFilterHolder> filterHolderProvider) {
    return new ConversationLinksListModule_ProvideConversationLinksListCollectionWrapperFactory(module, linkCollectionProvider, filterHolderProvider);
  }

  public static ConversationLinksListCollectionWrapper provideConversationLinksListCollectionWrapper(
      ConversationLinksListModule instance,
      DependencyProvider<LinkCollectionProvider> linkCollectionProvider,
      ConversationLinksListFilterHolder filterHolder) {
    // A null wrapper from the module fails here with a NullPointerException instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationLinksListCollectionWrapper(linkCollectionProvider, filterHolder));
  }
}
