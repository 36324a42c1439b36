/*
 * Defines a byte stream whose operations, named after the java.io.InputStream methods, run in
 * native code. CppProxy holds a nonzero native handle and the isRef flag, and passes both
 * unchanged to the matching external function on each call. Before each call it passes its
 * signature string to Instrumentator.invokeSteps and asserts that the proxy is not destroyed.
 * close and destroy are separate steps: close is forwarded to native code, while only destroy, or
 * finalize through it, frees the handle. Calls therefore belong before destroy.
 */
package ru.gardetra.sbis.desktop.bincontent.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class InputStream {
    /**
     * Количество доступных для чтения байт
     */
    abstract fun available(): Int
    /**
     * Закрыть поток
     */
    abstract fun close(): Unit
    /**
     * Отметить текущую позицию в потоке
     */
    abstract fun mark(readlimit: Int): Unit
    /**
     * Поддерживается ли отметка позиции
     */
    abstract fun markSupported(): Boolean
    /**
     * Прочитать один байт
     */
    abstract fun read(): Int
    /**
     * Прочитать до len байт
     */
    abstract fun read(len: Long): ByteArray
    /**
     * Вернуться к отмеченной позиции
     */
    abstract fun reset(): Unit
    /**
     * Пропустить n байт
     */
    abstract fun skip(n: Long): Long
    class CppProxy: InputStream {
        /**
         * Native handle given to every external call; it is fixed at construction and never reset.
         */
        private val nativeRef: Long
        /**
         * Forwarded as is to every native function, including nativeDestroy.
         */
        private val isRef: Boolean
        /**
         * Becomes true on the first destroy and never goes back to false.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) {
            // Rejecting zero here means a proxy never exists without a native object behind it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * Количество доступных для чтения байт
         */
        override fun available(): Int  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.InputStream\$CppProxy.available()")
            // Checked only when JVM assertions are enabled, so in normal runs a destroyed proxy is
            // not stopped here.
            assert(destroyed.get() == false)
            return native_available(nativeRef, isRef)
        }

        /**
         * Закрыть поток
         */
        override fun close(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.InputStream\$CppProxy.close()")
            assert(destroyed.get() == false)
            // This does not set destroyed, so the handle stays held until destroy or finalization.
            return native_close(nativeRef, isRef)
        }
        /**
         * Произвести разрушение
         */
        fun destroy() {
            // If two threads call destroy, getAndSet lets only the one that reads false call
            // nativeDestroy; the other returns without acting.
            val destroyedOnce = destroyed.getAndSet(true)
            if (destroyedOnce == false) nativeDestroy(nativeRef, isRef)
        }
        /**
         * The JVM runs finalize on collection, so a proxy never destroyed explicitly still frees
         * its handle then; an earlier destroy makes this call do nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Отметить текущую позицию в потоке
         */
        override fun mark(readlimit: Int): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.InputStream\$CppProxy.mark(int)")
            assert(destroyed.get() == false)
            return native_mark(nativeRef, isRef, readlimit)
        }

        /**
         * Поддерживается ли отметка позиции
         */
        override fun markSupported(): Boolean  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.InputStream\$CppProxy.markSupported()")
            assert(destroyed.get() == false)
            return native_markSupported(nativeRef, isRef)
        }

        /**
         * Прочитать один байт
         */
        override fun read(): Int  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.InputStream\$CppProxy.read()")
            assert(destroyed.get() == false)
            return native_read(nativeRef, isRef)
        }

        /**
         * Прочитать до len байт
         */
        override fun read(len: Long): ByteArray  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.InputStream\$CppProxy.read(long)")
            assert(destroyed.get() == false)
            // The result is a new ByteArray, not a filled caller buffer; its length is whatever
            // native code returns.
            return native_read(nativeRef, isRef, len)
        }

        /**
         * Вернуться к отмеченной позиции
         */
        override fun reset(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.InputStream\$CppProxy.reset()")
            assert(destroyed.get() == false)
            return native_reset(nativeRef, isRef)
        }

        /**
         * Пропустить n байт
         */
        override fun skip(n: Long): Long  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.InputStream\$CppProxy.skip(long)")
            assert(destroyed.get() == false)
            // The count skipped comes from native code and may differ from n.
            return native_skip(nativeRef, isRef, n)
        }
        /**
         * These external functions have no Kotlin body; each call crosses into native code through
         * JNI.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_available(nativeRef: Long, isRef: Boolean): Int
        private external fun native_close(nativeRef: Long, isRef: Boolean)
        private external fun native_mark(nativeRef: Long, isRef: Boolean, readlimit: Int)
        private external fun native_markSupported(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_read(nativeRef: Long, isRef: Boolean): Int
        private external fun native_read(nativeRef: Long, isRef: Boolean, len: Long): ByteArray
        private external fun native_reset(nativeRef: Long, isRef: Boolean)
        private external fun native_skip(nativeRef: Long, isRef: Boolean, n: Long): Long
    }
}
