/*
 * Builds and holds the object graph for the video call feature. A static factory checks four
 * caller-supplied roots (the VideoCallDependency, the call state holder, the application context
 * and the themed context) and builds one component, whose constructor wires every provider once,
 * in dependency order. Objects are created lazily, when a getter first asks for them. Providers
 * wrapped in DoubleCheck keep one cached instance per component, while bare factory providers
 * build a new object on every request. Values taken from VideoCallDependency pass through small
 * provider classes that query it again on each request and reject null.
 */
package ru.gardetra.sbis.videocall.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.videocall.camera.WebRtcCamera;
import ru.gardetra.sbis.videocall.contract.VideoCallDependency;
import ru.gardetra.sbis.videocall.data.CallStateHolder;
import ru.gardetra.sbis.videocall.data.WebRtcClient;
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler;
import ru.gardetra.sbis.videocall.data.interactor.ProfileLoadInteractor;
import ru.gardetra.sbis.videocall.data.monitors.ValueMonitorFactory;
import ru.gardetra.sbis.videocall.data.report.Reporter;
import ru.gardetra.sbis.videocall.data.telecom.contract.CallProcessor;
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager;
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController;
import ru.gardetra.sbis.videocall.generated.IVideocallReportController;
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller;
import ru.gardetra.sbis.videocall.generated.VideocallService;
import ru.gardetra.sbis.videocall.generated.VideocallUtilsService;
import ru.gardetra.sbis.videocall.v2.data.audio.AudioRouteAdapter;
import ru.gardetra.sbis.videocall.v2.data.audio.AudioRouteAdapter_Factory;
import ru.gardetra.sbis.videocall.v2.data.audio.AudioRouteNotifier;
import ru.gardetra.sbis.videocall.v2.data.audio.AudioRouteNotifier_Factory;
import ru.gardetra.sbis.videocall.v2.data.background.BackgroundCallAdapter;
import ru.gardetra.sbis.videocall.v2.data.background.BackgroundCallAdapter_Factory;
import ru.gardetra.sbis.videocall.v2.data.background.BackgroundCallNotifier;
import ru.gardetra.sbis.videocall.v2.data.background.BackgroundCallNotifier_Factory;
import ru.gardetra.sbis.videocall.v2.data.background.CallUserActivityReporter;
import ru.gardetra.sbis.videocall.v2.data.camera.CallCameraAdapter;
import ru.gardetra.sbis.videocall.v2.data.camera.CallCameraAdapter_Factory;
import ru.gardetra.sbis.videocall.v2.data.camera.CameraNotifier;
import ru.gardetra.sbis.videocall.v2.data.camera.CameraNotifier_Factory;
import ru.gardetra.sbis.videocall.v2.data.cpp.CallCppService;
import ru.gardetra.sbis.videocall.v2.data.cpp.CallCppService_Factory;
import ru.gardetra.sbis.videocall.v2.data.cpp.CallScreenConfigurationFactory;
import ru.gardetra.sbis.videocall.v2.data.cpp.CallScreenConfigurationFactory_Factory;
import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerAdapter;
import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerAdapter_Factory;
import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerEventSender;
import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerEventSender_Factory;
import ru.gardetra.sbis.videocall.v2.data.cpp.ServiceErrorNotifier;
import ru.gardetra.sbis.videocall.v2.data.cpp.ServiceErrorNotifier_Factory;
import ru.gardetra.sbis.videocall.v2.data.cpp.mappers.ControllerCommandMapperImpl_Factory;
import ru.gardetra.sbis.videocall.v2.data.host.CallScreenHostAdapter;
import ru.gardetra.sbis.videocall.v2.data.host.CallScreenHostAdapter_Factory;
import ru.gardetra.sbis.videocall.v2.data.media.MediaFactoryProviderImpl;
import ru.gardetra.sbis.videocall.v2.data.media.MediaFactoryProviderImpl_Factory;
import ru.gardetra.sbis.videocall.v2.data.mic.MicAdapter;
import ru.gardetra.sbis.videocall.v2.data.mic.MicAdapter_Factory;
import ru.gardetra.sbis.videocall.v2.data.parallel.ParallelCallState;
import ru.gardetra.sbis.videocall.v2.data.parallel.ParallelCallState_Factory;
import ru.gardetra.sbis.videocall.v2.data.peer.PeerConnectionAdapter;
import ru.gardetra.sbis.videocall.v2.data.peer.PeerConnectionAdapter_Factory;
import ru.gardetra.sbis.videocall.v2.data.peer.PeerConnectionNotifier;
import ru.gardetra.sbis.videocall.v2.data.peer.PeerConnectionNotifier_Factory;
import ru.gardetra.sbis.videocall.v2.data.peer.VideocallStatisticFactory;
import ru.gardetra.sbis.videocall.v2.data.peer.VideocallStatisticFactory_Factory;
import ru.gardetra.sbis.videocall.v2.data.proximity.ProximityAdapter;
import ru.gardetra.sbis.videocall.v2.data.proximity.ProximityAdapter_Factory;
import ru.gardetra.sbis.videocall.v2.data.proximity.ProximityNotifier;
import ru.gardetra.sbis.videocall.v2.data.proximity.ProximityNotifier_Factory;
import ru.gardetra.sbis.videocall.v2.data.services.BatteryInfoService;
import ru.gardetra.sbis.videocall.v2.data.services.BatteryInfoService_Factory;
import ru.gardetra.sbis.videocall.v2.data.services.NetworkInfoService;
import ru.gardetra.sbis.videocall.v2.data.services.NetworkInfoService_Factory;
import ru.gardetra.sbis.videocall.v2.data.services.PermissionService;
import ru.gardetra.sbis.videocall.v2.data.services.PermissionService_Factory;
import ru.gardetra.sbis.videocall.v2.data.sound.CallSoundAdapter;
import ru.gardetra.sbis.videocall.v2.data.sound.CallSoundAdapter_Factory;
import ru.gardetra.sbis.videocall.v2.data.sound.ringtone.IncomingRingtoneUpdater;
import ru.gardetra.sbis.videocall.v2.data.telecom.NativeCallConnectionService;
import ru.gardetra.sbis.videocall.v2.data.telecom.NativeCallNotifier;
import ru.gardetra.sbis.videocall.v2.data.telecom.NativeCallNotifier_Factory;
import ru.gardetra.sbis.videocall.v2.data.telecom.NativeCallPlacement;
import ru.gardetra.sbis.videocall.v2.data.telecom.NativeCallPlacement_Factory;
import ru.gardetra.sbis.videocall.v2.data.telecom.NativeCallSlots;
import ru.gardetra.sbis.videocall.v2.data.telecom.NativeCallSlots_Factory;
import ru.gardetra.sbis.videocall.v2.data.telecom.TelecomAdapter;
import ru.gardetra.sbis.videocall.v2.data.telecom.TelecomAdapter_Factory;
import ru.gardetra.sbis.videocall.v2.di.CallRuntimeModule_Companion_ProvideCallUserActivityReporterFactory;
import ru.gardetra.sbis.videocall.v2.di.CallRuntimeModule_Companion_ProvideIncomingRingtoneUpdaterFactory;
import ru.gardetra.sbis.videocall.v2.di.CallRuntimeModule_Companion_ProvideNativeCallConnectionListenerFactory;
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraPort;
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerPort;
import ru.gardetra.sbis.videocall.v2.domain.ports.mic.MicPort;
import ru.gardetra.sbis.videocall.v2.domain.ports.peer.PeerConnectionPort;
import ru.gardetra.sbis.videocall.v2.domain.session.CallEglContextHolder;
import ru.gardetra.sbis.videocall.v2.domain.session.CallEglContextHolder_Factory;
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime;
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime_Factory;
import ru.gardetra.sbis.videocall.v2.domain.session.CallSessionFactory;
import ru.gardetra.sbis.videocall.v2.domain.session.CallSessionFactory_Factory;
import ru.gardetra.sbis.videocall.v2.domain.session.MediaFactoryProvider;
import ru.gardetra.sbis.videocall.v2.feature.CallEntryFacade;
import ru.gardetra.sbis.videocall.v2.feature.CallEntryFacade_Factory;
import ru.gardetra.sbis.videocall.v2.ui.overlay.BackToCallOverlay;
import ru.gardetra.sbis.videocall.v2.ui.overlay.BackToCallOverlay_Factory;
import ru.gardetra.sbis.videocall.v2.ui.overlay.CallOverlayAdapter;
import ru.gardetra.sbis.videocall.v2.ui.overlay.CallOverlayAdapter_Factory;
import ru.gardetra.sbis.videocall.v2.ui.overlay.ResumedActivityHolder;
import ru.gardetra.sbis.videocall.v2.ui.overlay.ResumedActivityHolder_Factory;
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder;

/**
 * Holds no state of its own; factory() is its only entry point. The suppressed raw and unchecked
 * warnings match the raw Provider casts used in initialize, where an adapter's provider is reused
 * as the provider of its port interface.
 */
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
public final class DaggerVideocallSingletonComponent {
  // Private, so the outer class can't be instantiated.
  private DaggerVideocallSingletonComponent() {
  }

  // Returns a new stateless Factory on each call. The instances are interchangeable; only create()
  // builds a graph.
  public static VideocallSingletonComponent.Factory factory() {
    return new Factory();
  }

  // Implements the builder interface that VideocallSingletonComponent declares, so callers depend
  // on that interface rather than on this class.
  public static final class Factory implements VideocallSingletonComponent.Factory {
    @Override
    public VideocallSingletonComponent create(VideoCallDependency videoCallDependency,
        CallStateHolder callStateHolder, Context context, SbisThemedContext sbisThemedContext) {
      // All four roots are checked before anything is wired, so a null argument fails here with a
      // NullPointerException rather than later, when some lazily created object first needs it.
      Preconditions.checkNotNull(videoCallDependency);
      Preconditions.checkNotNull(callStateHolder);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(sbisThemedContext);
      // Fresh module instances are made for each component. Two calls to create() therefore share
      // no module state and no cached objects: each graph has its own WebRtcClient, CallRuntime
      // and other scoped instances.
      return new VideocallSingletonComponentImpl(new VideocallSingletonModule(), new CameraModule(), videoCallDependency, callStateHolder, context, sbisThemedContext);
    }

    private Factory() {
    }
  }

  // Concrete graph. Getters return either a stored root or the result of a provider. Scoped
  // objects live as long as this instance, so whoever holds the component owns their lifetime.
  public static final class VideocallSingletonComponentImpl extends VideocallSingletonComponent {
    private final VideocallSingletonComponentImpl videocallSingletonComponentImpl = this;

    /**
     * getContext() returns this field unchanged. The same object is also wrapped in
     * contextProvider for injection.
     */
    private final Context context;

    /**
     * getThemedContext() reads only this field. BackToCallOverlay receives the themed context
     * through a separate wrapper that initialize builds inline.
     */
    private final SbisThemedContext themedContext;

    /**
     * Kept so getLoginInterface() can query the dependency directly on each call.
     */
    private final VideoCallDependency videoCallDependency;

    /**
     * Like every provider field below, this is assigned exactly once, in initialize, and never
     * reassigned.
     */
    private Provider<Context> contextProvider;

    private Provider<DependencyProvider<VideocallService>> provideVideoCallService$videocall_releaseProvider;

    private Provider<DependencyProvider<IVideocallcontroller>> provideVideoCallController$videocall_releaseProvider;

    private Provider<DependencyProvider<IVideocallReportController>> provideCallReportController$videocall_releaseProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<DependencyProvider<PersonDetailedController>> providePersonDetailedControllerProvider;

    private Provider<DependencyProvider<EmployeeProfileControllerWrapper>> getEmployeeProfileControllerWrapperProvider;

    private Provider<VideoCallDependency> videoCallDependencyProvider;

    private Provider<DependencyProvider<AuthService>> provideAuthService$videocall_releaseProvider;

    private Provider<ProfileLoadInteractor> provideProfileLoadInteractor$videocall_releaseProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<CallErrorHandler> provideCallErrorHandler$videocall_releaseProvider;

    private Provider<CallStateHolder> callStateHolderProvider;

    private Provider<DependencyProvider<VideocallUtilsService>> provideVideocallUtilsService$videocall_releaseProvider;

    private Provider<ValueMonitorFactory> provideValueMonitorFactory$videocall_releaseProvider;

    private Provider<TelemetryController> telemetryController$videocall_releaseProvider;

    private Provider<VirtualBackgroundsStateHolder> provideBackgroundsStateHolderProvider;

    private Provider<AppLifecycleTracker> provideAppLifecycleTracker$videocall_releaseProvider;

    private Provider<WebRtcCamera> provideCamera$videocall_releaseProvider;

    private Provider<WebRtcClient> provideWebRtcClient$videocall_releaseProvider;

    private Provider<CallProcessor> provideCallProcessor$videocall_releaseProvider;

    private Provider<Reporter> provideReporter$videocall_releaseProvider;

    private Provider<VideoCallManager> provideCallManager$videocall_releaseProvider;

    /**
     * Scoped, so every ControllerEventSender and ControllerAdapter built from this graph talks to
     * the same CallCppService.
     */
    private Provider<CallCppService> callCppServiceProvider;

    /**
     * Unscoped: each notifier and adapter that needs a sender gets its own ControllerEventSender.
     * All of these senders still share the single CallCppService above.
     */
    private Provider<ControllerEventSender> controllerEventSenderProvider;

    private Provider<PermissionService> permissionServiceProvider;

    private Provider<CallScreenConfigurationFactory> callScreenConfigurationFactoryProvider;

    private Provider<ControllerAdapter> controllerAdapterProvider;

    /**
     * Scoped binding of the ControllerPort interface. Anyone asking for the port always gets one
     * ControllerAdapter, whereas calling get() on controllerAdapterProvider directly would build a
     * new one each time.
     */
    private Provider<ControllerPort> bindControllerPortProvider;

    private Provider<BatteryInfoService> batteryInfoServiceProvider;

    private Provider<NetworkInfoService> networkInfoServiceProvider;

    private Provider<VideocallStatisticFactory> videocallStatisticFactoryProvider;

    private Provider<PeerConnectionNotifier> peerConnectionNotifierProvider;

    private Provider<ServiceErrorNotifier> serviceErrorNotifierProvider;

    private Provider<PeerConnectionAdapter> peerConnectionAdapterProvider;

    private Provider<PeerConnectionPort> bindPeerConnectionPortProvider;

    private Provider<MicAdapter> micAdapterProvider;

    private Provider<MicPort> bindMicPortProvider;

    private Provider<CameraNotifier> cameraNotifierProvider;

    private Provider<CallCameraAdapter> callCameraAdapterProvider;

    private Provider<CameraPort> bindCameraPortProvider;

    private Provider<NativeCallPlacement> nativeCallPlacementProvider;

    /**
     * Scoped, so the slot holder inside TelecomAdapter is created once per component.
     */
    private Provider<NativeCallSlots> nativeCallSlotsProvider;

    private Provider<NativeCallNotifier> nativeCallNotifierProvider;

    private Provider<TelecomAdapter> telecomAdapterProvider;

    private Provider<BackgroundCallNotifier> backgroundCallNotifierProvider;

    private Provider<CallUserActivityReporter> provideCallUserActivityReporterProvider;

    /**
     * Scoped, so BackgroundCallAdapter and CallOverlayAdapter receive the same ParallelCallState
     * instance.
     */
    private Provider<ParallelCallState> parallelCallStateProvider;

    private Provider<BackgroundCallAdapter> backgroundCallAdapterProvider;

    private Provider<CallScreenHostAdapter> callScreenHostAdapterProvider;

    private Provider<ResumedActivityHolder> resumedActivityHolderProvider;

    private Provider<CallOverlayAdapter> callOverlayAdapterProvider;

    private Provider<AudioRouteNotifier> audioRouteNotifierProvider;

    private Provider<AudioRouteAdapter> audioRouteAdapterProvider;

    private Provider<ProximityNotifier> proximityNotifierProvider;

    private Provider<ProximityAdapter> proximityAdapterProvider;

    private Provider<IncomingRingtoneUpdater> provideIncomingRingtoneUpdaterProvider;

    private Provider<CallSoundAdapter> callSoundAdapterProvider;

    private Provider<CallEglContextHolder> callEglContextHolderProvider;

    private Provider<MediaFactoryProviderImpl> mediaFactoryProviderImplProvider;

    private Provider<MediaFactoryProvider> bindMediaFactoryProvider;

    private Provider<CallSessionFactory> callSessionFactoryProvider;

    private Provider<CallRuntime> callRuntimeProvider;

    private Provider<CallEntryFacade> callEntryFacadeProvider;

    private Provider<NativeCallConnectionService.Listener> provideNativeCallConnectionListenerProvider;

    private Provider<BackToCallOverlay> backToCallOverlayProvider;

    private Provider<StringProvider> provideStringProvider$videocall_releaseProvider;

    /**
     * Stores the three roots that getters return directly, then hands the wiring to initialize.
     * The module objects are used only for wiring and are not kept in fields.
     */
    private VideocallSingletonComponentImpl(VideocallSingletonModule videocallSingletonModuleParam,
        CameraModule cameraModuleParam, VideoCallDependency videoCallDependencyParam,
        CallStateHolder callStateHolderParam, Context contextParam,
        SbisThemedContext themedContextParam) {
      this.context = contextParam;
      this.themedContext = themedContextParam;
      this.videoCallDependency = videoCallDependencyParam;
      initialize(videocallSingletonModuleParam, cameraModuleParam, videoCallDependencyParam, callStateHolderParam, contextParam, themedContextParam);
    }

    /**
     * Order matters here. Each factory's create() captures the provider references it is given at
     * that moment, so a provider must be assigned before any later line passes it on. If a line
     * moved above its inputs, it would capture a null field and fail only when that object is
     * first requested. Only provider objects are made here; no injected object is built yet.
     */
    private void initialize(final VideocallSingletonModule videocallSingletonModuleParam,
        final CameraModule cameraModuleParam, final VideoCallDependency videoCallDependencyParam,
        final CallStateHolder callStateHolderParam, final Context contextParam,
        final SbisThemedContext themedContextParam) {
      // Wraps the already built application context so factories can take it as a Provider. Its
      // get() returns this same object every time.
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck runs the module method at most once per component, on the first get(); later
      // calls return the cached DependencyProvider.
      this.provideVideoCallService$videocall_releaseProvider = DoubleCheck.provider(VideocallSingletonModule_ProvideVideoCallService$videocall_releaseFactory.create(videocallSingletonModuleParam));
      this.provideVideoCallController$videocall_releaseProvider = DoubleCheck.provider(VideocallSingletonModule_ProvideVideoCallController$videocall_releaseFactory.create(videocallSingletonModuleParam));
      this.provideCallReportController$videocall_releaseProvider = DoubleCheck.provider(VideocallSingletonModule_ProvideCallReportController$videocall_releaseFactory.create(videocallSingletonModuleParam));
      // No caching: every get() calls videoCallDependency.getLoginInterface() again and throws if
      // the result is null. Many factories below take this provider as an input.
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(videoCallDependencyParam);
      this.getEmployeeProfileControllerWrapperProvider = new GetEmployeeProfileControllerWrapperProvider(videoCallDependencyParam);
      // Lets factories such as the profile interactor, call processor and ringtone updater receive
      // the whole dependency object rather than one of its getters.
      this.videoCallDependencyProvider = InstanceFactory.create(videoCallDependencyParam);
      this.provideAuthService$videocall_releaseProvider = DoubleCheck.provider(VideocallSingletonModule_ProvideAuthService$videocall_releaseFactory.create(videocallSingletonModuleParam));
      // An example of the ordering rule: all four inputs (video call controller, employee profile
      // wrapper, dependency and auth service) are assigned on earlier lines. The interactor is
      // built once, for whichever asks first: getProfileLoader() or the WebRtcClient chain.
      this.provideProfileLoadInteractor$videocall_releaseProvider = DoubleCheck.provider(VideocallSingletonModule_ProvideProfileLoadInteractor$videocall_releaseFactory.create(videocallSingletonModuleParam, provideVideoCallController$videocall_releaseProvider, getEmployeeProfileControllerWrapperProvider, videoCallDependencyProvider, provideAuthService$videocall_releaseProvider));
      this.getResourceProvider = new GetResourceProviderProvider(videoCallDependencyParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(videoCallDependencyParam);
      // The report controller provider passed here is scoped, so this error handler and the
      // Reporter made below share one IVideocallReportController holder.
      this.provideCallErrorHandler$videocall_releaseProvider = DoubleCheck.provider(VideocallSingletonModule_ProvideCallErrorHandler$videocall_releaseFactory.create(videocallSingletonModuleParam, provideCallReportController$videocall_releaseProvider, getLoginInterfaceProvider));
      // The caller's call state holder. The same object reaches both WebRtcClient and
      // VideoCallManager.
      this.callStateHolderProvider = InstanceFactory.create(callStateHolderParam);
      this.telemetryController$videocall_releaseProvider = DoubleCheck.provider(VideocallSingletonModule_TelemetryController$videocall_releaseFactory.create(videocallSingletonModuleParam));
      // Wired to the raw application context, not the themed one. The same scoped holder feeds
      // WebRtcClient, CallCameraAdapter and getBackgroundsStateHolder().
      this.provideBackgroundsStateHolderProvider = DoubleCheck.provider(VideocallSingletonModule_ProvideBackgroundsStateHolderFactory.create(videocallSingletonModuleParam, contextProvider, getLoginInterfaceProvider));
      this.provideAppLifecycleTracker$videocall_releaseProvider = DoubleCheck.provider(VideocallSingletonModule_ProvideAppLifecycleTracker$videocall_releaseFactory.create(videocallSingletonModuleParam));
      // Comes from CameraModule rather than the main module. It is scoped, so the legacy
      // WebRtcClient and VideoCallManager path and the newer CallCameraAdapter use one
      // WebRtcCamera.
      this.provideCamera$videocall_releaseProvider = DoubleCheck.provider(CameraModule_ProvideCamera$videocall_releaseFactory.create(cameraModuleParam, contextProvider, provideAppLifecycleTracker$videocall_releaseProvider));
      // The widest legacy node, wired to twelve providers: service, controller, report controller,
      // login, profile interactor, resources, network utils, error handler, call state, telemetry,
      // backgrounds and camera. Every scoped provider among them is shared with other consumers in
      // this graph.
      this.provideWebRtcClient$videocall_releaseProvider = DoubleCheck.provider(VideocallSingletonModule_ProvideWebRtcClient$videocall_releaseFactory.create(videocallSingletonModuleParam, provideVideoCallService$videocall_releaseProvider, provideVideoCallController$videocall_releaseProvider, provideCallReportController$videocall_releaseProvider, getLoginInterfaceProvider, provideProfileLoadInteractor$videocall_releaseProvider, getResourceProvider, getNetworkUtilsProvider, provideCallErrorHandler$videocall_releaseProvider, callStateHolderProvider, telemetryController$videocall_releaseProvider, provideBackgroundsStateHolderProvider, provideCamera$videocall_releaseProvider));
      this.provideCallProcessor$videocall_releaseProvider = DoubleCheck.provider(VideocallSingletonModule_ProvideCallProcessor$videocall_releaseFactory.create(videocallSingletonModuleParam, contextProvider, provideWebRtcClient$videocall_releaseProvider, getLoginInterfaceProvider, videoCallDependencyProvider));
      this.provideReporter$videocall_releaseProvider = DoubleCheck.provider(VideocallSingletonModule_ProvideReporter$videocall_releaseFactory.create(videocallSingletonModuleParam, provideCallReportController$videocall_releaseProvider, getLoginInterfaceProvider));
      // getCallManager() resolves through this chain. It needs the CallProcessor (which itself
      // depends on WebRtcClient), the Reporter, the call state holder and the camera.
      this.provideCallManager$videocall_releaseProvider = DoubleCheck.provider(VideocallSingletonModule_ProvideCallManager$videocall_releaseFactory.create(videocallSingletonModuleParam, provideCallProcessor$videocall_releaseProvider, provideReporter$videocall_releaseProvider, callStateHolderProvider, provideCamera$videocall_releaseProvider));
      this.providePersonDetailedControllerProvider = DoubleCheck.provider(VideocallSingletonModule_ProvidePersonDetailedControllerFactory.create(videocallSingletonModuleParam));
      this.provideVideocallUtilsService$videocall_releaseProvider = DoubleCheck.provider(VideocallSingletonModule_ProvideVideocallUtilsService$videocall_releaseFactory.create(videocallSingletonModuleParam));
      this.provideValueMonitorFactory$videocall_releaseProvider = DoubleCheck.provider(VideocallSingletonModule_ProvideValueMonitorFactory$videocall_releaseFactory.create(videocallSingletonModuleParam, getLoginInterfaceProvider, provideVideocallUtilsService$videocall_releaseProvider));
      // Has no inputs. Every port adapter below reaches this one instance through
      // controllerEventSenderProvider.
      this.callCppServiceProvider = DoubleCheck.provider(CallCppService_Factory.create());
      this.controllerEventSenderProvider = ControllerEventSender_Factory.create(callCppServiceProvider);
      // Unscoped, so CallScreenConfigurationFactory and VideocallStatisticFactory each receive a
      // separate PermissionService, built from the same context.
      this.permissionServiceProvider = PermissionService_Factory.create(contextProvider);
      this.callScreenConfigurationFactoryProvider = CallScreenConfigurationFactory_Factory.create(permissionServiceProvider);
      // Still unscoped at this point. The raw cast on the next line reuses this provider for
      // ControllerPort, and DoubleCheck adds the caching.
      this.controllerAdapterProvider = ControllerAdapter_Factory.create(ControllerCommandMapperImpl_Factory.create(), callCppServiceProvider, controllerEventSenderProvider, callScreenConfigurationFactoryProvider);
      // The same pattern appears for the peer connection, mic, camera and media factory ports: the
      // concrete adapter provider is cast to a raw Provider of the interface and wrapped in
      // DoubleCheck.
      this.bindControllerPortProvider = DoubleCheck.provider((Provider) controllerAdapterProvider);
      this.batteryInfoServiceProvider = BatteryInfoService_Factory.create(contextProvider);
      this.networkInfoServiceProvider = NetworkInfoService_Factory.create(contextProvider);
      // Battery and network info services are unscoped, so each statistic factory built here gets
      // fresh ones.
      this.videocallStatisticFactoryProvider = VideocallStatisticFactory_Factory.create(batteryInfoServiceProvider, networkInfoServiceProvider, permissionServiceProvider);
      this.peerConnectionNotifierProvider = PeerConnectionNotifier_Factory.create(controllerEventSenderProvider, videocallStatisticFactoryProvider);
      this.serviceErrorNotifierProvider = ServiceErrorNotifier_Factory.create(controllerEventSenderProvider);
      // Both notifiers are unscoped, so each PeerConnectionAdapter gets its own. Only one adapter
      // is ever requested, though, because access goes through the scoped
      // bindPeerConnectionPortProvider.
      this.peerConnectionAdapterProvider = PeerConnectionAdapter_Factory.create(peerConnectionNotifierProvider, serviceErrorNotifierProvider);
      this.bindPeerConnectionPortProvider = DoubleCheck.provider((Provider) peerConnectionAdapterProvider);
      this.micAdapterProvider = MicAdapter_Factory.create(contextProvider, serviceErrorNotifierProvider);
      this.bindMicPortProvider = DoubleCheck.provider((Provider) micAdapterProvider);
      this.cameraNotifierProvider = CameraNotifier_Factory.create(controllerEventSenderProvider);
      // Combines the shared WebRtcCamera and the shared backgrounds holder with camera and error
      // notifiers that are specific to this adapter.
      this.callCameraAdapterProvider = CallCameraAdapter_Factory.create(provideCamera$videocall_releaseProvider, cameraNotifierProvider, serviceErrorNotifierProvider, provideBackgroundsStateHolderProvider);
      this.bindCameraPortProvider = DoubleCheck.provider((Provider) callCameraAdapterProvider);
      this.nativeCallPlacementProvider = NativeCallPlacement_Factory.create(contextProvider, getLoginInterfaceProvider);
      this.nativeCallSlotsProvider = DoubleCheck.provider(NativeCallSlots_Factory.create());
      this.nativeCallNotifierProvider = NativeCallNotifier_Factory.create(controllerEventSenderProvider);
      // Scoped and used on two paths: CallSessionFactory receives it, and the
      // NativeCallConnectionService.Listener provider is built from it. Call sessions and the
      // system telecom listener therefore act on the same TelecomAdapter.
      this.telecomAdapterProvider = DoubleCheck.provider(TelecomAdapter_Factory.create(contextProvider, nativeCallPlacementProvider, nativeCallSlotsProvider, nativeCallNotifierProvider, serviceErrorNotifierProvider));
      this.backgroundCallNotifierProvider = BackgroundCallNotifier_Factory.create(controllerEventSenderProvider);
      this.provideCallUserActivityReporterProvider = DoubleCheck.provider(CallRuntimeModule_Companion_ProvideCallUserActivityReporterFactory.create(videoCallDependencyProvider));
      this.parallelCallStateProvider = DoubleCheck.provider(ParallelCallState_Factory.create());
      // Uses the shared ParallelCallState and the scoped CallUserActivityReporter that the
      // dependency supplies through CallRuntimeModule.
      this.backgroundCallAdapterProvider = DoubleCheck.provider(BackgroundCallAdapter_Factory.create(contextProvider, backgroundCallNotifierProvider, provideCallUserActivityReporterProvider, parallelCallStateProvider));
      this.callScreenHostAdapterProvider = DoubleCheck.provider(CallScreenHostAdapter_Factory.create(contextProvider));
      this.resumedActivityHolderProvider = DoubleCheck.provider(ResumedActivityHolder_Factory.create());
      // The same ParallelCallState as the background adapter. The ResumedActivityHolder is scoped
      // too, so getCallOverlayAdapter() and call sessions see one tracked activity.
      this.callOverlayAdapterProvider = DoubleCheck.provider(CallOverlayAdapter_Factory.create(contextProvider, resumedActivityHolderProvider, parallelCallStateProvider));
      this.audioRouteNotifierProvider = AudioRouteNotifier_Factory.create(controllerEventSenderProvider);
      this.audioRouteAdapterProvider = DoubleCheck.provider(AudioRouteAdapter_Factory.create(contextProvider, audioRouteNotifierProvider));
      this.proximityNotifierProvider = ProximityNotifier_Factory.create(controllerEventSenderProvider);
      this.proximityAdapterProvider = DoubleCheck.provider(ProximityAdapter_Factory.create(contextProvider, proximityNotifierProvider));
      // Scoped, so CallSoundAdapter and getIncomingRingtoneUpdater() return the same updater.
      this.provideIncomingRingtoneUpdaterProvider = DoubleCheck.provider(CallRuntimeModule_Companion_ProvideIncomingRingtoneUpdaterFactory.create(contextProvider, getLoginInterfaceProvider, videoCallDependencyProvider));
      this.callSoundAdapterProvider = DoubleCheck.provider(CallSoundAdapter_Factory.create(contextProvider, provideIncomingRingtoneUpdaterProvider));
      this.callEglContextHolderProvider = DoubleCheck.provider(CallEglContextHolder_Factory.create());
      this.mediaFactoryProviderImplProvider = MediaFactoryProviderImpl_Factory.create(contextProvider);
      this.bindMediaFactoryProvider = DoubleCheck.provider((Provider) mediaFactoryProviderImplProvider);
      // Receives the four port bindings, seven concrete adapters cast to raw Provider, the EGL
      // holder, the media factory and the context. Every one of these providers is scoped or an
      // instance wrapper, so repeated get() calls on any of them yield the same object.
      this.callSessionFactoryProvider = DoubleCheck.provider(CallSessionFactory_Factory.create(bindControllerPortProvider, bindPeerConnectionPortProvider, bindMicPortProvider, bindCameraPortProvider, ((Provider) telecomAdapterProvider), ((Provider) backgroundCallAdapterProvider), ((Provider) callScreenHostAdapterProvider), ((Provider) callOverlayAdapterProvider), ((Provider) audioRouteAdapterProvider), ((Provider) proximityAdapterProvider), ((Provider) callSoundAdapterProvider), callEglContextHolderProvider, bindMediaFactoryProvider, contextProvider));
      // CallRuntime depends only on the session factory. CallEntryFacade and BackToCallOverlay are
      // both built from this scoped runtime, so they and getCallRuntime() share one runtime.
      this.callRuntimeProvider = DoubleCheck.provider(CallRuntime_Factory.create(callSessionFactoryProvider));
      this.callEntryFacadeProvider = DoubleCheck.provider(CallEntryFacade_Factory.create(callRuntimeProvider));
      this.provideNativeCallConnectionListenerProvider = DoubleCheck.provider(CallRuntimeModule_Companion_ProvideNativeCallConnectionListenerFactory.create(telecomAdapterProvider));
      // The themed context is wrapped inline and not stored in any provider field; this overlay is
      // its only injected consumer.
      this.backToCallOverlayProvider = DoubleCheck.provider(BackToCallOverlay_Factory.create(InstanceFactory.create(themedContextParam), callRuntimeProvider));
      // Built from the application context, not the themed one.
      this.provideStringProvider$videocall_releaseProvider = DoubleCheck.provider(VideocallSingletonModule_ProvideStringProvider$videocall_releaseFactory.create(videocallSingletonModuleParam, contextProvider));
    }

    /**
     * Returns the stored root directly; no provider is involved.
     */
    @Override
    public Context getContext() {
      return context;
    }

    @Override
    public SbisThemedContext getThemedContext() {
      return themedContext;
    }

    @Override
    public VideoCallDependency getDependency() {
      return videoCallDependency;
    }

    /**
     * The first call through any path creates the holder from the context and login interface;
     * later calls return the cached one.
     */
    @Override
    public VirtualBackgroundsStateHolder getBackgroundsStateHolder() {
      return provideBackgroundsStateHolderProvider.get();
    }

    /**
     * A module-provided singleton that the camera also receives, so getLifecycleTracker() returns
     * the tracker the camera uses.
     */
    @Override
    public AppLifecycleTracker getLifecycleTracker() {
      return provideAppLifecycleTracker$videocall_releaseProvider.get();
    }

    /**
     * The first call builds the whole legacy chain behind the manager if none of it exists yet.
     */
    @Override
    public VideoCallManager getCallManager() {
      return provideCallManager$videocall_releaseProvider.get();
    }

    @Override
    public ProfileLoadInteractor getProfileLoader() {
      return provideProfileLoadInteractor$videocall_releaseProvider.get();
    }

    /**
     * Bypasses getLoginInterfaceProvider but behaves the same way: the result is not cached, and a
     * null result from the dependency throws NullPointerException.
     */
    @Override
    public LoginInterface getLoginInterface() {
      return Preconditions.checkNotNullFromComponent(videoCallDependency.getLoginInterface());
    }

    @Override
    public TelemetryController getTelemetryController() {
      return telemetryController$videocall_releaseProvider.get();
    }

    @Override
    public DependencyProvider<PersonDetailedController> getPersonDetailedController() {
      return providePersonDetailedControllerProvider.get();
    }

    /**
     * Returns the cached facade, which wraps the same CallRuntime that getCallRuntime() returns.
     */
    @Override
    public CallEntryFacade getCallEntryFacade() {
      return callEntryFacadeProvider.get();
    }

    @Override
    public CallRuntime getCallRuntime() {
      return callRuntimeProvider.get();
    }

    /**
     * The listener is built from the scoped TelecomAdapter, so it shares that adapter with call
     * sessions.
     */
    @Override
    public NativeCallConnectionService.Listener getNativeCallConnectionListener() {
      return provideNativeCallConnectionListenerProvider.get();
    }

    @Override
    public IncomingRingtoneUpdater getIncomingRingtoneUpdater() {
      return provideIncomingRingtoneUpdaterProvider.get();
    }

    @Override
    public CallOverlayAdapter getCallOverlayAdapter() {
      // The same scoped instance that CallSessionFactory was wired with.
      return callOverlayAdapterProvider.get();
    }

    @Override
    public BackToCallOverlay getBackToCallOverlay() {
      return backToCallOverlayProvider.get();
    }

    @Override
    public ValueMonitorFactory getValueMonitorFactory() {
      return provideValueMonitorFactory$videocall_releaseProvider.get();
    }

    @Override
    public WebRtcCamera getCamera() {
      // The same WebRtcCamera that CallCameraAdapter and the legacy call manager use.
      return provideCamera$videocall_releaseProvider.get();
    }

    @Override
    public CallEglContextHolder getCallEglContextHolder() {
      // The same EGL holder that CallSessionFactory receives.
      return callEglContextHolderProvider.get();
    }

    @Override
    public StringProvider getStringProvider() {
      return provideStringProvider$videocall_releaseProvider.get();
    }

    /**
     * Adapts one VideoCallDependency getter into a Provider. It holds only the dependency
     * reference, so each get() re-queries it; nothing is cached.
     */
    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final VideoCallDependency videoCallDependency;

      public GetLoginInterfaceProvider(VideoCallDependency videoCallDependency) {
        this.videoCallDependency = videoCallDependency;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(videoCallDependency.getLoginInterface());
      }
    }

    /**
     * Same pattern as GetLoginInterfaceProvider: each get() reads the wrapper from the dependency
     * again and rejects null. Its only consumer is the profile load interactor.
     */
    public static final class GetEmployeeProfileControllerWrapperProvider implements Provider<DependencyProvider<EmployeeProfileControllerWrapper>> {
      private final VideoCallDependency videoCallDependency;

      public GetEmployeeProfileControllerWrapperProvider(VideoCallDependency videoCallDependency) {
        this.videoCallDependency = videoCallDependency;
      }

      @Override
      public DependencyProvider<EmployeeProfileControllerWrapper> get() {
        return Preconditions.checkNotNullFromComponent(videoCallDependency.getEmployeeProfileControllerWrapper());
      }
    }

    /**
     * Feeds WebRtcClient; re-queried and null-checked on each get().
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final VideoCallDependency videoCallDependency;

      public GetResourceProviderProvider(VideoCallDependency videoCallDependency) {
        this.videoCallDependency = videoCallDependency;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(videoCallDependency.getResourceProvider());
      }
    }

    /**
     * Feeds WebRtcClient; re-queried and null-checked on each get(), like the other dependency
     * bridges.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final VideoCallDependency videoCallDependency;

      public GetNetworkUtilsProvider(VideoCallDependency videoCallDependency) {
        this.videoCallDependency = videoCallDependency;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(videoCallDependency.getNetworkUtils());
      }
    }
  }
}
