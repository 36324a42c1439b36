/*
 * Supplies the single WebRtcCamera for the call component, built by WebRtcCameraFactory from the
 * application context and the foreground-state flow of the lifecycle tracker.
 */
package ru.gardetra.sbis.videocall.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.videocall.camera.WebRtcCamera
import ru.gardetra.sbis.videocall.camera.WebRtcCameraFactory

/**
 * Модуль di предоставляющий [WebRtcCamera]
 */
@Module
internal class CameraModule {

    @Provides
    @PerApp
    @JvmName("provideCamera\$videocall_release")
    internal fun provideCamera(
        context: Context,
        lifecycleTracker: AppLifecycleTracker
    ): WebRtcCamera {
        return WebRtcCameraFactory.create(
            context = context,
            isAppInForeground = lifecycleTracker.appForegroundStateFlow
        )
    }
}
