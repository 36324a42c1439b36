package ru.gardetra.sbis.communication_decl.videocall.call_extension

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания координатора дополнительных (интеграционных) функций видеозвонка.
 */
interface CallExtensionCoordinatorFactory : Feature {

    /**
     * Создание нового экземпляра [CallExtensionCoordinator].
     * @param scope скоуп для выполнения длительных или связанных с асинхронным выполнением операций в координаторе
     */
    fun create(scope: CoroutineScope): CallExtensionCoordinator
}
