package ru.gardetra.sbis.design.topNavigation.api

import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Режим отображения кнопки "Закрыть/Назад".
 *
 * @property icon иконка кнопки. Шрифтовая иконка для реализации кнопки согласно стандарту.
 *
 */
enum class BackButtonMode(val icon: SabyFontIcon) {

    /** Кнопка в режиме стрелки назад. */
    ARROW(SabyIcon.Icon.arrowBack),

    /** Кнопка в режиме крестика. */
    CROSS(SabyIcon.Icon.multiplication)
}
