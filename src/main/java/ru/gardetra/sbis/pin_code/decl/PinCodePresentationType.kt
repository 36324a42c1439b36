package ru.gardetra.sbis.pin_code.decl

import androidx.annotation.IdRes

/**
 * Способ показа окна ввода кода.
 */
sealed interface PinCodePresentationType {

    /**
     * Окно встраивается страницей в контейнер хоста.
     *
     * @property containerId id контейнера хоста.
     * @property isInteractive принимает ли страница ввод сразу после показа.
     */
    data class Page(@IdRes val containerId: Int, val isInteractive: Boolean) : PinCodePresentationType
}
