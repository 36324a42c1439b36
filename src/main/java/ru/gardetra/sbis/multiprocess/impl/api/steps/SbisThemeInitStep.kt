package ru.gardetra.sbis.multiprocess.impl.api.steps

import android.app.Application
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate

/**
 * Шаг инициализации темы Saby. Тему приложения настраивает [ru.gardetra.sbis.multiprocess.impl.api.theme.ThemeManager]
 * в шаге точки входа, поэтому отдельно шаг ничего не делает.
 */
class SbisThemeInitStep : ComplexAppDelegate.InitStep<Application> {

    override fun onCreate(app: Application) = Unit
}
