/*
 * Supplies the paged list command whose pages hold the ThemeParticipant type from
 * themeParticipants.model, by delegating to ChatAdministratorsModule. get() asks its providers for
 * a repository, a mapper and an activity-status subscription initializer. It passes them, with the
 * stored module, to the static provide method. That method calls the module and throws if the
 * result is null.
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
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsRepository;
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.service.generated.ListResult;

/**
 * The unqualified ThemeParticipant here is the imported model type. The command therefore yields a
 * PagedListResult of model participants, not of the communicator.generated type used on the
 * mapper's input side.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatAdministratorsModule_ProvideListCommand$themes_registry_releaseFactory implements Factory<BaseListObservableCommand<PagedListResult<ThemeParticipant>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback>> {
  // One fixed module instance used by every get().
  private final ChatAdministratorsModule module;

  private final Provider<ChatAdministratorsRepository> repositoryProvider;

  // The input side is written with its full package name because the model import already takes
  // the simple name ThemeParticipant. The mapper goes from a ListResult of generated participants
  // to a PagedListResult of model participants.
  private final Provider<BaseModelMapper<ListResult<ru.gardetra.sbis.communicator.generated.ThemeParticipant, HashMap<String, String>>, PagedListResult<ThemeParticipant>>> mapperProvider;

  // Passed through to the module unchanged; the module method decides how it is used.
  private final Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider;

  public ChatAdministratorsModule_ProvideListCommand$themes_registry_releaseFactory(
      ChatAdministratorsModule module, Provider<ChatAdministratorsRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<ru.gardetra.sbis.communicator.generated.ThemeParticipant, HashMap<String, String>>, PagedListResult<ThemeParticipant>>> mapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.activityStatusSubscriptionsInitializerProvider = activityStatusSubscriptionsInitializerProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<ThemeParticipant>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback> get() {
    // Providers are asked left to right on each call, so the repository, mapper and initializer
    // are fetched fresh each time get() runs.
    return provideListCommand$themes_registry_release(module, repositoryProvider.get(), mapperProvider.get(), activityStatusSubscriptionsInitializerProvider.get());
  }

  // Stores references only; nothing is fetched until get().
  public static ChatAdministratorsModule_ProvideListCommand$themes_registry_releaseFactory create(
      ChatAdministratorsModule module, Provider<ChatAdministratorsRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<ru.gardetra.sbis.communicator.generated.ThemeParticipant, HashMap<String, String>>, PagedListResult<ThemeParticipant>>> mapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    return new ChatAdministratorsModule_ProvideListCommand$themes_registry_releaseFactory(module, repositoryProvider, mapperProvider, activityStatusSubscriptionsInitializerProvider);
  }

  public static BaseListObservableCommand<PagedListResult<ThemeParticipant>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback> provideListCommand$themes_registry_release(
      ChatAdministratorsModule instance, ChatAdministratorsRepository repository,
      BaseModelMapper<ListResult<ru.gardetra.sbis.communicator.generated.ThemeParticipant, HashMap<String, String>>, PagedListResult<ThemeParticipant>> mapper,
      CommunicatorActivityStatusSubscriptionInitializer activityStatusSubscriptionsInitializer) {
    // Throws a NullPointerException if the module method returns null; a non-null command is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand$themes_registry_release(repository, mapper, activityStatusSubscriptionsInitializer));
  }
}
