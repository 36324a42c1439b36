/*
 * Bundles what store actions receive: network status, the statistics service required by
 * SendStatisticsArg, and a callback that publishes a Label.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_screens.features.common.statistics.SendStatisticsArg

class ActionArgs(
    val networkUtils: NetworkUtils,
    override val statisticsService: MotivationStatisticsService,
    val publish: (label: Label) -> Unit
) : SendStatisticsArg
