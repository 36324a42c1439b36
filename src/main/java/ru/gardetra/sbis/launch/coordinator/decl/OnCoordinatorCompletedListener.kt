package ru.gardetra.sbis.launch.coordinator.decl

import android.content.Context
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Слушатель завершения цепочки запуска.
 <! NO COVERAGE >
 */
interface OnCoordinatorCompletedListener : Feature {

    /**
     * Цепочка запуска приложения завершена.
     */
    fun onCompleted(ctx: Context)
}
