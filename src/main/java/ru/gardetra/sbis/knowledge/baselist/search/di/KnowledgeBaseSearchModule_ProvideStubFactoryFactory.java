/*
 * Provides the search stub factory straight from the module, with no other inputs; get() and the
 * static provideStubFactory both end in the module's provideStubFactory. The component caches the
 * result so the view model and getStubFactory() share one instance.
 */
package ru.gardetra.sbis.knowledge.baselist.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.knowledge.util.crud3.stub.SearchStubFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.search.di.KnowledgeBaseSearchScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseSearchModule_ProvideStubFactoryFactory implements Factory<SearchStubFactory> {
  private final KnowledgeBaseSearchModule module;

  public KnowledgeBaseSearchModule_ProvideStubFactoryFactory(KnowledgeBaseSearchModule module) {
    this.module = module;
  }

  @Override
  public SearchStubFactory get() {
    // Without caching around it, each call would ask the module for a new stub factory, so
    // single-instance use depends on the component's DoubleCheck wrapper.
    return provideStubFactory(module);
  }

  public static KnowledgeBaseSearchModule_ProvideStubFactoryFactory create(
      KnowledgeBaseSearchModule module) {
    return new KnowledgeBaseSearchModule_ProvideStubFactoryFactory(module);
  }

  public static SearchStubFactory provideStubFactory(KnowledgeBaseSearchModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStubFactory());
  }
}
