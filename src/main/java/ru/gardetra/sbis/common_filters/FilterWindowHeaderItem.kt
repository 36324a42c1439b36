package ru.gardetra.sbis.common_filters

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель шапки окна фильтра (выбора).
 *
 * @property titleText текст заголовка; если не задан, заголовок берется из [titleRes].
 * @property titleRes ресурс заголовка.
 * @property hasBackArrow показывать стрелку "назад".
 * @property onBackClick действие по стрелке "назад".
 * @property hasButton показывать кнопку.
 * @property buttonTextRes ресурс текста кнопки.
 * @property onButtonClick действие по кнопке.
 * @property hasIconButton показывать кнопку-иконку.
 * @property iconButton иконка кнопки-иконки.
 * @property iconButtonRes ресурс иконки кнопки-иконки (если не задана [iconButton]).
 * @property onIconButtonClick действие по кнопке-иконке.
 * @property icon иконка перед заголовком (символ шрифта иконок).
 * @property sabyIcon иконка перед заголовком.
 * @property iconStyle стиль текста иконки перед заголовком.
 * @property count счетчик.
 * @property isTitleScrollable заголовок прокручивается, если не помещается.
 * @property isButtonEnabled доступна ли кнопка.
 * @property isVisible показана ли шапка.
 * @property isExpanded развёрнуто ли окно под шапкой.
 * @property isDividerVisible показан ли разделитель под шапкой.
 */
data class FilterWindowHeaderItem(
    val titleText: String? = null,
    @StringRes val titleRes: Int = 0,
    val hasBackArrow: Boolean = false,
    val onBackClick: (() -> Unit)? = null,
    val hasButton: Boolean = false,
    @StringRes val buttonTextRes: Int = 0,
    val onButtonClick: (() -> Unit)? = null,
    val hasIconButton: Boolean = false,
    val iconButton: SabyFontIcon? = null,
    @StringRes val iconButtonRes: Int = 0,
    val onIconButtonClick: (() -> Unit)? = null,
    val icon: String? = null,
    val sabyIcon: SabyFontIcon? = null,
    @StyleRes val iconStyle: Int = 0,
    val count: String? = null,
    val isTitleScrollable: Boolean = false,
    val isButtonEnabled: Boolean = true,
    val isVisible: Boolean = true,
    val isExpanded: Boolean = false,
    val isDividerVisible: Boolean = false
)
