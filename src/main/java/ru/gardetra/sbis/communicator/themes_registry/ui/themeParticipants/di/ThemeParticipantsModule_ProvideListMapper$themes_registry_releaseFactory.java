/*
 * Provides the mapper that turns a ListResult of generated ThemeParticipant records with a string
 * map into a PagedListResult of UI-model ThemeParticipant objects. The module builds it from an
 * Android Context obtained through a provider. Construction or create only keeps the module and
 * the provider. Each get() fetches the context and sends it through the static helper to the
 * module, checking the result for null.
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
import ru.gardetra.sbis.communicator.generated.ThemeParticipant;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

/**
 * dagger-фабрика для получения маппера списка участников диалога,
 * возвращает маппер списка участников диалога.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeParticipantsModule_ProvideListMapper$themes_registry_releaseFactory implements Factory<BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant>>> {
  // The module that owns provideListMapper$themes_registry_release; it is passed to the helper on
  // each request.
  private final ThemeParticipantsModule module;

  // Not touched until get(), so no Context is needed while the factory is being built.
  private final Provider<Context> contextProvider;

  public ThemeParticipantsModule_ProvideListMapper$themes_registry_releaseFactory(
      ThemeParticipantsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant>> get(
      ) {
    // A fresh contextProvider.get() happens on every call; how many mappers exist overall depends
    // on the module.
    return provideListMapper$themes_registry_release(module, contextProvider.get());
  }

  public static ThemeParticipantsModule_ProvideListMapper$themes_registry_releaseFactory create(
      ThemeParticipantsModule module, Provider<Context> contextProvider) {
    return new ThemeParticipantsModule_ProvideListMapper$themes_registry_releaseFactory(module, contextProvider);
  }

  public static BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant>> provideListMapper$themes_registry_release(
      ThemeParticipantsModule instance, Context context) {
    // A null mapper from the module becomes a NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$themes_registry_release(context));
  }
}
