/*
 * Represents a refresh event for a redaction record data source as an abstract subscribe contract.
 * Subscribers are DataRefreshedRedactionRecDataSourceCallback instances. CppProxy bridges that
 * contract to a native object. It keeps the handle and isRef flag and passes them, together with
 * any callback, to external functions. Release goes through nativeDestroy once, guarded by an
 * AtomicBoolean that is shared by destroy and finalize, so repeated or concurrent cleanup frees
 * the native side only one time.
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
abstract class DataRefreshedRedactionRecDataSourceEvent {
    /**
     * Проверяет вызываемое событие на наличие подписчиков.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Добавляет подписчика на событие.
     * @param cb Делегат подписчика.
     */
    abstract fun subscribe(cb: DataRefreshedRedactionRecDataSourceCallback?): Subscription

    /**
     * Добавляет подписчика на событие.
     * @param cb Делегат подписчика.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedRedactionRecDataSourceCallback?)
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) :
        DataRefreshedRedactionRecDataSourceEvent() {
        // Becomes true on the first destroy and stays true for the rest of the proxy's life.
        private val destroyed = AtomicBoolean(false)
        init {
            // Guards construction: a handle of zero raises RuntimeException instead of producing a
            // proxy.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Atomic swap: of two racing destroy or finalize calls, exactly one sees false and
            // reaches nativeDestroy.
            val isAlreadyDestroyed = destroyed.getAndSet(true)
            if (!isAlreadyDestroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            // Lets the collector trigger release when destroy was never called explicitly.
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // Instrumentator receives this method's qualified signature before
            // native_hasSubscriptions is queried.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionRecDataSourceEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedRedactionRecDataSourceCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionRecDataSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionRecDataSourceCallback)")
            destroyed.get()
            // The Subscription comes from the native call, and the callback, null or not, is
            // passed on as is.
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedRedactionRecDataSourceCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionRecDataSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionRecDataSourceCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        // Each external function takes nativeRef and isRef first, and the subscribe variants also
        // take the callback.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataRefreshedRedactionRecDataSourceCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataRefreshedRedactionRecDataSourceCallback?
        )
    }
}
