/*
 * Shows a placeholder image on a loading-colored background until the map is ready. The view
 * starts hidden. `show` makes it fully opaque and visible at once, while `hide` fades it to
 * transparent over 200 ms and only then marks it gone.
 */
package ru.gardetra.sbis.saby_maps.impl.skeleton

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import ru.gardetra.sbis.saby_maps.R
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger

import timber.log.Timber

/**
 * Вью, используемая для отображения скелетона карты.
 */
internal class MapSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val logger: Timber.Tree = createLogger()

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
        setBackgroundColor(ContextCompat.getColor(context, R.color.map_background_loading))
        setImageResource(R.drawable.saby_maps_map_skeleton_placeholder)
        isVisible = false
    }
    /**
     * Показать скелетон.
     */
    fun show() {
        logger.i("$SKELETON_LOG_PREFIX view show")
        // Cancelling a running fade stops its end action from firing, so an earlier `hide` cannot
        // hide the view after this `show`. Alpha is reset because the cancelled fade may have left
        // the view partly transparent.
        animate().cancel()
        alpha = 1f
        isVisible = true
    }

    /**
     * Скрыть скелетон с анимацией.
     */
    fun hide() {
        // A second `hide` during a running fade still passes this check, because the view stays
        // visible until the fade ends.
        if (!isVisible) {
            logger.i("$SKELETON_LOG_PREFIX view hide skipped (already hidden)")
            return
        }
        logger.i("$SKELETON_LOG_PREFIX view hide with fade")
        animate()
            .alpha(0f)
            .setDuration(HIDE_ANIMATION_DURATION_MS)
            .withEndAction {
                isVisible = false
            }
            .start()
    }

    private companion object {
        /**
         * Длительность анимации скрытия скелетона в миллисекундах
         */
        const val HIDE_ANIMATION_DURATION_MS = 200L
        const val SKELETON_LOG_PREFIX = "SKELETON"
    }
}
