/*
 * Builds and wires the dependency graph for a host fragment and for two kinds of child fragment
 * that the host injects. Factory.create checks its three arguments and builds a
 * HostFragmentComponentImpl, whose initialize fills every provider field before inject is called.
 * inject hands the host fragment three things: a dispatching injector that maps each child
 * fragment class to a provider of its subcomponent factory, a view model and a router. Each child
 * subcomponent keeps a reference to the host component. It reads the host's router and
 * application-backed providers from it, and it builds its own fragment-bound data source and view
 * model. Values wrapped in DoubleCheck are built once per component instance, so every child
 * shares the host's single router but gets its own data source.
 */
package ru.gardetra.sbis.document.impl.host;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.document.decl.DocumentAnalytics;
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency;
import ru.gardetra.sbis.document.impl.DataSource;
import ru.gardetra.sbis.document.impl.DocumentApplicationComponent;
import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.document.impl.Router;
import ru.gardetra.sbis.document.impl.card.DocumentFragment;
import ru.gardetra.sbis.document.impl.card.DocumentFragmentModule;
import ru.gardetra.sbis.document.impl.card.DocumentFragmentModule_ProvideActualDataSourceFactory;
import ru.gardetra.sbis.document.impl.card.DocumentFragmentModule_ProvideDocumentAnalyticsFactory;
import ru.gardetra.sbis.document.impl.card.DocumentFragmentModule_ProvideDocumentItemsProviderFactory;
import ru.gardetra.sbis.document.impl.card.DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory;
import ru.gardetra.sbis.document.impl.card.DocumentFragmentModule_ProvideMessagesServiceWrapperFactory;
import ru.gardetra.sbis.document.impl.card.DocumentFragmentModule_ProvidePassageComponentFactory;
import ru.gardetra.sbis.document.impl.card.DocumentFragmentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.document.impl.card.DocumentFragmentModule_ProvideViewModelFactoryFactory;
import ru.gardetra.sbis.document.impl.card.DocumentFragmentModule_ProviderRecipientSelectionProviderFactory;
import ru.gardetra.sbis.document.impl.card.DocumentFragment_MembersInjector;
import ru.gardetra.sbis.document.impl.card.DocumentViewModel;
import ru.gardetra.sbis.document.impl.card.items.DocumentItemsProvider;
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListFragment;
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListFragment_MembersInjector;
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListModule;
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListModule_ProvideActualDataSourceFactory;
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory;
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory;
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListViewModel;
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListViewModelFactory;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider;
import ru.gardetra.sbis.widget_player.WidgetConverter;

/**
 * Only the static factory method and the nested classes are usable; the private constructor
 * prevents instantiation.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerHostFragmentComponent {
  private DaggerHostFragmentComponent() {
  }

  // Each call returns a new Factory, which holds no state, so callers may keep or discard it
  // freely.
  public static HostFragmentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements HostFragmentComponent.Factory {
    private Factory() {
    }

    @Override
    public HostFragmentComponent create(DocumentApplicationComponent appComponent, HostFragment instance,
        String uniqueKey) {
      // All three arguments are rejected with a NullPointerException before any provider is built,
      // so later InstanceFactory wrappers never hold null.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(instance);
      Preconditions.checkNotNull(uniqueKey);
      // A new HostFragmentModule is created for every component, so module-level providers are
      // never shared between two host fragments.
      return new HostFragmentComponentImpl(new HostFragmentModule(), appComponent, instance, uniqueKey);
    }
  }

  // One instance serves one host fragment and must be fully initialized by its constructor before
  // inject or any child subcomponent reads its fields.
  public static final class HostFragmentComponentImpl implements HostFragmentComponent {
    /**
     * This self-reference is captured by the anonymous subcomponent factory providers, so those
     * providers do not depend on field initialization order.
     */
    private final HostFragmentComponentImpl hostFragmentComponentImpl = this;

    /**
     * This provider is not wrapped in DoubleCheck, so every get returns a new subcomponent factory
     * bound to this component.
     */
    private Provider<FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent.Factory> documentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent.Factory> documentExecutorsListFragmentSubcomponentFactoryProvider;

    /**
     * Holds the unique key passed to create and returns that same string on every get.
     */
    private Provider<String> uniqueHostKeyProvider;

    private Provider<HostFragment> fragmentProvider;

    private Provider<ViewModelFactory> provideHostViewModelFactoryProvider;

    private Provider<HostViewModel> provideHostViewModelProvider;

    private Provider<DocumentDependency> getDependencyProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<DataSource.Set> getDataSourcesProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<JsonRichTextConverter> getRichTextJsonMlConverterProvider;

    private Provider<WidgetConverter> getRichTextFrameConverterProvider;

    private HostFragmentComponentImpl(HostFragmentModule hostFragmentModuleParam,
        DocumentApplicationComponent appComponentParam, HostFragment fragmentParam,
        String uniqueHostKeyParam) {

      initialize(hostFragmentModuleParam, appComponentParam, fragmentParam, uniqueHostKeyParam);

    }

    /**
     * A new dispatching injector is built on every call; the second, empty map means no injector
     * factories are registered under string keys.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap()
      );
    }

    /**
     * The map has exactly two entries, DocumentFragment and DocumentExecutorsListFragment. Any
     * other child fragment class has no factory here. The raw casts let the typed providers fit
     * the map's value type.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(DocumentFragment.class, (Provider) documentFragmentSubcomponentFactoryProvider).put(DocumentExecutorsListFragment.class, (Provider) documentExecutorsListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Assignment order matters because each factory captures the provider objects it receives when
     * it is created. For example, the host view model provider takes uniqueHostKeyProvider,
     * fragmentProvider and provideHostViewModelFactoryProvider, so those three must be assigned
     * first, or null would be captured.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HostFragmentModule hostFragmentModuleParam,
        final DocumentApplicationComponent appComponentParam, HostFragment fragmentParam,
        String uniqueHostKeyParam) {
      this.documentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent.Factory get() {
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
      // Both the key and the fragment are wrapped so that module factories can take them like any
      // other provider; get always returns the same instance.
      this.uniqueHostKeyProvider = InstanceFactory.create(uniqueHostKeyParam);
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck calls the module on the first get only and returns the cached result
      // afterwards, so at most one view model factory exists per host component.
      this.provideHostViewModelFactoryProvider = DoubleCheck.provider(HostFragmentModule_ProvideHostViewModelFactoryFactory.create(hostFragmentModuleParam));
      // The view model is built from the host key, the fragment and the cached factory. It is
      // cached as well, so repeated injection into the same component reuses one view model.
      this.provideHostViewModelProvider = DoubleCheck.provider(HostFragmentModule_ProvideHostViewModelFactory.create(hostFragmentModuleParam, uniqueHostKeyProvider, fragmentProvider, provideHostViewModelFactoryProvider));
      // This is not cached: each get asks the application component for its dependency again.
      this.getDependencyProvider = new GetDependencyProvider(appComponentParam);
      // The router is built from the fragment and the application dependency and cached. Child
      // subcomponents read this same field, so the host and all its children share one router.
      this.provideRouterProvider = DoubleCheck.provider(HostFragmentModule_ProvideRouterFactory.create(hostFragmentModuleParam, fragmentProvider, getDependencyProvider));
      // These four providers are plain adapters over application component getters. They are not
      // cached here, and the child subcomponents read them directly as fields.
      this.getDataSourcesProvider = new GetDataSourcesProvider(appComponentParam);
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(appComponentParam);
      this.getRichTextJsonMlConverterProvider = new GetRichTextJsonMlConverterProvider(appComponentParam);
      this.getRichTextFrameConverterProvider = new GetRichTextFrameConverterProvider(appComponentParam);

    }

    /**
     * The injection order here is child injector, then view model, then router. The first get on
     * the view model and router providers triggers their full construction chain, so a failure in
     * a module method surfaces here.
     */
    private HostFragment injectHostFragment(HostFragment instance) {
      HostFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      HostFragment_MembersInjector.injectViewModel(instance, provideHostViewModelProvider.get());
      HostFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }

    @Override
    public void inject(HostFragment instance) {
      injectHostFragment(instance);
    }

    /**
     * Adapts the application component's getter to a provider. checkNotNullFromComponent throws a
     * NullPointerException if the getter returns null, instead of passing null on to a module
     * method.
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
     * Supplies the data source set that the child subcomponents use to resolve the actual data
     * source for their fragment.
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
     * Supplies the clipboard manager, which is used only by the document card's view model
     * factory.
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
     * Supplies the JSON rich-text converter used by the document items provider. Each get asks the
     * application component again.
     */
    public static final class GetRichTextJsonMlConverterProvider implements Provider<JsonRichTextConverter> {
      private final DocumentApplicationComponent documentApplicationComponent;

      public GetRichTextJsonMlConverterProvider(DocumentApplicationComponent documentApplicationComponent) {
        this.documentApplicationComponent = documentApplicationComponent;
      }

      @Override
      public JsonRichTextConverter get() {
        return Preconditions.checkNotNullFromComponent(documentApplicationComponent.getRichTextJsonMlConverter());
      }
    }

    /**
     * Supplies the widget converter used alongside the JSON converter by the document items
     * provider.
     */
    public static final class GetRichTextFrameConverterProvider implements Provider<WidgetConverter> {
      private final DocumentApplicationComponent documentApplicationComponent;

      public GetRichTextFrameConverterProvider(DocumentApplicationComponent documentApplicationComponent) {
        this.documentApplicationComponent = documentApplicationComponent;
      }

      @Override
      public WidgetConverter get() {
        return Preconditions.checkNotNullFromComponent(documentApplicationComponent.getRichTextFrameConverter());
      }
    }
  }

  // Created per get of the host's factory provider and bound to that host component, so every
  // DocumentFragment it injects reads the same host router and application providers.
  public static final class DocumentFragmentSubcomponentFactory implements FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent.Factory {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private DocumentFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;
    }

    @Override
    public FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent create(
        DocumentFragment instance) {
      // A null fragment fails here with a NullPointerException before any provider is built.
      Preconditions.checkNotNull(instance);
      // A new module and a new subcomponent are made for each fragment instance, so cached values
      // such as the data source and the view model are never shared between two document
      // fragments.
      return new DocumentFragmentSubcomponentImpl(hostFragmentComponentImpl, new DocumentFragmentModule(), instance);
    }
  }

  public static final class DocumentExecutorsListFragmentSubcomponentFactory implements FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent.Factory {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private DocumentExecutorsListFragmentSubcomponentFactory(
        HostFragmentComponentImpl hostFragmentComponentImpl) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;
    }

    @Override
    public FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent create(
        DocumentExecutorsListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DocumentExecutorsListFragmentSubcomponentImpl(hostFragmentComponentImpl, new DocumentExecutorsListModule(), instance);
    }
  }

  // Holds the providers for a single document fragment. The fields are assigned in initialize, and
  // nothing here may be read before the constructor returns.
  public static final class DocumentFragmentSubcomponentImpl implements FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent {
    private final DocumentFragmentSubcomponentImpl documentFragmentSubcomponentImpl = this;

    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private Provider<DocumentFragment> instanceProvider;

    private Provider<ru.gardetra.sbis.document.impl.card.ViewModelFactory> provideViewModelFactoryProvider;

    private Provider<DataSource> provideActualDataSourceProvider;

    private Provider<DocumentViewModel> provideViewModelProvider;

    private Provider<PassageComponent> providePassageComponentProvider;

    private Provider<DocumentMessageServiceDependency> provideDocumentMessageServiceDependencyProvider;

    private Provider<RecipientSelectionProvider> providerRecipientSelectionProvider;

    private Provider<DocumentAnalytics> provideDocumentAnalyticsProvider;

    private Provider<DocumentItemsProvider<?>> provideDocumentItemsProvider;

    private Provider<VerificationFragmentProvider> provideMessagesServiceWrapperProvider;

    private DocumentFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        DocumentFragmentModule documentFragmentModuleParam, DocumentFragment instanceParam) {
      // The parent reference must be set before initialize, because initialize reads the host's
      // provider fields through it.
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;


      initialize(documentFragmentModuleParam, instanceParam);

    }

    /**
     * The data source is built first, then the items provider, which depends on it, then the view
     * model factory, which depends on both, and finally the view model, which depends on the
     * factory. Reordering these assignments would pass a null provider into a later factory.
     */
    private void initialize(final DocumentFragmentModule documentFragmentModuleParam,
        DocumentFragment instanceParam) {
      this.instanceProvider = InstanceFactory.create(instanceParam);
      // The actual data source is chosen from the fragment and the application's data source set.
      // It is cached, so the items provider, the view model factory and the message service
      // dependency all receive the same DataSource object.
      this.provideActualDataSourceProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideActualDataSourceFactory.create(documentFragmentModuleParam, instanceProvider, hostFragmentComponentImpl.getDataSourcesProvider));
      // The items provider combines the cached data source with both rich-text converters and the
      // application dependency.
      this.provideDocumentItemsProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideDocumentItemsProviderFactory.create(documentFragmentModuleParam, instanceProvider, provideActualDataSourceProvider, hostFragmentComponentImpl.getRichTextJsonMlConverterProvider, hostFragmentComponentImpl.getRichTextFrameConverterProvider, hostFragmentComponentImpl.getDependencyProvider));
      this.provideViewModelFactoryProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideViewModelFactoryFactory.create(documentFragmentModuleParam, instanceProvider, provideActualDataSourceProvider, hostFragmentComponentImpl.getDependencyProvider, hostFragmentComponentImpl.getClipboardManagerProvider, provideDocumentItemsProvider));
      this.provideViewModelProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideViewModelFactory.create(documentFragmentModuleParam, instanceProvider, provideViewModelFactoryProvider));
      // The remaining four providers need only the fragment or the application dependency, or the
      // cached data source, so they may be assigned in any order after it.
      this.providePassageComponentProvider = DoubleCheck.provider(DocumentFragmentModule_ProvidePassageComponentFactory.create(documentFragmentModuleParam, instanceProvider, hostFragmentComponentImpl.getDependencyProvider));
      this.provideDocumentMessageServiceDependencyProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory.create(documentFragmentModuleParam, provideActualDataSourceProvider));
      this.providerRecipientSelectionProvider = DoubleCheck.provider(DocumentFragmentModule_ProviderRecipientSelectionProviderFactory.create(documentFragmentModuleParam, hostFragmentComponentImpl.getDependencyProvider));
      this.provideDocumentAnalyticsProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideDocumentAnalyticsFactory.create(documentFragmentModuleParam, hostFragmentComponentImpl.getDependencyProvider));
      // The module's messages-service-wrapper method supplies the value that is later injected as
      // the verification fragment provider.
      this.provideMessagesServiceWrapperProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideMessagesServiceWrapperFactory.create(documentFragmentModuleParam, hostFragmentComponentImpl.getDependencyProvider));
    }

    /**
     * The router comes from the host component, so it is the same object the host fragment
     * received. The view model get builds the data source, items provider and factory chain on
     * first use.
     */
    private DocumentFragment injectDocumentFragment(DocumentFragment instance) {
      DocumentFragment_MembersInjector.injectRouter(instance, hostFragmentComponentImpl.provideRouterProvider.get());
      DocumentFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      DocumentFragment_MembersInjector.injectPassageComponent(instance, providePassageComponentProvider.get());
      DocumentFragment_MembersInjector.injectMessageServiceDependency(instance, provideDocumentMessageServiceDependencyProvider.get());
      DocumentFragment_MembersInjector.injectRecipientSelectionProvider(instance, providerRecipientSelectionProvider.get());
      DocumentFragment_MembersInjector.injectDocumentAnalytics(instance, provideDocumentAnalyticsProvider.get());
      DocumentFragment_MembersInjector.injectVerificationFragmentProvider(instance, provideMessagesServiceWrapperProvider.get());
      return instance;
    }

    @Override
    public void inject(DocumentFragment documentFragment) {
      injectDocumentFragment(documentFragment);
    }
  }

  public static final class DocumentExecutorsListFragmentSubcomponentImpl implements FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent {
    /**
     * This self-reference is never read by the shown code.
     */
    private final DocumentExecutorsListFragmentSubcomponentImpl documentExecutorsListFragmentSubcomponentImpl = this;

    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private Provider<DocumentExecutorsListFragment> instanceProvider;

    private Provider<DataSource> provideActualDataSourceProvider;

    private Provider<DocumentExecutorsListViewModelFactory> provideDocumentExecutorsListViewModelFactoryProvider;

    private Provider<DocumentExecutorsListViewModel> provideDocumentExecutorsListViewModelProvider;

    /**
     * This mirrors the document card subcomponent, but with a smaller graph: a data source, a view
     * model factory and a view model.
     */
    private DocumentExecutorsListFragmentSubcomponentImpl(
        HostFragmentComponentImpl hostFragmentComponentImpl,
        DocumentExecutorsListModule documentExecutorsListModuleParam,
        DocumentExecutorsListFragment instanceParam) {
      // The parent must be stored before initialize, which reads getDataSourcesProvider from it.
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;


      initialize(documentExecutorsListModuleParam, instanceParam);

    }

    private void initialize(
        final DocumentExecutorsListModule documentExecutorsListModuleParam,
        DocumentExecutorsListFragment instanceParam) {
      this.instanceProvider = InstanceFactory.create(instanceParam);
      // The data source is resolved from this fragment and the host's data source set and cached
      // per subcomponent. Its factory therefore must be assigned before the view model factory
      // that consumes it.
      this.provideActualDataSourceProvider = DoubleCheck.provider(DocumentExecutorsListModule_ProvideActualDataSourceFactory.create(documentExecutorsListModuleParam, instanceProvider, hostFragmentComponentImpl.getDataSourcesProvider));
      this.provideDocumentExecutorsListViewModelFactoryProvider = DoubleCheck.provider(DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory.create(documentExecutorsListModuleParam, provideActualDataSourceProvider, instanceProvider));
      // The view model depends on the cached factory. Both are created on the first get during
      // injection and reused afterwards within this subcomponent.
      this.provideDocumentExecutorsListViewModelProvider = DoubleCheck.provider(DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory.create(documentExecutorsListModuleParam, instanceProvider, provideDocumentExecutorsListViewModelFactoryProvider));
    }

    /**
     * Injection gives the fragment the host's shared router and this subcomponent's own view
     * model.
     */
    private DocumentExecutorsListFragment injectDocumentExecutorsListFragment(
        DocumentExecutorsListFragment instance) {
      DocumentExecutorsListFragment_MembersInjector.injectRouter(instance, hostFragmentComponentImpl.provideRouterProvider.get());
      DocumentExecutorsListFragment_MembersInjector.injectViewModel(instance, provideDocumentExecutorsListViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(DocumentExecutorsListFragment documentExecutorsListFragment) {
      injectDocumentExecutorsListFragment(documentExecutorsListFragment);
    }
  }
}
