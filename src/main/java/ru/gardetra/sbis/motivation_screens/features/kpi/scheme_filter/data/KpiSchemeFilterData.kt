package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.KpiSchemeFilterItem
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view.Event

/**
 * Параметры фильтрации схем расчета показателей.
 * @property selectedScheme Выбранная схема
 */
@Parcelize
internal data class KpiSchemeFilterData(
    val initialScheme: KpiScheme,
    val selectedScheme: KpiScheme = initialScheme,
    val schemeList: List<KpiScheme> = listOf(initialScheme)
): Parcelable {
    /**
     * Конвертация модели схемы в модель для отображения данных на экране.
     */
    fun toUiItemList(): List<KpiSchemeFilterItem> =
        schemeList.map { scheme ->
            KpiSchemeFilterItem(
                scheme.name,
                scheme.id,
                scheme.id == selectedScheme.id,
                Event.ItemClicked(scheme)
            )
        }
}
