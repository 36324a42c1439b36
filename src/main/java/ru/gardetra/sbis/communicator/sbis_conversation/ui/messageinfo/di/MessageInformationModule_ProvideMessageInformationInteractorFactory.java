/*
 * Builds a MessageInformationInteractor for Dagger by resolving the message controller holder,
 * message mapper, date formatter and binary mapper from their providers and passing them, with the
 * module instance, to the module's provide method. The constructor and create() only store the
 * providers, so no dependency is resolved until get() runs. The static provide method also lets
 * generated code call the module directly with values it already holds.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.common.conversation.crud.MessageControllerBinaryMapper;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.interactor.MessageInformationInteractor;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter.DateTimeWithTodayStandard;

/**
 * Records the Reusable scope so the generated component may reuse a built interactor instead of
 * calling get() each time.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessageInformationModule_ProvideMessageInformationInteractorFactory implements Factory<MessageInformationInteractor> {
  // The same module instance serves every get() call, so any state it holds is shared by all
  // interactors built here.
  private final MessageInformationModule module;

  private final Provider<DependencyProvider<MessageController>> messageControllerProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  private final Provider<DateTimeWithTodayStandard> dateFormatterProvider;

  private final Provider<MessageControllerBinaryMapper> messageControllerBinaryMapperProvider;

  public MessageInformationModule_ProvideMessageInformationInteractorFactory(
      MessageInformationModule module,
      Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<DateTimeWithTodayStandard> dateFormatterProvider,
      Provider<MessageControllerBinaryMapper> messageControllerBinaryMapperProvider) {
    this.module = module;
    this.messageControllerProvider = messageControllerProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.messageControllerBinaryMapperProvider = messageControllerBinaryMapperProvider;
  }

  @Override
  public MessageInformationInteractor get() {
    // Each call resolves all four providers again in parameter order, so without caching in the
    // component every call can yield a new interactor.
    return provideMessageInformationInteractor(module, messageControllerProvider.get(), messageMapperProvider.get(), dateFormatterProvider.get(), messageControllerBinaryMapperProvider.get());
  }

  public static MessageInformationModule_ProvideMessageInformationInteractorFactory create(
      MessageInformationModule module,
      Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<DateTimeWithTodayStandard> dateFormatterProvider,
      Provider<MessageControllerBinaryMapper> messageControllerBinaryMapperProvider) {
    // Only wraps the given providers; nothing is resolved or validated here.
    return new MessageInformationModule_ProvideMessageInformationInteractorFactory(module, messageControllerProvider, messageMapperProvider, dateFormatterProvider, messageControllerBinaryMapperProvider);
  }

  // Takes already resolved values, so generated code can call it directly without going through
  // Provider lookups.
  public static MessageInformationInteractor provideMessageInformationInteractor(
      MessageInformationModule instance, DependencyProvider<MessageController> messageController,
      MessageMapper messageMapper, DateTimeWithTodayStandard dateFormatter,
      MessageControllerBinaryMapper messageControllerBinaryMapper) {
    // Throws NullPointerException if the module method returns null, so callers never receive null
    // from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageInformationInteractor(messageController, messageMapper, dateFormatter, messageControllerBinaryMapper));
  }
}
