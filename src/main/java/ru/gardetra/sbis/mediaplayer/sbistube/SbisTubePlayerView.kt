package ru.gardetra.sbis.mediaplayer.sbistube

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView

/**
 * Вью плеера SbisTube: [PlayerView] Media3 с панелью управления поверх видео.
 */
@UnstableApi
class SbisTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    /** Высота видимой панели управления поверх видео, 0 пока она скрыта. */
    val controlsOverlayHeight: Int
        get() = findViewById<View>(androidx.media3.ui.R.id.exo_controller)
            ?.takeIf { isControllerFullyVisible }
            ?.height
            ?: 0
}
