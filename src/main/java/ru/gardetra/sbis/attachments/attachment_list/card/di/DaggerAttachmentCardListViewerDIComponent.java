/*
 * Wires the dependency graph that produces the attachment card list presenter. A Builder collects
 * three caller-supplied inputs (a component key, card preview settings and the parent
 * AttachmentsDIComponent) and passes them to the component implementation, which links Dagger
 * providers in dependency order. Bridge providers pull services from the parent component, module
 * factories build the list commands, mappers and helpers, and DoubleCheck wrappers hold single
 * instances shared inside one component. The presenter is the only public output, and it is built
 * lazily on first request.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.EnumSet;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult;
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler;
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.impl.AttachmentControllerListCommand;
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.impl.AttachmentEmptyListCommand;
import ru.gardetra.sbis.attachments.attachment_list.base.data.mapper.AttachmentListVMMapper;
import ru.gardetra.sbis.attachments.attachment_list.base.data.mapper.AttachmentListVMMapper_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.repository.AttachmentListRepository;
import ru.gardetra.sbis.attachments.attachment_list.base.data.repository.AttachmentListRepository_Factory;
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenter;
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenterImpl;
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelFromVMMapperImpl;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelFromVMMapperImpl_Factory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_SubscriptionManagerFactory;
import ru.gardetra.sbis.attachments.base.presentation.error.DefaultErrorStubFactory_Factory;
import ru.gardetra.sbis.attachments.base.presentation.error.ErrorStubFactory;
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler;
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler_Factory;
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardPreviewSettings;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.generated.AttachmentController;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.attachments.generated.AttachmentFilter;
import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource;
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.attachments.models.AttachmentPreviewUrlFactory;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Public entry point to the graph; it cannot be instantiated, so callers obtain a component only
 * through builder().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachmentCardListViewerDIComponent {
  // Private so the only way in is the static builder() factory.
  private DaggerAttachmentCardListViewerDIComponent() {
  }

  // Returns a fresh Builder each time; separate builders yield independent components with their
  // own shared instances.
  public static AttachmentCardListViewerDIComponent.Builder builder() {
    return new Builder();
  }

  // Holds the three required inputs until build(); none of them has a default, so all three
  // setters must be called before build().
  public static final class Builder implements AttachmentCardListViewerDIComponent.Builder {
    /**
     * Key passed through to the presenter as a plain String dependency.
     */
    private String componentKey;

    /**
     * Stored and checked as required by build(), though the component wiring below never reads it.
     */
    private AttachmentCardPreviewSettings previewSettings;

    /**
     * Parent component that supplies context, storage, network and other shared services through
     * the bridge providers.
     */
    private AttachmentsDIComponent attachmentsDIComponent;

    private Builder() {
    }

    @Override
    public Builder componentKey(String componentKey) {
      // A null argument fails here with NullPointerException instead of surfacing later when the
      // graph is used.
      this.componentKey = Preconditions.checkNotNull(componentKey);
      return this;
    }

    @Override
    public Builder previewSettings(AttachmentCardPreviewSettings previewSettings) {
      // Same null rejection as the other setters; a later call with a different value overwrites
      // the earlier one.
      this.previewSettings = Preconditions.checkNotNull(previewSettings);
      return this;
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponent) {
      // The parent is held by reference and asked again on each bridge get(), so results depend on
      // what it returns at that time.
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    /**
     * Validates the inputs, then creates new module instances, so two components built from the
     * same inputs share no scoped objects.
     */
    @Override
    public AttachmentCardListViewerDIComponent build() {
      // Each requirement check throws IllegalStateException naming the missing type; for example,
      // omitting componentKey fails on the String.class check after the first two pass.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(previewSettings, AttachmentCardPreviewSettings.class);
      Preconditions.checkBuilderRequirement(componentKey, String.class);
      // The module objects are created here rather than supplied, so their factory methods run
      // with default module state.
      return new AttachmentCardListViewerDIComponentImpl(new AttachmentCardListViewerDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, previewSettings, componentKey);
    }
  }

  // Holds one provider per dependency; scoped ones are memoized per instance of this class, and
  // unscoped ones create a new object on every get().
  public static final class AttachmentCardListViewerDIComponentImpl implements AttachmentCardListViewerDIComponent {
    private final AttachmentCardListViewerDIComponentImpl attachmentCardListViewerDIComponentImpl = this;

    /**
     * All provider fields are set once in initialize() and never reassigned afterward.
     */
    private Provider<AddAttachmentsUseCase> getAddAttachmentsUseCaseProvider;

    private Provider<ScannerIntentProvider> getScannerIntentProvider;

    private Provider<DiskActivityIntentFactory> getDiskActivityIntentFactoryProvider;

    private Provider<SbisThemedContext> getSbisThemedContextProvider;

    private Provider<Context> getContextProvider;

    /**
     * Unscoped: each get() builds a new SubscriptionManager from a new event subscriber, but the
     * presenter asks for it only once because the presenter itself is memoized.
     */
    private Provider<SubscriptionManager> subscriptionManagerProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    /**
     * Memoized list command that joins the shared repository with the shared result mapper.
     */
    private Provider<AttachmentControllerListCommand<AttachmentVM>> defaultListCommandProvider;

    private Provider<DependencyProvider<AttachmentViewModelDataSource>> attachmentViewModelDataSourceProvider;

    private Provider<AttachmentListRepository> attachmentListRepositoryProvider;

    private Provider<AttachmentPreviewUrlFactory> getAttachmentPreviewUrlFactoryProvider;

    private Provider<AttachmentModelFromVMMapperImpl> attachmentModelFromVMMapperImplProvider;

    private Provider<AttachmentCardVMMapper> attachmentCardVMMapperProvider;

    private Provider<AttachmentListVMMapper<AttachmentVM>> attachmentListVMMapperProvider;

    private Provider<SbisExternalStorage> getSbisExternalStorageProvider;

    private Provider<AttachmentLocalActionFactory> attachmentLocalActionFactoryProvider;

    private Provider<AttachmentLoadStateDescFactory> provideAttachmentUploadStateDescFactoryProvider;

    private Provider<AttachmentUploadEventHandler> attachmentUploadEventHandlerProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerServiceSubscriberProvider;

    /**
     * Scoped, so the single EnumSet created by the module is the same object for every consumer in
     * this component, and changes to it are visible to all of them.
     */
    private Provider<EnumSet<AttachmentActionType>> provideMutableAllowedActionsProvider;

    /**
     * Typed view of the single repository; the raw cast widens the concrete provider to this
     * interface type.
     */
    private Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>> asAttachmentListRepositoryProvider;

    /**
     * Function view of the list mapper that turns a repository result into a paged list of
     * attachment view models.
     */
    private Provider<Function<AttachmentListResult, PagedListResult<AttachmentVM>>> asAttachmentListVMMapperProvider;

    private Provider<AttachmentEmptyListCommand<AttachmentVM>> provideEmptyListCommandProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<LoginInterface> provideLoginInterfaceProvider;

    private Provider<AttachmentModelFromVMMapper> asNewAttachmentModelMapperProvider;

    private Provider<ErrorStubFactory> asErrorStubFactoryProvider;

    private Provider<RefreshErrorHandler> refreshErrorHandlerProvider;

    private Provider<AttachmentsLoadingManager> provideAttachmentsLoadingManagerProvider;

    /**
     * Wraps the builder's key so it can be injected like any other dependency.
     */
    private Provider<String> componentKeyProvider;

    private Provider<AttachmentCardListViewerPresenterImpl> attachmentCardListViewerPresenterImplProvider;

    /**
     * Memoized presenter; every attachmentCardListViewerPresenter() call on one component returns
     * this same object.
     */
    private Provider<AttachmentCardListViewerPresenter> asAttachmentCardListViewerPresenterProvider;

    /**
     * Reorders the arguments for initialize(); the preview settings are passed along, but the
     * wiring does not read them.
     */
    private AttachmentCardListViewerDIComponentImpl(AttachmentCardListViewerDIModule attachmentCardListViewerDIModule, SubscriptionManagerDIModule subscriptionManagerDIModule, AttachmentsDIComponent attachmentsDIComponentParam, AttachmentCardPreviewSettings previewSettingsParam, String componentKey) {
      initialize(attachmentCardListViewerDIModule, subscriptionManagerDIModule, componentKey, previewSettingsParam, attachmentsDIComponentParam);
    }

    /**
     * Field assignment order matters: every provider must be built after the providers it
     * receives, or it would capture a null field. Example: the event subscriber is set before the
     * subscription manager that consumes it.
     */
    private void initialize(final AttachmentCardListViewerDIModule attachmentCardListViewerDIModule,
        final SubscriptionManagerDIModule subscriptionManagerDIModule,
        final String componentKey, final AttachmentCardPreviewSettings previewSettingsParam,
        final AttachmentsDIComponent attachmentsDIComponentParam) {
      // Bridges to the parent are plain providers that call into the parent on each get() and do
      // not cache the result.
      this.getAddAttachmentsUseCaseProvider = new AddAttachmentsUseCaseProvider(attachmentsDIComponentParam);
      this.getScannerIntentProvider = new ScannerIntentProviderProvider(attachmentsDIComponentParam);
      this.getDiskActivityIntentFactoryProvider = new DiskActivityIntentFactoryProvider(attachmentsDIComponentParam);
      this.getSbisThemedContextProvider = new SbisThemedContextProvider(attachmentsDIComponentParam);
      this.getContextProvider = new ContextProvider(attachmentsDIComponentParam);
      // Depends on getContextProvider, which must already be set on the line above.
      this.provideEventManagerServiceSubscriberProvider = SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.create(subscriptionManagerDIModule, getContextProvider);
      this.subscriptionManagerProvider = SubscriptionManagerDIModule_SubscriptionManagerFactory.create(subscriptionManagerDIModule, provideEventManagerServiceSubscriberProvider);
      this.getNetworkUtilsProvider = new NetworkUtilsProvider(attachmentsDIComponentParam);
      // The empty-state command comes from the module alone and needs no other dependencies.
      this.provideEmptyListCommandProvider = DoubleCheck.provider(AttachmentCardListViewerDIModule_EmptyListCommandFactory.create(attachmentCardListViewerDIModule));
      this.attachmentViewModelDataSourceProvider = new AttachmentViewModelDataSourceProvider(attachmentsDIComponentParam);
      // The concrete repository factory creates a new repository on each get(); the next line
      // wraps it so the component keeps one.
      this.attachmentListRepositoryProvider = AttachmentListRepository_Factory.create(new AttachmentProviderProvider(attachmentsDIComponentParam), new FileLoaderProvider(attachmentsDIComponentParam));
      // Wrapping makes the single repository shared by the default list command and anything else
      // that uses this typed provider.
      this.asAttachmentListRepositoryProvider = DoubleCheck.provider((Provider) attachmentListRepositoryProvider);
      this.getAttachmentPreviewUrlFactoryProvider = new GetAttachmentPreviewUrlFactoryProvider(attachmentsDIComponentParam);
      // The concrete factory creates a new mapper each call; one line down it is memoized behind
      // the interface type.
      this.attachmentModelFromVMMapperImplProvider = AttachmentModelFromVMMapperImpl_Factory.create(getContextProvider, getAttachmentPreviewUrlFactoryProvider);
      this.asNewAttachmentModelMapperProvider = DoubleCheck.provider((Provider) attachmentModelFromVMMapperImplProvider);
      // A single card mapper serves both the list mapper and the presenter, because both receive
      // this same scoped provider.
      this.attachmentCardVMMapperProvider = DoubleCheck.provider(AttachmentCardListViewerDIModule_AttachmentCardVMMapperFactory.create(attachmentCardListViewerDIModule, getSbisThemedContextProvider));
      this.attachmentListVMMapperProvider = AttachmentListVMMapper_Factory.create(asNewAttachmentModelMapperProvider, (Provider) attachmentCardVMMapperProvider);
      this.asAttachmentListVMMapperProvider = DoubleCheck.provider((Provider) attachmentListVMMapperProvider);
      // Built after the repository and mapper wrappers exist, so it captures non-null providers.
      this.defaultListCommandProvider = DoubleCheck.provider(AttachmentCardListViewerDIModule_DefaultListCommandFactory.create(attachmentCardListViewerDIModule, asAttachmentListRepositoryProvider, asAttachmentListVMMapperProvider));
      this.getSbisExternalStorageProvider = new SbisExternalStorageProvider(attachmentsDIComponentParam);
      // Unscoped factory: a new local action factory is created per get(), which happens once
      // because the presenter is memoized.
      this.attachmentLocalActionFactoryProvider = AttachmentLocalActionFactory_Factory.create(getSbisExternalStorageProvider);
      this.provideAttachmentUploadStateDescFactoryProvider = DoubleCheck.provider(AttachmentCardListViewerDIModule_AttachmentUploadStateDescFactoryFactory.create(attachmentCardListViewerDIModule, getContextProvider));
      // Consumes the scoped load-state description factory created on the line above.
      this.attachmentUploadEventHandlerProvider = AttachmentUploadEventHandler_Factory.create(provideAttachmentUploadStateDescFactoryProvider);
      this.provideMutableAllowedActionsProvider = DoubleCheck.provider(AttachmentCardListViewerDIModule_MutableAllowedActionsFactory.create(attachmentCardListViewerDIModule));
      this.getResourceProvider = new ResourceProviderProvider(attachmentsDIComponentParam);
      this.provideLoginInterfaceProvider = DoubleCheck.provider(AttachmentCardListViewerDIModule_LoginInterfaceFactory.create(attachmentCardListViewerDIModule));
      // The default stub factory is memoized and exposed through the ErrorStubFactory interface by
      // the raw cast.
      this.asErrorStubFactoryProvider = DoubleCheck.provider((Provider) DefaultErrorStubFactory_Factory.create());
      this.refreshErrorHandlerProvider = RefreshErrorHandler_Factory.create(asErrorStubFactoryProvider);
      this.provideAttachmentsLoadingManagerProvider = DoubleCheck.provider(AttachmentCardListViewerDIModule_AttachmentsLoadingManagerFactory.create(attachmentCardListViewerDIModule));
      // Holds the key directly; every get() returns the same String.
      this.componentKeyProvider = InstanceFactory.create(componentKey);
      // Argument order must match the presenter factory's parameter order exactly. The card mapper
      // is passed through a raw cast to the type the presenter factory expects.
      this.attachmentCardListViewerPresenterImplProvider = AttachmentCardListViewerPresenterImpl_Factory.create(subscriptionManagerProvider, getNetworkUtilsProvider, provideEmptyListCommandProvider, defaultListCommandProvider, getAddAttachmentsUseCaseProvider, (Provider) attachmentCardVMMapperProvider, attachmentLocalActionFactoryProvider, attachmentUploadEventHandlerProvider, provideMutableAllowedActionsProvider, getScannerIntentProvider, getDiskActivityIntentFactoryProvider, getResourceProvider, provideLoginInterfaceProvider, getContextProvider, refreshErrorHandlerProvider, provideAttachmentsLoadingManagerProvider, componentKeyProvider);
      // The presenter is created lazily on the first get(), which then builds every unscoped
      // dependency it needs once.
      this.asAttachmentCardListViewerPresenterProvider = DoubleCheck.provider((Provider) attachmentCardListViewerPresenterImplProvider);
    }

    /**
     * Sole public accessor; the first call triggers construction of the presenter and its
     * dependencies.
     */
    @Override
    public AttachmentCardListViewerPresenter attachmentCardListViewerPresenter(
        ) {
      return asAttachmentCardListViewerPresenterProvider.get();
    }

    /**
     * Fetches the use case from the parent on every get().
     */
    public static final class AddAttachmentsUseCaseProvider implements Provider<AddAttachmentsUseCase> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public AddAttachmentsUseCaseProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public AddAttachmentsUseCase get() {
        // If the parent returns null, checkNotNullFromComponent throws NullPointerException, so a
        // missing binding fails as soon as it is requested.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.addAttachmentsUseCase());
      }
    }

    /**
     * Passes the parent's value through unchecked.
     */
    public static final class ScannerIntentProviderProvider implements Provider<ScannerIntentProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ScannerIntentProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      /**
       * Marked nullable, so a null from the parent reaches the presenter as null instead of
       * throwing.
       */
      @Override
      @Nullable
      public ScannerIntentProvider get() {
        return attachmentsDIComponent.scannerIntentProvider();
      }
    }

    public static final class DiskActivityIntentFactoryProvider implements Provider<DiskActivityIntentFactory> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public DiskActivityIntentFactoryProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      @Nullable
      public DiskActivityIntentFactory get() {
        return attachmentsDIComponent.diskActivityIntentFactory();
      }
    }

    public static final class SbisThemedContextProvider implements Provider<SbisThemedContext> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public SbisThemedContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public SbisThemedContext get() {
        // The themed context feeds only the card mapper; because that mapper is scoped, the
        // context is read once per component.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.sbisThemedContext());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public Context get() {
        // Several consumers share this provider, including the event subscriber, the model mapper
        // and the load-state factory, and each of them may query the parent separately.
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
        // A null NetworkUtils from the parent throws here.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.networkUtils());
      }
    }

    /**
     * Unlike the other bridges, builds its value without calling the parent component.
     */
    public static final class AttachmentProviderProvider implements Provider<DependencyProvider<AttachmentController>> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public AttachmentProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public DependencyProvider<AttachmentController> get() {
        // Wraps AttachmentController::instance in a DependencyProvider, and a new wrapper is
        // created on each get().
        return DependencyProvider.create(AttachmentController::instance);
      }
    }

    public static final class FileLoaderProvider implements Provider<DependencyProvider<FileLoaderApi>> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public FileLoaderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public DependencyProvider<FileLoaderApi> get() {
        // The file loader is fed only to the repository factory, which runs once under the
        // repository's memoizing wrapper.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.fileLoader());
      }
    }

    public static final class AttachmentViewModelDataSourceProvider implements Provider<DependencyProvider<AttachmentViewModelDataSource>> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public AttachmentViewModelDataSourceProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public DependencyProvider<AttachmentViewModelDataSource> get() {
        // Feeds attachmentViewModelDataSourceProvider; a null from the parent throws on get().
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.attachmentViewModelDataSource());
      }
    }

    public static final class GetAttachmentPreviewUrlFactoryProvider implements Provider<AttachmentPreviewUrlFactory> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public GetAttachmentPreviewUrlFactoryProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public AttachmentPreviewUrlFactory get() {
        // Supplies the preview URL factory used by the model-from-view-model mapper.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.getAttachmentPreviewUrlFactory());
      }
    }

    public static final class SbisExternalStorageProvider implements Provider<SbisExternalStorage> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public SbisExternalStorageProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public SbisExternalStorage get() {
        // Storage is consumed by the local action factory, which is created once per presenter.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.sbisExternalStorage());
      }
    }

    public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ResourceProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ResourceProvider get() {
        // Resources are passed straight to the presenter; a null from the parent throws here
        // instead.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.resourceProvider());
      }
    }
  }
}
