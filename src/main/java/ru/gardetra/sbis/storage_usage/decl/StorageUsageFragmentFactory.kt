package ru.gardetra.sbis.storage_usage.decl

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс фабрики для создания фрагмента меню "Использование данных"
 */
interface StorageUsageFragmentFactory : Feature {

    /**
     * Создать фрагмент меню "Использование данных"
     * @param config конфигурация меню "Использование данных"
     */
    fun create(config: StorageUsageConfig): Fragment
}
