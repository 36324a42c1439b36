/*
 * Produces the conversation files wrapper from a dependency provider of theme attachment
 * collections and the filter holder. get() resolves both providers at call time and hands them to
 * the module through the static provide method, which rejects a null result. The wrapper then
 * becomes an input of the list view model factory in this package.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.ConversationFilesFilterHolder;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.ConversationFilesWrapper;
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationFilesModule_ProvideCommunicatorFilesWrapperFactory implements Factory<ConversationFilesWrapper> {
  /**
   * Module that constructs the wrapper; it is shared by every get() on this factory.
   */
  private final ConversationFilesModule module;

  /**
   * The outer Provider is resolved, but the DependencyProvider it yields is passed on as is, so
   * the collection provider inside it is not fetched by this factory.
   */
  private final Provider<DependencyProvider<ThemeAttachmentCollectionProvider>> channelHierarchyCollectionProvider;

  private final Provider<ConversationFilesFilterHolder> filterHolderProvider;

  public ConversationFilesModule_ProvideCommunicatorFilesWrapperFactory(
      ConversationFilesModule module,
      Provider<DependencyProvider<ThemeAttachmentCollectionProvider>> channelHierarchyCollectionProvider,
      Provider<ConversationFilesFilterHolder> filterHolderProvider) {
    this.module = module;
    this.channelHierarchyCollectionProvider = channelHierarchyCollectionProvider;
    this.filterHolderProvider = filterHolderProvider;
  }

  @Override
  public ConversationFilesWrapper get() {
    // The collection provider is resolved before the filter holder, following the argument order.
    return provideCommunicatorFilesWrapper(module, channelHierarchyCollectionProvider.get(), filterHolderProvider.get());
  }

  public static ConversationFilesModule_ProvideCommunicatorFilesWrapperFactory create(
      ConversationFilesModule module,
      Provider<DependencyProvider<ThemeAttachmentCollectionProvider>> channelHierarchyCollectionProvider,
      Provider<ConversationFilesFilterHolder> filterHolderProvider) {
    return new ConversationFilesModule_ProvideCommunicatorFilesWrapperFactory(module, channelHierarchyCollectionProvider, filterHolderProvider);
  }

  public static ConversationFilesWrapper provideCommunicatorFilesWrapper(
      ConversationFilesModule module,
      DependencyProvider<ThemeAttachmentCollectionProvider> channelHierarchyCollectionProvider,
      ConversationFilesFilterHolder filterHolder) {
    // A null from module.provideCommunicatorFilesWrapper becomes an exception here rather than
    // reaching the list view model.
    return Preconditions.checkNotNullFromProvides(module.provideCommunicatorFilesWrapper(channelHierarchyCollectionProvider, filterHolder));
  }
}
