/*
 * Sends each touch event to the current interceptor first; the activity's fallback handler runs
 * only when no interceptor is set or the interceptor returns false.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl

import android.view.MotionEvent
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.MotionEventController

/**
 * Передаёт события касания перехватчику, а не обработанные им — активити.
 */
public class MotionEventProxy : MotionEventController() {

    private var interceptor: Interceptor? = null

    override fun setInterceptor(value: Interceptor?) {
        interceptor = value
    }

    /**
     * A null interceptor gives null, which is not true, so the fallback decides.
     */
    override fun dispatchTouchEvent(event: MotionEvent, fallback: (MotionEvent) -> Boolean): Boolean =
        if (interceptor?.dispatchTouchEvent(event) == true) true else fallback(event)
}
