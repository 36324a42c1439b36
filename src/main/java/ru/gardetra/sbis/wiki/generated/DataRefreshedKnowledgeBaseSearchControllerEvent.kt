/*
 * Defines an event with three operations: check for subscribers, subscribe with a returned
 * Subscription, and subscribe without one. CppProxy implements them over a native handle. Each
 * call logs a step through Instrumentator, asserts that the proxy is not destroyed, and passes
 * nativeRef and isRef to a matching external function. destroy releases the native side once, and
 * finalize calls it so the release also happens on garbage collection.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие, возникающие после обновления данных.
 */
@Keep
abstract class DataRefreshedKnowledgeBaseSearchControllerEvent 
{
    /**
     * Проверка подписок на событие.
     *
     * @return True если есть подписки, иначе False.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на событие.
     *
     * @param cb колбэк, срабатывающий при наступлении события.
     * @return подписка.
     */
    abstract fun subscribe(cb: DataRefreshedKnowledgeBaseSearchControllerCallback?): Subscription

    /**
     * Изолированная подписка на событие.
     *
     * @param cb колбэк, срабатывающий при наступлении события.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedKnowledgeBaseSearchControllerCallback?)

    // Every native call receives the same nativeRef and isRef pair, unchanged from construction.
    class CppProxy(nativeRef: Long, isRef: Boolean) : DataRefreshedKnowledgeBaseSearchControllerEvent()
    {

        private var nativeRef: Long
        private var isRef: Boolean
        private var destroyed = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is rejected here, so a constructed proxy never holds nativeRef 0.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets only the first caller release the handle, so a second destroy or a
            // later finalize does nothing.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        // Runs when the object is collected; after an explicit destroy this call is a no-op.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.DataRefreshedKnowledgeBaseSearchControllerEvent${'$'}CppProxy.hasSubscriptions()")
            // Kotlin's assert checks only when JVM assertions are enabled; otherwise nothing is
            // checked here.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedKnowledgeBaseSearchControllerCallback?): Subscription
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.DataRefreshedKnowledgeBaseSearchControllerEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.wiki.generated.DataRefreshedKnowledgeBaseSearchControllerCallback)")
            assert(!destroyed.get())
            // The returned Subscription comes directly from the native side.
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedKnowledgeBaseSearchControllerCallback?)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.DataRefreshedKnowledgeBaseSearchControllerEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wiki.generated.DataRefreshedKnowledgeBaseSearchControllerCallback)")
            assert(!destroyed.get())
            // Nothing is returned, so the caller gets no Subscription for this callback.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedKnowledgeBaseSearchControllerCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedKnowledgeBaseSearchControllerCallback?)
    }
}
