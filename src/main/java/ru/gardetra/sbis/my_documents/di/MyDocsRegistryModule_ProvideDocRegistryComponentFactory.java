/*
 * Supplies the document registry component for the my-documents screen. It resolves a fragment, a
 * collection storage provider, a stub manager and a folders provider from its Provider fields and
 * passes them to MyDocsRegistryModule.provideDocRegistryComponent. The get() path pulls each
 * dependency fresh, then delegates to the static helper, which calls the module and rejects a null
 * result. Nothing is cached here, so each get() builds a new component unless whoever holds this
 * factory keeps the instance.
 */
package ru.gardetra.sbis.my_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent;
import ru.gardetra.sbis.my_documents.MyDocumentsFragment;
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionFilter;
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionStubManager;
import ru.gardetra.sbis.my_documents.data.DocsFoldersProvider;
import ru.gardetra.sbis.mydoc.generated.MyDocsCollectionStorageProvider;
import ru.gardetra.sbis.mydoc.generated.MyDocsViewModel;

/**
 * The FragmentScope named here is metadata only; the class body keeps no instance between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsRegistryModule_ProvideDocRegistryComponentFactory implements Factory<DocRegistryComponent<MyDocumentsCollectionFilter, MyDocsViewModel, ?, ParcelableTuple1<UUID>>> {
  // Module whose provideDocRegistryComponent method does the actual construction; both get() and
  // the static helper route through it.
  private final MyDocsRegistryModule module;

  private final Provider<MyDocumentsFragment> fragmentProvider;

  private final Provider<MyDocsCollectionStorageProvider> storageProvider;

  private final Provider<MyDocumentsCollectionStubManager> stubManagerProvider;

  private final Provider<DocsFoldersProvider> foldersProvider;

  public MyDocsRegistryModule_ProvideDocRegistryComponentFactory(MyDocsRegistryModule module,
      Provider<MyDocumentsFragment> fragmentProvider,
      Provider<MyDocsCollectionStorageProvider> storageProvider,
      Provider<MyDocumentsCollectionStubManager> stubManagerProvider,
      Provider<DocsFoldersProvider> foldersProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storageProvider = storageProvider;
    this.stubManagerProvider = stubManagerProvider;
    this.foldersProvider = foldersProvider;
  }

  @Override
  public DocRegistryComponent<MyDocumentsCollectionFilter, MyDocsViewModel, ?, ParcelableTuple1<UUID>> get() {
    // Arguments are evaluated left to right, so the fragment is resolved before storage, stub
    // manager and folders provider; a provider that throws stops the chain before the module is
    // called.
    return provideDocRegistryComponent(module, fragmentProvider.get(), storageProvider.get(), stubManagerProvider.get(), foldersProvider.get());
  }

  public static MyDocsRegistryModule_ProvideDocRegistryComponentFactory create(
      MyDocsRegistryModule module, Provider<MyDocumentsFragment> fragmentProvider,
      Provider<MyDocsCollectionStorageProvider> storageProvider,
      Provider<MyDocumentsCollectionStubManager> stubManagerProvider,
      Provider<DocsFoldersProvider> foldersProvider) {
    return new MyDocsRegistryModule_ProvideDocRegistryComponentFactory(module, fragmentProvider, storageProvider, stubManagerProvider, foldersProvider);
  }

  // Callable with already resolved instances, bypassing the providers; the third type argument of
  // the returned component stays a wildcard, so callers cannot depend on it.
  public static DocRegistryComponent<MyDocumentsCollectionFilter, MyDocsViewModel, ?, ParcelableTuple1<UUID>> provideDocRegistryComponent(
      MyDocsRegistryModule instance, MyDocumentsFragment fragment,
      MyDocsCollectionStorageProvider storage, MyDocumentsCollectionStubManager stubManager,
      DocsFoldersProvider foldersProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing component fails here instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideDocRegistryComponent(fragment, storage, stubManager, foldersProvider));
  }
}
