/*
 * Models a subscribable event backed by a native object; ActivityStatusController's dataRefreshed
 * returns one. CppProxy forwards hasSubscriptions, subscribe and subscribeUnmanaged to native code
 * with its handle, after passing the method signature to Instrumentator.invokeSteps and asserting
 * it is not destroyed. destroy, also run from finalize, releases the handle at most once.
 */
package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class DataRefreshedEvent {
    abstract public fun hasSubscriptions(): Boolean

    /**
     * subscribe returns a Subscription object, while subscribeUnmanaged returns nothing, so the
     * caller gets no handle back from it; both accept a null callback.
     */
    abstract public fun subscribe(cb: DataRefreshedCallback?): Subscription

    abstract public fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    public class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : DataRefreshedEvent() {
        private val destroyed = AtomicBoolean(false)
        // A zero handle is rejected at construction, so every later native call receives a
        // non-zero reference.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        public override fun hasSubscriptions(): Boolean {
        Instrumentator.invokeSteps("ru.gardetra.sbis.activity_status.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
        assert(!this.destroyed.get())
        return native_hasSubscriptions(nativeRef, this.isRef)
        }

        public override fun subscribe(cb: DataRefreshedCallback?): Subscription {
        Instrumentator.invokeSteps("ru.gardetra.sbis.activity_status.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.activity_status.generated.DataRefreshedCallback)")
        assert(!this.destroyed.get())
        return native_subscribe(nativeRef, this.isRef, cb)
        }

        public override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.activity_status.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.activity_status.generated.DataRefreshedCallback)")
        assert(!this.destroyed.get())
        native_subscribeUnmanaged(nativeRef, this.isRef, cb)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)

        public fun finalize() {
            destroy()
        }
        // Explicit calls and finalize both end here; getAndSet ensures nativeDestroy is invoked
        // only for the first of them.
        public fun destroy() {
            if (!destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef, this.isRef)
            }
        }


        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
