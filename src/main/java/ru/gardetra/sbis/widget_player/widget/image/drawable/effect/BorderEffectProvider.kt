package ru.gardetra.sbis.widget_player.widget.image.drawable.effect

import android.graphics.Path
import android.graphics.PathEffect

/**
 * Предоставляет эффект, применяемый к линии.
 */
interface BorderEffectProvider {

    /**
     * Предоставить эффект линии ([PathEffect]).
     *
     * @param shape       - путь, по которому рисуется линия.
     * @param borderWidth - ширина линии.
     */
    fun provide(shape: Path, borderWidth: Float): PathEffect
}
