/*
 * Builds the DocsFoldersProvider from a folder repository and a coroutine dispatcher. get()
 * resolves the repository first, then the dispatcher, and hands both to the module's
 * provideFoldersProvider; the static helper rejects a null result. The resulting type is the one
 * the registry-component factory in this package takes as its folders input.
 */
package ru.gardetra.sbis.my_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.my_documents.data.DocsFolderRepository;
import ru.gardetra.sbis.my_documents.data.DocsFoldersProvider;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsRegistryModule_ProvideFoldersProviderFactory implements Factory<DocsFoldersProvider> {
  private final MyDocsRegistryModule module;

  private final Provider<DocsFolderRepository> foldersRepositoryProvider;

  // Dispatcher passed to the module alongside the repository; which dispatcher it is depends on
  // the binding, not on this class.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MyDocsRegistryModule_ProvideFoldersProviderFactory(MyDocsRegistryModule module,
      Provider<DocsFolderRepository> foldersRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.foldersRepositoryProvider = foldersRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DocsFoldersProvider get() {
    // Repository then dispatcher, by Java's left-to-right argument evaluation; both are resolved
    // anew on each call.
    return provideFoldersProvider(module, foldersRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static MyDocsRegistryModule_ProvideFoldersProviderFactory create(
      MyDocsRegistryModule module, Provider<DocsFolderRepository> foldersRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MyDocsRegistryModule_ProvideFoldersProviderFactory(module, foldersRepositoryProvider, ioDispatcherProvider);
  }

  public static DocsFoldersProvider provideFoldersProvider(MyDocsRegistryModule instance,
      DocsFolderRepository foldersRepository, CoroutineDispatcher ioDispatcher) {
    // A null folders provider from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersProvider(foldersRepository, ioDispatcher));
  }
}
