/*
 * Builds the MyDocsListMapper from a ResourceProvider and the feature's MyDocumentsDependency.
 * get() resolves resources before the dependency, passes both to the module's provideMapper, and
 * the static helper fails on a null mapper.
 */
package ru.gardetra.sbis.my_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.my_documents.collection.mapper.MyDocsListMapper;
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsRegistryModule_ProvideMapperFactory implements Factory<MyDocsListMapper> {
  private final MyDocsRegistryModule module;

  // Named resourceProvider but holds a Provider of ResourceProvider, so get() on it yields the
  // ResourceProvider itself.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MyDocumentsDependency> dependencyProvider;

  public MyDocsRegistryModule_ProvideMapperFactory(MyDocsRegistryModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<MyDocumentsDependency> dependencyProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MyDocsListMapper get() {
    // Each call resolves both inputs and asks the module for a mapper again; no instance is kept.
    return provideMapper(module, resourceProvider.get(), dependencyProvider.get());
  }

  public static MyDocsRegistryModule_ProvideMapperFactory create(MyDocsRegistryModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<MyDocumentsDependency> dependencyProvider) {
    return new MyDocsRegistryModule_ProvideMapperFactory(module, resourceProvider, dependencyProvider);
  }

  public static MyDocsListMapper provideMapper(MyDocsRegistryModule instance,
      ResourceProvider resourceProvider, MyDocumentsDependency dependency) {
    // NullPointerException if provideMapper returns null; callers using this static form must
    // supply resolved instances, not providers.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(resourceProvider, dependency));
  }
}
