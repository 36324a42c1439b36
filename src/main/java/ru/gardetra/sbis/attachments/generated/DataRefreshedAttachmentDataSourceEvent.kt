/*
 * Defines a data-refresh event as an abstract API that reports whether it has subscribers and adds
 * subscriber callbacks. CppProxy implements it on top of a native object. CppProxy stores a native
 * handle and an isRef flag. Each public method passes both of them, plus any callback, to a
 * matching external JNI function. The native object is released through nativeDestroy at most
 * once, either by an explicit destroy call or when finalize runs.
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
abstract class DataRefreshedAttachmentDataSourceEvent {
    /**
     * Проверяет вызываемое событие на наличие подписчиков.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Добавляет подписчика на событие.
     * @param cb Делегат подписчика.
     */
    abstract fun subscribe(cb: DataRefreshedAttachmentDataSourceCallback?): Subscription

    /**
     * Добавляет подписчика на событие.
     * @param cb Делегат подписчика.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedAttachmentDataSourceCallback?)
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) :
        DataRefreshedAttachmentDataSourceEvent() {
        // Starts false. The first destroy sets it to true, so later calls skip the native release.
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle is rejected at construction, so a proxy is never built without a
            // native object to forward to.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the old value atomically. If destroy and finalize both run, only
            // the call that sees false reaches nativeDestroy, so the native release happens once.
            val isAlreadyDestroyed = destroyed.getAndSet(true)
            if (!isAlreadyDestroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            // Lets garbage collection release the native side of a proxy that was never destroyed
            // explicitly.
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentDataSourceEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedAttachmentDataSourceCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentDataSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentDataSourceCallback)")
            destroyed.get()
            // The callback is passed through unchanged, including null, and the Subscription is
            // whatever the native call returns.
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedAttachmentDataSourceCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentDataSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentDataSourceCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataRefreshedAttachmentDataSourceCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataRefreshedAttachmentDataSourceCallback?
        )
    }
}
