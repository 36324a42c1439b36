/*
 * Wraps a native subscription handle whose disable call is forwarded to a JNI method. CppProxy
 * holds a nonzero native pointer and passes it, with isRef, to every native call. It frees the
 * native object through destroy, which takes effect once whether it is called directly or from
 * finalize.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/**
 * Интерфейс, который отвечает за состояние подписки на изменения данных в таблицах.
 */
@Keep
abstract class ITableSubscriptionHandler {
    /**
     * Деактивировать подписку.
     */
    abstract fun disable(): Unit

    class CppProxy(private var nativeRef: Long,
                           private var isRef: Boolean) : ITableSubscriptionHandler() {

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            // getAndSet returns the old flag, so only the first caller sees false and reaches
            // nativeDestroy.
            var destroyedVal = destroyed.getAndSet(true)
            if (!destroyedVal) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)


        override fun disable(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ITableSubscriptionHandler\$CppProxy.disable()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            native_disable(nativeRef, isRef)
        }

        private external fun native_disable(_nativeRef: Long, _isRef: Boolean): Unit

    }
}
