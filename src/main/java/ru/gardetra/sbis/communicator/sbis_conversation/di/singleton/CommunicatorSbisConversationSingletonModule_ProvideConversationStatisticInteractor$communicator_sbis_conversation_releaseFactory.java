/*
 * Supplies a ConversationStatisticInteractor by calling the module's no-argument provide method,
 * so the module is its only input. get() and the static helper share one path. A null from the
 * module raises a NullPointerException through Preconditions.checkNotNullFromProvides.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.statistic.ConversationStatisticInteractor;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class CommunicatorSbisConversationSingletonModule_ProvideConversationStatisticInteractor$communicator_sbis_conversation_releaseFactory implements Factory<ConversationStatisticInteractor> {
  private final CommunicatorSbisConversationSingletonModule module;

  public CommunicatorSbisConversationSingletonModule_ProvideConversationStatisticInteractor$communicator_sbis_conversation_releaseFactory(
      CommunicatorSbisConversationSingletonModule module) {
    this.module = module;
  }

  @Override
  public ConversationStatisticInteractor get() {
    // No provider is consulted; each call goes straight to the module. With nothing cached here,
    // it may yield a new interactor every time.
    return provideConversationStatisticInteractor$communicator_sbis_conversation_release(module);
  }

  public static CommunicatorSbisConversationSingletonModule_ProvideConversationStatisticInteractor$communicator_sbis_conversation_releaseFactory create(
      CommunicatorSbisConversationSingletonModule module) {
    return new CommunicatorSbisConversationSingletonModule_ProvideConversationStatisticInteractor$communicator_sbis_conversation_releaseFactory(module);
  }

  /**
   * Called with a null instance, this fails with a NullPointerException before any null check on
   * the result.
   */
  public static ConversationStatisticInteractor provideConversationStatisticInteractor$communicator_sbis_conversation_release(
      CommunicatorSbisConversationSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationStatisticInteractor$communicator_sbis_conversation_release());
  }
}
