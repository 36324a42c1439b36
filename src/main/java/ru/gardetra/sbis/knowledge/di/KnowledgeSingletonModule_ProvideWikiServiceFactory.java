/*
 * Hands out the DependencyProvider<WikiService> from the module's provideWikiService method, and
 * it needs only the module instance.
 */
package ru.gardetra.sbis.knowledge.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wiki.generated.WikiService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeSingletonModule_ProvideWikiServiceFactory implements Factory<DependencyProvider<WikiService>> {
  private final KnowledgeSingletonModule module;

  public KnowledgeSingletonModule_ProvideWikiServiceFactory(KnowledgeSingletonModule module) {
    this.module = module;
  }

  /**
   * Each call runs the module method afresh. Single-instance behaviour under the PerApp scope has
   * to come from the component holding this factory.
   */
  @Override
  public DependencyProvider<WikiService> get() {
    return provideWikiService(module);
  }

  public static KnowledgeSingletonModule_ProvideWikiServiceFactory create(
      KnowledgeSingletonModule module) {
    return new KnowledgeSingletonModule_ProvideWikiServiceFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null, so consumers never receive a null
   * wiki service provider.
   */
  public static DependencyProvider<WikiService> provideWikiService(
      KnowledgeSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWikiService());
  }
}
