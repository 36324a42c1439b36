/*
 * Supplies ClientsDirectoryStoreFactory instances from two providers. get pulls a StoreFactory and
 * a FoldersEditor and passes them to newInstance, which calls the constructor directly. create is
 * the static entry the component uses to build this factory from its provider fields.
 */
package ru.gardetra.sbis.clients_directory.directory.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.folders.FoldersEditor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientsDirectoryStoreFactory_Factory implements Factory<ClientsDirectoryStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<FoldersEditor> foldersEditorProvider;

  public ClientsDirectoryStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<FoldersEditor> foldersEditorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.foldersEditorProvider = foldersEditorProvider;
  }

  @Override
  public ClientsDirectoryStoreFactory get() {
    // Each call builds a new store factory; its inputs are shared only when the supplied providers
    // cache them, as the component's DoubleCheck wrappers do.
    return newInstance(storeFactoryProvider.get(), foldersEditorProvider.get());
  }

  public static ClientsDirectoryStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<FoldersEditor> foldersEditorProvider) {
    return new ClientsDirectoryStoreFactory_Factory(storeFactoryProvider, foldersEditorProvider);
  }

  public static ClientsDirectoryStoreFactory newInstance(StoreFactory storeFactory,
      FoldersEditor foldersEditor) {
    return new ClientsDirectoryStoreFactory(storeFactory, foldersEditor);
  }
}
