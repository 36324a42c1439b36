package ru.gardetra.sbis.design.design_menu.api.customviewfactory

import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge

/**
 * Контракт для обратной связи от кастомной вью-компоненты.
 */
interface ContainerHost {

    /**
     * Закрыть контейнер, содержащий кастомную вью-компоненту.
     */
    fun closeContainer()

    /**
     * Фича для обмена данными между вью-компонентами.
     */
    val bridge: HandlerComponentBridge
}
