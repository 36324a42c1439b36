/*
 * Assigns six collaborators to fields of a CallFragment: injectMembers pulls one value from each
 * stored provider and hands it to the matching static setter, in a fixed order. The static setters
 * can also be called on their own, which is how DaggerCallComponent fills the fragment without
 * building this class. Each setter writes straight into a field of the fragment, so those fields
 * must be reachable from this package. Nothing is cached here, and each injectMembers call asks
 * every provider again.
 */
package ru.gardetra.sbis.videocall.v2.ui.call;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.contract.VideoCallDependency;
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime;
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStoreFactory;
import ru.gardetra.sbis.videocall.v2.ui.host.CallHostRouter;
import ru.gardetra.sbis.videocall.v2.ui.overlay.BackToCallOverlay;
import ru.gardetra.sbis.videocall.v2.ui.pip.CallPipUi;

@QualifierMetadata
@DaggerGenerated
public final class CallFragment_MembersInjector implements MembersInjector<CallFragment> {
  /**
   * One provider per injected field. Whether repeated get calls return the same object depends on
   * how each provider was built; a DoubleCheck wrapper, for example, memoises.
   */
  private final Provider<CallStoreFactory> storeFactoryProvider;

  private final Provider<CallHostRouter> hostRouterProvider;

  private final Provider<CallRuntime> callRuntimeProvider;

  private final Provider<CallPipUi> pipProvider;

  private final Provider<VideoCallDependency> videoCallDependencyProvider;

  private final Provider<BackToCallOverlay> backToCallOverlayProvider;

  /**
   * Only stores the providers and calls none of them, so no value is produced until injectMembers
   * runs.
   */
  public CallFragment_MembersInjector(Provider<CallStoreFactory> storeFactoryProvider,
      Provider<CallHostRouter> hostRouterProvider, Provider<CallRuntime> callRuntimeProvider,
      Provider<CallPipUi> pipProvider, Provider<VideoCallDependency> videoCallDependencyProvider,
      Provider<BackToCallOverlay> backToCallOverlayProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.hostRouterProvider = hostRouterProvider;
    this.callRuntimeProvider = callRuntimeProvider;
    this.pipProvider = pipProvider;
    this.videoCallDependencyProvider = videoCallDependencyProvider;
    this.backToCallOverlayProvider = backToCallOverlayProvider;
  }

  public static MembersInjector<CallFragment> create(
      Provider<CallStoreFactory> storeFactoryProvider, Provider<CallHostRouter> hostRouterProvider,
      Provider<CallRuntime> callRuntimeProvider, Provider<CallPipUi> pipProvider,
      Provider<VideoCallDependency> videoCallDependencyProvider,
      Provider<BackToCallOverlay> backToCallOverlayProvider) {
    return new CallFragment_MembersInjector(storeFactoryProvider, hostRouterProvider, callRuntimeProvider, pipProvider, videoCallDependencyProvider, backToCallOverlayProvider);
  }

  /**
   * Fields are set in declaration order, store factory first and overlay last. If a provider
   * throws, the fields after it stay unset while the ones before keep their new values.
   */
  @Override
  public void injectMembers(CallFragment instance) {
    injectStoreFactory(instance, storeFactoryProvider.get());
    injectHostRouter(instance, hostRouterProvider.get());
    injectCallRuntime(instance, callRuntimeProvider.get());
    injectPip(instance, pipProvider.get());
    injectVideoCallDependency(instance, videoCallDependencyProvider.get());
    injectBackToCallOverlay(instance, backToCallOverlayProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null argument is stored as is. Callers that
   * need non-null values must check beforehand, as DaggerCallComponent does for the values it
   * takes from the host component.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.videocall.v2.ui.call.CallFragment.storeFactory")
  public static void injectStoreFactory(CallFragment instance, CallStoreFactory storeFactory) {
    instance.storeFactory = storeFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.videocall.v2.ui.call.CallFragment.hostRouter")
  public static void injectHostRouter(CallFragment instance, CallHostRouter hostRouter) {
    instance.hostRouter = hostRouter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.videocall.v2.ui.call.CallFragment.callRuntime")
  public static void injectCallRuntime(CallFragment instance, CallRuntime callRuntime) {
    instance.callRuntime = callRuntime;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.videocall.v2.ui.call.CallFragment.pip")
  public static void injectPip(CallFragment instance, CallPipUi pip) {
    instance.pip = pip;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.videocall.v2.ui.call.CallFragment.videoCallDependency")
  public static void injectVideoCallDependency(CallFragment instance,
      VideoCallDependency videoCallDependency) {
    instance.videoCallDependency = videoCallDependency;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.videocall.v2.ui.call.CallFragment.backToCallOverlay")
  public static void injectBackToCallOverlay(CallFragment instance,
      BackToCallOverlay backToCallOverlay) {
    instance.backToCallOverlay = backToCallOverlay;
  }
}
