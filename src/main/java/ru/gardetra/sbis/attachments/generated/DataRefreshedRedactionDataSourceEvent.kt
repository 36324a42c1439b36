/*
 * Declares a refresh event for a redaction data source. Callers can ask whether anyone is
 * subscribed and can register DataRefreshedRedactionDataSourceCallback instances, with or without
 * getting a Subscription back. CppProxy implements this by delegating every call to external
 * functions, with its native handle and isRef flag as arguments. A shared AtomicBoolean guards
 * release, so nativeDestroy is reached once across destroy and finalize.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления данных.
 */
@Keep
abstract class DataRefreshedRedactionDataSourceEvent {
    /**
     * Проверяет вызываемое событие на наличие подписчиков.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Добавляет подписчика на событие.
     * @param cb Делегат подписчика.
     */
    abstract fun subscribe(cb: DataRefreshedRedactionDataSourceCallback?): Subscription

    /**
     * Добавляет подписчика на событие.
     * @param cb Делегат подписчика.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedRedactionDataSourceCallback?)
    /**
     * Both constructor parameters are private and immutable and are forwarded to each native call.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) :
        DataRefreshedRedactionDataSourceEvent() {
        private val destroyed = AtomicBoolean(false)
        init {
            // Creating a proxy with handle 0L fails immediately with RuntimeException.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // The old flag value decides the release. False means this is the first destroy and
            // the native object is freed. True means it has already been freed and nothing
            // happens.
            val isAlreadyDestroyed = destroyed.getAndSet(true)
            if (!isAlreadyDestroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            // Delegates to destroy, so a proxy that is collected without an explicit destroy still
            // frees its native object.
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionDataSourceEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedRedactionDataSourceCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionDataSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionDataSourceCallback)")
            destroyed.get()
            // Returns the Subscription produced by native_subscribe. The callback is not checked
            // for null before the call.
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedRedactionDataSourceCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionDataSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionDataSourceCallback)")
            destroyed.get()
            // Registers the callback natively and gives the caller no Subscription object.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        // The native release takes the handle and isRef flag and is called only from destroy.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataRefreshedRedactionDataSourceCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataRefreshedRedactionDataSourceCallback?
        )
    }
}
