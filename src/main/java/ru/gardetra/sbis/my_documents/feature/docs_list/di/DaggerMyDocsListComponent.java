/*
 * Builds the object graph for the documents list screen and hands out its parts. The factory
 * checks the fragment and the parent component, and then initialize creates every provider once.
 * Providers wrapped in DoubleCheck cache one instance per component, while bare factories such as
 * the values formatter, list wrapper and the two repositories build a new object on each get.
 * Values from the parent component are fetched lazily through small adapter providers. The
 * screen's view model sits behind a DelegateFactory because the handlers and the filter provider
 * need it before it can be built, and initialize closes that cycle near its end.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.design.folders.support.FoldersViewModel;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;
import ru.gardetra.sbis.my_documents.feature.docs_list.MyDocsListFragment;
import ru.gardetra.sbis.my_documents.feature.docs_list.MyDocsListFragment_MembersInjector;
import ru.gardetra.sbis.my_documents.feature.docs_list.MyDocsViewModel;
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocCreateModelRepository;
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocCreateModelRepository_Factory;
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsFolderRepository;
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsFolderRepository_Factory;
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsFoldersProvider;
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsListResultHelper_Factory;
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsListResultModel;
import ru.gardetra.sbis.my_documents.feature.docs_list.data.MyDocsListWrapper;
import ru.gardetra.sbis.my_documents.feature.docs_list.data.MyDocsListWrapper_Factory;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.DocsCreateModelInteractor;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.DocsCreateModelInteractor_Factory;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.MyDocsInteractor;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.MyDocsInteractor_Factory;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.command.OpenDocDetailsCommand;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.command.OpenDocDetailsCommand_Factory;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.command.OpenDocPassageCommand;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.command.OpenDocPassageCommand_Factory;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.CreateAppListEntity;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.CreateAppListEntity_Factory;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.MyDocsEntity;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.MyDocsEntityFactory;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.MyDocsEntityFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.MyDocsEntity_Factory;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.filter.DocsFilterProvider;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.filter.FilterStubHelper;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.handlers.DocsListErrorHandler;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.handlers.StubDocsUpdateHandler;
import ru.gardetra.sbis.my_documents.feature.docs_list.presentation.mapper.MyDocsListMapper;
import ru.gardetra.sbis.my_documents.feature.host.DocumentsRouterCommandDelegate;
import ru.gardetra.sbis.my_documents.utils.ValuesFormatter;
import ru.gardetra.sbis.my_documents.utils.ValuesFormatter_Factory;
import ru.gardetra.sbis.mydoc.generated.MyDocumentsController;
import ru.gardetra.sbis.mydoc.generated.MyDocumentsFilter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
public final class DaggerMyDocsListComponent {
  private DaggerMyDocsListComponent() {
  }

  // Entry point for building the component; the returned factory holds no state, so a new one per
  // call costs nothing.
  public static MyDocsListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MyDocsListComponent.Factory {
    private Factory() {
    }

    /**
     * Both arguments must be non-null, since checkNotNull throws NullPointerException otherwise. A
     * fresh MyDocsListModule is created for every component, so module state is never shared
     * between two screens.
     */
    @Override
    public MyDocsListComponent create(MyDocsListFragment fragment, MyDocumentsComponent cadresComponent) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(cadresComponent);
      return new MyDocsListComponentImpl(new MyDocsListModule(), cadresComponent, fragment);
    }
  }

  // Each instance is a separate graph: scoped providers cache per component, so two fragments
  // created through two components get distinct view models, interactors and router delegates.
  public static final class MyDocsListComponentImpl implements MyDocsListComponent {
    private final MyDocsListComponentImpl myDocsListComponentImpl = this;

    private Provider<MyDocsListFragment> fragmentProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<ValuesFormatter> valuesFormatterProvider;

    private Provider<DocumentsRouterCommandDelegate> provideDocsRouterCommandDelegateProvider;

    private Provider<OpenDocDetailsCommand> openDocDetailsCommandProvider;

    private Provider<OpenDocPassageCommand> openDocPassageCommandProvider;

    private Provider<MyDocumentsDependency> getDependencyProvider;

    private Provider<MyDocsListMapper> provideMapperProvider;

    private Provider<MyDocsViewModel> provideViewModelProvider;

    private Provider<FilterStubHelper> provideFilterStubHelperProvider;

    private Provider<StubDocsUpdateHandler> provideCreateEventsHandlerProvider;

    private Provider<DocsListErrorHandler> provideErrorHandlerProvider;

    private Provider<StubContentProvider<Object>> provideStubContentProvider;

    private Provider<PagingEntity<Long, DocsListResultModel, MyDocumentsFilter>> providePagingEntityProvider;

    private Provider<DocsFilterProvider> provideDocsFilterProvider;

    private Provider<MyDocsEntity> myDocsEntityProvider;

    private Provider<MyDocsEntityFactory> myDocsEntityFactoryProvider;

    private Provider<DependencyProvider<MyDocumentsController>> provideMyDocumentsControllerProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<MyDocsListWrapper> myDocsListWrapperProvider;

    private Provider<ListInteractor<MyDocsEntity>> provideInteractorProvider;

    private Provider<CrudRepository<DocsListResultModel, MyDocsEntity, MyDocumentsFilter>> provideRepositoryProvider;

    private Provider<MyDocsInteractor> myDocsInteractorProvider;

    private Provider<ViewModelStoreOwner> provideViewModelStoreOwnerProvider;

    private Provider<PlainListVM<MyDocsEntity>> providePlainListVM$my_documents_releaseProvider;

    private Provider<MyDocsViewModelFactory> myDocsViewModelFactoryProvider;

    private Provider<Boolean> isTabletProvider;

    private Provider<DocCreateModelRepository> docCreateModelRepositoryProvider;

    private Provider<DocsCreateModelInteractor> docsCreateModelInteractorProvider;

    private Provider<CreateAppListEntity> createAppListEntityProvider;

    private Provider<DocsFolderRepository> docsFolderRepositoryProvider;

    private Provider<DocsFoldersProvider> provideFoldersProvider;

    private Provider<AppLifecycleTracker> getAppProvider;

    private Provider<FoldersViewModelFactory> provideFoldersViewModelFactoryProvider;

    private Provider<FoldersViewModel> provideFoldersViewModelProvider;

    /**
     * Kept for the accessor methods and myDocsListWrapper, which read the parent directly instead
     * of going through a provider field.
     */
    private final MyDocumentsComponent cadresComponent;

    private MyDocsListComponentImpl(MyDocsListModule myDocsListModuleParam,
        MyDocumentsComponent cadresComponentParam, MyDocsListFragment fragmentParam) {
      this.cadresComponent = cadresComponentParam;
      // Every provider field stays null until initialize returns, so no accessor or inject call
      // may run before this line.
      initialize(myDocsListModuleParam, cadresComponentParam, fragmentParam);
    }

    /**
     * Builds a new wrapper on every call, sharing the scoped controller but reading network utils
     * straight from the parent, which throws if the parent returns null.
     */
    private MyDocsListWrapper myDocsListWrapper() {
      return new MyDocsListWrapper(provideMyDocumentsControllerProvider.get(), Preconditions.checkNotNullFromComponent(cadresComponent.getNetworkUtils()));
    }

    /**
     * Assignments follow dependency order because each factory captures the provider references it
     * is given at creation; passing a field that is not yet assigned would store null, and the
     * later get would fail.
     */
    private void initialize(final MyDocsListModule myDocsListModuleParam,
        final MyDocumentsComponent cadresComponentParam, final MyDocsListFragment fragmentParam) {
      // Always returns the exact fragment passed to create, and everything that needs the fragment
      // (store owner, view models) reads it from here.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.getResourceProvider = new GetResourceProviderProvider(cadresComponentParam);
      // Not wrapped in DoubleCheck, so each get creates a new formatter over the parent's resource
      // provider.
      this.valuesFormatterProvider = ValuesFormatter_Factory.create(getResourceProvider);
      // One router delegate per component, shared by both commands and by the view model factory.
      this.provideDocsRouterCommandDelegateProvider = DoubleCheck.provider(MyDocsListModule_ProvideDocsRouterCommandDelegateFactory.create(myDocsListModuleParam));
      this.openDocDetailsCommandProvider = DoubleCheck.provider(OpenDocDetailsCommand_Factory.create(provideDocsRouterCommandDelegateProvider));
      this.openDocPassageCommandProvider = DoubleCheck.provider(OpenDocPassageCommand_Factory.create(provideDocsRouterCommandDelegateProvider));
      this.getDependencyProvider = new GetDependencyProvider(cadresComponentParam);
      this.provideMapperProvider = DoubleCheck.provider(MyDocsListModule_ProvideMapperFactory.create(myDocsListModuleParam, this.valuesFormatterProvider, this.getResourceProvider, this.openDocDetailsCommandProvider, this.openDocPassageCommandProvider, this.getDependencyProvider));
      // The view model depends on providers built below, so its delegate is set later
      this.provideViewModelProvider = new DelegateFactory<>();
      // These three handlers receive the view model provider before it has a delegate; resolving
      // any of them during initialize would call get on an empty DelegateFactory and fail, so they
      // are only resolved after setDelegate.
      this.provideFilterStubHelperProvider = DoubleCheck.provider(MyDocsListModule_ProvideFilterStubHelperFactory.create(myDocsListModuleParam, provideViewModelProvider));
      this.provideCreateEventsHandlerProvider = DoubleCheck.provider(MyDocsListModule_ProvideCreateEventsHandlerFactory.create(myDocsListModuleParam, provideViewModelProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(MyDocsListModule_ProvideErrorHandlerFactory.create(myDocsListModuleParam, provideViewModelProvider));
      this.provideStubContentProvider = DoubleCheck.provider(MyDocsListModule_ProvideStubContentProviderFactory.create(myDocsListModuleParam, provideFilterStubHelperProvider, provideCreateEventsHandlerProvider, provideErrorHandlerProvider));
      // The result helper factory is passed unscoped, so the paging entity's module method
      // receives it as a plain provider.
      this.providePagingEntityProvider = DoubleCheck.provider(MyDocsListModule_ProvidePagingEntityFactory.create(myDocsListModuleParam, provideMapperProvider, DocsListResultHelper_Factory.create(), provideStubContentProvider));
      // Like the handlers, the filter provider depends on the not-yet-filled view model provider,
      // and through it the entity and entity factory do as well.
      this.provideDocsFilterProvider = DoubleCheck.provider(MyDocsListModule_ProvideDocsFilterProviderFactory.create(myDocsListModuleParam, provideViewModelProvider));
      this.myDocsEntityProvider = DoubleCheck.provider(MyDocsEntity_Factory.create(providePagingEntityProvider, provideDocsFilterProvider));
      this.myDocsEntityFactoryProvider = DoubleCheck.provider(MyDocsEntityFactory_Factory.create(myDocsEntityProvider));
      this.provideMyDocumentsControllerProvider = DoubleCheck.provider(MyDocsListModule_ProvideMyDocumentsControllerFactory.create(myDocsListModuleParam));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(cadresComponentParam);
      this.myDocsListWrapperProvider = MyDocsListWrapper_Factory.create(provideMyDocumentsControllerProvider, getNetworkUtilsProvider);
      // The repository provider is assigned inline while being passed to the interactor factory;
      // it is scoped and combines the entity factory with the unscoped wrapper provider, so the
      // interactor sees one repository for the component's lifetime.
      this.provideInteractorProvider = DoubleCheck.provider(MyDocsListModule_ProvideInteractorFactory.create(myDocsListModuleParam, provideRepositoryProvider = DoubleCheck.provider(MyDocsListModule_ProvideRepositoryFactory.create(myDocsListModuleParam, myDocsEntityFactoryProvider, myDocsListWrapperProvider))));
      this.myDocsInteractorProvider = DoubleCheck.provider(MyDocsInteractor_Factory.create(provideInteractorProvider));
      // The store owner is derived from the fragment held by fragmentProvider.
      this.provideViewModelStoreOwnerProvider = DoubleCheck.provider(MyDocsListModule_ProvideViewModelStoreOwnerFactory.create(myDocsListModuleParam, fragmentProvider));
      this.providePlainListVM$my_documents_releaseProvider = DoubleCheck.provider(MyDocsListModule_ProvidePlainListVM$my_documents_releaseFactory.create(myDocsListModuleParam));
      // Reads the parent's tablet flag on each get, not once at construction.
      this.isTabletProvider = new IsTabletProvider(cadresComponentParam);
      // Both repositories are unscoped, but each one it builds uses the same cached controller.
      this.docCreateModelRepositoryProvider = DocCreateModelRepository_Factory.create(provideMyDocumentsControllerProvider);
      this.docsCreateModelInteractorProvider = DoubleCheck.provider(DocsCreateModelInteractor_Factory.create(docCreateModelRepositoryProvider));
      this.createAppListEntityProvider = DoubleCheck.provider(CreateAppListEntity_Factory.create());
      this.docsFolderRepositoryProvider = DocsFolderRepository_Factory.create(provideMyDocumentsControllerProvider);
      this.provideFoldersProvider = DoubleCheck.provider(MyDocsListModule_ProvideFoldersProviderFactory.create(myDocsListModuleParam, docsFolderRepositoryProvider));
      this.getAppProvider = new GetAppProvider(cadresComponentParam);
      // The view model factory must be assigned before the setDelegate call below, which passes it
      // to the view model module method.
      this.myDocsViewModelFactoryProvider = DoubleCheck.provider(MyDocsViewModelFactory_Factory.create(myDocsInteractorProvider, myDocsEntityFactoryProvider, provideViewModelStoreOwnerProvider, providePlainListVM$my_documents_releaseProvider, isTabletProvider, provideDocsRouterCommandDelegateProvider, docsCreateModelInteractorProvider, createAppListEntityProvider, provideFoldersProvider, getAppProvider));
      // Closes the cycle: from here on provideViewModelProvider yields one cached view model built
      // from the fragment and the factory, and the handlers and filter provider created above
      // resolve to it.
      DelegateFactory.setDelegate(provideViewModelProvider, DoubleCheck.provider(MyDocsListModule_ProvideViewModelFactory.create(myDocsListModuleParam, fragmentProvider, myDocsViewModelFactoryProvider)));
      // Wired after the cycle, since nothing here depends on the screen's view model; it reuses
      // the shared folders provider.
      this.provideFoldersViewModelFactoryProvider = DoubleCheck.provider(MyDocsListModule_ProvideFoldersViewModelFactoryFactory.create(myDocsListModuleParam, provideFoldersProvider));
      this.provideFoldersViewModelProvider = DoubleCheck.provider(MyDocsListModule_ProvideFoldersViewModelFactory.create(myDocsListModuleParam, fragmentProvider, provideFoldersViewModelFactoryProvider));
    }

    /**
     * The first get on the view model provider resolves the whole chain of scoped objects behind
     * it, including the handlers that point back at the same view model.
     */
    private MyDocsListFragment injectMyDocsListFragment(MyDocsListFragment instance) {
      MyDocsListFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    @Override
    public RxBus rxBus() {
      // Forwards to the parent on every call without caching; checkNotNullFromComponent throws if
      // the parent returns null.
      return Preconditions.checkNotNullFromComponent(cadresComponent.bus());
    }

    @Override
    public ScrollHelper getBottomNavigationScrollHelper() {
      return Preconditions.checkNotNullFromComponent(cadresComponent.getBottomNavigationScrollHelper());
    }

    @Override
    public MyDocsInteractor cadresDocsInteractor() {
      // Returns the component-scoped interactor, the same instance the view model factory
      // received.
      return myDocsInteractorProvider.get();
    }

    @Override
    public MyDocsListWrapper wrapper() {
      // Unlike the interactor, a new wrapper is returned on each call.
      return myDocsListWrapper();
    }

    @Override
    public FoldersViewModel getFoldersViewModel() {
      return provideFoldersViewModelProvider.get();
    }

    @Override
    public void inject(MyDocsListFragment fragment) {
      injectMyDocsListFragment(fragment);
    }

    /**
     * Adapter that asks the parent for the resource provider on every get and throws if the parent
     * returns null; it caches nothing.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final MyDocumentsComponent cadresComponent;

      public GetResourceProviderProvider(MyDocumentsComponent cadresComponent) {
        this.cadresComponent = cadresComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(cadresComponent.getResourceProvider());
      }
    }

    /**
     * Same pattern as the resource adapter, for the documents dependency used by the mapper.
     */
    public static final class GetDependencyProvider implements Provider<MyDocumentsDependency> {
      private final MyDocumentsComponent cadresComponent;

      public GetDependencyProvider(MyDocumentsComponent cadresComponent) {
        this.cadresComponent = cadresComponent;
      }

      @Override
      public MyDocumentsDependency get() {
        return Preconditions.checkNotNullFromComponent(cadresComponent.getDependency());
      }
    }

    /**
     * Same pattern, used by the wrapper provider; myDocsListWrapper bypasses it and calls the
     * parent directly.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final MyDocumentsComponent cadresComponent;

      public GetNetworkUtilsProvider(MyDocumentsComponent cadresComponent) {
        this.cadresComponent = cadresComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(cadresComponent.getNetworkUtils());
      }
    }

    /**
     * Unlike the other adapters, it returns the parent's value without a null check.
     */
    public static final class IsTabletProvider implements Provider<Boolean> {
      private final MyDocumentsComponent cadresComponent;

      public IsTabletProvider(MyDocumentsComponent cadresComponent) {
        this.cadresComponent = cadresComponent;
      }

      @Override
      public Boolean get() {
        return cadresComponent.isTablet();
      }
    }

    /**
     * Same null-checking pattern, for the app lifecycle tracker passed to the view model factory.
     */
    public static final class GetAppProvider implements Provider<AppLifecycleTracker> {
      private final MyDocumentsComponent cadresComponent;

      public GetAppProvider(MyDocumentsComponent cadresComponent) {
        this.cadresComponent = cadresComponent;
      }

      @Override
      public AppLifecycleTracker get() {
        return Preconditions.checkNotNullFromComponent(cadresComponent.getApp());
      }
    }
  }
}
