package ru.gardetra.sbis.perf.classifier.heuristics.static_

import android.app.ActivityManager
import android.content.Context
import ru.gardetra.sbis.perf.classifier.domain.data.HeuristicVote
import ru.gardetra.sbis.perf.classifier.heuristics.PerformanceHeuristic
import ru.gardetra.sbis.perf.utils.PerformanceClass

/**
 * Эвристика, оценивающая производительность устройства по общему объёму оперативной памяти (RAM) в мегабайтах.
 *
 * Алгоритм:
 * - Получает состояние системной памяти через [ActivityManager.MemoryInfo].
 * - Переводит общий объём памяти устройства в мегабайты (отбрасывание дробной части).
 * - Классификация по RAM в [Long]:
 *   - [PerformanceClass.LOW], если < [AVG_MEM_VOLUME_MB];
 *   - [PerformanceClass.AVERAGE], если >= [AVG_MEM_VOLUME_MB] и < [HIGH_MEM_VOLUME_MB];
 *   - [PerformanceClass.HIGH] — остальные случаи.
 *
 * ID источника сигнала: [ID]
 *
 * Примечание:
 * - Эвристика не учитывает фактическое распределение RAM между приложениями и системой, используется
 *   общий объём из `ActivityManager.MemoryInfo.totalMem` в байтах.
 * - Сигнал можно использовать совместно с другими эвристиками.
 *
 * @see PerformanceHeuristic
 *
 * @hide
 */
internal class RamVolumeHeuristic : PerformanceHeuristic {
    override fun id(): PerformanceHeuristic.HeuristicId = PerformanceHeuristic.HeuristicId(RamVolumeHeuristic.ID)

    companion object {
        /**
         * Нижний порог в мегабайтах для AVERAGE классификации.
         */
        private const val AVG_MEM_VOLUME_MB = 4096

        /**
         * Нижний порог в мегабайтах для HIGH классификации.
         */
        private const val HIGH_MEM_VOLUME_MB = 6144

        /**
         * Идентификатор эвристики.
         */
        const val ID: String = "RamVolumeHeuristic"

    }

    override suspend fun vote(context: Context): HeuristicVote {
        val memInfo = ActivityManager.MemoryInfo()
        val am =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getMemoryInfo fills memInfo in place, so totalMem is valid only after this call.
        am.getMemoryInfo(memInfo)
        // totalMem stays Long through the division, and integer division truncates. For example,
        // 5,905,580,032 bytes becomes 5632 MB, which is AVERAGE.
        val ramSize = memInfo.totalMem / 1024L / 1024L
        val performanceClass = when {
            // The thresholds are inclusive lower bounds: exactly 6144 MB is HIGH, 6143 is AVERAGE
            // and 4095 is LOW.
            ramSize >= HIGH_MEM_VOLUME_MB -> PerformanceClass.HIGH
            ramSize >= AVG_MEM_VOLUME_MB -> PerformanceClass.AVERAGE
            else -> PerformanceClass.LOW
        }

        return HeuristicVote(
            id = id(),
            performanceClass = performanceClass,
            factors = mapOf(
                "ramMb" to ramSize
            ),
        )
    }
}
