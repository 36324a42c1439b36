/*
 * Builds the dependency graph for a document-details screen in two levels. The host level is
 * created from a host fragment, a parent MyDocumentsComponent and a document type, and it injects
 * a router, a view model and a child-fragment injector into the host fragment. That injector maps
 * MyDocumentsDetailFragment to a factory that builds a subcomponent for each detail fragment. The
 * subcomponent reads resource, bus, clipboard, router and parent-component bindings straight from
 * the host's fields. Most bindings are wrapped in DoubleCheck, so each is built once per component
 * instance and then reused.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;
import ru.gardetra.sbis.my_documents.feature.MyDocumentsType;
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailCrudRepository;
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailServiceResult;
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailWrapper;
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailWrapper_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailBaseWrapper;
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.MyDocumentsDetailInteractor;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.MyDocumentsDetailInteractor_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntity;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntityFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntityFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntity_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.StubContentProvider;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.StubContentProvider_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostFragment;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostFragment_MembersInjector;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostInteractor;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostInteractor_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostViewModel;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailRouter;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.PopupMenuFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsAttachmentsHolder;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment_MembersInjector;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailViewModel;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.DocumentDetailMapper;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.DocumentDetailMapper_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.ChangeConditionClassFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.ChangeConditionClassFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.ChangePositionAccrualsFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.ChangePositionAccrualsFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.ChangingAccrualFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.ChangingAccrualFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.DismissalFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.DismissalFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.HolidayFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.HolidayFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.IndexationFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.IndexationFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentGphFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentGphFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.TransferFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.TransferFactory_Factory;
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory;
import ru.gardetra.sbis.my_documents_utils.di.PassageFactory;

/**
 * Holder for the factory and the component classes; it has no instances and no state of its own.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerMyDocumentsDetailHostComponent {
  /**
   * Private, so factory() is the only way to start building the graph.
   */
  private DaggerMyDocumentsDetailHostComponent() {
  }

  /**
   * Returns a new Factory on each call; the Factory holds no state, so callers may keep one or ask
   * again.
   */
  public static MyDocumentsDetailHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MyDocumentsDetailHostComponent.Factory {
    private Factory() {
    }

    /**
     * Rejects a null for any of the three arguments with a NullPointerException before anything is
     * built, and gives each component its own new host module instance.
     */
    @Override
    public MyDocumentsDetailHostComponent create(MyDocumentsDetailHostFragment fragment,
        MyDocumentsComponent myDocumentsComponent, MyDocumentsType documentType) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(myDocumentsComponent);
      Preconditions.checkNotNull(documentType);
      return new MyDocumentsDetailHostComponentImpl(new MyDocumentsDetailHostModule(), myDocumentsComponent, fragment, documentType);
    }
  }

  /**
   * One instance per create call. Its provider fields are package-visible to the nested
   * subcomponent classes, which read getResourceProvider, busProvider,
   * getClipboardManagerProvider, myDocumentsComponentProvider, provideRouterProvider and
   * myDocumentsComponent directly.
   */
  public static final class MyDocumentsDetailHostComponentImpl implements MyDocumentsDetailHostComponent {
    /**
     * Kept after initialize because detail-fragment injection calls
     * getBottomNavigationScrollHelper() and bus() on it directly.
     */
    private final MyDocumentsComponent myDocumentsComponent;

    /**
     * Self reference for the anonymous subcomponent-factory provider, so every factory it returns
     * is bound to this host instance.
     */
    private final MyDocumentsDetailHostComponentImpl myDocumentsDetailHostComponentImpl = this;

    private Provider<MyDocumentsDetailHostFragment> fragmentProvider;

    private Provider<MyDocumentsDependency> getDependencyProvider;

    /**
     * Memoized, so the host fragment and every detail fragment injected under this host share one
     * router.
     */
    private Provider<MyDocumentsDetailRouter> provideRouterProvider;

    private Provider<MyDocumentsType> documentTypeProvider;

    private Provider<MyDocumentsDetailBaseWrapper> provideHostWrapperProvider;

    private Provider<MyDocumentsDetailHostInteractor> myDocumentsDetailHostInteractorProvider;

    /**
     * Not memoized, but it is only reached through the memoized view-model provider, so its get
     * runs when the view model is first built.
     */
    private Provider<MyDocumentsDetailHostVMFactory> myDocumentsDetailHostVMFactoryProvider;

    private Provider<MyDocumentsDetailHostViewModel> provideViewModelProvider;

    /**
     * Not memoized: each get returns a new subcomponent factory, but all of them point at the same
     * host and hold nothing else.
     */
    private Provider<FragmentBuilder_BindMyDocumentsDetailFragment.MyDocumentsDetailFragmentSubcomponent.Factory> myDocumentsDetailFragmentSubcomponentFactoryProvider;

    /**
     * Wraps the parent component as a provider so that child module methods can take it as an
     * input.
     */
    private Provider<ru.gardetra.sbis.my_documents.di.MyDocumentsComponent> myDocumentsComponentProvider;

    /**
     * This provider and the next two are not memoized: each get calls the matching accessor on the
     * parent component again.
     */
    private Provider<ResourceProvider> getResourceProvider;

    private Provider<RxBus> busProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    /**
     * The parent is stored before initialize runs, although initialize itself only uses the
     * parameter.
     */
    private MyDocumentsDetailHostComponentImpl(MyDocumentsDetailHostModule myDocumentsDetailHostModuleParam,
        MyDocumentsComponent myDocumentsComponentParam,
        MyDocumentsDetailHostFragment fragmentParam, MyDocumentsType documentTypeParam) {
      this.myDocumentsComponent = myDocumentsComponentParam;
      initialize(myDocumentsDetailHostModuleParam, myDocumentsComponentParam, fragmentParam, documentTypeParam);

    }

    /**
     * Builds a new DispatchingAndroidInjector on every call, from the one-entry class map and an
     * empty string-keyed map, so each host-fragment injection gets its own injector instance.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each provider is assigned only after the providers it consumes, because the factories
     * capture the field values at creation time. Moving a line above its inputs would hand a null
     * provider to the factory. For example, the router needs fragmentProvider and
     * getDependencyProvider set first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MyDocumentsDetailHostModule myDocumentsDetailHostModuleParam,
        final MyDocumentsComponent myDocumentsComponentParam,
        MyDocumentsDetailHostFragment fragmentParam, MyDocumentsType documentTypeParam) {

      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Calls getDependency() on the parent on each get; since the router is memoized, the router
      // path asks for it at most once.
      this.getDependencyProvider = new GetDependencyProvider(myDocumentsComponentParam);
      this.provideRouterProvider = DoubleCheck.provider(MyDocumentsDetailHostModule_ProvideRouterFactory.create(myDocumentsDetailHostModuleParam, this.fragmentProvider, getDependencyProvider));
      this.documentTypeProvider = InstanceFactory.create(documentTypeParam);
      // The host wrapper depends only on the document type, so one document type gives one wrapper
      // per host component.
      this.provideHostWrapperProvider = DoubleCheck.provider(MyDocumentsDetailHostModule_ProvideHostWrapperFactory.create(myDocumentsDetailHostModuleParam, this.documentTypeProvider));
      // Chain that feeds the host view model: wrapper, then interactor, then VM factory, then view
      // model. The wrapper, interactor and view model are each memoized.
      this.myDocumentsDetailHostInteractorProvider = DoubleCheck.provider(MyDocumentsDetailHostInteractor_Factory.create(this.provideHostWrapperProvider));
      this.myDocumentsDetailHostVMFactoryProvider = MyDocumentsDetailHostVMFactory_Factory.create(this.myDocumentsDetailHostInteractorProvider);
      // The view model is built from the host fragment and the VM factory, once per host
      // component.
      this.provideViewModelProvider = DoubleCheck.provider(MyDocumentsDetailHostModule_ProvideViewModelFactory.create(myDocumentsDetailHostModuleParam, this.fragmentProvider, this.myDocumentsDetailHostVMFactoryProvider));
      // The provider is built inline instead of as a static factory so it can reach the enclosing
      // host through myDocumentsDetailHostComponentImpl.
      this.myDocumentsDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindMyDocumentsDetailFragment.MyDocumentsDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindMyDocumentsDetailFragment.MyDocumentsDetailFragmentSubcomponent.Factory get() {
          return new MyDocumentsDetailFragmentSubcomponentFactory(myDocumentsDetailHostComponentImpl);
        }
      };
      // These four providers are not used by the host itself; they exist for the detail
      // subcomponent's wiring.
      this.myDocumentsComponentProvider = InstanceFactory.create(myDocumentsComponentParam);
      this.getResourceProvider = new GetResourceProviderProvider(myDocumentsComponentParam);
      this.busProvider = new BusProvider(myDocumentsComponentParam);
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(myDocumentsComponentParam);
    }

    /**
     * Entry point called with the host fragment; it delegates to the private method, which also
     * returns the instance.
     */
    @Override
    public void inject(MyDocumentsDetailHostFragment myDocumentsDetailHostFragment) {
      injectMyDocumentsDetailHostFragment(myDocumentsDetailHostFragment);
    }

    /**
     * Router and view model come from memoized providers, so repeated inject calls on the same
     * component hand out the same objects. The child injector is new on each call.
     */
    private MyDocumentsDetailHostFragment injectMyDocumentsDetailHostFragment(
        MyDocumentsDetailHostFragment instance) {
      MyDocumentsDetailHostFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      MyDocumentsDetailHostFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      MyDocumentsDetailHostFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Only MyDocumentsDetailFragment has an entry, so the host's child injector can build
     * injectors for that class alone. The raw cast is needed because Java generics do not treat a
     * provider of the specific factory type as a provider of AndroidInjector.Factory<?>.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(MyDocumentsDetailFragment.class, ((Provider) myDocumentsDetailFragmentSubcomponentFactoryProvider));
    }

    /**
     * Adapter from the parent component's accessor to a Provider. checkNotNullFromComponent throws
     * a NullPointerException if the parent returns null, so a missing parent binding fails at get
     * time, not at construction.
     */
    public static final class GetDependencyProvider implements Provider<MyDocumentsDependency> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetDependencyProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public MyDocumentsDependency get() {
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getDependency());
      }
    }

    /**
     * Same adapter pattern for the resource provider; the detail subcomponent passes it to all
     * nine document-type factories.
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
     * Same adapter pattern for the bus; the detail VM factory receives it, while fragment
     * injection calls bus() on the parent directly.
     */
    public static final class BusProvider implements Provider<RxBus> {
      private final MyDocumentsComponent myDocumentsComponent;

      public BusProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.bus());
      }
    }

    /**
     * Same adapter pattern for the clipboard manager, consumed only by the detail VM factory.
     */
    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetClipboardManagerProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getClipboardManager());
      }
    }
  }

  /**
   * Builds one detail subcomponent per detail fragment; the only state it holds is the host it
   * belongs to.
   */
  public static final class MyDocumentsDetailFragmentSubcomponentFactory implements FragmentBuilder_BindMyDocumentsDetailFragment.MyDocumentsDetailFragmentSubcomponent.Factory {
    private final MyDocumentsDetailHostComponentImpl myDocumentsDetailHostComponentImpl;

    private MyDocumentsDetailFragmentSubcomponentFactory(MyDocumentsDetailHostComponentImpl myDocumentsDetailHostComponentImpl) {
      this.myDocumentsDetailHostComponentImpl = myDocumentsDetailHostComponentImpl;
    }

    /**
     * A null fragment is rejected with a NullPointerException. Each call creates a fresh detail
     * module and subcomponent, so memoized detail bindings are never shared between two detail
     * fragments.
     */
    @Override
    public FragmentBuilder_BindMyDocumentsDetailFragment.MyDocumentsDetailFragmentSubcomponent create(MyDocumentsDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyDocumentsDetailFragmentSubcomponentImpl(myDocumentsDetailHostComponentImpl, new MyDocumentsDetailModule(), instance);
    }
  }

  /**
   * Per-detail-fragment graph. Bindings it memoizes live as long as this instance; host-level
   * bindings such as the router and the parent accessors come from the host component.
   */
  public static final class MyDocumentsDetailFragmentSubcomponentImpl implements FragmentBuilder_BindMyDocumentsDetailFragment.MyDocumentsDetailFragmentSubcomponent {
    private final MyDocumentsDetailFragmentSubcomponentImpl myDocumentsDetailFragmentSubcomponentImpl = this;

    /**
     * Parent host whose package-visible provider fields feed several detail bindings.
     */
    private final MyDocumentsDetailHostComponentImpl myDocumentsDetailHostComponentImpl;

    private Provider<MyDocumentsDetailFragment> fragmentProvider;

    private Provider<StubContentProvider> stubContentProvider;

    private Provider<PassageFactory> provideMyDocsPassageFactoryProvider;

    private Provider<MyDocumentsDetailFilter> provideDocumentFilterProvider;

    private Provider<MobileDocflowFactory> provideMobileDocflowFactoryProvider;

    private Provider<PassageDI> providePassageDIProvider;

    private Provider<MyDocumentsAttachmentsHolder> provideAttachmentsHolderProvider;

    /**
     * Memoized and shared by all nine document-type factories, so they all act through one command
     * instance.
     */
    private Provider<OpenCloseCommand> provideOpenCloseCommandProvider;

    /**
     * Holds a DelegateFactory until initialize sets its real memoized provider.
     */
    private Provider<MyDocumentsDetailEntity> myDocumentsDetailEntityProvider;

    private Provider<DismissalFactory> dismissalFactoryProvider;

    private Provider<HolidayFactory> holidayFactoryProvider;

    private Provider<TransferFactory> transferFactoryProvider;

    private Provider<RecruitmentFactory> recruitmentFactoryProvider;

    private Provider<RecruitmentGphFactory> recruitmentGphFactoryProvider;

    private Provider<ChangingAccrualFactory> changingAccrualFactoryProvider;

    private Provider<IndexationFactory> indexationFactoryProvider;

    private Provider<ChangePositionAccrualsFactory> changePositionAccrualsFactoryProvider;

    private Provider<ChangeConditionClassFactory> changeConditionClassFactoryProvider;

    /**
     * Memoized, so the paging entity and the entity receive the same mapper.
     */
    private Provider<DocumentDetailMapper> documentDetailMapperProvider;

    private Provider<MyDocumentsDetailBaseWrapper> provideBaseWrapperProvider;

    /**
     * Not memoized: each get builds a new wrapper over the same memoized base wrapper, so the
     * paging entity and the repository end up with separate wrapper instances.
     */
    private Provider<MyDocumentsDetailWrapper> myDocumentsDetailWrapperProvider;

    private Provider<PagingEntity<Object, MyDocumentsDetailServiceResult, MyDocumentsDetailFilter>> providePagingEntityProvider;

    private Provider<MyDocumentsDetailEntityFactory> myDocumentsDetailEntityFactoryProvider;

    private Provider<AdditionalFieldsComponent> provideAdditionalFieldsComponentProvider;

    private Provider<TimelineDI> provideTimelineDIProvider;

    private Provider<TimelineComponent> provideTimeLineComponentProvider;

    private Provider<MyDocumentsDetailCrudRepository> provideRepositoryProvider;

    private Provider<ListInteractor<MyDocumentsDetailEntity>> provideInteractorProvider;

    /**
     * The dollar-sign name must match the module factory class name exactly.
     */
    private Provider<PlainListVM<MyDocumentsDetailEntity>> providePlainListVM$my_documents_releaseProvider;

    private Provider<MyDocumentsDetailInteractor> myDocumentsDetailInteractorProvider;

    /**
     * Starts as a DelegateFactory and becomes the memoized view-model provider at the end of
     * initialize.
     */
    private Provider<MyDocumentsDetailViewModel> provideViewModelProvider;

    private Provider<MyDocumentsDetailVMFactory> myDocumentsDetailVMFactoryProvider;

    /**
     * Keeps the host reference before initialize, which reads the host's provider fields.
     */
    private MyDocumentsDetailFragmentSubcomponentImpl(
        MyDocumentsDetailHostComponentImpl myDocumentsDetailHostComponentImpl,
        MyDocumentsDetailModule myDocumentsDetailModuleParam,
        MyDocumentsDetailFragment instance) {
      this.myDocumentsDetailHostComponentImpl = myDocumentsDetailHostComponentImpl;

      initialize(myDocumentsDetailModuleParam, instance);

    }

    /**
     * Order matters in the same way as at host level. In addition, both DelegateFactory
     * placeholders must get their delegate before any get call, because a placeholder without a
     * delegate throws IllegalStateException. Nothing here calls get; the factories only keep
     * references, so the cycles are closed safely by the last setDelegate.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MyDocumentsDetailModule myDocumentsDetailModuleParam,
        MyDocumentsDetailFragment instance) {

      this.fragmentProvider = InstanceFactory.create(instance);
      this.stubContentProvider = DoubleCheck.provider(StubContentProvider_Factory.create());
      // Entity and view model depend on each other through the open/close command, so they are bound lazily
      this.myDocumentsDetailEntityProvider = new DelegateFactory<>();
      this.provideViewModelProvider = new DelegateFactory<>();
      // The command takes the placeholders, not resolved objects, which lets it be wired before
      // the entity and view model exist.
      this.provideOpenCloseCommandProvider = DoubleCheck.provider(MyDocumentsDetailModule_ProvideOpenCloseCommandFactory.create(myDocumentsDetailModuleParam, this.myDocumentsDetailEntityProvider, this.provideViewModelProvider, this.fragmentProvider));
      // The nine document-type factories are not memoized. Their arguments follow each factory's
      // own create signature: some take the command first, others the resource provider first.
      this.dismissalFactoryProvider = DismissalFactory_Factory.create(this.provideOpenCloseCommandProvider, myDocumentsDetailHostComponentImpl.getResourceProvider);
      this.holidayFactoryProvider = HolidayFactory_Factory.create(this.provideOpenCloseCommandProvider, myDocumentsDetailHostComponentImpl.getResourceProvider);
      this.transferFactoryProvider = TransferFactory_Factory.create(myDocumentsDetailHostComponentImpl.getResourceProvider, this.provideOpenCloseCommandProvider);
      this.recruitmentFactoryProvider = RecruitmentFactory_Factory.create(this.provideOpenCloseCommandProvider, myDocumentsDetailHostComponentImpl.getResourceProvider);
      this.recruitmentGphFactoryProvider = RecruitmentGphFactory_Factory.create(this.provideOpenCloseCommandProvider, myDocumentsDetailHostComponentImpl.getResourceProvider);
      this.changingAccrualFactoryProvider = ChangingAccrualFactory_Factory.create(myDocumentsDetailHostComponentImpl.getResourceProvider, this.provideOpenCloseCommandProvider);
      this.indexationFactoryProvider = IndexationFactory_Factory.create(myDocumentsDetailHostComponentImpl.getResourceProvider, this.provideOpenCloseCommandProvider);
      this.changePositionAccrualsFactoryProvider = ChangePositionAccrualsFactory_Factory.create(myDocumentsDetailHostComponentImpl.getResourceProvider, this.provideOpenCloseCommandProvider);
      this.changeConditionClassFactoryProvider = ChangeConditionClassFactory_Factory.create(myDocumentsDetailHostComponentImpl.getResourceProvider, this.provideOpenCloseCommandProvider);
      // The mapper takes all nine type factories; it is the shared input that the paging entity
      // and the entity are built from.
      this.documentDetailMapperProvider = DoubleCheck.provider(DocumentDetailMapper_Factory.create(this.dismissalFactoryProvider, this.holidayFactoryProvider, this.transferFactoryProvider, this.recruitmentFactoryProvider, this.recruitmentGphFactoryProvider, this.changingAccrualFactoryProvider, this.indexationFactoryProvider, this.changePositionAccrualsFactoryProvider, this.changeConditionClassFactoryProvider));
      // One memoized filter built from the detail fragment. It feeds the base wrapper, the entity,
      // the docflow and passage factories and the VM factory, so they all see the same filter
      // object.
      this.provideDocumentFilterProvider = DoubleCheck.provider(MyDocumentsDetailModule_ProvideDocumentFilterFactory.create(myDocumentsDetailModuleParam, this.fragmentProvider));
      this.provideBaseWrapperProvider = DoubleCheck.provider(MyDocumentsDetailModule_ProvideBaseWrapperFactory.create(myDocumentsDetailModuleParam, this.provideDocumentFilterProvider));
      this.myDocumentsDetailWrapperProvider = MyDocumentsDetailWrapper_Factory.create(this.provideBaseWrapperProvider);
      // Memoized paging entity combining the mapper with a wrapper; it must exist before the
      // entity delegate is set, since the entity needs it.
      this.providePagingEntityProvider = DoubleCheck.provider(MyDocumentsDetailModule_ProvidePagingEntityFactory.create(myDocumentsDetailModuleParam, this.documentDetailMapperProvider, this.myDocumentsDetailWrapperProvider));
      // Closes the first cycle. From here, the entity placeholder resolves to one memoized entity
      // built from the stub content, paging entity, filter and mapper.
      DelegateFactory.setDelegate(this.myDocumentsDetailEntityProvider, DoubleCheck.provider(MyDocumentsDetailEntity_Factory.create(this.stubContentProvider, this.providePagingEntityProvider, this.provideDocumentFilterProvider, this.documentDetailMapperProvider)));
      // The entity factory receives the entity placeholder, which now has its delegate.
      this.myDocumentsDetailEntityFactoryProvider = DoubleCheck.provider(MyDocumentsDetailEntityFactory_Factory.create(this.myDocumentsDetailEntityProvider));
      // The additional-fields and timeline components take the parent component through the host's
      // myDocumentsComponentProvider.
      this.provideAdditionalFieldsComponentProvider = DoubleCheck.provider(MyDocumentsDetailModule_ProvideAdditionalFieldsComponentFactory.create(myDocumentsDetailModuleParam, myDocumentsDetailHostComponentImpl.myDocumentsComponentProvider, this.fragmentProvider));
      this.provideMobileDocflowFactoryProvider = DoubleCheck.provider(MyDocumentsDetailModule_ProvideMobileDocflowFactoryFactory.create(myDocumentsDetailModuleParam, this.provideDocumentFilterProvider));
      // The timeline setup depends on the docflow factory, which in turn depends on the filter, so
      // these lines keep that order.
      this.provideTimelineDIProvider = DoubleCheck.provider(MyDocumentsDetailModule_ProvideTimelineDIFactory.create(myDocumentsDetailModuleParam, this.provideMobileDocflowFactoryProvider));
      this.provideTimeLineComponentProvider = DoubleCheck.provider(MyDocumentsDetailModule_ProvideTimeLineComponentFactory.create(myDocumentsDetailModuleParam, myDocumentsDetailHostComponentImpl.myDocumentsComponentProvider, this.fragmentProvider, this.provideTimelineDIProvider));
      this.provideAttachmentsHolderProvider = DoubleCheck.provider(MyDocumentsDetailModule_ProvideAttachmentsHolderFactory.create(myDocumentsDetailModuleParam, myDocumentsDetailHostComponentImpl.myDocumentsComponentProvider));
      this.provideMyDocsPassageFactoryProvider = DoubleCheck.provider(MyDocumentsDetailModule_ProvideMyDocsPassageFactoryFactory.create(myDocumentsDetailModuleParam, this.provideDocumentFilterProvider));
      // The repository gathers seven providers: entity factory, wrapper, additional fields,
      // timeline, attachments, docflow factory and passage factory. Each must be assigned above
      // this line.
      this.provideRepositoryProvider = DoubleCheck.provider(MyDocumentsDetailModule_ProvideRepositoryFactory.create(myDocumentsDetailModuleParam, this.myDocumentsDetailEntityFactoryProvider, this.myDocumentsDetailWrapperProvider, this.provideAdditionalFieldsComponentProvider, this.provideTimeLineComponentProvider, this.provideAttachmentsHolderProvider, this.provideMobileDocflowFactoryProvider, this.provideMyDocsPassageFactoryProvider));
      this.provideInteractorProvider = DoubleCheck.provider(MyDocumentsDetailModule_ProvideInteractorFactory.create(myDocumentsDetailModuleParam, this.provideRepositoryProvider));
      // The plain list view model depends only on the module; its single memoized instance is
      // shared by the interactor and the VM factory.
      this.providePlainListVM$my_documents_releaseProvider = DoubleCheck.provider(MyDocumentsDetailModule_ProvidePlainListVM$my_documents_releaseFactory.create(myDocumentsDetailModuleParam));
      // The interactor combines the repository, the list interactor built from that repository,
      // the entity and the shared list view model.
      this.myDocumentsDetailInteractorProvider = DoubleCheck.provider(MyDocumentsDetailInteractor_Factory.create(this.provideRepositoryProvider, this.provideInteractorProvider, this.myDocumentsDetailEntityProvider, this.providePlainListVM$my_documents_releaseProvider));
      this.providePassageDIProvider = DoubleCheck.provider(MyDocumentsDetailModule_ProvidePassageDIFactory.create(myDocumentsDetailModuleParam, this.provideMyDocsPassageFactoryProvider));
      // Not memoized, but it is only reached through the memoized view-model provider set below.
      this.myDocumentsDetailVMFactoryProvider = MyDocumentsDetailVMFactory_Factory.create(this.fragmentProvider, myDocumentsDetailHostComponentImpl.myDocumentsComponentProvider, this.myDocumentsDetailEntityFactoryProvider, this.myDocumentsDetailInteractorProvider, this.providePlainListVM$my_documents_releaseProvider, myDocumentsDetailHostComponentImpl.busProvider, this.providePassageDIProvider, this.provideDocumentFilterProvider, myDocumentsDetailHostComponentImpl.getClipboardManagerProvider, this.provideAttachmentsHolderProvider);
      // Closes the second cycle, the last step of initialize. Once it has run, the command can
      // resolve both the entity and the view model.
      DelegateFactory.setDelegate(this.provideViewModelProvider, DoubleCheck.provider(MyDocumentsDetailModule_ProvideViewModelFactory.create(myDocumentsDetailModuleParam, this.fragmentProvider, this.myDocumentsDetailVMFactoryProvider)));
    }

    /**
     * Entry point called with the detail fragment; it delegates to the private method.
     */
    @Override
    public void inject(MyDocumentsDetailFragment myDocumentsDetailFragment) {
      injectMyDocumentsDetailFragment(myDocumentsDetailFragment);
    }

    /**
     * The view-model get here is usually the first resolution of the placeholders.
     * PopupMenuFactory is new for each injection. The scroll helper and bus are fetched straight
     * from the parent component, with a null causing a NullPointerException. The router is the
     * host's memoized instance, shared with the host fragment.
     */
    private MyDocumentsDetailFragment injectMyDocumentsDetailFragment(
        MyDocumentsDetailFragment instance) {
      MyDocumentsDetailFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      MyDocumentsDetailFragment_MembersInjector.injectPopupMenuFactory(instance, new PopupMenuFactory());
      MyDocumentsDetailFragment_MembersInjector.injectScrollHelper(instance, Preconditions.checkNotNullFromComponent(myDocumentsDetailHostComponentImpl.myDocumentsComponent.getBottomNavigationScrollHelper()));
      MyDocumentsDetailFragment_MembersInjector.injectRxBus(instance, Preconditions.checkNotNullFromComponent(myDocumentsDetailHostComponentImpl.myDocumentsComponent.bus()));
      MyDocumentsDetailFragment_MembersInjector.injectRouter(instance, myDocumentsDetailHostComponentImpl.provideRouterProvider.get());
      return instance;
    }
  }
}
