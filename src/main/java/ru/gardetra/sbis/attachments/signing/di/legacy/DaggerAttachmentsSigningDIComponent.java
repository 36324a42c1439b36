/*
 * Builds the object graph for signing attachments named by cloud redaction ids, with a requested
 * signature type. The Factory checks the runtime arguments and creates a component whose
 * initialize wires providers for the module bindings, a ResourceProvider, the interactor and the
 * presenter. The Context is the single source for both the resource provider and the event
 * subscriber. No object is built while wiring: the presenter and the subscription manager, with
 * what they depend on, are created on first request and then reused for that component.
 */
package ru.gardetra.sbis.attachments.signing.di.legacy;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature;
import ru.gardetra.sbis.attachments.signing.interactor.legacy.AttachmentsSigningInteractor;
import ru.gardetra.sbis.attachments.signing.interactor.legacy.AttachmentsSigningInteractorImpl;
import ru.gardetra.sbis.attachments.signing.interactor.legacy.AttachmentsSigningInteractorImpl_Factory;
import ru.gardetra.sbis.attachments.signing.presentation.legacy.AttachmentsSigningPresenter;
import ru.gardetra.sbis.attachments.signing.presentation.legacy.AttachmentsSigningPresenterImpl;
import ru.gardetra.sbis.attachments.signing.presentation.legacy.AttachmentsSigningPresenterImpl_Factory;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachmentsSigningDIComponent {
  private DaggerAttachmentsSigningDIComponent() {
  }

  // Each call returns a new stateless Factory; every component it creates gets a fresh
  // AttachmentsSigningDIModule.
  public static AttachmentsSigningDIComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AttachmentsSigningDIComponent.Factory {
    @Override
    public AttachmentsSigningDIComponent create(Context context, String blObjectName,
        List<String> attachmentCloudRedactionIds, boolean needShowAlreadySignedError,
        int requestedSignatureType) {
      // A null context, name or id list fails with NullPointerException here, before any provider
      // or module method runs.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(blObjectName);
      Preconditions.checkNotNull(attachmentCloudRedactionIds);
      Preconditions.checkNotNull(needShowAlreadySignedError);
      Preconditions.checkNotNull(requestedSignatureType);
      // requestedSignatureType is an int and is boxed to Integer when passed to the component
      // constructor.
      return new AttachmentsSigningDIComponentImpl(new AttachmentsSigningDIModule(), context, blObjectName, attachmentCloudRedactionIds, needShowAlreadySignedError, requestedSignatureType);
    }
  }

  // Per-component provider table. DoubleCheck-wrapped entries act as single instances inside one
  // component, while plain factory entries build a new object on each get().
  private static final class AttachmentsSigningDIComponentImpl implements AttachmentsSigningDIComponent {
    private final AttachmentsSigningDIComponentImpl attachmentsSigningDIComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider;

    private Provider<AttachmentsSigningInteractorImpl> attachmentsSigningInteractorImplProvider;

    private Provider<String> blObjectNameProvider;

    private Provider<List<String>> attachmentCloudRedactionIdsProvider;

    private Provider<AttachmentsSigningInteractor> asAttachmentsSigningInteractorProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<Boolean> needShowAlreadySignedErrorProvider;

    private Provider<Integer> requestedSignatureTypeProvider;

    private Provider<AttachmentsSigningPresenterImpl> attachmentsSigningPresenterImplProvider;

    private Provider<AttachmentsSigningPresenter> asAttachmentsSigningPresenterProvider;

    private Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> subscriptionManagerProvider;

    private AttachmentsSigningDIComponentImpl(AttachmentsSigningDIModule attachmentsSigningDIModuleParam,
        Context contextParam, String blObjectNameParam, List<String> attachmentCloudRedactionIdsParam,
        Boolean needShowAlreadySignedErrorParam, Integer requestedSignatureTypeParam) {

      initialize(attachmentsSigningDIModuleParam, contextParam, blObjectNameParam, attachmentCloudRedactionIdsParam, needShowAlreadySignedErrorParam, requestedSignatureTypeParam);

    }

    /**
     * Fields are assigned in dependency order because later factories copy the provider references
     * they are given. contextProvider must exist before resourceProvider and the subscriber
     * factory, or their get() would dereference null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AttachmentsSigningDIModule attachmentsSigningDIModuleParam,
        final Context contextParam, final String blObjectNameParam,
        final List<String> attachmentCloudRedactionIdsParam,
        final Boolean needShowAlreadySignedErrorParam, final Integer requestedSignatureTypeParam) {
      // Wraps the passed Context so that every get() returns that same object.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.attachmentSignatureProvider = DoubleCheck.provider(AttachmentsSigningDIModule_AttachmentSignatureFactory.create(attachmentsSigningDIModuleParam));
      // Unwrapped, this factory builds a new interactor on each get(); only the DoubleCheck below
      // makes it shared.
      this.attachmentsSigningInteractorImplProvider = AttachmentsSigningInteractorImpl_Factory.create(attachmentSignatureProvider);
      this.blObjectNameProvider = InstanceFactory.create(blObjectNameParam);
      this.attachmentCloudRedactionIdsProvider = InstanceFactory.create(attachmentCloudRedactionIdsParam);
      // The cast exposes the impl provider as the interface type, and caching it gives the
      // presenter one interactor per component.
      this.asAttachmentsSigningInteractorProvider = DoubleCheck.provider((Provider) attachmentsSigningInteractorImplProvider);
      // ResourceProvider is not cached, but it is only passed to the presenter factory, whose
      // result is cached, so one is built per component.
      this.resourceProvider = ResourceProvider_Factory.create(contextProvider);
      this.needShowAlreadySignedErrorProvider = InstanceFactory.create(needShowAlreadySignedErrorParam);
      // The boxed signature type is returned unchanged to the presenter on each get().
      this.requestedSignatureTypeProvider = InstanceFactory.create(requestedSignatureTypeParam);
      // Presenter inputs, all resolved only when the presenter is first requested: the name, the
      // cloud redaction ids, the cached interactor, a new ResourceProvider, the flag and the
      // signature type.
      this.attachmentsSigningPresenterImplProvider = AttachmentsSigningPresenterImpl_Factory.create(blObjectNameProvider, attachmentCloudRedactionIdsProvider, asAttachmentsSigningInteractorProvider, resourceProvider, needShowAlreadySignedErrorProvider, requestedSignatureTypeProvider);
      // Caching makes getAttachmentsSigningPresenter return one presenter per component, however
      // often it is called.
      this.asAttachmentsSigningPresenterProvider = DoubleCheck.provider((Provider) attachmentsSigningPresenterImplProvider);
      this.eventManagerServiceSubscriberProvider = DoubleCheck.provider(AttachmentsSigningDIModule_EventManagerServiceSubscriberFactory.create(attachmentsSigningDIModuleParam, contextProvider));
      // The subscription manager shares the cached subscriber built from the same Context; both
      // are created on the first getSubscriptionManager call.
      this.subscriptionManagerProvider = DoubleCheck.provider(AttachmentsSigningDIModule_SubscriptionManagerFactory.create(attachmentsSigningDIModuleParam, eventManagerServiceSubscriberProvider));
    }

    @Override
    public AttachmentsSigningPresenter getAttachmentsSigningPresenter() {
      // The first call builds the presenter and its chain, including the ResourceProvider; later
      // calls return the cached instance.
      return asAttachmentsSigningPresenterProvider.get();
    }

    @Override
    public SubscriptionManager getSubscriptionManager() {
      // Does not touch the presenter chain, so it can be called before the presenter is created,
      // or without it ever being created.
      return subscriptionManagerProvider.get();
    }
  }
}
