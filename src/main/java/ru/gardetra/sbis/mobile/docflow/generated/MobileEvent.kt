/*
 * Declares an event store that acts as a Crud and a DataSource over EventRecord. It can also
 * create records from an EventCreateFilter or a Document, read records by one UUID or by a list of
 * UUIDs, and list EventModel values for a filter. The companion's instance function returns a
 * MobileEvent for a database name, obtained from native code. CppProxy wraps a nonzero native
 * handle and an isRef flag. Each override reports its signature to Instrumentator, checks the
 * destroyed flag under assertions and forwards to a matching external function.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.EventCreateFilter
import ru.gardetra.sbis.docflow.generated.EventFilter
import ru.gardetra.sbis.docflow.generated.EventModel
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.docflow.generated.RefreshEventDataPayload
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class MobileEvent : Crud<EventRecord, Unit>,
        DataSource<EventRecord, EventFilter, @JvmSuppressWildcards HashMap<String, String>, RefreshEventDataPayload, DataRefreshedMobileEventEvent> {

    companion object {
        @JvmStatic
        external fun instance(
                dbName: String
        ): MobileEvent
    }

    /**
     * Crud's create takes Unit as its parameter, so this override ignores the argument and
     * delegates to the parameterless create; create(Unit) and create() end in the same
     * native_create call.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): EventRecord = create()
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): EventRecord

    /**
     * This overload shares its name with create() but forwards to the other native_create
     * overload, which is chosen by its parameter list.
     */
    abstract fun create(filter: EventCreateFilter): EventRecord

    /**
     * The result is nullable, so callers must handle a missing UUID.
     */
    abstract fun createStartEvent(doc: Document): UUID?

    abstract fun read(ids: ArrayList<UUID>): ArrayList<EventRecord>

    abstract fun readRecords(filter: EventFilter): ArrayList<EventModel>

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : MobileEvent() {
        init {
            // Rejecting zero here guarantees that every constructed proxy holds a nonzero native
            // reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Releases the native object; later calls do nothing.
         */
        fun destroy() {
            // Only the first caller sees false from getAndSet, so nativeDestroy runs at most once
            // even when destroy and finalize race.
            var b = destroyed.getAndSet(true)
            if (!b) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Read by destroy and by every forwarding method; it starts false and only destroy sets it
        // to true.
        private val destroyed = AtomicBoolean(false)

        /**
         * Releases the native object when this wrapper is garbage-collected.
         */
        fun finalize() {
            destroy()
        }

        override fun create(filter: EventCreateFilter): EventRecord {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileEvent\$CppProxy.create(ru.gardetra.sbis.docflow.generated.EventCreateFilter)")
            // The assert checks the flag only when JVM assertions are enabled; with them disabled,
            // the call proceeds whatever the flag holds.
            assert(!destroyed.get())
            return native_create(nativeRef, isRef, filter)
        }

        override fun createStartEvent(doc: Document): UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileEvent\$CppProxy.createStartEvent(ru.gardetra.sbis.docflow.generated.Document)")
            assert(!destroyed.get())
            return native_createStartEvent(nativeRef, isRef, doc)
        }

        // Fulfils the DataSource event accessor by returning the DataRefreshedMobileEventEvent
        // that native code provides.
        override fun dataRefreshed(): DataRefreshedMobileEventEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileEvent\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        // @Throws adds these exceptions to the JVM signature, so Java callers can catch them as
        // checked exceptions; Kotlin callers are not forced to handle them.
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileEvent\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, id)
        }

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): EventRecord? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileEvent\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, id)
        }

        // readRecords yields EventModel values, while list and refresh yield EventRecord values
        // wrapped in a ListResult whose second type argument is HashMap<String, String>.
        override fun readRecords(filter: EventFilter): ArrayList<EventModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileEvent\$CppProxy.readRecords(ru.gardetra.sbis.docflow.generated.EventFilter)")
            assert(!destroyed.get())
            return native_readRecords(nativeRef, isRef, filter)
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): EventRecord {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileEvent\$CppProxy.create()")
            assert(!destroyed.get())
            return native_create(nativeRef, isRef)
        }

        @Throws(SbisException::class)
        override fun list(f: EventFilter): ListResult<EventRecord, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileEvent\$CppProxy.list(ru.gardetra.sbis.docflow.generated.EventFilter)")
            assert(!destroyed.get())
            return native_list(nativeRef, isRef, f)
        }

        // The whole id list goes to native code in a single call, and the matching records come
        // back as an ArrayList.
        override fun read(ids: ArrayList<UUID>): ArrayList<EventRecord> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileEvent\$CppProxy.read(java.util.ArrayList)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, ids)
        }

        @Throws(SbisException::class)
        override fun refresh(f: EventFilter): ListResult<EventRecord, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileEvent\$CppProxy.refresh(ru.gardetra.sbis.docflow.generated.EventFilter)")
            assert(!destroyed.get())
            return native_refresh(nativeRef, isRef, f)
        }

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: EventRecord): EventRecord {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileEvent\$CppProxy.update(ru.gardetra.sbis.docflow.generated.EventRecord)")
            assert(!destroyed.get())
            return native_update(nativeRef, isRef, m)
        }

        // native_create and native_read are overloaded, so their native symbols must use JNI's
        // long names, which include the argument signature.
        private external fun native_create(this_: Long, isRef_: Boolean): EventRecord

        private external fun native_create(this_: Long, isRef_: Boolean, filter: EventCreateFilter): EventRecord

        private external fun native_createStartEvent(this_: Long, isRef_: Boolean, doc: Document): UUID?

        private external fun native_dataRefreshed(this_: Long, isRef_: Boolean): DataRefreshedMobileEventEvent

        private external fun native_delete(this_: Long, isRef_: Boolean, id: UUID): Boolean

        private external fun native_list(this_: Long, isRef_: Boolean, f: EventFilter): ListResult<EventRecord, HashMap<String, String>>

        private external fun native_read(this_: Long, isRef_: Boolean, id: UUID): EventRecord?

        private external fun native_read(this_: Long, isRef_: Boolean, ids: ArrayList<UUID>): ArrayList<EventRecord>

        private external fun native_readRecords(this_: Long, isRef_: Boolean, filter: EventFilter): ArrayList<EventModel>

        private external fun native_refresh(this_: Long, isRef_: Boolean, f: EventFilter): ListResult<EventRecord, HashMap<String, String>>

        private external fun native_update(this_: Long, isRef_: Boolean, m: EventRecord): EventRecord

        // Receives the same handle and isRef flag that the proxy was constructed with.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
