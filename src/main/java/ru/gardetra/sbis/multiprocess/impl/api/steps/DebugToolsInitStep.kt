package ru.gardetra.sbis.multiprocess.impl.api.steps

import android.app.Application
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.internal.steps.DefaultDebugToolsInitStep

/**
 * Init step for configuring the application's debug tools.
 */
fun DebugToolsInitStep(
    debugToolsFactory: (Application) -> DebugTools
): ComplexAppDelegate.InitStep<Application> = DefaultDebugToolsInitStep(debugToolsFactory)
