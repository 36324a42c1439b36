/*
 * Combines three sub-presenters, for the message panel, the message list and the toolbar, each
 * typed to ConversationView, into one ConversationContract.ConversationPresenter via the module's
 * provideConversationPresenter. The panel and messages inputs have the types that the two
 * presenter factories in this package produce. As in those factories, providers are held until
 * get. get resolves all three and asks the module for a new composite each time, and
 * ConversationScope reuse is handled by the component.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationContract;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationMessagesContract;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messagepanel.ConversationMessagePanelContract;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar.ConversationToolbarContract;

/**
 * Empty QualifierMetadata shows that neither this binding nor its three inputs is looked up with a
 * qualifier.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationModule_ProvideConversationPresenterFactory implements Factory<ConversationContract.ConversationPresenter> {
  private final ConversationModule module;

  private final Provider<ConversationMessagePanelContract.Presenter<ConversationContract.ConversationView>> panelPresenterProvider;

  private final Provider<ConversationMessagesContract.Presenter<ConversationContract.ConversationView>> messagesPresenterProvider;

  private final Provider<ConversationToolbarContract.Presenter<ConversationContract.ConversationView>> toolbarPresenterProvider;

  // Stores the three providers without calling them.
  public ConversationModule_ProvideConversationPresenterFactory(ConversationModule module,
      Provider<ConversationMessagePanelContract.Presenter<ConversationContract.ConversationView>> panelPresenterProvider,
      Provider<ConversationMessagesContract.Presenter<ConversationContract.ConversationView>> messagesPresenterProvider,
      Provider<ConversationToolbarContract.Presenter<ConversationContract.ConversationView>> toolbarPresenterProvider) {
    this.module = module;
    this.panelPresenterProvider = panelPresenterProvider;
    this.messagesPresenterProvider = messagesPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
  }

  // Resolves the panel presenter first, then the messages presenter, then the toolbar presenter.
  // The panel presenter's creation, and any error it throws, therefore happens before the other
  // two are requested.
  @Override
  public ConversationContract.ConversationPresenter get() {
    return provideConversationPresenter(module, panelPresenterProvider.get(), messagesPresenterProvider.get(), toolbarPresenterProvider.get());
  }

  // Equivalent to the constructor, and resolves no presenter.
  public static ConversationModule_ProvideConversationPresenterFactory create(
      ConversationModule module,
      Provider<ConversationMessagePanelContract.Presenter<ConversationContract.ConversationView>> panelPresenterProvider,
      Provider<ConversationMessagesContract.Presenter<ConversationContract.ConversationView>> messagesPresenterProvider,
      Provider<ConversationToolbarContract.Presenter<ConversationContract.ConversationView>> toolbarPresenterProvider) {
    return new ConversationModule_ProvideConversationPresenterFactory(module, panelPresenterProvider, messagesPresenterProvider, toolbarPresenterProvider);
  }

  // A null from the module becomes a NullPointerException through checkNotNullFromProvides, so the
  // composite presenter handed out is never null.
  public static ConversationContract.ConversationPresenter provideConversationPresenter(
      ConversationModule module,
      ConversationMessagePanelContract.Presenter<ConversationContract.ConversationView> panelPresenter,
      ConversationMessagesContract.Presenter<ConversationContract.ConversationView> messagesPresenter,
      ConversationToolbarContract.Presenter<ConversationContract.ConversationView> toolbarPresenter) {
    return Preconditions.checkNotNullFromProvides(module.provideConversationPresenter(panelPresenter, messagesPresenter, toolbarPresenter));
  }
}
