package ru.gardetra.sbis.common_filters

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.common_filters.base.Checkable
import ru.gardetra.sbis.common_filters.base.CheckableVm
import ru.gardetra.sbis.common_filters.base.Clickable
import ru.gardetra.sbis.common_filters.base.ClickableVm
import ru.gardetra.sbis.common_filters.base.FilterItem
import ru.gardetra.sbis.common_filters.base.FilterType
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Элемент фильтра, который можно отметить.
 *
 * @property icon ресурс иконки (символ шрифта иконок) слева.
 * @property drawable ресурс картинки слева.
 * @property drawableTint цвет картинки слева.
 * @property imageUrl адрес изображения слева.
 * @property placeholder заглушка изображения слева.
 * @property personData фото персоны слева.
 * @property count счетчик.
 * @param onClickVm обработка нажатия.
 * @property checkableVm отметка элемента.
 */
data class CheckableFilterItem(
    override val type: FilterType,
    override val uuid: String,
    override val title: String = "",
    @StringRes val icon: Int = 0,
    @DrawableRes val drawable: Int = 0,
    @ColorInt val drawableTint: Int = 0,
    val imageUrl: String = "",
    @DrawableRes val placeholder: Int = 0,
    val personData: PhotoData? = null,
    val count: String = "",
    private val onClickVm: ClickableVm = ClickableVm(),
    val checkableVm: CheckableVm = CheckableVm()
) : FilterItem, Checkable by checkableVm, Clickable by onClickVm {

    /** Обработка нажатия на элемент. */
    val clickableVm: ClickableVm
        get() = onClickVm
}
