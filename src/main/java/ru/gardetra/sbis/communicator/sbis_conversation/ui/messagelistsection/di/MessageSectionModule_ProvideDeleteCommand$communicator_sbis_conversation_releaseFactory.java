/*
 * Supplies a DeleteObservableCommand for the message section by combining a MessageSectionModule
 * with a ConversationRepository provider. A get() call resolves the repository and passes it to
 * the static helper, which calls the module's provide method and refuses a null result.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.DeleteObservableCommand;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class MessageSectionModule_ProvideDeleteCommand$communicator_sbis_conversation_releaseFactory implements Factory<DeleteObservableCommand> {
  private final MessageSectionModule module;

  private final Provider<ConversationRepository> repositoryProvider;

  public MessageSectionModule_ProvideDeleteCommand$communicator_sbis_conversation_releaseFactory(
      MessageSectionModule module, Provider<ConversationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteObservableCommand get() {
    // The repository comes from the provider on every call, so it is only resolved when a delete
    // command is requested.
    return provideDeleteCommand$communicator_sbis_conversation_release(module, repositoryProvider.get());
  }

  public static MessageSectionModule_ProvideDeleteCommand$communicator_sbis_conversation_releaseFactory create(
      MessageSectionModule module, Provider<ConversationRepository> repositoryProvider) {
    return new MessageSectionModule_ProvideDeleteCommand$communicator_sbis_conversation_releaseFactory(module, repositoryProvider);
  }

  public static DeleteObservableCommand provideDeleteCommand$communicator_sbis_conversation_release(
      MessageSectionModule instance, ConversationRepository repository) {
    // Throws NullPointerException when the module returns null, so the module's provide method
    // must always return a command.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteCommand$communicator_sbis_conversation_release(repository));
  }
}
