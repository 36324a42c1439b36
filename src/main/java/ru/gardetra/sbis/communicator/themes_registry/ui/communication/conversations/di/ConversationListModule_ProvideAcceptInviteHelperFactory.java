/*
 * Supplies an AcceptInviteHelper by handing the module's provideAcceptInviteHelper a
 * ConversationListInteractor. The instance method get pulls the interactor from its Provider at
 * call time and routes through the static provideAcceptInviteHelper, which rejects a null module
 * result.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationListInteractor;
import ru.gardetra.sbis.communicator.themes_registry.utils.invite.AcceptInviteHelper;

/**
 * The per-activity scope is only recorded as metadata here; this class keeps no instance, so each
 * get call builds a new helper.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
public final class ConversationListModule_ProvideAcceptInviteHelperFactory implements Factory<AcceptInviteHelper> {
  private final ConversationListModule module;

  private final Provider<ConversationListInteractor> conversationListInteractorProvider;

  public ConversationListModule_ProvideAcceptInviteHelperFactory(ConversationListModule module,
      Provider<ConversationListInteractor> conversationListInteractorProvider) {
    this.module = module;
    this.conversationListInteractorProvider = conversationListInteractorProvider;
  }

  @Override
  public AcceptInviteHelper get() {
    // The interactor is resolved here and not in the constructor, so creating the factory never
    // triggers construction of the interactor.
    return provideAcceptInviteHelper(module, conversationListInteractorProvider.get());
  }

  public static ConversationListModule_ProvideAcceptInviteHelperFactory create(
      ConversationListModule module,
      Provider<ConversationListInteractor> conversationListInteractorProvider) {
    return new ConversationListModule_ProvideAcceptInviteHelperFactory(module, conversationListInteractorProvider);
  }

  public static AcceptInviteHelper provideAcceptInviteHelper(ConversationListModule module,
      ConversationListInteractor conversationListInteractor) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideAcceptInviteHelper(conversationListInteractor));
  }
}
