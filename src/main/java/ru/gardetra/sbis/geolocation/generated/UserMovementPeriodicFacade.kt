/*
 * Declares a periodic movement-data service with four operations and a CppProxy that forwards each
 * of them to native code through a held handle. Every proxy method reports its signature string to
 * Instrumentator, asserts the proxy is not destroyed, and then passes nativeRef, isRef and its
 * single argument to the matching external function. destroy releases the handle once, either
 * explicitly or via finalize during garbage collection, and calls are expected only before that.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/** Публичный сервис получения данных о перемещении при переодическом обновлении */
@Keep
abstract class UserMovementPeriodicFacade {

    /** Событие обновления данных о перемещении */
    abstract fun dataPeriodicRefreshed(filter: DataPeriodicRefreshedFilter): DataPeriodicRefreshedEvent

    /** Получить оценочное время */
    abstract fun getEstimateTime(filter: UserMovementFilter): Int?

    /** Получить агрегацию перемещений */
    abstract fun getMovementsAggregation(filter: UserMovementFilter): UserMovement?

    /** Установить таймаут в секундах для переодического обновления данных */
    abstract fun setPeriodicRefreshTimeout(timeoutSec: Long)

    /**
     * Same handle rules as the other proxies: a zero handle is refused, and both fields are copied
     * from the constructor parameters in init.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : UserMovementPeriodicFacade() {
        private var destroyed = AtomicBoolean(false)
        private var isRef: Boolean = false
        private var nativeRef: Long = 0

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        // Runs as the JVM finalizer, so an undestroyed proxy frees its handle when collected; the
        // destroyed flag turns a second release into a no-op.
        fun finalize() {
            destroy()
        }

        override fun getEstimateTime(filter: UserMovementFilter): Int? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserMovementPeriodicFacade${'$'}CppProxy.getEstimateTime(ru.gardetra.sbis.geolocation.generated.UserMovementFilter)")
            assert(!destroyed.get())
            // The Int? result passes through as returned, so a null from native code reaches the
            // caller unchanged.
            return native_getEstimateTime(this.nativeRef, this.isRef, filter)
        }

        private external fun native_getEstimateTime(nativeRef: Long, isRef: Boolean, filter: UserMovementFilter): Int?

        override fun dataPeriodicRefreshed(filter: DataPeriodicRefreshedFilter): DataPeriodicRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserMovementPeriodicFacade${'$'}CppProxy.dataPeriodicRefreshed(ru.gardetra.sbis.geolocation.generated.DataPeriodicRefreshedFilter)")
            assert(!destroyed.get())
            return native_dataPeriodicRefreshed(this.nativeRef, this.isRef, filter)
        }

        private external fun native_dataPeriodicRefreshed(nativeRef: Long, isRef: Boolean, filter: DataPeriodicRefreshedFilter): DataPeriodicRefreshedEvent

        override fun getMovementsAggregation(filter: UserMovementFilter): UserMovement? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserMovementPeriodicFacade${'$'}CppProxy.getMovementsAggregation(ru.gardetra.sbis.geolocation.generated.UserMovementFilter)")
            assert(!destroyed.get())
            return native_getMovementsAggregation(this.nativeRef, this.isRef, filter)
        }

        private external fun native_getMovementsAggregation(nativeRef: Long, isRef: Boolean, filter: UserMovementFilter): UserMovement?

        override fun setPeriodicRefreshTimeout(timeoutSec: Long) {
            // The signature string uses lowercase long, the JVM primitive name that Kotlin Long
            // maps to.
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserMovementPeriodicFacade${'$'}CppProxy.setPeriodicRefreshTimeout(long)")
            assert(!destroyed.get())
            // timeoutSec is not range-checked here; zero or negative values reach native code as
            // given.
            native_setPeriodicRefreshTimeout(this.nativeRef, this.isRef, timeoutSec)
        }

        private external fun native_setPeriodicRefreshTimeout(nativeRef: Long, isRef: Boolean, timeoutSec: Long)

        fun destroy() {
            // Only the first call flips the flag from false to true and frees the handle; every
            // later call sees true and does nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
