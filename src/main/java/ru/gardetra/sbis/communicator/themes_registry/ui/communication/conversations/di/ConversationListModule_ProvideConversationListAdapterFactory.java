/*
 * Builds a ConversationListAdapter from four dependencies: the item view pool, the swipe menu view
 * pool, the date view updater and the ThemeMode. Each dependency stays behind its own Provider
 * until get runs. All four are then passed in one call through the static helper to the module's
 * provideConversationListAdapter, whose result must not be null.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.core.views.conversation_views.utils.ConversationItemsViewPool;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationListAdapter;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeMode;
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater;
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool;

/**
 * No caching happens in this class, because the PerActivity scope is only named as metadata.
 * Repeated get calls therefore produce separate adapters unless the caller keeps one.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
public final class ConversationListModule_ProvideConversationListAdapterFactory implements Factory<ConversationListAdapter> {
  private final ConversationListModule module;

  private final Provider<ConversationItemsViewPool> itemsViewPoolProvider;

  private final Provider<SwipeMenuViewPool> swipeMenuViewPoolProvider;

  private final Provider<ListDateViewUpdater> dateUpdaterProvider;

  private final Provider<ThemeMode> modeProvider;

  public ConversationListModule_ProvideConversationListAdapterFactory(
      ConversationListModule module,
      Provider<ConversationItemsViewPool> itemsViewPoolProvider,
      Provider<SwipeMenuViewPool> swipeMenuViewPoolProvider,
      Provider<ListDateViewUpdater> dateUpdaterProvider, Provider<ThemeMode> modeProvider) {
    this.module = module;
    this.itemsViewPoolProvider = itemsViewPoolProvider;
    this.swipeMenuViewPoolProvider = swipeMenuViewPoolProvider;
    this.dateUpdaterProvider = dateUpdaterProvider;
    this.modeProvider = modeProvider;
  }

  @Override
  public ConversationListAdapter get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order: item
    // pool, swipe pool, date updater, mode. A provider that throws stops the rest from being
    // requested.
    return provideConversationListAdapter(module, itemsViewPoolProvider.get(), swipeMenuViewPoolProvider.get(), dateUpdaterProvider.get(), modeProvider.get());
  }

  public static ConversationListModule_ProvideConversationListAdapterFactory create(
      ConversationListModule module,
      Provider<ConversationItemsViewPool> itemsViewPoolProvider,
      Provider<SwipeMenuViewPool> swipeMenuViewPoolProvider,
      Provider<ListDateViewUpdater> dateUpdaterProvider, Provider<ThemeMode> modeProvider) {
    return new ConversationListModule_ProvideConversationListAdapterFactory(module, itemsViewPoolProvider, swipeMenuViewPoolProvider, dateUpdaterProvider, modeProvider);
  }

  /**
   * Usable without a factory instance when the four values are already at hand; the module decides
   * how they combine.
   */
  public static ConversationListAdapter provideConversationListAdapter(
      ConversationListModule module, ConversationItemsViewPool itemsViewPool,
      SwipeMenuViewPool swipeMenuViewPool, ListDateViewUpdater dateUpdater, ThemeMode mode) {
    return Preconditions.checkNotNullFromProvides(module.provideConversationListAdapter(itemsViewPool, swipeMenuViewPool, dateUpdater, mode));
  }
}
