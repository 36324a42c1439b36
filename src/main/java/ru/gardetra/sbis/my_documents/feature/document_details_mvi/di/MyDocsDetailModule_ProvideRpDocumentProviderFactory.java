/*
 * Turns the screen's MyDocsDetailRepository into an RpDocumentProvider through MyDocsDetailModule.
 * Construction only stores the module and a repository provider, and nothing is resolved until
 * get(). get() obtains the repository and routes it through the static provideRpDocumentProvider.
 * That static method can also be called directly with a module instance and a repository, without
 * going through the provider.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details_mvi.data.MyDocsDetailRepository;
import ru.gardetra.sbis.my_documents_utils.domain.RpDocumentProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDocsDetailModule_ProvideRpDocumentProviderFactory implements Factory<RpDocumentProvider> {
  private final MyDocsDetailModule module;

  private final Provider<MyDocsDetailRepository> repositoryProvider;

  public MyDocsDetailModule_ProvideRpDocumentProviderFactory(MyDocsDetailModule module,
      Provider<MyDocsDetailRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RpDocumentProvider get() {
    return provideRpDocumentProvider(module, repositoryProvider.get());
  }

  public static MyDocsDetailModule_ProvideRpDocumentProviderFactory create(
      MyDocsDetailModule module, Provider<MyDocsDetailRepository> repositoryProvider) {
    // Equivalent to calling the constructor with the same two arguments.
    return new MyDocsDetailModule_ProvideRpDocumentProviderFactory(module, repositoryProvider);
  }

  public static RpDocumentProvider provideRpDocumentProvider(MyDocsDetailModule instance,
      MyDocsDetailRepository repository) {
    // A null return from the module method ends in a NullPointerException here, rather than a null
    // RpDocumentProvider being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideRpDocumentProvider(repository));
  }
}
