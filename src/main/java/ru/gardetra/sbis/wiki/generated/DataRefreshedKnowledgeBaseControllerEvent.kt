/*
 * Defines subscription to events raised when data of one knowledge base changes, and CppProxy,
 * which forwards every call to native code through a Long handle. nativeRef and isRef are never
 * reassigned inside the proxy and go unchanged to each external function. Releasing the native
 * object happens at most once: destroy and finalize both route through an atomic flag, so only the
 * first of them calls nativeDestroy.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * События, возникающие при изменении данных для конкретной базы знаний.
 */
@Keep
abstract class DataRefreshedKnowledgeBaseControllerEvent {
    /**
     * Проверка наличия подписок на событие.
     * @return true если есть хотя бы один подписчик.
     */
    @Keep
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на событие с управлением времени жизни.
     * @param[cb] подписываемый callback.
     * @return управление временем жизни подписки.
     */
    @Keep
    abstract fun subscribe(cb: DataRefreshedKnowledgeBaseControllerCallback?): Subscription

    /**
     * Подписка на событие без управления жизненным циклом подписки.
     * @param[cb] подписываемый callback.
     */
    @Keep
    abstract fun subscribeUnmanaged(cb: DataRefreshedKnowledgeBaseControllerCallback?)

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedKnowledgeBaseControllerEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle makes the constructor throw, so every live proxy has a nonzero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet yields the previous value. The first caller sees false and frees the
            // native object; all later or concurrent callers, including finalize after an explicit
            // destroy, see true and return.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            // The JVM invokes this during garbage collection, so a proxy that was never destroyed
            // still releases its handle.
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.DataRefreshedKnowledgeBaseControllerEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedKnowledgeBaseControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.DataRefreshedKnowledgeBaseControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.wiki.generated.DataRefreshedKnowledgeBaseControllerCallback)")
            destroyed.get()
            // Returns the native Subscription that determines how long cb stays subscribed; cb may
            // be null and is forwarded unchanged.
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedKnowledgeBaseControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.DataRefreshedKnowledgeBaseControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wiki.generated.DataRefreshedKnowledgeBaseControllerCallback)")
            destroyed.get()
            // No Subscription is returned, so the caller holds nothing with which to end this
            // subscription.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: DataRefreshedKnowledgeBaseControllerCallback?): Subscription

        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: DataRefreshedKnowledgeBaseControllerCallback?)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
