/*
 * Exposes an event stream whose subscribers are held by a native object. The abstract class
 * declares three operations: a subscriber check, a subscribe that returns a Subscription, and a
 * subscribe that returns nothing. CppProxy implements all three by passing its stored handle and
 * isRef flag to matching external functions. The handle is fixed at construction and must be
 * nonzero. destroy releases it through nativeDestroy at most once, and finalize calls destroy for
 * proxies that were never released explicitly.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * EventStream
 */
@Keep
public abstract class DataRefreshedRedactionViewModelDataSourceEvent
{
    /**
     * Check subscriptions presence for the EventStream.
     */
    public abstract fun hasSubscriptions(): Boolean

    /**
     * Adds cb as a new subscriber for events in the EventStream.
     */
    public abstract fun subscribe(cb: DataRefreshedRedactionViewModelDataSourceCallback?): Subscription

    /**
     * Adds cb as a new unmanaged subscriber for events in the EventStream.
     */
    public abstract fun subscribeUnmanaged(cb: DataRefreshedRedactionViewModelDataSourceCallback?)

    // Holds no subscriber state of its own. Each override calls Instrumentator.invokeSteps with
    // its own signature string, then the matching external function.
    public class CppProxy : DataRefreshedRedactionViewModelDataSourceEvent
    {
        private val nativeRef : Long
        private val isRef : Boolean
        // Starts false and flips once. getAndSet lets destroy and finalize share a single release
        // even when they run on different threads.
        private val destroyed = AtomicBoolean(false)
        constructor(nativeRef : Long, isRef : Boolean)
        {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle makes construction throw RuntimeException, so no usable proxy ever
            // carries zero.
            if (this.nativeRef == 0L)
            {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy()
        {
            // Only the first caller sees false here. If destroy() is followed later by finalize(),
            // nativeDestroy runs once and the second call returns without effect.
            if (!this.destroyed.getAndSet(true))
            {
                this.nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        @Suppress("Deprecation")
        public fun finalize()
        {
            this.destroy()
        }

        override fun hasSubscriptions(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionViewModelDataSourceEvent\$CppProxy.hasSubscriptions()")
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        // A null cb is passed through as null, and the Subscription handed back is the one native
        // code creates.
        override fun subscribe(cb: DataRefreshedRedactionViewModelDataSourceCallback?): Subscription
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionViewModelDataSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionViewModelDataSourceCallback)")
            this.destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedRedactionViewModelDataSourceCallback?)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionViewModelDataSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionViewModelDataSourceCallback)")
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        // These functions bind through JNI by class and method name, so renaming one or changing
        // its parameter types needs the same change on the native side.
        private external fun native_hasSubscriptions(_nativeRef : Long, _isRef : Boolean) : Boolean

        private external fun native_subscribe(_nativeRef : Long, _isRef : Boolean, cb : DataRefreshedRedactionViewModelDataSourceCallback?) : Subscription

        private external fun native_subscribeUnmanaged(_nativeRef : Long, _isRef : Boolean, cb : DataRefreshedRedactionViewModelDataSourceCallback?) : Unit

        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)

    }
}
