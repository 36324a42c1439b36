/*
 * Supplies the mapper that turns a ListResult of ThemeParticipantListItem with a string map into a
 * PagedListResult of ChatSettingsItem. That is the mapper type the list command factory in this
 * package takes as input. Its only dependency is an Android Context. The Context is fetched from
 * its provider on each get() and passed to the ChatSettingsModule method that builds the mapper. A
 * null result fails the provision check.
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
import ru.gardetra.sbis.communicator.generated.ThemeParticipantListItem;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.adapter.viewholder.ChatSettingsItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.di.ChatSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatSettingsModule_ProvideListListItemMapper$themes_registry_releaseFactory implements Factory<BaseModelMapper<ListResult<ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ChatSettingsItem>>> {
  private final ChatSettingsModule module;

  /**
   * The Context is held as a provider, not as a value, so constructing the factory does not
   * require a Context. It is read only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public ChatSettingsModule_ProvideListListItemMapper$themes_registry_releaseFactory(
      ChatSettingsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseModelMapper<ListResult<ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ChatSettingsItem>> get(
      ) {
    return provideListListItemMapper$themes_registry_release(module, contextProvider.get());
  }

  public static ChatSettingsModule_ProvideListListItemMapper$themes_registry_releaseFactory create(
      ChatSettingsModule module, Provider<Context> contextProvider) {
    return new ChatSettingsModule_ProvideListListItemMapper$themes_registry_releaseFactory(module, contextProvider);
  }

  public static BaseModelMapper<ListResult<ThemeParticipantListItem, HashMap<String, String>>, PagedListResult<ChatSettingsItem>> provideListListItemMapper$themes_registry_release(
      ChatSettingsModule instance, Context context) {
    // Throws a NullPointerException if the module returns null instead of a mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideListListItemMapper$themes_registry_release(context));
  }
}
