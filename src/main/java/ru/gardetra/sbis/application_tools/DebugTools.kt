package ru.gardetra.sbis.application_tools

import android.app.Application
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.gardetra.sbis.application_tools.logsender.exit_info.ExitInfoManager
import ru.gardetra.sbis.platform.Initializer
import timber.log.Timber

/**
 * Инструменты приложения: логирование, отчёты о сбоях и сведения о версии для платформы.
 * Настраиваются вызовом [init] при запуске приложения, до инициализации платформы.
 *
 * @param application приложение.
 * @param isDebug отладочная сборка: логи пишутся в logcat с указанием места вызова.
 * @param isDebugRx отладка Rx-цепочек.
 * @param applicationId идентификатор приложения.
 * @param versionName версия приложения.
 * @param buildDate дата сборки.
 * @param versionCode номер сборки.
 * @param isPublicBuild публичная сборка.
 * @param isCiBuild сборка на CI.
 * @param isLeakDetectionEnabled поиск утечек памяти.
 * @param sendCrashReports отправлять ли логи и отчёты о сбоях в Crashlytics.
 */
class DebugTools(
    private val application: Application,
    private val isDebug: Boolean,
    private val isDebugRx: Boolean,
    private val applicationId: String,
    private val versionName: String,
    private val buildDate: String,
    private val versionCode: Int,
    private val isPublicBuild: Boolean,
    private val isCiBuild: Boolean = false,
    private val isLeakDetectionEnabled: Boolean = false,
    private val sendCrashReports: Boolean = false
) {

    /**
     * Настраивает логирование и отчёты о сбоях, передаёт платформе сведения о версии приложения.
     */
    fun init() {
        Initializer.setAppVersionInfo(versionName, versionCode.toString(), buildDate)
        if (isDebug) {
            Timber.plant(StackTraceLogger())
        }
        // Без инициализированного Firebase отчёты о сбоях не отправляются.
        val crashlytics = runCatching { FirebaseCrashlytics.getInstance() }.getOrNull() ?: return
        crashlytics.setCrashlyticsCollectionEnabled(sendCrashReports)
        if (sendCrashReports) {
            crashlytics.setCustomKey("application_id", applicationId)
            Timber.plant(CrashlyticsTree())
            ExitInfoManager(application).setCrashlyticsLastInfo()
        }
    }

    companion object {

        /** Признак запуска приложения автотестами в интенте запуска. */
        private const val AUTOTEST_LAUNCH_KEY = "SBIS_AUTOTEST"

        @Volatile
        private var autoTestLaunch = false

        /** Запущено ли приложение автотестами. */
        @JvmStatic
        fun isAutoTestLaunch(): Boolean = autoTestLaunch

        /**
         * Обновляет признак запуска автотестами по интенту запуска [intent].
         *
         * @return запущено ли приложение автотестами.
         */
        @JvmStatic
        fun updateIsAutoTestLaunch(intent: Intent): Boolean {
            autoTestLaunch = intent.getBooleanExtra(AUTOTEST_LAUNCH_KEY, false)
            return autoTestLaunch
        }
    }
}
