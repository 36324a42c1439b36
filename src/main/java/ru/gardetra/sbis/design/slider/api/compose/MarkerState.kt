package ru.gardetra.sbis.design.slider.api.compose

import androidx.compose.runtime.Immutable
import ru.gardetra.sbis.design.slider.api.base.AbstractMarkerApi
import ru.gardetra.sbis.design.slider.api.base.MarkerSize

/**
 * Класс параметров маркера.
 *
 * @param size Параметр размера маркера
 * @param isVisible Видимость маркера
 *
 * @property size Параметр размера маркера
 * @property isVisible Видимость маркера
 */
@Immutable
data class MarkerState(
    override val size: MarkerSize = MarkerSize.M,
    override val isVisible: Boolean = true
) : AbstractMarkerApi
