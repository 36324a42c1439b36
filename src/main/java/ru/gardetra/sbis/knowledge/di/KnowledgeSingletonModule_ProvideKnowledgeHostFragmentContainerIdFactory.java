/*
 * Creates SocnetFragmentContainerIdProvider objects from the module's
 * provideKnowledgeHostFragmentContainerId, with no inputs. Each get call invokes the module method
 * again, and a null result is rejected. The component wraps this factory with DoubleCheck so that
 * one instance is reused.
 */
package ru.gardetra.sbis.knowledge.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeSingletonModule_ProvideKnowledgeHostFragmentContainerIdFactory implements Factory<SocnetFragmentContainerIdProvider> {
  private final KnowledgeSingletonModule module;

  public KnowledgeSingletonModule_ProvideKnowledgeHostFragmentContainerIdFactory(
      KnowledgeSingletonModule module) {
    this.module = module;
  }

  @Override
  public SocnetFragmentContainerIdProvider get() {
    // Unwrapped, repeated calls repeat the module call.
    return provideKnowledgeHostFragmentContainerId(module);
  }

  public static KnowledgeSingletonModule_ProvideKnowledgeHostFragmentContainerIdFactory create(
      KnowledgeSingletonModule module) {
    return new KnowledgeSingletonModule_ProvideKnowledgeHostFragmentContainerIdFactory(module);
  }

  public static SocnetFragmentContainerIdProvider provideKnowledgeHostFragmentContainerId(
      KnowledgeSingletonModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideKnowledgeHostFragmentContainerId());
  }
}
