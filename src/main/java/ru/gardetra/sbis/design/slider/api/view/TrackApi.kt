package ru.gardetra.sbis.design.slider.api.view

import ru.gardetra.sbis.design.slider.api.base.AbstractTrackApi
import ru.gardetra.sbis.design.slider.api.base.TrackStyle
import ru.gardetra.sbis.design.slider.api.base.TrackThickness

/**
 * Интерфейс для установки параметров трека слайдера
 *
 * @property thickness - Толщина трека слайдера.
 * @property style - Стиль трека слайдера @see [TrackStyle].
 */
interface TrackApi: AbstractTrackApi  {

    /**
     * Declared as var, so the track can be restyled on an existing slider.
     */
    override var thickness: TrackThickness

    override var style: TrackStyle
}
