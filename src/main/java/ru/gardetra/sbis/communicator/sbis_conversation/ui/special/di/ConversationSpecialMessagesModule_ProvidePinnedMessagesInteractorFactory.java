/*
 * Supplies the PinnedMessagesInteractor binding from ConversationSpecialMessagesModule with no
 * inputs. Every get repeats the module call, since nothing is cached here.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.sbis_conversation.interactor.pin_message.PinnedMessagesInteractor;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di.ConversationSpecialMessagesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSpecialMessagesModule_ProvidePinnedMessagesInteractorFactory implements Factory<PinnedMessagesInteractor> {
  private final ConversationSpecialMessagesModule module;

  public ConversationSpecialMessagesModule_ProvidePinnedMessagesInteractorFactory(
      ConversationSpecialMessagesModule module) {
    this.module = module;
  }

  @Override
  public PinnedMessagesInteractor get() {
    return providePinnedMessagesInteractor(module);
  }

  public static ConversationSpecialMessagesModule_ProvidePinnedMessagesInteractorFactory create(
      ConversationSpecialMessagesModule module) {
    return new ConversationSpecialMessagesModule_ProvidePinnedMessagesInteractorFactory(module);
  }

  /**
   * No dependencies are passed in, so the interactor comes entirely from the module instance. A
   * null return is turned into a NullPointerException at this point.
   */
  public static PinnedMessagesInteractor providePinnedMessagesInteractor(
      ConversationSpecialMessagesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePinnedMessagesInteractor());
  }
}
