/*
 * Supplies a mapper that turns a ListResult of generated participant list items with a string map
 * into a PagedListResult of UI-model items. The module builds the mapper from an Android Context.
 * get() reads the context provider once per call and passes the context and the module to the
 * static helper, which forwards them and rejects a null result.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.communicator.generated.ThemeParticipantListItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

/**
 * dagger-фабрика для получения маппера участников диалога,
 * возвращает маппер участников диалога.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeParticipantsModule_ProvideListItemListMapper$themes_registry_releaseFactory implements Factory<BaseModelMapper<ListResult<ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipantListItem>>> {
  private final ThemeParticipantsModule module;

  // Only read inside get(), so the Context is fetched each time a mapper is requested rather than
  // once at construction.
  private final Provider<Context> contextProvider;

  public ThemeParticipantsModule_ProvideListItemListMapper$themes_registry_releaseFactory(
      ThemeParticipantsModule module, Provider<Context> contextProvider) {
    // Both values are stored as given; a null contextProvider surfaces only when get() calls it.
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseModelMapper<ListResult<ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipantListItem>> get(
      ) {
    // The static helper does the real work, so the injected path and a direct call share the same
    // null check.
    return provideListItemListMapper$themes_registry_release(module, contextProvider.get());
  }

  public static ThemeParticipantsModule_ProvideListItemListMapper$themes_registry_releaseFactory create(
      ThemeParticipantsModule module, Provider<Context> contextProvider) {
    return new ThemeParticipantsModule_ProvideListItemListMapper$themes_registry_releaseFactory(module, contextProvider);
  }

  public static BaseModelMapper<ListResult<ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipantListItem>> provideListItemListMapper$themes_registry_release(
      ThemeParticipantsModule instance, Context context) {
    // The module's mapper is returned unchanged unless it is null, in which case
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideListItemListMapper$themes_registry_release(context));
  }
}
