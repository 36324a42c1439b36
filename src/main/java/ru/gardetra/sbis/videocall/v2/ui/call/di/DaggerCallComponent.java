/*
 * Builds the call screen's dependency graph from a Fragment and a parent CallHostComponent, then
 * uses it to fill a CallFragment. The factory checks both inputs and creates a CallComponentImpl,
 * which wires its providers once in initialize. On each inject it sets the fragment's six fields:
 * the store factory comes from the local graph, and the rest come straight from the host
 * component. Locally built services are memoised per component, so repeated injections with one
 * component share them.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.di;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.videocall.v2.data.services.PermissionService;
import ru.gardetra.sbis.videocall.v2.data.services.WakeLockService;
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime;
import ru.gardetra.sbis.videocall.v2.ui.call.CallFragment;
import ru.gardetra.sbis.videocall.v2.ui.call.CallFragment_MembersInjector;
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStoreFactory;
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStoreFactory_Factory;
import ru.gardetra.sbis.videocall.v2.ui.host.di.CallHostComponent;

@DaggerGenerated
public final class DaggerCallComponent {
  private DaggerCallComponent() {
  }

  /**
   * Each call returns a new, stateless Factory; the graph state lives in the components it
   * creates.
   */
  public static CallComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CallComponent.Factory {
    private Factory() {
    }

    @Override
    public CallComponent create(Fragment fragment, CallHostComponent callHostComponent) {
      // Both arguments are rejected with NullPointerException up front, before any provider is
      // wired.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(callHostComponent);
      // A new CallModule is created for each component, so module state is not shared between
      // components.
      return new CallComponentImpl(new CallModule(), callHostComponent, fragment);
    }
  }

  public static final class CallComponentImpl implements CallComponent {
    private final CallComponentImpl callComponentImpl = this;

    private final CallHostComponent callHostComponent;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CallRuntime> callRuntimeProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<PermissionService> providePermissionServiceProvider;

    private Provider<WakeLockService> provideWakeLockServiceProvider;

    private Provider<CallStoreFactory> callStoreFactoryProvider;

    private CallComponentImpl(CallModule callModule, CallHostComponent callHostComponentParam,
        Fragment fragmentParam) {
      this.callHostComponent = callHostComponentParam;

      initialize(callModule, callHostComponentParam, fragmentParam);
    }

    /**
     * Order matters here because each provider field is read when a later factory is created.
     * fragmentProvider must be set before the permission and wake-lock factories, and all four
     * inputs must be set before callStoreFactoryProvider. Moving a line further down would pass
     * null into a factory.
     */
    private void initialize(final CallModule callModule, final CallHostComponent callHostComponent,
        final Fragment fragmentParam) {
      this.provideStoreFactoryProvider = DoubleCheck.provider(CallModule_ProvideStoreFactoryFactory.create(callModule));
      // Not memoised: each get() asks the host component again, so the runtime's lifetime is
      // whatever the host gives.
      this.callRuntimeProvider = new CallRuntimeProvider(callHostComponent);
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.providePermissionServiceProvider = DoubleCheck.provider(CallModule_ProvidePermissionServiceFactory.create(callModule, fragmentProvider));
      this.provideWakeLockServiceProvider = DoubleCheck.provider(CallModule_ProvideWakeLockServiceFactory.create(callModule, fragmentProvider));
      this.callStoreFactoryProvider = DoubleCheck.provider(CallStoreFactory_Factory.create(provideStoreFactoryProvider, callRuntimeProvider, providePermissionServiceProvider, provideWakeLockServiceProvider));
    }

    @Override
    public void inject(CallFragment callFragment) {
      injectCallFragment(callFragment);
    }

    /**
     * Only the store factory comes through a local provider. The other five values are requested
     * from the host component on every injection, and any null throws NullPointerException, which
     * leaves the later fields unset.
     */
    private CallFragment injectCallFragment(CallFragment instance) {
      CallFragment_MembersInjector.injectStoreFactory(instance, callStoreFactoryProvider.get());
      CallFragment_MembersInjector.injectHostRouter(instance, Preconditions.checkNotNullFromComponent(callHostComponent.hostRouter()));
      CallFragment_MembersInjector.injectCallRuntime(instance, Preconditions.checkNotNullFromComponent(callHostComponent.callRuntime()));
      CallFragment_MembersInjector.injectPip(instance, Preconditions.checkNotNullFromComponent(callHostComponent.callPipUi()));
      CallFragment_MembersInjector.injectVideoCallDependency(instance, Preconditions.checkNotNullFromComponent(callHostComponent.dependency()));
      CallFragment_MembersInjector.injectBackToCallOverlay(instance, Preconditions.checkNotNullFromComponent(callHostComponent.backToCallOverlay()));
      return instance;
    }

    public static final class CallRuntimeProvider implements Provider<CallRuntime> {
      private final CallHostComponent callHostComponent;

      public CallRuntimeProvider(CallHostComponent callHostComponent) {
        this.callHostComponent = callHostComponent;
      }

      @Override
      public CallRuntime get() {
        return Preconditions.checkNotNullFromComponent(callHostComponent.callRuntime());
      }
    }
  }
}
