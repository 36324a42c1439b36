package ru.gardetra.sbis.launch.coordinator.decl

/**
 * Модель состояния экрана.
 <! NO COVERAGE >
 */
interface ScreenConfiguration {

    /**
     * Определяет что было произведено действие в рамках текущего экрана после чего можно перейти к следующему шагу.
     */
    var onComplete: (() -> Unit)?

    /**
     * Параметры отображения текущего экрана
     */
    val uiConfiguration: UiConfiguration

}
