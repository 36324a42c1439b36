/*
 * Supplies the KnowledgePermissionHandler binding of KnowledgeSingletonModule. get() pulls a
 * KnowledgePermissionProvider from the injected provider and hands it to the module's
 * providePermissionHandler method, and it fails if that method returns null.
 */
package ru.gardetra.sbis.knowledge.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgePermissionHandler;
import ru.gardetra.sbis.knowledge.util.permission.KnowledgePermissionProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeSingletonModule_ProvidePermissionHandlerFactory implements Factory<KnowledgePermissionHandler> {
  private final KnowledgeSingletonModule module;

  /**
   * This provider is asked on every get() call, not at construction, so the source is resolved
   * only when a handler is requested.
   */
  private final Provider<KnowledgePermissionProvider> sourceProvider;

  public KnowledgeSingletonModule_ProvidePermissionHandlerFactory(KnowledgeSingletonModule module,
      Provider<KnowledgePermissionProvider> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public KnowledgePermissionHandler get() {
    return providePermissionHandler(module, sourceProvider.get());
  }

  public static KnowledgeSingletonModule_ProvidePermissionHandlerFactory create(
      KnowledgeSingletonModule module, Provider<KnowledgePermissionProvider> sourceProvider) {
    return new KnowledgeSingletonModule_ProvidePermissionHandlerFactory(module, sourceProvider);
  }

  /**
   * Both get() and callers that already hold a source use this static entry. Preconditions turns a
   * null module result into a NullPointerException.
   */
  public static KnowledgePermissionHandler providePermissionHandler(
      KnowledgeSingletonModule instance, KnowledgePermissionProvider source) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionHandler(source));
  }
}
