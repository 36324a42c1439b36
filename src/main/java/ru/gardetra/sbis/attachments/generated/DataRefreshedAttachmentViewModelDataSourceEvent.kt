/*
 * Models a refresh event for a view-model attachment data source whose subscribers are
 * DataRefreshedAttachmentViewModelDataSourceCallback instances. The abstract class declares the
 * subscriber check and two ways to subscribe. CppProxy fulfils them by calling external native
 * functions with its stored handle and isRef flag. Lifetime is tracked by an AtomicBoolean, so the
 * native object is released by nativeDestroy once, whether destroy is called directly or triggered
 * by finalize.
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
abstract class DataRefreshedAttachmentViewModelDataSourceEvent {
    /**
     * Проверяет вызываемое событие на наличие подписчиков.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Добавляет подписчика на событие.
     * @param cb Делегат подписчика.
     */
    abstract fun subscribe(cb: DataRefreshedAttachmentViewModelDataSourceCallback?): Subscription

    /**
     * Добавляет подписчика на событие.
     * @param cb Делегат подписчика.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedAttachmentViewModelDataSourceCallback?)
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) :
        DataRefreshedAttachmentViewModelDataSourceEvent() {
        // Records whether the native object has already been released. Only destroy writes to it.
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero native handle is refused with RuntimeException, so every constructed proxy
            // carries a nonzero reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val isAlreadyDestroyed = destroyed.getAndSet(true)
            // With getAndSet, concurrent or repeated destroy calls cannot free the native object
            // twice. Only the caller that observed false performs the release.
            if (!isAlreadyDestroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            // Runs when the collector finalizes the proxy. After an explicit destroy it does
            // nothing further.
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // The string handed to Instrumentator is the qualified name of this method, including
            // its escaped nested class.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedAttachmentViewModelDataSourceCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback)")
            destroyed.get()
            // Forwards the possibly null callback, and returns the Subscription created on the
            // native side.
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedAttachmentViewModelDataSourceCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataRefreshedAttachmentViewModelDataSourceCallback?
        ): Subscription

        // Same arguments as native_subscribe, but the result of the native call is not returned to
        // Kotlin.
        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataRefreshedAttachmentViewModelDataSourceCallback?
        )
    }
}
