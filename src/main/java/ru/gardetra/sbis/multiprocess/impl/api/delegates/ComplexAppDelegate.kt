package ru.gardetra.sbis.multiprocess.impl.api.delegates

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Trace

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.time.measureTimedValue

import ru.gardetra.sbis.multiprocess.api.AppDelegate
import ru.gardetra.sbis.toolbox_decl.language.LocaleManager

/**
 * Реализация [AppDelegate], подменяющая [AppDelegate.getResources] и [AppDelegate.getAssets]
 * ресурсами локализованного контекста, а также выполняющая инициализацию приложения
 * через набор [InitStep].
 *
 * Конфигурация преобразуется через [LocaleManager] в [AppDelegate.transformConfiguration].
 *
 * @param localeManager     [LocaleManager], управляющий локалью приложения.
 * @param initSteps         Набор шагов инициализации.
 * @param useOriginalContext Функция, callback'а, предоставляющая доступ к оригинальному `Context`
 *                          приложения.
 */
class ComplexAppDelegate<T : Application>(
    private val localeManager: LocaleManager<T>,
    private val initSteps: List<InitStep<in T>>,
    private val useOriginalContext: (T) -> Unit
) : AppDelegate<T> {

    private var localizableContext: Context? = null
    private var isCreated = false

    /**
     * Шаг инициализации.
     */
    interface InitStep<T : Application> {
        fun onCreate(app: T)
    }

    /**
     * Before onCreate this returns the original resources even if a localized context exists.
     * After it, the original ones are returned only when onAttachBaseContext never ran.
     */
    override fun getResources(originalResources: () -> Resources): Resources =
        if (!isCreated) originalResources.invoke() else localizableContext?.resources ?:
        originalResources.invoke()

    override fun getAssets(originalAssets: () -> AssetManager): AssetManager =
        if (!isCreated) originalAssets.invoke() else localizableContext?.assets ?: originalAssets.invoke()

    override fun onAttachBaseContext(base: Context) {
        localizableContext = localeManager.attachBaseContext(base)
    }

    override fun onCreate(app: T) = traceOperation("ComplexAppDelegate#onCreate") {
        traceOperation("originalContext#invoke") { useOriginalContext(app) }
        // Set only after useOriginalContext returns, so that callback still gets the original
        // resources and assets rather than the localized ones.
        isCreated = true
        localeManager.onCreate(app)
        // Steps run in list order. An exception skips the remaining steps and propagates out of
        // onCreate.
        for (step in initSteps) {
            traceOperation("${step::class.java.simpleName}#onCreate") { step.onCreate(app) }
        }
    }

    override fun transformConfiguration(app: T, newConfig: Configuration): Configuration =
        traceOperation("LocaleManager#transformConfigutation") { localeManager.transformConfiguration(app, newConfig) }

    /**
     * Выполняет [block] внутри секции трассировки и записывает его длительность в лог Crashlytics.
     */
    private inline fun <T> traceOperation(operationName: String, block: () -> T): T {
        val timedValue = measureTimedValue {
            Trace.beginSection(operationName)
            // The finally keeps begin and end sections paired even when block throws.
            try {
                block()
            } finally {
                Trace.endSection()
            }
        }
        // Skipped when block throws, so a failing operation is traced but not logged. The duration
        // is truncated: 1.9 ms logs as 1ms.
        FirebaseCrashlytics.getInstance().log("Operation $operationName takes ${timedValue.duration.inWholeMilliseconds}ms")
        return timedValue.value
    }
}
