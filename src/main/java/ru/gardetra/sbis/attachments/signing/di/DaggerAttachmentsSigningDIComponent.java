/*
 * Builds the object graph for signing a set of attachments identified by local ids. The Factory
 * validates the runtime arguments and creates a component, whose initialize wires providers for
 * the module bindings, the interactor and the presenter. Nothing is constructed during wiring:
 * each object is created on the first call to getAttachmentsSigningPresenter or
 * getSubscriptionManager and then reused for the life of that component instance. The presenter
 * path pulls the interactor, the attachment signature dependency and the crypto component; the
 * subscription path pulls the event subscriber. Both paths start from the same
 * ViewModelStoreOwner.
 */
package ru.gardetra.sbis.attachments.signing.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature;
import ru.gardetra.sbis.attachments.signing.interactor.AttachmentsSigningInteractor;
import ru.gardetra.sbis.attachments.signing.interactor.AttachmentsSigningInteractorImpl;
import ru.gardetra.sbis.attachments.signing.interactor.AttachmentsSigningInteractorImpl_Factory;
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningPresenter;
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningPresenterImpl;
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningPresenterImpl_Factory;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent;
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

  // Each call returns a new stateless Factory. Every component it creates gets its own
  // AttachmentsSigningDIModule, and therefore its own set of cached objects.
  public static AttachmentsSigningDIComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AttachmentsSigningDIComponent.Factory {
    @Override
    public AttachmentsSigningDIComponent create(ViewModelStoreOwner storeOwner, String blObjectName,
        List<Long> attachmentLocalIds, boolean needShowAlreadySignedError) {
      // A null owner, object name or id list fails with NullPointerException here, before any
      // provider exists or any module method runs.
      Preconditions.checkNotNull(storeOwner);
      Preconditions.checkNotNull(blObjectName);
      Preconditions.checkNotNull(attachmentLocalIds);
      Preconditions.checkNotNull(needShowAlreadySignedError);
      return new AttachmentsSigningDIComponentImpl(new AttachmentsSigningDIModule(), storeOwner, blObjectName, attachmentLocalIds, needShowAlreadySignedError);
    }
  }

  // Holds one provider per binding. Entries wrapped with DoubleCheck make their object a single
  // instance per component, while plain factory entries build a new object on each get().
  private static final class AttachmentsSigningDIComponentImpl implements AttachmentsSigningDIComponent {
    private final AttachmentsSigningDIComponentImpl attachmentsSigningDIComponentImpl = this;

    private Provider<ViewModelStoreOwner> storeOwnerProvider;

    private Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider;

    private Provider<AttachmentsSigningInteractorImpl> attachmentsSigningInteractorImplProvider;

    private Provider<String> blObjectNameProvider;

    private Provider<List<Long>> attachmentLocalIdsProvider;

    private Provider<AttachmentsSigningInteractor> asAttachmentsSigningInteractorProvider;

    private Provider<Boolean> needShowAlreadySignedErrorProvider;

    private Provider<CryptoOperationComponent> cryptoOperationComponentProvider;

    private Provider<AttachmentsSigningPresenterImpl> attachmentsSigningPresenterImplProvider;

    private Provider<AttachmentsSigningPresenter> asAttachmentsSigningPresenterProvider;

    private Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> subscriptionManagerProvider;

    private AttachmentsSigningDIComponentImpl(AttachmentsSigningDIModule attachmentsSigningDIModuleParam,
        ViewModelStoreOwner storeOwnerParam, String blObjectNameParam,
        List<Long> attachmentLocalIdsParam, Boolean needShowAlreadySignedErrorParam) {

      initialize(attachmentsSigningDIModuleParam, storeOwnerParam, blObjectNameParam, attachmentLocalIdsParam, needShowAlreadySignedErrorParam);

    }

    /**
     * Order matters because each provider field is read by value when passed to a later factory,
     * so it must be assigned first. For example, storeOwnerProvider comes before the crypto and
     * subscriber factories; reordering would hand them null and fail on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AttachmentsSigningDIModule attachmentsSigningDIModuleParam,
        final ViewModelStoreOwner storeOwnerParam, final String blObjectNameParam,
        final List<Long> attachmentLocalIdsParam, final Boolean needShowAlreadySignedErrorParam) {
      // InstanceFactory returns the same passed-in object on every get(), turning the runtime
      // arguments into providers.
      this.storeOwnerProvider = InstanceFactory.create(storeOwnerParam);
      // The signature dependency is cached, so every interactor built in this component sees the
      // same DependencyProvider.
      this.attachmentSignatureProvider = DoubleCheck.provider(AttachmentsSigningDIModule_AttachmentSignatureFactory.create(attachmentsSigningDIModuleParam));
      this.attachmentsSigningInteractorImplProvider = AttachmentsSigningInteractorImpl_Factory.create(attachmentSignatureProvider);
      this.blObjectNameProvider = InstanceFactory.create(blObjectNameParam);
      this.attachmentLocalIdsProvider = InstanceFactory.create(attachmentLocalIdsParam);
      // The raw cast lets the impl provider serve the interface type. DoubleCheck makes the
      // presenter receive one shared interactor per component, even though the impl factory alone
      // builds a new one on each get().
      this.asAttachmentsSigningInteractorProvider = DoubleCheck.provider((Provider) attachmentsSigningInteractorImplProvider);
      this.needShowAlreadySignedErrorProvider = InstanceFactory.create(needShowAlreadySignedErrorParam);
      // The crypto component is requested once per component from the ViewModelStoreOwner, and
      // only when the presenter is first built; its module method may return null.
      this.cryptoOperationComponentProvider = DoubleCheck.provider(AttachmentsSigningDIModule_CryptoOperationComponentFactory.create(attachmentsSigningDIModuleParam, storeOwnerProvider));
      // Presenter inputs: the two argument providers, the cached interactor, the flag and the
      // cached crypto component. None of them is resolved until the presenter itself is first
      // requested.
      this.attachmentsSigningPresenterImplProvider = AttachmentsSigningPresenterImpl_Factory.create(blObjectNameProvider, attachmentLocalIdsProvider, asAttachmentsSigningInteractorProvider, needShowAlreadySignedErrorProvider, cryptoOperationComponentProvider);
      // Caching makes getAttachmentsSigningPresenter return the same presenter on every call for
      // this component; a new attachment set needs a new component.
      this.asAttachmentsSigningPresenterProvider = DoubleCheck.provider((Provider) attachmentsSigningPresenterImplProvider);
      this.eventManagerServiceSubscriberProvider = DoubleCheck.provider(AttachmentsSigningDIModule_EventManagerServiceSubscriberFactory.create(attachmentsSigningDIModuleParam, storeOwnerProvider));
      // The subscription manager is built on the cached event subscriber, so both are created
      // together on the first getSubscriptionManager call and then kept.
      this.subscriptionManagerProvider = DoubleCheck.provider(AttachmentsSigningDIModule_SubscriptionManagerFactory.create(attachmentsSigningDIModuleParam, eventManagerServiceSubscriberProvider));
    }

    @Override
    public AttachmentsSigningPresenter getAttachmentsSigningPresenter() {
      // The first call builds the presenter and its whole dependency chain; later calls return
      // that cached instance.
      return asAttachmentsSigningPresenterProvider.get();
    }

    @Override
    public SubscriptionManager getSubscriptionManager() {
      // Independent of the presenter path: this call creates neither the presenter nor the
      // interactor.
      return subscriptionManagerProvider.get();
    }
  }
}
