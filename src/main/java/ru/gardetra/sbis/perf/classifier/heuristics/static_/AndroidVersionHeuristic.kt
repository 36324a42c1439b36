package ru.gardetra.sbis.perf.classifier.heuristics.static_

import android.content.Context
import android.os.Build
import ru.gardetra.sbis.perf.classifier.domain.data.HeuristicVote
import ru.gardetra.sbis.perf.classifier.heuristics.PerformanceHeuristic
import ru.gardetra.sbis.perf.utils.PerformanceClass

/**
 * Эвристика «Возраст Android API».
 *
 * **Логика:**
 * 1. Определяет класс устройства по двум API-порогам:
 *    - `highBorder = maxVersion - versionSteps`, но не ниже `32` → граница между `HIGH` и `AVERAGE`;
 *    - `avgBorder = highBorder - versionSteps`, но не ниже `30` → граница между `AVERAGE` и `LOW`.
 * 2. `currentVersion >= highBorder` → `HIGH`, `currentVersion >= avgBorder` → `AVERAGE`, иначе `LOW`.
 *
 * **Преимущества:**
 * - регулируется только `maxVersion` и шаг окна.
 *
 * @property maxVersion текущая верхняя граница окна версий (по умолчанию `36`).
 * @property currentVersion текущая версия SDK (используется для теста; по умолчанию `Build.VERSION.SDK_INT`).
 * @property versionSteps шаг между границами классов (по умолчанию `3`).
 *
 * @see PerformanceHeuristic
 */
class AndroidVersionHeuristic(
    private val maxVersion: Int = 36,
    private val currentVersion: Int = Build.VERSION.SDK_INT,
    private val versionSteps: Int = 3
) : PerformanceHeuristic {

    companion object {
        /** Идентификатор эвристики. */
        const val ID = "AndroidVersionHeuristic"

        /** Шаг окна версий. */
        private const val VERSION_WINDOW = 3
    }

    override fun id(): PerformanceHeuristic.HeuristicId = PerformanceHeuristic.HeuristicId(ID)

    override suspend fun vote(context: Context): HeuristicVote {
        // With the defaults 36 and 3 this gives 33. The floor of 32 (S_V2) stops a lower
        // maxVersion from pulling the HIGH border down; for example, 34 - 3 = 31 is raised to 32.
        val highBorder = (maxVersion - versionSteps)
            .coerceAtLeast(Build.VERSION_CODES.S_V2)
        // The defaults give 33 - 3 = 30, and the floor is 30 (R), so an API level below 30 is
        // always LOW. With the defaults, 33 and above is HIGH, 30..32 is AVERAGE and anything
        // lower is LOW.
        val avgBorder = (highBorder - versionSteps)
            .coerceAtLeast(Build.VERSION_CODES.R)
        val pc = when {
            currentVersion >= highBorder -> PerformanceClass.HIGH
            currentVersion >= avgBorder -> PerformanceClass.AVERAGE
            else -> PerformanceClass.LOW
        }

        return HeuristicVote(
            id = id(),
            performanceClass = pc,
            factors = mapOf(
                "currentVersion" to currentVersion,
                "maxVersion" to maxVersion,
                "versionWindow" to versionSteps,
                "highBorder" to highBorder,
                "avgBorder" to avgBorder,
            )
        )
    }
}
