/*
 * Bundle passed to each Action's handle: the executor for scope and dispatch, the repository for
 * data, and the statistics service that SendStatisticsArg requires.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.store

import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_screens.features.common.statistics.SendStatisticsArg
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsRepository

class ActionArgs(
    val executor: RatingDetailsExecutor,
    val repository: RatingDetailsRepository,
    override val statisticsService: MotivationStatisticsService
) : SendStatisticsArg
