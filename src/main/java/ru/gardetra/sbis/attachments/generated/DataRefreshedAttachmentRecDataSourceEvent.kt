/*
 * Describes a refresh event for a record-level attachment data source as an abstract contract with
 * three operations: checking for subscribers, subscribing with a returned Subscription, and
 * subscribing without one. Its nested CppProxy is the implementation. It holds a native handle and
 * an isRef flag and hands both, unchanged, to external functions for every call. The shared
 * destroyed flag ensures that nativeDestroy runs for the first release only, whether destroy is
 * called directly or through finalize.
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
abstract class DataRefreshedAttachmentRecDataSourceEvent {
    /**
     * Проверяет вызываемое событие на наличие подписчиков.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Добавляет подписчика на событие.
     * @param cb Делегат подписчика.
     */
    abstract fun subscribe(cb: DataRefreshedAttachmentRecDataSourceCallback?): Subscription

    /**
     * Добавляет подписчика на событие.
     * @param cb Делегат подписчика.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedAttachmentRecDataSourceCallback?)
    /**
     * The two constructor values are fixed for the proxy's lifetime and are sent with each native
     * call.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) :
        DataRefreshedAttachmentRecDataSourceEvent() {
        private val destroyed = AtomicBoolean(false)
        init {
            // Throws RuntimeException when the handle is 0L, before any native call can use it.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // The first call flips the flag from false to true and frees the native object. For
            // example, destroy() followed by a finalize() still results in one nativeDestroy call.
            val isAlreadyDestroyed = destroyed.getAndSet(true)
            if (!isAlreadyDestroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentRecDataSourceEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedAttachmentRecDataSourceCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentRecDataSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentRecDataSourceCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedAttachmentRecDataSourceCallback?) {
            // Passes this method's fully qualified signature to Instrumentator before the native
            // call is made.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentRecDataSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentRecDataSourceCallback)")
            destroyed.get()
            // Unlike subscribe, this variant returns no Subscription handle to the caller.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        // Each external function receives the same nativeRef and isRef pair that the proxy was
        // constructed with.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataRefreshedAttachmentRecDataSourceCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataRefreshedAttachmentRecDataSourceCallback?
        )
    }
}
