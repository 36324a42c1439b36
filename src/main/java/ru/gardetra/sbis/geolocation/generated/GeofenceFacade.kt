/*
 * Declares the geofence operations and a proxy that runs each of them in native code through a
 * stored handle. The abstract class adds creation, creation from an object UUID and bulk deletion
 * to the read, update, delete, list and refresh contracts of Crud and DataSource. Every CppProxy
 * method reports its signature to Instrumentator and asserts that the proxy is not destroyed. It
 * then passes nativeRef, isRef and its arguments to a matching external function and returns the
 * result as is. The handle is the only shared state, so calls must not follow destroy().
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Unit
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

/** Фейсад по работе с точками слежения - Geofence */
@Keep
abstract class GeofenceFacade : Crud<Geofence, Unit>, DataSource<Geofence, GeofenceFilter, HashMap<String, String>, Unit, DataRefreshedGeofenceFacadeEvent> {

    /** Создание нового экземпляра точки слежения */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): Geofence

    /** Создание записи по uuid объекта */
    abstract fun createByObjectUuid(uuid: UUID): Geofence

    /** Удаление записи по uuid точки слежения */
    abstract fun deleteByUuids(uuids: ArrayList<UUID>)

    /**
     * Crud's create takes a Unit argument. This bridge drops it and calls create(), so both entry
     * points reach the same native creation and declare the same exceptions.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): Geofence = create()

    /**
     * nativeRef and isRef go unchanged into every external call, including nativeDestroy. isRef is
     * only forwarded and never inspected here.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : GeofenceFacade() {
        // Only destroy() sets this flag. Its atomic getAndSet lets the native release run at most
        // once, even if destroy() and finalize() race.
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every live proxy holds a non-zero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        public override fun create(): Geofence {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeofenceFacade\$CppProxy.create()")
            // Kotlin's assert runs only when JVM assertions are enabled. Keeping calls away from a
            // destroyed proxy is therefore the caller's job, here and in every method below.
            assert(!destroyed.get())
            return native_create(nativeRef,isRef)
        }

        private external fun native_create(_nativeRef : Long, _isRef : Boolean) : Geofence

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        public override fun read(id: UUID): Geofence? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeofenceFacade\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            // The result is nullable, so callers must handle a missing geofence for this id.
            return native_read(nativeRef,isRef, id!!)
        }

        private external fun native_read(_nativeRef : Long, _isRef : Boolean, id : UUID) : Geofence?

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        public override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeofenceFacade\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(nativeRef,isRef, id!!)
        }

        private external fun native_delete(_nativeRef : Long, _isRef : Boolean, id : UUID) : Boolean

        public override fun createByObjectUuid(uuid: UUID): Geofence {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeofenceFacade\$CppProxy.createByObjectUuid(java.util.UUID)")
            assert(!destroyed.get())
            return native_createByObjectUuid(nativeRef,isRef, uuid!!)
        }

        private external fun native_createByObjectUuid(_nativeRef : Long, _isRef : Boolean, uuid : UUID) : Geofence

        public override fun deleteByUuids(uuids: ArrayList<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeofenceFacade\$CppProxy.deleteByUuids(java.util.ArrayList)")
            assert(!destroyed.get())
            // All uuids go to native code in one call and nothing is returned, so per-item
            // outcomes are not visible here.
            native_deleteByUuids(nativeRef,isRef, uuids!!)
        }

        private external fun native_deleteByUuids(_nativeRef : Long, _isRef : Boolean, uuids : ArrayList<UUID>)

        public override fun dataRefreshed(): DataRefreshedGeofenceFacadeEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeofenceFacade\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef,isRef)
        }

        private external fun native_dataRefreshed(_nativeRef : Long, _isRef : Boolean) : DataRefreshedGeofenceFacadeEvent

        @Throws(SbisException::class)
        public override fun list(f: GeofenceFilter): ListResult<Geofence, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeofenceFacade\$CppProxy.list(ru.gardetra.sbis.geolocation.generated.GeofenceFilter)")
            assert(!destroyed.get())
            // list and refresh take the same filter and return the same ListResult type. They
            // differ only in which native function runs.
            return native_list(nativeRef,isRef, f!!)
        }

        private external fun native_list(_nativeRef : Long, _isRef : Boolean, f : GeofenceFilter) : ListResult<Geofence, HashMap<String, String>>

        @Throws(SbisException::class)
        public override fun refresh(f: GeofenceFilter): ListResult<Geofence, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeofenceFacade\$CppProxy.refresh(ru.gardetra.sbis.geolocation.generated.GeofenceFilter)")
            assert(!destroyed.get())
            return native_refresh(nativeRef,isRef, f!!)
        }

        private external fun native_refresh(_nativeRef : Long, _isRef : Boolean, f : GeofenceFilter) : ListResult<Geofence, HashMap<String, String>>

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        public override fun update(m: Geofence): Geofence {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeofenceFacade\$CppProxy.update(ru.gardetra.sbis.geolocation.generated.Geofence)")
            assert(!destroyed.get())
            // The Geofence returned by native_update is the value to keep. Callers should not
            // assume m was changed in place.
            return native_update(nativeRef,isRef, m!!)
        }

        private external fun native_update(_nativeRef : Long, _isRef : Boolean, m : Geofence) : Geofence

        fun finalize() {
            // The JVM may call this when the proxy is collected. Going through destroy() means an
            // earlier explicit destroy() does not lead to a second release.
            destroy()
        }

        fun destroy() {
            // getAndSet(true) returns the old flag, so only the first caller sees false and runs
            // nativeDestroy. For example, destroy() followed by finalize() frees the handle once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef,isRef)
            }
        }

        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)
    }
}
