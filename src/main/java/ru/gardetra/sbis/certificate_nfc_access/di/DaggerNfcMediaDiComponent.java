/*
 * Builds the NFC media dependency graph and injects NfcMediaFragment with it. Each component gets
 * a new NfcMediaDiModule, and initialize wires providers in dependency order: the StoreFactory,
 * crypto API, interactor and mapper feed the NfcMediaStoreFactory provider, which feeds the
 * controller factory, which is wrapped as an assisted factory. inject writes that assisted factory
 * into the fragment; a controller is made only when the assisted factory's inject is later called
 * with a fragment.
 */
package ru.gardetra.sbis.certificate_nfc_access.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_nfc_access.data.CryptoMobileCertificateMapper;
import ru.gardetra.sbis.certificate_nfc_access.domain.interactors.NfcMediaInteractor;
import ru.gardetra.sbis.certificate_nfc_access.ui.NfcMediaFragment;
import ru.gardetra.sbis.certificate_nfc_access.ui.NfcMediaFragment_MembersInjector;
import ru.gardetra.sbis.certificate_nfc_access.ui.mvi.NfcMediaController_Factory;
import ru.gardetra.sbis.certificate_nfc_access.ui.mvi.NfcMediaStoreFactory;
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;

@DaggerGenerated
public final class DaggerNfcMediaDiComponent {
  private DaggerNfcMediaDiComponent() {
  }

  public static NfcMediaDiComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Shortcut for factory().create(); the component takes no external arguments, so both paths
   * yield an equivalent fresh graph.
   */
  public static NfcMediaDiComponent create() {
    return new Factory().create();
  }

  private static final class Factory implements NfcMediaDiComponent.Factory {
    @Override
    public NfcMediaDiComponent create() {
      // Each create call builds a fresh module and a fresh set of providers, so scoped instances
      // are shared only inside one component, never between two.
      return new NfcMediaDiComponentImpl(new NfcMediaDiModule());
    }
  }

  /**
   * Holds the wired providers; the fields are assigned once in initialize and are read by
   * injectNfcMediaFragment.
   */
  private static final class NfcMediaDiComponentImpl implements NfcMediaDiComponent {
    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Lazy<CryptoMobileApi>> provideCryptoMobileApiProvider;

    private Provider<NfcMediaInteractor> provideNfcMediaInteractorProvider;

    private Provider<CryptoMobileCertificateMapper> provideCryptoMobileCertificateMapperProvider;

    private Provider<NfcMediaStoreFactory> provideNfcMediaStoreFactoryProvider;

    private NfcMediaController_Factory nfcMediaControllerProvider;

    private Provider<NfcMediaControllerAssistedFactory> nfcMediaControllerAssistedFactoryProvider;

    private NfcMediaDiComponentImpl(NfcMediaDiModule nfcMediaDiModuleParam) {
      initialize(nfcMediaDiModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NfcMediaDiModule nfcMediaDiModuleParam) {
      // DoubleCheck memoizes each module provider, so every binding wrapped this way is built at
      // most once per component and then reused by all dependents.
      this.provideStoreFactoryProvider = DoubleCheck.provider(NfcMediaDiModule_ProvideStoreFactoryFactory.create(nfcMediaDiModuleParam));
      this.provideCryptoMobileApiProvider = DoubleCheck.provider(NfcMediaDiModule_ProvideCryptoMobileApiFactory.create(nfcMediaDiModuleParam));
      // The interactor factory takes the crypto API provider, so that field must already be
      // assigned; moving this line above the previous one would pass null.
      this.provideNfcMediaInteractorProvider = DoubleCheck.provider(NfcMediaDiModule_ProvideNfcMediaInteractorFactory.create(nfcMediaDiModuleParam, provideCryptoMobileApiProvider));
      this.provideCryptoMobileCertificateMapperProvider = DoubleCheck.provider(NfcMediaDiModule_ProvideCryptoMobileCertificateMapperFactory.create(nfcMediaDiModuleParam));
      // Depends on three providers assigned above; the same ordering rule applies, and this must
      // precede the controller factory that consumes it.
      this.provideNfcMediaStoreFactoryProvider = DoubleCheck.provider(NfcMediaDiModule_ProvideNfcMediaStoreFactoryFactory.create(nfcMediaDiModuleParam, provideStoreFactoryProvider, provideNfcMediaInteractorProvider, provideCryptoMobileCertificateMapperProvider));
      // The controller factory is not wrapped in DoubleCheck; it receives the memoized store
      // factory provider instead.
      this.nfcMediaControllerProvider = NfcMediaController_Factory.create(provideNfcMediaStoreFactoryProvider);
      this.nfcMediaControllerAssistedFactoryProvider = NfcMediaControllerAssistedFactory_Impl.create(nfcMediaControllerProvider);
    }

    @Override
    public void inject(NfcMediaFragment fragment) {
      injectNfcMediaFragment(fragment);
    }

    private NfcMediaFragment injectNfcMediaFragment(NfcMediaFragment instance) {
      // The same assisted factory object is written on every injection, because InstanceFactory
      // always returns the one object it wraps.
      NfcMediaFragment_MembersInjector.injectControllerFactory(instance, nfcMediaControllerAssistedFactoryProvider.get());
      return instance;
    }
  }
}
