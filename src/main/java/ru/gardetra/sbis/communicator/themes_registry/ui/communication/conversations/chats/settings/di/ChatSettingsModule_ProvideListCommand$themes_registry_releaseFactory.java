/*
 * Supplies the paged list command that yields PagedListResult of ChatSettingsItem, typed by
 * ThemeParticipantsFilter and DataRefreshedThemeParticipantsControllerCallback. get() resolves
 * three dependencies and lets the ChatSettingsModule build the command from them. The first is a
 * ThemeParticipantsRepository. The second is a mapper from a ListResult of
 * ThemeParticipantListItem with a string map to a PagedListResult of ChatSettingsItem. The third
 * is an activity status subscription initializer. The command is null-checked before it is
 * returned.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.generated.DataRefreshedThemeParticipantsControllerCallback;
import ru.gardetra.sbis.communicator.generated.ThemeParticipantListItem;
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsFilter;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.adapter.viewholder.ChatSettingsItem;
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.ThemeParticipantsRepository;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.di.ChatSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatSettingsModule_ProvideListCommand$themes_registry_releaseFactory implements Factory<BaseListObservableCommand<PagedListResult<ChatSettingsItem>, ThemeParticipantsFilter, DataRefreshedThemeParticipantsControllerCallback>> {
  private final ChatSettingsModule module;

  private final Provider<ThemeParticipantsRepository> repositoryProvider;

  /**
   * The type of this field matches what the ListListItemMapper factory in this package produces.
   * It does not match the ListMapper factory, whose mapper takes ThemeParticipant as input, so
   * swapping the two would not compile.
   */
  private final Provider<BaseModelMapper<ListResult<ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ChatSettingsItem>>> mapperProvider;

  private final Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider;

  public ChatSettingsModule_ProvideListCommand$themes_registry_releaseFactory(
      ChatSettingsModule module,
      Provider<ThemeParticipantsRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ChatSettingsItem>>> mapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    // Only stores references; the three providers are not called until get().
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.activityStatusSubscriptionsInitializerProvider = activityStatusSubscriptionsInitializerProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<ChatSettingsItem>, ThemeParticipantsFilter, DataRefreshedThemeParticipantsControllerCallback> get(
      ) {
    // Resolves the repository, the mapper and the initializer in that order on every call, then
    // calls the module method again. Sharing one command across calls therefore relies on caching
    // outside this class.
    return provideListCommand$themes_registry_release(module, repositoryProvider.get(), mapperProvider.get(), activityStatusSubscriptionsInitializerProvider.get());
  }

  public static ChatSettingsModule_ProvideListCommand$themes_registry_releaseFactory create(
      ChatSettingsModule module,
      Provider<ThemeParticipantsRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ChatSettingsItem>>> mapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    // Same as the constructor, with no extra checks.
    return new ChatSettingsModule_ProvideListCommand$themes_registry_releaseFactory(module, repositoryProvider, mapperProvider, activityStatusSubscriptionsInitializerProvider);
  }

  public static BaseListObservableCommand<PagedListResult<ChatSettingsItem>, ThemeParticipantsFilter, DataRefreshedThemeParticipantsControllerCallback> provideListCommand$themes_registry_release(
      ChatSettingsModule instance, ThemeParticipantsRepository repository,
      BaseModelMapper<ListResult<ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ChatSettingsItem>> mapper,
      CommunicatorActivityStatusSubscriptionInitializer activityStatusSubscriptionsInitializer) {
    // Can be called with resolved values directly. checkNotNullFromProvides throws a
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand$themes_registry_release(repository, mapper, activityStatusSubscriptionsInitializer));
  }
}
