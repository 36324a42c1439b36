/*
 * Assembles the objects behind the encryption participants screen and hands out one presenter. The
 * builder collects a parent AttachmentsDIComponent and an AttachmentId, and both must be set
 * before build() makes the component. initialize then wires the providers. Context, NetworkUtils
 * and ReadAttachmentUseCase are fetched from the parent on each request, and the attachment id is
 * a fixed instance. The repository, view-model mapper, list command and presenter are wrapped in
 * DoubleCheck, so each is created at most once per component. getPresenter triggers that chain:
 * the presenter pulls a subscription manager, network utils, a UI filter built from the id, and
 * the list command.
 */
package ru.gardetra.sbis.attachments.encryption.participants.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_SubscriptionManagerFactory;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.encryption.participants.data.EncryptionParticipantsRepository;
import ru.gardetra.sbis.attachments.encryption.participants.data.EncryptionParticipantsRepository_Factory;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenter;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenterImpl;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsUiFilter;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsUiFilter_Factory;
import ru.gardetra.sbis.attachments.generated.RecipientFace;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEncryptionParticipantsDIComponent {
  // Private, so instances come only through builder(); the class itself holds no state.
  private DaggerEncryptionParticipantsDIComponent() {
  }

  // Each call returns a new builder with both inputs unset, so builders are never shared between
  // components.
  public static EncryptionParticipantsDIComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements EncryptionParticipantsDIComponent.Builder {
    private AttachmentsDIComponent attachmentsDIComponent;

    private AttachmentId attachmentId;

    private Builder() {
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponent) {
      // checkNotNull throws right here on a null argument, so a null is reported at the setter
      // rather than later at build(). Calling the setter again replaces the earlier value.
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public Builder attachmentId(AttachmentId attachmentId) {
      // Same null check as the parent setter; the stored id later becomes the single AttachmentId
      // every consumer in this graph receives.
      this.attachmentId = Preconditions.checkNotNull(attachmentId);
      return this;
    }

    @Override
    public EncryptionParticipantsDIComponent build() {
      // Throws IllegalStateException if a setter was never called, so build() cannot produce a
      // component missing either input.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(attachmentId, AttachmentId.class);
      // Both modules are new for every build, so two components never share module instances or
      // anything the modules hold.
      return new EncryptionParticipantsDIComponentImpl(new EncryptionParticipantsDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, attachmentId);
    }
  }

  public static final class EncryptionParticipantsDIComponentImpl implements EncryptionParticipantsDIComponent {
    private final EncryptionParticipantsDIComponentImpl encryptionParticipantsDIComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> subscriptionManagerProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<AttachmentId> attachmentIdProvider;

    private Provider<EncryptionParticipantsUiFilter> encryptionParticipantsUiFilterProvider;

    private Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

    private Provider<EncryptionParticipantsRepository> encryptionParticipantsRepositoryProvider;

    /**
     * Backed by the same provider as encryptionParticipantsRepositoryProvider, but typed as a
     * ListRepository of RecipientFace lists keyed by AttachmentId, which is what the list command
     * factory takes.
     */
    private Provider<ListRepository<ArrayList<RecipientFace>, AttachmentId>> asListRepositoryProvider;

    private Provider<Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>> listVMMapperProvider;

    private Provider<ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>> listCommandProvider;

    private Provider<EncryptionParticipantsPresenterImpl> encryptionParticipantsPresenterImplProvider;

    private Provider<EncryptionParticipantsPresenter> asPresenterProvider;

    private EncryptionParticipantsDIComponentImpl(EncryptionParticipantsDIModule encryptionParticipantsDIModuleParam, SubscriptionManagerDIModule subscriptionManagerDIModuleParam, AttachmentsDIComponent attachmentsDIComponentParam, AttachmentId attachmentIdParam) {
      // Every provider is assigned before the constructor returns, so getPresenter can be called
      // right after build().
      initialize(encryptionParticipantsDIModuleParam, subscriptionManagerDIModuleParam, attachmentsDIComponentParam, attachmentIdParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EncryptionParticipantsDIModule encryptionParticipantsDIModuleParam,
        final SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
        final AttachmentsDIComponent attachmentsDIComponentParam, final AttachmentId attachmentIdParam) {
      // Order matters: each factory below reads provider fields assigned on earlier lines, and
      // moving a line above the one it depends on would pass a null field.
      this.contextProvider = new ContextProvider(attachmentsDIComponentParam);
      // The event subscriber is built from the context, and the subscription manager on the next
      // line is built from that subscriber. Neither is wrapped in DoubleCheck, so each get calls
      // through the module again.
      this.eventManagerServiceSubscriberProvider = SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.create(subscriptionManagerDIModuleParam, contextProvider);
      this.subscriptionManagerProvider = SubscriptionManagerDIModule_SubscriptionManagerFactory.create(subscriptionManagerDIModuleParam, eventManagerServiceSubscriberProvider);
      this.networkUtilsProvider = new NetworkUtilsProvider(attachmentsDIComponentParam);
      // Wraps the id passed to the builder, so every get returns that same object.
      this.attachmentIdProvider = InstanceFactory.create(attachmentIdParam);
      this.encryptionParticipantsUiFilterProvider = EncryptionParticipantsUiFilter_Factory.create(attachmentIdProvider);
      this.readAttachmentUseCaseProvider = new ReadAttachmentUseCaseProvider(attachmentsDIComponentParam);
      this.encryptionParticipantsRepositoryProvider = EncryptionParticipantsRepository_Factory.create(readAttachmentUseCaseProvider);
      // The raw cast lets the repository provider serve as the ListRepository provider.
      // DoubleCheck keeps one repository for the component's life.
      this.asListRepositoryProvider = DoubleCheck.provider((Provider) encryptionParticipantsRepositoryProvider);
      // The mapper turns a list of RecipientFace into a PagedListResult of view models and
      // receives the context to do so.
      this.listVMMapperProvider = DoubleCheck.provider(EncryptionParticipantsDIModule_ListVMMapperFactory.create(encryptionParticipantsDIModuleParam, contextProvider));
      // Combines the single repository and the single mapper, so every use of the command shares
      // both.
      this.listCommandProvider = DoubleCheck.provider(EncryptionParticipantsDIModule_ListCommandFactory.create(encryptionParticipantsDIModuleParam, asListRepositoryProvider, listVMMapperProvider));
      // This factory alone would build a new presenter on each get; the next line memoizes it.
      this.encryptionParticipantsPresenterImplProvider = EncryptionParticipantsPresenterImpl_Factory.create(subscriptionManagerProvider, networkUtilsProvider, encryptionParticipantsUiFilterProvider, listCommandProvider);
      this.asPresenterProvider = DoubleCheck.provider((Provider) encryptionParticipantsPresenterImplProvider);
    }

    @Override
    public EncryptionParticipantsPresenter getPresenter() {
      // The first call constructs the whole dependency chain; later calls return the same cached
      // presenter.
      return asPresenterProvider.get();
    }

    /**
     * Adapts the parent component's context() to a Provider and asks the parent again on every
     * get, caching nothing.
     */
    public static final class ContextProvider implements Provider<Context> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public Context get() {
        // Throws if the parent component returns null, so no consumer here ever receives a null
        // Context.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.context());
      }
    }

    public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public NetworkUtilsProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public NetworkUtils get() {
        // Same pattern as ContextProvider: delegates to the parent on each call and fails on a
        // null result.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.networkUtils());
      }
    }

    public static final class ReadAttachmentUseCaseProvider implements Provider<ReadAttachmentUseCase> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ReadAttachmentUseCaseProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ReadAttachmentUseCase get() {
        // Fetched from the parent each time; the repository provider above is what keeps the
        // resulting repository single.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.readAttachmentUseCase());
      }
    }
  }
}
