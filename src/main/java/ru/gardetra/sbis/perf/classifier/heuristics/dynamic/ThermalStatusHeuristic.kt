/*
 * Maps the system thermal status reported by PowerManager to a performance class and signals when
 * that status changes. vote reads the current status on demand, while onChanged registers a
 * listener on the main executor. Both write the shared lastStatus, so a status already recorded by
 * vote is not signalled again by the listener. Below API 29, vote returns UNDEFINED and onChanged
 * completes without emitting.
 */
package ru.gardetra.sbis.perf.classifier.heuristics.dynamic

import android.content.Context
import android.os.Build
import android.os.PowerManager

import androidx.annotation.RequiresApi

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow

import ru.gardetra.sbis.perf.classifier.domain.data.HeuristicVote
import ru.gardetra.sbis.perf.classifier.heuristics.PerformanceHeuristic
import ru.gardetra.sbis.perf.utils.PerformanceClass

import timber.log.Timber

/**
 * Эвристика, определяющая динамический класс CPU где [PerformanceClass.HIGH] - это отсутствие ограничений
 * по производительности из-за перегрева устройства, а [PerformanceClass.LOW] - пользователь близок
 * к существенным ограничениям производительности.
 *
 * Подробнее: [PowerManager.getCurrentThermalStatus]
 */
internal class ThermalStatusHeuristic(
    private val context: Context
) : DynamicHeuristic {

    // Последний полученный статус, чтобы не уведомлять о повторном значении.
    private val lastStatus = MutableStateFlow(PowerManager.THERMAL_STATUS_NONE)

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getThermalStatus(context: Context): Int = try {
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).currentThermalStatus
    } catch (e: Exception) {
        // Any failure reading the status counts as no throttling, which inferClassification turns
        // into HIGH.
        PowerManager.THERMAL_STATUS_NONE
    }

    /**
     * Any value not listed here falls to AVERAGE, the same class as MODERATE.
     */
    private fun inferClassification(thermalStatus: Int): PerformanceClass = when (thermalStatus) {
        PowerManager.THERMAL_STATUS_NONE -> PerformanceClass.HIGH
        PowerManager.THERMAL_STATUS_LIGHT -> PerformanceClass.HIGH
        PowerManager.THERMAL_STATUS_MODERATE -> PerformanceClass.AVERAGE
        PowerManager.THERMAL_STATUS_SEVERE -> PerformanceClass.LOW
        PowerManager.THERMAL_STATUS_CRITICAL -> PerformanceClass.LOW
        PowerManager.THERMAL_STATUS_EMERGENCY -> PerformanceClass.LOW
        PowerManager.THERMAL_STATUS_SHUTDOWN -> PerformanceClass.LOW
        else -> PerformanceClass.AVERAGE
    }

    override fun id(): PerformanceHeuristic.HeuristicId = PerformanceHeuristic.HeuristicId(ID)

    /**
     * The listener stays registered while the flow is collected, and awaitClose unregisters it
     * when the collector cancels.
     */
    override fun onChanged() = callbackFlow {
        // Тепловой статус доступен начиная с API 29
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Closing the channel first lets the builder return without awaitClose, so the flow
            // completes empty instead of failing.
            close()
            return@callbackFlow
        }
        val powerManager = (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
        val listener = PowerManager.OnThermalStatusChangedListener { status ->
            if (lastStatus.value != status) {
                Timber.tag("PerfClass").i("$ID onChanged with thermalStatus=$status")
                lastStatus.value = status
                // trySend never suspends inside the callback. If the channel buffer is full, the
                // signal is dropped rather than blocking the main thread.
                trySend(Unit)
            }
        }
        powerManager.addThermalStatusListener(context.mainExecutor, listener)

        awaitClose { powerManager.removeThermalStatusListener(listener) }
    }

    override suspend fun vote(context: Context): HeuristicVote {
        // Тепловой статус доступен начиная с API 29
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return HeuristicVote(
                heuristicId = id(),
                pc = PerformanceClass.UNDEFINED,
                details = mapOf("reason" to "sdkInt=${Build.VERSION.SDK_INT} is too LOW")
            )
        }
        val thermalStatus = getThermalStatus(context).also {
            // Recording the status here means a later callback carrying the same status produces
            // no onChanged signal.
            lastStatus.value = it
        }
        val pc = inferClassification(thermalStatus)
        return HeuristicVote(
            heuristicId = id(),
            pc = pc,
            details = mapOf("thermalStatus" to thermalStatus)
        )
    }

    companion object {

        internal const val ID = "ThermalStatusHeuristic"
    }
}
