package ru.gardetra.sbis.sbis_switch.api.base

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Контракт открытого API Селектора с кругом.
 */
interface SwitchContract: BaseSwitchContract {

    /**
     * Заголовок.
     *
     */
    val title: PlatformSbisString?

    /**
     * Положение заголовка.
     *
     */
    val titlePosition: SwitchTitlePosition
}
