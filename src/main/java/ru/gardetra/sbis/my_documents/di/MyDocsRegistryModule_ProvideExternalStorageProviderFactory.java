/*
 * Builds the ExternalStorageProvider for the my-documents screen from the feature's
 * MyDocumentsDependency. get() resolves the dependency, then the static helper passes it to the
 * module and checks the result for null.
 */
package ru.gardetra.sbis.my_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsRegistryModule_ProvideExternalStorageProviderFactory implements Factory<ExternalStorageProvider> {
  private final MyDocsRegistryModule module;

  // Read only inside get(), so constructing the factory does not touch the dependency.
  private final Provider<MyDocumentsDependency> dependencyProvider;

  public MyDocsRegistryModule_ProvideExternalStorageProviderFactory(MyDocsRegistryModule module,
      Provider<MyDocumentsDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ExternalStorageProvider get() {
    return provideExternalStorageProvider(module, dependencyProvider.get());
  }

  // Static twin of the constructor; it adds no checks.
  public static MyDocsRegistryModule_ProvideExternalStorageProviderFactory create(
      MyDocsRegistryModule module, Provider<MyDocumentsDependency> dependencyProvider) {
    return new MyDocsRegistryModule_ProvideExternalStorageProviderFactory(module, dependencyProvider);
  }

  public static ExternalStorageProvider provideExternalStorageProvider(MyDocsRegistryModule instance,
      MyDocumentsDependency dependency) {
    // Throws NullPointerException when the module's provideExternalStorageProvider returns null;
    // the dependency argument is passed through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalStorageProvider(dependency));
  }
}
