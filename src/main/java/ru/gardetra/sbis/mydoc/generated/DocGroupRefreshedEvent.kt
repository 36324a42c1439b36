package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Типизированное событие об обновлении данных документов */
@Keep
public abstract class DocGroupRefreshedEvent {
    /**
     * True when the native side reports at least one subscriber.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на события.
     * @param cb - Группы, которые обновились
     * @return Подписка
     */
    abstract fun subscribe(cb: DocGroupRefreshedCallback?): Subscription

    /**
     * Подписка на события.
     * Вернет void. Важно понимать, что объект, который возвращает функция, нельзя более  использовать.
     * Это может привести к нежелательному завершению работы
     * @param cb - Группы, которые обновились
     * @return void
     */
    abstract fun subscribeUnmanaged(cb: DocGroupRefreshedCallback?): Unit

    /**
     * Kotlin face of a native event object. Every call forwards nativeRef and isRef unchanged to
     * the matching external function.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DocGroupRefreshedEvent() {
        /**
         * Set once by destroy(), so the native object is released at most once, whichever of
         * destroy() or finalize() runs first.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public override fun hasSubscriptions(): Boolean {
            // The key spells out the class and parameter type, so renaming either leaves it stale
            // unless the string is edited too.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.DocGroupRefreshedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        public override fun subscribe(cb: DocGroupRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.DocGroupRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.mydoc.generated.DocGroupRefreshedCallback)")
            destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        /**
         * Unlike subscribe(), this returns no Subscription handle to cancel the subscription with.
         */
        public override fun subscribeUnmanaged(cb: DocGroupRefreshedCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.DocGroupRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mydoc.generated.DocGroupRefreshedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        /**
         * Вызывает нативную функцию переданной ссылки при очистке java ссылки в случае уничтожения.
         *
         * @param nativeRef Ссылка на нативную функцию.
         * @param isRef Флаг, означающий пустоту нативной ссылки.
         *
         * @кодогенерация_api
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * @param _nativeRef Ссылка на нативную функцию.
         * @param _isRef Флаг, означающий пустоту нативной ссылки.
         * @return Правда, если есть подписчики.
         *
         * @кодогенерация_api
         */
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * @param _nativeRef Ссылка на нативную функцию.
         * @param _isRef Флаг, означающий пустоту нативной ссылки.
         * @param cb - Группы, которые обновились
         * @return Подписка.
         *
         * @кодогенерация_api
         */
        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DocGroupRefreshedCallback?
        ): Subscription

        /**
         * @param _nativeRef Ссылка на нативную функцию.
         * @param _isRef Флаг, означающий пустоту нативной ссылки.
         * @param cb - Группы, которые обновились
         * @return void.
         *
         * @кодогенерация_api
         */
        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DocGroupRefreshedCallback?
        )

        /**
         * Вызывает нативную функцию переданной ссылки при очистке java ссылки в случае уничтожения.
         *
         * @кодогенерация_api
         */
        public fun finalize() {
            // Runs on garbage collection. If destroy() was already called, this does nothing.
            destroy()
        }

        fun destroy() {
            // getAndSet reads and sets in one atomic step, so two threads calling at once still
            // release the native object only once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }
    }
}
