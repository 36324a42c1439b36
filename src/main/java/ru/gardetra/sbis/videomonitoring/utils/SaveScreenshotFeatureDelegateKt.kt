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

private const val QUALITY_UNIVERSAL_VALUE = 100

/**
 * Сохранение скриншота из видеопотока. Экстеншн-обертка фичи.
 *
 * @param context контекст
 * @param playerView view на базе ExoPlayer
 * @param screenshotTimestamp время при котором был сделан скриншот. Текущее время, если null
 * @param isShutterShown флаг отображения shutter'a
 * @param onSuccess успешный коллбек с возвращением [File] скриншота
 * @param onError ошибочный коллбек
 *
 * @return [Disposable] сохранения скриншота из видеопотока
 */
@UnstableApi
fun SaveScreenshotFeature?.saveScreenshot(
    context: Context,
    playerView: VideoMonitoringPlayerView?,
    screenshotTimestamp: Long?,
    isShutterShown: Boolean,
    onSuccess: (file: File) -> Unit,
    onError: (throwable: Throwable?) -> Unit
): Disposable? {
    // A null receiver and a null directory both end here, and neither callback runs.
    val targetDir = this?.screenshotsDir()
    if (targetDir == null) {
        safeThrow(IllegalStateException("SaveScreenshotFeature was null"))

        return null
    }

    // A null view or player gives a null state, which differs from STATE_READY, so past this check
    // playerView is known to be non-null.
    if (isShutterShown || playerView?.player?.playbackState != Player.STATE_READY) {
        // не заскринить shutter или stream, который сейчас не отображается
        onError(null)

        return null
    }
    // смешивание абстракции с реализацией (TextureView и ExoPlayer)
    // (в текущем контексте данный вариант - наиболее простое и независимое для получения bitmap видеопотока)
    val currentFrame: Bitmap? = try {
        // The bitmap is read on the caller's thread, before the work moves to the io scheduler.
        playerView.currentFrame()
    } catch (error: Throwable) {
        onError(error)
        null
    }

    // Null means a shutter or error is shown, or an exception was already passed to onError.
    if (currentFrame == null) return null

    return Single.fromCallable {
        // With a null timestamp, the time is taken when the callable runs on the io thread.
        val screenShotDateTime = screenshotDateTime(screenshotTimestamp)
        val screenShotName = context.getString(
            R.string.vmp_screenshots_name,
            DateFormatUtils.format(screenShotDateTime, "dd.MM.yyyy_HH.mm.ss")
        )
        // The name has one-second precision, so a second capture within the same second writes
        // over the same file.
        File(targetDir, screenShotName)
            .apply { saveFrame(screenShotFile = this, frame = currentFrame) }
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ file -> onSuccess(file) }, { error -> onError(error) })
}

@UnstableApi
private fun VideoMonitoringPlayerView?.currentFrame(): Bitmap? {
    if (this?.hasShutterOrError() == true) {
        return null
    }

    // A surface that is not a TextureView throws here, and the caller passes that to onError.
    return this
        ?.videoSurfaceView
        ?.let { it as? TextureView }
        ?.bitmap
        ?: throw IllegalStateException("Video surface or its bitmap view is not TextureView")
}

@WorkerThread
private fun saveFrame(screenShotFile: File, frame: Bitmap) {
    // use closes the stream even if compress throws, and the error then reaches onError through
    // the Single.
    FileOutputStream(screenShotFile).use { fileOutputStream ->
        frame.compress(
            Bitmap.CompressFormat.PNG,
            QUALITY_UNIVERSAL_VALUE, // png игнорирует, поэтому неважно
            fileOutputStream
        )
    }
}

private fun screenshotDateTime(screenshotTimestamp: Long?): Date =
    screenshotTimestamp?.let { Date(it) } ?: Date()
