/*
 * Builds the conversation command wrapper by gathering five commands (create, read, update, delete
 * and list) and passing them to ConversationModule.provideConversationCommandWrapper. The
 * component builds this factory through create, giving it one provider per command. Each get()
 * then resolves all five providers and calls the static provide method, which checks the module's
 * result for null. Nothing is cached here, so keeping one wrapper per ConversationScope depends on
 * how the component wraps this factory.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.base.conversation.interactor.crud.BaseConversationCommandWrapper;
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback;
import ru.gardetra.sbis.communicator.generated.Message;
import ru.gardetra.sbis.communicator.generated.MessageFilter;
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.CreateObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.DeleteObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationModule_ProvideConversationCommandWrapperFactory implements Factory<BaseConversationCommandWrapper<ConversationMessage, Message, MessageFilter, DataRefreshedMessageControllerCallback>> {
  private final ConversationModule module;

  /**
   * Create and update commands are typed on Message while read works on ConversationMessage, and
   * the module receives each one as it is.
   */
  private final Provider<CreateObservableCommand<Message>> createCommandProvider;

  private final Provider<ReadObservableCommand<ConversationMessage>> readCommandProvider;

  private final Provider<UpdateObservableCommand<Message>> updateCommandProvider;

  private final Provider<DeleteObservableCommand> deleteCommandProvider;

  /**
   * The list command's type arguments must match the module method exactly: paged
   * ConversationMessage results, MessageFilter filtering and
   * DataRefreshedMessageControllerCallback refresh callbacks.
   */
  private final Provider<BaseListObservableCommand<PagedListResult<ConversationMessage>, MessageFilter, DataRefreshedMessageControllerCallback>> listCommandProvider;

  public ConversationModule_ProvideConversationCommandWrapperFactory(
      ConversationModule module,
      Provider<CreateObservableCommand<Message>> createCommandProvider,
      Provider<ReadObservableCommand<ConversationMessage>> readCommandProvider,
      Provider<UpdateObservableCommand<Message>> updateCommandProvider,
      Provider<DeleteObservableCommand> deleteCommandProvider,
      Provider<BaseListObservableCommand<PagedListResult<ConversationMessage>, MessageFilter, DataRefreshedMessageControllerCallback>> listCommandProvider) {
    this.module = module;
    this.createCommandProvider = createCommandProvider;
    this.readCommandProvider = readCommandProvider;
    this.updateCommandProvider = updateCommandProvider;
    this.deleteCommandProvider = deleteCommandProvider;
    this.listCommandProvider = listCommandProvider;
  }

  @Override
  public BaseConversationCommandWrapper<ConversationMessage, Message, MessageFilter, DataRefreshedMessageControllerCallback> get() {
    // Providers are resolved left to right (create, read, update, delete, list), so if one throws,
    // the later providers are never called and no wrapper is built.
    return provideConversationCommandWrapper(module, createCommandProvider.get(), readCommandProvider.get(), updateCommandProvider.get(), deleteCommandProvider.get(), listCommandProvider.get());
  }

  /**
   * The component calls this in place of the constructor, and the argument order must match both
   * the constructor and provideConversationCommandWrapper.
   */
  public static ConversationModule_ProvideConversationCommandWrapperFactory create(
      ConversationModule module,
      Provider<CreateObservableCommand<Message>> createCommandProvider,
      Provider<ReadObservableCommand<ConversationMessage>> readCommandProvider,
      Provider<UpdateObservableCommand<Message>> updateCommandProvider,
      Provider<DeleteObservableCommand> deleteCommandProvider,
      Provider<BaseListObservableCommand<PagedListResult<ConversationMessage>, MessageFilter, DataRefreshedMessageControllerCallback>> listCommandProvider) {
    return new ConversationModule_ProvideConversationCommandWrapperFactory(module, createCommandProvider, readCommandProvider, updateCommandProvider, deleteCommandProvider, listCommandProvider);
  }

  /**
   * Static so a component can call it directly with commands it has already resolved, without a
   * factory instance or its providers.
   */
  public static BaseConversationCommandWrapper<ConversationMessage, Message, MessageFilter, DataRefreshedMessageControllerCallback> provideConversationCommandWrapper(
      ConversationModule instance,
      CreateObservableCommand<Message> createCommand,
      ReadObservableCommand<ConversationMessage> readCommand,
      UpdateObservableCommand<Message> updateCommand,
      DeleteObservableCommand deleteCommand,
      BaseListObservableCommand<PagedListResult<ConversationMessage>, MessageFilter, DataRefreshedMessageControllerCallback> listCommand) {
    // Fails with NullPointerException when the module returns null instead of a wrapper, so a null
    // never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationCommandWrapper(createCommand, readCommand, updateCommand, deleteCommand, listCommand));
  }
}
