/*
 * Builds the ReadObservableCommand over ConversationMessage for the message list section by
 * resolving a ConversationRepository and a MessageMapper and passing both to the module's
 * read-command method. On every get() the repository is resolved first, then the mapper. The
 * static provision method accepts already resolved arguments, and both routes reject a null
 * command.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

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

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class MessageSectionModule_ProvideReadCommand$communicator_sbis_conversation_releaseFactory implements Factory<ReadObservableCommand<ConversationMessage>> {
  /**
   * Module whose method decides how the repository and mapper are combined into the read command.
   */
  private final MessageSectionModule module;

  /**
   * Source of the repository; it is queried once per get() call.
   */
  private final Provider<ConversationRepository> repositoryProvider;

  /**
   * Source of the mapper that the module's read command is built with.
   */
  private final Provider<MessageMapper> mapperProvider;

  public MessageSectionModule_ProvideReadCommand$communicator_sbis_conversation_releaseFactory(
      MessageSectionModule module, Provider<ConversationRepository> repositoryProvider,
      Provider<MessageMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ReadObservableCommand<ConversationMessage> get() {
    // Arguments are evaluated left to right, so if the repository provider throws, the mapper is
    // never requested and the module method never runs.
    return provideReadCommand$communicator_sbis_conversation_release(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static MessageSectionModule_ProvideReadCommand$communicator_sbis_conversation_releaseFactory create(
      MessageSectionModule module, Provider<ConversationRepository> repositoryProvider,
      Provider<MessageMapper> mapperProvider) {
    // No arguments are checked here; a null module or provider only fails later, when get()
    // dereferences it.
    return new MessageSectionModule_ProvideReadCommand$communicator_sbis_conversation_releaseFactory(module, repositoryProvider, mapperProvider);
  }

  public static ReadObservableCommand<ConversationMessage> provideReadCommand$communicator_sbis_conversation_release(
      MessageSectionModule instance, ConversationRepository repository, MessageMapper mapper) {
    // The module must not return null; a null command is turned into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand$communicator_sbis_conversation_release(repository, mapper));
  }
}
