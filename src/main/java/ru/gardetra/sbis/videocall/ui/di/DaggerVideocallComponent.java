/*
 * Wires the dependencies of the video call screen for one fragment. Factory.create checks its
 * three arguments and builds a VideocallComponentImpl. Its initialize turns the fragment and host
 * router into constant providers, wraps each object taken from the activity-level component in a
 * small forwarding provider, and stacks VideocallModule factories on top of them. inject then
 * pulls the view model, screen router, fragment delegate and orientation coordinator and writes
 * them into a VideocallFragment. Because the module-backed bindings are memoized per component,
 * repeated inject calls on one component hand out the same instances.
 */
package ru.gardetra.sbis.videocall.ui.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.videocall.contract.VideoCallDependency;
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager;
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController;
import ru.gardetra.sbis.videocall.host.ui.VideocallHostRouter;
import ru.gardetra.sbis.videocall.ui.CallViewModel;
import ru.gardetra.sbis.videocall.ui.CallViewModelFactory;
import ru.gardetra.sbis.videocall.ui.VideocallFragment;
import ru.gardetra.sbis.videocall.ui.VideocallFragment_MembersInjector;
import ru.gardetra.sbis.videocall.ui.activity.di.VideocallActivityComponent;
import ru.gardetra.sbis.videocall.ui.orientation.CallFragmentDelegate;
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator;
import ru.gardetra.sbis.videocall.ui.router.CallScreenRouter;
import ru.gardetra.sbis.videocall.ui.telemetry.TelemetryPermissions;
import ru.gardetra.sbis.videocall.ui.telemetry.TelemetryPermissions_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerVideocallComponent {
  private DaggerVideocallComponent() {
  }

  public static VideocallComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements VideocallComponent.Factory {
    private Factory() {
    }

    @Override
    public VideocallComponent create(Fragment fragmentParam, VideocallHostRouter hostRouterParam,
        VideocallActivityComponent videocallActivityComponent) {
      // All three arguments are checked up front; a null throws NullPointerException and no
      // component is made.
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(hostRouterParam);
      Preconditions.checkNotNull(videocallActivityComponent);
      // A new VideocallModule per component means every module-provided object below is built
      // again for each fragment component.
      return new VideocallComponentImpl(new VideocallModule(), videocallActivityComponent, fragmentParam, hostRouterParam);
    }
  }

  public static final class VideocallComponentImpl implements VideocallComponent {
    /**
     * Kept so inject and stringProvider can read activity-level objects directly, outside the
     * provider chain.
     */
    private final VideocallActivityComponent videocallActivityComponent;

    private final VideocallComponentImpl videocallComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<VideoCallManager> callManagerProvider;

    private Provider<VideoCallDependency> dependencyProvider;

    private Provider<StringProvider> stringProvider;

    private Provider<AppLifecycleTracker> lifecycleTrackerProvider;

    /**
     * Both flags are memoized, so the module is asked once per component and the view model
     * factory sees a fixed value.
     */
    private Provider<Boolean> provideAddingRecipientsEnabledProvider;

    private Provider<Boolean> provideConversationEnabledProvider;

    private Provider<TelemetryPermissions> telemetryPermissionsProvider;

    private Provider<TelemetryController> telemetryControllerProvider;

    private Provider<CallOrientationCoordinator> orientationCoordinatorProvider;

    private Provider<CallViewModelFactory> provideViewModelFactoryProvider;

    /**
     * Holds the single CallViewModel of this component; building it needs both the fragment and
     * the memoized CallViewModelFactory.
     */
    private Provider<CallViewModel> provideViewModelProvider;

    private Provider<VideocallHostRouter> hostRouterProvider;

    private Provider<CallScreenRouter> provideRouterProvider;

    private Provider<CallFragmentDelegate> provideDelegateProvider;

    private VideocallComponentImpl(VideocallModule videocallModuleParam,
        VideocallActivityComponent videocallActivityComponentParam, Fragment fragmentParam,
        VideocallHostRouter hostRouterParam) {
      this.videocallActivityComponent = videocallActivityComponentParam;

      initialize(videocallModuleParam, videocallActivityComponentParam, fragmentParam, hostRouterParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VideocallModule videocallModuleParam,
        final VideocallActivityComponent videocallActivityComponentParam,
        final Fragment fragmentParam, final VideocallHostRouter hostRouterParam) {
      // The fragment and host router are known when the component is made, so they become constant
      // providers rather than factories.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // These forwarding providers do not cache: each get asks the activity component again.
      this.callManagerProvider = new CallManagerProvider(videocallActivityComponentParam);
      this.dependencyProvider = new DependencyProvider(videocallActivityComponentParam);
      this.stringProvider = new StringProviderProvider(videocallActivityComponentParam);
      this.lifecycleTrackerProvider = new LifecycleTrackerProvider(videocallActivityComponentParam);
      this.provideAddingRecipientsEnabledProvider = DoubleCheck.provider(VideocallModule_ProvideAddingRecipientsEnabledFactory.create(videocallModuleParam));
      this.provideConversationEnabledProvider = DoubleCheck.provider(VideocallModule_ProvideConversationEnabledFactory.create(videocallModuleParam));
      this.telemetryControllerProvider = new TelemetryControllerProvider(videocallActivityComponentParam);
      // Order matters: each factory captures a provider field's current value when created, so
      // telemetryControllerProvider has to be assigned on the line before. Swapping the two lines
      // would give the permissions factory a null provider.
      this.telemetryPermissionsProvider = DoubleCheck.provider(TelemetryPermissions_Factory.create(telemetryControllerProvider));
      this.orientationCoordinatorProvider = new OrientationCoordinatorProvider(videocallActivityComponentParam);
      // The view model factory takes nine providers besides the module; since it is memoized, the
      // uncached activity providers passed in are read only when it is first built.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(VideocallModule_ProvideViewModelFactoryFactory.create(videocallModuleParam, callManagerProvider, dependencyProvider, stringProvider, lifecycleTrackerProvider, provideAddingRecipientsEnabledProvider, provideConversationEnabledProvider, telemetryPermissionsProvider, telemetryControllerProvider, orientationCoordinatorProvider));
      // The first get resolves the fragment and the memoized factory and runs the module once;
      // later gets return the cached CallViewModel.
      this.provideViewModelProvider = DoubleCheck.provider(VideocallModule_ProvideViewModelFactory.create(videocallModuleParam, fragmentProvider, provideViewModelFactoryProvider));
      this.hostRouterProvider = InstanceFactory.create(hostRouterParam);
      // The router combines the per-fragment host router with the activity-level dependency.
      this.provideRouterProvider = DoubleCheck.provider(VideocallModule_ProvideRouterFactory.create(videocallModuleParam, hostRouterProvider, dependencyProvider));
      // The delegate is given the memoized router, so it receives the same CallScreenRouter
      // instance that inject writes into the fragment.
      this.provideDelegateProvider = DoubleCheck.provider(VideocallModule_ProvideDelegateFactory.create(videocallModuleParam, provideRouterProvider, orientationCoordinatorProvider));
    }

    @Override
    public void inject(VideocallFragment f) {
      injectVideocallFragment(f);
    }

    /**
     * Members are written in order: view model, router, delegate, orientation coordinator. When
     * the delegate is built it reuses the router cached on the line before rather than making
     * another.
     */
    private VideocallFragment injectVideocallFragment(VideocallFragment instance) {
      VideocallFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      VideocallFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      VideocallFragment_MembersInjector.injectDelegate(instance, provideDelegateProvider.get());
      // The coordinator is read straight from the activity component and checked non-null,
      // bypassing orientationCoordinatorProvider; nothing here caches it.
      VideocallFragment_MembersInjector.injectOrientationCoordinator(instance, Preconditions.checkNotNullFromComponent(videocallActivityComponent.orientationCoordinator()));
      return instance;
    }

    @Override
    public StringProvider stringProvider() {
      // Reads the activity component on each call; a null result throws NullPointerException
      // instead of being returned.
      return Preconditions.checkNotNullFromComponent(videocallActivityComponent.stringProvider());
    }

    /**
     * This and the five classes below share one shape: hold the activity component and forward
     * each get to one of its accessors, throwing NullPointerException if that accessor returns
     * null. None caches, so each get is a fresh call.
     */
    public static final class CallManagerProvider implements Provider<VideoCallManager> {
      private final VideocallActivityComponent videocallActivityComponent;

      public CallManagerProvider(VideocallActivityComponent videocallActivityComponent) {
        this.videocallActivityComponent = videocallActivityComponent;
      }

      @Override
      public VideoCallManager get() {
        return Preconditions.checkNotNullFromComponent(videocallActivityComponent.callManager());
      }
    }

    public static final class DependencyProvider implements Provider<VideoCallDependency> {
      private final VideocallActivityComponent videocallActivityComponent;

      public DependencyProvider(VideocallActivityComponent videocallActivityComponent) {
        this.videocallActivityComponent = videocallActivityComponent;
      }

      @Override
      public VideoCallDependency get() {
        return Preconditions.checkNotNullFromComponent(videocallActivityComponent.dependency());
      }
    }

    public static final class StringProviderProvider implements Provider<StringProvider> {
      private final VideocallActivityComponent videocallActivityComponent;

      public StringProviderProvider(VideocallActivityComponent videocallActivityComponent) {
        this.videocallActivityComponent = videocallActivityComponent;
      }

      @Override
      public StringProvider get() {
        return Preconditions.checkNotNullFromComponent(videocallActivityComponent.stringProvider());
      }
    }

    public static final class LifecycleTrackerProvider implements Provider<AppLifecycleTracker> {
      private final VideocallActivityComponent videocallActivityComponent;

      public LifecycleTrackerProvider(VideocallActivityComponent videocallActivityComponent) {
        this.videocallActivityComponent = videocallActivityComponent;
      }

      @Override
      public AppLifecycleTracker get() {
        return Preconditions.checkNotNullFromComponent(videocallActivityComponent.lifecycleTracker());
      }
    }

    public static final class TelemetryControllerProvider implements Provider<TelemetryController> {
      private final VideocallActivityComponent videocallActivityComponent;

      public TelemetryControllerProvider(VideocallActivityComponent videocallActivityComponent) {
        this.videocallActivityComponent = videocallActivityComponent;
      }

      @Override
      public TelemetryController get() {
        return Preconditions.checkNotNullFromComponent(videocallActivityComponent.telemetryController());
      }
    }

    public static final class OrientationCoordinatorProvider implements Provider<CallOrientationCoordinator> {
      private final VideocallActivityComponent videocallActivityComponent;

      public OrientationCoordinatorProvider(VideocallActivityComponent videocallActivityComponent) {
        this.videocallActivityComponent = videocallActivityComponent;
      }

      @Override
      public CallOrientationCoordinator get() {
        // Consumed by both the view model factory and the delegate factory, each of which reads it
        // once when it is first built.
        return Preconditions.checkNotNullFromComponent(videocallActivityComponent.orientationCoordinator());
      }
    }
  }
}
