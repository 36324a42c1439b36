/*
 * Assembles a ConversationDataMapper from an Android Context, a DocumentMapper, a MessageMapper, a
 * short date-time formatter, a CoreConversationInfo and the module's
 * CommunicatorSbisConversationDependency. get() fetches all six from their providers in
 * declaration order and passes them with the module to provideConversationDataMapper. That method
 * calls ConversationModule.provideConversationDataMapper and throws if the result is null. The
 * MessageMapper here has the same type that ConversationModule_ProvideComponentViewModelFactory
 * takes, so both depend on one MessageMapper binding.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.contract.CommunicatorSbisConversationDependency;
import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.ConversationDataMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.DocumentMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;

/**
 * Records that a javax.inject.Named qualifier takes part in this binding. The factory's code never
 * reads it; the choice of qualified provider is fixed when the providers are passed in.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationModule_ProvideConversationDataMapperFactory implements Factory<ConversationDataMapper> {
  private final ConversationModule module;

  // Accepts whatever Context provider it is given; which Context arrives is decided by the caller
  // that builds the factory.
  private final Provider<Context> contextProvider;

  private final Provider<DocumentMapper> documentMapperProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  // Supplies the ListDateFormatter.DateTimeWithTodayShort instance, which becomes the fourth
  // argument of the module method.
  private final Provider<ListDateFormatter.DateTimeWithTodayShort> dateTimeFormatterProvider;

  private final Provider<CoreConversationInfo> coreConversationInfoProvider;

  private final Provider<CommunicatorSbisConversationDependency> dependencyProvider;

  // Stores the seven references without calling any provider, so no mapper or formatter exists
  // yet.
  public ConversationModule_ProvideConversationDataMapperFactory(ConversationModule module,
      Provider<Context> contextProvider, Provider<DocumentMapper> documentMapperProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<ListDateFormatter.DateTimeWithTodayShort> dateTimeFormatterProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<CommunicatorSbisConversationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.documentMapperProvider = documentMapperProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ConversationDataMapper get() {
    // Arguments are evaluated left to right, from context through dependency. A failure in an
    // early provider skips the later ones and the module.
    return provideConversationDataMapper(module, contextProvider.get(), documentMapperProvider.get(), messageMapperProvider.get(), dateTimeFormatterProvider.get(), coreConversationInfoProvider.get(), dependencyProvider.get());
  }

  public static ConversationModule_ProvideConversationDataMapperFactory create(
      ConversationModule module, Provider<Context> contextProvider,
      Provider<DocumentMapper> documentMapperProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<ListDateFormatter.DateTimeWithTodayShort> dateTimeFormatterProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<CommunicatorSbisConversationDependency> dependencyProvider) {
    return new ConversationModule_ProvideConversationDataMapperFactory(module, contextProvider, documentMapperProvider, messageMapperProvider, dateTimeFormatterProvider, coreConversationInfoProvider, dependencyProvider);
  }

  // Static path with already resolved inputs, kept in the same parameter order as
  // ConversationModule.provideConversationDataMapper.
  public static ConversationDataMapper provideConversationDataMapper(ConversationModule module,
      Context context, DocumentMapper documentMapper, MessageMapper messageMapper,
      ListDateFormatter.DateTimeWithTodayShort dateTimeFormatter,
      CoreConversationInfo coreConversationInfo,
      CommunicatorSbisConversationDependency dependency) {
    // A null from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideConversationDataMapper(context, documentMapper, messageMapper, dateTimeFormatter, coreConversationInfo, dependency));
  }
}
