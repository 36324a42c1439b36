package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers

import android.view.KeyEvent

/**
 * Контроллер событий клавиатуры активити: позволяет перехватить их обработку через [Interceptor].
 */
abstract class KeyEventController {

    /** Устанавливает перехватчик событий, `null` снимает его. */
    abstract fun setInterceptor(value: Interceptor?)

    abstract fun dispatchKeyEvent(event: KeyEvent?, fallback: (KeyEvent?) -> Boolean): Boolean

    abstract fun onKeyDown(keyCode: Int, event: KeyEvent?, fallback: (Int, KeyEvent?) -> Boolean): Boolean

    abstract fun onKeyLongPress(keyCode: Int, event: KeyEvent?, fallback: (Int, KeyEvent?) -> Boolean): Boolean

    abstract fun onKeyMultiple(
        keyCode: Int,
        repeatCount: Int,
        event: KeyEvent?,
        fallback: (Int, Int, KeyEvent?) -> Boolean
    ): Boolean

    abstract fun onKeyUp(keyCode: Int, event: KeyEvent?, fallback: (Int, KeyEvent?) -> Boolean): Boolean

    /**
     * Перехватчик событий клавиатуры. `true` означает, что событие обработано и до активити не дойдёт.
     */
    interface Interceptor {
        fun dispatchKeyEvent(event: KeyEvent?): Boolean = false
        fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false
        fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean = false
        fun onKeyMultiple(keyCode: Int, repeatCount: Int, event: KeyEvent?): Boolean = false
        fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean = false
    }
}
