package ru.gardetra.sbis.perf.classifier.heuristics.static_

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import java.io.File
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.perf.classifier.domain.data.HeuristicVote
import ru.gardetra.sbis.perf.classifier.heuristics.PerformanceHeuristic
import ru.gardetra.sbis.perf.classifier.util.DispatcherProvider
import ru.gardetra.sbis.perf.utils.PerformanceClass

/**
 * Эвристика, оценивающая CPU устройства по числу ядер и частоте через sysfs.
 *
 * Алгоритм:
 * - Получает число ядер через `Runtime.getRuntime().availableProcessors()`.
 * - Читает cpuinfo_max_freq для каждого ядра (/sys/devices/system/cpu/cpuN/cpufreq/cpuinfo_max_freq).
 * - Считает среднюю частоту (MHz).
 * - В совокупности с числом ядер принимает решение:
 *   - Устройство считается слабым (LOW), когда выполняется хотя бы одно условие:
 *     • ядер <= [CORE_2];
 *     • ядер <= [CORE_4] && avg <= 1250 МГц;
 *     • ядер <= [CORE_4] && avg <= 1300 МГц && [Build.VERSION.SDK_INT] <= 24.
 *   - Иначе AVERAGE, если ядер меньше [CORE_8] или avg <= 2050 МГц.
 *   - В остальных случаях устройство считается HIGH.
 *
 * Примечания:
 * - Возвращает [PerformanceClass.UNDEFINED], если получение данных о ядрах завершается ошибкой.
 *
 * ID: [ID]
 *
 * @see PerformanceHeuristic
 */
internal class CpuHeuristic(
    private val dispatchers: DispatcherProvider,
) : PerformanceHeuristic {

    override fun id(): PerformanceHeuristic.HeuristicId = PerformanceHeuristic.HeuristicId(ID)

    /**
     * Вычисляет среднюю частоту ядер процессора в MHz.
     *
     * Для каждого ядра:
     * - читает файл `/sys/devices/system/cpu/cpuN/cpufreq/cpuinfo_max_freq`;
     * - парсит содержимое как `Int` (в kHz);
     * - отбрасывает некорректные значения (исключения чтения/парсинга и 0/неположительные значения).
     *
     * Значения усредняются по всем валидным ядрам, результат делится на 1000 (kHz → MHz) и возвращается
     * как `Int`. Если ни одного корректного значения не найдено, возвращается [NOT_FOUND].
     *
     * @return средняя частота ядер в MHz либо [NOT_FOUND].
     */
    private suspend fun getAverageCpuFrequencyMhz(): Int = withContext(dispatchers.io) {
        // Cores are indexed 0 until availableProcessors. A core whose cpufreq file is missing or
        // unreadable is skipped, not counted as zero.
        val coreCount = getCoreCount()
        // This holds the kHz sum, and the conversion to MHz happens once at the end. Eight cores
        // at 3,000,000 kHz sum to 24,000,000, well inside Int.
        var totalMHz = 0
        var validCores = 0

        for (i in 0 until coreCount) {
            try {
                val freqFile = File("/sys/devices/system/cpu/cpu$i/cpufreq/cpuinfo_max_freq")
                if (freqFile.exists() && freqFile.canRead()) {
                    // Unparsable content becomes 0, which the positive check below then skips.
                    val frequencyKHz = freqFile.readText().trim().toIntOrNull() ?: 0
                    if (frequencyKHz > 0) {
                        totalMHz += frequencyKHz
                        validCores++
                    }
                }
            } catch (exception: Exception) {
                // A read failure on one core skips only that core.
                continue
            }
        }

        // Both divisions are integer divisions. For example, 1,800,000 and 2,400,000 kHz average
        // to 2,100,000 kHz, which gives 2100 MHz. The result is NOT_FOUND (-1) when no core gave a
        // value.
        if (validCores > 0) (totalMHz / validCores) / 1000 else NOT_FOUND
    }

    /**
     * Возвращает число доступных процессорных ядер, сообщаемое платформой.
     *
     * Использует [Runtime.getRuntime().availableProcessors]. Значение
     * отражает общее количество логических ядер (воркеров), доступных процессу
     */
    private fun getCoreCount(): Int {
        return Runtime.getRuntime().availableProcessors()
    }

    /**
     * Выполняет классификацию производительности на основании количества ядер и средней частоты CPU.
     *
     * Логика решения:
     * - помечает low-ветку, когда [isLowEnd] подтверждает слабое устройство;
     * - иначе определяет average-ветку, если [isAverageEnd] вернул `true`;
     * - в противном случае возвращает high.
     *
     * Аргументы:
     * - [coreCount] число ядер;
     * - [avgFreqMhz] средняя частота ядер в MHz либо [NOT_FOUND], если данных нет.
     *
     * @return [PerformanceClass.LOW] либо [PerformanceClass.AVERAGE] в зависимости от условий; иначе [PerformanceClass.HIGH].
     * @see isAverageEnd
     * @see isLowEnd
     */
    private fun inferClassification(coreCount: Int, avgFreqMhz: Int): PerformanceClass {
        return when {
            // The low rule is checked first, so a device matching both rules is LOW.
            isLowEnd(coreCount, avgFreqMhz) -> PerformanceClass.LOW
            isAverageEnd(coreCount, avgFreqMhz) -> PerformanceClass.AVERAGE
            else -> PerformanceClass.HIGH
        }
    }

    /**
     * Определяет, может ли CPU считаться в «средней» категории по сочетанию числа ядер и их средней частоты.
     *
     * Средним считается CPU с числом ядер меньше [CORE_8] или со средней частотой до 2050 МГц включительно.
     */
    private fun isAverageEnd(coreCount: Int, avgFreqMhz: Int): Boolean {
        // An unknown frequency (NOT_FOUND) never counts as "up to" a limit. So 8 or more cores
        // with no readable frequency come out HIGH, and fewer than 8 cores are AVERAGE whatever
        // the frequency.
        return coreCount < CORE_8 || avgFreqMhz.hasFreqUpTo(2050)
    }

    /**
     * Определяет, попадает ли CPU в категорию слабых по сочетанию числа ядер и средней частоты.
     *
     * Правила:
     * - не больше [CORE_2] ядер → слабое устройство.
     * - не больше [CORE_4] ядер и средняя частота до 1250 МГц → слабое устройство.
     * - не больше [CORE_4] ядер, средняя частота до 1300 МГц и SDK не выше 24 → слабое устройство.
     * - Иначе устройство попадает в разряд «не слабые».
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun isLowEnd(coreCount: Int, avgFreqMhz: Int): Boolean {
        // This is skipped, giving true (LOW), for 2 or fewer cores or for 3–4 cores at up to 1250
        // MHz.
        if (coreCount > CORE_2 && (coreCount > CORE_4 || !avgFreqMhz.hasFreqUpTo(1250))) {
            if (coreCount <= CORE_4) {
                avgFreqMhz.hasFreqUpTo(1600)
            }
            // For example, 4 cores at 1280 MHz are LOW only on SDK 24 (N) or below; on a newer SDK
            // they fall through to AVERAGE. With 3–4 cores and a NOT_FOUND frequency the result is
            // false.
            if (coreCount > CORE_4 || !avgFreqMhz.hasFreqUpTo(1300) || Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                return false
            }
        }
        return true
    }

    override suspend fun vote(context: Context): HeuristicVote {
        try {
            // The core count is read again inside getAverageCpuFrequencyMhz, and both reads come
            // from availableProcessors.
            val coreCount = getCoreCount()
            val avgFreqMhz = getAverageCpuFrequencyMhz()

            val performanceClass = inferClassification(coreCount, avgFreqMhz)

            return HeuristicVote(
                id = id(),
                performanceClass = performanceClass,
                factors = mapOf(
                    "coreCount" to coreCount,
                    "avgFreqMhz" to avgFreqMhz
                ),
            )
        } catch (exception: Exception) {
            // This rethrows if the coroutine was cancelled, so cancellation is never reported as
            // an UNDEFINED vote. Any other exception falls through to UNDEFINED.
            currentCoroutineContext().ensureActive()
        }

        return HeuristicVote(
            id = id(),
            performanceClass = PerformanceClass.UNDEFINED,
            factors = mapOf("reason" to "cpu_info_unavailable")
        )
    }

    /**
     * Проверяет, укладывается ли частота в указанный лимит.
     * Используется для классификации слабых/средних устройств по средней частоте.
     * Значение [NOT_FOUND] в лимит не укладывается.
     * @param limit целевой лимит в МГц
     * @return true, если частота известна и укладывается в лимит
     */
    private fun Int.hasFreqUpTo(limit: Int): Boolean = this != NOT_FOUND && this <= limit

    companion object {
        /** Идентификатор эвристики. */
        const val ID: String = "CpuHeuristic"

        /** Значение «не удалось получить данные» для частоты. */
        private const val NOT_FOUND: Int = -1

        /** Порог числа ядер: 2. */
        private const val CORE_2: Int = 2

        /** Порог числа ядер: 4. */
        private const val CORE_4 = 4

        /** Порог числа ядер: 8. */
        private const val CORE_8 = 8
    }
}
