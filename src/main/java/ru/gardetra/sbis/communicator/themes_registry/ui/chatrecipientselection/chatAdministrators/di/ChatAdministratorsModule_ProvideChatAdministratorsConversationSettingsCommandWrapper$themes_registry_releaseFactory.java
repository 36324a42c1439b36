/*
 * Supplies a ChatAdministratorsConversationSettingsCommandWrapper by delegating to a method on
 * ChatAdministratorsModule. get() takes a repository and a list command from their providers and
 * passes both, with the stored module, to the static provide method. That method calls the module
 * and rejects a null result. create and the public constructor build the same factory. The static
 * method can also be called directly when the arguments are already in hand.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.generated.ChatAdministratorsFilter;
import ru.gardetra.sbis.communicator.generated.DataRefreshedChatAdministratorsControllerCallback;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsConversationSettingsCommandWrapper;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsRepository;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatAdministratorsModule_ProvideChatAdministratorsConversationSettingsCommandWrapper$themes_registry_releaseFactory implements Factory<ChatAdministratorsConversationSettingsCommandWrapper> {
  // Held as a plain instance, not a provider, so every get() calls the same module object.
  private final ChatAdministratorsModule module;

  private final Provider<ChatAdministratorsRepository> repositoryProvider;

  // Yields the list command that the wrapper is built from, typed over ConversationSettingsItem
  // pages, ChatAdministratorsFilter and DataRefreshedChatAdministratorsControllerCallback.
  private final Provider<BaseListObservableCommand<PagedListResult<ConversationSettingsItem>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback>> listCommandProvider;

  public ChatAdministratorsModule_ProvideChatAdministratorsConversationSettingsCommandWrapper$themes_registry_releaseFactory(
      ChatAdministratorsModule module,
      Provider<ChatAdministratorsRepository> repositoryProvider,
      Provider<BaseListObservableCommand<PagedListResult<ConversationSettingsItem>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback>> listCommandProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.listCommandProvider = listCommandProvider;
  }

  @Override
  public ChatAdministratorsConversationSettingsCommandWrapper get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the list
    // command provider. Each get() asks both again instead of reusing earlier values.
    return provideChatAdministratorsConversationSettingsCommandWrapper$themes_registry_release(module, repositoryProvider.get(), listCommandProvider.get());
  }

  // Gives the same result as calling the constructor: it only keeps the three references and asks
  // no provider until get().
  public static ChatAdministratorsModule_ProvideChatAdministratorsConversationSettingsCommandWrapper$themes_registry_releaseFactory create(
      ChatAdministratorsModule module,
      Provider<ChatAdministratorsRepository> repositoryProvider,
      Provider<BaseListObservableCommand<PagedListResult<ConversationSettingsItem>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback>> listCommandProvider) {
    return new ChatAdministratorsModule_ProvideChatAdministratorsConversationSettingsCommandWrapper$themes_registry_releaseFactory(module, repositoryProvider, listCommandProvider);
  }

  public static ChatAdministratorsConversationSettingsCommandWrapper provideChatAdministratorsConversationSettingsCommandWrapper$themes_registry_release(
      ChatAdministratorsModule instance, ChatAdministratorsRepository repository,
      BaseListObservableCommand<PagedListResult<ConversationSettingsItem>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback> listCommand) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site. A non-null value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideChatAdministratorsConversationSettingsCommandWrapper$themes_registry_release(repository, listCommand));
  }
}
