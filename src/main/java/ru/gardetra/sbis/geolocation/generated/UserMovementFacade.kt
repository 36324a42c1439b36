/*
 * Declares a movement service contract that combines the CRUD and data-source interfaces with two
 * movement-specific operations, and provides CppProxy, which forwards every call to native code
 * through a held handle. Each proxy method runs the same three steps in order. It reports its own
 * full signature string to Instrumentator, asserts that the proxy has not been destroyed, then
 * calls the matching external function with nativeRef, isRef and its arguments, returning whatever
 * the native side returns. The handle is released once through destroy, called directly or from
 * finalize, and callers must not use the proxy after that.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.quadkey.generated.GeoPoint
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

/** Сервис по работе с перемещением */
@Keep
abstract class UserMovementFacade : Crud<UserMovement, UserMovementCreateModel>, DataSource<UserMovement, UserMovementFilter, HashMap<String, String>?, Unit, DataRefreshedUserMovementFacadeEvent> {

    /**
     * pos may be null; the proxy passes it to native code as given, without substituting any
     * default position.
     */
    abstract fun lastCheckMovements(objectUuid: UUID, pos: GeoPoint? ): ArrayList<UserMovementExternal>

    abstract fun updateModels(models: ArrayList<UserMovement>)

    /**
     * A proxy owns one native handle from construction until destroy; it adds no logic of its own
     * beyond the destroyed check.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : UserMovementFacade() {
        // Starts false and flips to true once; getAndSet in destroy makes the flip atomic, so
        // concurrent destroy and finalize calls release the handle at most once.
        private var destroyed = AtomicBoolean(false)
        // These fields shadow the constructor parameters of the same names; they are set only in
        // init and passed unchanged to every native call.
        private var isRef: Boolean = false
        private var nativeRef: Long = 0

        init {
            // A zero handle is rejected before any field is set, so a constructed proxy always
            // holds a nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        // Kotlin treats a member named finalize with this signature as the JVM finalizer, so the
        // garbage collector calls destroy on proxies never destroyed explicitly; if destroy
        // already ran, the flag makes this a no-op.
        fun finalize() {
            destroy()
        }

        // @Throws declares checked exceptions for Java callers; the proxy catches nothing, so any
        // exception raised by native_create reaches the caller as is.
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(p: UserMovementCreateModel): UserMovement {
            // ${'$'} writes a literal dollar sign, giving the JVM nested name
            // UserMovementFacade$CppProxy rather than starting a string template.
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserMovementFacade${'$'}CppProxy.create(ru.gardetra.sbis.geolocation.generated.UserMovementCreateModel)")
            // Kotlin assert only checks when JVM assertions are enabled; with them disabled the
            // call proceeds to native code regardless of destroyed.
            assert(!destroyed.get())
            return native_create(this.nativeRef, this.isRef, p)
        }

        // Declared external, so its body lives in native code; it receives the handle and the flag
        // explicitly on every call.
        private external fun native_create(nativeRef: Long, isRef: Boolean, p: UserMovementCreateModel): UserMovement

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): UserMovement? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserMovementFacade${'$'}CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            // The result is nullable, and a null from native code is returned straight to the
            // caller.
            return native_read(this.nativeRef, this.isRef, id)
        }

        private external fun native_read(nativeRef: Long, isRef: Boolean, id: UUID): UserMovement?

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: UserMovement): UserMovement {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserMovementFacade${'$'}CppProxy.update(ru.gardetra.sbis.geolocation.generated.UserMovement)")
            assert(!destroyed.get())
            return native_update(this.nativeRef, this.isRef, m)
        }

        private external fun native_update(nativeRef: Long, isRef: Boolean, m: UserMovement): UserMovement

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserMovementFacade${'$'}CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            // The Boolean comes straight from native code; the proxy gives false no extra meaning.
            return native_delete(this.nativeRef, this.isRef, id)
        }

        private external fun native_delete(nativeRef: Long, isRef: Boolean, id: UUID): Boolean

        @Throws(SbisException::class)
        override fun list(f: UserMovementFilter): ListResult<UserMovement, HashMap<String, String>?> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserMovementFacade${'$'}CppProxy.list(ru.gardetra.sbis.geolocation.generated.UserMovementFilter)")
            assert(!destroyed.get())
            // list and refresh take the same filter and return the same result type; any
            // difference between them is decided in native code.
            return native_list(this.nativeRef, this.isRef, f)
        }

        private external fun native_list(nativeRef: Long, isRef: Boolean, f: UserMovementFilter): ListResult<UserMovement, HashMap<String, String>?>

        @Throws(SbisException::class)
        override fun refresh(f: UserMovementFilter): ListResult<UserMovement, HashMap<String, String>?> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserMovementFacade${'$'}CppProxy.refresh(ru.gardetra.sbis.geolocation.generated.UserMovementFilter)")
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, this.isRef, f)
        }

        private external fun native_refresh(nativeRef: Long, isRef: Boolean, f: UserMovementFilter): ListResult<UserMovement, HashMap<String, String>?>

        override fun dataRefreshed(): DataRefreshedUserMovementFacadeEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserMovementFacade${'$'}CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            // Takes no arguments and returns the event object built on the native side.
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedUserMovementFacadeEvent

        override fun lastCheckMovements(objectUuid: UUID, pos: GeoPoint? ): ArrayList<UserMovementExternal> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserMovementFacade${'$'}CppProxy.lastCheckMovements(java.util.UUID,ru.gardetra.sbis.quadkey.generated.GeoPoint)")
            assert(!destroyed.get())
            return native_lastCheckMovements(this.nativeRef, this.isRef, objectUuid, pos)
        }

        private external fun native_lastCheckMovements(nativeRef: Long, isRef: Boolean, objectUuid: UUID, pos: GeoPoint? ): ArrayList<UserMovementExternal>

        override fun updateModels(models: ArrayList<UserMovement>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserMovementFacade${'$'}CppProxy.updateModels(java.util.ArrayList)")
            assert(!destroyed.get())
            // Returns nothing; the whole list goes to native code in one call.
            native_updateModels(this.nativeRef, this.isRef, models)
        }

        private external fun native_updateModels(nativeRef: Long, isRef: Boolean, models: ArrayList<UserMovement>)

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and runs
            // nativeDestroy; for example destroy() then finalize() sees false and then true,
            // releasing the handle once.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
