package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.data.KpiSchemeFilterData
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view.KpiSchemeFilterView

/**
 * Стор окна выбора схемы расчета показателей.
 * Элемент mvi-контракта.
 */
internal interface KpiSchemeFilterStore : Store<Intent, KpiSchemeFilterStore.State, Label> {

    /**
     * Состояние окна фильтра.
     *
     * @property filterData исходная и выбранная схемы и список доступных схем.
     */
    @Parcelize
    data class State(
        val filterData: KpiSchemeFilterData
    ) : Parcelable {

        /**
         * Преобразование состояния во входную модель [KpiSchemeFilterView.Model].
         * Кнопка сброса в шапке показывается, пока выбрана не исходная схема; нажатие вызывает [onResetClick].
         */
        fun toModel(onResetClick: () -> Unit) = KpiSchemeFilterView.Model(
            header = FilterWindowHeaderItem(
                hasIconButton = filterData.selectedScheme != filterData.initialScheme,
                onIconButtonClick = onResetClick
            ),
            itemList = filterData.toUiItemList()
        )
    }
}
