package ru.gardetra.sbis.launch.coordinator.decl

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс проверки завершенности цепочки запуска.
 <! NO COVERAGE >
 */
interface CoordinatorCompletionChecker : Feature {

    /**
     * Завершена ли цепочка запуска приложения.
     */
    fun <T> isCoordinatorCompleted(activity: T): Boolean where T : AppCompatActivity, T : AppLaunchCoordinatorHolder
}
