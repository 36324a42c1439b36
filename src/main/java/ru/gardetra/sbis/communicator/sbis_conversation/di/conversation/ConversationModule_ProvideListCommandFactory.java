/*
 * Supplies the paged list command that yields PagedListResult of ConversationMessage for a
 * MessageFilter and a DataRefreshedMessageControllerCallback. It collects four dependencies
 * through providers: the conversation and theme repositories, a mapper from
 * ListResultOfMessageMapOfStringString to the paged result, and a ConversationPrefetchManager. It
 * passes them, with the module, to ConversationModule.provideListCommand. Nothing is resolved in
 * the constructor; all four providers are queried only inside get(), and the static
 * provideListCommand applies the null check.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.communicator.common.conversation.ConversationPrefetchManager;
import ru.gardetra.sbis.communicator.common.conversation.data.ListResultOfMessageMapOfStringString;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback;
import ru.gardetra.sbis.communicator.generated.MessageFilter;
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationRepository;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;

@DaggerGenerated
@SuppressWarnings("rawtypes")
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
public final class ConversationModule_ProvideListCommandFactory implements Factory<BaseListObservableCommand<PagedListResult<ConversationMessage>, MessageFilter, DataRefreshedMessageControllerCallback>> {
  private final ConversationModule module;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  /**
   * The mapper converts ListResultOfMessageMapOfStringString into
   * PagedListResult<ConversationMessage>, the same type given as the command's first type
   * argument, so its generic types must match what provideListCommand expects.
   */
  private final Provider<BaseModelMapper<ListResultOfMessageMapOfStringString, PagedListResult<ConversationMessage>>> mapperProvider;

  private final Provider<ConversationPrefetchManager> prefetchManagerProvider;

  /**
   * The constructor only stores the five references, in the same parameter order that create() and
   * provideListCommand use.
   */
  public ConversationModule_ProvideListCommandFactory(ConversationModule module,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BaseModelMapper<ListResultOfMessageMapOfStringString, PagedListResult<ConversationMessage>>> mapperProvider,
      Provider<ConversationPrefetchManager> prefetchManagerProvider) {
    this.module = module;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.prefetchManagerProvider = prefetchManagerProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<ConversationMessage>, MessageFilter, DataRefreshedMessageControllerCallback> get() {
    // Java evaluates the arguments left to right, so the conversation repository is requested
    // first and the prefetch manager last. If one provider throws, the later ones are not called
    // and no command is built. Each call repeats all four lookups, since this class keeps no
    // result.
    return provideListCommand(module, conversationRepositoryProvider.get(), themeRepositoryProvider.get(), mapperProvider.get(), prefetchManagerProvider.get());
  }

  public static ConversationModule_ProvideListCommandFactory create(ConversationModule module,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BaseModelMapper<ListResultOfMessageMapOfStringString, PagedListResult<ConversationMessage>>> mapperProvider,
      Provider<ConversationPrefetchManager> prefetchManagerProvider) {
    return new ConversationModule_ProvideListCommandFactory(module, conversationRepositoryProvider, themeRepositoryProvider, mapperProvider, prefetchManagerProvider);
  }

  public static BaseListObservableCommand<PagedListResult<ConversationMessage>, MessageFilter, DataRefreshedMessageControllerCallback> provideListCommand(
      ConversationModule instance, ConversationRepository conversationRepository,
      ThemeRepository themeRepository,
      BaseModelMapper<ListResultOfMessageMapOfStringString, PagedListResult<ConversationMessage>> mapper,
      ConversationPrefetchManager prefetchManager) {
    // This static form lets a caller that already has all four objects build the command directly.
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand(conversationRepository, themeRepository, mapper, prefetchManager));
  }
}
