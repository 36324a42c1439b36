package ru.gardetra.sbis.base_app_initializers.api

import android.app.Application
import androidx.annotation.WorkerThread

/**
 * Дополнительный инициализатор компонента приложения, выполняемый после инициализации контроллера.
 */
interface AdditionalInitializer {

    /** Инициализирует компонент. */
    @WorkerThread
    fun doInit(application: Application)
}
