/*
 * Builds the dependency graph for the blank screen and injects the fragment's controller factory.
 * Callers get a Factory from factory(), pass the view-model store owner, the screen config and the
 * parent CertificateEntitiesDiComponent to create(), and then call inject on a BlankFragment. The
 * constructor runs initialize once, which links the provider objects in dependency order. Values
 * are built only when a provider's get() is called. Interactors and network utilities come from
 * the parent component on every request, while the mapper, the context and both store factories
 * are cached per component.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.di;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiComponent;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor;
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankController_Factory;
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.store.BlankStoreFactory;
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankConfig;
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankFragment;
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankFragment_MembersInjector;
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.item.BlankMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBlankDiComponent {
  private DaggerBlankDiComponent() {
  }

  public static BlankDiComponent.Factory factory() {
    return new Factory();
  }

  // Holds no state; each create call makes a new component with its own BlankDiModule, so objects
  // cached by DoubleCheck are not shared between components.
  public static final class Factory implements BlankDiComponent.Factory {
    private Factory() {
    }

    @Override
    public BlankDiComponent create(ViewModelStoreOwner storeOwner,
        BlankConfig blankConfig, CertificateEntitiesDiComponent certificateEntitiesDiComponent) {
      // All three arguments are required; a null fails here with a NullPointerException instead of
      // during a later get().
      Preconditions.checkNotNull(storeOwner);
      Preconditions.checkNotNull(blankConfig);
      Preconditions.checkNotNull(certificateEntitiesDiComponent);
      return new BlankDiComponentImpl(new BlankDiModule(), certificateEntitiesDiComponent, storeOwner, blankConfig);
    }
  }

  // Holds the provider graph; the fields are assigned only in initialize and are not changed after
  // it runs.
  public static final class BlankDiComponentImpl implements BlankDiComponent {
    private final BlankDiComponentImpl blankDiComponentImpl = this;

    private Provider<BlankMapper> provideBlankMapperProvider;

    private Provider<Context> provideContextProvider;

    /**
     * Like configProvider, this wraps a constructor argument with InstanceFactory so it can go
     * where a Provider is expected; each get() returns that same object.
     */
    private Provider<ViewModelStoreOwner> storeOwnerProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CertificateEntityInteractor> provideCertificateEntityInteractorProvider;

    private Provider<ProfileInteractor> provideProfileInteractorProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    /**
     * Not wrapped in DoubleCheck here, unlike the context and the store factories.
     */
    private Provider<ResourceProvider> resourceProvider;

    private Provider<BlankConfig> configProvider;

    private Provider<BlankStoreFactory> provideBlankStoreFactoryProvider;

    /**
     * Assisted factory rather than a Provider: it takes the fragment and the view factory on each
     * call, so it is not wrapped in DoubleCheck.
     */
    private BlankController_Factory blankControllerProvider;

    private Provider<BlankControllerAssistedFactory> blankControllerAssistedFactoryProvider;

    private BlankDiComponentImpl(BlankDiModule blankDiModuleParam,
        CertificateEntitiesDiComponent certificateEntitiesDiComponentParam,
        ViewModelStoreOwner storeOwnerParam, BlankConfig blankConfigParam) {

      initialize(blankDiModuleParam, certificateEntitiesDiComponentParam, storeOwnerParam, blankConfigParam);

    }

    private void initialize(final BlankDiModule blankDiModuleParam,
        final CertificateEntitiesDiComponent certificateEntitiesDiComponentParam,
        final ViewModelStoreOwner storeOwnerParam, final BlankConfig blankConfigParam) {
      // DoubleCheck caches the first result, so the mapper and the MVIKotlin StoreFactory are
      // built at most once per component.
      this.provideBlankMapperProvider = DoubleCheck.provider(BlankDiModule_ProvideBlankMapperFactory.create(blankDiModuleParam));
      this.provideStoreFactoryProvider = DoubleCheck.provider(BlankDiModule_ProvideStoreFactoryFactory.create(blankDiModuleParam));
      // These three forward to the parent component on every get() and cache nothing.
      this.provideCertificateEntityInteractorProvider = new ProvideCertificateEntityInteractorProvider(certificateEntitiesDiComponentParam);
      this.provideProfileInteractorProvider = new ProvideProfileInteractorProvider(certificateEntitiesDiComponentParam);
      this.provideNetworkUtilsProvider = new ProvideNetworkUtilsProvider(certificateEntitiesDiComponentParam);
      // Order matters from here on: each provider must be assigned before it is passed to a
      // factory's create. A field that is still null at that point would be stored as null and
      // would fail only on the first get().
      this.storeOwnerProvider = InstanceFactory.create(storeOwnerParam);
      // The Context depends on the store owner, and the ResourceProvider depends on the Context,
      // so these lines keep this order.
      this.provideContextProvider = DoubleCheck.provider(BlankDiModule_ProvideContextFactory.create(blankDiModuleParam, storeOwnerProvider));
      this.resourceProvider = ResourceProvider_Factory.create(provideContextProvider);
      this.configProvider = InstanceFactory.create(blankConfigParam);
      // Needs all six providers above; DoubleCheck makes every get() on it return the same
      // BlankStoreFactory for this component.
      this.provideBlankStoreFactoryProvider = DoubleCheck.provider(BlankDiModule_ProvideBlankStoreFactoryFactory.create(blankDiModuleParam, provideStoreFactoryProvider, provideCertificateEntityInteractorProvider, provideProfileInteractorProvider, provideNetworkUtilsProvider, resourceProvider, configProvider));
      this.blankControllerProvider = BlankController_Factory.create(provideBlankMapperProvider, provideBlankStoreFactoryProvider);
      // Wraps the controller factory as the BlankControllerAssistedFactory that the fragment
      // receives.
      this.blankControllerAssistedFactoryProvider = BlankControllerAssistedFactory_Impl.createFactoryProvider(blankControllerProvider);
    }

    @Override
    public void inject(BlankFragment fragment) {
      injectBlankFragment(fragment);
    }

    private BlankFragment injectBlankFragment(BlankFragment instance) {
      // The provider returns one adapter instance, so repeated injections give fragments the same
      // factory object.
      BlankFragment_MembersInjector.injectControllerFactory(instance, blankControllerAssistedFactoryProvider.get());
      return instance;
    }

    public static final class ProvideCertificateEntityInteractorProvider implements Provider<CertificateEntityInteractor> {
      private final CertificateEntitiesDiComponent certificateEntitiesDiComponent;

      public ProvideCertificateEntityInteractorProvider(
          CertificateEntitiesDiComponent certificateEntitiesDiComponent) {
        this.certificateEntitiesDiComponent = certificateEntitiesDiComponent;
      }

      @Override
      public CertificateEntityInteractor get() {
        // A null from the parent component fails here with a NullPointerException instead of
        // reaching the store factory.
        return Preconditions.checkNotNullFromComponent(certificateEntitiesDiComponent.provideCertificateEntityInteractor());
      }
    }

    public static final class ProvideProfileInteractorProvider implements Provider<ProfileInteractor> {
      private final CertificateEntitiesDiComponent certificateEntitiesDiComponent;

      public ProvideProfileInteractorProvider(
          CertificateEntitiesDiComponent certificateEntitiesDiComponent) {
        this.certificateEntitiesDiComponent = certificateEntitiesDiComponent;
      }

      @Override
      public ProfileInteractor get() {
        // Follows the same null rule as the interactor provider above.
        return Preconditions.checkNotNullFromComponent(certificateEntitiesDiComponent.provideProfileInteractor());
      }
    }

    public static final class ProvideNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CertificateEntitiesDiComponent certificateEntitiesDiComponent;

      public ProvideNetworkUtilsProvider(
          CertificateEntitiesDiComponent certificateEntitiesDiComponent) {
        this.certificateEntitiesDiComponent = certificateEntitiesDiComponent;
      }

      @Override
      public NetworkUtils get() {
        // Follows the same null rule; the parent component is asked again on each call.
        return Preconditions.checkNotNullFromComponent(certificateEntitiesDiComponent.provideNetworkUtils());
      }
    }
  }
}
