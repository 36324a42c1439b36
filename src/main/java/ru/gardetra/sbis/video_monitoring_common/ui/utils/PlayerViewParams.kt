/*
 * Computes the pixel size of the player view from the current window or screen and its
 * orientation. calculatePlayerViewParams first takes the full window or display size. In compact
 * mode it then derives a smaller box from the shorter side and the screen's short-to-long ratio.
 * In landscape it widens that box by 1.4 when the window has room.
 */
package ru.gardetra.sbis.video_monitoring_common.ui.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import androidx.annotation.Px
import kotlin.math.max
import kotlin.math.min

/**
 * Класс с данными для View плеера.
 *
 * @property width ширина.
 * @property height высота.
 * @property isLandscape true - если ориентация экрана принимает альбомную ориентацию, false - портретную.
 */
data class PlayerViewParams(
    @Px val width: Int,
    @Px val height: Int,
    val isLandscape: Boolean
) {

    companion object {

        private const val COMPACT_PLAYER_WIDTH_SCALE = 1f
        private const val COMPACT_PLAYER_PORTRAIT_SCALE = 1f
        private const val COMPACT_PLAYER_LANDSCAPE_SCALE = 1.4f

        /** Рассчитать параметры плеера в зависимости от параметров экрана. */
        @Suppress("DEPRECATION")
        fun calculatePlayerViewParams(context: Context, isCompact: Boolean = false): PlayerViewParams {
            val isLandscape = context.getResources().configuration.orientation ==
                    Configuration.ORIENTATION_LANDSCAPE
            var params: PlayerViewParams
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // On API 30 and later the size comes from the current window bounds. Earlier versions
            // use getRealSize, which gives the whole physical display, system bars included.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bounds = windowManager.getCurrentWindowMetrics().getBounds()
                params = PlayerViewParams(bounds.width(), bounds.height(), isLandscape)
            } else {
                val position = Point()
                // Вычисляем размер полного экрана
                windowManager.getDefaultDisplay().getRealSize(position)
                params = PlayerViewParams(position.x, position.y, isLandscape)
            }
            if (isCompact) {
                var width = (min(params.width, params.height) * COMPACT_PLAYER_WIDTH_SCALE).toInt()
                val height = getCompactPlayerHeight(width, params)
                // The 1.4 scale applies only in landscape when the window is more than 1.4 times
                // the base width. For a 2400x1080 landscape window the base is 1080x486, and
                // 2400/1080 is about 2.22, so the result is 1512x680. For a 1080x2400 portrait
                // window the scale stays 1, giving 1080x486.
                val calculatedScale =
                    if (isLandscape && (params.width / width.toFloat()) > COMPACT_PLAYER_LANDSCAPE_SCALE) {
                        COMPACT_PLAYER_LANDSCAPE_SCALE
                    } else {
                        COMPACT_PLAYER_PORTRAIT_SCALE
                    }
                width = (width * calculatedScale).toInt()
                params = PlayerViewParams(width, (height * calculatedScale).toInt(), isLandscape)
            }
            return params
        }

        /**
         * The height keeps the screen's short-to-long side ratio applied to the player width. For
         * example, 1080 × (1080/2400) gives 486.
         */
        private fun getCompactPlayerHeight(playerWidth: Int, displayParams: PlayerViewParams): Int {
            val playerHeightRatio = min(displayParams.width, displayParams.height).toFloat() /
                    max(displayParams.width, displayParams.height)
            return (playerWidth * playerHeightRatio).toInt()
        }
    }
}
