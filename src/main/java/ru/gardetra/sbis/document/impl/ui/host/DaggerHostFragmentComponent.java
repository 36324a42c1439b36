/*
 * Builds the dependency graph for a host fragment and for the two child fragment types it hosts. A
 * caller gets a Factory from factory() and passes the application component, the HostFragment and
 * a unique host key to create(). It then calls inject(hostFragment), which fills in the host's
 * view model, router and child-fragment injector. Later, when a DocumentFragment or
 * DocumentExecutorsListFragment is injected through that injector, a new subcomponent is built for
 * it. That subcomponent reads the host's providers, so the Router and the application-level
 * objects come from the host graph. Memoized providers hand out one instance per component.
 */
package ru.gardetra.sbis.document.impl.ui.host;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.document.decl.DocumentAnalytics;
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency;
import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.document.impl.DataSource;
import ru.gardetra.sbis.document.impl.DocumentApplicationComponent;
import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.document.impl.ui.Router;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragment;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvideActualDataSourceFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvideDocumentAnalyticsFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvideDocumentItemsProviderFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvideMessagesServiceWrapperFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvidePassageComponentFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvidePassageDIFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvideViewModelFactoryFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProviderRecipientSelectionProviderFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragment_MembersInjector;
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModel;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListFragment;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListFragment_MembersInjector;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListModule;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListModule_ProvideFacesRepositoryFactory;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListModule_ProvidePersonPhotoSizeFactory;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListViewModel;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListViewModelFactory;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItemsProvider;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.richtext.converter.TextConverter;
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider;

/**
 * Cannot be instantiated; the static factory() method is the only entry point.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "RedundantSuppression"
})
public final class DaggerHostFragmentComponent {
  private DaggerHostFragmentComponent() {
  }

  // Returns a new Factory on each call; the Factory holds no state, and all state lives in the
  // components it creates.
  public static HostFragmentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements HostFragmentComponent.Factory {
    private Factory() {
    }

    /**
     * Throws a NullPointerException for a null application component, fragment or key before any
     * wiring is done. It builds the component with a fresh HostFragmentModule, so each call gives
     * an independent graph whose memoized objects are not shared with other host fragments.
     */
    @Override
    public HostFragmentComponent create(DocumentApplicationComponent documentApplicationComponent,
        HostFragment hostFragment, String s) {
      Preconditions.checkNotNull(documentApplicationComponent);
      Preconditions.checkNotNull(hostFragment);
      Preconditions.checkNotNull(s);
      return new HostFragmentComponentImpl(new HostFragmentModule(), documentApplicationComponent, hostFragment, s);
    }
  }

  // Graph for one host fragment. Its private provider fields are read directly by the child
  // subcomponent classes in this file, which is allowed because all of them are nested in the same
  // outer class.
  public static final class HostFragmentComponentImpl implements HostFragmentComponent {
    /**
     * Self-reference captured by the anonymous providers in initialize, so each subcomponent
     * factory receives this component as its parent.
     */
    private final HostFragmentComponentImpl hostFragmentComponentImpl = this;

    /**
     * The four application-level providers (dependency, data sources, clipboard, rich text
     * converter) are not memoized: each get() asks DocumentApplicationComponent again.
     */
    private Provider<DocumentDependency> getDependencyProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<DataSource.Set> getDataSourcesProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<TextConverter> getRichTextConverterProvider;

    private Provider<HostViewModel> provideHostViewModelProvider;

    /**
     * Both wrap constructor arguments as fixed-value providers that return the same object on
     * every get().
     */
    private Provider<String> uniqueHostKeyProvider;

    private Provider<HostFragment> fragmentProvider;

    private Provider<ViewModelFactory> provideHostViewModelFactoryProvider;

    /**
     * Each get() on these two returns a new subcomponent factory bound to this component; they are
     * the values of the child-injector map.
     */
    private Provider<FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent.Factory> documentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent.Factory> documentExecutorsListFragmentSubcomponentFactoryProvider;

    private HostFragmentComponentImpl(HostFragmentModule hostFragmentModuleParam,
        DocumentApplicationComponent documentApplicationComponent, HostFragment hostFragmentParam,
        String uniqueHostKeyParam) {

      // All providers are assigned here, so the component can be used as soon as the constructor
      // returns.
      initialize(hostFragmentModuleParam, documentApplicationComponent, hostFragmentParam, uniqueHostKeyParam);

    }

    /**
     * Builds a new injector on every call, backed by the class-keyed map of child subcomponent
     * factories and an empty string-keyed map. Only DocumentFragment and
     * DocumentExecutorsListFragment have an entry, so the injector finds no factory for any other
     * child class.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Assignment order matters: a provider passed into a factory is captured at that moment. Each
     * provider must therefore be set before any line that uses it; moving a line above its inputs
     * would pass a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HostFragmentModule hostFragmentModuleParam,
        final DocumentApplicationComponent documentApplicationComponent,
        final HostFragment hostFragmentParam, final String uniqueHostKeyParam) {
      // These are anonymous providers rather than fixed instances, so a subcomponent factory is
      // created only when get() is called on them.
      this.documentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent.Factory get(
            ) {
          return new DocumentFragmentSubcomponentFactory(hostFragmentComponentImpl);
        }
      };
      this.documentExecutorsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent.Factory get(
            ) {
          return new DocumentExecutorsListFragmentSubcomponentFactory(hostFragmentComponentImpl);
        }
      };
      this.uniqueHostKeyProvider = InstanceFactory.create(uniqueHostKeyParam);
      this.fragmentProvider = InstanceFactory.create(hostFragmentParam);
      // The host view model takes the key, the fragment and the view-model factory, so those three
      // are set first. DoubleCheck makes every later get() return the first instance.
      this.provideHostViewModelFactoryProvider = DoubleCheck.provider(HostFragmentModule_ProvideHostViewModelFactoryFactory.create(hostFragmentModuleParam));
      this.provideHostViewModelProvider = DoubleCheck.provider(HostFragmentModule_ProvideHostViewModelFactory.create(hostFragmentModuleParam, uniqueHostKeyProvider, fragmentProvider, provideHostViewModelFactoryProvider));
      // Set before the router, which takes it as input.
      this.getDependencyProvider = new GetDependencyProvider(documentApplicationComponent);
      // The router is memoized here, and both child subcomponents read this same provider, so the
      // host and every child fragment it injects share one Router object.
      this.provideRouterProvider = DoubleCheck.provider(HostFragmentModule_ProvideRouterFactory.create(hostFragmentModuleParam, fragmentProvider, getDependencyProvider));
      // The host itself does not inject these three; they are set only for the child
      // subcomponents, which read them from this component.
      this.getDataSourcesProvider = new GetDataSourcesProvider(documentApplicationComponent);
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(documentApplicationComponent);
      this.getRichTextConverterProvider = new GetRichTextConverterProvider(documentApplicationComponent);
    }

    /**
     * Until this is called, the host fragment's injected fields stay unset.
     */
    @Override
    public void inject(HostFragment fragment) {
      injectHostFragment(fragment);
    }

    /**
     * Fills the fields in this order: child injector, memoized view model, memoized router.
     * Calling it twice on one component sets the same view model and router again but a new
     * injector object.
     */
    @CanIgnoreReturnValue
    private HostFragment injectHostFragment(HostFragment instance) {
      HostFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      HostFragment_MembersInjector.injectViewModel(instance, provideHostViewModelProvider.get());
      HostFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }

    /**
     * The capacity of 2 matches the two class keys. The raw Provider casts are needed because each
     * field is typed with its own subcomponent factory interface, which Java generics do not
     * accept as a Provider<AndroidInjector.Factory<?>>.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(DocumentFragment.class, (Provider) documentFragmentSubcomponentFactoryProvider).put(DocumentExecutorsListFragment.class, (Provider) documentExecutorsListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Fetches the DocumentDependency from the application component on each get(); a null result
     * throws a NullPointerException instead of being injected.
     */
    public static final class GetDependencyProvider implements Provider<DocumentDependency> {
      private final DocumentApplicationComponent documentApplicationComponent;

      public GetDependencyProvider(DocumentApplicationComponent documentApplicationComponent) {
        this.documentApplicationComponent = documentApplicationComponent;
      }

      @Override
      public DocumentDependency get() {
        return Preconditions.checkNotNullFromComponent(documentApplicationComponent.getDependency());
      }
    }

    /**
     * Same pattern as GetDependencyProvider, for the DataSource.Set.
     */
    public static final class GetDataSourcesProvider implements Provider<DataSource.Set> {
      private final DocumentApplicationComponent documentApplicationComponent;

      public GetDataSourcesProvider(DocumentApplicationComponent documentApplicationComponent) {
        this.documentApplicationComponent = documentApplicationComponent;
      }

      @Override
      public DataSource.Set get() {
        return Preconditions.checkNotNullFromComponent(documentApplicationComponent.getDataSources());
      }
    }

    /**
     * Same pattern as GetDependencyProvider, for the ClipboardManager.
     */
    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final DocumentApplicationComponent documentApplicationComponent;

      public GetClipboardManagerProvider(DocumentApplicationComponent documentApplicationComponent) {
        this.documentApplicationComponent = documentApplicationComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(documentApplicationComponent.getClipboardManager());
      }
    }

    /**
     * Same pattern as GetDependencyProvider, for the TextConverter.
     */
    public static final class GetRichTextConverterProvider implements Provider<TextConverter> {
      private final DocumentApplicationComponent documentApplicationComponent;

      public GetRichTextConverterProvider(DocumentApplicationComponent documentApplicationComponent) {
        this.documentApplicationComponent = documentApplicationComponent;
      }

      @Override
      public TextConverter get() {
        return Preconditions.checkNotNullFromComponent(documentApplicationComponent.getRichTextConverter());
      }
    }
  }

  // Each call creates a new DocumentFragmentSubcomponentImpl with a fresh DocumentFragmentModule.
  // Each DocumentFragment therefore gets its own memoized objects while sharing the parent host's
  // providers.
  public static final class DocumentFragmentSubcomponentFactory implements FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent.Factory {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private DocumentFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;
    }

    @Override
    public FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent create(
        DocumentFragment documentFragment) {
      // A null fragment throws a NullPointerException here.
      Preconditions.checkNotNull(documentFragment);
      return new DocumentFragmentSubcomponentImpl(hostFragmentComponentImpl, new DocumentFragmentModule(), documentFragment);      }
  }

  // Works like DocumentFragmentSubcomponentFactory, but for DocumentExecutorsListFragment, with a
  // fresh DocumentExecutorsListModule on each call.
  public static final class DocumentExecutorsListFragmentSubcomponentFactory implements FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent.Factory {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private DocumentExecutorsListFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;
    }

    @Override
    public FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent create(
        DocumentExecutorsListFragment documentExecutorsListFragment) {
      Preconditions.checkNotNull(documentExecutorsListFragment);
      return new DocumentExecutorsListFragmentSubcomponentImpl(hostFragmentComponentImpl, new DocumentExecutorsListModule(), documentExecutorsListFragment);      }
  }

  // Graph for one DocumentFragment. It builds the fragment's data source, items, view model and
  // messaging collaborators from the fragment and the host's application-level providers, then
  // injects them.
  public static final class DocumentFragmentSubcomponentImpl implements FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent {
    private final DocumentFragmentSubcomponentImpl documentFragmentSubcomponentImpl = this;

    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    /**
     * Fixed provider for the fragment being injected; most module factories here take it as input.
     */
    private Provider<DocumentFragment> fragmentProvider;

    private Provider<DataSource> provideActualDataSourceProvider;

    private Provider<DocumentViewModel> provideViewModelProvider;

    private Provider<PassageComponent> providePassageComponentProvider;

    private Provider<PassageDI> providePassageDIProvider;

    private Provider<RecipientSelectionProvider> providerRecipientSelectionProvider;

    private Provider<DocumentAnalytics> provideDocumentAnalyticsProvider;

    private Provider<DocumentMessageServiceDependency> provideDocumentMessageServiceDependencyProvider;

    private Provider<VerificationFragmentProvider> provideMessagesServiceWrapperProvider;

    /**
     * This ViewModelFactory lives in the document package and is a different type from the
     * host-package ViewModelFactory used by the host component.
     */
    private Provider<ru.gardetra.sbis.document.impl.ui.document.ViewModelFactory> provideViewModelFactoryProvider;

    private Provider<DocumentItemsProvider<?>> provideDocumentItemsProvider;

    private DocumentFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        DocumentFragmentModule documentFragmentModuleParam, DocumentFragment documentFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;


      initialize(documentFragmentModuleParam, documentFragmentParam);

    }

    /**
     * Order follows the dependency chain: fragment, data source, items provider, view-model
     * factory, view model. Each provider is set before it is passed on.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DocumentFragmentModule documentFragmentModuleParam,
        final DocumentFragment documentFragmentParam) {
      this.fragmentProvider = InstanceFactory.create(documentFragmentParam);
      // The data source is derived from the fragment and the host's DataSource.Set, then memoized.
      // The items provider, view-model factory, passage DI and message service dependency all
      // receive this same DataSource.
      this.provideActualDataSourceProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideActualDataSourceFactory.create(documentFragmentModuleParam, fragmentProvider, hostFragmentComponentImpl.getDataSourcesProvider));
      // Set before the view-model factory below, which takes it as its last input.
      this.provideDocumentItemsProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideDocumentItemsProviderFactory.create(documentFragmentModuleParam, fragmentProvider, provideActualDataSourceProvider, hostFragmentComponentImpl.getRichTextConverterProvider, hostFragmentComponentImpl.getDependencyProvider));
      this.provideViewModelFactoryProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideViewModelFactoryFactory.create(documentFragmentModuleParam, fragmentProvider, provideActualDataSourceProvider, hostFragmentComponentImpl.getDependencyProvider, hostFragmentComponentImpl.getClipboardManagerProvider, provideDocumentItemsProvider));
      this.provideViewModelProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideViewModelFactory.create(documentFragmentModuleParam, fragmentProvider, provideViewModelFactoryProvider));
      // None of the remaining providers depends on the view model, so their order among themselves
      // is free. Passage DI and the message service dependency only need the data source set
      // above.
      this.providePassageComponentProvider = DoubleCheck.provider(DocumentFragmentModule_ProvidePassageComponentFactory.create(documentFragmentModuleParam, fragmentProvider, hostFragmentComponentImpl.getDependencyProvider));
      this.providePassageDIProvider = DoubleCheck.provider(DocumentFragmentModule_ProvidePassageDIFactory.create(documentFragmentModuleParam, provideActualDataSourceProvider));
      this.provideDocumentMessageServiceDependencyProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory.create(documentFragmentModuleParam, provideActualDataSourceProvider));
      this.providerRecipientSelectionProvider = DoubleCheck.provider(DocumentFragmentModule_ProviderRecipientSelectionProviderFactory.create(documentFragmentModuleParam, hostFragmentComponentImpl.getDependencyProvider));
      this.provideDocumentAnalyticsProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideDocumentAnalyticsFactory.create(documentFragmentModuleParam, hostFragmentComponentImpl.getDependencyProvider));
      this.provideMessagesServiceWrapperProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideMessagesServiceWrapperFactory.create(documentFragmentModuleParam, hostFragmentComponentImpl.getDependencyProvider));
    }

    @Override
    public void inject(DocumentFragment fragment) {
      injectDocumentFragment(fragment);
    }

    /**
     * Sets the host's shared Router first, then this fragment's view model, then the six remaining
     * collaborators, each memoized within this subcomponent.
     */
    @CanIgnoreReturnValue
    private DocumentFragment injectDocumentFragment(DocumentFragment instance) {
      DocumentFragment_MembersInjector.injectRouter(instance, hostFragmentComponentImpl.provideRouterProvider.get());
      DocumentFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      DocumentFragment_MembersInjector.injectPassageComponent(instance, providePassageComponentProvider.get());
      DocumentFragment_MembersInjector.injectPassageDI(instance, providePassageDIProvider.get());
      DocumentFragment_MembersInjector.injectMessageServiceDependency(instance, provideDocumentMessageServiceDependencyProvider.get());
      DocumentFragment_MembersInjector.injectRecipientSelectionProvider(instance, providerRecipientSelectionProvider.get());
      DocumentFragment_MembersInjector.injectDocumentAnalytics(instance, provideDocumentAnalyticsProvider.get());
      // The VerificationFragmentProvider comes from the field named
      // provideMessagesServiceWrapperProvider.
      DocumentFragment_MembersInjector.injectVerificationFragmentProvider(instance, provideMessagesServiceWrapperProvider.get());
      return instance;
    }
  }

  // Graph for one DocumentExecutorsListFragment. It builds the fragment's view model from a faces
  // repository, the fragment and a person photo size, and injects it together with the host's
  // router.
  public static final class DocumentExecutorsListFragmentSubcomponentImpl implements FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent {
    private final DocumentExecutorsListFragmentSubcomponentImpl documentExecutorsListFragmentSubcomponentImpl = this;

    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private Provider<DocumentExecutorsListFragment> fragmentProvider;

    private Provider<FacesRepository> provideFacesRepositoryProvider;

    /**
     * Integer photo size derived from the fragment and memoized for this subcomponent.
     */
    private Provider<Integer> providePersonPhotoSizeProvider;

    private Provider<DocumentExecutorsListViewModelFactory> provideDocumentExecutorsListViewModelFactoryProvider;

    private Provider<DocumentExecutorsListViewModel> provideDocumentExecutorsListViewModelProvider;

    private DocumentExecutorsListFragmentSubcomponentImpl(
        HostFragmentComponentImpl hostFragmentComponentImpl, DocumentExecutorsListModule documentExecutorsListModuleParam,
        DocumentExecutorsListFragment documentExecutorsListFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;


      initialize(documentExecutorsListModuleParam, documentExecutorsListFragmentParam);

    }

    /**
     * The faces repository and photo size are set before the view-model factory that takes both,
     * and the factory is set before the view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DocumentExecutorsListModule documentExecutorsListModuleParam,
        final DocumentExecutorsListFragment documentExecutorsListFragmentParam) {
      this.fragmentProvider = InstanceFactory.create(documentExecutorsListFragmentParam);
      // The faces repository is built from the host's DataSource.Set provider, not from this
      // fragment.
      this.provideFacesRepositoryProvider = DoubleCheck.provider(DocumentExecutorsListModule_ProvideFacesRepositoryFactory.create(documentExecutorsListModuleParam, hostFragmentComponentImpl.getDataSourcesProvider));
      this.providePersonPhotoSizeProvider = DoubleCheck.provider(DocumentExecutorsListModule_ProvidePersonPhotoSizeFactory.create(documentExecutorsListModuleParam, fragmentProvider));
      this.provideDocumentExecutorsListViewModelFactoryProvider = DoubleCheck.provider(DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory.create(documentExecutorsListModuleParam, provideFacesRepositoryProvider, fragmentProvider, providePersonPhotoSizeProvider));
      this.provideDocumentExecutorsListViewModelProvider = DoubleCheck.provider(DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory.create(documentExecutorsListModuleParam, fragmentProvider, provideDocumentExecutorsListViewModelFactoryProvider));
    }

    @Override
    public void inject(DocumentExecutorsListFragment fragment) {
      injectDocumentExecutorsListFragment(fragment);
    }

    /**
     * Injects the shared host Router and this fragment's memoized view model; repeated calls on
     * one subcomponent set the same two objects.
     */
    @CanIgnoreReturnValue
    private DocumentExecutorsListFragment injectDocumentExecutorsListFragment(
        DocumentExecutorsListFragment instance) {
      DocumentExecutorsListFragment_MembersInjector.injectRouter(instance, hostFragmentComponentImpl.provideRouterProvider.get());
      DocumentExecutorsListFragment_MembersInjector.injectViewModel(instance, provideDocumentExecutorsListViewModelProvider.get());
      return instance;
    }
  }
}
