/*
 * Supplies a BaseListFoldersViewModelFactory that the held ConversationFilesModule builds from a
 * ConversationFilesFolderProvider. The folder provider is taken from its Provider only when get
 * runs, so constructing this factory builds no dependency. The static method lets a caller that
 * already holds a folder provider skip the Provider step. Both paths reject a null result.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.base_folders.list_section.BaseListFoldersViewModelFactory;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.folders.ConversationFilesFolderProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationFilesModule_ProvideBaseListFoldersViewModelFactoryFactory implements Factory<BaseListFoldersViewModelFactory> {
  private final ConversationFilesModule module;

  private final Provider<ConversationFilesFolderProvider> foldersProvider;

  public ConversationFilesModule_ProvideBaseListFoldersViewModelFactoryFactory(
      ConversationFilesModule module, Provider<ConversationFilesFolderProvider> foldersProvider) {
    this.module = module;
    this.foldersProvider = foldersProvider;
  }

  @Override
  public BaseListFoldersViewModelFactory get() {
    // Each get resolves the folder provider again and calls the module again. Any reuse of
    // instances comes from the Provider passed in, not from this class.
    return provideBaseListFoldersViewModelFactory(module, foldersProvider.get());
  }

  public static ConversationFilesModule_ProvideBaseListFoldersViewModelFactoryFactory create(
      ConversationFilesModule module, Provider<ConversationFilesFolderProvider> foldersProvider) {
    return new ConversationFilesModule_ProvideBaseListFoldersViewModelFactoryFactory(module, foldersProvider);
  }

  public static BaseListFoldersViewModelFactory provideBaseListFoldersViewModelFactory(
      ConversationFilesModule instance, ConversationFilesFolderProvider foldersProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseListFoldersViewModelFactory(foldersProvider));
  }
}
