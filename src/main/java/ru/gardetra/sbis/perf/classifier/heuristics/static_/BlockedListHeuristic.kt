package ru.gardetra.sbis.perf.classifier.heuristics.static_

import android.content.Context
import android.os.Build
import java.util.Locale
import ru.gardetra.sbis.perf.classifier.domain.data.HeuristicVote
import ru.gardetra.sbis.perf.classifier.heuristics.PerformanceHeuristic
import ru.gardetra.sbis.perf.utils.PerformanceClass

/**
 * Эвристика «Blocklist по Build».
 *
 * **Ключ поиска:** `"$Build.MANUFACTURER"_$Build.MODEL`
 *
 * **Логика:**
 * 1. Формирует ключ устройства как `"MANUFACTURER_MODEL"`. Если любое из значений `null` или
 *    пустое — функция завершается исключением [IllegalArgumentException].
 * 2. Проверяет совпадение ключа с элементами [blocklist] в соответствии с [matchMode]:
 *    - [MatchMode.EXACT] — проверка равенства (case-insensitive с использованием [Locale.ROOT]);
 *    - [MatchMode.CONTAINS] — проверка вхождения (case-insensitive с использованием [Locale.ROOT]).
 * 3. Возвращает:
 *    - [PerformanceClass.LOW] — если устройство соответствует правилу блокировки;
 *    - [PerformanceClass.UNDEFINED] — в остальных случаях.
 *
 * **Примеры ключей для blocklist:**
 * - `"samsung_SM-A102U"` — Samsung Galaxy A10e;
 * - `"HUAWEI_Y5"` — Huawei Y5 (без «CLS-…» постфикса).
 *
 * @property blocklist список ключей устройств в формате `"MANUFACTURER_MODEL"`.
 * @property matchMode режим сопоставления ключа устройства со списком [blocklist] (по умолчанию [MatchMode.CONTAINS]).
 *
 * @see PerformanceHeuristic
 * @see MatchMode
 */
internal class BlockedListHeuristic(
    private val blocklist: List<String> = emptyList(),
    private val matchMode: MatchMode = MatchMode.CONTAINS,
) : PerformanceHeuristic {

    /**
     * Режим сопоставления ключа устройства со списком [blocklist].
     */
    enum class MatchMode {
        /**
         * Точное совпадение (case-insensitive) между ключом устройства и элементом списка.
         *
         * Используется, когда записи в списке содержат полные ключи устройств.
         */
        EXACT,

        /**
         * Проверка вхождения (case-insensitive) — ключ устройства содержит элемент списка.
         *
         * Используется, когда в списке указана только часть ключа.
         */
        CONTAINS
    }

    companion object {
        /** Идентификатор эвристики. */
        const val ID = "BlockedListHeuristic"
    }

    override fun id(): PerformanceHeuristic.HeuristicId = PerformanceHeuristic.HeuristicId(ID)

    /**
     * Формирует ключ устройства для проверки по blocklist.
     *
     * Формат: `"$Build.MANUFACTURER"_$Build.MODEL`.
     *
     * @return ключ устройства или null, если данные недоступны.
     */
    private fun getDeviceKey(): String? {
        // A blank manufacturer or model yields null, and vote turns that into
        // IllegalArgumentException, so a partial key is never matched.
        val manufacturer = Build.MANUFACTURER.takeUnless { it.isBlank() } ?: return null
        val model = Build.MODEL.takeUnless { it.isBlank() } ?: return null

        // For example, "samsung" and "SM-A102U" give "samsung_SM-A102U".
        return "${manufacturer}_$model"
    }

    /**
     * Проверяет, соответствует ли ключ устройства правилам из [blocklist] с учётом [matchMode].
     *
     * Сравнение выполняется без учёта регистра с использованием [Locale.ROOT].
     * Если список пуст — возвращает `false`.
     *
     * @param deviceKey ключ устройства в формате `"$Build.MANUFACTURER"_$Build.MODEL`.
     * @return true — если ключ соответствует любой записи из списка, иначе false.
     */
    private fun matchesBlacklist(deviceKey: String): Boolean {
        // Locale.ROOT keeps lowercasing independent of the device locale, so entries match the
        // same way under every locale setting.
        val normalizedKey = deviceKey.lowercase(java.util.Locale.ROOT)

        // An empty blocklist always gives false, so the vote is UNDEFINED.
        return blocklist.any { entry ->
            val normalizedEntry = entry.lowercase(java.util.Locale.ROOT)
            when (matchMode) {
                MatchMode.EXACT -> normalizedKey == normalizedEntry
                // CONTAINS tests whether the key contains the entry, not the reverse. Entry
                // "HUAWEI_Y5" matches key "HUAWEI_Y5-L02", but a key shorter than the entry never
                // matches.
                MatchMode.CONTAINS -> normalizedKey.contains(normalizedEntry)
            }
        }
    }

    override suspend fun vote(context: Context): HeuristicVote {
        val deviceKey = getDeviceKey()
            ?: throw IllegalArgumentException("DeviceKey not found")
        val isBlacklisted = matchesBlacklist(deviceKey)

        return HeuristicVote(
            id = id(),
            performanceClass = if (isBlacklisted) {
                PerformanceClass.LOW
            } else {
                // A miss yields UNDEFINED, never AVERAGE or HIGH, so this heuristic can only push
                // the result toward LOW.
                PerformanceClass.UNDEFINED
            },
            factors = mapOf(
                "deviceKey" to deviceKey,
                "isBlacklisted" to isBlacklisted,
                "matchMode" to matchMode.name,
                "blacklistSize" to blocklist.size
            )
        )
    }
}
