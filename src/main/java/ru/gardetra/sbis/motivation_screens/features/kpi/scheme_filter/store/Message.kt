/*
 * Messages are reducers: each copies the State and replaces one field of filterData, leaving every
 * other field as it was.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store

import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store.KpiSchemeFilterStore.State

internal sealed interface Message : BaseMessage<State, State> {

    /**
     * Изменить выбранный элемент списка KPI.
     * @property scheme - [KpiScheme]
     */
    data class ChangeSelection(
        private val scheme: KpiScheme
    ): Message {
        /**
         * Only selectedScheme changes, and it is not checked against schemeList, so a scheme
         * absent from the list can still be set.
         */
        override fun reduce(arg: State): State = arg.copy(
            filterData = arg.filterData.copy(selectedScheme = scheme)
        )
    }

    /**
     * Изменить список доступных KPI.
     * @property schemeList - список [KpiScheme] доступных KPI
     */
    class UpdateSchemeList(
        private val schemeList: List<KpiScheme>
    ): Message {
        /**
         * Replacing the list leaves selectedScheme untouched; since this is not a data class, two
         * instances with equal lists are not equal.
         */
        override fun reduce(arg: State): State = arg.copy(
            filterData = arg.filterData.copy(schemeList = schemeList)
        )
    }
}
