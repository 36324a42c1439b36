/*
 * Builds the dependency graph for the my-documents registry screen from a fragment, a view factory
 * and the parent MyDocumentsComponent, using Dagger's provider classes. Factory.create checks its
 * arguments and hands them to MyDocsRegistryComponentImpl, whose initialize method wires every
 * provider once, in dependency order. Providers wrapped in DoubleCheck hand out a single shared
 * instance per component, while bare factories build a new object on each get. Parent-sourced
 * objects (dependency, resources, app tracker, network utils) are fetched lazily through small
 * adapter classes that re-query the parent component on each call.
 */
package ru.gardetra.sbis.my_documents.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent;
import ru.gardetra.sbis.my_documents.MyDocumentsFragment;
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionFilter;
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionStubManager;
import ru.gardetra.sbis.my_documents.collection.mapper.MyDocsListMapper;
import ru.gardetra.sbis.my_documents.collection.mapper.MyDocumentsItemMapper;
import ru.gardetra.sbis.my_documents.collection.mapper.OpenDocDetailsAction;
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;
import ru.gardetra.sbis.my_documents.data.DocCreateModelRepository;
import ru.gardetra.sbis.my_documents.data.DocCreateModelRepository_Factory;
import ru.gardetra.sbis.my_documents.data.DocsFolderRepository;
import ru.gardetra.sbis.my_documents.data.DocsFolderRepository_Factory;
import ru.gardetra.sbis.my_documents.data.DocsFoldersProvider;
import ru.gardetra.sbis.my_documents.data.export.DownloadDocumentsHelper;
import ru.gardetra.sbis.my_documents.data.export.DownloadDocumentsHelper_Factory;
import ru.gardetra.sbis.my_documents.data.export.ExportDocumentsInteractor;
import ru.gardetra.sbis.my_documents.data.export.ExportDocumentsInteractor_Factory;
import ru.gardetra.sbis.my_documents.store.LoadCreationModelsUseCase;
import ru.gardetra.sbis.my_documents.store.LoadCreationModelsUseCase_Factory;
import ru.gardetra.sbis.my_documents.store.MyDocumentsStoreFactory;
import ru.gardetra.sbis.my_documents.store.MyDocumentsStoreFactory_Factory;
import ru.gardetra.sbis.my_documents.store.StoreDependencies;
import ru.gardetra.sbis.my_documents.store.StoreDependencies_Factory;
import ru.gardetra.sbis.my_documents.ui.MyDocumentsController_Factory;
import ru.gardetra.sbis.my_documents.ui.MyDocumentsRouter;
import ru.gardetra.sbis.my_documents.ui.MyDocumentsView;
import ru.gardetra.sbis.mydoc.generated.MyDocsCollectionStorageProvider;
import ru.gardetra.sbis.mydoc.generated.MyDocsController;
import ru.gardetra.sbis.mydoc.generated.MyDocsViewModel;
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider;

@DaggerGenerated
public final class DaggerMyDocsRegistryComponent {
  private DaggerMyDocsRegistryComponent() {
  }

  /**
   * Returns a new stateless Factory on each call; all per-screen state lives in the component it
   * creates.
   */
  public static MyDocsRegistryComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MyDocsRegistryComponent.Factory {
    private Factory() {
    }

    /**
     * Each call builds an independent component, so memoized objects such as the store factory or
     * stub manager are never shared between two fragments.
     */
    @Override
    public MyDocsRegistryComponent create(MyDocumentsFragment fragment,
        Function1<? super View, ? extends MyDocumentsView> viewFactory, MyDocumentsComponent deps) {
      // A null argument fails here with NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(deps);
      return new MyDocsRegistryComponentImpl(new MyDocsRegistryModule(), deps, fragment, viewFactory);
    }
  }

  /**
   * Holds the provider graph for one registry screen; providers are assigned once in initialize
   * and only read afterwards.
   */
  public static final class MyDocsRegistryComponentImpl implements MyDocsRegistryComponent {
    /**
     * Kept as a plain field so getFragment can return it without going through
     * myDocumentsFragmentProvider.
     */
    private final MyDocumentsFragment fragment;

    private final MyDocsRegistryComponentImpl myDocsRegistryComponentImpl = this;

    private Provider<Function1<? super View, ? extends MyDocumentsView>> viewFactoryProvider;

    private Provider<StoreFactory> getStoreFactoryProvider;

    private Provider<DependencyProvider<MyDocsController>> getMyDocumentsControllerProvider;

    private Provider<DocsFolderRepository> docsFolderRepositoryProvider;

    private Provider<CoroutineDispatcher> provideIODispatcherProvider;

    private Provider<DocsFoldersProvider> provideFoldersProvider;

    private Provider<ExportDocumentsInteractor> exportDocumentsInteractorProvider;

    private Provider<MyDocumentsDependency> getDependencyProvider;

    private Provider<ExternalStorageProvider> getExternalStorageProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<DownloadDocumentsHelper> downloadDocumentsHelperProvider;

    private Provider<DocCreateModelRepository> docCreateModelRepositoryProvider;

    private Provider<LoadCreationModelsUseCase> loadCreationModelsUseCaseProvider;

    private Provider<MyDocumentsFragment> myDocumentsFragmentProvider;

    private Provider<MyDocsCollectionStorageProvider> provideStorageProvider;

    private Provider<MyDocumentsCollectionStubManager> getStubManagerProvider;

    private Provider<DocRegistryComponent<MyDocumentsCollectionFilter, MyDocsViewModel, ?, ParcelableTuple1<UUID>>> provideDocRegistryComponentProvider;

    private Provider<Flow<MyDocumentsCollectionFilter>> provideFilterFlowProvider;

    private Provider<AppLifecycleTracker> getAppProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<StoreDependencies> storeDependenciesProvider;

    private Provider<MyDocumentsStoreFactory> myDocumentsStoreFactoryProvider;

    private Provider<MyDocumentsRouter> getRouterProvider;

    private Provider<OpenDocDetailsAction> getOpenDocDetailsActionProvider;

    private MyDocumentsController_Factory myDocumentsControllerProvider;

    private Provider<MyDocsRegistryComponent.Injector> injectorProvider;

    private Provider<MyDocsListMapper> getMapperProvider;

    private Provider<MyDocsDocflowApiContainerProvider> getDocflowApiContainerProvider;

    private Provider<MutableStateFlow<Boolean>> provideSuppressStubsFlowProvider;

    private MyDocsRegistryComponentImpl(MyDocsRegistryModule myDocsRegistryModuleParam,
        MyDocumentsComponent myDocumentsComponentParam, MyDocumentsFragment fragmentParam,
        Function1<? super View, ? extends MyDocumentsView> viewFactoryParam) {

      this.fragment = fragmentParam;
      initialize(myDocsRegistryModuleParam, myDocumentsComponentParam, fragmentParam, viewFactoryParam);

    }

    /**
     * Assignment order matters: each provider is passed by value into the ones built after it, so
     * moving a line below a consumer would hand that consumer a null provider and fail on first
     * get.
     */
    private void initialize(final MyDocsRegistryModule myDocsRegistryModuleParam,
        final MyDocumentsComponent myDocumentsComponentParam, final MyDocumentsFragment fragmentParam,
        final Function1<? super View, ? extends MyDocumentsView> viewFactoryParam) {
      // InstanceFactory wraps an object that already exists and returns that same object from
      // every get; it rejects a null instance.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck.provider memoizes: the first get builds the object and every later get returns
      // that instance, with thread-safe double-checked locking.
      this.getStoreFactoryProvider = DoubleCheck.provider(MyDocsRegistryModule_ProvideStoreFactoryFactory.create(myDocsRegistryModuleParam));
      this.getMyDocumentsControllerProvider = DoubleCheck.provider(MyDocsRegistryModule_ProvideMyDocumentsControllerFactory.create(myDocsRegistryModuleParam));
      // Unscoped: a new DocsFolderRepository is built on each get, but since its only consumer
      // below is the memoized folders provider it is built once in practice.
      this.docsFolderRepositoryProvider = DocsFolderRepository_Factory.create(getMyDocumentsControllerProvider);
      this.provideIODispatcherProvider = DoubleCheck.provider(MyDocsRegistryModule_ProvideIODispatcherFactory.create(myDocsRegistryModuleParam));
      this.provideFoldersProvider = DoubleCheck.provider(MyDocsRegistryModule_ProvideFoldersProviderFactory.create(myDocsRegistryModuleParam, docsFolderRepositoryProvider, provideIODispatcherProvider));
      this.exportDocumentsInteractorProvider = ExportDocumentsInteractor_Factory.create(getMyDocumentsControllerProvider, provideIODispatcherProvider);
      // Reads the dependency from the parent component on every get instead of caching it; the
      // external storage provider built from it is memoized, so that lookup happens once.
      this.getDependencyProvider = new GetDependencyProvider(myDocumentsComponentParam);
      this.getExternalStorageProvider = DoubleCheck.provider(MyDocsRegistryModule_ProvideExternalStorageProviderFactory.create(myDocsRegistryModuleParam, getDependencyProvider));
      this.getResourceProvider = new GetResourceProviderProvider(myDocumentsComponentParam);
      this.downloadDocumentsHelperProvider = DownloadDocumentsHelper_Factory.create(getExternalStorageProvider, getResourceProvider, provideIODispatcherProvider);
      this.docCreateModelRepositoryProvider = DocCreateModelRepository_Factory.create(getMyDocumentsControllerProvider, provideIODispatcherProvider);
      this.loadCreationModelsUseCaseProvider = LoadCreationModelsUseCase_Factory.create(docCreateModelRepositoryProvider);
      this.myDocumentsFragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideStorageProvider = DoubleCheck.provider(MyDocsRegistryModule_ProvideStorageProviderFactory.create(myDocsRegistryModuleParam));
      this.getStubManagerProvider = DoubleCheck.provider(MyDocsRegistryModule_ProvideStubManagerFactory.create(myDocsRegistryModuleParam, myDocumentsFragmentProvider));
      // The registry component is built once from the fragment, storage provider, stub manager and
      // folders provider; the filter flow on the next line is derived from this same instance, so
      // filters read there match the registry shown.
      this.provideDocRegistryComponentProvider = DoubleCheck.provider(MyDocsRegistryModule_ProvideDocRegistryComponentFactory.create(myDocsRegistryModuleParam, myDocumentsFragmentProvider, provideStorageProvider, getStubManagerProvider, provideFoldersProvider));
      this.provideFilterFlowProvider = DoubleCheck.provider(MyDocsRegistryModule_ProvideFilterFlowFactory.create(myDocsRegistryModuleParam, provideDocRegistryComponentProvider));
      this.getAppProvider = new GetAppProvider(myDocumentsComponentParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(myDocumentsComponentParam);
      // StoreDependencies is unscoped, yet because the store factory wrapping it is memoized it is
      // assembled only once per component.
      this.storeDependenciesProvider = StoreDependencies_Factory.create(provideFoldersProvider, exportDocumentsInteractorProvider, downloadDocumentsHelperProvider, loadCreationModelsUseCaseProvider, getResourceProvider, provideFilterFlowProvider, getAppProvider, getNetworkUtilsProvider, getStubManagerProvider);
      this.myDocumentsStoreFactoryProvider = DoubleCheck.provider(MyDocumentsStoreFactory_Factory.create(getStoreFactoryProvider, storeDependenciesProvider));
      this.getRouterProvider = DoubleCheck.provider(MyDocsRegistryModule_ProvideRouterFactory.create(myDocsRegistryModuleParam));
      this.getOpenDocDetailsActionProvider = DoubleCheck.provider(MyDocsRegistryModule_ProvideOpenDocDetailsActionFactory.create(myDocsRegistryModuleParam, myDocumentsFragmentProvider));
      // Kept as the concrete factory rather than a Provider because the controller needs the
      // fragment at call time, which the injector passes in.
      this.myDocumentsControllerProvider = MyDocumentsController_Factory.create(viewFactoryProvider, myDocumentsStoreFactoryProvider, getRouterProvider, getOpenDocDetailsActionProvider);
      // The injector is created eagerly and the same instance is returned from every injector()
      // call.
      this.injectorProvider = MyDocsRegistryComponent_Injector_Impl.createFactoryProvider(myDocumentsControllerProvider);
      this.getMapperProvider = DoubleCheck.provider(MyDocsRegistryModule_ProvideMapperFactory.create(myDocsRegistryModuleParam, getResourceProvider, getDependencyProvider));
      this.getDocflowApiContainerProvider = DoubleCheck.provider(MyDocsRegistryModule_ProvideDocflowApiContainerProviderFactory.create(myDocsRegistryModuleParam));
      // Built from the same memoized stub manager that the registry component and store
      // dependencies receive, so all of them act on one stub state.
      this.provideSuppressStubsFlowProvider = DoubleCheck.provider(MyDocsRegistryModule_ProvideSuppressStubsFlowFactory.create(myDocsRegistryModuleParam, getStubManagerProvider));
    }

    /**
     * Returns the one memoized registry component; repeated calls give the same object.
     */
    @Override
    public DocRegistryComponent<MyDocumentsCollectionFilter, MyDocsViewModel, ?, ParcelableTuple1<UUID>> getDocRegistryComponent() {
      return provideDocRegistryComponentProvider.get();
    }

    @Override
    public MyDocsRegistryComponent.Injector injector() {
      // Each inject call on the returned injector creates a fresh MyDocumentsController for the
      // fragment it is given.
      return injectorProvider.get();
    }

    @Override
    public MyDocsCollectionStorageProvider getStorageProvider() {
      return provideStorageProvider.get();
    }

    @Override
    public MyDocumentsFragment getFragment() {
      return fragment;
    }

    /**
     * Not memoized: each call builds a new item mapper, though the mapper, docflow container and
     * open-details action it receives are shared memoized instances.
     */
    @Override
    public MyDocumentsItemMapper getItemMapper() {
      return new MyDocumentsItemMapper(getMapperProvider.get(), getDocflowApiContainerProvider.get(), getOpenDocDetailsActionProvider.get());
    }

    @Override
    public MyDocumentsCollectionStubManager getStubManager() {
      return getStubManagerProvider.get();
    }

    @Override
    public MutableStateFlow<Boolean> getSuppressStubsFlow() {
      return provideSuppressStubsFlowProvider.get();
    }

    @Override
    public DocsFoldersProvider getFoldersProvider() {
      return provideFoldersProvider.get();
    }

    /**
     * Adapter that pulls the dependency from the parent component on every get, with no caching of
     * its own.
     */
    public static final class GetDependencyProvider implements Provider<MyDocumentsDependency> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetDependencyProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public MyDocumentsDependency get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
        // missing dependency fails at first use rather than later.
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getDependency());
      }
    }

    /**
     * Same lazy delegation as GetDependencyProvider, for the parent's ResourceProvider.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetResourceProviderProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getResourceProvider());
      }
    }

    /**
     * Same lazy delegation, for the parent's AppLifecycleTracker consumed by StoreDependencies.
     */
    public static final class GetAppProvider implements Provider<AppLifecycleTracker> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetAppProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public AppLifecycleTracker get() {
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getApp());
      }
    }

    /**
     * Same lazy delegation, for the parent's NetworkUtils consumed by StoreDependencies.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetNetworkUtilsProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getNetworkUtils());
      }
    }
  }
}
