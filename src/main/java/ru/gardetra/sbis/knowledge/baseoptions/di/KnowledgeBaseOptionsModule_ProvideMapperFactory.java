/*
 * Dagger factory that builds the options mapper from the themed context, by passing the context to
 * the module's provideMapper. It keeps no state beyond the module and one provider.
 */
package ru.gardetra.sbis.knowledge.baseoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baseoptions.di.KnowledgeBaseOptionsScope")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeBaseOptionsModule_ProvideMapperFactory implements Factory<KnowledgeBaseOptionsMapper> {
  private final KnowledgeBaseOptionsModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public KnowledgeBaseOptionsModule_ProvideMapperFactory(KnowledgeBaseOptionsModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KnowledgeBaseOptionsMapper get() {
    // The context is resolved on every get; in the options component it comes from a fixed
    // instance, so every call sees the same context.
    return provideMapper(module, contextProvider.get());
  }

  public static KnowledgeBaseOptionsModule_ProvideMapperFactory create(
      KnowledgeBaseOptionsModule module, Provider<SbisThemedContext> contextProvider) {
    // Only stores its arguments; nothing is resolved until get is called.
    return new KnowledgeBaseOptionsModule_ProvideMapperFactory(module, contextProvider);
  }

  public static KnowledgeBaseOptionsMapper provideMapper(KnowledgeBaseOptionsModule instance,
      SbisThemedContext context) {
    // A null mapper from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context));
  }
}
