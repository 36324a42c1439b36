package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers

/**
 * Контроллер событий окна активити: сообщает их [Interceptor].
 */
abstract class WindowEventController {

    /** Устанавливает перехватчик событий, `null` снимает его. */
    abstract fun setInterceptor(value: Interceptor?)

    abstract fun onAttachedToWindow()

    abstract fun onDetachedFromWindow()

    abstract fun onWindowFocusChanged(hasFocus: Boolean)

    /**
     * Получатель событий окна.
     */
    interface Interceptor {
        fun onAttachedToWindow() = Unit
        fun onDetachedFromWindow() = Unit
        fun onWindowFocusChanged(hasFocus: Boolean) = Unit
    }
}
