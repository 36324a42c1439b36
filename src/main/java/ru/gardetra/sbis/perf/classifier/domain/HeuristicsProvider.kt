/*
 * Holds the fixed set of performance heuristics and exposes it both whole and as its dynamic
 * subset. The list is created lazily on first read of all or dynamic. Heuristics that need the
 * Context or dispatchers are therefore built only when first used. After that, both properties
 * return the same heuristic objects.
 */
package ru.gardetra.sbis.perf.classifier.domain

import android.content.Context
import ru.gardetra.sbis.perf.classifier.heuristics.PerformanceHeuristic
import ru.gardetra.sbis.perf.classifier.heuristics.dynamic.BatteryTempHeuristic
import ru.gardetra.sbis.perf.classifier.heuristics.dynamic.DynamicHeuristic
import ru.gardetra.sbis.perf.classifier.heuristics.dynamic.ThermalStatusHeuristic
import ru.gardetra.sbis.perf.classifier.heuristics.static_.AndroidVersionHeuristic
import ru.gardetra.sbis.perf.classifier.heuristics.static_.BlockedListHeuristic
import ru.gardetra.sbis.perf.classifier.heuristics.static_.CpuHeuristic
import ru.gardetra.sbis.perf.classifier.heuristics.static_.MemoryPerAppHeuristic
import ru.gardetra.sbis.perf.classifier.heuristics.static_.RamVolumeHeuristic
import ru.gardetra.sbis.perf.classifier.util.DispatcherProvider

/**
 * Поставщик всех доступных эвристик определения класса производительности.
 * @property all - полный список всех доступных эвристик, см. [PerformanceHeuristic]
 * @property dynamic - динамические эвристики из полного списка, см. [DynamicHeuristic]
 */
class HeuristicsProvider(
    private val ctx: Context,
    private val dispatchers: DispatcherProvider
) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still construct the
     * heuristics only once.
     */
    private val allHeuristics: List<PerformanceHeuristic> by lazy {
        // Readers of all and dynamic see the heuristics in this listing order.
        listOf(
            BlockedListHeuristic(),
            ThermalStatusHeuristic(ctx),
            BatteryTempHeuristic(),
            MemoryPerAppHeuristic(),
            CpuHeuristic(dispatchers),
            RamVolumeHeuristic(),
            AndroidVersionHeuristic()
        )
    }

    /**
     * Every read returns this same list object rather than a copy.
     */
    val all: List<PerformanceHeuristic> get() = allHeuristics

    /**
     * Each read filters anew and returns a fresh list of the instances from all that implement
     * DynamicHeuristic, in their original order.
     */
    val dynamic: List<DynamicHeuristic> get() = allHeuristics.filterIsInstance<DynamicHeuristic>()
}
