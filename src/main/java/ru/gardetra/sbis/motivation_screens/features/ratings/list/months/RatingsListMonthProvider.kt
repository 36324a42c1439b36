/*
 * Parcelable holder of a person UUID that gives the month pager a months repository for that
 * person's ratings.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.months

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation.generated.RatingMonthController
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthRepositoryProvider
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthsRepository
import ru.gardetra.sbis.motivation_screens.features.ratings.list.months.data.RatingsListMonthsRepository

@Parcelize
internal class RatingsListMonthProvider(private val personUUID: UUID) : MonthRepositoryProvider, Parcelable {
    /**
     * A getter, not a stored field: each read builds a new RatingsListMonthsRepository from
     * RatingMonthController.instance() and the person UUID.
     */
    override val repository: MonthsRepository
        get() = RatingsListMonthsRepository(
            RatingMonthController.instance(),
            personUUID
        )
}
