/*
 * Gives Kotlin access to a global log filter kept in native code. instance() returns a
 * LoggerController from a JNI call. Its CppProxy forwards isFilterSet, resetGlobalLogFilter and
 * setGlobalLogFilter to native methods, passing its stored pointer and isRef each time. The proxy
 * must not be used after destroy, which releases the native object once; finalize calls destroy,
 * so collection also frees it.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator

/**
 * Класс для управления глобальным фильтром логирования.
 */
@Keep
abstract class LoggerController {
    /**
     * @return Экземпляр для управления фильтрацией логов.
     */
    companion object {
        @JvmStatic
        external fun instance(): LoggerController
    }

    abstract fun isFilterSet(): Boolean

    abstract fun resetGlobalLogFilter(): Unit

    /**
     * @param filterTypes типы для фильтра логов
     * @param filterTags теги для фильтра логов
     */
    abstract fun setGlobalLogFilter(filterTypes: String,
                                    filterTags: String): Unit

    class CppProxy(private var nativeRef: Long,
                           private var isRef: Boolean) : LoggerController() {

        init {
            // A zero pointer is refused at construction, so every later native call receives a
            // nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            // getAndSet returns the previous flag, so if destroy is called twice or races with
            // finalize, only the first call reaches nativeDestroy.
            var destroyedVal = destroyed.getAndSet(true)
            if (!destroyedVal) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)


        override fun isFilterSet(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.LoggerController\$CppProxy.isFilterSet()")
            // Kotlin's assert throws only when JVM assertions are enabled, so this catches use
            // after destroy only in such runs.
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_isFilterSet(nativeRef, isRef)
        }

        private external fun native_isFilterSet(_nativeRef: Long,
                                                _isRef: Boolean): Boolean

        override fun resetGlobalLogFilter(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.LoggerController\$CppProxy.resetGlobalLogFilter()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            native_resetGlobalLogFilter(nativeRef, isRef)
        }

        private external fun native_resetGlobalLogFilter(_nativeRef: Long,
                                                         _isRef: Boolean): Unit

        override fun setGlobalLogFilter(filterTypes: String,
                                        filterTags: String): Unit {
            // Both filter strings go to the native method as given, with no checks on this side.
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.LoggerController\$CppProxy.setGlobalLogFilter(java.lang.String,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            native_setGlobalLogFilter(nativeRef, isRef, filterTypes,
                                      filterTags)
        }

        private external fun native_setGlobalLogFilter(_nativeRef: Long,
                                                       _isRef: Boolean,
                                                       filterTypes: String,
                                                       filterTags: String): Unit

    }
}
