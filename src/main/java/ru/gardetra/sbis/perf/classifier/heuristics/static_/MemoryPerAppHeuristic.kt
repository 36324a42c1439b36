package ru.gardetra.sbis.perf.classifier.heuristics.static_

import android.app.ActivityManager
import android.content.Context
import ru.gardetra.sbis.perf.classifier.domain.data.HeuristicVote
import ru.gardetra.sbis.perf.classifier.heuristics.PerformanceHeuristic
import ru.gardetra.sbis.perf.utils.PerformanceClass

/**
 * Эвристика, оценивающая производительность устройства по лимиту памяти для приложения (Memory Class).
 *
 * Алгоритм:
 * - Получает значение [ActivityManager.getMemoryClass].
 * - Классификация по порогам:
 *   - [PerformanceClass.LOW], если memoryClass <= [MIN_MB];
 *   - [PerformanceClass.AVERAGE], если [MIN_MB] < memoryClass <= [HIGH_MB];
 *   - [PerformanceClass.HIGH] — иначе.
 *
 * Нюансы:
 * - Сигнал инфраструктурный (лимиты heap процесса), поэтому используется совместно с другими эвристиками.
 *
 * ID: [ID]
 *
 * @see PerformanceHeuristic
 */
internal class MemoryPerAppHeuristic : PerformanceHeuristic {

    override fun id(): PerformanceHeuristic.HeuristicId = PerformanceHeuristic.HeuristicId(ID)

    /**
     * Получает `memoryClass` для приложения.
     *
     * Особенности:
     * - Возвращаемое значение зависит от платформы и не равно фактической RAM.
     *
     * @param context контекст приложения
     * @return лимит heap приложения в MB.
     *
     * @see ActivityManager.getMemoryClass
     */
    private fun getMemoryClass(context: Context): Int {
        // memoryClass is the per-app heap limit in MB, not the device RAM.
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .memoryClass
    }

    /**
     * Классифицирует устройство по [memoryClass].
     *
     * - `memoryClass <= [MIN_MB]` → low;
     * - `memoryClass > [HIGH_MB]` → high;
     * - иначе — средний класс.
     *
     * @param memoryClass value `ActivityManager.getMemoryClass()` — лимит heap в MB.
     */
    private fun inferClassification(
        memoryClass: Int,
    ): PerformanceClass {
        val pc = when {
            // The boundaries are: 100 and below is LOW, 101..128 is AVERAGE, and 129 and above is
            // HIGH.
            memoryClass <= MIN_MB -> PerformanceClass.LOW
            // HIGH_MB is an exclusive lower bound for HIGH, so exactly 128 stays AVERAGE.
            memoryClass > HIGH_MB -> PerformanceClass.HIGH
            else -> PerformanceClass.AVERAGE
        }
        return pc
    }

    override suspend fun vote(context: Context): HeuristicVote {
        val memoryClass = getMemoryClass(context)
        val pc = inferClassification(memoryClass)

        return HeuristicVote(
            id = id(),
            performanceClass = pc,
            factors = mapOf(
                "memoryClass" to memoryClass
            )
        )
    }

    companion object {
        /** Идентификатор эвристики. */
        const val ID: String = "MemoryPerAppHeuristic"

        /**
         * Нижний порог «средней» производительности.
         * Если `memoryClass <= 100` → [PerformanceClass.LOW].
         */
        private const val MIN_MB: Int = 100

        /** Порог в 128 MB (в классификации не используется). */
        private const val LOLLIPOP_MIN_MB: Int = 128

        /**
         * Верхний порог (включительно) «средней» производительности.
         * Если `memoryClass > 128` → [PerformanceClass.HIGH].
         */
        private const val HIGH_MB: Int = 128
    }
}
