package ru.gardetra.sbis.perf.classifier.heuristics.dynamic

import android.content.Context

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.perf.classifier.domain.data.HeuristicVote
import ru.gardetra.sbis.perf.classifier.heuristics.PerformanceHeuristic
import ru.gardetra.sbis.perf.utils.PerformanceClass
import ru.gardetra.sbis.power_save.battery_state.BatteryState
import ru.gardetra.sbis.power_save.battery_state.BatteryStateDataSource

import timber.log.Timber

/**
 * Эвристика, определяющая класс производительности Dynamic CPU по температуре батареи ([BatteryState.tempC]).
 *
 * Эвристика работает следующим образом:
 * - При температуре 10-35 градусов Цельсия класс считается [PerformanceClass.HIGH].
 * - При температуре от [maxTempC] (по умолчанию 45 градусов Цельсия) и выше класс считается [PerformanceClass.LOW].
 * - При отсутствии значения температуры класс считается [PerformanceClass.UNDEFINED].
 * - В остальных случаях класс считается [PerformanceClass.AVERAGE].
 */
internal class BatteryTempHeuristic(
    private val batteryFlow: StateFlow<BatteryState> = BatteryStateDataSource.batteryFlow,
    private val maxTempC: Float = MAX_TEMP_CELSIUS
) : DynamicHeuristic {

    /**
     * Branch order matters. 0.0 (NO_VALUE_F) is outside the HIGH range and below the default
     * maxTempC, so it reaches UNDEFINED. Other values below 10, or above 35 and under maxTempC,
     * give AVERAGE. For example, 5 gives AVERAGE, 40 gives AVERAGE and 45 gives LOW.
     */
    private fun inferClassification(tempCelsius: Float): PerformanceClass = when {
        tempCelsius in WT_START_CELSIUS..WT_END_CELSIUS -> PerformanceClass.HIGH
        tempCelsius >= maxTempC -> PerformanceClass.LOW
        tempCelsius == NO_VALUE_F -> PerformanceClass.UNDEFINED
        else -> PerformanceClass.AVERAGE
    }

    override fun id(): PerformanceHeuristic.HeuristicId = PerformanceHeuristic.HeuristicId(ID)

    /**
     * The classes are compared, not the raw temperatures, so going from 36 to 40 emits nothing
     * while going from 35 to 36 does. The first value is always emitted.
     */
    override fun onChanged() = batteryFlow
        .distinctUntilChanged { old, new ->
            inferClassification(old.tempC) == inferClassification(new.tempC)
        }
        .map {
            // The log call returns Unit, and that is the value the flow emits.
            Timber.tag("PerfClass").i("$ID onChanged with temperatureC=${it.tempC}")
        }

    override suspend fun vote(context: Context): HeuristicVote {
        val tempC = batteryFlow.value.tempC
        val pc = inferClassification(tempC)
        return HeuristicVote(
            heuristicId = id(),
            pc = pc,
            details = mapOf("temperatureC" to tempC)
        )
    }

    companion object {

        const val ID = "BatteryTempHeuristic"

        // Значение температуры при отсутствии данных
        internal const val NO_VALUE_F = 0.0f

        private const val WT_START_CELSIUS = 10.0f

        private const val WT_END_CELSIUS = 35.0f

        private const val MAX_TEMP_CELSIUS = 45.0f
    }
}
