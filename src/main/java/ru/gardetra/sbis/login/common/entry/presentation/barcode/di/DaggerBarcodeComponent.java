/*
 * Wires the barcode screen's objects for one BarcodeFragment. factory() returns a Factory whose
 * create checks its arguments and builds a BarcodeComponentImpl with a new BarcodeModule. The
 * constructor links all providers once. The fragment feeds the command runner, the resource
 * provider and the QrProcessor, while the base login component feeds the reader feature. These
 * feed the router, and the router then feeds the interactor. inject later pulls the interactor,
 * the router and the reader feature into the fragment.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor_Factory;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.QrProcessor;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment_MembersInjector;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter_Factory;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
public final class DaggerBarcodeComponent {
  private DaggerBarcodeComponent() {
  }

  public static BarcodeComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BarcodeComponent.Factory {
    private Factory() {
    }

    @Override
    public BarcodeComponent create(BarcodeFragment fragment, BaseLoginSingletonComponent baseDependency) {
      // Both arguments are checked before anything is built, so a null fails here with
      // NullPointerException rather than later inside a provider.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(baseDependency);
      return new BarcodeComponentImpl(new BarcodeModule(), baseDependency, fragment);
    }
  }

  public static final class BarcodeComponentImpl implements BarcodeComponent {
    private final BarcodeComponentImpl barcodeComponentImpl = this;

    private Provider<BarcodeFragment> fragmentProvider;

    private Provider<FragmentCommandRunner<BarcodeFragment>> provideCommandRunner$auth_common_releaseProvider;

    private Provider<BarcodeRouter> barcodeRouterProvider;

    private Provider<AuthCommonDependency> getBaseDependencyProvider;

    private Provider<BarcodeReaderFeature> provideBarcodeReaderFeature$auth_common_releaseProvider;

    private Provider<ResourceProvider> resourceProvider$auth_common_releaseProvider;

    private Provider<QrProcessor> provideQrProcessor$auth_common_releaseProvider;

    private Provider<BarcodeInteractor> barcodeInteractorProvider;

    private BarcodeComponentImpl(BarcodeModule barcodeModuleParam,
        BaseLoginSingletonComponent baseLoginSingletonComponentParam,
        BarcodeFragment fragmentParam) {

      initialize(barcodeModuleParam, baseLoginSingletonComponentParam, fragmentParam);

    }

    private void initialize(final BarcodeModule barcodeModuleParam,
        final BaseLoginSingletonComponent baseLoginSingletonComponentParam,
        final BarcodeFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The steps run in dependency order. Each create call captures the current value of the
      // provider fields it is given, so a field used before it is assigned would be passed on as
      // null. For example, the router line must come after the QrProcessor line.
      this.provideCommandRunner$auth_common_releaseProvider = DoubleCheck.provider(BarcodeModule_ProvideCommandRunner$auth_common_releaseFactory.create(barcodeModuleParam, fragmentProvider));
      // This provider is not wrapped in DoubleCheck, so getBaseDependency runs on each get. Its
      // only reader is the cached reader feature provider, so it is asked once, when that feature
      // is first built.
      this.getBaseDependencyProvider = new GetBaseDependencyProvider(baseLoginSingletonComponentParam);
      this.provideBarcodeReaderFeature$auth_common_releaseProvider = DoubleCheck.provider(BarcodeModule_ProvideBarcodeReaderFeature$auth_common_releaseFactory.create(barcodeModuleParam, getBaseDependencyProvider));
      this.resourceProvider$auth_common_releaseProvider = DoubleCheck.provider(BarcodeModule_ResourceProvider$auth_common_releaseFactory.create(barcodeModuleParam, fragmentProvider));
      // DoubleCheck builds the object on the first get and returns that same object afterwards,
      // giving one QrProcessor per component.
      this.provideQrProcessor$auth_common_releaseProvider = DoubleCheck.provider(BarcodeModule_ProvideQrProcessor$auth_common_releaseFactory.create(barcodeModuleParam, fragmentProvider));
      this.barcodeRouterProvider = DoubleCheck.provider(BarcodeRouter_Factory.create(provideCommandRunner$auth_common_releaseProvider, fragmentProvider, provideBarcodeReaderFeature$auth_common_releaseProvider, resourceProvider$auth_common_releaseProvider, provideQrProcessor$auth_common_releaseProvider));
      // The interactor and the router share the one cached QrProcessor, because both receive the
      // same DoubleCheck provider.
      this.barcodeInteractorProvider = DoubleCheck.provider(BarcodeInteractor_Factory.create(barcodeRouterProvider, provideQrProcessor$auth_common_releaseProvider));
    }

    @Override
    public void inject(BarcodeFragment barcodeFragment) {
      injectBarcodeFragment(barcodeFragment);
    }

    private BarcodeFragment injectBarcodeFragment(BarcodeFragment instance) {
      // Getting the interactor first builds and caches the router, so the router injected on the
      // next line is that same object. A second inject call, even with another fragment, hands
      // back these cached objects, which are built around the fragment given to create.
      BarcodeFragment_MembersInjector.injectInteractor(instance, barcodeInteractorProvider.get());
      BarcodeFragment_MembersInjector.injectBarcodeRouter(instance, barcodeRouterProvider.get());
      BarcodeFragment_MembersInjector.injectBarcodeReaderFeature(instance, provideBarcodeReaderFeature$auth_common_releaseProvider.get());
      return instance;
    }

    public static final class GetBaseDependencyProvider implements Provider<AuthCommonDependency> {
      private final BaseLoginSingletonComponent baseLoginSingletonComponent;

      public GetBaseDependencyProvider(BaseLoginSingletonComponent baseLoginSingletonComponent) {
        this.baseLoginSingletonComponent = baseLoginSingletonComponent;
      }

      @Override
      public AuthCommonDependency get() {
        // Throws NullPointerException if the base component returns null, instead of passing null
        // on to the reader feature factory.
        return Preconditions.checkNotNullFromComponent(baseLoginSingletonComponent.getBaseDependency());
      }
    }
  }
}
