/*
 * Builds the per-activity dependency component for a VideocallActivity on top of the singleton
 * videocall component. The factory checks both inputs and creates the implementation, which stores
 * the singleton component and wires the activity into one cached orientation-coordinator provider.
 * Most accessors pass straight through to the singleton component on every call. Only the
 * orientation coordinator is created here, once per component instance.
 */
package ru.gardetra.sbis.videocall.ui.activity.di;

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
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent;
import ru.gardetra.sbis.videocall.ui.VideocallActivity;
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerVideocallActivityComponent {
  private DaggerVideocallActivityComponent() {
  }

  public static VideocallActivityComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements VideocallActivityComponent.Factory {
    private Factory() {
    }

    @Override
    public VideocallActivityComponent create(VideocallActivity activity,
        VideocallSingletonComponent videocallSingletonComponent) {
      // Both arguments are checked before any wiring, so a null fails here with
      // NullPointerException instead of later inside a provider.
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(videocallSingletonComponent);
      // A new VideocallActivityModule is created for each component, so module state is never
      // shared between activities.
      return new VideocallActivityComponentImpl(new VideocallActivityModule(), videocallSingletonComponent, activity);
    }
  }

  public static final class VideocallActivityComponentImpl implements VideocallActivityComponent {
    private final VideocallSingletonComponent videocallSingletonComponent;

    /**
     * Self reference; no code shown reads it.
     */
    private final VideocallActivityComponentImpl videocallActivityComponentImpl = this;

    private Provider<VideocallActivity> activityProvider;

    private Provider<CallOrientationCoordinator> provideCallOrientationCoordinatorProvider;

    private VideocallActivityComponentImpl(VideocallActivityModule videocallActivityModuleParam,
        VideocallSingletonComponent videocallSingletonComponentParam,
        VideocallActivity activityParam) {
      this.videocallSingletonComponent = videocallSingletonComponentParam;
      initialize(videocallActivityModuleParam, videocallSingletonComponentParam, activityParam);
    }

    @Override
    public VideoCallManager callManager() {
      // Delegates on each call without caching; checkNotNullFromComponent throws if the singleton
      // component returns null, and the same applies to the other pass-through accessors.
      return Preconditions.checkNotNullFromComponent(videocallSingletonComponent.getCallManager());
    }

    @Override
    public VideoCallDependency dependency() {
      return Preconditions.checkNotNullFromComponent(videocallSingletonComponent.getDependency());
    }

    @Override
    public AppLifecycleTracker lifecycleTracker() {
      return Preconditions.checkNotNullFromComponent(videocallSingletonComponent.getLifecycleTracker());
    }

    @Override
    public StringProvider stringProvider() {
      return Preconditions.checkNotNullFromComponent(videocallSingletonComponent.getStringProvider());
    }

    @Override
    public TelemetryController telemetryController() {
      return Preconditions.checkNotNullFromComponent(videocallSingletonComponent.getTelemetryController());
    }

    @Override
    public CallOrientationCoordinator orientationCoordinator() {
      // The provider behind this caches its first result, so repeated calls on one component
      // return the same coordinator.
      return provideCallOrientationCoordinatorProvider.get();
    }

    private void initialize(final VideocallActivityModule videocallActivityModuleParam,
        final VideocallSingletonComponent videocallSingletonComponentParam,
        final VideocallActivity activityParam) {
      // Wraps the already known activity so it can be passed where a provider is expected; each
      // get returns that same activity.
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck.provider memoizes the module's result with thread-safe lazy creation; without
      // it each call would build a new coordinator for the same activity.
      this.provideCallOrientationCoordinatorProvider = DoubleCheck.provider(VideocallActivityModule_ProvideCallOrientationCoordinatorFactory.create(videocallActivityModuleParam, activityProvider));
    }
  }
}
