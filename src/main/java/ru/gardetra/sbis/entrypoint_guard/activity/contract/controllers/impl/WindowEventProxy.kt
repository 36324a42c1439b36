/*
 * Forwards window attach, detach and focus-change callbacks to whichever interceptor was set last.
 * With no interceptor, each call does nothing. Unlike the touch proxy, there is no fallback to
 * call.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl

import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.WindowEventController

/**
 * Передаёт события окна активити перехватчику.
 */
public class WindowEventProxy : WindowEventController() {

    private var interceptor: Interceptor? = null

    override fun setInterceptor(value: Interceptor?) {
        interceptor = value
    }

    override fun onAttachedToWindow() {
        interceptor?.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        interceptor?.onDetachedFromWindow()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        interceptor?.onWindowFocusChanged(hasFocus)
    }
}
