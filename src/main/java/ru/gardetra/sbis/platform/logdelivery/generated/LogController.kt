/*
 * Binds a native log controller to Kotlin. It offers CRUD over LogPackage entities keyed by UUID,
 * with DiagnosticSettings as the input for create, and it also registers named diagnostic sources
 * and exports logs to a directory. The instance comes from native code through instance().
 * CppProxy implements every method the same way: it records the method signature with
 * Instrumentator, asserts the proxy is not destroyed, then forwards its handle, its isRef flag and
 * the arguments to an external native_ function and returns that function's result unchanged. The
 * destroyed flag, set once by destroy or finalize, is the only mutable state.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Логи.
 */
@Keep
public abstract class LogController : Crud<LogPackage, DiagnosticSettings> {
    /**
     * Установка источника диагностики
     */
    public abstract fun addDiagnosticSource(name: String, src: DiagnosticSource?): Unit

    /**
     * Экспорт лога
     */
    @Throws(SbisException::class)
    public abstract fun exportLogs(directory: String): Boolean

    /**
     * nativeRef and isRef are assigned in the init block at the end of the class; a zero handle
     * makes construction throw RuntimeException.
     */
    public class CppProxy(nativeRef: Long, isRef: Boolean) : LogController() {
        private val nativeRef: Long
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        private val isRef: Boolean

        /**
         * The result is nullable, and a null from native_read passes through to the caller. The
         * declared exceptions can only come from native code, since the Kotlin side throws none of
         * them.
         */
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): LogPackage? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.logdelivery.generated.LogController\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, id)
        }

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): LogPackage?

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(p: DiagnosticSettings): LogPackage {
            // The LogPackage returned is whatever native_create builds from the settings, and it
            // is non-null by type.
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.logdelivery.generated.LogController\$CppProxy.create(ru.gardetra.sbis.platform.logdelivery.generated.DiagnosticSettings)")
            assert(!destroyed.get())
            return native_create(nativeRef, isRef, p)
        }

        private external fun native_create(
            _nativeRef: Long,
            _isRef: Boolean,
            p: DiagnosticSettings,
        ): LogPackage

        /**
         * The Boolean comes straight from native_delete; this layer gives true or false no meaning
         * of its own.
         */
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.logdelivery.generated.LogController\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, id)
        }

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean

        /**
         * Returns the result of native_update rather than m.
         */
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: LogPackage): LogPackage {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.logdelivery.generated.LogController\$CppProxy.update(ru.gardetra.sbis.platform.logdelivery.generated.LogPackage)")
            assert(!destroyed.get())
            return native_update(nativeRef, isRef, m)
        }

        private external fun native_update(
            _nativeRef: Long,
            _isRef: Boolean,
            m: LogPackage,
        ): LogPackage

        /**
         * A null src is forwarded as is, and name is passed unchanged, so any handling of
         * duplicates is left to native code.
         */
        override fun addDiagnosticSource(name: String, src: DiagnosticSource?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.logdelivery.generated.LogController\$CppProxy.addDiagnosticSource(java.lang.String,ru.gardetra.sbis.platform.logdelivery.generated.DiagnosticSource)")
            assert(!destroyed.get())
            native_addDiagnosticSource(nativeRef, isRef, name, src)
        }

        private external fun native_addDiagnosticSource(
            _nativeRef: Long,
            _isRef: Boolean,
            name: String,
            src: DiagnosticSource?,
        )

        /**
         * directory is passed unchanged, with no existence check here, and the Boolean is the
         * result of native_exportLogs.
         */
        @Throws(SbisException::class)
        override fun exportLogs(directory: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.logdelivery.generated.LogController\$CppProxy.exportLogs(java.lang.String)")
            assert(!destroyed.get())
            return native_exportLogs(nativeRef, isRef, directory)
        }

        private external fun native_exportLogs(
            _nativeRef: Long,
            _isRef: Boolean,
            directory: String,
        ): Boolean

        public fun finalize() {
            destroy()
        }

        public fun destroy() {
            // getAndSet makes the release happen once: the first destroy or finalize sees false
            // and calls nativeDestroy, and later calls skip it.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Runs after the destroyed field is initialised, so a rejected zero handle never
            // reaches native code.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }

    /**
     * instance() is implemented natively, so each call returns whatever object native code
     * supplies.
     */
    public companion object {
        /**
         * Get the singleton instance.
         */
        @JvmStatic
        public external fun instance(): LogController
    }
}
