package ru.gardetra.sbis.multiprocess.impl.api.steps

import android.app.Application
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.internal.steps.rx.DefaultRxInitStep

/**
 * Init step for configuring Rx.
 */
fun RxInitStep(
    ioRxThreadPoolSize: Int = 24,
    detectRxIssuesEnabled: Boolean = false,
): ComplexAppDelegate.InitStep<Application> = DefaultRxInitStep(ioRxThreadPoolSize, detectRxIssuesEnabled)
