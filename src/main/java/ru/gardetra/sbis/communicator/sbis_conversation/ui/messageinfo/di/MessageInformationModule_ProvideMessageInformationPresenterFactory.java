/*
 * Adapts the module's presenter method to Dagger's Factory interface, taking the message model
 * from a provider. The static method can be called with a ready model, as the message information
 * component does. get() first resolves the model provider and then delegates to that static
 * method.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.data.MessageInformationModel;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.presentation.MessageInformationPresenter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessageInformationModule_ProvideMessageInformationPresenterFactory implements Factory<MessageInformationPresenter> {
  private final MessageInformationModule module;

  private final Provider<MessageInformationModel> messageInfoProvider;

  public MessageInformationModule_ProvideMessageInformationPresenterFactory(
      MessageInformationModule module,
      Provider<MessageInformationModel> messageInfoProvider) {
    this.module = module;
    this.messageInfoProvider = messageInfoProvider;
  }

  public static MessageInformationModule_ProvideMessageInformationPresenterFactory create(
      MessageInformationModule module,
      Provider<MessageInformationModel> messageInfoProvider) {
    return new MessageInformationModule_ProvideMessageInformationPresenterFactory(module, messageInfoProvider);
  }

  public static MessageInformationPresenter provideMessageInformationPresenter(
      MessageInformationModule instance, MessageInformationModel messageInfo) {
    // A null from the module throws here, because checkNotNullFromProvides rejects a null result
    // from a provides method.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageInformationPresenter(messageInfo));
  }

  @Override
  public MessageInformationPresenter get() {
    // No caching: every get() resolves the model again and asks the module for a new result.
    return provideMessageInformationPresenter(module, messageInfoProvider.get());
  }
}
