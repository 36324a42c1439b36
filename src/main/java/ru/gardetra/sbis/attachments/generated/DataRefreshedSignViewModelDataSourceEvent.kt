/*
 * Connects Kotlin callers to a native event stream. The abstract class fixes the operations:
 * checking for subscribers, subscribing with a returned Subscription, and subscribing without one.
 * CppProxy carries them out through external functions that receive its native handle and isRef
 * flag with every call. The constructor rejects a zero handle. The AtomicBoolean flag makes sure
 * nativeDestroy is reached only once, whether release comes from an explicit destroy or from
 * finalize during garbage collection.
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
public abstract class DataRefreshedSignViewModelDataSourceEvent
{
    /**
     * Check subscriptions presence for the EventStream.
     */
    public abstract fun hasSubscriptions(): Boolean

    /**
     * Adds cb as a new subscriber for events in the EventStream.
     */
    public abstract fun subscribe(cb: DataRefreshedSignViewModelDataSourceCallback?): Subscription

    /**
     * Adds cb as a new unmanaged subscriber for events in the EventStream.
     */
    public abstract fun subscribeUnmanaged(cb: DataRefreshedSignViewModelDataSourceCallback?)

    // The only Kotlin state here is the handle, the isRef flag and the destroyed flag. Everything
    // the stream knows about subscribers is answered by native code.
    public class CppProxy : DataRefreshedSignViewModelDataSourceEvent
    {
        private val nativeRef : Long
        private val isRef : Boolean
        private val destroyed = AtomicBoolean(false)
        constructor(nativeRef : Long, isRef : Boolean)
        {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // The fields are already assigned when this check runs, but the throw means no caller
            // ever receives a proxy with a zero handle.
            if (this.nativeRef == 0L)
            {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy()
        {
            // Example: two threads call destroy together. Only one getAndSet sees false and calls
            // nativeDestroy, and the other returns at once.
            if (!this.destroyed.getAndSet(true))
            {
                this.nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        // Runs destroy when the collector reclaims the proxy. The annotation silences the
        // deprecation warning on finalize.
        @Suppress("Deprecation")
        public fun finalize()
        {
            this.destroy()
        }

        override fun hasSubscriptions(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedSignViewModelDataSourceEvent\$CppProxy.hasSubscriptions()")
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: DataRefreshedSignViewModelDataSourceCallback?): Subscription
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedSignViewModelDataSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.attachments.generated.DataRefreshedSignViewModelDataSourceCallback)")
            this.destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        // Returns Unit. Any way to end this subscription would have to come from the native side,
        // since Kotlin gets no handle back.
        override fun subscribeUnmanaged(cb: DataRefreshedSignViewModelDataSourceCallback?)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedSignViewModelDataSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.attachments.generated.DataRefreshedSignViewModelDataSourceCallback)")
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        // JNI resolves these by name and signature, so their declarations must stay in step with
        // the native implementations.
        private external fun native_hasSubscriptions(_nativeRef : Long, _isRef : Boolean) : Boolean

        private external fun native_subscribe(_nativeRef : Long, _isRef : Boolean, cb : DataRefreshedSignViewModelDataSourceCallback?) : Subscription

        private external fun native_subscribeUnmanaged(_nativeRef : Long, _isRef : Boolean, cb : DataRefreshedSignViewModelDataSourceCallback?) : Unit

        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)

    }
}
