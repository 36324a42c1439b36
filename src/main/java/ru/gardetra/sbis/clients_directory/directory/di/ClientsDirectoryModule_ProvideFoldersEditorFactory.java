/*
 * Builds a FoldersEditor from a ClientFolderServiceRepository. Each get pulls a repository from
 * its provider and passes it to provideFoldersEditor on the held ClientsDirectoryModule. This
 * makes the editor the last link of a chain that runs from ClientService through the folder
 * repository, and a null editor is rejected.
 */
package ru.gardetra.sbis.clients_directory.directory.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.ClientFolderServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.folders.FoldersEditor;

@ScopeMetadata("ru.gardetra.sbis.clients_directory.directory.di.ClientsDirectoryScope")
@QualifierMetadata
@DaggerGenerated
public final class ClientsDirectoryModule_ProvideFoldersEditorFactory implements Factory<FoldersEditor> {
  private final ClientsDirectoryModule module;

  /**
   * Queried on every get, so each editor request also triggers a repository request on this
   * provider.
   */
  private final Provider<ClientFolderServiceRepository> repositoryProvider;

  public ClientsDirectoryModule_ProvideFoldersEditorFactory(ClientsDirectoryModule module,
      Provider<ClientFolderServiceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FoldersEditor get() {
    return provideFoldersEditor(module, repositoryProvider.get());
  }

  public static ClientsDirectoryModule_ProvideFoldersEditorFactory create(
      ClientsDirectoryModule module,
      Provider<ClientFolderServiceRepository> repositoryProvider) {
    return new ClientsDirectoryModule_ProvideFoldersEditorFactory(module, repositoryProvider);
  }

  public static FoldersEditor provideFoldersEditor(ClientsDirectoryModule instance,
      ClientFolderServiceRepository repository) {
    // Throws instead of returning if the module yields a null editor.
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersEditor(repository));
  }
}
