package ru.gardetra.sbis.multiprocess.impl.api.steps

import android.app.Application
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate

/**
 * Шаг инициализации SbisTextView. Данные оформления текста компонент получает сам при первом создании,
 * поэтому при запуске приложения шаг ничего не делает.
 */
class SbisTextViewInitStep : ComplexAppDelegate.InitStep<Application> {

    override fun onCreate(app: Application) = Unit
}
