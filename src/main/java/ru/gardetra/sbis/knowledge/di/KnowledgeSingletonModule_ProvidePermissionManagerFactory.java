/*
 * Supplies the KnowledgePermissionProvider that the module's providePermissionManager method
 * builds. There are no other dependencies, so get() only forwards to the module.
 */
package ru.gardetra.sbis.knowledge.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.knowledge.util.permission.KnowledgePermissionProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeSingletonModule_ProvidePermissionManagerFactory implements Factory<KnowledgePermissionProvider> {
  private final KnowledgeSingletonModule module;

  public KnowledgeSingletonModule_ProvidePermissionManagerFactory(
      KnowledgeSingletonModule module) {
    this.module = module;
  }

  /**
   * The factory keeps no instance of its own and runs the module method again on each call.
   * Sharing one provider across callers therefore depends on how the component wraps this factory.
   * A null result throws a NullPointerException.
   */
  @Override
  public KnowledgePermissionProvider get() {
    return providePermissionManager(module);
  }

  public static KnowledgeSingletonModule_ProvidePermissionManagerFactory create(
      KnowledgeSingletonModule module) {
    return new KnowledgeSingletonModule_ProvidePermissionManagerFactory(module);
  }

  public static KnowledgePermissionProvider providePermissionManager(
      KnowledgeSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionManager());
  }
}
