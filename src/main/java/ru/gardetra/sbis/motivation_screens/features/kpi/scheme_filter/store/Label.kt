/*
 * Each label is a one-shot effect that handles itself: handle always gets both the router and the
 * scheme updater, and each subtype uses only one of them. SaveChanges passes the chosen scheme to
 * the updater, and ShowContent only asks the router to show the list.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store

import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.contract.SchemeUpdater
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.KpiSchemeFilterRouter

sealed interface Label {

    /**
     * Сохранить изменения в списке KPI.
     * @property schemeId -  идентификатор [KpiScheme]
     * @property schemeName - наименование [KpiScheme]
     */
    data class SaveChanges(
        val schemeId: Long,
        val schemeName: String
    ): Label {
        /**
         * The router is ignored here; only the scheme updater is called.
         */
        override fun handle(
            router: KpiSchemeFilterRouter,
            schemeUpdater: SchemeUpdater
        ) {
            // A new KpiScheme is built on each call from the id and name stored when the label was
            // created.
            schemeUpdater.changeScheme(
                KpiScheme(
                    id = schemeId,
                    name = schemeName
                )
            )
        }
    }

    /**
     * Показать список KPI.
     */
    object ShowContent: Label {
        override fun handle(router: KpiSchemeFilterRouter, schemeUpdater: SchemeUpdater) {
            router.showContent()
        }
    }

    /**
     * Обработчик эффекта.
     */
    fun handle(router: KpiSchemeFilterRouter, schemeUpdater: SchemeUpdater)
}
