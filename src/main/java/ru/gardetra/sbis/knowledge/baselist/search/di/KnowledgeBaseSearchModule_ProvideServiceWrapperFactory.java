/*
 * Wraps the module's provideServiceWrapper as a Provider of a Lazy search service wrapper. get()
 * fetches the filter holder and passes it with the module to the static provideServiceWrapper. The
 * component supplies the cached filter holder and caches this result too, so the view model and
 * this wrapper work on the same filter state.
 */
package ru.gardetra.sbis.knowledge.baselist.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.baselist.search.data.KnowledgeBaseSearchServiceWrapper;
import ru.gardetra.sbis.knowledge.baselist.search.data.filter.KnowledgeBaseSearchFilterHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.search.di.KnowledgeBaseSearchScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseSearchModule_ProvideServiceWrapperFactory implements Factory<Lazy<? extends KnowledgeBaseSearchServiceWrapper>> {
  private final KnowledgeBaseSearchModule module;

  private final Provider<KnowledgeBaseSearchFilterHolder> filterHolderProvider;

  public KnowledgeBaseSearchModule_ProvideServiceWrapperFactory(KnowledgeBaseSearchModule module,
      Provider<KnowledgeBaseSearchFilterHolder> filterHolderProvider) {
    this.module = module;
    this.filterHolderProvider = filterHolderProvider;
  }

  @Override
  public Lazy<? extends KnowledgeBaseSearchServiceWrapper> get() {
    // Calling the filter holder provider here can build the holder first, if nothing has requested
    // it yet.
    return provideServiceWrapper(module, filterHolderProvider.get());
  }

  public static KnowledgeBaseSearchModule_ProvideServiceWrapperFactory create(
      KnowledgeBaseSearchModule module,
      Provider<KnowledgeBaseSearchFilterHolder> filterHolderProvider) {
    return new KnowledgeBaseSearchModule_ProvideServiceWrapperFactory(module, filterHolderProvider);
  }

  public static Lazy<? extends KnowledgeBaseSearchServiceWrapper> provideServiceWrapper(
      KnowledgeBaseSearchModule instance, KnowledgeBaseSearchFilterHolder filterHolder) {
    // Only the Lazy holder is checked for null; the wrapper itself is built when the Lazy is read.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWrapper(filterHolder));
  }
}
