/*
 * Emits the day's activities for one person as a flow of pairs: first the initial list flagged
 * false, then a fresh list flagged true whenever the controller reports that this person's day was
 * refreshed. A callbackFlow runs the repository calls and keeps a refresh subscription alive until
 * the collector stops. Each raw list goes through the mapper, and the whole chain runs on the IO
 * dispatcher.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.store.domain

import io.reactivex.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_map_common.util.toControllerModel
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.generated.ActivityCallbackParameter
import ru.gardetra.sbis.calendar.generated.ActivityController
import ru.gardetra.sbis.calendar.generated.ActivityFilter
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.screens.common.data.ActivityDayPagedListResult2
import ru.gardetra.sbis.calendar.util.exceptions.DataNotLoadedYetException
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import java.util.HashMap
import java.util.UUID

/**
 * Загрузка задач на день
 * @param repository репозитроий, который взаимодействует с контроллером задач
 * @param listResultMapper преобразование результата от контроллера во внутреннюю модель
 */
class LoadDayActivityUseCaseImpl(
    private val repository: CalendarActivityRepository,
    private val listResultMapper: Function<ListResult<DailyActivityDto, HashMap<String, String>>, ActivityDayPagedListResult2>
) : LoadDayActivityUseCase {

    /**
     * - В случае успеха возвращает пару(части информации (DailyActivityDto, другая часть), флаг, что это обновленные данные)
     * - В случае ошибки бросает исключение
     */
    override fun invoke(
        personUuid: UUID,
        date: LocalDate,
        activityFilter: ActivityTypeForFilter
    ): Flow<Pair<ActivityDayPagedListResult2?, Boolean>> = callbackFlow<Pair<ListResult<DailyActivityDto, HashMap<String, String>>, Boolean>> {

        val refreshedEventSubscription: Subscription =
            repository.subscribeDataRefreshedEvent(object : ActivityController.DataRefreshedCallback() {
                override fun onEvent(param: ActivityCallbackParameter) {
                    val eventFilter: ActivityFilter = param.activityFilter
                    // Only events for the same person and the same start date trigger a reload;
                    // other refresh events are ignored.
                    if (eventFilter.personUuid == personUuid && eventFilter.dateFrom == date.toDate()) {
                        val refreshed = repository.refresh(eventFilter)
                        // Emits the reloaded list flagged true so collectors can tell it from the
                        // initial load.
                        trySendBlocking(refreshed to true)
                    }
                }
            })
        // Enabled before the initial list call so refresh events that arrive during that load
        // still reach the flow.
        refreshedEventSubscription.enable()
        // From here on this name refers to the controller filter, not the parameter; both dates
        // are the same day, so the range covers one day.
        val activityFilter = ActivityFilter(
            personUuid,
            date.toDate(),
            date.toDate(),
            activityFilter.toControllerModel(),
            null //TODO Нужно ли фильтровать объекты задач по классам?
        )
        val initialResult = try {
            repository.list(activityFilter)
        } catch (e: Throwable) {
            // Disabling before rethrowing keeps a failed load from leaving the subscription
            // active; the flow then fails with that error.
            refreshedEventSubscription.disable()
            throw e
        }
        trySend(initialResult to false)
        // Keeps the flow open for refresh events until the collector cancels, then turns the
        // subscription off.
        awaitClose { refreshedEventSubscription.disable() }
    }.map {
        var modifiedResult: ActivityDayPagedListResult2? = null
        try {
            // Only DataNotLoadedYetException is caught here and turns into a null result; any
            // other mapper error fails the flow.
            modifiedResult = listResultMapper.apply(it.first)
        } catch (e: DataNotLoadedYetException) {
            // Ignore, возвращаем null, если данные еще не были загружены
        }
        modifiedResult to it.second
    }.flowOn(Dispatchers.IO)
}
