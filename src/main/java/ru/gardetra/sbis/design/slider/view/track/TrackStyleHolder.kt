package ru.gardetra.sbis.design.slider.view.track

import android.content.Context
import androidx.compose.ui.graphics.Color
import ru.gardetra.sbis.design.slider.api.compose.TrackState

/**
 * Класс-хранитель стиля отрисовки толщины и цвета трэка.
 */
internal class TrackStyleHolder(
    context: Context,
    trackState: TrackState
) {
    /**
     * Сплошной цвет, которым отрисовывается активная часть трэка
     * переданный из [trackState]
     */
    val trackActiveColor = Color(
        trackState.style.color.getColor(context)
    )

    /**
     * Толщина трэка, переданная из [trackState]
     */
    val trackThickness = trackState.thickness.value
}
