/*
 * Supplies SendMessageUseCase values: get() takes the current dependency from its provider and
 * passes it, with the stored module, to the static provide method, which calls the module and
 * rejects a null result. Nothing is kept here, so each get() makes a fresh call; the component
 * wraps this factory in DoubleCheck to reuse one result.
 */
package ru.gardetra.sbis.communicator.send_message.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageUseCase;
import ru.gardetra.sbis.communicator.send_message.contract.SendMessageDependency;

/**
 * The recorded SendMessageScope matches the DoubleCheck wrapping the component applies to this
 * factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.send_message.di.SendMessageScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendMessageModule_ProvideSendMessageUseCase$communicator_send_message_releaseFactory implements Factory<SendMessageUseCase> {
  private final SendMessageModule module;

  private final Provider<SendMessageDependency> dependencyProvider;

  public SendMessageModule_ProvideSendMessageUseCase$communicator_send_message_releaseFactory(
      SendMessageModule module, Provider<SendMessageDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SendMessageUseCase get() {
    return provideSendMessageUseCase$communicator_send_message_release(module, dependencyProvider.get());
  }

  public static SendMessageModule_ProvideSendMessageUseCase$communicator_send_message_releaseFactory create(
      SendMessageModule module, Provider<SendMessageDependency> dependencyProvider) {
    return new SendMessageModule_ProvideSendMessageUseCase$communicator_send_message_releaseFactory(module, dependencyProvider);
  }

  public static SendMessageUseCase provideSendMessageUseCase$communicator_send_message_release(
      SendMessageModule instance, SendMessageDependency dependency) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSendMessageUseCase$communicator_send_message_release(dependency));
  }
}
