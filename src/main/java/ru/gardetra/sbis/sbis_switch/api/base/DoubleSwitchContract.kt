package ru.gardetra.sbis.sbis_switch.api.base

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Интерфейс описывающий открытый API для двойного селектора.
 */
interface DoubleSwitchContract: BaseSwitchContract {

    /**
     * Подпись в положении с выключенным селектором.
     *
     */
    val stateOffTitle: PlatformSbisString?

    /**
     * Подпись в положении с включённым селектором.
     *
     */
    val stateOnTitle: PlatformSbisString?
}
