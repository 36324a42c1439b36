/*
 * Supplies a CommunicatorBaseListViewFoldersHolderHelper by calling the matching method on the
 * held ConversationFilesModule with a FoldersViewHolderHelper. The FoldersViewHolderHelper is
 * fetched from its Provider on each get, just before the module call, and the return value is
 * checked for null. The output type is the input that the folder view-section factory takes, so
 * the two form consecutive steps when wired together.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.base_folders.list_section.CommunicatorBaseListViewFoldersHolderHelper;
import ru.gardetra.sbis.communicator.base_folders.list_section.FoldersViewHolderHelper;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationFilesModule_ProvideCommunicatorBaseListViewFoldersHolderHelperFactory implements Factory<CommunicatorBaseListViewFoldersHolderHelper> {
  private final ConversationFilesModule module;

  private final Provider<FoldersViewHolderHelper> foldersViewHolderHelperProvider;

  public ConversationFilesModule_ProvideCommunicatorBaseListViewFoldersHolderHelperFactory(
      ConversationFilesModule module,
      Provider<FoldersViewHolderHelper> foldersViewHolderHelperProvider) {
    this.module = module;
    this.foldersViewHolderHelperProvider = foldersViewHolderHelperProvider;
  }

  @Override
  public CommunicatorBaseListViewFoldersHolderHelper get() {
    // Nothing is cached here: two get calls fetch the dependency twice and call the module twice.
    return provideCommunicatorBaseListViewFoldersHolderHelper(module, foldersViewHolderHelperProvider.get());
  }

  public static ConversationFilesModule_ProvideCommunicatorBaseListViewFoldersHolderHelperFactory create(
      ConversationFilesModule module,
      Provider<FoldersViewHolderHelper> foldersViewHolderHelperProvider) {
    return new ConversationFilesModule_ProvideCommunicatorBaseListViewFoldersHolderHelperFactory(module, foldersViewHolderHelperProvider);
  }

  public static CommunicatorBaseListViewFoldersHolderHelper provideCommunicatorBaseListViewFoldersHolderHelper(
      ConversationFilesModule instance, FoldersViewHolderHelper foldersViewHolderHelper) {
    // checkNotNullFromProvides throws a NullPointerException on a null helper, so this method
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicatorBaseListViewFoldersHolderHelper(foldersViewHolderHelper));
  }
}
