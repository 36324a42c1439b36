/*
 * Declares an event for DataRefreshedTaskFoldersCallback listeners; CppProxy implements it by
 * delegating each call to a JNI external function. Every override first reports its fully
 * qualified signature to Instrumentator.invokeSteps, then calls its native_ counterpart with
 * nativeRef and isRef. A nonzero handle is required at construction, and destroy frees it at most
 * once.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class DataRefreshedTaskFoldersEvent {
    public abstract fun subscribe(cb: DataRefreshedTaskFoldersCallback?): Subscription

    public abstract fun subscribeUnmanaged(cb: DataRefreshedTaskFoldersCallback?)

    public abstract fun hasSubscriptions(): Boolean

    /**
     * Wraps a native object handle; isRef is not inspected in Kotlin and only goes through to each
     * native call.
     */
    public class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DataRefreshedTaskFoldersEvent() {
        /**
         * False until the first destroy, which also covers the call made from finalize.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // For example, CppProxy(0L, false) throws, so no proxy exists with a zero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // getAndSet returns the previous value atomically: the first caller gets false and
            // runs nativeDestroy, and every later caller gets true and does nothing.
            val isDestroyed: Boolean = destroyed.getAndSet(true)
            if (!isDestroyed) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        public fun finalize() {
            destroy()
        }

        public override fun subscribe(cb: DataRefreshedTaskFoldersCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.DataRefreshedTaskFoldersEvent\$CppProxy.subscribe(ru.gardetra.sbis.tasks.generated.DataRefreshedTaskFoldersCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        public override fun subscribeUnmanaged(cb: DataRefreshedTaskFoldersCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.DataRefreshedTaskFoldersEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.tasks.generated.DataRefreshedTaskFoldersCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        public override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.DataRefreshedTaskFoldersEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_subscribe(
            `_nativeRef`: Long,
            `_isRef`: Boolean,
            cb: DataRefreshedTaskFoldersCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            `_nativeRef`: Long,
            `_isRef`: Boolean,
            cb: DataRefreshedTaskFoldersCallback?
        )

        private external fun native_hasSubscriptions(`_nativeRef`: Long, `_isRef`: Boolean): Boolean
    }
}
