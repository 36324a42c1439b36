/*
 * Declares an event for DataRefreshedTaskTabletSidePanelCallback listeners; CppProxy implements it
 * by delegating each call to a JNI external function. Each override passes its fully qualified
 * signature to Instrumentator.invokeSteps. It then calls the matching native_ function with the
 * stored nativeRef and isRef. The constructor refuses a zero handle, and destroy, whether explicit
 * or from finalize, frees the native object at most once.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class DataRefreshedTaskTabletSidePanelEvent {
    public abstract fun subscribe(cb: DataRefreshedTaskTabletSidePanelCallback?): Subscription

    public abstract fun subscribeUnmanaged(cb: DataRefreshedTaskTabletSidePanelCallback?)

    public abstract fun hasSubscriptions(): Boolean

    /**
     * Proxy over a native object handle; isRef is not inspected here and only travels into each
     * native call.
     */
    public class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DataRefreshedTaskTabletSidePanelEvent() {
        /**
         * Set by the first destroy call so nativeDestroy never runs twice for one proxy.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // CppProxy(0L, false), for example, throws a RuntimeException, so every proxy holds a
            // nonzero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // getAndSet returns the old value atomically: the first caller reads false and frees
            // the native object, and later callers read true and return.
            val isDestroyed: Boolean = destroyed.getAndSet(true)
            if (!isDestroyed) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Finalization goes through destroy, so a proxy that was never destroyed explicitly still
         * frees its native object once finalized.
         */
        public fun finalize() {
            destroy()
        }

        public override fun subscribe(cb: DataRefreshedTaskTabletSidePanelCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.DataRefreshedTaskTabletSidePanelEvent\$CppProxy.subscribe(ru.gardetra.sbis.tasks.generated.DataRefreshedTaskTabletSidePanelCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        public override fun subscribeUnmanaged(cb: DataRefreshedTaskTabletSidePanelCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.DataRefreshedTaskTabletSidePanelEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.tasks.generated.DataRefreshedTaskTabletSidePanelCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        public override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.DataRefreshedTaskTabletSidePanelEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_subscribe(
            `_nativeRef`: Long,
            `_isRef`: Boolean,
            cb: DataRefreshedTaskTabletSidePanelCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            `_nativeRef`: Long,
            `_isRef`: Boolean,
            cb: DataRefreshedTaskTabletSidePanelCallback?
        )

        private external fun native_hasSubscriptions(`_nativeRef`: Long, `_isRef`: Boolean): Boolean
    }
}
