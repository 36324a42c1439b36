/*
 * Declares a reporting controller for call events that supports create, read, update and delete as
 * well as filtered listing, plus a CppProxy subclass that carries out every operation through JNI
 * native methods bound to a native handle. A caller gets an object from the static instance().
 * Each override in the proxy first passes its own signature string to Instrumentator.invokeSteps.
 * It then checks the destroyed flag, either directly or through readEvent or dataRefreshedEvent,
 * and forwards nativeRef and isRef with its arguments to the matching native_ function. The handle
 * must be nonzero when the proxy is built, and no calls may follow once destroy() or finalization
 * has released it.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Интерфейс контроллера для работы с отчётностью звонков.
 */
@Keep
@Suppress("KDocMissingDocumentation")
abstract class IVideocallReportController : Crud<VideocallReportEventBase, Unit>, DataSource<VideocallReportEventBase, VideocallReportFilter, HashMap<String, String>, Unit, DataRefreshedEvent> {
    /**
     * Satisfies the Crud create that takes a Unit parameter by ignoring that parameter and
     * delegating to the no-argument create(), so both entry points share one implementation and
     * the same declared exceptions.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): VideocallReportEventBase {
        return create()
    }

    abstract fun create(id: UUID, type: VideocallReportType, conversationId: String, src: String): VideocallReportEventBase

    /**
     * Hands an already built event to the controller; the proxy forwards it unchanged to native
     * code and returns nothing.
     */
    abstract fun insertReport(event: VideocallReportEventBase)

    /**
     * Takes no arguments and returns nothing; in the proxy it is a plain forward to
     * native_stopReporting.
     */
    abstract fun stopReporting()

    /**
     * The content argument may be null, and the proxy passes it through unchanged; the returned
     * event is whatever object the native call yields.
     */
    abstract fun closeEvent(event: VideocallReportEventBase, content: String?): VideocallReportEventBase

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): VideocallReportEventBase

    companion object {
        @JvmStatic
        external fun instance(): IVideocallReportController
    }

    /**
     * nativeRef is the handle every native call receives and is checked once in init; isRef
     * travels alongside it unchanged and is not otherwise read in Kotlin.
     */
    class CppProxy(private var nativeRef: Long,
            private var isRef: Boolean
    ) : IVideocallReportController() {
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): VideocallReportEventBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallReportController\$CppProxy.create()")
            // Kotlin's assert only fires when JVM assertions are enabled, so in such runs this
            // line is what reports a call made after destroy(); the same guard precedes every
            // native call below.
            assert(!destroyed.get())
            return native_create(nativeRef, isRef)
        }

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): VideocallReportEventBase? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallReportController\$CppProxy.read(java.util.UUID)")
            // Delegates to readEvent, which holds both the destroyed check and the native call, so
            // read itself contains no assert.
            return readEvent(id)
        }

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: VideocallReportEventBase): VideocallReportEventBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallReportController\$CppProxy.update(ru.gardetra.sbis.videocall.generated.VideocallReportEventBase)")
            assert(!destroyed.get())
            return native_update(nativeRef, isRef, m)
        }

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallReportController\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, id)
        }

        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallReportController\$CppProxy.dataRefreshed()")
            // Delegates to dataRefreshedEvent for the destroyed check and the native call, so this
            // override only adds the instrumentation step.
            return dataRefreshedEvent()
        }

        @Throws(SbisException::class)
        override fun list(f: VideocallReportFilter): ListResult<VideocallReportEventBase, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallReportController\$CppProxy.list(ru.gardetra.sbis.videocall.generated.VideocallReportFilter)")
            assert(!destroyed.get())
            // The filter goes straight to native code, and the result pairs the matching events
            // with a HashMap of string keys and values, typed by ListResult.
            return native_list(nativeRef, isRef, f)
        }

        @Throws(SbisException::class)
        override fun refresh(f: VideocallReportFilter): ListResult<VideocallReportEventBase, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallReportController\$CppProxy.refresh(ru.gardetra.sbis.videocall.generated.VideocallReportFilter)")
            assert(!destroyed.get())
            // Has the same signature and flow as list; any difference between the two lies
            // entirely in the native function it calls.
            return native_refresh(nativeRef, isRef, f)
        }

        override fun insertReport(event: VideocallReportEventBase) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallReportController\$CppProxy.insertReport(ru.gardetra.sbis.videocall.generated.VideocallReportEventBase)")
            assert(!destroyed.get())
            // The event is passed by reference to native code; no copy is made in Kotlin.
            native_insertReport(nativeRef, isRef, event)
        }

        override fun stopReporting() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallReportController\$CppProxy.stopReporting()")
            assert(!destroyed.get())
            // Like every other proxy call, this still requires that destroy() has not run yet.
            native_stopReporting(nativeRef, isRef)
        }

        override fun create(id: UUID, type: VideocallReportType, conversationId: String, src: String): VideocallReportEventBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallReportController\$CppProxy.create(java.util.UUID,ru.gardetra.sbis.videocall.generated.VideocallReportType,java.lang.String,java.lang.String)")
            assert(!destroyed.get())
            // Calls the six-argument native_create overload, which is distinct from the
            // two-argument one used by create() only through its parameter list.
            return native_create(nativeRef, isRef, id, type, conversationId, src)
        }

        override fun closeEvent(event: VideocallReportEventBase, content: String?): VideocallReportEventBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IVideocallReportController\$CppProxy.closeEvent(ru.gardetra.sbis.videocall.generated.VideocallReportEventBase,java.lang.String)")
            assert(!destroyed.get())
            // The nullable content is forwarded as is, and the native result is returned without
            // any Kotlin-side change.
            return native_closeEvent(nativeRef, isRef, event, content)
        }

        // CppProxy-specific methods.
        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        /**
         * This method is public on the proxy but not part of the abstract contract; read(id)
         * routes through it, and a null from native code reaches the caller unchanged.
         */
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        fun readEvent(id: UUID): VideocallReportEventBase? {
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, id)
        }

        /**
         * The target of dataRefreshed(), this method performs the destroyed check and returns the
         * native DataRefreshedEvent directly.
         */
        fun dataRefreshedEvent(): DataRefreshedEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        init {
            // Rejecting a zero handle here with RuntimeException means construction fails
            // outright, so every live proxy holds a nonzero nativeRef.
            if (`nativeRef` == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet(true) returns the previous value, so only the first of any number of
            // destroy() calls sees false and releases the native handle; this holds whether the
            // calls are explicit, concurrent or come from finalize.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * When the garbage collector finalizes the proxy, this runs destroy() to release a handle
         * that was never released explicitly; if destroy() already ran, this call does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Releases the native object behind nativeRef and is reached only through destroy().
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_create(_nativeRef: Long, isRef: Boolean): VideocallReportEventBase

        /**
         * The return type is nullable, and read passes that null back unchanged.
         */
        private external fun native_read(_nativeRef: Long, isRef: Boolean, id: UUID): VideocallReportEventBase?

        private external fun native_update(_nativeRef: Long, isRef: Boolean, m: VideocallReportEventBase): VideocallReportEventBase

        /**
         * Returns the Boolean produced by native code as the result of delete(id).
         */
        private external fun native_delete(_nativeRef: Long, isRef: Boolean, id: UUID): Boolean

        private external fun native_dataRefreshed(_nativeRef: Long, isRef: Boolean): DataRefreshedEvent

        private external fun native_list(_nativeRef: Long, isRef: Boolean, f: VideocallReportFilter): ListResult<VideocallReportEventBase, HashMap<String, String>>

        private external fun native_refresh(_nativeRef: Long, isRef: Boolean, f: VideocallReportFilter): ListResult<VideocallReportEventBase, HashMap<String, String>>

        private external fun native_insertReport(_nativeRef: Long, isRef: Boolean, event: VideocallReportEventBase)

        private external fun native_stopReporting(_nativeRef: Long, isRef: Boolean)

        private external fun native_create(
            _nativeRef: Long,
            isRef: Boolean,
            id: UUID,
            type: VideocallReportType,
            conversationId: String,
            src: String
        ): VideocallReportEventBase

        private external fun native_closeEvent(
            _nativeRef: Long,
            isRef: Boolean,
            event: VideocallReportEventBase,
            content: String?
        ): VideocallReportEventBase
    }
}
