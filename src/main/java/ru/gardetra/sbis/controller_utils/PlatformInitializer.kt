package ru.gardetra.sbis.controller_utils

import android.app.Application
import com.google.firebase.perf.FirebasePerformance
import java.util.UUID
import ru.gardetra.sbis.platform.Initializer
import ru.gardetra.sbis.platform.StartupObserverStorage
import ru.gardetra.sbis.platform.generated.AppTypeEnum

/**
 * Запуск платформы (native-контроллера) при старте приложения.
 */
object PlatformInitializer {

    private const val CONTROLLER_LIBRARY = "sbis-app-controller"

    /**
     * Загружает native-библиотеку контроллера и инициализирует платформу через [Initializer.init]:
     * модули контроллера и их инициализаторы (ru.gardetra.Module…Initializer). Трассировка контроллера
     * передаётся платформе до её инициализации, обработка нехватки памяти — после.
     *
     * @param application приложение.
     * @param appType тип приложения.
     * @param sessionId сессия запуска для трассировки и журнала сбоев.
     * @param trace трассировка этапов инициализации (название, действие).
     */
    fun doInit(
        application: Application,
        appType: AppTypeEnum,
        sessionId: UUID = UUID.randomUUID(),
        trace: (String, () -> Unit) -> Unit = { _, action -> action() }
    ) {
        StartupObserverStorage.setPerformanceTracer(
            ControllerPerformanceTracer(FirebasePerformance.getInstance(), sessionId)
        )
        Initializer.init(CONTROLLER_LIBRARY, application, appType, sessionId, false, trace)
        application.registerComponentCallbacks(MemoryWarningCallback())
    }
}
