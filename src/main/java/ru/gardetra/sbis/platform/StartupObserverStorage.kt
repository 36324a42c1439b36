package ru.gardetra.sbis.platform

import androidx.annotation.Keep

import ru.gardetra.sbis.db_deployment.generated.DbRestorer
import ru.gardetra.sbis.platform.generated.PerformanceTracer
import ru.gardetra.sbis.platform.generated.StartupObserver

/**
 * Хранилище всяких штук полезных на этапе инициализации приложения на стороне Kotlin
 */
@Keep
object StartupObserverStorage {

    /**
     * StartupObserver, передаваемый в [StartupSender]
     *
     * @see StartupSender
     */
    private var observer: StartupObserver? = null

    /**
     * PerformanceTracer, передаваемый в [PerformanceTraceController]
     *
     * @see PerformanceTraceController
     */
    private var performanceTracer: PerformanceTracer? = null

    /**
     * DbRestorer, передаваемый в [Controller]
     *
     * @see Controller
     */
    private var dbRestorer: DbRestorer? = null

    /**
     * The getters are read by Initializer only inside its first completed init; values set
     * afterwards never reach the core.
     */
    fun getDbRestorer(): DbRestorer? {
        return dbRestorer
    }

    fun getObserver(): StartupObserver? {
        return observer
    }

    fun getPerformanceTracer(): PerformanceTracer? {
        return performanceTracer
    }

    /**
     * Must be called before Initializer.init to have effect.
     */
    fun setDbRestorer(app_db_restorer: DbRestorer) {
        dbRestorer = app_db_restorer
    }

    fun setObserver(app_observer: StartupObserver) {
        observer = app_observer
    }

    fun setPerformanceTracer(tracer: PerformanceTracer) {
        performanceTracer = tracer
    }

}
