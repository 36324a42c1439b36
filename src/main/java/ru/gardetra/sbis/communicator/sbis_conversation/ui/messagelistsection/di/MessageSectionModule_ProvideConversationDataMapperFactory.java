/*
 * Assembles the ConversationDataMapper from six inputs: an Android Context, a DocumentMapper, a
 * MessageMapper, a ListDateFormatter.DateTimeWithTodayShort, CoreConversationInfo and the
 * CommunicatorSbisConversationDependency contract. get() resolves the six inputs from their
 * providers in that order and hands them to MessageSectionModule.provideConversationDataMapper. It
 * then rejects a null result. The factory holds no state besides the module and the providers, so
 * each call yields whatever the module returns for freshly provided values.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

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
 * Besides MessageSectionScope, the metadata records a javax.inject.Named qualifier on this binding
 * or its inputs. The component therefore has to match the name as well as the type.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessageSectionModule_ProvideConversationDataMapperFactory implements Factory<ConversationDataMapper> {
  private final MessageSectionModule module;

  // The Context is passed through unchanged; which Context it is depends on the binding the
  // component supplies.
  private final Provider<Context> contextProvider;

  private final Provider<DocumentMapper> documentMapperProvider;

  // The same MessageMapper type is also consumed by the view-model and interactor factories in
  // this package; whether they receive one shared instance depends on how it is bound.
  private final Provider<MessageMapper> messageMapperProvider;

  // Typed as the nested ListDateFormatter.DateTimeWithTodayShort, so only a binding of that nested
  // type satisfies it.
  private final Provider<ListDateFormatter.DateTimeWithTodayShort> dateTimeFormatterProvider;

  private final Provider<CoreConversationInfo> coreConversationInfoProvider;

  private final Provider<CommunicatorSbisConversationDependency> dependencyProvider;

  public MessageSectionModule_ProvideConversationDataMapperFactory(MessageSectionModule module,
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
    // The six providers are read once each, left to right. An exception from any of them ends the
    // call before the module runs.
    return provideConversationDataMapper(module, contextProvider.get(), documentMapperProvider.get(), messageMapperProvider.get(), dateTimeFormatterProvider.get(), coreConversationInfoProvider.get(), dependencyProvider.get());
  }

  // Static counterpart of the constructor, taking the same seven arguments in the same order.
  public static MessageSectionModule_ProvideConversationDataMapperFactory create(
      MessageSectionModule module, Provider<Context> contextProvider,
      Provider<DocumentMapper> documentMapperProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<ListDateFormatter.DateTimeWithTodayShort> dateTimeFormatterProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<CommunicatorSbisConversationDependency> dependencyProvider) {
    return new MessageSectionModule_ProvideConversationDataMapperFactory(module, contextProvider, documentMapperProvider, messageMapperProvider, dateTimeFormatterProvider, coreConversationInfoProvider, dependencyProvider);
  }

  // Lets callers that already hold the six values get a mapper without a factory instance.
  public static ConversationDataMapper provideConversationDataMapper(MessageSectionModule instance,
      Context context, DocumentMapper documentMapper, MessageMapper messageMapper,
      ListDateFormatter.DateTimeWithTodayShort dateTimeFormatter, CoreConversationInfo coreConversationInfo,
      CommunicatorSbisConversationDependency dependency) {
    // NullPointerException is thrown here if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationDataMapper(context, documentMapper, messageMapper, dateTimeFormatter, coreConversationInfo, dependency));
  }
}
