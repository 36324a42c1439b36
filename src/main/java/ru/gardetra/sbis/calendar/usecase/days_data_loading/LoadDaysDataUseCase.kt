package ru.gardetra.sbis.calendar.usecase.days_data_loading

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.calendar.generated.DaysGroupFilter
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.crud.days_controller.CalendarDaysRepository
import ru.gardetra.sbis.service.generated.ListResult

import timber.log.Timber

/**
 * UseCase для загрузки данных.
 */
internal class LoadDaysDataUseCase(
    val repository: CalendarDaysRepository
) {

    /**
     * Загружает данные через репозиторий.
     * @param filter фильтр для группы.
     * @param withRefresh если true, данные загружаются через list, иначе через refresh.
     * @throws Exception выбрасываются все исключения, проброшенные из нижележащих слоёв.
     * @return список групп дней.
     */
    suspend operator fun invoke(
        filter: DaysGroupFilter,
        withRefresh: Boolean
    ): ListResult<GroupOfDays, HashMap<String, String>> = withContext(Dispatchers.IO) {
        // Used only as a label in the two debug logs, so both log lines name the same repository
        // call.
        val exceptionMessage = if (withRefresh) "list" else "refresh"
        // Start time for the elapsed figure logged after the call: started at 1000 ms and finished
        // at 1250 ms logs 250.
        val timeInMilliseconds = System.currentTimeMillis()
        Timber.d("LoadDaysDataInteractor $exceptionMessage $filter")
        val result = if (withRefresh) {
            repository.list(filter)
        } else {
            repository.refresh(filter)
        }
        // Not reached if the repository call throws, so a failed load logs no time.
        Timber.d("LoadDaysDataInteractor $exceptionMessage time ${System.currentTimeMillis() - timeInMilliseconds}")
        result
    }
}
