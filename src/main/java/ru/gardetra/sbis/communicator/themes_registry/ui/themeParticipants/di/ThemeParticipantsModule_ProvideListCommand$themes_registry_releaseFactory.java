/*
 * Builds the command that loads the theme participant list. It does this by passing a module
 * instance and three provided dependencies to the module's own provides method. The constructor
 * and create only store their arguments, and no provider is read until get() runs. Each get() call
 * pulls a value from each of the three providers and hands them, with the module, to the static
 * helper. The helper forwards them to the module and refuses a null result.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.di;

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
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsFilter;
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.ThemeParticipantsRepository;
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipantListItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.service.generated.ListResult;

/**
 * dagger-фабрика для получения команды получения списка участников диалога,
 * возвращает команду загрузки участников диалога.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeParticipantsModule_ProvideListCommand$themes_registry_releaseFactory implements Factory<BaseListObservableCommand<PagedListResult<ThemeParticipantListItem>, ThemeParticipantsFilter, DataRefreshedThemeParticipantsControllerCallback>> {
  // The module whose provideListCommand$themes_registry_release method actually builds the
  // command. It is kept as given and passed through unchanged on every get().
  private final ThemeParticipantsModule module;

  private final Provider<ThemeParticipantsRepository> repositoryProvider;

  // Supplies the mapper from a ListResult of generated participant items plus a string map to a
  // PagedListResult of UI-model items. The two ThemeParticipantListItem classes are different
  // types, told apart here only by their full package names.
  private final Provider<BaseModelMapper<ListResult<ru.gardetra.sbis.communicator.generated.ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ThemeParticipantListItem>>> mapperProvider;

  private final Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider;

  public ThemeParticipantsModule_ProvideListCommand$themes_registry_releaseFactory(
      ThemeParticipantsModule module,
      Provider<ThemeParticipantsRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<ru.gardetra.sbis.communicator.generated.ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ThemeParticipantListItem>>> mapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    // Arguments are stored without any null check, so a null provider only fails once get() tries
    // to call it.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.activityStatusSubscriptionsInitializerProvider = activityStatusSubscriptionsInitializerProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<ThemeParticipantListItem>, ThemeParticipantsFilter, DataRefreshedThemeParticipantsControllerCallback> get() {
    // The three providers are read in argument order (repository, mapper, then initializer) on
    // every call. Whether the caller gets a shared or a new command therefore depends on those
    // providers and on the module, not on this factory.
    return provideListCommand$themes_registry_release(module, repositoryProvider.get(), mapperProvider.get(), activityStatusSubscriptionsInitializerProvider.get());
  }

  // A static route to the same object as the constructor, taking the same four arguments and
  // storing them unchanged.
  public static ThemeParticipantsModule_ProvideListCommand$themes_registry_releaseFactory create(
      ThemeParticipantsModule module,
      Provider<ThemeParticipantsRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<ru.gardetra.sbis.communicator.generated.ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ThemeParticipantListItem>>> mapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider) {
    return new ThemeParticipantsModule_ProvideListCommand$themes_registry_releaseFactory(module, repositoryProvider, mapperProvider, activityStatusSubscriptionsInitializerProvider);
  }

  public static BaseListObservableCommand<PagedListResult<ThemeParticipantListItem>, ThemeParticipantsFilter, DataRefreshedThemeParticipantsControllerCallback> provideListCommand$themes_registry_release(
      ThemeParticipantsModule instance, ThemeParticipantsRepository repository,
      BaseModelMapper<ListResult<ru.gardetra.sbis.communicator.generated.ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ThemeParticipantListItem>> mapper,
      CommunicatorActivityStatusSubscriptionInitializer activityStatusSubscriptionsInitializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands back null. A non-null command passes through as is.
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand$themes_registry_release(repository, mapper, activityStatusSubscriptionsInitializer));
  }
}
