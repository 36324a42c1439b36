package ru.gardetra.sbis.design.chips.api

import ru.gardetra.sbis.design.chips.models.SbisChipsConfiguration
import ru.gardetra.sbis.design.chips.models.SbisChipsItem

/**
 * API компонента плашек [ru.gardetra.sbis.design.chips.SbisChipsView].
 */
interface SbisChipsViewApi {

    /** Плашки. */
    var items: List<SbisChipsItem>

    /** Идентификаторы выделенных плашек. */
    var selectedKeys: List<Int>

    /** Делегат событий выделения. */
    var selectionDelegate: SbisChipsSelectionDelegate?

    /** Конфигурация компонента. */
    var configuration: SbisChipsConfiguration
}
