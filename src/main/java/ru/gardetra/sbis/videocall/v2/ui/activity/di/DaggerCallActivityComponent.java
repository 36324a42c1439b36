/*
 * Builds the per-activity dependency container for CallActivity on top of
 * VideocallSingletonComponent. factory() returns a Factory whose create() null-checks the activity
 * and the singleton component, then builds a CallActivityComponentImpl. That object keeps one
 * memoized CallPipUi and forwards every other accessor to the singleton component, rejecting null
 * results.
 */
package ru.gardetra.sbis.videocall.v2.ui.activity.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.videocall.contract.VideoCallDependency;
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager;
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController;
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent;
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime;
import ru.gardetra.sbis.videocall.v2.ui.activity.CallActivity;
import ru.gardetra.sbis.videocall.v2.ui.overlay.BackToCallOverlay;
import ru.gardetra.sbis.videocall.v2.ui.pip.CallPipUi;
import ru.gardetra.sbis.videocall.v2.ui.pip.CallPipUi_Factory;

@DaggerGenerated
public final class DaggerCallActivityComponent {
  private DaggerCallActivityComponent() {
  }

  /**
   * Returns a new stateless Factory on each call, so callers may keep or discard it freely.
   */
  public static CallActivityComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CallActivityComponent.Factory {
    private Factory() {
    }

    @Override
    public CallActivityComponent create(CallActivity activity,
        VideocallSingletonComponent videocallSingletonComponent) {
      // Both checks throw NullPointerException before any component state exists, so a null
      // argument never yields a half-built component.
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(videocallSingletonComponent);
      return new CallActivityComponentImpl(videocallSingletonComponent, activity);
    }
  }

  public static final class CallActivityComponentImpl implements CallActivityComponent {
    private final VideocallSingletonComponent videocallSingletonComponent;

    private final CallActivityComponentImpl callActivityComponentImpl = this;

    private Provider<CallPipUi> callPipUiProvider;

    /**
     * The parameter order here is the reverse of Factory.create(). The singleton component is
     * stored because every delegating accessor reads it later.
     */
    private CallActivityComponentImpl(VideocallSingletonComponent videocallSingletonComponent,
        CallActivity callActivity) {

      this.videocallSingletonComponent = videocallSingletonComponent;
      initialize(videocallSingletonComponent, callActivity);
    }

    private void initialize(final VideocallSingletonComponent videocallSingletonComponent,
        final CallActivity callActivity) {
      // DoubleCheck memoizes the first CallPipUi its factory produces, so callPipUi() returns that
      // same instance for the lifetime of this component, while a second component gets its own.
      this.callPipUiProvider = DoubleCheck.provider(CallPipUi_Factory.create());
    }

    @Override
    public BackToCallOverlay backToCallOverlay() {
      // Delegates to the singleton component; checkNotNullFromComponent throws
      // NullPointerException if that component returns null, and the same applies to each
      // delegating accessor below.
      return Preconditions.checkNotNullFromComponent(videocallSingletonComponent.getBackToCallOverlay());
    }

    @Override
    public CallPipUi callPipUi() {
      return callPipUiProvider.get();
    }

    @Override
    public CallRuntime callRuntime() {
      return Preconditions.checkNotNullFromComponent(videocallSingletonComponent.getCallRuntime());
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
    public VideoCallDependency dependency() {
      return Preconditions.checkNotNullFromComponent(videocallSingletonComponent.getDependency());
    }

    @Override
    public VideoCallManager callManager() {
      return Preconditions.checkNotNullFromComponent(videocallSingletonComponent.getCallManager());
    }
  }
}
