/*
 * Supplies the ReadObservableCommand for ConversationMessage by combining a ConversationRepository
 * and a MessageMapper, each from its own provider, in ConversationModule.provideReadCommand. get()
 * resolves both at call time and forwards them to the static provideReadCommand, which rejects a
 * null result. Code that already holds both objects can call that static method directly.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
public final class ConversationModule_ProvideReadCommandFactory implements Factory<ReadObservableCommand<ConversationMessage>> {
  private final ConversationModule module;

  private final Provider<ConversationRepository> repositoryProvider;

  private final Provider<MessageMapper> mapperProvider;

  public ConversationModule_ProvideReadCommandFactory(ConversationModule module,
      Provider<ConversationRepository> repositoryProvider,
      Provider<MessageMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ReadObservableCommand<ConversationMessage> get() {
    // The repository provider is queried before the mapper provider because of left-to-right
    // argument evaluation, and a failure in the first skips the second. No command is cached, so
    // every call goes back to the module.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static ConversationModule_ProvideReadCommandFactory create(ConversationModule module,
      Provider<ConversationRepository> repositoryProvider,
      Provider<MessageMapper> mapperProvider) {
    return new ConversationModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider);
  }

  public static ReadObservableCommand<ConversationMessage> provideReadCommand(
      ConversationModule instance, ConversationRepository repository, MessageMapper mapper) {
    // A null command from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(repository, mapper));
  }
}
