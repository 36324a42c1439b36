package ru.gardetra.sbis.multiprocess.impl.api.steps

import android.app.Application
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.internal.steps.DefaultYandexMetricaInitStep

/**
 * Conditional init step for initialization of Appmetrica
 */
fun YandexMetricaConditionalInitStep(
    apiKey: String,
    debugBuildRestricted: Boolean = true,
    emulatorRestricted: Boolean = true
): ComplexAppDelegate.InitStep<Application> = DefaultYandexMetricaInitStep(apiKey) {
    // Initialization is skipped on emulators when they are restricted
    !(emulatorRestricted && DeviceUtils.isEmulator())
}

/**
 * Init step for initialization of Appmetrica
 */
fun YandexMetricaInitStep(
    apiKey: String
): ComplexAppDelegate.InitStep<Application> = DefaultYandexMetricaInitStep(apiKey)
