package ru.gardetra.sbis.motivation_screens.features.ratings.list.months.data

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.motivation.generated.RatingMonthController
import ru.gardetra.sbis.motivation.generated.RatingMonthsRefreshedCallback
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthsRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация получения списка месяцев для отображения рейтингов дл вкладки "список рейтингов" Motivation.
 *
 * @property controller контроллер дял работы со списком рейтинга
 * @property personUUID                       UUID сотрудника, для которого будут отображаться месяцы.
 */
internal class RatingsListMonthsRepository(
    private val controller: RatingMonthController,
    private val personUUID: UUID
) : MonthsRepository {
    override fun list(): List<Date> {
        return controller.list(personUUID)
    }

    /**
     * Both calls pass the same personUUID, so this repository only ever returns months for that
     * one employee.
     */
    override fun refresh(): List<Date> {
        return controller.refresh(personUUID)
    }

    /**
     * Every call makes a new subscription whose event runs callback. The returned Subscription is
     * the only handle to that link.
     */
    override fun setRefreshCallback(callback: (() -> Unit)): Subscription = controller.ratingMonthsRefreshed().subscribe(
        object : RatingMonthsRefreshedCallback() {
            override fun onEvent() = callback()
        }
    )
}
