package ru.gardetra.sbis.sbis_switch.api.base

/**
 * Контракт открытого API Селектора с кругом.
 */
interface BaseSwitchContract {

    /**
     * Флаг для переключения на многострочный заголовок.
     *
     */
    val multiline: Boolean

    /**
     * Флаг для принудительного сброса состояния.
     *
     * Значение должно быть установлено в `null` после первого использования.
     */
    val resetValue: Boolean?

    /**
     * Флаг валидации.
     *
     */
    val validationStatus: SwitchValidationStatus

    /**
     * Состояние селектора.
     *
     */
    val value: Boolean

    /**
     * Вид анимации установки значений.
     *
     */
    val valueAnimation: SwitchValueAnimation

    /**
     * Признак активности.
     *
     */
    val isViewEnabled: Boolean
}
