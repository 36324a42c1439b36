package ru.gardetra.sbis.videomonitoring.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.TextureView
import androidx.annotation.WorkerThread
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.videomonitoring.R
import ru.gardetra.sbis.videomonitoring.VideoMonitoringPlayerView
import ru.gardetra.sbis.videomonitoring.contract.features.SaveScreenshotFeature

/**
 * Универсальное значение качества
 */
private const val QUALITY_UNIVERSAL_VALUE = 100

/**
 * Текущий кадр
 */
@UnstableApi
private fun VideoMonitoringPlayerView.currentFrame(): Bitmap? =
    if (hasShutterOrError()) null
    else (videoSurfaceView as? TextureView)?.bitmap ?: run {
        // Only a TextureView can hand back a bitmap, so any other surface is reported and treated
        // as having no frame.
        safeThrow(IllegalStateException("Video surface or its bitmap view is not TextureView"))
        null
    }

/**
 * Сохранить кадр в файл
 */
@WorkerThread
private fun saveFrame(file: File, bitmap: Bitmap) {
    // `use` closes the stream even if compress throws; the exception then reaches onError through
    // the Single.
    FileOutputStream(file).use { os ->
        bitmap.compress(Bitmap.CompressFormat.PNG, QUALITY_UNIVERSAL_VALUE, os)
    }
}

/**
 * Сохранить скриншот
 *
 * @param context               контекст приложения
 * @param playerView            экран с воспроизведением видео
 * @param screenshotTimeMillis  таймстамп скриншота в милисекундах
 * @param isError               признак, что в данный момент экран камеры находится в состоянии ошибки
 * @param onSuccess             колбэк на успешное сохранение
 * @param onError               колбэк на сохранение с ошибкой
 * @return                      референс на стрим сохранения скриншотов, чтобы потом анлсабскрайбить
 */
@UnstableApi
fun SaveScreenshotFeature?.saveScreenshot(
    context: Context,
    playerView: VideoMonitoringPlayerView?,
    screenshotTimeMillis: Long?,
    isError: Boolean,
    onSuccess: (screenshotFile: File) -> Unit,
    onError: (Throwable?) -> Unit
): Disposable? {
    val saveScreenshotFeature = this ?: run {
        safeThrow(IllegalStateException("SaveScreenshotFeature was null"))
        return null
    }
    // On a null directory nothing is saved and neither callback runs; the caller only gets null.
    val screenshotDir = saveScreenshotFeature.screenshotsDir() ?: run {
        safeThrow(IllegalStateException("SaveScreenshotFeature was null"))
        return null
    }

    return if (
        isError ||
        playerView == null ||
        playerView.player?.playbackState != Player.STATE_READY
    ) {
        // A null throwable means the player was not ready to capture, as opposed to a failed
        // write.
        onError(null)
        null
    } else {
        // The frame is grabbed on the calling thread before switching to io. If there is no frame,
        // neither callback runs.
        val bitmap = playerView.currentFrame() ?: return null

        // Writing runs on io and callbacks run on the main thread. The returned Disposable is
        // meant for unsubscribing.
        Single
            .fromCallable {
                // Without a timestamp, the name uses the time the write starts on io, not the time
                // of the call.
                val screenshotDate = screenshotDateTime(screenshotTimeMillis)
                val filename = context.getString(
                    R.string.vmp_screenshots_name,
                    DateFormatUtils.format(screenshotDate, "dd.MM.yyyy_HH.mm.ss")
                )
                val file = File(screenshotDir, filename)
                file.also {
                    saveFrame(file = it, bitmap = bitmap)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { file -> onSuccess(file) },
                { error -> onError(error) }
            )
    }
}

/**
 * Вернуть текущее время, либо время таймстамп
 */
private fun screenshotDateTime(screenshotTimeMillis: Long?) = screenshotTimeMillis?.let { Date(it) } ?: Date()
