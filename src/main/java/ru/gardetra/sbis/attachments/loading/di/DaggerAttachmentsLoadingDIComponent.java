/*
 * Builds the attachments loading dependency component from a module, a CommonSingletonComponent
 * and an AttachmentsLoadingDependencies. The Builder collects these three inputs: the module is
 * optional and gets a default instance, and build() rejects a missing component or dependencies
 * object. The implementation wires a provider graph once in initialize, with each provider created
 * after the providers it takes. Providers wrapped in DoubleCheck create their object on the first
 * get and return that same object afterwards for this component instance. The accessors either
 * read those providers or ask the upstream component or dependencies directly on every call.
 */
package ru.gardetra.sbis.attachments.loading.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingDependencies;
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingManagerImpl;
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingManagerImpl_Factory;
import ru.gardetra.sbis.attachments.loading.LoadErrorMessageProvider;
import ru.gardetra.sbis.attachments.loading.LoadErrorMessageProvider_Factory;
import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl;
import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl_Factory;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.diskmobile.generated.LoaderLogger;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.storage.internal.SbisInternalStorage;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachmentsLoadingDIComponent {
  // Instances are never created; builder() is the only way in.
  private DaggerAttachmentsLoadingDIComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("all")
  public static final class Builder {
    /**
     * All three inputs stay null until their setter is called, and build() decides which of them
     * may still be null.
     */
    private AttachmentsLoadingDIModule attachmentsLoadingDIModule;

    private CommonSingletonComponent commonSingletonComponent;

    private AttachmentsLoadingDependencies attachmentsLoadingDependencies;

    private Builder() {
    }

    public Builder attachmentsLoadingDIModule(AttachmentsLoadingDIModule attachmentsLoadingDIModule) {
      // A null argument fails here with a NullPointerException, so a bad value is reported at the
      // call that passed it, not later in build().
      this.attachmentsLoadingDIModule = Preconditions.checkNotNull(attachmentsLoadingDIModule);
      return this;
    }

    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    public Builder attachmentsLoadingDependencies(
        AttachmentsLoadingDependencies attachmentsLoadingDependencies) {
      this.attachmentsLoadingDependencies = Preconditions.checkNotNull(attachmentsLoadingDependencies);
      return this;
    }

    public AttachmentsLoadingDIComponent build() {
      // The module is optional: when it was not supplied, a default instance built with its
      // no-argument constructor is used.
      if(attachmentsLoadingDIModule == null) {
        this.attachmentsLoadingDIModule = new AttachmentsLoadingDIModule();
      }
      // Throws IllegalStateException when either required input was never set.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(attachmentsLoadingDependencies, AttachmentsLoadingDependencies.class);
      // Each build() call returns a new component with its own DoubleCheck caches, so scoped
      // objects are shared only within one component.
      return new AttachmentsLoadingDIComponentImpl(attachmentsLoadingDIModule, commonSingletonComponent, attachmentsLoadingDependencies);
    }
  }

  @SuppressWarnings("all")
  public static final class AttachmentsLoadingDIComponentImpl implements AttachmentsLoadingDIComponent {
    private final AttachmentsLoadingDIComponentImpl attachmentsLoadingDIComponentImpl = this;

    /**
     * Each provider field is assigned once in initialize and then only read.
     */
    private Provider<Context> getContextProvider;

    private Provider<FileInteractor> provideFileInteractorProvider;

    private Provider<DependencyProvider<ContentStorageApi>> contentStorageApiProvider;

    private Provider<FileUriUtil> getFileUriUtilProvider;

    private Provider<DependencyProvider<LoaderLogger>> loaderLoggerProvider;

    private Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<LoadErrorMessageProvider> loadErrorMessageProvider;

    private Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> subscriptionManagerProvider;

    private Provider<UriToStreamResolverImpl> uriToStreamResolverImplProvider;

    private Provider<AttachmentsLoadingManagerImpl> attachmentsLoadingManagerImplProvider;

    private Provider<AttachmentsLoadingManager> asAttachmentsLoadingManagerProvider;

    /**
     * Kept for the accessors that read straight from the upstream objects, without a provider.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    private final AttachmentsLoadingDependencies attachmentsLoadingDependencies;

    private AttachmentsLoadingDIComponentImpl(AttachmentsLoadingDIModule attachmentsLoadingDIModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        AttachmentsLoadingDependencies attachmentsLoadingDependenciesParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.attachmentsLoadingDependencies = attachmentsLoadingDependenciesParam;
      initialize(attachmentsLoadingDIModuleParam, commonSingletonComponentParam, attachmentsLoadingDependenciesParam);
    }

    public SbisExternalStorage sbisExternalStorage() {
      // No caching here: each call asks the dependencies object again, and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(attachmentsLoadingDependencies.getExternalStorage());
    }

    public SbisInternalStorage sbisInternalStorage() {
      return Preconditions.checkNotNullFromComponent(attachmentsLoadingDependencies.getInternalStorage());
    }

    public AttachmentsLoadingManager getLoadingManager() {
      // The first call creates the AttachmentsLoadingManagerImpl with all its dependencies, and
      // later calls on this component return the same instance.
      return asAttachmentsLoadingManagerProvider.get();
    }

    public FileInteractor fileInteractor() {
      return provideFileInteractorProvider.get();
    }

    public Context context() {
      // Reads the context on each call, as GetContextProvider does, so both paths see the same
      // upstream value.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    public DependencyProvider<FileLoaderApi> getFileLoader() {
      return fileLoaderProvider.get();
    }

    public DependencyProvider<LoaderLogger> getLoaderLogger() {
      return loaderLoggerProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AttachmentsLoadingDIModule attachmentsLoadingDIModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final AttachmentsLoadingDependencies attachmentsLoadingDependenciesParam) {
      // Order matters: each field is built from providers assigned above it. For example,
      // uriToStreamResolverImplProvider must exist before fileLoaderProvider is created from it,
      // and moving a line up would pass a still-null field to a factory.
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.provideFileInteractorProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_ProvideFileInteractorFactory.create(attachmentsLoadingDIModuleParam, getContextProvider));
      this.contentStorageApiProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_ContentStorageApiFactory.create(attachmentsLoadingDIModuleParam));
      this.getFileUriUtilProvider = new GetFileUriUtilProvider(commonSingletonComponentParam);
      this.loaderLoggerProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_LoaderLoggerFactory.create(attachmentsLoadingDIModuleParam));
      // Not wrapped in DoubleCheck, so each get on this provider builds a new
      // UriToStreamResolverImpl from the context provider.
      this.uriToStreamResolverImplProvider = UriToStreamResolverImpl_Factory.create(getContextProvider);
      this.fileLoaderProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_FileLoaderFactory.create(attachmentsLoadingDIModuleParam, uriToStreamResolverImplProvider));
      this.getResourceProvider = new GetResourceProviderProvider(commonSingletonComponentParam);
      // Also unscoped: a new LoadErrorMessageProvider per get, built over the resource provider.
      this.loadErrorMessageProvider = LoadErrorMessageProvider_Factory.create(getResourceProvider);
      this.eventManagerServiceSubscriberProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_EventManagerServiceSubscriberFactory.create(attachmentsLoadingDIModuleParam, getContextProvider));
      // The subscription manager is created from the cached event subscriber, so both are single
      // instances per component.
      this.subscriptionManagerProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_SubscriptionManagerFactory.create(attachmentsLoadingDIModuleParam, eventManagerServiceSubscriberProvider));
      // The implementation factory is unscoped; caching is added only on the interface-typed
      // provider below.
      this.attachmentsLoadingManagerImplProvider = AttachmentsLoadingManagerImpl_Factory.create(fileLoaderProvider, getFileUriUtilProvider, contentStorageApiProvider, loadErrorMessageProvider, subscriptionManagerProvider);
      // The raw cast is needed because a Provider of the implementation is not a Provider of the
      // interface in Java generics. Wrapping it makes every AttachmentsLoadingManager request
      // return one shared object.
      this.asAttachmentsLoadingManagerProvider = DoubleCheck.provider((Provider) attachmentsLoadingManagerImplProvider);
    }

    /**
     * Adapts the common component's getter to Provider. Each get calls the getter again, caches
     * nothing, and throws if it returns null.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }

    /**
     * Same pattern for FileUriUtil, which feeds the loading manager factory.
     */
    public static final class GetFileUriUtilProvider implements Provider<FileUriUtil> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetFileUriUtilProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public FileUriUtil get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
      }
    }

    /**
     * Same pattern for ResourceProvider, which feeds LoadErrorMessageProvider.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetResourceProviderProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
      }
    }
  }
}
