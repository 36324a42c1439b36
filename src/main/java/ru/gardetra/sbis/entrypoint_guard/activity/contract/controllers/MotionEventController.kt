package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers

import android.view.MotionEvent

/**
 * Контроллер событий касания активити: позволяет перехватить их обработку через [Interceptor].
 */
abstract class MotionEventController {

    /** Устанавливает перехватчик событий, `null` снимает его. */
    abstract fun setInterceptor(value: Interceptor?)

    abstract fun dispatchTouchEvent(event: MotionEvent, fallback: (MotionEvent) -> Boolean): Boolean

    /**
     * Перехватчик событий касания. `true` означает, что событие обработано и до активити не дойдёт.
     */
    interface Interceptor {
        fun dispatchTouchEvent(ev: MotionEvent): Boolean = false
    }
}
