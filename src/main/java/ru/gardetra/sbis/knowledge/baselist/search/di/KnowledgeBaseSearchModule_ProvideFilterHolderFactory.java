/*
 * Turns the module's provideFilterHolder method into a Provider: get() reads the current filter
 * from its provider and passes it with the module to the static provideFilterHolder. The class
 * itself caches nothing, so the component wraps it in DoubleCheck to build a single holder.
 */
package ru.gardetra.sbis.knowledge.baselist.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.baselist.search.data.filter.KnowledgeBaseSearchFilter;
import ru.gardetra.sbis.knowledge.baselist.search.data.filter.KnowledgeBaseSearchFilterHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.search.di.KnowledgeBaseSearchScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseSearchModule_ProvideFilterHolderFactory implements Factory<KnowledgeBaseSearchFilterHolder> {
  private final KnowledgeBaseSearchModule module;

  private final Provider<KnowledgeBaseSearchFilter> filterProvider;

  public KnowledgeBaseSearchModule_ProvideFilterHolderFactory(KnowledgeBaseSearchModule module,
      Provider<KnowledgeBaseSearchFilter> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public KnowledgeBaseSearchFilterHolder get() {
    // Reads the filter on every call; with the component's InstanceFactory this is always the
    // initial filter passed to create().
    return provideFilterHolder(module, filterProvider.get());
  }

  public static KnowledgeBaseSearchModule_ProvideFilterHolderFactory create(
      KnowledgeBaseSearchModule module, Provider<KnowledgeBaseSearchFilter> filterProvider) {
    return new KnowledgeBaseSearchModule_ProvideFilterHolderFactory(module, filterProvider);
  }

  public static KnowledgeBaseSearchFilterHolder provideFilterHolder(
      KnowledgeBaseSearchModule instance, KnowledgeBaseSearchFilter filter) {
    // Rejects a null return from the module with a NullPointerException instead of handing null to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterHolder(filter));
  }
}
