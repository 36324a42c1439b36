/*
 * Supplies a CommunicatorBaseListFolderViewSectionFactory by passing a
 * CommunicatorBaseListViewFoldersHolderHelper to the held ConversationFilesModule. The helper
 * comes from a Provider.
 * ConversationFilesModule_ProvideCommunicatorBaseListViewFoldersHolderHelperFactory produces
 * exactly that helper type, so it can be passed here as that Provider, chaining the two steps.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.base_folders.list_section.CommunicatorBaseListFolderViewSectionFactory;
import ru.gardetra.sbis.communicator.base_folders.list_section.CommunicatorBaseListViewFoldersHolderHelper;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationFilesModule_ProvideCommunicatorBaseListFolderViewSectionFactoryFactory implements Factory<CommunicatorBaseListFolderViewSectionFactory> {
  private final ConversationFilesModule module;

  // The helper is held as a Provider, so it is requested only when get runs, once for each call.
  private final Provider<CommunicatorBaseListViewFoldersHolderHelper> listViewFoldersHolderHelperProvider;

  public ConversationFilesModule_ProvideCommunicatorBaseListFolderViewSectionFactoryFactory(
      ConversationFilesModule module,
      Provider<CommunicatorBaseListViewFoldersHolderHelper> listViewFoldersHolderHelperProvider) {
    this.module = module;
    this.listViewFoldersHolderHelperProvider = listViewFoldersHolderHelperProvider;
  }

  @Override
  public CommunicatorBaseListFolderViewSectionFactory get() {
    // The helper is resolved first; if its Provider throws, the module method is never called.
    return provideCommunicatorBaseListFolderViewSectionFactory(module, listViewFoldersHolderHelperProvider.get());
  }

  public static ConversationFilesModule_ProvideCommunicatorBaseListFolderViewSectionFactoryFactory create(
      ConversationFilesModule module,
      Provider<CommunicatorBaseListViewFoldersHolderHelper> listViewFoldersHolderHelperProvider) {
    return new ConversationFilesModule_ProvideCommunicatorBaseListFolderViewSectionFactoryFactory(module, listViewFoldersHolderHelperProvider);
  }

  public static CommunicatorBaseListFolderViewSectionFactory provideCommunicatorBaseListFolderViewSectionFactory(
      ConversationFilesModule instance,
      CommunicatorBaseListViewFoldersHolderHelper listViewFoldersHolderHelper) {
    // This can also be called directly with an existing helper. A null result from the module
    // becomes a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicatorBaseListFolderViewSectionFactory(listViewFoldersHolderHelper));
  }
}
