/*
 * Supplies the paged list command whose pages hold ChatSettingsItem values, by delegating to
 * ChatAdministratorsModule. It follows the same path as the other list-command factories above.
 * get() asks for a repository, a mapper and an activity-status subscription initializer and passes
 * them, with the stored module, to the static provide method. That method throws if the module
 * returns null. Only the mapper output and the command's item type differ: chat settings items
 * instead of conversation settings items or participants.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.generated.ChatAdministratorsFilter;
import ru.gardetra.sbis.communicator.generated.DataRefreshedChatAdministratorsControllerCallback;
import ru.gardetra.sbis.communicator.generated.ThemeParticipant;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsRepository;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.adapter.viewholder.ChatSettingsItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatAdministratorsModule_ProvideSettingsListCommand$themes_registry_releaseFactory implements Factory<BaseListObservableCommand<PagedListResult<ChatSettingsItem>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback>> {
  // Single module instance reused on every get().
  private final ChatAdministratorsModule module;

  private final Provider<ChatAdministratorsRepository> repositoryProvider;

  // Maps a ListResult of communicator.generated ThemeParticipant entries, with string-to-string
  // HashMap data, into a PagedListResult of ChatSettingsItem. This type alone sets the page item
  // type the command yields.
  private final Provider<BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ChatSettingsItem>>> mapperProvider;

  // Handed to the module unchanged.
  private final Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider;

  // Public so callers that already hold the providers can build the factory without create; both
  // paths give the same object state.
  public ChatAdministratorsModule_ProvideSettingsListCommand$themes_registry_releaseFactory(
      ChatAdministratorsModule module, Provider<ChatAdministratorsRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ChatSettingsItem>>> mapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.activityStatusSubscriptionsInitializerProvider = activityStatusSubscriptionsInitializerProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<ChatSettingsItem>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback> get() {
    // Left-to-right argument evaluation asks the repository, mapper and initializer providers in
    // that order, anew on each call.
    return provideSettingsListCommand$themes_registry_release(module, repositoryProvider.get(), mapperProvider.get(), activityStatusSubscriptionsInitializerProvider.get());
  }

  // Only stores the four references; the providers stay untouched until get().
  public static ChatAdministratorsModule_ProvideSettingsListCommand$themes_registry_releaseFactory create(
      ChatAdministratorsModule module, Provider<ChatAdministratorsRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ChatSettingsItem>>> mapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    return new ChatAdministratorsModule_ProvideSettingsListCommand$themes_registry_releaseFactory(module, repositoryProvider, mapperProvider, activityStatusSubscriptionsInitializerProvider);
  }

  public static BaseListObservableCommand<PagedListResult<ChatSettingsItem>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback> provideSettingsListCommand$themes_registry_release(
      ChatAdministratorsModule instance, ChatAdministratorsRepository repository,
      BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ChatSettingsItem>> mapper,
      CommunicatorActivityStatusSubscriptionInitializer activityStatusSubscriptionsInitializer) {
    // A null from the module method raises a NullPointerException here; otherwise the command
    // passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsListCommand$themes_registry_release(repository, mapper, activityStatusSubscriptionsInitializer));
  }
}
