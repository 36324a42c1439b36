package ru.gardetra.sbis.controller_utils.sync

import android.app.Application
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer

/**
 * Инициализатор регулярной фоновой синхронизации данных: планирует её через [PeriodicSyncPlanner].
 */
class PeriodicSyncInitializer : AdditionalInitializer {

    override fun doInit(application: Application) {
        PeriodicSyncPlanner.setup(application)
    }
}
