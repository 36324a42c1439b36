/*
 * Supplies StoreDependencies by reading one value from each of four providers: chat settings,
 * dialog settings, conversation themes and the recipient selection result manager. The values go
 * to the constructor in that fixed order. Nothing is cached here, because every get() asks each
 * provider again, so whether the parts are shared depends on how those providers are scoped.
 * create() packs the providers into a factory for a component, and newInstance() builds from
 * values the caller already holds.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationThemesInteractor;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.ChatSettingsInteractor;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.DialogSettingsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreDependencies_Factory implements Factory<StoreDependencies> {
  // All four fields hold Providers and are read only inside get(), so constructing this factory
  // does no work on the interactors themselves.
  private final Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

  private final Provider<DialogSettingsInteractor> dialogSettingsInteractorProvider;

  private final Provider<ConversationThemesInteractor> conversationThemesInteractorProvider;

  private final Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider;

  public StoreDependencies_Factory(Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<DialogSettingsInteractor> dialogSettingsInteractorProvider,
      Provider<ConversationThemesInteractor> conversationThemesInteractorProvider,
      Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider) {
    this.chatSettingsInteractorProvider = chatSettingsInteractorProvider;
    this.dialogSettingsInteractorProvider = dialogSettingsInteractorProvider;
    this.conversationThemesInteractorProvider = conversationThemesInteractorProvider;
    this.recipientSelectionResultManagerProvider = recipientSelectionResultManagerProvider;
  }

  @Override
  public StoreDependencies get() {
    // Java evaluates the arguments left to right, so the providers are read in constructor
    // parameter order. If one of them throws, the providers after it are not called and no
    // StoreDependencies is created.
    return newInstance(chatSettingsInteractorProvider.get(), dialogSettingsInteractorProvider.get(), conversationThemesInteractorProvider.get(), recipientSelectionResultManagerProvider.get());
  }

  public static StoreDependencies_Factory create(
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<DialogSettingsInteractor> dialogSettingsInteractorProvider,
      Provider<ConversationThemesInteractor> conversationThemesInteractorProvider,
      Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider) {
    return new StoreDependencies_Factory(chatSettingsInteractorProvider, dialogSettingsInteractorProvider, conversationThemesInteractorProvider, recipientSelectionResultManagerProvider);
  }

  // Static, so callers that already hold the four values can build StoreDependencies without going
  // through providers. The argument order must match the StoreDependencies constructor.
  public static StoreDependencies newInstance(ChatSettingsInteractor chatSettingsInteractor,
      DialogSettingsInteractor dialogSettingsInteractor,
      ConversationThemesInteractor conversationThemesInteractor,
      RecipientSelectionResultManager recipientSelectionResultManager) {
    return new StoreDependencies(chatSettingsInteractor, dialogSettingsInteractor, conversationThemesInteractor, recipientSelectionResultManager);
  }
}
