/*
 * Supplies a KnowledgeHostStateMapper by calling KnowledgeHostModule.provideMapper, which needs no
 * other dependencies. Every get() reaches the module again, because the class keeps no built
 * instance, and a null result is refused before it can be returned.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostStateMapper;

/**
 * Records KnowledgeHostScope as the scope of this binding, but caching is not done here: get()
 * always delegates straight to the module.
 */
@ScopeMetadata("ru.gardetra.sbis.knowledge.knowledgehost.di.KnowledgeHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeHostModule_ProvideMapperFactory implements Factory<KnowledgeHostStateMapper> {
  private final KnowledgeHostModule module;

  public KnowledgeHostModule_ProvideMapperFactory(KnowledgeHostModule module) {
    this.module = module;
  }

  @Override
  public KnowledgeHostStateMapper get() {
    return provideMapper(module);
  }

  public static KnowledgeHostModule_ProvideMapperFactory create(KnowledgeHostModule module) {
    return new KnowledgeHostModule_ProvideMapperFactory(module);
  }

  public static KnowledgeHostStateMapper provideMapper(KnowledgeHostModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }
}
