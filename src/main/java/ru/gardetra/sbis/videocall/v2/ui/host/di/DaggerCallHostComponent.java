/*
 * Dagger component for the call host screen, built from a Fragment and the parent
 * CallActivityComponent. factory() returns a Factory whose create() rejects null arguments and
 * builds CallHostComponentImpl. The runtime, pip, overlay and dependency accessors forward to the
 * activity component on every call and throw if it returns null. The host router is built once per
 * component from CallHostRouterImpl_Factory and memoized through DoubleCheck. inject() writes that
 * same router and the activity component's pip into a CallHostFragment.
 */
package ru.gardetra.sbis.videocall.v2.ui.host.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.videocall.contract.VideoCallDependency;
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime;
import ru.gardetra.sbis.videocall.v2.ui.activity.di.CallActivityComponent;
import ru.gardetra.sbis.videocall.v2.ui.host.CallHostFragment;
import ru.gardetra.sbis.videocall.v2.ui.host.CallHostFragment_MembersInjector;
import ru.gardetra.sbis.videocall.v2.ui.host.CallHostRouter;
import ru.gardetra.sbis.videocall.v2.ui.host.CallHostRouterImpl;
import ru.gardetra.sbis.videocall.v2.ui.host.CallHostRouterImpl_Factory;
import ru.gardetra.sbis.videocall.v2.ui.overlay.BackToCallOverlay;
import ru.gardetra.sbis.videocall.v2.ui.pip.CallPipUi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCallHostComponent {
  // Private constructor, so the class is used only through factory().
  private DaggerCallHostComponent() {
  }

  public static CallHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CallHostComponent.Factory {
    private Factory() {
    }

    @Override
    public CallHostComponent create(Fragment fragment, CallActivityComponent callActivityComponent) {
      // Throws NullPointerException on a null argument, so a missing parent shows up at creation
      // instead of at the first accessor call.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(callActivityComponent);
      return new CallHostComponentImpl(callActivityComponent, fragment);
    }
  }

  public static final class CallHostComponentImpl implements CallHostComponent {
    private final CallHostComponentImpl callHostComponentImpl = this;

    private final CallActivityComponent callActivityComponent;

    /**
     * These three providers form a chain assembled in initialize: the dependency, then the router
     * factory, then the memoized binding.
     */
    private Provider<VideoCallDependency> dependencyProvider;

    private Provider<CallHostRouterImpl> callHostRouterImplProvider;

    private Provider<CallHostRouter> bindHostRouterProvider;

    private CallHostComponentImpl(CallActivityComponent callActivityComponentParam,
        Fragment fragmentParam) {

      this.callActivityComponent = callActivityComponentParam;
      initialize(callActivityComponentParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CallActivityComponent callActivityComponentParam,
        final Fragment fragmentParam) {
      // Order matters here. create() captures the provider reference, so dependencyProvider must
      // be assigned before the router factory is made, or the factory would hold null.
      this.dependencyProvider = new DependencyProvider(callActivityComponentParam);
      this.callHostRouterImplProvider = CallHostRouterImpl_Factory.create(dependencyProvider);
      // DoubleCheck caches the first router built, so hostRouter() and every fragment injected by
      // this component share one CallHostRouterImpl. The raw cast exposes that implementation
      // under the CallHostRouter binding.
      this.bindHostRouterProvider = DoubleCheck.provider((Provider) callHostRouterImplProvider);
    }

    @Override
    public CallRuntime callRuntime() {
      // Not cached here; each call asks the activity component again and throws
      // NullPointerException if it returns null.
      return Preconditions.checkNotNullFromComponent(callActivityComponent.callRuntime());
    }

    @Override
    public CallPipUi callPipUi() {
      return Preconditions.checkNotNullFromComponent(callActivityComponent.callPipUi());
    }

    @Override
    public BackToCallOverlay backToCallOverlay() {
      return Preconditions.checkNotNullFromComponent(callActivityComponent.backToCallOverlay());
    }

    @Override
    public CallHostRouter hostRouter() {
      return bindHostRouterProvider.get();
    }

    @Override
    public VideoCallDependency dependency() {
      return Preconditions.checkNotNullFromComponent(callActivityComponent.dependency());
    }

    @Override
    public void inject(CallHostFragment fragment) {
      injectCallHostFragment(fragment);
    }

    private CallHostFragment injectCallHostFragment(CallHostFragment instance) {
      // Uses the memoized provider, so the injected router is the same object that hostRouter()
      // returns.
      CallHostFragment_MembersInjector.injectHostRouter(instance, bindHostRouterProvider.get());
      CallHostFragment_MembersInjector.injectPip(instance, Preconditions.checkNotNullFromComponent(callActivityComponent.callPipUi()));
      return instance;
    }

    /**
     * Adapts the activity component's dependency() to a Provider so the router factory can read it
     * lazily. Each get() queries the component again and rejects null.
     */
    public static final class DependencyProvider implements Provider<VideoCallDependency> {
      private final CallActivityComponent callActivityComponent;

      public DependencyProvider(CallActivityComponent callActivityComponent) {
        this.callActivityComponent = callActivityComponent;
      }

      @Override
      public VideoCallDependency get() {
        return Preconditions.checkNotNullFromComponent(callActivityComponent.dependency());
      }
    }
  }
}
