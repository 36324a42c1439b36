/*
 * Declares a calendar service whose work is done in native code. The abstract CalendarController
 * lists calendar lookups, CRUD operations and three event sources, and its nested CppProxy classes
 * implement them by handing each call, together with a stored native handle, to an external
 * function. A caller gets the controller from instance() and asks it for an event object such as
 * calendarByPersonUpdated(). It then subscribes a callback subclass whose onEvent receives a
 * CalendarDto. Each proxy owns its handle: it rejects a zero handle when built, must not be used
 * after destroy(), and releases the handle at most once, through destroy() or finalize().
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * @suppress
 */
@Keep
public abstract class CalendarController : ru.gardetra.sbis.service.generated.DataSource<CalendarDto, CalendarFilter, HashMap<String, String>, Unit, CalendarController.DataRefreshedEvent>, ru.gardetra.sbis.service.generated.Crud<CalendarDto, Unit> {

    /**
     * This is the event object that dataRefreshed() returns. The nested CppProxy implements its
     * three methods by passing them to native code, and the controller proxy gets such an object
     * from native_dataRefreshed.
     */
    @Keep
    public abstract class DataRefreshedEvent {

        /**
         * Registers cb and returns a Subscription for that registration. The parameter is
         * nullable, so a null callback is passed on to native code unchanged.
         */
        public abstract fun subscribe(cb: DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription

        /**
         * Registers cb the same way as subscribe, but returns nothing, so the caller gets no
         * Subscription for this registration.
         */
        public abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        public abstract fun hasSubscriptions(): Boolean

        /**
         * Wraps a native event object through its handle. nativeRef and isRef are fixed in the
         * constructor and passed unchanged to every native call.
         */
        class CppProxy: DataRefreshedEvent
        {
            private val nativeRef : Long
            private val isRef : Boolean
            // destroy() sets this flag once. Because getAndSet is atomic, only the first caller
            // sees false and runs the release, even when destroy() and finalize() run on different
            // threads.
            private val destroyed : AtomicBoolean = AtomicBoolean(false)

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            constructor(nativeRef: Long, isRef: Boolean)
            {
                // A zero handle is rejected here, so every proxy that gets built holds a non-zero
                // nativeRef. The RuntimeException goes back to whoever tried to build the proxy.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            // Releases the native handle at most once. For example, destroy(), then destroy(),
            // then finalize() makes a single nativeDestroy call, because only the first getAndSet
            // returns false.
            fun destroy() {
                val wasDestroyed = destroyed.getAndSet(true)
                if (!wasDestroyed) nativeDestroy(this.nativeRef, this.isRef)
            }

            // Runs when the garbage collector finalizes the proxy, so a handle that destroy()
            // never released is still freed. After an explicit destroy(), this call has no further
            // effect.
            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
                // This call takes the method's signature string and runs before the assertion and
                // the native call. So it runs even on a proxy that has been destroyed.
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}DataRefreshedEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.CalendarController${'$'}DataRefreshedCallback)")
                // Precondition: destroy() has not run yet. Kotlin's assert only evaluates when JVM
                // assertions are enabled; when they are off, this line does not stop the call.
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?)
            {
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}DataRefreshedEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.CalendarController${'$'}DataRefreshedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: DataRefreshedCallback?)

            override fun hasSubscriptions(): Boolean {
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}DataRefreshedEvent${'$'}CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        }
    }

    /**
     * Subscribers extend this class and override onEvent. Here onEvent takes no arguments, unlike
     * the two calendar callbacks, whose onEvent receives a CalendarDto.
     */
    @Keep
    public abstract class DataRefreshedCallback(
        public val name: String = "") {
        public abstract fun onEvent()

        /**
         * Returns the name given to the constructor. This method and the name property read the
         * same stored value.
         */
        fun name(): String = name
    }





    /**
     * This is the event source that calendarByPersonUpdated() returns. Its subscribe methods
     * accept only a CalendarByPersonUpdatedCallback.
     */
    @Keep
    public abstract class CalendarByPersonUpdatedEvent {

        public abstract fun subscribe(cb: CalendarByPersonUpdatedCallback?): ru.gardetra.sbis.platform.generated.Subscription

        public abstract fun subscribeUnmanaged(cb: CalendarByPersonUpdatedCallback?)

        public abstract fun hasSubscriptions(): Boolean

        /**
         * Follows the same handle rules as DataRefreshedEvent.CppProxy: a non-zero handle when
         * built, one release through destroy() or finalize(), and no calls after destroy().
         */
        class CppProxy: CalendarByPersonUpdatedEvent
        {
            private val nativeRef : Long
            private val isRef : Boolean
            private val destroyed : AtomicBoolean = AtomicBoolean(false)

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            constructor(nativeRef: Long, isRef: Boolean)
            {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            fun destroy() {
                val wasDestroyed = destroyed.getAndSet(true)
                if (!wasDestroyed) nativeDestroy(this.nativeRef, this.isRef)
            }

            fun finalize() {
                destroy()
            }

            // Only the callback type and the signature string differ from the data-refresh
            // subscribe. The registration itself happens in native_subscribe.
            override fun subscribe(cb: CalendarByPersonUpdatedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CalendarByPersonUpdatedEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CalendarByPersonUpdatedCallback)")
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: CalendarByPersonUpdatedCallback?): ru.gardetra.sbis.platform.generated.Subscription

            override fun subscribeUnmanaged(cb: CalendarByPersonUpdatedCallback?)
            {
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CalendarByPersonUpdatedEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CalendarByPersonUpdatedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: CalendarByPersonUpdatedCallback?)

            override fun hasSubscriptions(): Boolean {
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CalendarByPersonUpdatedEvent${'$'}CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        }
    }

    @Keep
    public abstract class CalendarByPersonUpdatedCallback(
        public val name: String = "") {
        /**
         * The calendar parameter is non-null in this signature, so an override can use it without
         * a null check.
         */
        public abstract fun onEvent(calendar: CalendarDto)

        fun name(): String = name
    }





    /**
     * This is the event source for calendarForEventCreationUpdated(). It has the same shape as
     * CalendarByPersonUpdatedEvent but is a separate class, so the types prevent a callback
     * written for one from being subscribed to the other.
     */
    @Keep
    public abstract class CalendarForEventCreationUpdatedEvent {

        public abstract fun subscribe(cb: CalendarForEventCreationUpdatedCallback?): ru.gardetra.sbis.platform.generated.Subscription

        public abstract fun subscribeUnmanaged(cb: CalendarForEventCreationUpdatedCallback?)

        public abstract fun hasSubscriptions(): Boolean

        /**
         * Uses the same handle lifecycle as the other proxies. The constructor, destroy() and
         * finalize() behave identically, and the destroyed flag belongs to each instance.
         */
        class CppProxy: CalendarForEventCreationUpdatedEvent
        {
            private val nativeRef : Long
            private val isRef : Boolean
            private val destroyed : AtomicBoolean = AtomicBoolean(false)

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            constructor(nativeRef: Long, isRef: Boolean)
            {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            fun destroy() {
                val wasDestroyed = destroyed.getAndSet(true)
                if (!wasDestroyed) nativeDestroy(this.nativeRef, this.isRef)
            }

            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: CalendarForEventCreationUpdatedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CalendarForEventCreationUpdatedEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CalendarForEventCreationUpdatedCallback)")
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: CalendarForEventCreationUpdatedCallback?): ru.gardetra.sbis.platform.generated.Subscription

            override fun subscribeUnmanaged(cb: CalendarForEventCreationUpdatedCallback?)
            {
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CalendarForEventCreationUpdatedEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CalendarForEventCreationUpdatedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: CalendarForEventCreationUpdatedCallback?)

            override fun hasSubscriptions(): Boolean {
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CalendarForEventCreationUpdatedEvent${'$'}CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        }
    }

    @Keep
    public abstract class CalendarForEventCreationUpdatedCallback(
        public val name: String = "") {
        /**
         * Receives a non-null CalendarDto, like the per-person callback, but it is registered only
         * through CalendarForEventCreationUpdatedEvent.
         */
        public abstract fun onEvent(calendar: CalendarDto)

        fun name(): String = name
    }







    /**
     * Returns the event object for per-person calendar updates. In CppProxy it comes directly from
     * native_calendarByPersonUpdated.
     */
    public abstract fun calendarByPersonUpdated(): CalendarByPersonUpdatedEvent

    public abstract fun calendarForEventCreationUpdated(): CalendarForEventCreationUpdatedEvent

    public abstract fun isReportsCalendarEnabled(): Boolean

    /**
     * The map is passed to native code as it is. The native parameter is nullable, but this
     * parameter is not, so a Java caller that passes null fails at Kotlin's parameter null check
     * before any native code runs.
     */
    public abstract fun setSelectedCalendars(calendars: HashMap<UUID, Boolean>)

    /**
     * The result is nullable, so callers must handle null. CppProxy returns whatever
     * native_getCalendarByPerson gives back.
     */
    public abstract fun getCalendarByPerson(personId: UUID): CalendarDto?

    /**
     * @suppress
     */
    public abstract fun getCalendarForEventCreation(personUuid: UUID): CalendarDto?

    public abstract fun cancelAll()

    /**
     * The no-argument create. The Crud create(Unit) below forwards here, so both entry points
     * reach native_create in CppProxy.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    public abstract fun create(): CalendarDto

    /**
     * Lookup by id with a nullable result and no declared exceptions. In contrast, read() declares
     * EntityReadingException, CrudException and SbisException.
     */
    public abstract fun getCalendar(id: UUID): CalendarDto?

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): CalendarDto {
        // Crud is parameterized with Unit as its create argument, so the argument carries nothing
        // and is dropped. For example, Crud.create(Unit) on a CppProxy leads to create() and then
        // to native_create.
        return create()
    }

    /**
     * @suppress
     */
    class CppProxy: CalendarController
    {
        // Opaque handle to the native controller. The constructor check guarantees it is never
        // zero.
        private val nativeRef : Long
        // Stored as given and passed to every native call together with nativeRef.
        private val isRef : Boolean
        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        constructor(nativeRef: Long, isRef: Boolean)
        {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        // Releases the controller's handle at most once, with the same getAndSet guard as the
        // event proxies.
        fun destroy() {
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        // Implements the DataSource event accessor. The returned event is a separate object, so
        // destroying this controller proxy does not set that object's destroyed flag.
        override fun dataRefreshed(): DataRefreshedEvent {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedEvent

        override fun calendarForEventCreationUpdated(): CalendarForEventCreationUpdatedEvent {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.calendarForEventCreationUpdated()")
            assert(!destroyed.get())
            return native_calendarForEventCreationUpdated(this.nativeRef, this.isRef)
        }

        private external fun native_calendarForEventCreationUpdated(nativeRef: Long, isRef: Boolean): CalendarForEventCreationUpdatedEvent

        override fun isReportsCalendarEnabled(): Boolean {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.isReportsCalendarEnabled()")
            assert(!destroyed.get())
            return native_isReportsCalendarEnabled(this.nativeRef, this.isRef)
        }

        private external fun native_isReportsCalendarEnabled(nativeRef: Long, isRef: Boolean): Boolean

        // The explicit Unit return type matches the abstract declaration. The method only forwards
        // the map.
        override fun setSelectedCalendars(calendars: HashMap<UUID, Boolean>): Unit {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.setSelectedCalendars(java.util.HashMap)")
            assert(!destroyed.get())
            native_setSelectedCalendars(this.nativeRef, this.isRef, calendars)
        }

        private external fun native_setSelectedCalendars(nativeRef: Long, isRef: Boolean, calendars: HashMap<UUID, Boolean>?)

        override fun getCalendarByPerson(personId: UUID): CalendarDto? {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.getCalendarByPerson(java.util.UUID)")
            assert(!destroyed.get())
            return native_getCalendarByPerson(this.nativeRef, this.isRef, personId)
        }

        private external fun native_getCalendarByPerson(nativeRef: Long, isRef: Boolean, personId: UUID?): CalendarDto?

        override fun getCalendarForEventCreation(personUuid: UUID): CalendarDto? {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.getCalendarForEventCreation(java.util.UUID)")
            assert(!destroyed.get())
            return native_getCalendarForEventCreation(this.nativeRef, this.isRef, personUuid)
        }

        private external fun native_getCalendarForEventCreation(nativeRef: Long, isRef: Boolean, personUuid: UUID?): CalendarDto?

        override fun calendarByPersonUpdated(): CalendarByPersonUpdatedEvent {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.calendarByPersonUpdated()")
            assert(!destroyed.get())
            return native_calendarByPersonUpdated(this.nativeRef, this.isRef)
        }

        private external fun native_calendarByPersonUpdated(nativeRef: Long, isRef: Boolean): CalendarByPersonUpdatedEvent

        // Forwards with no arguments and returns nothing. Native code decides what gets cancelled.
        override fun cancelAll(): Unit {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.cancelAll()")
            assert(!destroyed.get())
            native_cancelAll(this.nativeRef, this.isRef)
        }

        private external fun native_cancelAll(nativeRef: Long, isRef: Boolean)

        // The declared exceptions match the abstract create(). @Throws makes Java callers see them
        // as checked exceptions.
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): CalendarDto {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.create()")
            assert(!destroyed.get())
            return native_create(this.nativeRef, this.isRef)
        }

        private external fun native_create(nativeRef: Long, isRef: Boolean): CalendarDto

        override fun getCalendar(id: UUID): CalendarDto? {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.getCalendar(java.util.UUID)")
            assert(!destroyed.get())
            return native_getCalendar(this.nativeRef, this.isRef, id)
        }

        private external fun native_getCalendar(nativeRef: Long, isRef: Boolean, id: UUID?): CalendarDto?

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): CalendarDto? {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            return native_read(this.nativeRef, this.isRef, id)
        }

        private external fun native_read(nativeRef: Long, isRef: Boolean, id: UUID?): CalendarDto

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: CalendarDto): CalendarDto {
            // reported under both the erased and the typed signature
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.update(java.lang.Object)")
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.update(ru.gardetra.sbis.calendar.generated.CalendarDto)")
            assert(!destroyed.get())
            // The returned CalendarDto comes from native code. Nothing here shows that it is the
            // same object as m, so use the return value.
            return native_update(this.nativeRef, this.isRef, m)
        }

        private external fun native_update(nativeRef: Long, isRef: Boolean, m: CalendarDto?): CalendarDto

        @Throws(SbisException::class)
        override fun list(f: CalendarFilter): ru.gardetra.sbis.service.generated.ListResult<CalendarDto, HashMap<String, String>> {
            // reported under both the erased and the typed signature
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.list(java.lang.Object)")
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.list(ru.gardetra.sbis.calendar.generated.CalendarFilter)")
            assert(!destroyed.get())
            // The filter goes to native code. The result pairs CalendarDto items with a
            // HashMap<String, String>, both built by the native side.
            return native_list(this.nativeRef, this.isRef, f)
        }

        private external fun native_list(nativeRef: Long, isRef: Boolean, f: CalendarFilter?): ru.gardetra.sbis.service.generated.ListResult<CalendarDto, HashMap<String, String>>

        @Throws(SbisException::class)
        override fun refresh(f: CalendarFilter): ru.gardetra.sbis.service.generated.ListResult<CalendarDto, HashMap<String, String>> {
            // reported under both the erased and the typed signature
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.refresh(java.lang.Object)")
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.refresh(ru.gardetra.sbis.calendar.generated.CalendarFilter)")
            assert(!destroyed.get())
            // Has the same signature and result type as list(). What sets the two apart happens in
            // native code.
            return native_refresh(this.nativeRef, this.isRef, f)
        }

        private external fun native_refresh(nativeRef: Long, isRef: Boolean, f: CalendarFilter?): ru.gardetra.sbis.service.generated.ListResult<CalendarDto, HashMap<String, String>>

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CalendarController${'$'}CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            // Returns native_delete's Boolean as it is. Java callers must handle the three checked
            // exceptions listed in @Throws.
            return native_delete(this.nativeRef, this.isRef, id)
        }

        private external fun native_delete(nativeRef: Long, isRef: Boolean, id: UUID?): Boolean

    }

    /**
     * @suppress
     */
    public companion object {
        @JvmStatic
        public external fun instance(): CalendarController
    }
}
