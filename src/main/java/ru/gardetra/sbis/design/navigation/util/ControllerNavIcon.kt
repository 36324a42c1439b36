package ru.gardetra.sbis.design.navigation.util

import ru.gardetra.sbis.design.theme.res.SbisIcon
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons.Icon

/**
 * Вспомогательный класс для хранения информации об иконке навигации.
 *
 * @property default иконка для обычного состояния.
 * @property selected иконка для выбранного состояния.
 */
data class ControllerNavIcon(
    val default: SbisIcon? = null,
    val selected: SbisIcon? = null,
) {

    /**
     * selected defaults to icon, so one argument gives the same icon for both states; a null
     * argument leaves that state's icon null.
     */
    companion object {

        /**
         * Преобразует типобезопасную иконку [icon] для обычного состояния и [selected] для выбранного состояния в объект [ControllerNavIcon].
         */
        fun from(icon: Icon?, selected: Icon? = icon): ControllerNavIcon = ControllerNavIcon(
            default = icon?.run(SbisIcon::Navigation),
            selected = selected?.run(SbisIcon::Navigation)
        )
    }
}
