/*
 * Sets out how a consumer checks for and registers callbacks on one event, and provides CppProxy,
 * which carries out every request through external native functions. Each public proxy method is a
 * two-step sequence. It announces the call to Instrumentator.invokeSteps with a fully qualified
 * signature, then invokes the private native function with the stored handle pair. The pair's
 * lifetime ends in destroy, reachable both directly and from finalize, and only its first run
 * calls nativeDestroy.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Abstract, so callers program against these three operations while CppProxy supplies them.
 */
@Keep
abstract class DataRefreshedThemeParticipantsControllerEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedThemeParticipantsControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedThemeParticipantsControllerCallback?)

    class CppProxy : DataRefreshedThemeParticipantsControllerEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedThemeParticipantsControllerEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedThemeParticipantsControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedThemeParticipantsControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.DataRefreshedThemeParticipantsControllerCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedThemeParticipantsControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedThemeParticipantsControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.DataRefreshedThemeParticipantsControllerCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        // Both fields are set before the zero check; a zero nativeRef ends construction with a
        // RuntimeException, and nonzero values are stored as given.
        constructor(nativeRef: Long, isRef: Boolean) {
            this@CppProxy.nativeRef = nativeRef
            this@CppProxy.isRef = isRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // May be called repeatedly; for example destroy() followed by destroy() runs nativeDestroy
        // on the first call and skips it on the second.
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedThemeParticipantsControllerCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedThemeParticipantsControllerCallback?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

}
