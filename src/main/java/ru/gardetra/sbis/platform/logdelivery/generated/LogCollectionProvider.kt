/*
 * Gives Kotlin access to a native singleton that builds collections of LogPackageViewModel from a
 * LogFilter and a LogAnchor-based Pagination. instance() returns the provider from native code.
 * Its CppProxy forwards get to native_get with its handle after instrumentation and a destroyed
 * check, and frees the native object once, through destroy or finalize.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Сервис для формирования коллекций пакетов логов.
 */
@Keep
public abstract class LogCollectionProvider : SingletonCollectionProvider<LogPackageViewModel, LogFilter, LogAnchor> {

    /**
     * nativeRef and isRef are set in the init block at the end, which throws RuntimeException on a
     * zero handle.
     */
    public class CppProxy(nativeRef: Long, isRef: Boolean) : LogCollectionProvider() {
        private val nativeRef: Long
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        private val isRef: Boolean
        /**
         * f and p are non-null by type and go to native code unchanged; the returned Collection
         * comes straight from native_get.
         */
        override fun `get`(
            f: LogFilter,
            p: Pagination<LogAnchor>,
        ): Collection<LogPackageViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.logdelivery.generated.LogCollectionProvider\$CppProxy.get(ru.gardetra.sbis.platform.logdelivery.generated.LogFilter,ru.gardetra.sbis.service.generated.Pagination)")
            assert(!destroyed.get())
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean,
            f: LogFilter,
            p: Pagination<LogAnchor>,
        ): Collection<LogPackageViewModel>

        public fun finalize() {
            destroy()
        }

        public fun destroy() {
            // Only the first call sees false from getAndSet, so a repeated destroy or a later
            // finalize does not free the native object twice.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }

    public companion object {
        /**
         * Get the singleton instance.
         */
        @JvmStatic
        public external fun instance(): LogCollectionProvider
    }
}
