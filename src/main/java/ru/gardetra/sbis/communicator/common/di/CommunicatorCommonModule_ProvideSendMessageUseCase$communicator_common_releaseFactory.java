/*
 * Supplies a SendMessageUseCase that the module builds from a CommunicatorCommonDependency. The
 * dependency is held as a provider and resolved only inside get(), once per call. It is then
 * passed, with the module, to the static method, which makes the module call and the null check. A
 * caller that already holds a dependency can call the static method directly and skip the provider
 * lookup.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.common.contract.CommunicatorCommonDependency;
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageUseCase;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideSendMessageUseCase$communicator_common_releaseFactory implements Factory<SendMessageUseCase> {
  private final CommunicatorCommonModule module;

  // Kept as a provider so the dependency is looked up when get() runs, not when the factory is
  // built.
  private final Provider<CommunicatorCommonDependency> dependencyProvider;

  public CommunicatorCommonModule_ProvideSendMessageUseCase$communicator_common_releaseFactory(
      CommunicatorCommonModule module,
      Provider<CommunicatorCommonDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SendMessageUseCase get() {
    // dependencyProvider.get() is evaluated before the module call, so if resolving the dependency
    // throws, the module is never reached.
    return provideSendMessageUseCase$communicator_common_release(module, dependencyProvider.get());
  }

  public static CommunicatorCommonModule_ProvideSendMessageUseCase$communicator_common_releaseFactory create(
      CommunicatorCommonModule module,
      Provider<CommunicatorCommonDependency> dependencyProvider) {
    return new CommunicatorCommonModule_ProvideSendMessageUseCase$communicator_common_releaseFactory(module, dependencyProvider);
  }

  public static SendMessageUseCase provideSendMessageUseCase$communicator_common_release(
      CommunicatorCommonModule instance, CommunicatorCommonDependency dependency) {
    // A null use case from the module triggers a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSendMessageUseCase$communicator_common_release(dependency));
  }
}
