/*
 * Wraps operations to time them and count successes and failures per method name, then logs the
 * totals. Trackers from createMethodTracker prefix each method name with the api name and delegate
 * to this instance's safeFunc, so all of them share the same four maps. safeFunc runs the lambda
 * through runCatching. On success it updates the call count, the min/max and the total duration.
 * On failure it logs and counts the error and returns null. dumpStat reads the maps and sends one
 * info-level message to sabyMapLogger.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger
import kotlin.math.max
import kotlin.math.min

internal class ApiAnalyticsImpl : ApiAnalytics {

    /**
     * The empty tracker runs the operation directly. It records no timing or counters, and
     * exceptions reach the caller instead of being caught.
     */
    override fun createEmptyMethodTracker(): MethodTracker =
        object : MethodTracker {
            override fun safeCall(method: String, operation: () -> Unit) {
                operation()
            }

            override fun <T> safeFunc(method: String, operation: () -> T): T? {
                return operation()
            }
        }

    override fun createMethodTracker(api: String): MethodTracker =
        object : MethodTracker {
            override fun safeCall(method: String, operation: () -> Unit) {
                // The key joins api and method, e.g. api "map" and method "zoom" give "map:zoom",
                // so equal method names from different APIs are counted separately.
                this@ApiAnalyticsImpl.safeCall("$api:$method", operation)
            }

            override fun <T> safeFunc(method: String, operation: () -> T): T? {
                return this@ApiAnalyticsImpl.safeFunc("$api:$method", operation)
            }
        }

    /**
     * Карта: имя метода → количество вызовов.
     */
    private val methodCalls = mutableMapOf<String, Int>()

    /**
     * Карта: имя метода → количество завершённых с ошибкой.
     */
    private val methodErrors = mutableMapOf<String, Int>()

    /**
     * Карта: имя метода → пара [minTime, maxTime] в миллисекундах.
     */
    private val methodDurations = mutableMapOf<String, Pair<Long, Long>>()

    /**
     * Карта: имя метода → суммарное время всех успешных вызовов.
     */
    private val methodTotalDurations = mutableMapOf<String, Long>()

    /**
     * Логирует собранную статистику по методам в читаемом формате.
     */
    override fun dumpStat() {
        val dumpCalls = { entry: Map.Entry<String, Int> -> "${entry.key}: ${entry.value}" }
        val dumpErrors = { entry: Map.Entry<String, Int> -> "${entry.key}: ${entry.value}" }
        val callsStr = methodCalls.entries.joinToString("\n\t\t") { dumpCalls(it) }
        val errorsStr = methodErrors.entries.joinToString("\n\t\t") { dumpErrors(it) }
        val durationsStr = methodDurations.entries.joinToString("\n\t\t") {
            val (name, times) = it
            val count = methodCalls[name] ?: 0
            val sum = methodTotalDurations[name] ?: 0L
            // Both the total and methodCalls cover only successful calls, so the average is per
            // success. It uses integer division, e.g. 7ms over 2 calls gives avg=3ms.
            val avg = if (count > 0) sum / count else 0
            "$name: min=${times.first}ms, max=${times.second}ms, avg=${avg}ms"
        }

        // A section is written only when its map has entries, so with no recorded data only the
        // "Analytics info" header is logged.
        buildString {
            append("Analytics info")
            appendLine()
            if (callsStr.isNotEmpty()) {
                appendLine("\tMethods calls:")
                appendLine("\t\t$callsStr")
            }
            if (errorsStr.isNotEmpty()) {
                appendLine("\tMethods errors:")
                appendLine("\t\t$errorsStr")
            }
            if (durationsStr.isNotEmpty()) {
                appendLine("\tMethods durations:")
                appendLine("\t\t$durationsStr")
            }
        }.run(sabyMapLogger::i)
    }

    /**
     * Выполняет блок кода в безопасной обёртке, собирая статистику по количеству вызовов и ошибок.
     *
     * @param method имя метода.
     * @param operation лямбда на исполнение.
     */
    override fun safeCall(method: String, operation: () -> Unit) {
        // The Unit result is dropped, and any failure is already logged and counted inside
        // safeFunc.
        safeFunc(method, operation)
    }

    /**
     * Выполняет блок кода в безопасной обёртке, собирая статистику по количеству вызовов и ошибок.
     *
     * @param method имя метода.
     * @param operation лямбда на исполнение.
     */
    override fun <T> safeFunc(method: String, operation: () -> T): T? {
        val start = System.currentTimeMillis()
        // runCatching catches every Throwable from the operation, so an exception never propagates
        // out of this method.
        val result = runCatching(operation)
        val duration = System.currentTimeMillis() - start
        // Failed calls add nothing to methodCalls or the duration maps, so they only show up in
        // methodErrors.
        if (result.isSuccess) {
            methodCalls.inc(method)
            methodDurations.updateMinMax(method, duration)
            methodTotalDurations.addDuration(method, duration)
        }
        result.exceptionOrNull()?.let { e ->
            sabyMapLogger.e(e, "Method [$method] failed with exception: ${e.message}")
            methodErrors.inc(method)
        }
        // Null is returned both on failure and when the operation itself returned null, so callers
        // cannot tell the two apart from the result.
        return result.getOrNull()
    }

    private fun MutableMap<String, Long>.addDuration(key: String, duration: Long) =
        computeIfAbsent(key) { 0L }.plus(duration).also { put(key, it) }

    /**
     * computeIfAbsent seeds a missing key with 0, and the incremented value is then written back
     * with put.
     */
    private fun <K> MutableMap<K, Int>.inc(key: K) = computeIfAbsent(key) { 0 }.inc().also { put(key, it) }

    /**
     * The default pair (Long.MAX_VALUE, Long.MIN_VALUE) makes the first sample both min and max,
     * e.g. 5ms gives (5,5) and a later 8ms gives (5,8).
     */
    private fun MutableMap<String, Pair<Long, Long>>.updateMinMax(key: String, newTime: Long) =
        getOrDefault(key, Long.MAX_VALUE to Long.MIN_VALUE).let { (min, max) ->
            min(min, newTime) to max(max, newTime)
        }.also { put(key, it) }
}
