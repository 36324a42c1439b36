/*
 * Provides a ConversationEventsPublisher by calling a CommunicatorCommonModule method. A null
 * answer from the module is turned into an exception.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.common.conversation.ConversationEventsPublisher;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideConversationEventsPublisher$communicator_common_releaseFactory implements Factory<ConversationEventsPublisher> {
  // The only field; set at construction and used by every get().
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideConversationEventsPublisher$communicator_common_releaseFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  @Override
  public ConversationEventsPublisher get() {
    // The module method runs again on every call. Whether subscribers see one shared publisher
    // depends on that method, not on this class.
    return provideConversationEventsPublisher$communicator_common_release(module);
  }

  public static CommunicatorCommonModule_ProvideConversationEventsPublisher$communicator_common_releaseFactory create(
      CommunicatorCommonModule module) {
    // Equivalent to the constructor; a null module fails only later, in get().
    return new CommunicatorCommonModule_ProvideConversationEventsPublisher$communicator_common_releaseFactory(module);
  }

  public static ConversationEventsPublisher provideConversationEventsPublisher$communicator_common_release(
      CommunicatorCommonModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationEventsPublisher$communicator_common_release());
  }
}
