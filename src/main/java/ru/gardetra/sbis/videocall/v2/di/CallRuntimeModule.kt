/*
 * Wires the video-call runtime into Dagger by mapping each domain port interface to the adapter
 * class that implements it, and by constructing a few objects by hand that need values pulled out
 * of other dependencies. Every binding and provider carries the PerApp scope, so the component
 * that owns that scope reuses one instance per key instead of creating a new one for each
 * injection. Code that depends on a port receives the adapter without naming it.
 * VideoCallDependency feeds both the ringtone updater and the user activity reporter, and
 * TelecomAdapter supplies the connection-service listener.
 */
package ru.gardetra.sbis.videocall.v2.di

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.toggles.VideoCallMultiTogglesState
import ru.gardetra.sbis.videocall.v2.data.audio.AudioRouteAdapter
import ru.gardetra.sbis.videocall.v2.data.background.BackgroundCallAdapter
import ru.gardetra.sbis.videocall.v2.data.background.CallUserActivityReporter
import ru.gardetra.sbis.videocall.v2.data.camera.CallCameraAdapter
import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerAdapter
import ru.gardetra.sbis.videocall.v2.data.host.CallScreenHostAdapter
import ru.gardetra.sbis.videocall.v2.data.media.MediaFactoryProviderImpl
import ru.gardetra.sbis.videocall.v2.data.mic.MicAdapter
import ru.gardetra.sbis.videocall.v2.data.peer.PeerConnectionAdapter
import ru.gardetra.sbis.videocall.v2.data.proximity.ProximityAdapter
import ru.gardetra.sbis.videocall.v2.data.sound.CallSoundAdapter
import ru.gardetra.sbis.videocall.v2.data.sound.ringtone.IncomingRingtoneStore
import ru.gardetra.sbis.videocall.v2.data.sound.ringtone.IncomingRingtoneUpdater
import ru.gardetra.sbis.videocall.v2.data.sound.ringtone.IncomingRingtoneValidator
import ru.gardetra.sbis.videocall.v2.data.telecom.NativeCallConnectionService
import ru.gardetra.sbis.videocall.v2.data.telecom.TelecomAdapter
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoutePort
import ru.gardetra.sbis.videocall.v2.domain.ports.background.BackgroundCallPort
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraPort
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerPort
import ru.gardetra.sbis.videocall.v2.domain.ports.host.CallScreenHostPort
import ru.gardetra.sbis.videocall.v2.domain.ports.mic.MicPort
import ru.gardetra.sbis.videocall.v2.domain.ports.overlay.CallOverlayPort
import ru.gardetra.sbis.videocall.v2.domain.ports.peer.PeerConnectionPort
import ru.gardetra.sbis.videocall.v2.domain.ports.proximity.ProximityPort
import ru.gardetra.sbis.videocall.v2.domain.ports.sound.CallSoundPort
import ru.gardetra.sbis.videocall.v2.domain.ports.telecom.TelecomPort
import ru.gardetra.sbis.videocall.v2.domain.session.MediaFactoryProvider
import ru.gardetra.sbis.videocall.v2.ui.overlay.CallOverlayAdapter

@Module
internal abstract class CallRuntimeModule {

    @PerApp
    @Binds
    abstract fun bindControllerPort(adapter: ControllerAdapter): ControllerPort

    @PerApp
    @Binds
    abstract fun bindBackgroundCallPort(adapter: BackgroundCallAdapter): BackgroundCallPort

    /**
     * This adapter is imported from the ui.overlay package, while the other port adapters come
     * from data packages.
     */
    @PerApp
    @Binds
    abstract fun bindCallOverlayPort(adapter: CallOverlayAdapter): CallOverlayPort

    @PerApp
    @Binds
    abstract fun bindCallSoundPort(adapter: CallSoundAdapter): CallSoundPort

    @PerApp
    @Binds
    abstract fun bindProximityPort(adapter: ProximityAdapter): ProximityPort

    @PerApp
    @Binds
    abstract fun bindAudioRoutePort(adapter: AudioRouteAdapter): AudioRoutePort

    @PerApp
    @Binds
    abstract fun bindMicPort(adapter: MicAdapter): MicPort

    @PerApp
    @Binds
    abstract fun bindCameraPort(adapter: CallCameraAdapter): CameraPort

    @PerApp
    @Binds
    abstract fun bindTelecomPort(adapter: TelecomAdapter): TelecomPort

    @PerApp
    @Binds
    abstract fun bindCallScreenHostPort(adapter: CallScreenHostAdapter): CallScreenHostPort

    @PerApp
    @Binds
    abstract fun bindPeerConnectionPort(adapter: PeerConnectionAdapter): PeerConnectionPort

    /**
     * MediaFactoryProvider comes from domain.session rather than domain.ports, yet it is bound and
     * scoped the same way as the ports.
     */
    @PerApp
    @Binds
    abstract fun bindMediaFactoryProvider(adapter: MediaFactoryProviderImpl): MediaFactoryProvider

    companion object {
        /**
         * Builds the updater by hand, and its store and validator are created inline, so they are
         * not available for injection elsewhere. The store receives the Context plus the same
         * dependency and loginInterface, networkUtils is read from the dependency, and toggles is
         * the VideoCallMultiTogglesState object itself rather than an injected value.
         */
        @PerApp
        @Provides
        fun provideIncomingRingtoneUpdater(
            context: Context,
            loginInterface: LoginInterface,
            dependency: VideoCallDependency
        ): IncomingRingtoneUpdater =
            IncomingRingtoneUpdater(
                store = IncomingRingtoneStore(context, dependency, loginInterface),
                validator = IncomingRingtoneValidator(),
                loginInterface = loginInterface,
                networkUtils = dependency.networkUtils,
                toggles = VideoCallMultiTogglesState
            )

        /**
         * When dependency.lockFeature is null, activityCollector is null and the reporter is still
         * created, so it must work without an activity collector.
         */
        @PerApp
        @Provides
        fun provideCallUserActivityReporter(
            dependency: VideoCallDependency
        ): CallUserActivityReporter =
            CallUserActivityReporter(
                userActivityService = dependency.userActivityService,
                activityCollector = dependency.lockFeature?.activityCollector
            )

        /**
         * Exposes the adapter's connectionListener property as the
         * NativeCallConnectionService.Listener binding. The PerApp scope on bindTelecomPort
         * applies to the TelecomPort key, so this injected TelecomAdapter matches the port's
         * instance only if TelecomAdapter is also resolved as a single instance.
         */
        @PerApp
        @Provides
        fun provideNativeCallConnectionListener(
            adapter: TelecomAdapter
        ): NativeCallConnectionService.Listener = adapter.connectionListener
    }
}
