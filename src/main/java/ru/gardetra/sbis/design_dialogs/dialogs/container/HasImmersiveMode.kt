package ru.gardetra.sbis.design_dialogs.dialogs.container

/**
 * Контейнер с режимом погружения: элементы управления скрыты, видно только содержимое.
 */
interface HasImmersiveMode {

    /** Разрешить [isImmersiveModeSupported] или запретить режим погружения. */
    fun changeImmersiveModeSupport(isImmersiveModeSupported: Boolean)

    /** Включить [isImmersiveModeEnabled] или выключить режим погружения. */
    fun changeImmersiveModeState(isImmersiveModeEnabled: Boolean)

    /** Переключить режим погружения. */
    fun switchImmersiveModeState()
}
