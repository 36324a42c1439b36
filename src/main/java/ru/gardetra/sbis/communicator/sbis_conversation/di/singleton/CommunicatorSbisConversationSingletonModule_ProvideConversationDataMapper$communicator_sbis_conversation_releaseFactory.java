/*
 * Builds a ConversationDataMapper from the module using five collaborators: a Context, a
 * DocumentMapper, a MessageMapper, a short date-time formatter and a CommunicationFeatureChecker.
 * The constructor and create() only store the module and the providers. The work happens in get(),
 * which pulls one instance from each provider and hands them to the static helper. That helper
 * calls the module method and rejects a null result with Preconditions.checkNotNullFromProvides,
 * which throws a NullPointerException.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.singleton;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.ConversationDataMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.DocumentMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class CommunicatorSbisConversationSingletonModule_ProvideConversationDataMapper$communicator_sbis_conversation_releaseFactory implements Factory<ConversationDataMapper> {
  private final CommunicatorSbisConversationSingletonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DocumentMapper> documentMapperProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  /**
   * Typed to the nested DateTimeWithTodayShort formatter, so only that formatter variant can be
   * injected here.
   */
  private final Provider<ListDateFormatter.DateTimeWithTodayShort> dateTimeFormatterProvider;

  private final Provider<CommunicationFeatureChecker> featureCheckerProvider;

  public CommunicatorSbisConversationSingletonModule_ProvideConversationDataMapper$communicator_sbis_conversation_releaseFactory(
      CommunicatorSbisConversationSingletonModule module, Provider<Context> contextProvider,
      Provider<DocumentMapper> documentMapperProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<ListDateFormatter.DateTimeWithTodayShort> dateTimeFormatterProvider,
      Provider<CommunicationFeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.documentMapperProvider = documentMapperProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public ConversationDataMapper get() {
    // Providers are queried left to right in argument order, once per get(). No result is kept, so
    // each call builds a new mapper unless the module method itself reuses one.
    return provideConversationDataMapper$communicator_sbis_conversation_release(module, contextProvider.get(), documentMapperProvider.get(), messageMapperProvider.get(), dateTimeFormatterProvider.get(), featureCheckerProvider.get());
  }

  /**
   * Same wiring as the constructor, offered as a static entry point. No provider is invoked until
   * get().
   */
  public static CommunicatorSbisConversationSingletonModule_ProvideConversationDataMapper$communicator_sbis_conversation_releaseFactory create(
      CommunicatorSbisConversationSingletonModule module, Provider<Context> contextProvider,
      Provider<DocumentMapper> documentMapperProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<ListDateFormatter.DateTimeWithTodayShort> dateTimeFormatterProvider,
      Provider<CommunicationFeatureChecker> featureCheckerProvider) {
    return new CommunicatorSbisConversationSingletonModule_ProvideConversationDataMapper$communicator_sbis_conversation_releaseFactory(module, contextProvider, documentMapperProvider, messageMapperProvider, dateTimeFormatterProvider, featureCheckerProvider);
  }

  public static ConversationDataMapper provideConversationDataMapper$communicator_sbis_conversation_release(
      CommunicatorSbisConversationSingletonModule instance, Context context,
      DocumentMapper documentMapper, MessageMapper messageMapper,
      ListDateFormatter.DateTimeWithTodayShort dateTimeFormatter,
      CommunicationFeatureChecker featureChecker) {
    // Only the mapper returned by the module is null-checked; the five inputs are forwarded as
    // received.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationDataMapper$communicator_sbis_conversation_release(context, documentMapper, messageMapper, dateTimeFormatter, featureChecker));
  }
}
