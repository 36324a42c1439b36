/*
 * Gives client code access to the log-output event of the native disk module. The static
 * instance() call returns a native-backed logger, and its onLog() yields an OnLogEvent that
 * OnLogCallback handlers subscribe to. CppProxy holds the native handle and releases it at most
 * once.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Логгер сообщений. Может быть использован на клиенте для получения сообщений логгера
 * из диск-м
 */
@Suppress("RedundantVisibilityModifier")
@Keep
public abstract class LoaderLogger {
    /**
     * Событие вывода сообщения в лог
     */
    public abstract fun onLog(): OnLogEvent
    @Keep
    @Suppress("RedundantVisibilityModifier")
    public class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean,
    ) : LoaderLogger() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun onLog(): OnLogEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.LoaderLogger${'$'}CppProxy.onLog()")
            assert(!destroyed.get()) { "Instance has been destroyed" }
            // The event object comes from native code on every call, and this proxy keeps no copy
            // of it.
            return native_onLog(nativeRef, isRef)
        }

        fun destroy() {
            // Only the first call, whether from destroy or from finalize, reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_onLog(nativeRef: Long, isRef: Boolean): OnLogEvent
    }

    public companion object {
        /**
         * Получить инстанцию логгера
         */
        @JvmStatic
        public external fun instance(): LoaderLogger
    }
}
