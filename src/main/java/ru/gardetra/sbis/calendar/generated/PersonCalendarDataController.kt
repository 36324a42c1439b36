/*
 * Exposes a person-calendar controller to Kotlin, with current-event lookups, calendar-permission
 * checks and three subscribable events. Each abstract type has a CppProxy subclass that holds a
 * native handle plus an isRef flag and passes both to a JNI `external` function for every call.
 * Each proxy method follows the same order: it reports the call to Instrumentator, asserts the
 * proxy is not destroyed, then calls native code. The controller comes from the native
 * `instance()`, and its event getters return further native-backed proxies. Each proxy frees its
 * handle exactly once, through destroy() or the finalizer.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class PersonCalendarDataController {

    /**
     * Returns an event object whose subscribers receive PersonCalendarDataCallbackParameter
     * values. In CppProxy, native code supplies the object.
     */
    abstract fun personCurrentActivityUpdated(): PersonCurrentActivityUpdatedEvent

    /**
     * Extended by callers to receive the event. name() only returns the string given to the
     * constructor, and onEvent is the single method a subclass must implement.
     */
    @Keep
    abstract class PersonCurrentActivityUpdatedCallback(val name: String = "") {
        fun name(): String {
            return name
        }
        /**
         * Called with one parameter object per event delivery; which thread calls it is decided
         * outside this class.
         */
        abstract fun onEvent(parameter: PersonCalendarDataCallbackParameter)
    }

    /**
     * Subscription surface for the person-activity event. The concrete type is the nested
     * CppProxy.
     */
    @Keep
    abstract class PersonCurrentActivityUpdatedEvent {

        /**
         * The callback type is nullable, so null is passed through to native code without a
         * Kotlin-side check. This variant returns a Subscription object to the caller.
         */
        abstract fun subscribe(cb: PersonCurrentActivityUpdatedCallback?): Subscription

        /**
         * Takes the same callback as subscribe() but returns nothing, so the caller gets no
         * Subscription from this call.
         */
        abstract fun subscribeUnmanaged(cb: PersonCurrentActivityUpdatedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Holds the native handle (nativeRef) and isRef. Neither is reassigned anywhere in this
         * class; both are forwarded unchanged to every native call and to nativeDestroy.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : PersonCurrentActivityUpdatedEvent() {
            /**
             * Guards single release of the native handle. Because it is atomic, a concurrent
             * destroy() and finalize() still let only one caller reach nativeDestroy.
             */
            private val destroyed = AtomicBoolean(false)

            /**
             * Fails fast on a zero handle. For example, CppProxy(0L, false) throws
             * RuntimeException before any native call can receive zero.
             */
            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: PersonCurrentActivityUpdatedCallback?
            ): Subscription
            override fun subscribe(cb: PersonCurrentActivityUpdatedCallback?): Subscription {
                // Runs before the destroyed check, so the instrumentation step is recorded even
                // for a destroyed proxy. The string encodes class, method and parameter types.
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$PersonCurrentActivityUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$PersonCurrentActivityUpdatedCallback)")
                // Kotlin's assert is evaluated only when JVM assertions are enabled. Without them,
                // this line does nothing and the stored handle is passed on regardless.
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: PersonCurrentActivityUpdatedCallback?
            )
            /**
             * Same sequence as subscribe(): instrumentation, destroyed assertion, native call, but
             * with no return value.
             */
            override fun subscribeUnmanaged(cb: PersonCurrentActivityUpdatedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$PersonCurrentActivityUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$PersonCurrentActivityUpdatedCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_hasSubscriptions(
                _nativeRef: Long,
                _isRef: Boolean
            ): Boolean
            /**
             * Reports whether any subscription exists, as answered by the native side for this
             * handle.
             */
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$PersonCurrentActivityUpdatedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(nativeRef, isRef)
            }

            /**
             * Runs as the JVM finalizer when the garbage collector reclaims the proxy. Delegating
             * to destroy() makes a prior explicit destroy() harmless here.
             */
            fun finalize() {
                destroy()
            }

            /**
             * Idempotent release. On the first call getAndSet returns false, so nativeDestroy
             * runs. On any later call, such as finalize after a manual destroy, it returns true
             * and the method exits.
             */
            fun destroy() {
                val previous = destroyed.getAndSet(true)
                if (previous) return
                nativeDestroy(nativeRef, isRef)
            }
            /**
             * Receives the same nativeRef and isRef pair the proxy was built with.
             */
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Takes a filter carrying a person UUID and an optional time, and may return null.
     * getCurrentEventRefresh has the same signature, and any difference in behaviour lies in its
     * separate native function.
     */
    abstract fun getCurrentEvent(filter: PersonCalendarDataFilter): EventDto?

    abstract fun getCurrentEventRefresh(filter: PersonCalendarDataFilter): EventDto?

    abstract fun permissionDenied(): PermissionDeniedEvent

    /**
     * Event fired with a list of person UUIDs, while permissionDenied() above gives an event whose
     * callback receives one UUID.
     */
    abstract fun permissionUpdated(): PermissionUpdatedEvent

    /**
     * Returns a plain Boolean for the given person. The Refresh variant below takes the same
     * argument and reaches a separate native function.
     */
    abstract fun getPersonCalendarPermission(personUuid: UUID): Boolean

    abstract fun getPersonCalendarPermissionRefresh(personUuid: UUID): Boolean

    /**
     * Receiver for the permission-denied event. It is structured like
     * PersonCurrentActivityUpdatedCallback, but its payload is a single person UUID.
     */
    @Keep
    abstract class PermissionDeniedCallback(val name: String = "") {
        fun name(): String {
            return name
        }
        abstract fun onEvent(personUuid: UUID)
    }

    /**
     * Subscription surface for permission-denied notifications, mirroring
     * PersonCurrentActivityUpdatedEvent.
     */
    @Keep
    abstract class PermissionDeniedEvent {

        abstract fun subscribe(cb: PermissionDeniedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: PermissionDeniedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Proxy with the same zero-handle check, call order and single-release rules as the
         * person-activity event proxy.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : PermissionDeniedEvent() {
            private val destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: PermissionDeniedCallback?
            ): Subscription
            /**
             * Instrumentation first, then the destroyed assertion, then native_subscribe with the
             * stored handle.
             */
            override fun subscribe(cb: PermissionDeniedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$PermissionDeniedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$PermissionDeniedCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: PermissionDeniedCallback?
            )
            override fun subscribeUnmanaged(cb: PermissionDeniedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$PermissionDeniedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$PermissionDeniedCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_hasSubscriptions(
                _nativeRef: Long,
                _isRef: Boolean
            ): Boolean
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$PermissionDeniedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(nativeRef, isRef)
            }

            fun finalize() {
                destroy()
            }

            /**
             * Only the first caller flips the flag and frees the handle; later callers return
             * early.
             */
            fun destroy() {
                val previous = destroyed.getAndSet(true)
                if (previous) return
                nativeDestroy(nativeRef, isRef)
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Receiver for the permission-updated event. onEvent gets an ArrayList of UUIDs rather than a
     * single value.
     */
    @Keep
    abstract class PermissionUpdatedCallback(val name: String = "") {
        fun name(): String {
            return name
        }
        abstract fun onEvent(personUuidList: ArrayList<UUID>)
    }

    /**
     * Subscription surface for permission updates, with the same three operations as the other
     * event types.
     */
    @Keep
    abstract class PermissionUpdatedEvent {

        abstract fun subscribe(cb: PermissionUpdatedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: PermissionUpdatedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Same lifecycle as the other event proxies: it rejects a zero handle, asserts it is alive
         * before each call and releases the handle once.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : PermissionUpdatedEvent() {
            private val destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: PermissionUpdatedCallback?
            ): Subscription
            override fun subscribe(cb: PermissionUpdatedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$PermissionUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$PermissionUpdatedCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: PermissionUpdatedCallback?
            )
            override fun subscribeUnmanaged(cb: PermissionUpdatedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$PermissionUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$PermissionUpdatedCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_hasSubscriptions(
                _nativeRef: Long,
                _isRef: Boolean
            ): Boolean
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$PermissionUpdatedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(nativeRef, isRef)
            }

            fun finalize() {
                destroy()
            }

            /**
             * getAndSet makes the check-and-mark one atomic step, so two threads cannot both see
             * false.
             */
            fun destroy() {
                val previous = destroyed.getAndSet(true)
                if (previous) return
                nativeDestroy(nativeRef, isRef)
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): PersonCalendarDataController
    }

    /**
     * Concrete controller returned through native code. Each override follows the order used by
     * the event proxies: instrumentation, destroyed assertion, then a native call with nativeRef
     * and isRef.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : PersonCalendarDataController() {
        /**
         * Tracks whether this controller's handle has been released. Event objects obtained from
         * it are separate proxies with their own flags.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun native_personCurrentActivityUpdated(
            _nativeRef: Long,
            _isRef: Boolean
        ): PersonCurrentActivityUpdatedEvent
        /**
         * Each call asks native code for the event object again. Whether repeated calls return the
         * same instance is not decided here.
         */
        override fun personCurrentActivityUpdated(): PersonCurrentActivityUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$CppProxy.personCurrentActivityUpdated()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_personCurrentActivityUpdated(nativeRef, isRef)
        }

        /**
         * The filter is passed as is, and a null EventDto from native code reaches the caller
         * unchanged.
         */
        private external fun native_getCurrentEvent(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: PersonCalendarDataFilter
        ): EventDto?
        override fun getCurrentEvent(filter: PersonCalendarDataFilter): EventDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$CppProxy.getCurrentEvent(ru.gardetra.sbis.calendar.generated.PersonCalendarDataFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCurrentEvent(nativeRef, isRef, filter)
        }

        private external fun native_getCurrentEventRefresh(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: PersonCalendarDataFilter
        ): EventDto?
        override fun getCurrentEventRefresh(filter: PersonCalendarDataFilter): EventDto? {
            // Identical in shape to getCurrentEvent and differs only in the native entry point it
            // calls.
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$CppProxy.getCurrentEventRefresh(ru.gardetra.sbis.calendar.generated.PersonCalendarDataFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCurrentEventRefresh(nativeRef, isRef, filter)
        }

        private external fun native_permissionDenied(
            _nativeRef: Long,
            _isRef: Boolean
        ): PermissionDeniedEvent
        /**
         * Returns a PermissionDeniedEvent proxy that owns its own handle, independent of this
         * controller's destroy().
         */
        override fun permissionDenied(): PermissionDeniedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$CppProxy.permissionDenied()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_permissionDenied(nativeRef, isRef)
        }

        private external fun native_permissionUpdated(
            _nativeRef: Long,
            _isRef: Boolean
        ): PermissionUpdatedEvent
        override fun permissionUpdated(): PermissionUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$CppProxy.permissionUpdated()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_permissionUpdated(nativeRef, isRef)
        }

        private external fun native_getPersonCalendarPermission(
            _nativeRef: Long,
            _isRef: Boolean,
            personUuid: UUID
        ): Boolean
        /**
         * The UUID is handed to native code without any Kotlin-side validation.
         */
        override fun getPersonCalendarPermission(personUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$CppProxy.getPersonCalendarPermission(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPersonCalendarPermission(nativeRef, isRef, personUuid)
        }

        private external fun native_getPersonCalendarPermissionRefresh(
            _nativeRef: Long,
            _isRef: Boolean,
            personUuid: UUID
        ): Boolean
        /**
         * Same argument and return type as getPersonCalendarPermission, routed to its own native
         * function.
         */
        override fun getPersonCalendarPermissionRefresh(personUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.PersonCalendarDataController\$CppProxy.getPersonCalendarPermissionRefresh(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPersonCalendarPermissionRefresh(nativeRef, isRef, personUuid)
        }

        /**
         * Finalizer hook. Any earlier manual destroy() turns this into a no-op through the
         * destroyed flag.
         */
        fun finalize() {
            destroy()
        }

        /**
         * After this runs, every other method still reaches its native call unless assertions are
         * enabled, because only the assert reads the flag.
         */
        fun destroy() {
            val previous = destroyed.getAndSet(true)
            if (previous) return
            nativeDestroy(nativeRef, isRef)
        }
        /**
         * Called at most once per proxy, guarded by the destroyed flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
