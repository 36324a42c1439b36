/*
 * Builds a text snapshot of memory use for logs. The public entry point wraps three separate
 * reports inside one "Memory: {" block, always in this order: JVM heap from Runtime, device memory
 * from ActivityManager, and process PSS from Debug. Each report fills its own StringBuilder and
 * catches any Throwable, so a failing source adds a short error text instead of breaking the whole
 * snapshot. Nothing is kept between calls.
 */
package ru.gardetra.sbis.videocall.data.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Debug

/**
 * Утилиты для получения информации о памяти.
 */
object MemoryInfoUtils {

    /**
     * Количество байт в мегабайте.
     */
    private const val BYTES_IN_MB = 1024L * 1024L

    /**
     * Сформировать лог с информацией по памяти из [Debug.MemoryInfo].
     *
     * @return строка памяти.
     */
    private fun makeDebugMemoryInfoLog(): String {
        val result = StringBuilder()
        try {
            val memoryInfo = Debug.MemoryInfo()
            // getMemoryInfo fills the passed object in place. Its values are in kilobytes, while
            // the other sections report megabytes.
            Debug.getMemoryInfo(memoryInfo)

            result.apply {
                appendLine("Debug.MemoryInfo {")
                appendLine("  pssTotalKb: ${memoryInfo.totalPss}")
                appendLine("  nativePssKb: ${memoryInfo.nativePss}")
                appendLine("  dalvikPssKb: ${memoryInfo.dalvikPss}")
                appendLine("}")
            }

        } catch (error: Throwable) {
            // This line has no trailing newline. Because this section comes last, the closing
            // brace of the snapshot ends up on the same line.
            result.append("Debug.MemoryInfo error: ${error.message}")
        }
        return result.toString()
    }

    /**
     * Сформировать лог с информацией по памяти из [Runtime].
     *
     * @return строка памяти.
     */
    private fun makeRuntimeLog(): String {
        val result = StringBuilder()
        try {
            val runtime = Runtime.getRuntime()
            val freeMemory = runtime.freeMemory()
            val totalMemory = runtime.totalMemory()
            val maxMemory = runtime.maxMemory()
            // Used heap is the allocated heap minus its free part. For example, 64 MB total with
            // 16 MB free gives 48 MB used.
            val usedMemory = totalMemory - freeMemory

            result.apply {
                appendLine("Runtime {")
                // Integer division truncates to whole megabytes: 1,572,864 bytes shows as 1, and
                // anything under 1 MB shows as 0.
                appendLine("  freeMb: ${freeMemory / BYTES_IN_MB}")
                appendLine("  totalMb:  ${totalMemory / BYTES_IN_MB}")
                appendLine("  maxMb:  ${maxMemory / BYTES_IN_MB}")
                appendLine("  usedMb:   ${usedMemory / BYTES_IN_MB}")
                appendLine("}")
            }
        } catch (error: Throwable) {
            result.append("Runtime error: ${error.message};")
        }
        return result.toString()
    }

    /**
     * Сформировать лог с информацией по памяти из [ActivityManager].
     *
     * @param context [Context].
     * @return строка памяти.
     */
    private fun makeSystemMemoryInfoLog(context: Context): String {
        val result = StringBuilder()
        try {
            // If the service is absent or the cast fails, the section stays empty and nothing is
            // thrown.
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            activityManager?.also { manager ->
                val memInfo = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(memInfo)

                result.apply {
                    appendLine("System {")
                    appendLine("  availMemMb: ${memInfo.availMem / BYTES_IN_MB}")
                    appendLine("  totalMemMb: ${memInfo.totalMem / BYTES_IN_MB}")
                    appendLine("  lowMemory: ${memInfo.lowMemory}")
                    appendLine("}")
                }
            }
        } catch (error: Throwable) {
            result.append("ActivityManager error: ${error.message};")
        }
        return result.toString()
    }

    /**
     * Получить снепшот используемой памяти приложением для логов.
     *
     * @param context [Context].
     * @return снепшот используемой памяти приложением для логов.
     */
    fun getMemorySnapshotForLog(context: Context): String {
        // Each helper returns either complete lines or an error text, so the sections are joined
        // directly with no separators.
        val result = StringBuilder().apply {
            appendLine("Memory: {")
            append(makeRuntimeLog())
            append(makeSystemMemoryInfoLog(context))
            append(makeDebugMemoryInfoLog())
            appendLine("}")
        }
        return result.toString()
    }

}
