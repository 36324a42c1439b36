/*
 * Supplies the DeleteObservableCommand by passing a ConversationRepository, fetched from its
 * provider on each get(), to ConversationModule.provideDeleteCommand. Code that already holds a
 * repository can call the static provideDeleteCommand without building a factory, and both paths
 * share its null check.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.DeleteObservableCommand;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
public final class ConversationModule_ProvideDeleteCommandFactory implements Factory<DeleteObservableCommand> {
  private final ConversationModule module;

  private final Provider<ConversationRepository> repositoryProvider;

  public ConversationModule_ProvideDeleteCommandFactory(ConversationModule module,
      Provider<ConversationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteObservableCommand get() {
    // The repository is resolved here, not in the constructor, so its provider is not touched
    // until a command is requested.
    return provideDeleteCommand(module, repositoryProvider.get());
  }

  public static ConversationModule_ProvideDeleteCommandFactory create(ConversationModule module,
      Provider<ConversationRepository> repositoryProvider) {
    return new ConversationModule_ProvideDeleteCommandFactory(module, repositoryProvider);
  }

  public static DeleteObservableCommand provideDeleteCommand(ConversationModule instance,
      ConversationRepository repository) {
    // A null return from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteCommand(repository));
  }
}
