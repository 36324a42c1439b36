/*
 * Builds the object graph for the attachment viewer screen and hands out its presenter. The caller
 * fills a Builder with four required values: the parent attachments component, the action
 * performer, the click-event stream and the viewer args. It may also pass the access provider and
 * the SabyDoc and PDF fragment factories, which are optional. build() checks the required values
 * and constructs AttachmentViewerDIComponentImpl, whose initialize method wires one Provider field
 * per binding from the parent component, builder values, module methods or earlier providers.
 * DoubleCheck wrappers keep a single action resolver, mapper, model use case and presenter for the
 * component's lifetime.
 */
package ru.gardetra.sbis.attachments.viewer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.reactivex.Observable;

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager_Factory;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCaseImpl;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl_Factory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule;
import ru.gardetra.sbis.attachments.base.presentation.video.ViewVideoBehaviour;
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver;
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider;
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenter;
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenterImpl;
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerStubContentFactory;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory;
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer;
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider;

/**
 * Exposes AttachmentViewerDIComponent, assembled through Builder from the attachments component
 * and the viewer's own instances.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAttachmentViewerDIComponent {
  // The private constructor means this class cannot be instantiated from outside; it only holds
  // builder() and the nested types.
  private DaggerAttachmentViewerDIComponent() {
  }

  // Each call returns a fresh Builder, so each viewer screen that builds its own component gets
  // its own cached presenter and other cached instances.
  public static AttachmentViewerDIComponent.Builder builder() {
    return new Builder();
  }

  // Setters only store values. Required ones reject null at once through
  // Preconditions.checkNotNull, while optional ones accept null. A value that was never set is
  // detected only in build().
  public static final class Builder implements AttachmentViewerDIComponent.Builder {
    /**
     * The parent component supplies the context, the read use case, external storage, the video
     * player, network utils, the red button provider and attachment events, all read lazily by the
     * providers in initialize.
     */
    private AttachmentsDIComponent attachmentsDIComponent;

    private AttachmentActionPerformer attachmentActionPerformer;

    private AttachmentRequestAccessProvider attachmentRequestAccessProvider;

    private SabyDocViewerFragmentFactory sabyDocViewerFragmentFactory;

    private PdfViewerFragmentFactory pdfViewerFragmentFactory;

    private Observable<AttachmentAppliedActionClickEvent> attachmentAppliedActionClickEventObservable;

    private AttachmentViewerArgs<?> args;

    private Builder() {
    }

    /**
     * Required: a null component throws NullPointerException here rather than later in build().
     */
    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent component) {
      this.attachmentsDIComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder attachmentActionPerformer(AttachmentActionPerformer actionPerformer) {
      this.attachmentActionPerformer = Preconditions.checkNotNull(actionPerformer);
      return this;
    }

    @Override
    public Builder attachmentRequestAccessProvider(AttachmentRequestAccessProvider provider) {
      // Optional: null is kept.
      this.attachmentRequestAccessProvider = provider;
      return this;
    }

    /**
     * Optional like the access provider: a null factory is carried into the component as a
     * nullable binding instead of being rejected.
     */
    @Override
    public Builder sabyDocViewerFragmentFactory(SabyDocViewerFragmentFactory factory) {
      this.sabyDocViewerFragmentFactory = factory;
      return this;
    }

    /**
     * Also optional; an unset PDF factory reaches the presenter as null through a nullable
     * provider.
     */
    @Override
    public Builder pdfViewerFragmentFactory(PdfViewerFragmentFactory factory) {
      this.pdfViewerFragmentFactory = factory;
      return this;
    }

    @Override
    public Builder attachmentAppliedActionClickEventObservable(
        Observable<AttachmentAppliedActionClickEvent> events) {
      this.attachmentAppliedActionClickEventObservable = Preconditions.checkNotNull(events);
      return this;
    }

    @Override
    public Builder args(AttachmentViewerArgs<?> args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    /**
     * Only the four required values are checked, and a missing one makes checkBuilderRequirement
     * throw IllegalStateException naming its class. The three optional values pass through as null
     * when unset. Both modules are created fresh here, so the module methods called in initialize
     * run on instances owned by this component alone.
     */
    @Override
    public AttachmentViewerDIComponent build() {
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(attachmentActionPerformer, AttachmentActionPerformer.class);
      Preconditions.checkBuilderRequirement(attachmentAppliedActionClickEventObservable, Observable.class);
      Preconditions.checkBuilderRequirement(args, AttachmentViewerArgs.class);
      return new AttachmentViewerDIComponentImpl(new AttachmentViewerDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, attachmentActionPerformer, attachmentRequestAccessProvider, sabyDocViewerFragmentFactory, pdfViewerFragmentFactory, attachmentAppliedActionClickEventObservable, args);
    }
  }

  // One Provider field per binding; all fields are assigned in initialize, so none is null once
  // the constructor returns.
  public static final class AttachmentViewerDIComponentImpl implements AttachmentViewerDIComponent {
    private final AttachmentViewerDIComponentImpl attachmentViewerDIComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

    private Provider<AttachmentViewerArgs<?>> argsProvider;

    private Provider<AllowedActionResolver> allowedActionResolverProvider;

    private Provider<AttachmentModelMapperImpl> attachmentModelMapperImplProvider;

    /**
     * The "as" providers expose the same cached object as the implementation provider, typed as
     * its interface.
     */
    private Provider<AttachmentModelMapper> asAttachmentModelMapperProvider;

    private Provider<ReadAttachmentModelUseCaseImpl> readAttachmentModelUseCaseImplProvider;

    private Provider<ReadAttachmentModelUseCase> asReadAttachmentModelUseCaseProvider;

    private Provider<AttachmentViewerStubContentFactory> stubContentFactoryProvider;

    private Provider<AttachmentActionPerformer> attachmentActionPerformerProvider;

    private Provider<SbisExternalStorage> sbisExternalStorageProvider;

    private Provider<AttachmentLocalActionFactory> attachmentLocalActionFactoryProvider;

    private Provider<VideoPlayer> videoPlayerProvider;

    private Provider<ViewVideoBehaviour> viewVideoBehaviourProvider;

    private Provider<RedButtonActivatedProvider> redButtonActivatedProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<AttachmentRequestAccessProvider> attachmentRequestAccessProvider;

    private Provider<SabyDocViewerFragmentFactory> sabyDocViewerFragmentFactoryProvider;

    private Provider<PdfViewerFragmentFactory> pdfViewerFragmentFactoryProvider;

    private Provider<Observable<AttachmentAppliedActionClickEvent>> attachmentAppliedActionClickEventObservableProvider;

    private Provider<DependencyProvider<AttachmentControllerMessagesEvent>> attachmentEventsProvider;

    private Provider<SubscriptionManager> subscriptionManagerProvider;

    /**
     * The plain factory would build a new presenter on every get(); only the DoubleCheck wrapper
     * in the next field makes it a single instance.
     */
    private Provider<AttachmentViewerPresenterImpl> attachmentViewerPresenterImplProvider;

    private Provider<AttachmentViewerPresenter> asAttachmentViewerPresenterProvider;

    /**
     * All wiring happens in initialize; the constructor does nothing else.
     */
    private AttachmentViewerDIComponentImpl(AttachmentViewerDIModule attachmentViewerDIModuleParam,
        SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
        AttachmentsDIComponent attachmentsDIComponentParam,
        AttachmentActionPerformer attachmentActionPerformerParam,
        AttachmentRequestAccessProvider attachmentRequestAccessProviderParam,
        SabyDocViewerFragmentFactory sabyDocViewerFragmentFactoryParam,
        PdfViewerFragmentFactory pdfViewerFragmentFactoryParam,
        Observable<AttachmentAppliedActionClickEvent> attachmentAppliedActionClickEventObservableParam,
        AttachmentViewerArgs<?> argsParam) {
      initialize(attachmentViewerDIModuleParam, subscriptionManagerDIModuleParam, attachmentsDIComponentParam, attachmentActionPerformerParam, attachmentRequestAccessProviderParam, sabyDocViewerFragmentFactoryParam, pdfViewerFragmentFactoryParam, attachmentAppliedActionClickEventObservableParam, argsParam);
    }

    /**
     * Each provider is built from ones assigned on earlier lines. Scoped bindings are wrapped in
     * DoubleCheck, so each is created once per component.
     */
    private void initialize(final AttachmentViewerDIModule attachmentViewerDIModuleParam,
        final SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
        final AttachmentsDIComponent attachmentsDIComponentParam,
        final AttachmentActionPerformer attachmentActionPerformerParam,
        final AttachmentRequestAccessProvider attachmentRequestAccessProviderParam,
        final SabyDocViewerFragmentFactory sabyDocViewerFragmentFactoryParam,
        final PdfViewerFragmentFactory pdfViewerFragmentFactoryParam,
        final Observable<AttachmentAppliedActionClickEvent> attachmentAppliedActionClickEventObservableParam,
        final AttachmentViewerArgs<?> argsParam) {
      // Lambdas over the parent component call it again on every get() rather than once.
      // checkNotNullFromComponent throws NullPointerException if the parent returns null.
      this.contextProvider = () -> Preconditions.checkNotNullFromComponent(attachmentsDIComponentParam.context());
      this.readAttachmentUseCaseProvider = () -> Preconditions.checkNotNullFromComponent(attachmentsDIComponentParam.readAttachmentUseCase());
      // InstanceFactory.create wraps the args already checked non-null in the builder; every get()
      // returns that same object.
      this.argsProvider = InstanceFactory.create(argsParam);
      // On the first get(), DoubleCheck calls the module's allowedActionResolver with the args and
      // caches the result; later calls return the cached resolver. A null from the module method
      // is rejected by checkNotNullFromProvides.
      this.allowedActionResolverProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(attachmentViewerDIModuleParam.allowedActionResolver(argsProvider.get())));
      this.attachmentModelMapperImplProvider = AttachmentModelMapperImpl_Factory.create(allowedActionResolverProvider);
      // The raw Provider cast lets the mapper implementation serve the AttachmentModelMapper
      // binding, and DoubleCheck caches one mapper for the component.
      this.asAttachmentModelMapperProvider = DoubleCheck.provider((Provider) attachmentModelMapperImplProvider);
      // The model use case receives the parent's read use case, the cached mapper and an event
      // manager factory; the next line caches the resulting use case.
      this.readAttachmentModelUseCaseImplProvider = ReadAttachmentModelUseCaseImpl_Factory.create(readAttachmentUseCaseProvider, asAttachmentModelMapperProvider, AttachmentEventManager_Factory.create());
      this.asReadAttachmentModelUseCaseProvider = DoubleCheck.provider((Provider) readAttachmentModelUseCaseImplProvider);
      // The constructor reference creates a new stub content factory, with no arguments, on each
      // get().
      this.stubContentFactoryProvider = AttachmentViewerStubContentFactory::new;
      this.attachmentActionPerformerProvider = InstanceFactory.create(attachmentActionPerformerParam);
      this.sbisExternalStorageProvider = () -> Preconditions.checkNotNullFromComponent(attachmentsDIComponentParam.sbisExternalStorage());
      // Each get() creates a new AttachmentLocalActionFactory with storage fetched from the parent
      // at that moment, so instances are not shared between consumers.
      this.attachmentLocalActionFactoryProvider = () -> new AttachmentLocalActionFactory(sbisExternalStorageProvider.get());
      this.videoPlayerProvider = () -> Preconditions.checkNotNullFromComponent(attachmentsDIComponentParam.getVideoPlayer());
      // Each get() builds a new ViewVideoBehaviour. It includes its own local action factory,
      // separate from any other one taken from attachmentLocalActionFactoryProvider.
      this.viewVideoBehaviourProvider = () -> new ViewVideoBehaviour(contextProvider.get(), videoPlayerProvider.get(), attachmentLocalActionFactoryProvider.get(), attachmentActionPerformerProvider.get());
      // Nullable in the parent component, so passed on as it is.
      this.redButtonActivatedProvider = attachmentsDIComponentParam::getRedButtonActivatedProvider;
      this.networkUtilsProvider = () -> Preconditions.checkNotNullFromComponent(attachmentsDIComponentParam.networkUtils());
      // createNullable makes get() return null for an unset optional value instead of throwing;
      // the same holds for the two fragment factories below.
      this.attachmentRequestAccessProvider = InstanceFactory.createNullable(attachmentRequestAccessProviderParam);
      this.sabyDocViewerFragmentFactoryProvider = InstanceFactory.createNullable(sabyDocViewerFragmentFactoryParam);
      this.pdfViewerFragmentFactoryProvider = InstanceFactory.createNullable(pdfViewerFragmentFactoryParam);
      // The non-nullable create matches the builder, which requires this stream.
      this.attachmentAppliedActionClickEventObservableProvider = InstanceFactory.create(attachmentAppliedActionClickEventObservableParam);
      this.attachmentEventsProvider = () -> Preconditions.checkNotNullFromComponent(attachmentsDIComponentParam.getAttachmentEvents());
      // Unscoped in SubscriptionManagerDIModule: each request builds a new manager and subscriber.
      this.subscriptionManagerProvider = () -> Preconditions.checkNotNullFromProvides(subscriptionManagerDIModuleParam.subscriptionManager(subscriptionManagerDIModuleParam.eventManagerServiceSubscriber(contextProvider.get())));
      // The factory copies the current values of its sixteen provider fields, unlike the lambdas
      // above, which read fields when called. Every field passed here must therefore be assigned
      // on an earlier line, or the factory would hold null.
      this.attachmentViewerPresenterImplProvider = AttachmentViewerPresenterImpl_Factory.create(contextProvider, asReadAttachmentModelUseCaseProvider, stubContentFactoryProvider, attachmentActionPerformerProvider, attachmentLocalActionFactoryProvider, viewVideoBehaviourProvider, videoPlayerProvider, redButtonActivatedProvider, networkUtilsProvider, argsProvider, attachmentRequestAccessProvider, sabyDocViewerFragmentFactoryProvider, pdfViewerFragmentFactoryProvider, attachmentAppliedActionClickEventObservableProvider, attachmentEventsProvider, subscriptionManagerProvider);
      // DoubleCheck caches the presenter, so the first request triggers building the chain behind
      // it and later requests reuse that presenter.
      this.asAttachmentViewerPresenterProvider = DoubleCheck.provider((Provider) attachmentViewerPresenterImplProvider);
    }

    /**
     * Repeated calls on one component return the same presenter instance.
     */
    @Override
    public AttachmentViewerPresenter attachmentViewerPresenter() {
      return asAttachmentViewerPresenterProvider.get();
    }
  }
}
