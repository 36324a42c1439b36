/*
 * Wraps a native event object. CppProxy holds a native handle and passes it to an external
 * function on each subscribe or query call. destroy releases that handle once. Instances are
 * handed out by native code, used while live, and released either by an explicit destroy or by
 * garbage collection.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class RightDataRefreshedEvent {

    abstract fun subscribe(cb: RightDataRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: RightDataRefreshedCallback?): Unit

    abstract fun hasSubscriptions(): Boolean

    /**
     * A nativeRef of 0 is rejected by the init block, so every constructed proxy carries a nonzero
     * handle; isRef is forwarded unchanged to each native call, including nativeDestroy.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : RightDataRefreshedEvent() {

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Flipped by the first destroy call; getAndSet makes nativeDestroy run at most once, even
         * if destroy is called explicitly and again from finalize, or from two threads at the same
         * time.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * The JVM may call this when the proxy is garbage collected, so a proxy that was never
         * destroyed explicitly still releases its handle; after an earlier destroy it does
         * nothing.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            val wasDestroyed = this.destroyed.getAndSet(true)
            if (!wasDestroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.RightDataRefreshedEvent\$CppProxy.hasSubscriptions()")
            // This check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: RightDataRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.RightDataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.attachments_mobile.generated.RightDataRefreshedCallback)")
            assert(!this.destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }

        /**
         * Unlike subscribe, this returns no Subscription, so the caller gets no object tied to
         * this registration.
         */
        override fun subscribeUnmanaged(cb: RightDataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.RightDataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.attachments_mobile.generated.RightDataRefreshedCallback)")
            assert(!this.destroyed.get())
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: RightDataRefreshedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: RightDataRefreshedCallback?
        ): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
