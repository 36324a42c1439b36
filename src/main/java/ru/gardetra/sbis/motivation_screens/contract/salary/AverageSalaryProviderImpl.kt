/*
 * Supplies average salary values for the person, period and salary type chosen through setFilter.
 * The filter lives in a state flow shared by all collectors, and setFilter also fires an update
 * event. Each collection of averageSalaryFlow emits once at start if a filter exists, again on
 * each update event, and on controller refresh notifications for the filtered person. Controller
 * calls run on the IO dispatcher.
 */
package ru.gardetra.sbis.motivation_screens.contract.salary

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import ru.gardetra.sbis.motivation.generated.DataRefreshedSalaryCallback
import ru.gardetra.sbis.motivation.generated.MethodEnumSalary
import ru.gardetra.sbis.motivation.generated.Money
import ru.gardetra.sbis.motivation.generated.RangeType
import ru.gardetra.sbis.motivation.generated.SalaryController
import ru.gardetra.sbis.motivation.generated.SalaryInfoFilter
import ru.gardetra.sbis.motivation.generated.SettlementType
import ru.gardetra.sbis.motivation_common.money.toUiModel
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryPeriod
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryType
import ru.gardetra.sbis.motivation_decl.features.salary.average_salary.AverageSalaryData
import ru.gardetra.sbis.motivation_decl.features.salary.average_salary.AverageSalaryProvider

/**
 * Реализация API для получения средней зарплаты.
 */
internal class AverageSalaryProviderImpl(
    private val controller: Lazy<SalaryController> = lazy { SalaryController.instance() },
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AverageSalaryProvider {

    // This stays null until setFilter first runs, and while it is null no path of the flow emits
    // anything.
    private val filter = MutableStateFlow<SalaryInfoFilter?>(null)

    // With no replay or buffer, an event sent while nobody collects is dropped. This causes no
    // loss, because a new collector reads the stored filter at start.
    private val updateEvent = MutableSharedFlow<Unit>()

    // A missing Money or missing value yields -1, e.g. null Money with period YEAR gives
    // AverageSalaryData(-1, YEAR). Otherwise the UI-model value is converted with toLong.
    private fun Money?.toValue(period: SalaryPeriod) = AverageSalaryData(
        this?.toUiModel()?.value?.toLong() ?: -1,
        period
    )

    @Suppress("DuplicatedCode")
    private fun SalaryType.toController() = when (this) {
        SalaryType.TOTAL -> SettlementType.TOTAL
        SalaryType.WITHOUT_NDFL -> SettlementType.WITHOUT_NDFL
        SalaryType.WITH_NDFL -> SettlementType.WITH_NDFL
    }

    @Suppress("DuplicatedCode")
    private fun RangeType.toUi() = when (this) {
        RangeType.YEAR -> SalaryPeriod.YEAR
        RangeType.HALF_YEAR -> SalaryPeriod.HALF_YEAR
        RangeType.CURRENT -> SalaryPeriod.CURRENT
    }

    @Suppress("DuplicatedCode")
    private fun SalaryPeriod.toController() = when (this) {
        SalaryPeriod.YEAR -> RangeType.YEAR
        SalaryPeriod.HALF_YEAR -> RangeType.HALF_YEAR
        SalaryPeriod.CURRENT -> RangeType.CURRENT
    }

    override fun averageSalaryFlow(): Flow<AverageSalaryData> = callbackFlow {
        val callback = object : DataRefreshedSalaryCallback() {
            // Only SALARY_INFO refreshes for the filtered person are forwarded, and they are read
            // through getSalaryInfoRefresh. Refreshes that arrive before any filter is set are
            // ignored.
            override fun onEvent(methodEnum: MethodEnumSalary, personUUID: UUID) {
                if (methodEnum != MethodEnumSalary.SALARY_INFO) return
                val currentFilter = filter.value ?: return
                if (currentFilter.personUuid != personUUID) return
                this@callbackFlow.trySendBlocking(
                    controller.value.getSalaryInfoRefresh(currentFilter)
                        .toValue(currentFilter.range.toUi())
                )
            }
        }
        // Each collector gets its own subscription, and awaitClose disables it when collection
        // stops.
        val subscriber = controller.value.dataRefreshedSalary().subscribe(callback)
        launch {
            updateEvent.collect {
                val actualFilter = filter.value ?: return@collect
                send(
                    controller.value.getSalaryInfo(actualFilter)
                        .toValue(actualFilter.range.toUi())
                )
            }
        }
        // This serves collectors that start after setFilter, since they missed its update event.
        filter.value?.also { currentFilter ->
            trySendBlocking(
                controller.value.getSalaryInfo(currentFilter)
                    .toValue(currentFilter.range.toUi())
            )
        }
        awaitClose {
            subscriber.disable()
        }
    }.flowOn(ioDispatcher)

    override suspend fun setFilter(
        profileUUID: UUID,
        salaryPeriod: SalaryPeriod,
        salaryType: SalaryType
    ) {
        // The filter is stored before the event is emitted, so the collector reading filter.value
        // sees the new person, settlement type and range.
        filter.value = SalaryInfoFilter(
            profileUUID,
            salaryType.toController(),
            salaryPeriod.toController()
        )
        updateEvent.emit(Unit)
    }
}
