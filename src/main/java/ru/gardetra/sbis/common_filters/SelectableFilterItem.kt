package ru.gardetra.sbis.common_filters

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.common_filters.base.Clickable
import ru.gardetra.sbis.common_filters.base.ClickableVm
import ru.gardetra.sbis.common_filters.base.FilterItem
import ru.gardetra.sbis.common_filters.base.FilterType
import ru.gardetra.sbis.common_filters.base.Selectable
import ru.gardetra.sbis.common_filters.base.SelectableVm
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData

/**
 * Элемент фильтра, который можно выбрать.
 *
 * @property imageUrl адрес изображения слева.
 * @property placeholder заглушка изображения слева.
 * @property personData данные персоны слева.
 * @property hasArrow показывать стрелку перехода.
 * @property count счетчик.
 * @param onClickVm обработка нажатия.
 * @property selectableVm выбор элемента.
 */
data class SelectableFilterItem(
    override val type: FilterType,
    override val uuid: String,
    override val title: String = "",
    val imageUrl: String = "",
    @DrawableRes val placeholder: Int = 0,
    val personData: SbisPersonViewData? = null,
    val hasArrow: Boolean = false,
    val count: String = "",
    private val onClickVm: ClickableVm = ClickableVm(),
    val selectableVm: SelectableVm = SelectableVm()
) : FilterItem, Selectable by selectableVm, Clickable by onClickVm
