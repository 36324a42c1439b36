/*
 * Builds the object graph for the certificate-copying screens in three levels. The root component
 * holds a router, crypto API handles, a device id and two interactors. A store component, built
 * per CopyingInfo, adds a store factory, network utilities and a CopyingStoreFactory. Short-lived
 * subcomponents, one per injected fragment or container, hand each target a controller factory.
 * Children keep references to their parents and read the parents' provider fields directly, so a
 * parent must be fully initialized before a child is built; each constructor ensures this by
 * running initialize before it returns. Bindings wrapped in DoubleCheck are created at most once
 * per component instance, so store components from the same root share the root's interactors but
 * own separate store-level objects.
 */
package ru.gardetra.sbis.certificate_copying.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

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

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_copying.CopyingStoreFactory;
import ru.gardetra.sbis.certificate_copying.base.CopyingInteractor;
import ru.gardetra.sbis.certificate_copying.ui.CopyingActivity;
import ru.gardetra.sbis.certificate_copying.ui.CopyingActivity_MembersInjector;
import ru.gardetra.sbis.certificate_copying.ui.CopyingSupportFragment;
import ru.gardetra.sbis.certificate_copying.ui.CopyingSupportFragment_MembersInjector;
import ru.gardetra.sbis.certificate_copying.ui.contract.CopyingFragment;
import ru.gardetra.sbis.certificate_copying.ui.contract.CopyingController_Factory;
import ru.gardetra.sbis.certificate_copying.ui.contract.CopyingFragment_MembersInjector;
import ru.gardetra.sbis.certificate_copying.router.CertificateCopyingRouterImpl;
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.data.DeviceSelectionInteractor;
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation.DeviceListContainer;
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation.DeviceListContainer_MembersInjector;
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation.DeviceListController_Factory;
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation.QrContainer;
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation.QrContainer_MembersInjector;
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation.QrController_Factory;
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation.SbisInfoContainer;
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation.SbisInfoContainer_MembersInjector;
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation.SbisInfoController_Factory;
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;
import ru.gardetra.sbis.crypto.generated.CryptoMobileExportCertificate;
import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.DeviceIdentification;

/**
 * Holds no state of its own: the private constructor blocks instantiation, and all wiring lives in
 * the nested classes reached through create or factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCopyingDiComponent {
  private DaggerCopyingDiComponent() {
  }

  // Same as factory().create(); each call returns a brand-new root component, so memoized bindings
  // are never shared between two calls.
  public static CopyingDiComponent create() {
    return new Factory().create();
  }

  public static CopyingDiComponent.Factory factory() {
    return new Factory();
  }

  // Takes no arguments because the root module is constructed inside create rather than supplied
  // by callers, so every create yields an independent graph.
  public static final class Factory implements CopyingDiComponent.Factory {
    @Override
    public CopyingDiComponent create() {
      return new CopyingDiComponentImpl(new CopyingDiModule());
    }

    private Factory() {
    }
  }

  // Root component. Its provider fields are assigned once in initialize and then read directly by
  // StoreDiComponentImpl, which Java allows because both are nested in the same outer class.
  public static final class CopyingDiComponentImpl implements CopyingDiComponent {
    /**
     * Self reference passed to the store factory so that child components can reach this
     * component's providers.
     */
    private final CopyingDiComponentImpl copyingDiComponentImpl = this;

    private Provider<CertificateCopyingRouterImpl> provideRouterProvider;

    private Provider<Lazy<CryptoMobileApi>> provideCryptoMobileApiProvider;

    private Provider<Lazy<CryptoMobileExportCertificate>> provideCryptoMobileExportCertificateProvider;

    private Provider<Lazy<DeviceIdentification>> provideDeviceIdProvider;

    /**
     * Backs getInteractor and is also passed into the store component's CopyingStoreFactory, so
     * both paths see the same memoized instance.
     */
    private Provider<DeviceSelectionInteractor> provideDeviceSelectionInteractorProvider;

    /**
     * No getter exposes this provider; only StoreDiComponentImpl uses it, when it builds the
     * CopyingStoreFactory.
     */
    private Provider<CopyingInteractor> provideCopyingInteractorProvider;

    /**
     * Runs initialize eagerly, so every provider field is non-null before any getter, inject call
     * or child component reads it.
     */
    private CopyingDiComponentImpl(CopyingDiModule copyingDiModule) {

      initialize(copyingDiModule);
    }

    /**
     * Order matters here. Each factory's create captures the provider objects passed to it at that
     * moment. The crypto providers must therefore be assigned before the interactor providers that
     * take them; passing a field that is still null would give the factory a null dependency.
     */
    private void initialize(final CopyingDiModule copyingDiModule) {
      // DoubleCheck memoizes the result: the router is built on the first get, and that same
      // instance is returned afterwards, including the one injected into CopyingSupportFragment.
      this.provideRouterProvider = DoubleCheck.provider(CopyingDiModule_ProvideRouterFactory.create(copyingDiModule));
      this.provideCryptoMobileApiProvider = DoubleCheck.provider(CopyingDiModule_ProvideCryptoMobileApiFactory.create(copyingDiModule));
      this.provideCryptoMobileExportCertificateProvider = DoubleCheck.provider(CopyingDiModule_ProvideCryptoMobileExportCertificateFactory.create(copyingDiModule));
      // Gets the same two memoized crypto providers as the copying interactor below, so both
      // interactors draw from one shared pair of Lazy handles.
      this.provideDeviceSelectionInteractorProvider = DoubleCheck.provider(CopyingDiModule_ProvideDeviceSelectionInteractorFactory.create(copyingDiModule, provideCryptoMobileApiProvider, provideCryptoMobileExportCertificateProvider));
      this.provideDeviceIdProvider = DoubleCheck.provider(CopyingDiModule_ProvideDeviceIdProviderFactory.create(copyingDiModule));
      // Depends on the two crypto providers and on the device id provider, so all three are
      // assigned before this line.
      this.provideCopyingInteractorProvider = DoubleCheck.provider(CopyingDiModule_ProvideCopyingInteractorFactory.create(copyingDiModule, provideCryptoMobileApiProvider, provideCryptoMobileExportCertificateProvider, provideDeviceIdProvider));
    }

    @Override
    public CopyingDiComponent.StoreDiComponent.Factory getStoreDiComponentFactory() {
      // Each call builds a new factory object, but the factory carries only the root reference, so
      // factories from separate calls produce equivalent store components.
      return new StoreDiComponentFactory(copyingDiComponentImpl);
    }

    @Override
    public CertificateCopyingRouterImpl getRouter() {
      // Goes through the memoizing provider, so repeated calls on one root return the same router.
      return provideRouterProvider.get();
    }

    @Override
    public DeviceSelectionInteractor getInteractor() {
      return provideDeviceSelectionInteractorProvider.get();
    }

    @Override
    public void inject(CopyingSupportFragment copyingSupportFragment) {
      injectCopyingSupportFragment(copyingSupportFragment);
    }

    /**
     * Field injection only: the router is fetched from the memoized provider and set through the
     * members injector.
     */
    private CopyingSupportFragment injectCopyingSupportFragment(CopyingSupportFragment instance) {
      CopyingSupportFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }
  }

  // Ties each new store component to the root it came from; one root can produce any number of
  // store components, each for its own CopyingInfo.
  public static final class StoreDiComponentFactory implements CopyingDiComponent.StoreDiComponent.Factory {
    private final CopyingDiComponentImpl copyingDiComponentImpl;

    private StoreDiComponentFactory(CopyingDiComponentImpl copyingDiComponentImpl) {
      this.copyingDiComponentImpl = copyingDiComponentImpl;
    }

    @Override
    public CopyingDiComponent.StoreDiComponent create(CopyingInfo info) {
      // Fails fast with a NullPointerException on a null info, instead of failing later inside the
      // store factory.
      Preconditions.checkNotNull(info);
      return new StoreDiComponentImpl(copyingDiComponentImpl, new StoreDiModule(), info);
    }
  }

  // Store-level component whose DoubleCheck bindings live as long as this object. Two store
  // components built from one root with different CopyingInfo values get separate
  // CopyingStoreFactory instances but the same root interactors.
  public static final class StoreDiComponentImpl implements CopyingDiComponent.StoreDiComponent {
    private final CopyingDiComponentImpl copyingDiComponentImpl;

    /**
     * Used by the anonymous providers in initialize, so each subcomponent factory they create
     * points back at this store component.
     */
    private final StoreDiComponentImpl storeDiComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CopyingInfo> copyingInfoProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<CopyingStoreFactory> provideCopyingStoreFactoryProvider;

    private Provider<CopyingFragmentInjector_BindSbisInfoContainer.SbisInfoContainerSubcomponent.Factory> sbisInfoContainerSubcomponentFactoryProvider;

    private Provider<CopyingFragmentInjector_BindDeviceListContainer.DeviceListContainerSubcomponent.Factory> deviceListContainerSubcomponentFactoryProvider;

    private Provider<CopyingFragmentInjector_BindQrContainer.QrContainerSubcomponent.Factory> qrContainerSubcomponentFactoryProvider;

    private Provider<CopyingFragmentInjector_BindCopyingFragment.CopyingFragmentSubcomponent.Factory> copyingFragmentSubcomponentFactoryProvider;

    /**
     * Stores the root reference before calling initialize, because initialize reads the root's
     * provider fields.
     */
    private StoreDiComponentImpl(CopyingDiComponentImpl copyingDiComponentImpl,
        StoreDiModule storeDiModuleParam, CopyingInfo copyingInfoParam) {
      this.copyingDiComponentImpl = copyingDiComponentImpl;

      initialize(storeDiModuleParam, copyingInfoParam);

    }

    /**
     * The keys are the only four classes the dispatching injector can route; an object whose class
     * is not among them has no factory here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // newMapBuilder(4) is sized for exactly four entries. The raw Provider casts are needed
      // because each field is typed with its own subcomponent factory, not with
      // AndroidInjector.Factory<?>.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(CopyingFragment.class, (Provider) copyingFragmentSubcomponentFactoryProvider).put(SbisInfoContainer.class, (Provider) sbisInfoContainerSubcomponentFactoryProvider).put(DeviceListContainer.class, (Provider) deviceListContainerSubcomponentFactoryProvider).put(QrContainer.class, (Provider) qrContainerSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // Builds a fresh map and injector on every call, so each CopyingActivity injection gets its
      // own dispatcher. The string-keyed map is empty, so lookups rely only on the class-keyed
      // entries.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StoreDiModule storeDiModuleParam,
        final CopyingInfo copyingInfoParam) {
      // These four providers are not memoized. Every get returns a new factory, and every create
      // on that factory returns a new subcomponent, so each injected fragment or container gets
      // its own controller wiring.
      this.sbisInfoContainerSubcomponentFactoryProvider = new Provider<CopyingFragmentInjector_BindSbisInfoContainer.SbisInfoContainerSubcomponent.Factory>() {
        @Override
        public CopyingFragmentInjector_BindSbisInfoContainer.SbisInfoContainerSubcomponent.Factory get(
            ) {
          return new SbisInfoContainerSubcomponentFactory(copyingDiComponentImpl, storeDiComponentImpl);
        }
      };
      this.deviceListContainerSubcomponentFactoryProvider = new Provider<CopyingFragmentInjector_BindDeviceListContainer.DeviceListContainerSubcomponent.Factory>() {
        @Override
        public CopyingFragmentInjector_BindDeviceListContainer.DeviceListContainerSubcomponent.Factory get(
            ) {
          return new DeviceListContainerSubcomponentFactory(copyingDiComponentImpl, storeDiComponentImpl);
        }
      };
      this.qrContainerSubcomponentFactoryProvider = new Provider<CopyingFragmentInjector_BindQrContainer.QrContainerSubcomponent.Factory>() {
        @Override
        public CopyingFragmentInjector_BindQrContainer.QrContainerSubcomponent.Factory get() {
          return new QrContainerSubcomponentFactory(copyingDiComponentImpl, storeDiComponentImpl);
        }
      };
      this.copyingFragmentSubcomponentFactoryProvider = new Provider<CopyingFragmentInjector_BindCopyingFragment.CopyingFragmentSubcomponent.Factory>() {
        @Override
        public CopyingFragmentInjector_BindCopyingFragment.CopyingFragmentSubcomponent.Factory get(
            ) {
          return new CopyingFragmentSubcomponentFactory(copyingDiComponentImpl, storeDiComponentImpl);
        }
      };
      // Assigned before provideCopyingStoreFactoryProvider because that factory captures this
      // provider object when it is created.
      this.provideStoreFactoryProvider = DoubleCheck.provider(StoreDiModule_ProvideStoreFactoryFactory.create(storeDiModuleParam));
      // Wraps the caller's CopyingInfo so it can be supplied as a dependency; every get returns
      // that same instance.
      this.copyingInfoProvider = InstanceFactory.create(copyingInfoParam);
      this.provideNetworkUtilsProvider = DoubleCheck.provider(StoreDiModule_ProvideNetworkUtilsFactory.create(storeDiModuleParam));
      // Mixes two levels. The store factory, the info and the network utils come from this
      // component; both interactors come from the root, whose initialize has already run, so those
      // fields are set. For example, store components for infos A and B each build their own
      // CopyingStoreFactory, but both receive the one root CopyingInteractor.
      this.provideCopyingStoreFactoryProvider = DoubleCheck.provider(StoreDiModule_ProvideCopyingStoreFactoryFactory.create(storeDiModuleParam, provideStoreFactoryProvider, copyingInfoProvider, copyingDiComponentImpl.provideCopyingInteractorProvider, copyingDiComponentImpl.provideDeviceSelectionInteractorProvider, provideNetworkUtilsProvider));
    }

    @Override
    public void inject(CopyingActivity copyingActivity) {
      injectCopyingActivity(copyingActivity);
    }

    /**
     * The activity receives a dispatcher rather than individual dependencies; its fragments and
     * containers are later injected through it by class lookup.
     */
    private CopyingActivity injectCopyingActivity(CopyingActivity instance) {
      CopyingActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Keeps both parent references so the subcomponent it creates can reach the bindings of either
  // parent.
  public static final class SbisInfoContainerSubcomponentFactory implements CopyingFragmentInjector_BindSbisInfoContainer.SbisInfoContainerSubcomponent.Factory {
    private final CopyingDiComponentImpl copyingDiComponentImpl;

    private final StoreDiComponentImpl storeDiComponentImpl;

    private SbisInfoContainerSubcomponentFactory(CopyingDiComponentImpl copyingDiComponentImpl,
        StoreDiComponentImpl storeDiComponentImpl) {
      this.copyingDiComponentImpl = copyingDiComponentImpl;
      this.storeDiComponentImpl = storeDiComponentImpl;
    }

    @Override
    public CopyingFragmentInjector_BindSbisInfoContainer.SbisInfoContainerSubcomponent create(
        SbisInfoContainer instance) {
      // A null container fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new SbisInfoContainerSubcomponentImpl(copyingDiComponentImpl, storeDiComponentImpl, instance);
    }
  }

  // Leaf subcomponent for one SbisInfoContainer; its controller factory takes no inputs, so
  // initialize reads nothing from the parents.
  public static final class SbisInfoContainerSubcomponentImpl implements CopyingFragmentInjector_BindSbisInfoContainer.SbisInfoContainerSubcomponent {
    private final CopyingDiComponentImpl copyingDiComponentImpl;

    private final StoreDiComponentImpl storeDiComponentImpl;

    private final SbisInfoContainerSubcomponentImpl sbisInfoContainerSubcomponentImpl = this;

    private SbisInfoController_Factory sbisInfoControllerProvider;

    private Provider<SbisInfoControllerAssistedFactory> sbisInfoControllerAssistedFactoryProvider;

    private SbisInfoContainerSubcomponentImpl(CopyingDiComponentImpl copyingDiComponentImpl,
        StoreDiComponentImpl storeDiComponentImpl, SbisInfoContainer sbisInfoContainer) {
      this.copyingDiComponentImpl = copyingDiComponentImpl;
      this.storeDiComponentImpl = storeDiComponentImpl;

      initialize(sbisInfoContainer);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SbisInfoContainer sbisInfoContainer) {
      this.sbisInfoControllerProvider = SbisInfoController_Factory.create();
      // The assisted-factory wrapper is built around the controller factory, so the controller
      // factory must be assigned first.
      this.sbisInfoControllerAssistedFactoryProvider = SbisInfoControllerAssistedFactory_Impl.create(sbisInfoControllerProvider);
    }

    @Override
    public void inject(SbisInfoContainer sbisInfoContainer) {
      injectSbisInfoContainer(sbisInfoContainer);
    }

    private SbisInfoContainer injectSbisInfoContainer(SbisInfoContainer instance) {
      // Injects an assisted factory rather than a controller, so the container creates its
      // controller itself when it calls that factory.
      SbisInfoContainer_MembersInjector.injectControllerFactory(instance, sbisInfoControllerAssistedFactoryProvider.get());
      return instance;
    }
  }

  // Follows the same pattern as the SbisInfo factory, but for DeviceListContainer: a null check,
  // then a new subcomponent bound to both parents.
  public static final class DeviceListContainerSubcomponentFactory implements CopyingFragmentInjector_BindDeviceListContainer.DeviceListContainerSubcomponent.Factory {
    private final CopyingDiComponentImpl copyingDiComponentImpl;

    private final StoreDiComponentImpl storeDiComponentImpl;

    private DeviceListContainerSubcomponentFactory(CopyingDiComponentImpl copyingDiComponentImpl,
        StoreDiComponentImpl storeDiComponentImpl) {
      this.copyingDiComponentImpl = copyingDiComponentImpl;
      this.storeDiComponentImpl = storeDiComponentImpl;
    }

    @Override
    public CopyingFragmentInjector_BindDeviceListContainer.DeviceListContainerSubcomponent create(
        DeviceListContainer instance) {
      Preconditions.checkNotNull(instance);
      return new DeviceListContainerSubcomponentImpl(copyingDiComponentImpl, storeDiComponentImpl, instance);
    }
  }

  // Leaf subcomponent for DeviceListContainer; like the SbisInfo leaf, its controller factory
  // takes nothing from the store or the root.
  public static final class DeviceListContainerSubcomponentImpl implements CopyingFragmentInjector_BindDeviceListContainer.DeviceListContainerSubcomponent {
    private final CopyingDiComponentImpl copyingDiComponentImpl;

    private final StoreDiComponentImpl storeDiComponentImpl;

    private final DeviceListContainerSubcomponentImpl deviceListContainerSubcomponentImpl = this;

    private DeviceListController_Factory deviceListControllerProvider;

    private Provider<DeviceListControllerAssistedFactory> deviceListControllerAssistedFactoryProvider;

    private DeviceListContainerSubcomponentImpl(CopyingDiComponentImpl copyingDiComponentImpl,
        StoreDiComponentImpl storeDiComponentImpl, DeviceListContainer deviceListContainer) {
      this.copyingDiComponentImpl = copyingDiComponentImpl;
      this.storeDiComponentImpl = storeDiComponentImpl;

      initialize(deviceListContainer);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeviceListContainer deviceListContainer) {
      this.deviceListControllerProvider = DeviceListController_Factory.create();
      // Wraps the controller factory created just above; swapping the two lines would pass null
      // into the wrapper.
      this.deviceListControllerAssistedFactoryProvider = DeviceListControllerAssistedFactory_Impl.create(deviceListControllerProvider);
    }

    @Override
    public void inject(DeviceListContainer deviceListContainer) {
      injectDeviceListContainer(deviceListContainer);
    }

    private DeviceListContainer injectDeviceListContainer(DeviceListContainer instance) {
      // The container receives the assisted factory; it does not receive a
      // DeviceSelectionInteractor or any other parent binding directly.
      DeviceListContainer_MembersInjector.injectControllerFactory(instance, deviceListControllerAssistedFactoryProvider.get());
      return instance;
    }
  }

  // Follows the same pattern for QrContainer: a null container is rejected, and each valid one
  // gets a new subcomponent bound to both parents.
  public static final class QrContainerSubcomponentFactory implements CopyingFragmentInjector_BindQrContainer.QrContainerSubcomponent.Factory {
    private final CopyingDiComponentImpl copyingDiComponentImpl;

    private final StoreDiComponentImpl storeDiComponentImpl;

    private QrContainerSubcomponentFactory(CopyingDiComponentImpl copyingDiComponentImpl,
        StoreDiComponentImpl storeDiComponentImpl) {
      this.copyingDiComponentImpl = copyingDiComponentImpl;
      this.storeDiComponentImpl = storeDiComponentImpl;
    }

    @Override
    public CopyingFragmentInjector_BindQrContainer.QrContainerSubcomponent create(QrContainer instance) {
      Preconditions.checkNotNull(instance);
      return new QrContainerSubcomponentImpl(copyingDiComponentImpl, storeDiComponentImpl, instance);
    }
  }

  // Leaf subcomponent for QrContainer; its controller factory also takes no parent bindings.
  public static final class QrContainerSubcomponentImpl implements CopyingFragmentInjector_BindQrContainer.QrContainerSubcomponent {
    private final CopyingDiComponentImpl copyingDiComponentImpl;

    private final StoreDiComponentImpl storeDiComponentImpl;

    private final QrContainerSubcomponentImpl qrContainerSubcomponentImpl = this;

    private QrController_Factory qrControllerProvider;

    private Provider<QrControllerAssistedFactory> qrControllerAssistedFactoryProvider;

    private QrContainerSubcomponentImpl(CopyingDiComponentImpl copyingDiComponentImpl,
        StoreDiComponentImpl storeDiComponentImpl, QrContainer qrContainer) {
      this.copyingDiComponentImpl = copyingDiComponentImpl;
      this.storeDiComponentImpl = storeDiComponentImpl;

      initialize(qrContainer);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final QrContainer qrContainer) {
      this.qrControllerProvider = QrController_Factory.create();
      // Wraps the controller factory created just above, so the two assignments must stay in this
      // order.
      this.qrControllerAssistedFactoryProvider = QrControllerAssistedFactory_Impl.create(qrControllerProvider);
    }

    @Override
    public void inject(QrContainer qrContainer) {
      injectQrContainer(qrContainer);
    }

    private QrContainer injectQrContainer(QrContainer instance) {
      // Sets the container's controller factory; no other field of the container is touched.
      QrContainer_MembersInjector.injectControllerFactory(instance, qrControllerAssistedFactoryProvider.get());
      return instance;
    }
  }

  // Each create yields a new CopyingFragment subcomponent for the given fragment, after a null
  // check.
  public static final class CopyingFragmentSubcomponentFactory implements CopyingFragmentInjector_BindCopyingFragment.CopyingFragmentSubcomponent.Factory {
    private final CopyingDiComponentImpl copyingDiComponentImpl;

    private final StoreDiComponentImpl storeDiComponentImpl;

    private CopyingFragmentSubcomponentFactory(CopyingDiComponentImpl copyingDiComponentImpl,
        StoreDiComponentImpl storeDiComponentImpl) {
      this.copyingDiComponentImpl = copyingDiComponentImpl;
      this.storeDiComponentImpl = storeDiComponentImpl;
    }

    @Override
    public CopyingFragmentInjector_BindCopyingFragment.CopyingFragmentSubcomponent create(
        CopyingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CopyingFragmentSubcomponentImpl(copyingDiComponentImpl, storeDiComponentImpl, instance);
    }
  }

  // The only leaf whose controller reaches back into a parent: its controller factory is fed the
  // store component's CopyingStoreFactory provider.
  public static final class CopyingFragmentSubcomponentImpl implements CopyingFragmentInjector_BindCopyingFragment.CopyingFragmentSubcomponent {
    private final CopyingDiComponentImpl copyingDiComponentImpl;

    private final StoreDiComponentImpl storeDiComponentImpl;

    private final CopyingFragmentSubcomponentImpl copyingFragmentSubcomponentImpl = this;

    private CopyingController_Factory copyingFragmentControllerProvider;

    private Provider<CopyingFragmentControllerAssistedFactory> copyingFragmentControllerAssistedFactoryProvider;

    private CopyingFragmentSubcomponentImpl(CopyingDiComponentImpl copyingDiComponentImpl,
        StoreDiComponentImpl storeDiComponentImpl, CopyingFragment copyingFragment) {
      this.copyingDiComponentImpl = copyingDiComponentImpl;
      this.storeDiComponentImpl = storeDiComponentImpl;

      initialize(copyingFragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CopyingFragment copyingFragment) {
      // Uses the memoized store-level provider. Every CopyingFragment injected through the same
      // store component is therefore wired to the same CopyingStoreFactory, while a fragment
      // injected through a different store component gets that component's own.
      this.copyingFragmentControllerProvider = CopyingController_Factory.create(storeDiComponentImpl.provideCopyingStoreFactoryProvider);
      this.copyingFragmentControllerAssistedFactoryProvider = CopyingFragmentControllerAssistedFactory_Impl.create(copyingFragmentControllerProvider);
    }

    @Override
    public void inject(CopyingFragment copyingFragment) {
      injectCopyingFragment(copyingFragment);
    }

    private CopyingFragment injectCopyingFragment(CopyingFragment instance) {
      // Like the containers, the fragment receives an assisted factory for its controller instead
      // of a ready controller instance.
      CopyingFragment_MembersInjector.injectControllerFactory(instance, copyingFragmentControllerAssistedFactoryProvider.get());
      return instance;
    }
  }
}
