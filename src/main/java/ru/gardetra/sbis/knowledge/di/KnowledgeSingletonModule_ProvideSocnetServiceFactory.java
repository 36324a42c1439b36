/*
 * Hands out the DependencyProvider<SocnetService> returned by the module's provideSocnetService
 * method, which needs no input besides the module instance.
 */
package ru.gardetra.sbis.knowledge.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.socnet.generated.SocnetService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeSingletonModule_ProvideSocnetServiceFactory implements Factory<DependencyProvider<SocnetService>> {
  private final KnowledgeSingletonModule module;

  public KnowledgeSingletonModule_ProvideSocnetServiceFactory(KnowledgeSingletonModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so each call asks the module again for the service provider.
   */
  @Override
  public DependencyProvider<SocnetService> get() {
    return provideSocnetService(module);
  }

  public static KnowledgeSingletonModule_ProvideSocnetServiceFactory create(
      KnowledgeSingletonModule module) {
    return new KnowledgeSingletonModule_ProvideSocnetServiceFactory(module);
  }

  /**
   * Wraps the module call in Dagger's provides-null check, so a null DependencyProvider stops here
   * with a NullPointerException instead of reaching the consumer.
   */
  public static DependencyProvider<SocnetService> provideSocnetService(
      KnowledgeSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocnetService());
  }
}
