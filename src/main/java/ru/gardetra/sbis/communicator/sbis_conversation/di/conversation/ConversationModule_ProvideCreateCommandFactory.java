/*
 * Supplies a create command for Message objects by passing a ConversationRepository from its
 * provider to ConversationModule.provideCreateCommand. The injector holds one factory and calls
 * get(). That call resolves the repository at that moment and hands the module and the repository
 * to the static provideCreateCommand, which rejects a null result.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.generated.Message;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.CreateObservableCommand;

@DaggerGenerated
@SuppressWarnings("rawtypes")
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
public final class ConversationModule_ProvideCreateCommandFactory implements Factory<CreateObservableCommand<Message>> {
  private final ConversationModule module;

  private final Provider<ConversationRepository> repositoryProvider;

  public ConversationModule_ProvideCreateCommandFactory(ConversationModule module,
      Provider<ConversationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateObservableCommand<Message> get() {
    // Nothing is cached here, so each call asks the provider for a repository again and calls the
    // module again.
    return provideCreateCommand(module, repositoryProvider.get());
  }

  public static ConversationModule_ProvideCreateCommandFactory create(ConversationModule module,
      Provider<ConversationRepository> repositoryProvider) {
    return new ConversationModule_ProvideCreateCommandFactory(module, repositoryProvider);
  }

  public static CreateObservableCommand<Message> provideCreateCommand(ConversationModule instance,
      ConversationRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // path never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateCommand(repository));
  }
}
