package ru.gardetra.sbis.design.buttons.base.zentheme

import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton

/**
 * Выбор контроллера персональной темы для кнопки вида [BUTTON].
 */
internal abstract class ZenThemeAbstractButtonControllerSelector<BUTTON : AbstractSbisButton<*, *>> {

    /** Доступные контроллеры. */
    abstract val controllers: List<ZenThemeAbstractButtonController>

    /** Контроллер для [button]; null, если кнопка в персональной теме не меняется. */
    abstract fun getZenButtonController(button: BUTTON): ZenThemeAbstractButtonController?
}
