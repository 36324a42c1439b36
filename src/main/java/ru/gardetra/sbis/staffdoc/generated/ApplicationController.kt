/*
 * Declares the application-document operations (create, delete, read, read from cache, update)
 * plus accessors for the docflow passage, MobileDocflow, DocflowApiProvider, the sync-result event
 * and the current currency sign. Callers get an instance from the companion's external instance(),
 * and CppProxy forwards every call through JNI to a native object identified by a Long handle.
 * Each proxy method calls Instrumentator.invokeSteps with its own signature string, asserts the
 * proxy is not destroyed, and then passes nativeRef and isRef with its arguments to a matching
 * private external function. destroy(), called directly or from finalize(), releases the native
 * object at most once.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

@Keep
abstract class ApplicationController
{
    @Keep
    abstract fun create(filter: CreateApplicationFilter): ApplicationDocument

    @Keep
    abstract fun delete(docUuid: UUID): Boolean

    // Both read methods may return null, and eventUuid may be null as well.
    @Keep
    abstract fun read(docUuid: UUID, eventUuid: UUID?): ApplicationDocument?

    @Keep
    abstract fun readFromCache(docUuid: UUID, eventUuid: UUID?): ApplicationDocument?

    @Keep
    abstract fun update(document: ApplicationDocument): ApplicationDocument

    @Keep
    abstract fun passage(): IPassage

    @Keep
    abstract fun mobileDocflow(): MobileDocflow

    @Keep
    abstract fun docflowApiProvider(): DocflowApiProvider

    @Keep
    abstract fun syncResult(): SyncResultApplicationControllerEvent

    @Keep
    abstract fun getCurrentCurrencySign(): String

    // Pairs the JVM object with the native one through the handle passed in at construction.
    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : ApplicationController()
    {
        /**
         * The handle given to every native call, including nativeDestroy.
         */
        private var nativeRef: Long

        /**
         * Passed unchanged alongside nativeRef to every native function.
         */
        private var isRef: Boolean

        init
        {
            // A zero handle is rejected here, so a constructed proxy always starts with a non-zero
            // nativeRef.
            if (nativeRef == 0L
            ) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        private external fun nativeDestroy(_nativeRef: Long, _isRef: Boolean)
        /**
         * Starts false and is set to true only once, by the first destroy(); the method asserts
         * read it.
         */
        private val destroyed = AtomicBoolean(false)

        fun destroy()
        {
            // getAndSet returns the old value atomically, so when destroy() is called explicitly
            // and again from finalize(), or from two threads, only the first caller reaches
            // nativeDestroy.
            if (!destroyed.getAndSet(true))
            {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Runs when the garbage collector finalizes the proxy, so an undestroyed native object is
         * still released.
         */
        fun finalize()
        {
            destroy()
        }

        override fun create(filter: CreateApplicationFilter): ApplicationDocument
        {
            // The string names this exact method and parameter types, and it is passed to
            // Instrumentator before the native call runs.
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.ApplicationController\$CppProxy.create(ru.gardetra.sbis.staffdoc.generated.CreateApplicationFilter)")
            // Kotlin's assert evaluates only when JVM assertions are enabled; when it does, a call
            // after destroy() throws AssertionError.
            assert(!destroyed.get())
            return native_create(nativeRef, isRef, filter)
        }

        /**
         * Each external function is bound by JNI name and receives the handle pair first, followed
         * by the overridden method's arguments.
         */
        private external fun native_create(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: CreateApplicationFilter
        ): ApplicationDocument

        override fun delete(docUuid: UUID): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.ApplicationController\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, docUuid)
        }

        private external fun native_delete(
            _nativeRef: Long,
            _isRef: Boolean,
            docUuid: UUID
        ): Boolean

        override fun read(docUuid: UUID, eventUuid: UUID?): ApplicationDocument?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.ApplicationController\$CppProxy.read(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, docUuid, eventUuid)
        }

        private external fun native_read(
            _nativeRef: Long,
            _isRef: Boolean,
            docUuid: UUID,
            eventUuid: UUID?
        ): ApplicationDocument?

        override fun readFromCache(docUuid: UUID, eventUuid: UUID?): ApplicationDocument?
        {
            // A null eventUuid is passed straight through to the native side, as in read.
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.ApplicationController\$CppProxy.readFromCache(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get())
            return native_readFromCache(nativeRef, isRef, docUuid, eventUuid)
        }

        private external fun native_readFromCache(
            _nativeRef: Long,
            _isRef: Boolean,
            docUuid: UUID,
            eventUuid: UUID?
        ): ApplicationDocument?

        override fun update(document: ApplicationDocument): ApplicationDocument
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.ApplicationController\$CppProxy.update(ru.gardetra.sbis.staffdoc.generated.ApplicationDocument)")
            assert(!destroyed.get())
            return native_update(nativeRef, isRef, document)
        }

        private external fun native_update(
            _nativeRef: Long,
            _isRef: Boolean,
            document: ApplicationDocument
        ): ApplicationDocument

        override fun passage(): IPassage
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.ApplicationController\$CppProxy.passage()")
            assert(!destroyed.get())
            return native_passage(nativeRef, isRef)
        }

        private external fun native_passage(_nativeRef: Long, _isRef: Boolean): IPassage

        override fun mobileDocflow(): MobileDocflow
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.ApplicationController\$CppProxy.mobileDocflow()")
            assert(!destroyed.get())
            return native_mobileDocflow(nativeRef, isRef)
        }

        private external fun native_mobileDocflow(_nativeRef: Long, _isRef: Boolean): MobileDocflow

        override fun docflowApiProvider(): DocflowApiProvider
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.ApplicationController\$CppProxy.docflowApiProvider()")
            assert(!destroyed.get())
            return native_docflowApiProvider(nativeRef, isRef)
        }

        private external fun native_docflowApiProvider(_nativeRef: Long, _isRef: Boolean): DocflowApiProvider

        override fun syncResult(): SyncResultApplicationControllerEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.ApplicationController\$CppProxy.syncResult()")
            assert(!destroyed.get())
            return native_syncResult(nativeRef, isRef)
        }

        private external fun native_syncResult(
            _nativeRef: Long,
            _isRef: Boolean
        ): SyncResultApplicationControllerEvent

        /**
         * Same sequence as the other overrides: instrument, assert, then return whatever String
         * the native side produces.
         */
        override fun getCurrentCurrencySign(): String
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.ApplicationController\$CppProxy.getCurrentCurrencySign()")
            assert(!destroyed.get())
            return native_getCurrentCurrencySign(nativeRef, isRef)
        }

        private external fun native_getCurrentCurrencySign(
            _nativeRef: Long,
            _isRef: Boolean
        ): String
    }

    @Keep
    companion object
    {
        // @JvmStatic exposes this as a static method on ApplicationController, so native code can
        // bind it without a companion instance.
        @Keep
        @JvmStatic
        external fun instance(): ApplicationController
    }
}
