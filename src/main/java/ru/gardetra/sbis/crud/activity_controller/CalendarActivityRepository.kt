package ru.gardetra.sbis.crud.activity_controller

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.calendar.generated.ActivityController
import ru.gardetra.sbis.calendar.generated.ActivityFilter
import ru.gardetra.sbis.calendar.generated.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.generated.LastActivityDto
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Репозиторий для запросов дневной ленты
 *
 */
interface CalendarActivityRepository :
    BaseListRepository<ListResult<DailyActivityDto, HashMap<String, String>>, ActivityFilter, ActivityController.DataRefreshedCallback> {

    /**
    Метод отмечает активность на карте выбранного типа[activityType]
     */
    fun addActivity(
        activityType: NewMapActivityType, latitude: Double, longitude: Double,
        photos: java.util.ArrayList<String>
    )

    /**
    Метод возвращает доступность фиксации активности
     */
    fun getActivityFixationAvailability(): Boolean

    /**
    Возвращает последний выбранный фильтр
     */
    fun getLastActivityFilter(): ActivityTypeForFilter?

    /**
    Метод проверки доступности зафиксировать другую активность
     */
    fun isAnotherActivityAvailable(profileUuid: UUID?): Flow<Boolean>

    /**
    Возвращает интервал последней активности
     */
    fun lastActivityInterval(): LastActivityDto

    /**
    Установка обратного вызова при добавлении активности на карте
     */
    fun setAddActivityCallback(addActivityCallback: AddActivityCallback)

    /**
    Сохранения последний выбранный фильтр
     */
    fun setLastActivityFilter(filter: ActivityTypeForFilter)

    /**
    Метод начала обеда
     */
    fun startLunch()

    /**
    Метод окончания обеда
     */
    fun stopLunch()

    /**
    Метод, позволяющий получать событие включения или выключения возможности зафиксировать активность в
     динамической ленте активностей
     */
    fun subscribeActivityFixationAvailabilityEvent(callback: ActivityController.AbilityActivityFixationUpdatedCallback): Subscription

    /**
    Метод, позволяющий получать событие возможного обновления данных дневной ленты
     */
    fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: ActivityController.DataPossiblyUpdatedCallback): Subscription

    /**
    Метод, позволяющий получать события обновления последней активности
     */
    fun subscribeLastActivityUpdatedEvent(callback: ActivityController.LastActivityUpdatedCallback): Subscription

    /**
    Метод, позволяющий получить активность из жкрнала активности вкладка карты
     */
    @Throws(SbisException::class)
    fun getActivityByMapMarkId(filter: ActivityFilter): List<DailyActivityDto>
}
