/*
 * Routes each key callback first to an optional interceptor and then, if the interceptor is absent
 * or returns false, to the fallback supplied by the hosting activity. A true result from the
 * interceptor consumes the event, and the fallback is not called. An exception from either is
 * logged with the activity name, interceptor class, key code and event, then rethrown unchanged.
 * The interceptor is a single mutable slot replaced by setInterceptor.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl

import android.view.KeyEvent
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.KeyEventController
import timber.log.Timber

/**
 * Hosted key event proxy that logs failures with interceptor details and rethrows the original exception.
 */
public class KeyEventProxy(private val activityName: String) : KeyEventController() {

    /**
     * Null means every callback goes straight to its fallback.
     */
    private var interceptor: Interceptor? = null

    override fun setInterceptor(value: Interceptor?) {
        interceptor = value
    }

    override fun dispatchKeyEvent(event: KeyEvent?, fallback: (KeyEvent?) -> Boolean): Boolean {
        // Read before the try so the failure message can include it; a null event leaves the key
        // code out of the message.
        val keyCode = event?.keyCode
        return try {
            // Comparing to true sends both a missing interceptor (null) and a false result to the
            // fallback.
            if (interceptor?.dispatchKeyEvent(event) == true) {
                true
            } else {
                fallback(event)
            }
        } catch (e: Exception) {
            Timber.e(e, failureMessage("dispatchKeyEvent", keyCode, event))
            // Rethrowing the same instance keeps the original stack trace for the caller.
            throw e
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?, fallback: (Int, KeyEvent?) -> Boolean): Boolean {
        return try {
            if (interceptor?.onKeyDown(keyCode, event) == true) {
                true
            } else {
                fallback(keyCode, event)
            }
        } catch (e: Exception) {
            Timber.e(e, failureMessage("onKeyDown", keyCode, event))
            throw e
        }
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?, fallback: (Int, KeyEvent?) -> Boolean): Boolean {
        return try {
            if (interceptor?.onKeyLongPress(keyCode, event) == true) {
                true
            } else {
                fallback(keyCode, event)
            }
        } catch (e: Exception) {
            Timber.e(e, failureMessage("onKeyLongPress", keyCode, event))
            throw e
        }
    }

    override fun onKeyMultiple(
        keyCode: Int,
        repeatCount: Int,
        event: KeyEvent?,
        fallback: (Int, Int, KeyEvent?) -> Boolean
    ): Boolean {
        return try {
            if (interceptor?.onKeyMultiple(keyCode, repeatCount, event) == true) {
                true
            } else {
                fallback(keyCode, repeatCount, event)
            }
        } catch (e: Exception) {
            // The repeat count is not included in the message, only the key code and event.
            Timber.e(e, failureMessage("onKeyMultiple", keyCode, event))
            throw e
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?, fallback: (Int, KeyEvent?) -> Boolean): Boolean {
        return try {
            if (interceptor?.onKeyUp(keyCode, event) == true) {
                true
            } else {
                fallback(keyCode, event)
            }
        } catch (e: Exception) {
            Timber.e(e, failureMessage("onKeyUp", keyCode, event))
            throw e
        }
    }

    private fun <T> guard(
        methodName: String,
        keyCode: Int? = null,
        event: KeyEvent? = null,
        block: () -> T
    ): T {
        return try {
            block()
        } catch (exception: Exception) {
            Timber.e(exception, failureMessage(methodName, keyCode, event))
            throw exception
        }
    }

    /**
     * Builds messages such as "onKeyUp failed in SomeActivity, keyCode=66, event=…". Each optional
     * part appears only when its value is non-null.
     */
    private fun failureMessage(methodName: String, keyCode: Int?, event: KeyEvent?): String =
        buildString {
            append(methodName)
            append(" failed in ")
            append(activityName)
            // The interceptor is read when the message is built, so it names whichever interceptor
            // is set at that moment.
            interceptor?.let {
                append(", interceptor=")
                append(it.javaClass.name)
            }
            keyCode?.let {
                append(", keyCode=")
                append(it)
            }
            event?.let {
                append(", event=")
                append(it)
            }
        }
}
