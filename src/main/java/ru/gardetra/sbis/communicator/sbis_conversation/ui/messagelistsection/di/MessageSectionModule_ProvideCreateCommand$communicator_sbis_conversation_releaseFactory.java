/*
 * Supplies a CreateObservableCommand<Message> for the message section from a MessageSectionModule
 * and a ConversationRepository provider. Each get() call pulls the repository from its provider
 * and hands it, with the module, to the static helper, which calls the module's provide method and
 * rejects a null result.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.generated.Message;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.CreateObservableCommand;

/**
 * The scope annotation only records the scope name; this class keeps no built command, so every
 * get() call builds a new one.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class MessageSectionModule_ProvideCreateCommand$communicator_sbis_conversation_releaseFactory implements Factory<CreateObservableCommand<Message>> {
  private final MessageSectionModule module;

  private final Provider<ConversationRepository> repositoryProvider;

  public MessageSectionModule_ProvideCreateCommand$communicator_sbis_conversation_releaseFactory(
      MessageSectionModule module, Provider<ConversationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateObservableCommand<Message> get() {
    // The repository is resolved here rather than in the constructor, so it is only looked up when
    // a command is actually requested.
    return provideCreateCommand$communicator_sbis_conversation_release(module, repositoryProvider.get());
  }

  public static MessageSectionModule_ProvideCreateCommand$communicator_sbis_conversation_releaseFactory create(
      MessageSectionModule module, Provider<ConversationRepository> repositoryProvider) {
    return new MessageSectionModule_ProvideCreateCommand$communicator_sbis_conversation_releaseFactory(module, repositoryProvider);
  }

  public static CreateObservableCommand<Message> provideCreateCommand$communicator_sbis_conversation_release(
      MessageSectionModule instance, ConversationRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null command.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateCommand$communicator_sbis_conversation_release(repository));
  }
}
