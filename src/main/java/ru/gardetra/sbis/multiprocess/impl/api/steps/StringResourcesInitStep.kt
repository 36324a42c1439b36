package ru.gardetra.sbis.multiprocess.impl.api.steps

import android.app.Application
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider

/**
 * Шаг инициализации строковых ресурсов с названиями приложения и экосистемы [applicationInfoProvider].
 *
 * Ресурсов, в которые подставляются эти названия, в сборке нет, поэтому шаг ничего не меняет.
 */
class StringResourcesInitStep(
    private val applicationInfoProvider: ApplicationInfoProvider
) : ComplexAppDelegate.InitStep<Application> {

    override fun onCreate(app: Application) = Unit
}
