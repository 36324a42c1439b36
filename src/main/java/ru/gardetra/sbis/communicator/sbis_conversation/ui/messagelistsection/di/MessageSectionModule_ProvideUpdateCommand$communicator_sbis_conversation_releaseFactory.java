/*
 * Provides an UpdateObservableCommand over generated Message objects, built by the module from a
 * single ConversationRepository. get() resolves the repository each time it is called and
 * delegates to the module, and the static method does the same with a repository the caller has
 * already resolved.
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
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class MessageSectionModule_ProvideUpdateCommand$communicator_sbis_conversation_releaseFactory implements Factory<UpdateObservableCommand<Message>> {
  /**
   * Module that owns the update-command construction; the factory only forwards its repository to
   * it.
   */
  private final MessageSectionModule module;

  /**
   * Only dependency of the update command; it is asked for a repository on each get() call.
   */
  private final Provider<ConversationRepository> repositoryProvider;

  public MessageSectionModule_ProvideUpdateCommand$communicator_sbis_conversation_releaseFactory(
      MessageSectionModule module, Provider<ConversationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateObservableCommand<Message> get() {
    // Each call builds a new command through the module, since nothing is stored between calls.
    return provideUpdateCommand$communicator_sbis_conversation_release(module, repositoryProvider.get());
  }

  public static MessageSectionModule_ProvideUpdateCommand$communicator_sbis_conversation_releaseFactory create(
      MessageSectionModule module, Provider<ConversationRepository> repositoryProvider) {
    // The arguments are stored as given, so a null provider shows up only when get() is first
    // called.
    return new MessageSectionModule_ProvideUpdateCommand$communicator_sbis_conversation_releaseFactory(module, repositoryProvider);
  }

  public static UpdateObservableCommand<Message> provideUpdateCommand$communicator_sbis_conversation_release(
      MessageSectionModule instance, ConversationRepository repository) {
    // Throws NullPointerException if the module method returns null, instead of passing null to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateCommand$communicator_sbis_conversation_release(repository));
  }
}
