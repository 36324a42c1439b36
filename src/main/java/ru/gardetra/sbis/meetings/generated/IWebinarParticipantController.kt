/*
 * Wraps a participant controller that lives in native code so Kotlin can use it through the Crud
 * and DataSource interfaces for EmployeeProfile records filtered by ParticipantFilter. Callers get
 * an implementation from the static instance() function, whose body is native. Each CppProxy
 * method forwards its arguments, together with the stored nativeRef and isRef, to a matching
 * external function and returns that result unchanged. The only Kotlin-side state is the destroyed
 * flag: destroy releases the native object at most once, finalize calls destroy, and no proxy
 * method should be used after that.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class IWebinarParticipantController: Crud<EmployeeProfile, Unit>, DataSource<EmployeeProfile, ParticipantFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedIWebinarParticipantControllerEvent> {

    /**
     * Meets Crud's one-argument create, whose parameter type is Unit here, by calling the
     * no-argument create, so an implementation only has to supply create().
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): EmployeeProfile {
        return create()
    }

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): EmployeeProfile

    /**
     * The proxy asks native code for this event object on every call rather than caching it in
     * Kotlin.
     */
    abstract fun onUpdate(): OnUpdateEvent

    /**
     * Every override here follows one pattern: pass its full JVM signature string to
     * Instrumentator.invokeSteps, assert the proxy is not destroyed, then return the native
     * function's result.
     */
    class CppProxy : IWebinarParticipantController {
        /**
         * Atomic so that destroy, whether it is called directly, from another thread or from
         * finalize, flips the flag from false to true exactly once.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        /**
         * Handle to the native object, passed unchanged as the first argument of every external
         * call.
         */
        private var nativeRef: Long
        private var isRef: Boolean

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected before any field is set, so CppProxy(0L, true) throws
            // RuntimeException and no proxy exists.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): EmployeeProfile {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarParticipantController\$CppProxy.create()")
            // This check only runs when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_create(nativeRef, isRef)
        }

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): EmployeeProfile? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarParticipantController\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            // native_read is declared nullable, so a null from native code reaches the caller as
            // null.
            return native_read(nativeRef, isRef, id)
        }

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: EmployeeProfile): EmployeeProfile {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarParticipantController\$CppProxy.update(ru.gardetra.sbis.profiles.generated.EmployeeProfile)")
            assert(!destroyed.get())
            return native_update(nativeRef, isRef, m)
        }

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarParticipantController\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, id)
        }

        @Throws(SbisException::class)
        override fun list(f: ParticipantFilter): ListResult<EmployeeProfile, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarParticipantController\$CppProxy.list(ru.gardetra.sbis.meetings.generated.ParticipantFilter)")
            assert(!destroyed.get())
            // list and refresh take the same filter and return the same result type but call
            // different native functions, and any difference between them comes from native code.
            return native_list(nativeRef, isRef, f)
        }

        @Throws(SbisException::class)
        override fun refresh(f: ParticipantFilter): ListResult<EmployeeProfile, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarParticipantController\$CppProxy.refresh(ru.gardetra.sbis.meetings.generated.ParticipantFilter)")
            assert(!destroyed.get())
            return native_refresh(nativeRef, isRef, f)
        }

        override fun onUpdate(): OnUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarParticipantController\$CppProxy.onUpdate()")
            assert(!destroyed.get())
            return native_onUpdate(nativeRef, isRef)
        }

        override fun dataRefreshed(): DataRefreshedIWebinarParticipantControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IWebinarParticipantController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        fun destroy() {
            // getAndSet returns the previous value: the first call sees false and runs
            // nativeDestroy, while any later call sees true and does nothing.
            val already_destroyed: Boolean = destroyed.getAndSet(true)
            if (!already_destroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            // Runs when the garbage collector finalizes the proxy; if destroy was already called,
            // this does nothing.
            destroy()
        }

        private external fun native_create(_nativeRef: Long, _isRef: Boolean): EmployeeProfile

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): EmployeeProfile?

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: EmployeeProfile): EmployeeProfile

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ParticipantFilter): ListResult<EmployeeProfile, HashMap<String, String>>

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ParticipantFilter): ListResult<EmployeeProfile, HashMap<String, String>>

        private external fun native_onUpdate(_nativeRef: Long, _isRef: Boolean): OnUpdateEvent

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedIWebinarParticipantControllerEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): IWebinarParticipantController
    }
}
