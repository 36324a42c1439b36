package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view.Event

/**
 * Модель данных для ячейки фильтра списка схем
 */
@Parcelize
internal data class KpiSchemeFilterItem(
    /**
     * Название элемента фильтра
     */
    val title: String,
    /**
     * Идентификатор элемента фильтра
     */
    val id: Long,
    /**
     * Признак в\из выбранного состояния
     */
    val isSelected: Boolean,
    /**
     * Событие на нажатие
     */
    val event: Event.ItemClicked
) : Parcelable
