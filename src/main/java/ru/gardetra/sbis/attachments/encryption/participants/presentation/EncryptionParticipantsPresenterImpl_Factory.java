/*
 * Dagger factory for EncryptionParticipantsPresenterImpl, which receives a SubscriptionManager,
 * NetworkUtils, the EncryptionParticipantsUiFilter and the list command that yields
 * PagedListResult pages of EncryptionParticipantVM per AttachmentId. get() resolves the four
 * providers in constructor order and passes them to newInstance, and with no scope each get()
 * builds a new presenter. The filter's builder returns an AttachmentId and the command is keyed by
 * AttachmentId, so these two types have to stay aligned.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EncryptionParticipantsPresenterImpl_Factory implements Factory<EncryptionParticipantsPresenterImpl> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  // Supplies the filter whose query is the AttachmentId it was constructed with.
  private final Provider<EncryptionParticipantsUiFilter> uiFilterProvider;

  // Supplies the same command type that EncryptionParticipantsDIModule_ListCommandFactory
  // provides.
  private final Provider<ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>> listCommandProvider;

  public EncryptionParticipantsPresenterImpl_Factory(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<EncryptionParticipantsUiFilter> uiFilterProvider, Provider<ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>> listCommandProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.uiFilterProvider = uiFilterProvider;
    this.listCommandProvider = listCommandProvider;
  }

  @Override
  public EncryptionParticipantsPresenterImpl get() {
    // Each call resolves every provider again, so presenters reuse a dependency only if that
    // dependency's own binding is scoped.
    return newInstance(subscriptionManagerProvider.get(), networkUtilsProvider.get(), uiFilterProvider.get(), listCommandProvider.get());
  }

  public static EncryptionParticipantsPresenterImpl_Factory create(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<EncryptionParticipantsUiFilter> uiFilterProvider, Provider<ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>> listCommandProvider) {
    return new EncryptionParticipantsPresenterImpl_Factory(subscriptionManagerProvider, networkUtilsProvider, uiFilterProvider, listCommandProvider);
  }

  public static EncryptionParticipantsPresenterImpl newInstance(SubscriptionManager subscriptionManager, NetworkUtils networkUtils, EncryptionParticipantsUiFilter uiFilter, ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId> listCommand) {
    // Calls the constructor directly, so a caller that already holds resolved values can skip the
    // providers.
    return new EncryptionParticipantsPresenterImpl(subscriptionManager, networkUtils, uiFilter, listCommand);
  }
}
