package ru.gardetra.sbis.design.topNavigation.api

import android.view.View
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель данных для добавления кнопки на шапку.
 *
 * @property icon Иконка кнопки.
 * @property counter Счетчик кнопки, по умолчанию - 0.
 * @property action Действие при нажатии, по умолчанию ничего не делает.
 */
data class SbisTopNavigationIconButton(
    val icon: SabyFontIcon,
    val counter: Int = 0,
    val action: (View) -> Unit = {}
)
