/*
 * Models the room-list event, for which OnUpdateRoomsCallback handlers with a no-argument onEvent
 * are registered through subscribe or subscribeUnmanaged. CppProxy is the native-backed
 * implementation and keeps a nonzero nativeRef, an isRef flag and an atomic destroyed flag. Each
 * override passes through an Instrumentator step and a destroyed assertion to a private external
 * function that receives the handle and flag. The native object is freed by destroy, directly or
 * via finalize, at most once.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие извлечения списка комнат.
 */
@Keep
abstract class OnUpdateRoomsEvent {

    abstract fun subscribe(cb: OnUpdateRoomsCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnUpdateRoomsCallback?)

    abstract fun hasSubscriptions(): Boolean

    /** The C++ -> Java proxy class.  */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnUpdateRoomsEvent() {

        /**
         * This flag is atomic so that a destroy from the finalizer thread and one from application
         * code cannot both see false.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Example: the first destroy reads false and frees the handle, and a later finalize
            // reads true and skips nativeDestroy.
            val originalValue = destroyed.getAndSet(true)
            if (!originalValue) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        override fun subscribe(cb: OnUpdateRoomsCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnUpdateRoomsEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.OnUpdateRoomsCallback)")
            // Relies on the caller not using the proxy after destroy; the check fires only when
            // assertions are enabled.
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnUpdateRoomsCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnUpdateRoomsEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.OnUpdateRoomsCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnUpdateRoomsEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_subscribe(
            nativeRef: Long, isRef: Boolean,
            cb: OnUpdateRoomsCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean, cb: OnUpdateRoomsCallback?
        )

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
    }

}
