package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.model

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel

/**
 * Модель состояния заголовка. Содержит поля, на изменение которых заголовок должен отрисовать свой стиль.
 *
 * @property text Текст заголовка
 * @property color Цвет заголовка
 * @property isEditingEnabled Признак включения редактирования
 * @property maxLines Максимальное число строк заголовка
 */
internal data class TitleState(
    val text: CharSequence = "",
    val color: SbisColor? = null,
    val isEditingEnabled: Boolean = false,
    val maxLines: Int,
    val zenThemeModel: ZenThemeModel? = null,
    val textSize: Float? = null,
    val letterSpacing: Float = 0f,
)
