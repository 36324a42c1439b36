/*
 * Declares an event for refreshed rating months that callers can query for subscribers and
 * subscribe to, with or without a Subscription token. CppProxy implements it over a native object
 * identified by nativeRef and isRef. Each override hands its own method signature to
 * Instrumentator, then forwards the handle and arguments to a matching external function. destroy
 * releases the native object at most once, and finalize calls it, so the release also happens when
 * the proxy is collected.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления месяцев, по которым присвоена хотя бы одна рейтинговая оценка.
 */
@Keep
abstract class RatingMonthsRefreshedEvent {

    /**
     * Возвращает, присутствуют ли подписки на событие.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписаться на события.
     */
    abstract fun subscribe(cb: RatingMonthsRefreshedCallback?): Subscription

    /**
     * Подписаться на события без создания токена подписки.
     */
    abstract fun subscribeUnmanaged(cb: RatingMonthsRefreshedCallback?)

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : RatingMonthsRefreshedEvent() {

        // Guards nativeDestroy. getAndSet lets only the first destroy call release the native
        // object, even when an explicit destroy and finalize both run or race.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every forwarded call receives a
            // non-zero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * Возвращает, присутствуют ли подписки на событие.
         */
        override fun hasSubscriptions(): Boolean {
            // The signature string names the proxy class with its $CppProxy suffix and the full
            // parameter types, in JVM style.
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.motivation.generated" +
                    ".RatingMonthsRefreshedEvent\$CppProxy.hasSubscriptions()"
            )
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        /**
         * Подписаться на события.
         */
        override fun subscribe(cb: RatingMonthsRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.motivation.generated" +
                    ".RatingMonthsRefreshedEvent\$CppProxy" +
                    ".subscribe(ru.gardetra.sbis.motivation.generated.RatingMonthsRefreshedCallback)"
            )
            destroyed.get()
            // The callback may be null and is passed on unchanged. The Subscription returned to
            // the caller comes straight from the native call.
            return native_subscribe(nativeRef, isRef, cb)
        }

        /**
         * Подписаться на события без создания токена подписки.
         */
        override fun subscribeUnmanaged(cb: RatingMonthsRefreshedCallback?) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.motivation.generated" +
                    ".RatingMonthsRefreshedEvent\$CppProxy" +
                    ".subscribeUnmanaged(" +
                    "ru.gardetra.sbis.motivation.generated.RatingMonthsRefreshedCallback)"
            )
            destroyed.get()
            // Unlike subscribe, this registration returns no Subscription to the caller.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_hasSubscriptions(
            _nativeRef: Long,
            _isRef: Boolean
        ): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: RatingMonthsRefreshedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: RatingMonthsRefreshedCallback?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
