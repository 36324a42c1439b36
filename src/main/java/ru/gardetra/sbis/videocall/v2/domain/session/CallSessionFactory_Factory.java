/*
 * Assembles a CallSessionFactory from fourteen collaborators: the controller, peer connection,
 * mic, camera, telecom, background call, screen host, overlay, audio route, proximity and sound
 * ports, plus the EGL context holder, the MediaFactoryProvider and an Android Context. create() or
 * the constructor stores one Provider per collaborator. get() resolves every Provider and passes
 * the results to newInstance(), which forwards them unchanged to the CallSessionFactory
 * constructor. The factory keeps no other state, so repeated get() calls build separate
 * CallSessionFactory objects from whatever each Provider returns at that time.
 */
package ru.gardetra.sbis.videocall.v2.domain.session;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoutePort;
import ru.gardetra.sbis.videocall.v2.domain.ports.background.BackgroundCallPort;
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraPort;
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerPort;
import ru.gardetra.sbis.videocall.v2.domain.ports.host.CallScreenHostPort;
import ru.gardetra.sbis.videocall.v2.domain.ports.mic.MicPort;
import ru.gardetra.sbis.videocall.v2.domain.ports.overlay.CallOverlayPort;
import ru.gardetra.sbis.videocall.v2.domain.ports.peer.PeerConnectionPort;
import ru.gardetra.sbis.videocall.v2.domain.ports.proximity.ProximityPort;
import ru.gardetra.sbis.videocall.v2.domain.ports.sound.CallSoundPort;
import ru.gardetra.sbis.videocall.v2.domain.ports.telecom.TelecomPort;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class CallSessionFactory_Factory implements Factory<CallSessionFactory> {
  /**
   * Each field holds a Provider rather than the object itself, so no collaborator is looked up or
   * created while this factory is being wired, only when get() runs.
   */
  private final Provider<ControllerPort> controllerPortProvider;

  private final Provider<PeerConnectionPort> peerConnectionPortProvider;

  private final Provider<MicPort> micPortProvider;

  private final Provider<CameraPort> cameraPortProvider;

  private final Provider<TelecomPort> telecomPortProvider;

  private final Provider<BackgroundCallPort> backgroundCallPortProvider;

  private final Provider<CallScreenHostPort> callScreenHostPortProvider;

  private final Provider<CallOverlayPort> overlayPortProvider;

  private final Provider<AudioRoutePort> audioRoutePortProvider;

  private final Provider<ProximityPort> proximityPortProvider;

  private final Provider<CallSoundPort> soundPortProvider;

  private final Provider<CallEglContextHolder> eglContextHolderProvider;

  /**
   * This field's type is Provider<MediaFactoryProvider>; get() unwraps it once, so newInstance()
   * receives the MediaFactoryProvider itself.
   */
  private final Provider<MediaFactoryProvider> mediaFactoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Every parameter has a distinct type, so a misordered argument here, in create() or in
   * newInstance() is rejected at compile time rather than silently mixing up ports.
   */
  public CallSessionFactory_Factory(Provider<ControllerPort> controllerPortProvider,
      Provider<PeerConnectionPort> peerConnectionPortProvider, Provider<MicPort> micPortProvider,
      Provider<CameraPort> cameraPortProvider, Provider<TelecomPort> telecomPortProvider,
      Provider<BackgroundCallPort> backgroundCallPortProvider,
      Provider<CallScreenHostPort> callScreenHostPortProvider,
      Provider<CallOverlayPort> overlayPortProvider,
      Provider<AudioRoutePort> audioRoutePortProvider,
      Provider<ProximityPort> proximityPortProvider, Provider<CallSoundPort> soundPortProvider,
      Provider<CallEglContextHolder> eglContextHolderProvider,
      Provider<MediaFactoryProvider> mediaFactoryProvider, Provider<Context> contextProvider) {
    this.controllerPortProvider = controllerPortProvider;
    this.peerConnectionPortProvider = peerConnectionPortProvider;
    this.micPortProvider = micPortProvider;
    this.cameraPortProvider = cameraPortProvider;
    this.telecomPortProvider = telecomPortProvider;
    this.backgroundCallPortProvider = backgroundCallPortProvider;
    this.callScreenHostPortProvider = callScreenHostPortProvider;
    this.overlayPortProvider = overlayPortProvider;
    this.audioRoutePortProvider = audioRoutePortProvider;
    this.proximityPortProvider = proximityPortProvider;
    this.soundPortProvider = soundPortProvider;
    this.eglContextHolderProvider = eglContextHolderProvider;
    this.mediaFactoryProvider = mediaFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CallSessionFactory get() {
    // Resolves all fourteen Providers left to right on every call, before the constructor runs; if
    // any one of them throws, no CallSessionFactory is built and the exception propagates out of
    // get().
    return newInstance(controllerPortProvider.get(), peerConnectionPortProvider.get(), micPortProvider.get(), cameraPortProvider.get(), telecomPortProvider.get(), backgroundCallPortProvider.get(), callScreenHostPortProvider.get(), overlayPortProvider.get(), audioRoutePortProvider.get(), proximityPortProvider.get(), soundPortProvider.get(), eglContextHolderProvider.get(), mediaFactoryProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on each call rather
   * than a shared one.
   */
  public static CallSessionFactory_Factory create(Provider<ControllerPort> controllerPortProvider,
      Provider<PeerConnectionPort> peerConnectionPortProvider, Provider<MicPort> micPortProvider,
      Provider<CameraPort> cameraPortProvider, Provider<TelecomPort> telecomPortProvider,
      Provider<BackgroundCallPort> backgroundCallPortProvider,
      Provider<CallScreenHostPort> callScreenHostPortProvider,
      Provider<CallOverlayPort> overlayPortProvider,
      Provider<AudioRoutePort> audioRoutePortProvider,
      Provider<ProximityPort> proximityPortProvider, Provider<CallSoundPort> soundPortProvider,
      Provider<CallEglContextHolder> eglContextHolderProvider,
      Provider<MediaFactoryProvider> mediaFactoryProvider, Provider<Context> contextProvider) {
    return new CallSessionFactory_Factory(controllerPortProvider, peerConnectionPortProvider, micPortProvider, cameraPortProvider, telecomPortProvider, backgroundCallPortProvider, callScreenHostPortProvider, overlayPortProvider, audioRoutePortProvider, proximityPortProvider, soundPortProvider, eglContextHolderProvider, mediaFactoryProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the fourteen objects build a CallSessionFactory without
   * Providers; it adds no null checks of its own, so any null checking is left to the
   * CallSessionFactory constructor.
   */
  public static CallSessionFactory newInstance(ControllerPort controllerPort,
      PeerConnectionPort peerConnectionPort, MicPort micPort, CameraPort cameraPort,
      TelecomPort telecomPort, BackgroundCallPort backgroundCallPort,
      CallScreenHostPort callScreenHostPort, CallOverlayPort overlayPort,
      AudioRoutePort audioRoutePort, ProximityPort proximityPort, CallSoundPort soundPort,
      CallEglContextHolder eglContextHolder, MediaFactoryProvider mediaFactoryProvider,
      Context context) {
    return new CallSessionFactory(controllerPort, peerConnectionPort, micPort, cameraPort, telecomPort, backgroundCallPort, callScreenHostPort, overlayPort, audioRoutePort, proximityPort, soundPort, eglContextHolder, mediaFactoryProvider, context);
  }
}
