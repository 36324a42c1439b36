package ru.gardetra.sbis.sbis_switch.api.base

/**
 * Вид анимации установки значений.
 *
 */
sealed interface SwitchValueAnimation {

    /**
     * Анимация на спринговой кривой.
     *
     */
    data object Spring : SwitchValueAnimation

    /**
     * Сразу меняем значение.
     *
     */
    data object Immediate : SwitchValueAnimation
}
