/*
 * Supplies the paged list command typed over ConversationSettingsItem pages,
 * ChatAdministratorsFilter and DataRefreshedChatAdministratorsControllerCallback, by delegating to
 * ChatAdministratorsModule. get() asks three providers for a repository, a mapper and an
 * activity-status subscription initializer. It passes them, with the stored module, to the static
 * provide method. That method calls the module and throws if it returns null. Nothing is fetched
 * at construction, so the providers are touched only once get() runs.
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
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsItem;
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
public final class ChatAdministratorsModule_ProvideConversationSettingsListCommand$themes_registry_releaseFactory implements Factory<BaseListObservableCommand<PagedListResult<ConversationSettingsItem>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback>> {
  // Kept as one fixed instance, so each get() delegates to the same module object.
  private final ChatAdministratorsModule module;

  private final Provider<ChatAdministratorsRepository> repositoryProvider;

  // The mapper's input is a ListResult of ThemeParticipant entries from the communicator.generated
  // package, with string-to-string HashMap data. Its output is a PagedListResult of
  // ConversationSettingsItem. It is the only type here that fixes the item type of the resulting
  // pages.
  private final Provider<BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ConversationSettingsItem>>> mapperProvider;

  // Passed straight through to the module; this factory never calls it.
  private final Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider;

  public ChatAdministratorsModule_ProvideConversationSettingsListCommand$themes_registry_releaseFactory(
      ChatAdministratorsModule module, Provider<ChatAdministratorsRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ConversationSettingsItem>>> mapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.activityStatusSubscriptionsInitializerProvider = activityStatusSubscriptionsInitializerProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<ConversationSettingsItem>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback> get() {
    // Arguments are evaluated left to right, so the repository, mapper and initializer providers
    // are asked in that order. Each get() asks them again rather than reusing earlier values.
    return provideConversationSettingsListCommand$themes_registry_release(module, repositoryProvider.get(), mapperProvider.get(), activityStatusSubscriptionsInitializerProvider.get());
  }

  // Only stores the module and the three providers; no provider is asked until get().
  public static ChatAdministratorsModule_ProvideConversationSettingsListCommand$themes_registry_releaseFactory create(
      ChatAdministratorsModule module, Provider<ChatAdministratorsRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ConversationSettingsItem>>> mapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    return new ChatAdministratorsModule_ProvideConversationSettingsListCommand$themes_registry_releaseFactory(module, repositoryProvider, mapperProvider, activityStatusSubscriptionsInitializerProvider);
  }

  public static BaseListObservableCommand<PagedListResult<ConversationSettingsItem>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback> provideConversationSettingsListCommand$themes_registry_release(
      ChatAdministratorsModule instance, ChatAdministratorsRepository repository,
      BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ConversationSettingsItem>> mapper,
      CommunicatorActivityStatusSubscriptionInitializer activityStatusSubscriptionsInitializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null and
    // otherwise returns the command unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationSettingsListCommand$themes_registry_release(repository, mapper, activityStatusSubscriptionsInitializer));
  }
}
