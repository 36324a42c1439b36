/*
 * Dagger factory that builds MessagePanelViewModelImpl from nine delegate providers. The providers
 * are stored unresolved. Each call to get() asks every provider for an instance and constructs a
 * new view model, so whether delegates are shared between view models depends on how those
 * providers are scoped. The static create and newInstance methods let callers build the factory,
 * or construct the view model directly, without going through a factory instance.
 */
package ru.gardetra.sbis.design.message_panel.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.vm.attachments.AttachmentsDelegate;
import ru.gardetra.sbis.design.message_panel.vm.draft.DraftDelegate;
import ru.gardetra.sbis.design.message_panel.vm.keyboard.KeyboardDelegate;
import ru.gardetra.sbis.design.message_panel.vm.notification.NotificationDelegate;
import ru.gardetra.sbis.design.message_panel.vm.quote.QuoteDelegate;
import ru.gardetra.sbis.design.message_panel.vm.recipients.RecipientsDelegate;
import ru.gardetra.sbis.design.message_panel.vm.state.StateDelegate;
import ru.gardetra.sbis.design.message_panel.vm.text.TextDelegate;
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegate;

/**
 * The metadata annotations carry no values: the view model has no scope and no qualified
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePanelViewModelImpl_Factory implements Factory<MessagePanelViewModelImpl> {
  // Each provider field feeds one constructor argument. They are held as providers rather than
  // values, so nothing is resolved until get() runs.
  private final Provider<UseCaseDelegate> useCaseDelegateProvider;

  private final Provider<StateDelegate> stateDelegateProvider;

  private final Provider<TextDelegate> textDelegateProvider;

  private final Provider<AttachmentsDelegate> attachmentsDelegateProvider;

  private final Provider<RecipientsDelegate> recipientsDelegateProvider;

  private final Provider<QuoteDelegate> quoteDelegateProvider;

  private final Provider<DraftDelegate> draftDelegateProvider;

  private final Provider<NotificationDelegate> notificationDelegateProvider;

  private final Provider<KeyboardDelegate> keyboardDelegateProvider;

  // Only stores the providers. No delegate is created here, so building the factory has no effect
  // on the delegates.
  public MessagePanelViewModelImpl_Factory(Provider<UseCaseDelegate> useCaseDelegateProvider,
      Provider<StateDelegate> stateDelegateProvider, Provider<TextDelegate> textDelegateProvider,
      Provider<AttachmentsDelegate> attachmentsDelegateProvider,
      Provider<RecipientsDelegate> recipientsDelegateProvider,
      Provider<QuoteDelegate> quoteDelegateProvider, Provider<DraftDelegate> draftDelegateProvider,
      Provider<NotificationDelegate> notificationDelegateProvider,
      Provider<KeyboardDelegate> keyboardDelegateProvider) {
    this.useCaseDelegateProvider = useCaseDelegateProvider;
    this.stateDelegateProvider = stateDelegateProvider;
    this.textDelegateProvider = textDelegateProvider;
    this.attachmentsDelegateProvider = attachmentsDelegateProvider;
    this.recipientsDelegateProvider = recipientsDelegateProvider;
    this.quoteDelegateProvider = quoteDelegateProvider;
    this.draftDelegateProvider = draftDelegateProvider;
    this.notificationDelegateProvider = notificationDelegateProvider;
    this.keyboardDelegateProvider = keyboardDelegateProvider;
  }

  @Override
  public MessagePanelViewModelImpl get() {
    // Provider order here must match the parameter order of newInstance and of the view model
    // constructor. All nine types differ, so a swap fails to compile rather than wiring the wrong
    // delegate.
    return newInstance(useCaseDelegateProvider.get(), stateDelegateProvider.get(), textDelegateProvider.get(), attachmentsDelegateProvider.get(), recipientsDelegateProvider.get(), quoteDelegateProvider.get(), draftDelegateProvider.get(), notificationDelegateProvider.get(), keyboardDelegateProvider.get());
  }

  // Static counterpart of the constructor, taking the same arguments in the same order.
  public static MessagePanelViewModelImpl_Factory create(
      Provider<UseCaseDelegate> useCaseDelegateProvider,
      Provider<StateDelegate> stateDelegateProvider, Provider<TextDelegate> textDelegateProvider,
      Provider<AttachmentsDelegate> attachmentsDelegateProvider,
      Provider<RecipientsDelegate> recipientsDelegateProvider,
      Provider<QuoteDelegate> quoteDelegateProvider, Provider<DraftDelegate> draftDelegateProvider,
      Provider<NotificationDelegate> notificationDelegateProvider,
      Provider<KeyboardDelegate> keyboardDelegateProvider) {
    return new MessagePanelViewModelImpl_Factory(useCaseDelegateProvider, stateDelegateProvider, textDelegateProvider, attachmentsDelegateProvider, recipientsDelegateProvider, quoteDelegateProvider, draftDelegateProvider, notificationDelegateProvider, keyboardDelegateProvider);
  }

  // Constructs the view model from delegates that are already resolved, bypassing the providers.
  // Each call yields a new instance holding the given delegates.
  public static MessagePanelViewModelImpl newInstance(UseCaseDelegate useCaseDelegate,
      StateDelegate stateDelegate, TextDelegate textDelegate,
      AttachmentsDelegate attachmentsDelegate, RecipientsDelegate recipientsDelegate,
      QuoteDelegate quoteDelegate, DraftDelegate draftDelegate,
      NotificationDelegate notificationDelegate, KeyboardDelegate keyboardDelegate) {
    return new MessagePanelViewModelImpl(useCaseDelegate, stateDelegate, textDelegate, attachmentsDelegate, recipientsDelegate, quoteDelegate, draftDelegate, notificationDelegate, keyboardDelegate);
  }
}
