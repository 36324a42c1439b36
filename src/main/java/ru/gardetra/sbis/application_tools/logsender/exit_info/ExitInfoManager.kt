package ru.gardetra.sbis.application_tools.logsender.exit_info

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.file.Files
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Класс для работы с информацией о завершении процессов приложения.
 *
 * @param appContext Контекст приложения.
 */
class ExitInfoManager(appContext: Context) {

    private val wrapper: ExitInfoManagerWrapper =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExitInfoManagerWrapper.ImplApi30(appContext)
        } else {
            ExitInfoManagerWrapper.ImplDefault()
        }

    /**
     * Выполняет определение произошедшей ранее ANR на устройстве, сохраняет в файл и возвращает путь к файлу.
     * Поддерживается только Android API 30+.
     */
    @Throws(IOException::class)
    fun detectANR(): File? {
        return wrapper.detectANR()
    }

    /**
     * Устанавливает для Firebase Crashlytics данные o последнем ApplicationExitInfo.
     * Поддерживается только Android API 30+.
     */
    fun setCrashlyticsLastInfo() {
        wrapper.setCrashlyticsLastInfo()
    }

    interface ExitInfoManagerWrapper {

        @Throws(IOException::class)
        fun detectANR(): File?

        fun setCrashlyticsLastInfo()

        /**
         * Реализация функциональности для структурирования кода для версий android ниже 30.
         */
        class ImplDefault : ExitInfoManagerWrapper {
            override fun detectANR(): File? = null
            override fun setCrashlyticsLastInfo() = Unit
        }

        /**
         * Реализация для Android API 30+.
         */
        @RequiresApi(Build.VERSION_CODES.R)
        class ImplApi30(private val appContext: Context) : ExitInfoManagerWrapper {

            /**
             * Lazy, so Crashlytics is only obtained when setCrashlyticsLastInfo runs.
             */
            private val crashlytics: FirebaseCrashlytics by lazy { FirebaseCrashlytics.getInstance() }
            private val prefs = ANRSharedPrefs(appContext)
            /**
             * Read once per instance, so exits recorded after the first access are not seen.
             * PUBLICATION lets racing first calls query the system more than once, but only one
             * list is kept.
             */
            private val exitInfos: List<ApplicationExitInfo> by lazy(LazyThreadSafetyMode.PUBLICATION) {
                appContext.getSystemService(ActivityManager::class.java)
                        ?.getHistoricalProcessExitReasons(appContext.packageName, 0, Integer.MAX_VALUE).orEmpty()
            }

            @Throws(IOException::class)
            override fun detectANR(): File? {
                // Only the newest ANR is checked. If its timestamp matches the stored one, null is
                // returned, so each ANR is written at most once and older ones are never saved.
                return exitInfos
                        .filter { it.reason == ApplicationExitInfo.REASON_ANR }
                        .maxByOrNull(ApplicationExitInfo::getTimestamp) // экстракт информации с максимаьным ts
                        ?.takeIf { it.timestamp != prefs.lastAnrTimestamp } // если мы не работали с этой ANR ранее
                        ?.let { saveANR(it) } // возвращаем путь к сохраненной ANR
            }

            override fun setCrashlyticsLastInfo() {
                // The key is always set. With no exit history the value is the text "null".
                val crashlyticsData = exitInfos
                    .maxByOrNull(ApplicationExitInfo::getTimestamp) // экстракт информации с максимаьным ts
                    ?.toDiagnosticString()
                    .orEmpty()
                    .ifBlank { "null" }
                crashlytics.setCustomKey("last exit info", crashlyticsData)
            }

            //region Private methods

            @Throws(IOException::class)
            private fun saveANR(anrInfo: ApplicationExitInfo): File {
                // Сохраняем метку времени обработанной ANR
                prefs.lastAnrTimestamp = anrInfo.timestamp
                // Пишем стэктрейс в файл
                return anrInfo.writeTraceToFile()
            }

            private fun convertTimestamp(timestamp: Long): String {
                // A new formatter is made per call because SimpleDateFormat is not thread-safe.
                // Output uses the device time zone.
                return SimpleDateFormat("dd.MM.yy HH:mm:ss.SSS", Locale.getDefault()).format(Date(timestamp))
            }

            private fun ApplicationExitInfo.toDiagnosticString(): String {
                return "DateTime: ${convertTimestamp(timestamp)}; " +
                        "Description: $description; " +
                        "PSS: $pss; " +
                        "RSS: $rss; " +
                        "ProcessName: $processName"
            }

            @Throws(IOException::class)
            private fun ApplicationExitInfo.writeTraceToFile(): File {
                val filePath = Paths.get("${appContext.cacheDir}/logs/anr")
                Files.createDirectories(filePath)
                // Fixed name, so each new ANR overwrites the previous trace file.
                val outputFile = File(filePath.toFile(), "ANR StackTrace.txt")
                val charset = Charsets.UTF_8
                val outputWriter = OutputStreamWriter(FileOutputStream(outputFile), charset)
                // With no trace stream the reader is null and an empty file is written.
                val traceReader = traceInputStream?.bufferedReader(charset)
                // Читатель трассы закрывается после записи, в том числе при ошибке
                traceReader.use {
                    outputWriter
                            .use { fileWriter -> fileWriter.write(traceReader?.readText().orEmpty()) }
                }
                return outputFile
            }
            //endregion
        }
    }

}
