/*
 * Declares the control surface for a log: switching it on and off, reading and replacing the
 * configuration for its background sending, and muting the controller's own logs. CppProxy
 * implements it by passing a native handle, held for the life of the proxy, to a matching external
 * function for each call. The companion's native instance() supplies the controller object. Once
 * destroy has run, no further calls are expected on the proxy.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

/** Контроллер управления журналом. */
abstract class LogDeliveryController {
    /** Управление журналом в целом */

    abstract fun enableLog()

    abstract fun disableLog()

    abstract fun isLogEnabled(): Boolean
    /** Установить конфигурацию для фоновой отправки журнала. См. Config */

    abstract var config: Config

    /** Управление журналом самого сервиса */

    abstract fun suppressControllerLogs(suppressed: Boolean)

    /** Java-сторона нативного объекта, на который ссылается nativeRef. */
    class CppProxy(private var nativeRef: Long) : LogDeliveryController() {
        // Set once by destroy. Each forwarding method asserts it is still false, so a call after
        // destroy is caught only when JVM assertions are enabled.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected here, so every native call receives a non-zero reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes the release happen at most once. If destroy runs twice, for example
            // explicitly and then again from finalize, only the first call reaches nativeDestroy.
            val destroyPreviouslyCalled: Boolean = destroyed.getAndSet(true)
            if (destroyPreviouslyCalled == false) {
                nativeDestroy(nativeRef)
            }
        }

        override fun disableLog() {
            assert(!destroyed.get())
            native_disableLog(nativeRef)
        }

        override fun enableLog() {
            assert(!destroyed.get())
            native_enableLog(nativeRef)
        }

        // When the garbage collector finalizes the proxy, a handle that was never released
        // explicitly is still freed. After an earlier destroy this does nothing.
        fun finalize() {
            destroy()
        }

        override var config: Config
            get() {
                assert(!destroyed.get())
                return native_getConfig(nativeRef)
            }
            set(nc) {
                assert(!destroyed.get())
                native_setConfig(nativeRef, nc)
            }

        override fun isLogEnabled(): Boolean {
            assert(!destroyed.get())
            return native_isLogEnabled(nativeRef)
        }

        override fun suppressControllerLogs(suppressed: Boolean) {
            assert(!destroyed.get())
            native_suppressControllerLogs(nativeRef, suppressed)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_disableLog(nativeRef: Long)

        private external fun native_enableLog(nativeRef: Long)

        private external fun native_getConfig(nativeRef: Long): Config

        private external fun native_isLogEnabled(nativeRef: Long): Boolean

        private external fun native_setConfig(nativeRef: Long, nc: Config)

        private external fun native_suppressControllerLogs(nativeRef: Long, suppressed: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): LogDeliveryController
    }
}
