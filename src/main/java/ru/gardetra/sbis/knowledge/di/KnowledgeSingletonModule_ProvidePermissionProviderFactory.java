/*
 * Exposes a KnowledgePermissionProvider under the PermissionProvider type by passing it through
 * the module's providePermissionProvider method. The source is taken from the injected provider
 * each time get() runs.
 */
package ru.gardetra.sbis.knowledge.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.util.permission.KnowledgePermissionProvider;
import ru.gardetra.sbis.knowledge.util.permission.PermissionProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeSingletonModule_ProvidePermissionProviderFactory implements Factory<PermissionProvider> {
  private final KnowledgeSingletonModule module;

  /**
   * Holds the same KnowledgePermissionProvider type that the permission-manager factory returns,
   * and it is read lazily inside get().
   */
  private final Provider<KnowledgePermissionProvider> sourceProvider;

  public KnowledgeSingletonModule_ProvidePermissionProviderFactory(KnowledgeSingletonModule module,
      Provider<KnowledgePermissionProvider> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PermissionProvider get() {
    return providePermissionProvider(module, sourceProvider.get());
  }

  public static KnowledgeSingletonModule_ProvidePermissionProviderFactory create(
      KnowledgeSingletonModule module, Provider<KnowledgePermissionProvider> sourceProvider) {
    return new KnowledgeSingletonModule_ProvidePermissionProviderFactory(module, sourceProvider);
  }

  /**
   * Both get() and direct callers use this method. A null from the module method becomes a
   * NullPointerException rather than a null binding. Nothing is cached here, so each call goes
   * back to the module.
   */
  public static PermissionProvider providePermissionProvider(KnowledgeSingletonModule instance,
      KnowledgePermissionProvider source) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionProvider(source));
  }
}
