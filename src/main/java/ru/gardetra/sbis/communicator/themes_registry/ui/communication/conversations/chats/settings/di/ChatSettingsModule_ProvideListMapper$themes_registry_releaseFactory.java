/*
 * Supplies a mapper from a ListResult of ThemeParticipant with a string map to a PagedListResult
 * of ChatSettingsItem, built by the ChatSettingsModule from an Android Context. It has the same
 * shape as the ListListItemMapper factory beside it and differs only in the input element type.
 * The two bindings are therefore distinct, and neither can stand in for the other. Each get()
 * reads the Context provider and calls the module again, and the result is null-checked.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.di;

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
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.adapter.viewholder.ChatSettingsItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.di.ChatSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatSettingsModule_ProvideListMapper$themes_registry_releaseFactory implements Factory<BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ChatSettingsItem>>> {
  private final ChatSettingsModule module;

  private final Provider<Context> contextProvider;

  public ChatSettingsModule_ProvideListMapper$themes_registry_releaseFactory(
      ChatSettingsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ChatSettingsItem>> get(
      ) {
    // No instance is kept here, so any reuse of one mapper across calls has to come from outside
    // this class.
    return provideListMapper$themes_registry_release(module, contextProvider.get());
  }

  public static ChatSettingsModule_ProvideListMapper$themes_registry_releaseFactory create(
      ChatSettingsModule module, Provider<Context> contextProvider) {
    return new ChatSettingsModule_ProvideListMapper$themes_registry_releaseFactory(module, contextProvider);
  }

  public static BaseModelMapper<ListResult<ThemeParticipant, HashMap<String, String>>, PagedListResult<ChatSettingsItem>> provideListMapper$themes_registry_release(
      ChatSettingsModule instance, Context context) {
    // A null returned by the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$themes_registry_release(context));
  }
}
