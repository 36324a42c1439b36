/*
 * Declares the instruction-controller API and a proxy that forwards each call to a native object.
 * A caller gets the singleton from the native instance() in the companion. Each CppProxy method
 * runs the same three steps in order: pass its full signature string to
 * Instrumentator.invokeSteps, assert that the proxy is not destroyed, then call its native
 * counterpart with nativeRef and isRef. The AtomicBoolean makes release happen at most once,
 * whether it comes from destroy or from finalize.
 */
package ru.gardetra.sbis.instructions.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/**
 * Контроллер для работы с инструкциями
 *
 */
@Keep
abstract class InstructionsController {

    abstract fun passage(): IPassage

    abstract fun mobileDocflow(): MobileDocflow

    /**
     * Returns a nullable document, so callers must handle null as well as the two declared
     * exceptions; activeEvent may also be null.
     */
    @Throws(OfflineNetworkException::class,SbisException::class)
    abstract fun openDocument(filter: OpenDocumentFilter, activeEvent: UUID?): InstructionDocument?

    @Throws(OfflineNetworkException::class,SbisException::class)
    abstract fun openDocumentRefresh(filter: OpenDocumentFilter): InstructionDocument?

    /**
     * Событие ошибки загрузки
     */
    abstract fun dataError(): DataErrorEvent

    /**
     * Событие обновления данных
     */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /**
     * Получение docflowApiProvider.
     */
    abstract fun docflowApiProvider(): DocflowApiProvider


    /**
     * The Kotlin side holds only a handle, and every result comes from native code, so each call
     * crosses into native code.
     */
    class CppProxy : InstructionsController {
        /**
         * Native handle, fixed at construction and passed unchanged to every native function,
         * including nativeDestroy.
         */
        private val nativeRef: Long
        /**
         * Passed along with nativeRef on every native call; its meaning is decided on the native
         * side.
         */
        private val isRef: Boolean
        /**
         * Set once by destroy; after that the handle must not be used.
         */
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // Boxing both sides still compares the plain values, so this is a nativeRef == 0
            // check: a zero handle throws RuntimeException before any field is set.
            if (java.lang.Long.valueOf(nativeRef) == java.lang.Long.valueOf(0).toLong()) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false and releases
            // the handle; a second or concurrent call sees true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Lets the garbage collector release a proxy that was never destroyed explicitly; if
         * destroy already ran, this call has no effect.
         */
        fun finalize() {
            destroy()
        }

        override fun passage(): IPassage {
            val __funcName: String = "ru.gardetra.sbis.instructions.generated.InstructionsController\$CppProxy.passage()"
            Instrumentator.invokeSteps(__funcName)
            // Kotlin assert is checked only when JVM assertions are enabled; when they are off, a
            // destroyed proxy still reaches the native call.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_passage(nativeRef, isRef)
        }
        private external fun native_passage(_nativeRef: Long, _isRef: Boolean): IPassage
        override fun mobileDocflow(): MobileDocflow {
            val __funcName: String = "ru.gardetra.sbis.instructions.generated.InstructionsController\$CppProxy.mobileDocflow()"
            Instrumentator.invokeSteps(__funcName)
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_mobileDocflow(nativeRef, isRef)
        }
        private external fun native_mobileDocflow(_nativeRef: Long, _isRef: Boolean): MobileDocflow
        @Throws(OfflineNetworkException::class,SbisException::class)
        override fun openDocument(filter: OpenDocumentFilter, activeEvent: UUID?): InstructionDocument? {
            val __funcName: String = "ru.gardetra.sbis.instructions.generated.InstructionsController\$CppProxy.openDocument(ru.gardetra.sbis.instructions.generated.OpenDocumentFilter,java.util.UUID)"
            Instrumentator.invokeSteps(__funcName)
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Any OfflineNetworkException or SbisException raised in native code passes through to
            // the caller unchanged.
            return native_openDocument(nativeRef, isRef, filter, activeEvent)
        }
        @Throws(OfflineNetworkException::class,SbisException::class)
        private external fun native_openDocument(_nativeRef: Long, _isRef: Boolean, filter: OpenDocumentFilter, activeEvent: UUID?): InstructionDocument?
        @Throws(OfflineNetworkException::class,SbisException::class)
        override fun openDocumentRefresh(filter: OpenDocumentFilter): InstructionDocument? {
            val __funcName: String = "ru.gardetra.sbis.instructions.generated.InstructionsController\$CppProxy.openDocumentRefresh(ru.gardetra.sbis.instructions.generated.OpenDocumentFilter)"
            Instrumentator.invokeSteps(__funcName)
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Takes no activeEvent, unlike openDocument; the exceptions and the null result are
            // the same.
            return native_openDocumentRefresh(nativeRef, isRef, filter)
        }
        @Throws(OfflineNetworkException::class,SbisException::class)
        private external fun native_openDocumentRefresh(_nativeRef: Long, _isRef: Boolean, filter: OpenDocumentFilter): InstructionDocument?
        override fun dataError(): DataErrorEvent {
            val __funcName: String = "ru.gardetra.sbis.instructions.generated.InstructionsController\$CppProxy.dataError()"
            Instrumentator.invokeSteps(__funcName)
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataError(nativeRef, isRef)
        }
        private external fun native_dataError(_nativeRef: Long, _isRef: Boolean): DataErrorEvent
        override fun dataRefreshed(): DataRefreshedEvent {
            val __funcName: String = "ru.gardetra.sbis.instructions.generated.InstructionsController\$CppProxy.dataRefreshed()"
            Instrumentator.invokeSteps(__funcName)
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef, isRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent
        override fun docflowApiProvider(): DocflowApiProvider {
            val __funcName: String = "ru.gardetra.sbis.instructions.generated.InstructionsController\$CppProxy.docflowApiProvider()"
            Instrumentator.invokeSteps(__funcName)
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_docflowApiProvider(nativeRef, isRef)
        }
        private external fun native_docflowApiProvider(_nativeRef: Long, _isRef: Boolean): DocflowApiProvider
        /**
         * Called only from destroy, behind the AtomicBoolean guard.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }


    /**
     * The instance comes from native code; Kotlin keeps no cached copy here.
     */
    companion object {
        /**
         * Get the singleton instance
         */
        @JvmStatic
        external fun instance(): InstructionsController
    }

}
