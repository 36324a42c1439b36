package ru.gardetra.sbis.multiprocess.impl.internal.steps

import android.app.Application

import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate

/**
 * Шаг по инициализации режима отладки приложения.
 *
 * @param debugToolsFactory фабрика инициализации режима отладки приложения.
 *
 * @see ComplexAppDelegate
 */
public class DefaultDebugToolsInitStep(
    private val debugToolsFactory: (appContext: Application) -> DebugTools
) : ComplexAppDelegate.InitStep<Application> {

    override fun onCreate(app: Application) {
        // A new DebugTools is built by the factory on every call and initialised at once; the
        // instance is not kept.
        debugToolsFactory.invoke(app).init()
    }
}
