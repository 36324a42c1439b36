/*
 * Builds a CallViewModelFactory by taking one value from each of nine providers and passing them,
 * together with the VideocallModule, to the module's provideViewModelFactory method. The instance
 * method get() asks every provider again on each call and keeps nothing itself. The static create
 * wires the providers into a factory object. The static provideViewModelFactory accepts ready
 * values, so a caller can skip the providers altogether. Either path checks the module's result
 * for null before handing it back.
 */
package ru.gardetra.sbis.videocall.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.videocall.contract.VideoCallDependency;
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager;
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController;
import ru.gardetra.sbis.videocall.ui.CallViewModelFactory;
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator;
import ru.gardetra.sbis.videocall.ui.telemetry.TelemetryPermissions;

/**
 * The metadata places the binding in VideoCallScope and lists the two qualifiers on the Boolean
 * inputs. Dagger needs those qualifiers because two plain Boolean bindings of the same type could
 * not otherwise be told apart.
 */
@ScopeMetadata("ru.gardetra.sbis.videocall.ui.di.VideoCallScope")
@QualifierMetadata({
    "ru.gardetra.sbis.videocall.ui.di.AddingRecipientsEnabled",
    "ru.gardetra.sbis.videocall.ui.di.ConversationEnabled"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideocallModule_ProvideViewModelFactoryFactory implements Factory<CallViewModelFactory> {
  private final VideocallModule module;

  private final Provider<VideoCallManager> callManagerNewProvider;

  private final Provider<VideoCallDependency> videoCallDependencyProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AppLifecycleTracker> lifecycleTrackerProvider;

  // This field and conversationEnabledProvider share the type Provider<Boolean>, so a swap would
  // still compile. Swapping the constructor arguments or the get() arguments would silently
  // exchange the two feature flags.
  private final Provider<Boolean> addingRecipientsEnabledProvider;

  private final Provider<Boolean> conversationEnabledProvider;

  private final Provider<TelemetryPermissions> telemetryPermissionsProvider;

  private final Provider<TelemetryController> telemetryControllerProvider;

  private final Provider<CallOrientationCoordinator> orientationCoordinatorProvider;

  public VideocallModule_ProvideViewModelFactoryFactory(VideocallModule module,
      Provider<VideoCallManager> callManagerNewProvider,
      Provider<VideoCallDependency> videoCallDependencyProvider,
      Provider<StringProvider> stringProvider,
      Provider<AppLifecycleTracker> lifecycleTrackerProvider,
      Provider<Boolean> addingRecipientsEnabledProvider,
      Provider<Boolean> conversationEnabledProvider,
      Provider<TelemetryPermissions> telemetryPermissionsProvider,
      Provider<TelemetryController> telemetryControllerProvider,
      Provider<CallOrientationCoordinator> orientationCoordinatorProvider) {
    // The constructor only stores its providers and checks none of them. A null provider shows up
    // only later, when get() dereferences it.
    this.module = module;
    this.callManagerNewProvider = callManagerNewProvider;
    this.videoCallDependencyProvider = videoCallDependencyProvider;
    this.stringProvider = stringProvider;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
    this.addingRecipientsEnabledProvider = addingRecipientsEnabledProvider;
    this.conversationEnabledProvider = conversationEnabledProvider;
    this.telemetryPermissionsProvider = telemetryPermissionsProvider;
    this.telemetryControllerProvider = telemetryControllerProvider;
    this.orientationCoordinatorProvider = orientationCoordinatorProvider;
  }

  @Override
  public CallViewModelFactory get() {
    // The arguments must follow provideViewModelFactory's parameter order exactly. The two Boolean
    // values are unboxed into boolean parameters, so a provider that yields null throws
    // NullPointerException here, before the module is reached.
    return provideViewModelFactory(module, callManagerNewProvider.get(), videoCallDependencyProvider.get(), stringProvider.get(), lifecycleTrackerProvider.get(), addingRecipientsEnabledProvider.get(), conversationEnabledProvider.get(), telemetryPermissionsProvider.get(), telemetryControllerProvider.get(), orientationCoordinatorProvider.get());
  }

  public static VideocallModule_ProvideViewModelFactoryFactory create(VideocallModule module,
      Provider<VideoCallManager> callManagerNewProvider,
      Provider<VideoCallDependency> videoCallDependencyProvider,
      Provider<StringProvider> stringProvider,
      Provider<AppLifecycleTracker> lifecycleTrackerProvider,
      Provider<Boolean> addingRecipientsEnabledProvider,
      Provider<Boolean> conversationEnabledProvider,
      Provider<TelemetryPermissions> telemetryPermissionsProvider,
      Provider<TelemetryController> telemetryControllerProvider,
      Provider<CallOrientationCoordinator> orientationCoordinatorProvider) {
    // This does the same as calling the constructor and adds no caching. Any reuse of the result
    // has to come from whatever holds this factory.
    return new VideocallModule_ProvideViewModelFactoryFactory(module, callManagerNewProvider, videoCallDependencyProvider, stringProvider, lifecycleTrackerProvider, addingRecipientsEnabledProvider, conversationEnabledProvider, telemetryPermissionsProvider, telemetryControllerProvider, orientationCoordinatorProvider);
  }

  public static CallViewModelFactory provideViewModelFactory(VideocallModule instance,
      VideoCallManager callManagerNew, VideoCallDependency videoCallDependency,
      StringProvider stringProvider, AppLifecycleTracker lifecycleTracker,
      boolean addingRecipientsEnabled, boolean conversationEnabled,
      TelemetryPermissions telemetryPermissions, TelemetryController telemetryController,
      CallOrientationCoordinator orientationCoordinator) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A null result therefore fails at this point instead of reaching whoever asked for the view
    // model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(callManagerNew, videoCallDependency, stringProvider, lifecycleTracker, addingRecipientsEnabled, conversationEnabled, telemetryPermissions, telemetryController, orientationCoordinator));
  }
}
