/*
 * Supplies a CommunicationFeatureChecker on demand by calling the module's provide method with a
 * CommunicatorSbisConversationDependency fetched from its provider. get() delegates to the static
 * helper, which can also be called directly with a module and a dependency. The result may be null
 * and is returned without any null check.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker;
import ru.gardetra.sbis.communicator.sbis_conversation.contract.CommunicatorSbisConversationDependency;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class CommunicatorSbisConversationSingletonModule_ProvideCommunicationFeatureChecker$communicator_sbis_conversation_releaseFactory implements Factory<CommunicationFeatureChecker> {
  private final CommunicatorSbisConversationSingletonModule module;

  private final Provider<CommunicatorSbisConversationDependency> dependencyProvider;

  public CommunicatorSbisConversationSingletonModule_ProvideCommunicationFeatureChecker$communicator_sbis_conversation_releaseFactory(
      CommunicatorSbisConversationSingletonModule module,
      Provider<CommunicatorSbisConversationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @Nullable
  public CommunicationFeatureChecker get() {
    // The dependency is requested from its provider on every get(). Nothing is cached here, so
    // repeated calls invoke the module method again.
    return provideCommunicationFeatureChecker$communicator_sbis_conversation_release(module, dependencyProvider.get());
  }

  public static CommunicatorSbisConversationSingletonModule_ProvideCommunicationFeatureChecker$communicator_sbis_conversation_releaseFactory create(
      CommunicatorSbisConversationSingletonModule module,
      Provider<CommunicatorSbisConversationDependency> dependencyProvider) {
    return new CommunicatorSbisConversationSingletonModule_ProvideCommunicationFeatureChecker$communicator_sbis_conversation_releaseFactory(module, dependencyProvider);
  }

  /**
   * Unlike the other provide helpers in this package, the result is not passed through
   * Preconditions.checkNotNullFromProvides, so a null from the module reaches the caller as null.
   */
  @Nullable
  public static CommunicationFeatureChecker provideCommunicationFeatureChecker$communicator_sbis_conversation_release(
      CommunicatorSbisConversationSingletonModule instance,
      CommunicatorSbisConversationDependency dependency) {
    return instance.provideCommunicationFeatureChecker$communicator_sbis_conversation_release(dependency);
  }
}
