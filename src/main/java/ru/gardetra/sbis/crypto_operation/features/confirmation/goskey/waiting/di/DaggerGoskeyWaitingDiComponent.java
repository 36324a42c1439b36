/*
 * Builds the object graph for the Goskey waiting screen and injects its fragment. create() or
 * factory().create() makes a component holding a fresh GoskeyWaitingDiModule, and initialize wires
 * the providers in dependency order. That order is a memoized StoreFactory, a
 * GoskeyWaitingStoreFactory built on it, a controller factory built on that, and an
 * assisted-factory provider wrapping the controller factory. inject then hands the assisted
 * factory to the fragment, which creates its own controller later with runtime arguments.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi.GoskeyWaitingController_Factory;
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi.GoskeyWaitingStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi.GoskeyWaitingStoreFactory_Factory;
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.ui.GoskeyWaitingConfirmationFragment;
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.ui.GoskeyWaitingConfirmationFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerGoskeyWaitingDiComponent {
  private DaggerGoskeyWaitingDiComponent() {
  }

  public static GoskeyWaitingDiComponent create() {
    return new Factory().create();
  }

  public static GoskeyWaitingDiComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements GoskeyWaitingDiComponent.Factory {
    private Factory() {
    }

    @Override
    public GoskeyWaitingDiComponent create() {
      // Takes no arguments because the module is built here with its no-argument constructor, so
      // every component gets its own module and its own StoreFactory.
      return new GoskeyWaitingDiComponentImpl(new GoskeyWaitingDiModule());
    }
  }

  private static final class GoskeyWaitingDiComponentImpl implements GoskeyWaitingDiComponent {
    private final GoskeyWaitingDiComponentImpl goskeyWaitingDiComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<GoskeyWaitingStoreFactory> goskeyWaitingStoreFactoryProvider;

    private GoskeyWaitingController_Factory goskeyWaitingControllerProvider;

    private Provider<GoskeyWaitingControllerAssistedFactory> goskeyWaitingControllerAssistedFactoryProvider;

    private GoskeyWaitingDiComponentImpl(GoskeyWaitingDiModule goskeyWaitingDiModuleParam) {

      initialize(goskeyWaitingDiModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final GoskeyWaitingDiModule goskeyWaitingDiModuleParam) {
      // DoubleCheck makes the module's StoreFactory a single lazily created instance per
      // component. It is created on the first get() and shared by every GoskeyWaitingStoreFactory
      // this component makes.
      this.provideStoreFactoryProvider = DoubleCheck.provider(GoskeyWaitingDiModule_ProvideStoreFactoryFactory.create(goskeyWaitingDiModuleParam));
      // This binding is unscoped: each get() builds a new GoskeyWaitingStoreFactory, though all of
      // them wrap the same StoreFactory.
      this.goskeyWaitingStoreFactoryProvider = GoskeyWaitingStoreFactory_Factory.create(provideStoreFactoryProvider);
      // Kept as the concrete factory type rather than a Provider because its get takes the
      // fragment, the view creator and the canBack flag at call time.
      this.goskeyWaitingControllerProvider = GoskeyWaitingController_Factory.create(goskeyWaitingStoreFactoryProvider);
      // Must run after the line above, since the assisted factory keeps that controller factory.
      // InstanceFactory returns the same wrapper on every get().
      this.goskeyWaitingControllerAssistedFactoryProvider = GoskeyWaitingControllerAssistedFactory_Impl.createFactoryProvider(goskeyWaitingControllerProvider);
    }

    @Override
    public void inject(GoskeyWaitingConfirmationFragment fragment) {
      injectGoskeyWaitingConfirmationFragment(fragment);
    }

    private GoskeyWaitingConfirmationFragment injectGoskeyWaitingConfirmationFragment(
        GoskeyWaitingConfirmationFragment instance) {
      // Only the assisted factory is injected, not a controller; the fragment decides when to call
      // create and with which arguments.
      GoskeyWaitingConfirmationFragment_MembersInjector.injectControllerFactory(instance, goskeyWaitingControllerAssistedFactoryProvider.get());
      return instance;
    }
  }
}
