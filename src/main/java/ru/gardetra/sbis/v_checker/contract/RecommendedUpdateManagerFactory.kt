package ru.gardetra.sbis.v_checker.contract

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания инструментов по отображению рекомендованных обновлений [RecommendedUpdateManager].
 */
interface RecommendedUpdateManagerFactory : Feature {
    /**
     * Инструмент для управления отображением рекомендованных обновлений.
     */
    fun create(owner: LifecycleOwner, fragmentManager: FragmentManager): RecommendedUpdateManager

    /**
     * Activity-only overload. AppCompatActivity is itself a LifecycleOwner and owns a
     * FragmentManager, matching the two arguments of the other overload.
     */
    fun create(activity: AppCompatActivity): RecommendedUpdateManager
}
