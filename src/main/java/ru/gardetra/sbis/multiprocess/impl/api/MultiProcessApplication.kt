/*
 * Picks one AppDelegate per process in attachBaseContext and forwards assets, resources,
 * configuration changes and onCreate to it. The candidates come from the ProcessesSpec DSL as a
 * list with the main process first, then side processes in the order they were added. The first
 * candidate whose recognize result is non-null for the process name wins. attachBaseContext must
 * run before the other overrides: onCreate and onConfigurationChanged dereference the delegate
 * with !!, while getAssets and getResources fall back to the superclass while it is null. onCreate
 * also writes diagnostic keys to Crashlytics before handing off to the delegate.
 */
package ru.gardetra.sbis.multiprocess.impl.api

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.PowerManager
import androidx.core.content.ContextCompat
import androidx.tracing.Trace
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.base_app_components.multiprocess.ProcessesScope
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.multiprocess.api.AppDelegate
import ru.gardetra.sbis.multiprocess.api.AppProcess
import ru.gardetra.sbis.multiprocess.impl.internal.util.getProcessName

/**
 * Аналог [Application], позволяющий на одной и той же apk запускать несколько реализаций [Application]
 * для разных процессов.
 *
 * Используйте вместо [Application] в качестве базового класса вашего [Application].
 */
abstract class MultiProcessApplication(
    processesSpec: ProcessesSpec,
    dependencies: MultiProcessApplicationDependencies = MultiProcessApplicationDependencies(),
) : Application(), EntryPointGuard.EntryPoint {

    //region множество зависимостей
    private val processSelfMatcher = dependencies.processSelfMatcher
    //endregion

    //region множество ленивых параметров для внутреннего потребления
    private val appProcesses by lazy(mode = LazyThreadSafetyMode.NONE) {
        // NONE mode adds no synchronization; the list is built once, on first access from
        // attachBaseContext.
        createAppProcesses(processesSpec)
    }
    //endregion

    //region множество ленивых параметров

    /***
     * Ленивая переменная. Используется для записи данных о процессе и установке приложения.
     */
    val crashlytics: FirebaseCrashlytics by lazy {
        Trace.beginSection("FirebaseCrashlytics#init")
        try {
            // Makes sure the default FirebaseApp exists before Crashlytics is requested. Because
            // baseContext is used here, this is only valid after attachBaseContext.
            if (FirebaseApp.getApps(baseContext).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
                FirebaseApp.initializeApp(baseContext)
            }
            FirebaseCrashlytics.getInstance()
        } finally {
            Trace.endSection()
        }
    }

    private val processNameInternal by lazy {
        // This fallback name is used both for delegate matching and for the process_name
        // Crashlytics key when the process name cannot be obtained.
        this.getProcessName() ?: "ru.gardetra.saby.my"
    }

    /**
     * SimpleDateFormat is not thread-safe, so this instance should only be used from the caller's
     * thread, as onCreate does.
     */
    private val dateFormatter: SimpleDateFormat by lazy {
        createDateFormatter()
    }
    //endregion

    //region множество переходных (появляющихся и исчезающих в диапазоне рантайма) зависимостей
    private var delegate: AppDelegate<MultiProcessApplication>? = null
    //endregion

    /**
     * @see Application.attachBaseContext
     */
    public final override fun attachBaseContext(base: Context?) {
        Trace.beginSection("MultiProcessApplication#attachBaseContext")
        try {
            super.attachBaseContext(base)

            // Для собственного процесса приложения делегат обязателен, для остальных берётся пустой
            delegate = appProcesses.asSequence().mapNotNull {
                it.recognize(baseContext, processNameInternal)
            }.firstOrNull() ?: if (processSelfMatcher(this, processNameInternal)) {
                error("AppDelegate not found for process $processNameInternal")
            } else {
                object : AppDelegate<MultiProcessApplication> {
                    override fun onCreate(app: MultiProcessApplication) = Unit
                }
            }

            // The delegate is assigned even when base is null, but its onAttachBaseContext takes a
            // non-null Context and is skipped in that case.
            if (base != null) {
                delegate!!.onAttachBaseContext(base)
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * @see Application.getAssets
     */
    final override fun getAssets(): AssetManager {
        Trace.beginSection("MultiProcessApplication#getAssets")
        try {
            // The delegate receives the default as a lambda so it can wrap or replace it. Before a
            // delegate is assigned, the superclass value is returned directly.
            return delegate?.getAssets { super.getAssets() } ?: super.getAssets()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * @see Application.getResources
     */
    final override fun getResources(): Resources {
        Trace.beginSection("MultiProcessApplication#getResources")
        try {
            return delegate?.getResources { super.getResources() } ?: super.getResources()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * @see Application.onConfigurationChanged
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        Trace.beginSection("MultiProcessApplication#onConfigurationChanged")
        try {
            // The superclass receives the delegate's configuration; the interface default returns
            // newConfig unchanged.
            super.onConfigurationChanged(
                delegate!!.transformConfiguration(this, newConfig)
            )
        } finally {
            Trace.endSection()
        }
    }

    /**
     * @see Application.onCreate
     */
    final override fun onCreate() {
        Trace.beginSection("MultiProcessApplication#onCreate")
        try {
            // These keys are set before super.onCreate so that any crash later in startup is
            // reported with the process name.
            crashlytics.setCustomKey("process_name", processNameInternal)
            crashlytics.log("Before App super.onCreate")
            super.onCreate()

            val pm: PowerManager? = ContextCompat.getSystemService(
                this,
                PowerManager::class.java
            )
            crashlytics.setCustomKey(
                "battery_saving_mode_before_initialization",
                pm?.isPowerSaveMode?.toString() ?: "Unknown"
            )
            crashlytics.setCustomKey(
                "extract_native_libs",
                applicationInfo.flags and ApplicationInfo.FLAG_EXTRACT_NATIVE_LIBS != 0
            )
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            crashlytics.setCustomKey(
                "first_install_time",
                dateFormatter.format(Date(packageInfo.firstInstallTime))
            )
            crashlytics.setCustomKey(
                "last_update_time",
                dateFormatter.format(Date(packageInfo.lastUpdateTime))
            )

            // Process-specific initialization runs last, after super.onCreate and all diagnostic
            // keys.
            delegate!!.onCreate(this)
        } finally {
            Trace.endSection()
        }
    }

    //region DSL обёртки
    /**
     * Вспомогательный класс к DSL.
     */
    class ProcessesMainScope : ProcessesScope.Main {
        /**
         * If the spec never calls add, build throws UninitializedPropertyAccessException.
         */
        private lateinit var mainProcess: AppProcess<MultiProcessApplication>
        private val sideProcessesScope = ProcessesSideScope()

        fun build(): List<AppProcess<MultiProcessApplication>> {
            return buildList {
                add(mainProcess)
                addAll(sideProcessesScope.build())
            }
        }

        /**
         * This records the main process and hands back the shared side scope for chaining; for
         * example, add(A).add(B).add(C) builds [A, B, C]. A second call replaces the main process.
         */
        override fun add(process: AppProcess<MultiProcessApplication>): ProcessesScope.Side {
            return sideProcessesScope.also {
                mainProcess = process
            }
        }

    }

    /**
     * Вспомогательный класс к DSL.
     */
    class ProcessesSideScope : ProcessesScope.Side {
        private val sideProcesses =
            mutableListOf<AppProcess<MultiProcessApplication>>()

        fun build(): List<AppProcess<MultiProcessApplication>> {
            // Returns a copy, so later adds do not change a list that was already built.
            return sideProcesses.toList()
        }

        override fun add(process: AppProcess<MultiProcessApplication>): ProcessesScope.Side {
            return apply {
                sideProcesses += process
            }
        }
    }
    //endregion
}

/**
 * Процессы приложения по спецификации [processesSpec]: главный первым, затем побочные.
 */
private fun createAppProcesses(processesSpec: ProcessesSpec): List<AppProcess<MultiProcessApplication>> {
    val scope = MultiProcessApplication.ProcessesMainScope()
    // Runs the spec's install against the main scope, which fills both the main and side slots
    // before build.
    with(processesSpec) { scope.install() }
    return scope.build()
}

/**
 * Формат дат установки и обновления приложения в отчётах о сбоях.
 */
private fun createDateFormatter(): SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
