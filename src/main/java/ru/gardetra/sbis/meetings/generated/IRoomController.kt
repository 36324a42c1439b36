/*
 * Exposes room (premises) operations and permission checks through an abstract controller that the
 * native instance() call supplies, and its CppProxy forwards each method to native code. A proxy
 * call reports its signature string to Instrumentator.invokeSteps, asserts the destroyed flag is
 * still false, and then calls a private external function with nativeRef, isRef and the arguments,
 * returning the native value unchanged. The Crud and DataSource methods, the default filter, the
 * two permission checks and the update event all follow this path. destroy releases the native
 * side at most once, from an explicit call or from finalize.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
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

@Keep
abstract class IRoomController : Crud<Room, Unit>, DataSource<Room, RoomFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedIRoomControllerEvent> {
    /**
     * instance() is bound natively, so its library must be loaded before the first call or the JVM
     * throws UnsatisfiedLinkError.
     */
    companion object {
        @JvmStatic
        external fun instance(): IRoomController
    }

    /**
     * Создание модели помещения.
     * @return пустая модель помещения.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): Room

    /**
     * This fulfils Crud's create(p) by discarding the Unit argument and calling create(), so
     * generic Crud callers and direct callers reach the same native_create.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): Room {
        return this.create()
    }

    /**
     * The filter is built on the native side; callers can pass it to list or refresh.
     */
    abstract fun defaultRoomFilter(): RoomFilter

    /**
     * Both permission checks return only the Boolean from native code; nothing is cached here, so
     * each call goes back across JNI.
     */
    abstract fun hasReadRoomPermission(): Boolean

    abstract fun hasWriteRoomPermission(): Boolean

    /**
     * Событие обновление помещений.
     */
    abstract fun onUpdateRooms(): OnUpdateRoomsEvent

    class CppProxy : IRoomController {
        /**
         * Every external function takes this handle first; the constructor rejects zero, so it is
         * nonzero for the proxy's whole life.
         */
        private val nativeRef: Long
        private val isRef: Boolean
        /**
         * The flag is atomic so that destroy and finalize, possibly on different threads, agree on
         * which call runs nativeDestroy.
         */
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Boxing 0 through Long.valueOf and comparing it with 0L gives true, so a zero handle
            // throws RuntimeException before the object reaches any caller.
            if (java.lang.Long.valueOf(nativeRef).equals(0L)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): Room {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IRoomController${'$'}CppProxy.create()")
            // The guard depends on JVM assertions being enabled; without them nothing here stops a
            // call after destroy, so callers must enforce that order.
            assert(!destroyed.get())
            return native_create(nativeRef, isRef)
        }

        private external fun native_create(nativeRef: Long, isRef: Boolean): Room
        override fun dataRefreshed(): DataRefreshedIRoomControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IRoomController${'$'}CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedIRoomControllerEvent
        override fun defaultRoomFilter(): RoomFilter {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IRoomController${'$'}CppProxy.defaultRoomFilter()")
            assert(!destroyed.get())
            return native_defaultRoomFilter(nativeRef, isRef)
        }

        private external fun native_defaultRoomFilter(nativeRef: Long, isRef: Boolean): RoomFilter
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IRoomController${'$'}CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, id)
        }

        private external fun native_delete(nativeRef: Long, isRef: Boolean, id: UUID): Boolean
        fun destroy() {
            // The first destroy flips the flag and calls nativeDestroy; a second call sees true
            // and returns. For example, destroy() followed by finalization triggers nativeDestroy
            // once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * The garbage collector's finalization runs destroy, so the native side is released even
         * if destroy was never called explicitly.
         */
        fun finalize() {
            destroy()
        }

        override fun hasReadRoomPermission(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IRoomController${'$'}CppProxy.hasReadRoomPermission()")
            assert(!destroyed.get())
            return native_hasReadRoomPermission(nativeRef, isRef)
        }

        private external fun native_hasReadRoomPermission(nativeRef: Long, isRef: Boolean): Boolean
        override fun hasWriteRoomPermission(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IRoomController${'$'}CppProxy.hasWriteRoomPermission()")
            assert(!destroyed.get())
            return native_hasWriteRoomPermission(nativeRef, isRef)
        }

        private external fun native_hasWriteRoomPermission(nativeRef: Long, isRef: Boolean): Boolean
        @Throws(SbisException::class)
        override fun list(f: RoomFilter): ListResult<Room, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IRoomController${'$'}CppProxy.list(ru.gardetra.sbis.meetings.generated.RoomFilter)")
            assert(!destroyed.get())
            return native_list(nativeRef, isRef, f)
        }

        private external fun native_list(nativeRef: Long, isRef: Boolean, f: RoomFilter): ListResult<Room, HashMap<String, String>>
        override fun onUpdateRooms(): OnUpdateRoomsEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IRoomController${'$'}CppProxy.onUpdateRooms()")
            assert(!destroyed.get())
            return native_onUpdateRooms(nativeRef, isRef)
        }

        private external fun native_onUpdateRooms(nativeRef: Long, isRef: Boolean): OnUpdateRoomsEvent
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): Room? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IRoomController${'$'}CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, id)
        }

        private external fun native_read(nativeRef: Long, isRef: Boolean, id: UUID): Room?
        @Throws(SbisException::class)
        override fun refresh(f: RoomFilter): ListResult<Room, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IRoomController${'$'}CppProxy.refresh(ru.gardetra.sbis.meetings.generated.RoomFilter)")
            assert(!destroyed.get())
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun native_refresh(nativeRef: Long, isRef: Boolean, f: RoomFilter): ListResult<Room, HashMap<String, String>>
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: Room): Room {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IRoomController${'$'}CppProxy.update(ru.gardetra.sbis.meetings.generated.Room)")
            assert(!destroyed.get())
            return native_update(nativeRef, isRef, m)
        }

        private external fun native_update(nativeRef: Long, isRef: Boolean, m: Room): Room
    }
}
