/*
 * Builds the web screen's dependency graph. factory() returns a Factory whose create checks that
 * the view-model owner, the WebCryptoProcess and the parent CertificateEntitiesDiComponent are
 * non-null, then builds one WebDiComponentImpl with a new WebDiModule. The component's constructor
 * wires its providers once: it takes the API, metrics and network utilities from the parent
 * component through small bridge providers, and caches the interactor, store factory and web store
 * factory per component instance. inject then hands a WebContainerFragment the assisted controller
 * factory that sits at the end of that chain.
 */
package ru.gardetra.sbis.e_signatures.screens.web.di;

import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi;
import ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiComponent;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor;
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebCryptoProcess;
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebInteractor;
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebController_Factory;
import ru.gardetra.sbis.e_signatures.screens.web.mvi.store.WebStoreFactory;
import ru.gardetra.sbis.e_signatures.screens.web.ui.WebContainerFragment;
import ru.gardetra.sbis.e_signatures.screens.web.ui.WebContainerFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWebDiComponent {
  private DaggerWebDiComponent() {
  }

  public static WebDiComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements WebDiComponent.Factory {
    private Factory() {
    }

    @Override
    public WebDiComponent create(ViewModelStoreOwner vmOwner, WebCryptoProcess process,
        CertificateEntitiesDiComponent entitiesDiComponent) {
      // Null arguments fail here with a NullPointerException, before any provider is wired,
      // instead of later during get().
      Preconditions.checkNotNull(vmOwner);
      Preconditions.checkNotNull(process);
      Preconditions.checkNotNull(entitiesDiComponent);
      // Each create call yields a separate component with its own WebDiModule and its own cached
      // values, so two components built this way share nothing held by their DoubleCheck
      // providers.
      return new WebDiComponentImpl(new WebDiModule(), entitiesDiComponent, vmOwner, process);
    }
  }

  public static final class WebDiComponentImpl implements WebDiComponent {
    private final WebDiComponentImpl webDiComponentImpl = this;

    private Provider<Lazy<RegistrySignaturesApi>> provideRegistrySignaturesApiProvider;

    private Provider<MetricsInteractor> provideMetricsInteractorProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<WebInteractor> provideWebInteractorProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<WebCryptoProcess> processProvider;

    private Provider<WebStoreFactory> provideWebStoreFactoryProvider;

    private WebController_Factory webControllerProvider;

    private Provider<WebFragmentControllerAssistedFactory> webFragmentControllerAssistedFactoryProvider;

    private WebDiComponentImpl(WebDiModule webDiModuleParam,
        CertificateEntitiesDiComponent entitiesDiComponentParam, ViewModelStoreOwner vmOwnerParam,
        WebCryptoProcess processParam) {

      initialize(webDiModuleParam, entitiesDiComponentParam, vmOwnerParam, processParam);

    }

    /**
     * Order matters because each field read as an argument must already be assigned. The bridge
     * providers come first, then the interactor and store factory, then the web store factory that
     * consumes them, and last the controller factory. Moving a line above its inputs would pass a
     * null provider that fails only at get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WebDiModule webDiModuleParam,
        final CertificateEntitiesDiComponent entitiesDiComponentParam,
        final ViewModelStoreOwner vmOwnerParam, final WebCryptoProcess processParam) {
      // Bridge providers hold the parent component and call it on every get(), with no caching, so
      // the parent's own scoping decides whether the same object comes back.
      this.provideRegistrySignaturesApiProvider = new ProvideRegistrySignaturesApiProvider(entitiesDiComponentParam);
      this.provideMetricsInteractorProvider = new ProvideMetricsInteractorProvider(entitiesDiComponentParam);
      this.provideNetworkUtilsProvider = new ProvideNetworkUtilsProvider(entitiesDiComponentParam);
      // DoubleCheck memoizes the first value, so within this component the interactor, the
      // StoreFactory and the WebStoreFactory are each created once and shared.
      this.provideWebInteractorProvider = DoubleCheck.provider(WebDiModule_ProvideWebInteractorFactory.create(webDiModuleParam, provideRegistrySignaturesApiProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(WebDiModule_ProvideStoreFactoryFactory.create(webDiModuleParam));
      // The process given to create is wrapped as a constant provider, so every get() returns that
      // same instance.
      this.processProvider = InstanceFactory.create(processParam);
      this.provideWebStoreFactoryProvider = DoubleCheck.provider(WebDiModule_ProvideWebStoreFactoryFactory.create(webDiModuleParam, provideStoreFactoryProvider, provideWebInteractorProvider, provideMetricsInteractorProvider, provideNetworkUtilsProvider, processProvider));
      // The controller factory is not wrapped, so each controller built from it is new; only the
      // WebStoreFactory behind it is shared.
      this.webControllerProvider = WebController_Factory.create(provideWebStoreFactoryProvider);
      this.webFragmentControllerAssistedFactoryProvider = WebFragmentControllerAssistedFactory_Impl.createFactoryProvider(webControllerProvider);
    }

    @Override
    public void inject(WebContainerFragment webContainerFragment) {
      injectWebContainerFragment(webContainerFragment);
    }

    private WebContainerFragment injectWebContainerFragment(
        WebContainerFragment instance) {
      // Each injection takes the assisted factory from its provider. It is the same instance every
      // time, because createFactoryProvider wraps a single object.
      WebContainerFragment_MembersInjector.injectControllerFactory(instance, webFragmentControllerAssistedFactoryProvider.get());
      return instance;
    }

    public static final class ProvideRegistrySignaturesApiProvider implements Provider<Lazy<RegistrySignaturesApi>> {
      private final CertificateEntitiesDiComponent entitiesDiComponent;

      public ProvideRegistrySignaturesApiProvider(CertificateEntitiesDiComponent entitiesDiComponent) {
        this.entitiesDiComponent = entitiesDiComponent;
      }

      @Override
      public Lazy<RegistrySignaturesApi> get() {
        // checkNotNullFromComponent throws a NullPointerException if the parent component returns
        // null for this dependency; the other two bridge providers apply the same check.
        return Preconditions.checkNotNullFromComponent(entitiesDiComponent.provideRegistrySignaturesApi());
      }
    }

    public static final class ProvideMetricsInteractorProvider implements Provider<MetricsInteractor> {
      private final CertificateEntitiesDiComponent entitiesDiComponent;

      public ProvideMetricsInteractorProvider(CertificateEntitiesDiComponent entitiesDiComponent) {
        this.entitiesDiComponent = entitiesDiComponent;
      }

      @Override
      public MetricsInteractor get() {
        return Preconditions.checkNotNullFromComponent(entitiesDiComponent.provideMetricsInteractor());
      }
    }

    public static final class ProvideNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CertificateEntitiesDiComponent entitiesDiComponent;

      public ProvideNetworkUtilsProvider(CertificateEntitiesDiComponent entitiesDiComponent) {
        this.entitiesDiComponent = entitiesDiComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(entitiesDiComponent.provideNetworkUtils());
      }
    }
  }
}
