/*
 * Builds the paged message list command for the message section from a MessageSectionModule and
 * three providers: the conversation repository, the theme repository and a mapper. The mapper
 * turns a ListResultOfMessageMapOfStringString into a PagedListResult<ConversationMessage>. Each
 * get() call resolves all three dependencies and passes them to the static helper. That helper
 * calls the module's provide method and rejects a null result, so a new command is built on every
 * request.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.communicator.common.conversation.data.ListResultOfMessageMapOfStringString;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback;
import ru.gardetra.sbis.communicator.generated.MessageFilter;
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationRepository;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class MessageSectionModule_ProvideListCommand$communicator_sbis_conversation_releaseFactory implements Factory<BaseListObservableCommand<PagedListResult<ConversationMessage>, MessageFilter, DataRefreshedMessageControllerCallback>> {
  private final MessageSectionModule module;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  /**
   * This mapper is the step that turns each raw list result into the paged ConversationMessage
   * list the command returns.
   */
  private final Provider<BaseModelMapper<ListResultOfMessageMapOfStringString, PagedListResult<ConversationMessage>>> mapperProvider;

  /**
   * The providers are only stored here; none is resolved until get() is called, so building this
   * factory does not create any repository or mapper.
   */
  public MessageSectionModule_ProvideListCommand$communicator_sbis_conversation_releaseFactory(
      MessageSectionModule module, Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BaseModelMapper<ListResultOfMessageMapOfStringString, PagedListResult<ConversationMessage>>> mapperProvider) {
    this.module = module;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<ConversationMessage>, MessageFilter, DataRefreshedMessageControllerCallback> get(
      ) {
    // Java evaluates the arguments left to right, so the conversation repository is resolved
    // first, then the theme repository, then the mapper, and this happens on every call.
    return provideListCommand$communicator_sbis_conversation_release(module, conversationRepositoryProvider.get(), themeRepositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Static creation entry that takes the same four arguments as the constructor and wraps them in
   * a new factory without resolving any provider.
   */
  public static MessageSectionModule_ProvideListCommand$communicator_sbis_conversation_releaseFactory create(
      MessageSectionModule module, Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BaseModelMapper<ListResultOfMessageMapOfStringString, PagedListResult<ConversationMessage>>> mapperProvider) {
    return new MessageSectionModule_ProvideListCommand$communicator_sbis_conversation_releaseFactory(module, conversationRepositoryProvider, themeRepositoryProvider, mapperProvider);
  }

  /**
   * Can be called directly with already resolved dependencies, bypassing the providers; the module
   * instance must not be null, or the call fails before the check.
   */
  public static BaseListObservableCommand<PagedListResult<ConversationMessage>, MessageFilter, DataRefreshedMessageControllerCallback> provideListCommand$communicator_sbis_conversation_release(
      MessageSectionModule instance, ConversationRepository conversationRepository,
      ThemeRepository themeRepository,
      BaseModelMapper<ListResultOfMessageMapOfStringString, PagedListResult<ConversationMessage>> mapper) {
    // checkNotNullFromProvides throws NullPointerException if the module's provide method returns
    // null, so every caller gets a non-null list command.
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand$communicator_sbis_conversation_release(conversationRepository, themeRepository, mapper));
  }
}
