package ru.gardetra.sbis.videomonitoring.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

private const val COMPACT_PLAYER_WIDTH_SCALE = 0.85f
private const val COMPACT_PLAYER_LANDSCAPE_SCALE = 1.4f
private const val COMPACT_PLAYER_PORTRAIT_SCALE = 1f

/**
 * @param compact Признак отображения плеера в миниатюре
 * @return размеры плеера
 */
internal fun Context.getPlayerParams(compact: Boolean = false): PlayerParams {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // On API 30+ the current window bounds are used. Older versions take the real display size
    // including system bars, so results can differ on the same device.
    var playerParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager.currentWindowMetrics.bounds.run {
            // Orientation comes from the resource configuration, not from comparing the measured
            // width and height.
            PlayerParams(width(), height(), isLandscape)
        }
    } else {
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        PlayerParams(point.x, point.y, isLandscape)
    }
    // В компактном режиме видеопоток оборачивается в фрейм, который сужается в ширину, растягивается по высоте, но
    // сохраняет размеры относительно портретного ориентира (относительно минимальной стороны)
    if (compact) {
        // Example: 1080x2400 gives width 918 (1080 * 0.85) and height 413 (918 * 1080 / 2400). In
        // landscape both are scaled by 1.4, giving 1285x578.
        val playerWidth = playerParams.getCompactPlayerWidth()
        val playerHeight = playerParams.getCompactPlayerHeight(playerWidth)
        val playerSizesScale = getCompactPlayerSizesScale()
        playerParams = PlayerParams(
            width = (playerWidth * playerSizesScale).toInt(),
            height = (playerHeight * playerSizesScale).toInt(),
            isLandscape = isLandscape
        )
    }
    return playerParams
}

/**
 * Высоту кадра в компактном режиме вычисляем относительно ширины.
 * При вычисление используем пропорции относительно гарантированно портретного ориентира
 */
private fun PlayerParams.getCompactPlayerHeight(playerWidth: Int): Int =
    (playerWidth * (minOf(width, height).toFloat() / maxOf(width, height))).toInt()

/**
 * Ширина кадра видео в компактном режиме — доля минимальной стороны
 */
private fun PlayerParams.getCompactPlayerWidth(): Int = (minOf(width, height) * COMPACT_PLAYER_WIDTH_SCALE).toInt()

private fun Context.getCompactPlayerSizesScale(): Float = if (isLandscape) {
    COMPACT_PLAYER_LANDSCAPE_SCALE
} else {
    COMPACT_PLAYER_PORTRAIT_SCALE
}

private val Context.isLandscape
    get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
