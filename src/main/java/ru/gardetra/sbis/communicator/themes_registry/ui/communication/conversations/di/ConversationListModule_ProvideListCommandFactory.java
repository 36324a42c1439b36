/*
 * Builds a ThemeListCommand from a ThemeRepository, a ConversationMapper, the list filter and
 * cache, a PublishSubject of string-to-string maps, the activity status subscription initializer
 * and the ThemeMode. The binding carries a javax.inject.Named qualifier, so consumers must request
 * it with the matching name. Seven Providers are read on each get and handed in order through the
 * static provideListCommand to the module, which must not return null.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.common.data.theme.ConversationMapper;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeListCache;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeListCommand;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeListFilter;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeMode;

/**
 * The qualifier metadata lists javax.inject.Named, while the other factories here record none. An
 * unqualified ThemeListCommand request will not match this binding.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ConversationListModule_ProvideListCommandFactory implements Factory<ThemeListCommand> {
  private final ConversationListModule module;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<ConversationMapper> conversationMapperProvider;

  private final Provider<ThemeListFilter> themeListFilterProvider;

  private final Provider<ThemeListCache> themeListCacheProvider;

  /**
   * This factory fetches the PublishSubject anew on each get. Whether the command and other
   * consumers share one subject depends on how the graph scopes that binding.
   */
  private final Provider<PublishSubject<Map<String, String>>> metadataObservableProvider;

  private final Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider;

  /**
   * The adapter factory consumes this same ThemeMode binding, so the command and the adapter are
   * configured from one source of mode.
   */
  private final Provider<ThemeMode> modeProvider;

  /**
   * Only stores Providers; no dependency is touched until get.
   */
  public ConversationListModule_ProvideListCommandFactory(ConversationListModule module,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<ConversationMapper> conversationMapperProvider,
      Provider<ThemeListFilter> themeListFilterProvider,
      Provider<ThemeListCache> themeListCacheProvider,
      Provider<PublishSubject<Map<String, String>>> metadataObservableProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider,
      Provider<ThemeMode> modeProvider) {
    this.module = module;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.conversationMapperProvider = conversationMapperProvider;
    this.themeListFilterProvider = themeListFilterProvider;
    this.themeListCacheProvider = themeListCacheProvider;
    this.metadataObservableProvider = metadataObservableProvider;
    this.activityStatusSubscriptionsInitializerProvider = activityStatusSubscriptionsInitializerProvider;
    this.modeProvider = modeProvider;
  }

  @Override
  public ThemeListCommand get() {
    // Resolution order is repository, mapper, filter, cache, metadata subject, initializer, mode.
    // An exception from one Provider leaves the later ones unrequested.
    return provideListCommand(module, themeRepositoryProvider.get(), conversationMapperProvider.get(), themeListFilterProvider.get(), themeListCacheProvider.get(), metadataObservableProvider.get(), activityStatusSubscriptionsInitializerProvider.get(), modeProvider.get());
  }

  /**
   * Static entry point mirroring the constructor, with the same parameter order.
   */
  public static ConversationListModule_ProvideListCommandFactory create(
      ConversationListModule module, Provider<ThemeRepository> themeRepositoryProvider,
      Provider<ConversationMapper> conversationMapperProvider,
      Provider<ThemeListFilter> themeListFilterProvider,
      Provider<ThemeListCache> themeListCacheProvider,
      Provider<PublishSubject<Map<String, String>>> metadataObservableProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionsInitializerProvider,
      Provider<ThemeMode> modeProvider) {
    return new ConversationListModule_ProvideListCommandFactory(module, themeRepositoryProvider, conversationMapperProvider, themeListFilterProvider, themeListCacheProvider, metadataObservableProvider, activityStatusSubscriptionsInitializerProvider, modeProvider);
  }

  /**
   * Static path for callers that already hold all seven values; the result goes through the null
   * check before being returned.
   */
  public static ThemeListCommand provideListCommand(ConversationListModule module,
      ThemeRepository themeRepository, ConversationMapper conversationMapper,
      ThemeListFilter themeListFilter, ThemeListCache themeListCache,
      PublishSubject<Map<String, String>> metadataObservable,
      CommunicatorActivityStatusSubscriptionInitializer activityStatusSubscriptionsInitializer,
      ThemeMode mode) {
    return Preconditions.checkNotNullFromProvides(module.provideListCommand(themeRepository, conversationMapper, themeListFilter, themeListCache, metadataObservable, activityStatusSubscriptionsInitializer, mode));
  }
}
