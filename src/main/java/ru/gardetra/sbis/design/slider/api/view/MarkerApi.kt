package ru.gardetra.sbis.design.slider.api.view

import ru.gardetra.sbis.design.slider.api.base.AbstractMarkerApi
import ru.gardetra.sbis.design.slider.api.base.MarkerSize

/**
 * Интерфейс для установки параметров маркера слайдера
 *
 * @property size - размер маркера @see [MarkerSize].
 * @property isVisible - флаг для установки видимоти маркера.
 */
interface MarkerApi: AbstractMarkerApi {

    /**
     * The marker width also decides the scale inset: half of it on each side.
     */
    override var size: MarkerSize

    override var isVisible: Boolean
}
