/*
 * Lets Kotlin code subscribe to an event stream that lives on the native side. The abstract class
 * states the three stream operations, and CppProxy fulfils them by passing its native handle and
 * isRef flag into external functions of the same meaning. A proxy is valid only with a nonzero
 * handle, given once in the constructor. destroy hands both values to nativeDestroy the first time
 * it runs, and finalize routes through destroy so the garbage collector can release a forgotten
 * proxy.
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
public abstract class DataRefreshedSignDataSourceEvent
{
    /**
     * Check subscriptions presence for the EventStream.
     */
    public abstract fun hasSubscriptions(): Boolean

    /**
     * Adds cb as a new subscriber for events in the EventStream.
     */
    public abstract fun subscribe(cb: DataRefreshedSignDataSourceCallback?): Subscription

    /**
     * Adds cb as a new unmanaged subscriber for events in the EventStream.
     */
    public abstract fun subscribeUnmanaged(cb: DataRefreshedSignDataSourceCallback?)

    // Each override first reports its signature string to Instrumentator.invokeSteps, then returns
    // whatever the native call yields.
    public class CppProxy : DataRefreshedSignDataSourceEvent
    {
        private val nativeRef : Long
        // Kotlin code never reads isRef itself. It only forwards the value, unchanged, to every
        // external call, including nativeDestroy.
        private val isRef : Boolean
        private val destroyed = AtomicBoolean(false)
        constructor(nativeRef : Long, isRef : Boolean)
        {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L)
            {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy()
        {
            // getAndSet(true) returns the previous value, so a second destroy, or a finalize after
            // destroy, skips nativeDestroy.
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
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedSignDataSourceEvent\$CppProxy.hasSubscriptions()")
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: DataRefreshedSignDataSourceCallback?): Subscription
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedSignDataSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.attachments.generated.DataRefreshedSignDataSourceCallback)")
            this.destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        // Unlike subscribe, this gives the caller no Subscription to keep. A null cb reaches
        // native code as null.
        override fun subscribeUnmanaged(cb: DataRefreshedSignDataSourceCallback?)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedSignDataSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.attachments.generated.DataRefreshedSignDataSourceCallback)")
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_hasSubscriptions(_nativeRef : Long, _isRef : Boolean) : Boolean

        private external fun native_subscribe(_nativeRef : Long, _isRef : Boolean, cb : DataRefreshedSignDataSourceCallback?) : Subscription

        private external fun native_subscribeUnmanaged(_nativeRef : Long, _isRef : Boolean, cb : DataRefreshedSignDataSourceCallback?) : Unit

        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)

    }
}
