/*
 * Builds the object graph for the flash-call screen. The Factory checks its two arguments and
 * creates a component whose initialize step links providers from a new FlashCallModule and the
 * host fragment component into a FlashCallController_Factory. inject then stores an assisted
 * factory in the fragment's controllerFactory field, and the fragment calls it with itself and a
 * view builder to get a controller. The host router and request delegate are read from
 * HostFragmentComponent on each provider call. Apart from the single shared assisted factory, the
 * factories here keep nothing between calls, so each controller gets its own store factory and
 * router.
 */
package ru.gardetra.sbis.auth_request_code.flashcall.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.auth_request_code.flashcall.store.FlashCallStoreFactory;
import ru.gardetra.sbis.auth_request_code.flashcall.store.FlashCallStoreFactory_Factory;
import ru.gardetra.sbis.auth_request_code.flashcall.ui.FlashCallController_Factory;
import ru.gardetra.sbis.auth_request_code.flashcall.ui.FlashCallFragment;
import ru.gardetra.sbis.auth_request_code.flashcall.ui.FlashCallFragment_MembersInjector;
import ru.gardetra.sbis.auth_request_code.flashcall.ui.FlashCallRouter;
import ru.gardetra.sbis.auth_request_code.flashcall.ui.FlashCallRouter_Factory;
import ru.gardetra.sbis.auth_request_code.host.di.HostFragmentComponent;
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerFlashCallComponent {
  private DaggerFlashCallComponent() {
  }

  public static FlashCallComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements FlashCallComponent.Factory {
    private Factory() {
    }

    @Override
    public FlashCallComponent create(FlashCallFragment fragment, HostFragmentComponent component) {
      // Both arguments must be non-null. Preconditions throws NullPointerException here, before
      // any provider is built, rather than later on first use.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(component);
      // Each component gets its own FlashCallModule instance.
      return new FlashCallComponentImpl(new FlashCallModule(), component, fragment);
    }
  }

  public static final class FlashCallComponentImpl implements FlashCallComponent {
    private final FlashCallComponentImpl flashCallComponentImpl;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<RequestDelegate> requestDelegateProvider;

    private Provider<FlashCallStoreFactory> flashCallStoreFactoryProvider;

    private Provider<FlashCallRouter> flashCallRouterProvider;

    private Provider<CodeHostRouter> hostRouterProvider;

    /**
     * This field keeps the concrete FlashCallController_Factory type, not a Provider, because its
     * get needs the fragment and view builder that only the caller has.
     */
    private FlashCallController_Factory flashCallControllerProvider;

    /**
     * This wraps one FlashCallAssistedFactory_Impl, so every get returns that same instance.
     */
    private Provider<FlashCallAssistedFactory> flashCallAssistedFactoryProvider;

    private FlashCallComponentImpl(FlashCallModule flashCallModuleParam,
        HostFragmentComponent hostFragmentComponentParam, FlashCallFragment flashCallFragmentParam) {
      this.flashCallComponentImpl = this;
      initialize(flashCallModuleParam, hostFragmentComponentParam, flashCallFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FlashCallModule flashCallModuleParam,
        final HostFragmentComponent hostFragmentComponentParam,
        final FlashCallFragment flashCallFragmentParam) {
      // Providers are created in dependency order. Each create call captures the provider objects
      // passed to it, so building one before the fields it reads are set would capture null and
      // fail on its first get.
      this.provideStoreFactoryProvider = FlashCallModule_ProvideStoreFactoryFactory.create(flashCallModuleParam);
      this.requestDelegateProvider = new RequestDelegateProvider(hostFragmentComponentParam);
      this.flashCallStoreFactoryProvider = FlashCallStoreFactory_Factory.create(provideStoreFactoryProvider, DispatcherProvider_Factory.create(), requestDelegateProvider);
      this.hostRouterProvider = new HostRouterProvider(hostFragmentComponentParam);
      this.flashCallRouterProvider = FlashCallRouter_Factory.create(hostRouterProvider);
      this.flashCallControllerProvider = FlashCallController_Factory.create(flashCallStoreFactoryProvider, flashCallRouterProvider);
      this.flashCallAssistedFactoryProvider = FlashCallAssistedFactory_Impl.create(flashCallControllerProvider);
    }

    @Override
    public void inject(FlashCallFragment fragment) {
      injectFlashCallFragment(fragment);
    }

    private FlashCallFragment injectFlashCallFragment(FlashCallFragment instance) {
      // Only the assisted factory is assigned, through the static helper. No controller exists
      // yet; one is built when the fragment calls inject on that factory.
      FlashCallFragment_MembersInjector.injectControllerFactory(instance, flashCallAssistedFactoryProvider.get());
      return instance;
    }

    public static final class HostRouterProvider implements Provider<CodeHostRouter> {
      private final HostFragmentComponent hostFragmentComponent;

      public HostRouterProvider(HostFragmentComponent hostFragmentComponent) {
        this.hostFragmentComponent = hostFragmentComponent;
      }

      @Override
      public CodeHostRouter get() {
        // Reads the router from the host component on every call. If it returns null,
        // Preconditions throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(hostFragmentComponent.hostRouter());
      }
    }

    public static final class RequestDelegateProvider implements Provider<RequestDelegate> {
      private final HostFragmentComponent hostFragmentComponent;

      public RequestDelegateProvider(HostFragmentComponent hostFragmentComponent) {
        this.hostFragmentComponent = hostFragmentComponent;
      }

      @Override
      public RequestDelegate get() {
        // Same as the router provider: the delegate is fetched per call and checked for null.
        return Preconditions.checkNotNullFromComponent(hostFragmentComponent.requestDelegate());
      }
    }
  }
}
