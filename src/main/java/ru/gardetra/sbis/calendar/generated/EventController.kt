/*
 * Declares the Kotlin side of a calendar event controller whose work is done in native code.
 * Callers get the controller from the static instance(), call its query and edit methods, or fetch
 * one of seven event objects and register callbacks on them. Every CppProxy class holds a native
 * handle pair (nativeRef, isRef) that must be non-zero when built. Each proxy method passes its
 * own signature string to Instrumentator.invokeSteps and then calls a private external function
 * with the handle prepended to the caller's arguments. destroy() releases the handle through
 * nativeDestroy at most once, and finalize() calls destroy() as a fallback.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class EventController {

    companion object {

        @JvmStatic
        external fun instance(): EventController
    }

    /**
     * Subscription point for callbacks whose onEvent takes a person UUID. It has two ways to
     * register: subscribe, which hands back a Subscription object, and subscribeUnmanaged, which
     * hands back nothing.
     */
    @Keep
    abstract class DefaultGridUpdatedEvent {
        /**
         * Reports whether anything is registered on this event. The answer comes from native
         * state, not from any list kept on the Kotlin side.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * The callback parameter is nullable, and the proxy passes a null on to native code
         * unchanged. What happens with a null callback is decided natively.
         */
        abstract fun subscribe(cb: DefaultGridUpdatedCallback?): Subscription

        /**
         * Returns Unit, so this API gives the caller no Subscription object to hold or cancel.
         */
        abstract fun subscribeUnmanaged(cb: DefaultGridUpdatedCallback?)

        /**
         * Kotlin wrapper around a native event object. nativeRef and isRef are declared var, but
         * nothing in the class reassigns them. They are forwarded as-is to every external call,
         * including nativeDestroy.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : DefaultGridUpdatedEvent() {
            // Starts false and is flipped to true only by destroy(). AtomicBoolean makes the flip
            // a single indivisible step even when two threads race.
            private val destroyed = AtomicBoolean(false)

            // Runs before the object can be used. A handle of 0L makes construction throw, so
            // every CppProxy that exists holds a non-zero nativeRef.
            init {
                if (nativeRef.equals(0L))
                    throw RuntimeException("nativeRef is zero")
            }

            // Receives both handle values, so the native side can tell from isRef how the handle
            // was held when it releases it.
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            // Releases the native object at most once. The first call gets false from
            // getAndSet(true) and goes on to nativeDestroy. Any later call, whether explicit or
            // from finalize(), gets true and returns.
            fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                // Already destroyed; do nothing.
                if (destroyed) return
                nativeDestroy(this.nativeRef, this.isRef)
            }

            // The JVM may call this when the proxy becomes unreachable. Because destroy() checks
            // the flag first, calling destroy() explicitly and later letting finalize() run still
            // releases the handle only once.
            protected fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                // The string names this class and method exactly, and it is passed to
                // Instrumentator.invokeSteps before the native call. If invokeSteps throws, the
                // native call does not happen.
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$DefaultGridUpdatedEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                // Forwards the stored handle pair and returns the native Boolean without changing
                // it.
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            // Private JNI entry point. The leading underscore parameters carry the handle; the
            // native implementation is bound to this exact name and signature.
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            // The Subscription is built and returned by native code. This wrapper adds no
            // bookkeeping of its own.
            override fun subscribe(cb: DefaultGridUpdatedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$DefaultGridUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.EventController\$DefaultGridUpdatedCallback)")
                this.destroyed.get()
                // The callback is passed by reference to native code, which may keep it and call
                // onEvent later.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            // Returns a Subscription created on the native side for this callback.
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DefaultGridUpdatedCallback?): Subscription

            // Uses the same call order as subscribe: the instrumentation call first, then the
            // native call. The only difference is that no result is returned.
            override fun subscribeUnmanaged(cb: DefaultGridUpdatedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$DefaultGridUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.EventController\$DefaultGridUpdatedCallback)")
                this.destroyed.get()
                // Any result the native call produces is not surfaced to the caller.
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            // Native counterpart of subscribeUnmanaged. It takes the handle pair plus the nullable
            // callback.
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DefaultGridUpdatedCallback?)
        }
    }


    @Keep
    abstract class DefaultGridUpdatedCallback @JvmOverloads constructor(val name: String = "") {

        /**
         * Returns the same value as the name property. Kotlin also generates getName(), so Java
         * sees two getters for one field.
         */
        fun name(): String {
            return name
        }

        /**
         * The method a subclass must implement. Its one argument is a non-null java.util.UUID.
         */
        abstract fun onEvent(personUuid: java.util.UUID)
    }


    /**
     * Event whose callbacks receive an EventActionCallback object. It has the same three
     * operations, with the same meanings, as DefaultGridUpdatedEvent.
     */
    @Keep
    abstract class EventActionCompleteEvent {
        /**
         * Answered by native code through the proxy below.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Returns the native-built Subscription for a possibly null callback.
         */
        abstract fun subscribe(cb: EventActionCompleteCallback?): Subscription

        /**
         * Registers without returning any handle.
         */
        abstract fun subscribeUnmanaged(cb: EventActionCompleteCallback?)

        /**
         * Same lifecycle as the other proxies: the handle must be non-zero at construction, is
         * released once by destroy(), and finalize() calls destroy() as a fallback.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : EventActionCompleteEvent() {
            // Once-only release flag, shared by destroy() and finalize().
            private val destroyed = AtomicBoolean(false)

            // Fails fast on a 0L handle, so no proxy can exist that points at nothing.
            init {
                if (nativeRef.equals(0L))
                    throw RuntimeException("nativeRef is zero")
            }

            // Native release call. It is reached only from destroy(), and only on its first call.
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            // If two threads race, getAndSet lets exactly one of them see false and call
            // nativeDestroy.
            fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                // Already destroyed; do nothing.
                if (destroyed) return
                nativeDestroy(this.nativeRef, this.isRef)
            }

            // Safety net for proxies nobody destroyed explicitly. It does nothing if destroy()
            // already ran.
            protected fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                // Instrumentation step keyed by this method's full signature string.
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$EventActionCompleteEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                // Result passes straight through from native code.
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            // JNI binding for hasSubscriptions on this event type.
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            // Instrumentation first, then native registration. The Subscription comes back from
            // native code.
            override fun subscribe(cb: EventActionCompleteCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$EventActionCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.EventController\$EventActionCompleteCallback)")
                this.destroyed.get()
                // Both handle values go along with the callback so native code can find its event
                // object.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            // Native side of subscribe for EventActionCompleteCallback.
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: EventActionCompleteCallback?): Subscription

            // No-return registration path.
            override fun subscribeUnmanaged(cb: EventActionCompleteCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$EventActionCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.EventController\$EventActionCompleteCallback)")
                this.destroyed.get()
                // Forwards to native code and discards nothing, because the native function
                // returns nothing.
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            // Native side of subscribeUnmanaged for this event.
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: EventActionCompleteCallback?)
        }
    }


    /**
     * Callback base whose onEvent receives an EventActionCallback. When the constructor argument
     * is omitted, name takes the default declared here.
     */
    @Keep
    abstract class EventActionCompleteCallback @JvmOverloads constructor(val name: String = "") {

        /**
         * Plain accessor that mirrors the name property.
         */
        fun name(): String {
            return name
        }

        /**
         * The parameter type is non-null, so Kotlin implementations do not need to handle null
         * here.
         */
        abstract fun onEvent(eventActionCallback: EventActionCallback)
    }


    /**
     * Event whose callbacks receive a list of EventRegulations. This is the same list type
     * returned by the getEventCreationRegulations family on the controller.
     */
    @Keep
    abstract class EventCreationRegulationsUpdatedEvent {
        /**
         * Native answer to whether any callback is registered.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * The nullable callback is forwarded as-is.
         */
        abstract fun subscribe(cb: EventCreationRegulationsUpdatedCallback?): Subscription

        /**
         * Registration that hands nothing back.
         */
        abstract fun subscribeUnmanaged(cb: EventCreationRegulationsUpdatedCallback?)

        /**
         * Wrapper over a native regulations-update event object, with the same handle rules as the
         * other proxies.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : EventCreationRegulationsUpdatedEvent() {
            // Set to true on the first destroy() and never reset.
            private val destroyed = AtomicBoolean(false)

            // A 0L handle throws RuntimeException here, so the external calls below never receive
            // 0L.
            init {
                if (nativeRef.equals(0L))
                    throw RuntimeException("nativeRef is zero")
            }

            // Called at most once per proxy, guarded by the flag.
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            // For example, calling destroy() twice runs nativeDestroy on the first call only; the
            // second call sees true and returns.
            fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                // Already destroyed; do nothing.
                if (destroyed) return
                nativeDestroy(this.nativeRef, this.isRef)
            }

            // Runs only if the garbage collector finalizes this proxy. The once-only guard still
            // applies.
            protected fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                // Records the call through Instrumentator before reaching native code.
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$EventCreationRegulationsUpdatedEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                // Returns the native Boolean unchanged.
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            // JNI binding for this event's hasSubscriptions.
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            // Native code builds the returned Subscription.
            override fun subscribe(cb: EventCreationRegulationsUpdatedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$EventCreationRegulationsUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.EventController\$EventCreationRegulationsUpdatedCallback)")
                this.destroyed.get()
                // Passes the handle pair and the callback.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            // Native subscribe for EventCreationRegulationsUpdatedCallback.
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: EventCreationRegulationsUpdatedCallback?): Subscription

            // Registration without a Subscription result.
            override fun subscribeUnmanaged(cb: EventCreationRegulationsUpdatedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$EventCreationRegulationsUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.EventController\$EventCreationRegulationsUpdatedCallback)")
                this.destroyed.get()
                // Same forwarding as subscribe, minus the return value.
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            // Native subscribeUnmanaged for this event.
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: EventCreationRegulationsUpdatedCallback?)
        }
    }


    @Keep
    abstract class EventCreationRegulationsUpdatedCallback @JvmOverloads constructor(val name: String = "") {

        /**
         * Accessor that returns the constructor-supplied name.
         */
        fun name(): String {
            return name
        }

        /**
         * Receives a java.util.ArrayList of EventRegulations, the concrete list type fixed by this
         * signature.
         */
        abstract fun onEvent(eventsRegulations: java.util.ArrayList<ru.gardetra.sbis.calendar.generated.EventRegulations>)
    }


    /**
     * Event whose callbacks receive an EventCallbackParameter. The controller's read overloads
     * return EventDto values directly instead.
     */
    @Keep
    abstract class EventReadCompleteEvent {
        /**
         * Delegates the check to native code.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Returns a Subscription from native code.
         */
        abstract fun subscribe(cb: EventReadCompleteCallback?): Subscription

        /**
         * Returns nothing to the caller.
         */
        abstract fun subscribeUnmanaged(cb: EventReadCompleteCallback?)

        /**
         * Proxy for the read-complete event object. The non-zero handle rule and once-only release
         * apply.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : EventReadCompleteEvent() {
            // Guards nativeDestroy against running twice.
            private val destroyed = AtomicBoolean(false)

            // Rejects a 0L handle at construction.
            init {
                if (nativeRef.equals(0L))
                    throw RuntimeException("nativeRef is zero")
            }

            // Native release, taking the stored handle pair.
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            // Atomic test-and-set, then native release only on the first call.
            fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                // Already destroyed; do nothing.
                if (destroyed) return
                nativeDestroy(this.nativeRef, this.isRef)
            }

            // Fallback release path through destroy().
            protected fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                // Signature-string instrumentation before the native call.
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$EventReadCompleteEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                // The native result is returned without transformation.
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            // JNI binding for hasSubscriptions.
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            // Instrumentation, then native registration that yields the Subscription.
            override fun subscribe(cb: EventReadCompleteCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$EventReadCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.EventController\$EventReadCompleteCallback)")
                this.destroyed.get()
                // Forwards the handle and callback.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            // Native subscribe for EventReadCompleteCallback.
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: EventReadCompleteCallback?): Subscription

            // Unmanaged registration path.
            override fun subscribeUnmanaged(cb: EventReadCompleteCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$EventReadCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.EventController\$EventReadCompleteCallback)")
                this.destroyed.get()
                // Native registration with no returned value.
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            // Native subscribeUnmanaged for this event.
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: EventReadCompleteCallback?)
        }
    }


    /**
     * Callback base for read-complete notifications.
     */
    @Keep
    abstract class EventReadCompleteCallback @JvmOverloads constructor(val name: String = "") {

        /**
         * Mirrors the name property for callers that use a method call.
         */
        fun name(): String {
            return name
        }

        /**
         * The one argument is a non-null EventCallbackParameter.
         */
        abstract fun onEvent(eventCallbackParameter: EventCallbackParameter)
    }


    /**
     * Event whose onEvent receives a document UUID together with a GetDocumentResult. That is the
     * same result type getDocumentByDocUuid returns directly.
     */
    @Keep
    abstract class GetDocumentByUuidCompletedEvent {
        /**
         * Native check for registered callbacks.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Nullable callback, native-built Subscription.
         */
        abstract fun subscribe(cb: GetDocumentByUuidCompletedCallback?): Subscription

        /**
         * No handle comes back.
         */
        abstract fun subscribeUnmanaged(cb: GetDocumentByUuidCompletedCallback?)

        /**
         * Proxy over the native document-completed event object.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : GetDocumentByUuidCompletedEvent() {
            // Once-only release flag.
            private val destroyed = AtomicBoolean(false)

            // Construction fails with RuntimeException for a 0L handle.
            init {
                if (nativeRef.equals(0L))
                    throw RuntimeException("nativeRef is zero")
            }

            // Native release entry point.
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            // Only the caller that flips the flag from false to true reaches nativeDestroy.
            fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                // Already destroyed; do nothing.
                if (destroyed) return
                nativeDestroy(this.nativeRef, this.isRef)
            }

            // The garbage collector may trigger release here if destroy() was never called.
            protected fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                // Instrumentation call named after this exact method signature.
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$GetDocumentByUuidCompletedEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                // Returns the native Boolean.
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            // JNI binding for this event's hasSubscriptions.
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            // Registers the callback natively and returns its Subscription.
            override fun subscribe(cb: GetDocumentByUuidCompletedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$GetDocumentByUuidCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.EventController\$GetDocumentByUuidCompletedCallback)")
                this.destroyed.get()
                // Handle pair and callback are forwarded together.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            // Native subscribe for GetDocumentByUuidCompletedCallback.
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: GetDocumentByUuidCompletedCallback?): Subscription

            // Registration that returns Unit.
            override fun subscribeUnmanaged(cb: GetDocumentByUuidCompletedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$GetDocumentByUuidCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.EventController\$GetDocumentByUuidCompletedCallback)")
                this.destroyed.get()
                // Forwards without any result.
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            // Native subscribeUnmanaged for this event.
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: GetDocumentByUuidCompletedCallback?)
        }
    }


    /**
     * Callback base for document results.
     */
    @Keep
    abstract class GetDocumentByUuidCompletedCallback @JvmOverloads constructor(val name: String = "") {

        /**
         * Returns the stored name.
         */
        fun name(): String {
            return name
        }

        /**
         * Takes two non-null arguments, in this order: the document UUID, then its
         * GetDocumentResult.
         */
        abstract fun onEvent(documentUuid: java.util.UUID, document: GetDocumentResult)
    }


    /**
     * Event whose callbacks receive a ServiceAccessErrorStatus value.
     */
    @Keep
    abstract class ServiceAccessErrorEvent {
        /**
         * Native check for registered callbacks.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Returns a Subscription created natively.
         */
        abstract fun subscribe(cb: ServiceAccessErrorCallback?): Subscription

        /**
         * Registration without a handle.
         */
        abstract fun subscribeUnmanaged(cb: ServiceAccessErrorCallback?)

        /**
         * Proxy for the service-access-error event object.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : ServiceAccessErrorEvent() {
            // Release guard flag.
            private val destroyed = AtomicBoolean(false)

            // A 0L handle is refused here.
            init {
                if (nativeRef.equals(0L))
                    throw RuntimeException("nativeRef is zero")
            }

            // Native release with both handle values.
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            // Idempotent release: only the first call reaches native code.
            fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                // Already destroyed; do nothing.
                if (destroyed) return
                nativeDestroy(this.nativeRef, this.isRef)
            }

            // GC-triggered fallback to destroy().
            protected fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                // Instrumentation before native dispatch.
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$ServiceAccessErrorEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                // Direct pass-through of the native answer.
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            // JNI binding for hasSubscriptions.
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            // Native registration that returns a Subscription.
            override fun subscribe(cb: ServiceAccessErrorCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$ServiceAccessErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.EventController\$ServiceAccessErrorCallback)")
                this.destroyed.get()
                // Handle pair plus callback.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            // Native subscribe for ServiceAccessErrorCallback.
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ServiceAccessErrorCallback?): Subscription

            // Unmanaged registration.
            override fun subscribeUnmanaged(cb: ServiceAccessErrorCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$ServiceAccessErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.EventController\$ServiceAccessErrorCallback)")
                this.destroyed.get()
                // Native call with no return value.
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            // Native subscribeUnmanaged for this event.
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ServiceAccessErrorCallback?)
        }
    }


    /**
     * Callback base for service access errors.
     */
    @Keep
    abstract class ServiceAccessErrorCallback @JvmOverloads constructor(val name: String = "") {

        /**
         * Accessor for name.
         */
        fun name(): String {
            return name
        }

        /**
         * Receives the error status as a non-null ServiceAccessErrorStatus.
         */
        abstract fun onEvent(e: ServiceAccessErrorStatus)
    }


    /**
     * Event whose callbacks receive a ScheduleChangeParameter. The controller's work-time schedule
     * methods return a ScheduleChangeCode directly.
     */
    @Keep
    abstract class WorkTimeScheduleChangeEvent {
        /**
         * Native subscription check.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Nullable callback, with a Subscription from native code.
         */
        abstract fun subscribe(cb: WorkTimeScheduleChangeCallback?): Subscription

        /**
         * No handle returned.
         */
        abstract fun subscribeUnmanaged(cb: WorkTimeScheduleChangeCallback?)

        /**
         * Proxy for the work-time schedule change event object.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : WorkTimeScheduleChangeEvent() {
            // Once-only release flag.
            private val destroyed = AtomicBoolean(false)

            // Rejects a 0L handle.
            init {
                if (nativeRef.equals(0L))
                    throw RuntimeException("nativeRef is zero")
            }

            // Native release.
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            // The getAndSet result decides whether nativeDestroy runs.
            fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                // Already destroyed; do nothing.
                if (destroyed) return
                nativeDestroy(this.nativeRef, this.isRef)
            }

            // Fallback release when the proxy is collected.
            protected fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                // Instrumentation keyed by method signature.
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$WorkTimeScheduleChangeEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                // Native result returned as-is.
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            // JNI binding for hasSubscriptions.
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            // Native registration with a returned Subscription.
            override fun subscribe(cb: WorkTimeScheduleChangeCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$WorkTimeScheduleChangeEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.EventController\$WorkTimeScheduleChangeCallback)")
                this.destroyed.get()
                // Handle and callback forwarded.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            // Native subscribe for WorkTimeScheduleChangeCallback.
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: WorkTimeScheduleChangeCallback?): Subscription

            // Registration without a handle.
            override fun subscribeUnmanaged(cb: WorkTimeScheduleChangeCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$WorkTimeScheduleChangeEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.EventController\$WorkTimeScheduleChangeCallback)")
                this.destroyed.get()
                // Native call, nothing returned.
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            // Native subscribeUnmanaged for this event, and the last nested proxy.
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: WorkTimeScheduleChangeCallback?)
        }
    }


    /**
     * Callback base for schedule changes.
     */
    @Keep
    abstract class WorkTimeScheduleChangeCallback @JvmOverloads constructor(val name: String = "") {

        /**
         * Returns the constructor-supplied name.
         */
        fun name(): String {
            return name
        }

        /**
         * The single non-null argument is a ScheduleChangeParameter.
         */
        abstract fun onEvent(parameter: ScheduleChangeParameter)
    }


    /**
     * The seven accessors that follow each return one of the nested event types. In CppProxy,
     * every one of them is answered by native code.
     */
    abstract fun defaultGridUpdated(): DefaultGridUpdatedEvent

    /**
     * Returns the event that carries EventActionCallback values.
     */
    abstract fun eventActionComplete(): EventActionCompleteEvent

    /**
     * Returns the event that carries lists of EventRegulations.
     */
    abstract fun eventCreationRegulationsUpdated(): EventCreationRegulationsUpdatedEvent

    /**
     * Returns the event that carries EventCallbackParameter values.
     */
    abstract fun eventReadComplete(): EventReadCompleteEvent

    /**
     * Returns the event that carries document UUID and GetDocumentResult pairs.
     */
    abstract fun getDocumentByUuidCompleted(): GetDocumentByUuidCompletedEvent

    /**
     * Returns the event that carries ServiceAccessErrorStatus values.
     */
    abstract fun serviceAccessError(): ServiceAccessErrorEvent

    /**
     * Returns the event that carries ScheduleChangeParameter values.
     */
    abstract fun workTimeScheduleChange(): WorkTimeScheduleChangeEvent

    /**
     * Returns a java.util.ArrayList of Long. On the JVM these are boxed java.lang.Long elements.
     */
    abstract fun availableNotificationTime(): java.util.ArrayList<Long>

    /**
     * Takes an event UUID and returns a non-null String produced natively.
     */
    abstract fun markEventSyncErrorAsReviewed(eventUuid: java.util.UUID): String

    /**
     * This is the first of three read overloads, told apart by parameter types: a UUID, a UUID
     * with a nullable Long, and a primitive Long. All three may return null. Only the Long-only
     * overload declares SbisException.
     */
    abstract fun read(id: java.util.UUID): EventDto?

    abstract fun read(eventUuid: java.util.UUID, workId: Long?): EventDto?

    @Throws(SbisException::class)
    abstract fun read(workId: Long): EventDto?

    abstract fun readPlanned(plannedEventId: Long, date: org.joda.time.LocalDate): EventDto?

    abstract fun create(uiEvent: EventDto, intersectionResolveType: IntersectionResolveType? = null): EventDto

    /**
     * Defaults on abstract members are inherited by overrides, which may not restate them; that is
     * why CppProxy.update and create list none. For example, update(dto) reaches the proxy with
     * updateAll = false and intersectionResolveType = null, and create(dto) gets null the same
     * way.
     */
    abstract fun update(uiEvent: EventDto, updateAll: Boolean = false, intersectionResolveType: IntersectionResolveType? = null): EventDto

    /**
     * deleteAll defaults to false. The Boolean result comes from the implementation.
     */
    abstract fun delete(id: java.util.UUID, deleteAll: Boolean = false): Boolean

    /**
     * Every argument is non-null, and the result is a non-null EventDto.
     */
    abstract fun generateEvent(personUuid: java.util.UUID, calendarUuid: java.util.UUID, timeStart: java.util.Date, timeEnd: java.util.Date): EventDto

    /**
     * May return null. Callers must handle a missing GeoInfo.
     */
    abstract fun getCoordinatesSync(address: String): GeoInfo?

    abstract fun getDefaultGrid(personUuid: java.util.UUID, gridType: GridType): Grid

    /**
     * This overload takes only a GridType. The overload declared just above also takes a person
     * UUID. Both return a non-null Grid.
     */
    abstract fun getDefaultGrid(gridType: GridType): Grid

    @Throws(SbisException::class)
    abstract fun getDocUuidByDocId(docId: Long): java.util.UUID

    /**
     * Returns a GetDocumentResult directly and declares SbisException for Java callers.
     */
    @Throws(SbisException::class)
    abstract fun getDocumentByDocUuid(documentId: java.util.UUID): GetDocumentResult

    /**
     * Returns Unit, unlike getDocumentByDocUuid. The GetDocumentByUuidCompletedCallback onEvent
     * signature pairs a document UUID with a GetDocumentResult.
     */
    abstract fun getDocumentByUuid(documentUuid: java.util.UUID): Unit

    /**
     * chainId is nullable, so callers may omit it by passing null. The person and date are
     * required.
     */
    abstract fun getEventAndScheduleShiftCreationRegulations(personUuid: java.util.UUID, date: java.util.Date, chainId: Long?): java.util.ArrayList<EventRegulations>

    /**
     * Overload without a date. The next overload accepts a nullable LocalDate.
     */
    abstract fun getEventCreationRegulations(personUuid: java.util.UUID): java.util.ArrayList<EventRegulations>

    /**
     * Uses joda-time LocalDate, not java.util.Date as most other methods do. A null date is
     * allowed.
     */
    abstract fun getEventCreationRegulations(personUuid: java.util.UUID, date: org.joda.time.LocalDate?): java.util.ArrayList<EventRegulations>

    /**
     * Takes no arguments and returns a list of EventRegulations.
     */
    abstract fun getEventCreationRegulationsAll(): java.util.ArrayList<EventRegulations>

    /**
     * Returns non-null EventDto values for one person.
     */
    abstract fun getEventsForIntersectionResolve(personUuid: java.util.UUID): java.util.ArrayList<EventDto>

    /**
     * Takes coordinates as two Doubles and returns a non-null String.
     */
    abstract fun getGeolocationSync(latitude: Double, longitude: Double): String

    /**
     * Returns a map from InputOptionType to lists of InputOption for one EventType.
     */
    abstract fun getInputOptions(eventType: EventType): java.util.HashMap<InputOptionType, java.util.ArrayList<InputOption>>

    /**
     * Takes a person and a Date range and returns a primitive Long.
     */
    abstract fun getVacationDuration(personUuid: java.util.UUID, dateFrom: java.util.Date, dateTo: java.util.Date): Long

    /**
     * This overload takes only a day. The next one also takes a person UUID and a calendar UUID.
     * Both return a Long.
     */
    abstract fun newEventStartTime(day: java.util.Date): Long

    /**
     * Three-argument form of newEventStartTime.
     */
    abstract fun newEventStartTime(day: java.util.Date, personUuid: java.util.UUID, calendarUuid: java.util.UUID): Long

    /**
     * Returns a ScheduleChangeCode. chainId may be null.
     */
    abstract fun workTimeScheduleSetHoliday(personUuid: java.util.UUID, date: java.util.Date, chainId: Long?): ScheduleChangeCode

    /**
     * Takes a start and end Date for the one day plus a nullable chainId, and returns a
     * ScheduleChangeCode.
     */
    abstract fun workTimeScheduleWriteOneDay(personUuid: java.util.UUID, dateStart: java.util.Date, dateEnd: java.util.Date, chainId: Long?): ScheduleChangeCode

    /**
     * Concrete controller backed by a native handle. Every override follows the same three steps:
     * instrumentation string, then the flag read, then the matching external function with
     * nativeRef and isRef first.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : EventController() {
        /**
         * Once-only release flag for the controller handle.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * A 0L handle is rejected before any method can run.
         */
        init {
            if (nativeRef.equals(0L))
                throw RuntimeException("nativeRef is zero")
        }

        /**
         * Native release for the controller object.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * The first caller flips the flag and releases. Later callers, finalize() included, return
         * at once.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // Already destroyed; do nothing.
            if (destroyed) return
            nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Fallback release when the controller proxy is collected.
         */
        protected fun finalize() {
            destroy()
        }

        /**
         * Returns the event object that native code hands back. Whether repeated calls yield the
         * same Kotlin object is decided there.
         */
        override fun defaultGridUpdated(): DefaultGridUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.defaultGridUpdated()")
            this.destroyed.get()
            return native_defaultGridUpdated(this.nativeRef, this.isRef)
        }

        /**
         * Native code constructs and returns a DefaultGridUpdatedEvent, which is in practice a
         * nested CppProxy.
         */
        private external fun native_defaultGridUpdated(_nativeRef: Long, _isRef: Boolean): DefaultGridUpdatedEvent

        /**
         * Same forwarding pattern, for the action-complete event.
         */
        override fun eventActionComplete(): EventActionCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.eventActionComplete()")
            this.destroyed.get()
            return native_eventActionComplete(this.nativeRef, this.isRef)
        }

        /**
         * JNI accessor for EventActionCompleteEvent.
         */
        private external fun native_eventActionComplete(_nativeRef: Long, _isRef: Boolean): EventActionCompleteEvent

        /**
         * Forwards to the regulations-update accessor.
         */
        override fun eventCreationRegulationsUpdated(): EventCreationRegulationsUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.eventCreationRegulationsUpdated()")
            this.destroyed.get()
            return native_eventCreationRegulationsUpdated(this.nativeRef, this.isRef)
        }

        /**
         * JNI accessor for EventCreationRegulationsUpdatedEvent.
         */
        private external fun native_eventCreationRegulationsUpdated(_nativeRef: Long, _isRef: Boolean): EventCreationRegulationsUpdatedEvent

        /**
         * Forwards to the read-complete accessor.
         */
        override fun eventReadComplete(): EventReadCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.eventReadComplete()")
            this.destroyed.get()
            return native_eventReadComplete(this.nativeRef, this.isRef)
        }

        /**
         * JNI accessor for EventReadCompleteEvent.
         */
        private external fun native_eventReadComplete(_nativeRef: Long, _isRef: Boolean): EventReadCompleteEvent

        /**
         * Forwards to the document-completed accessor.
         */
        override fun getDocumentByUuidCompleted(): GetDocumentByUuidCompletedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.getDocumentByUuidCompleted()")
            this.destroyed.get()
            return native_getDocumentByUuidCompleted(this.nativeRef, this.isRef)
        }

        /**
         * JNI accessor for GetDocumentByUuidCompletedEvent.
         */
        private external fun native_getDocumentByUuidCompleted(_nativeRef: Long, _isRef: Boolean): GetDocumentByUuidCompletedEvent

        /**
         * Forwards to the service-access-error accessor.
         */
        override fun serviceAccessError(): ServiceAccessErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.serviceAccessError()")
            this.destroyed.get()
            return native_serviceAccessError(this.nativeRef, this.isRef)
        }

        /**
         * JNI accessor for ServiceAccessErrorEvent.
         */
        private external fun native_serviceAccessError(_nativeRef: Long, _isRef: Boolean): ServiceAccessErrorEvent

        /**
         * Forwards to the schedule-change accessor.
         */
        override fun workTimeScheduleChange(): WorkTimeScheduleChangeEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.workTimeScheduleChange()")
            this.destroyed.get()
            return native_workTimeScheduleChange(this.nativeRef, this.isRef)
        }

        /**
         * JNI accessor for WorkTimeScheduleChangeEvent.
         */
        private external fun native_workTimeScheduleChange(_nativeRef: Long, _isRef: Boolean): WorkTimeScheduleChangeEvent

        /**
         * Returns the list that native code builds.
         */
        override fun availableNotificationTime(): java.util.ArrayList<Long> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.availableNotificationTime()")
            this.destroyed.get()
            return native_availableNotificationTime(this.nativeRef, this.isRef)
        }

        /**
         * Native side of availableNotificationTime.
         */
        private external fun native_availableNotificationTime(_nativeRef: Long, _isRef: Boolean): java.util.ArrayList<Long>

        /**
         * Passes the UUID through and returns the native String.
         */
        override fun markEventSyncErrorAsReviewed(eventUuid: java.util.UUID): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.markEventSyncErrorAsReviewed(java.util.UUID)")
            this.destroyed.get()
            return native_markEventSyncErrorAsReviewed(this.nativeRef, this.isRef, eventUuid)
        }

        /**
         * Native side of markEventSyncErrorAsReviewed.
         */
        private external fun native_markEventSyncErrorAsReviewed(_nativeRef: Long, _isRef: Boolean, eventUuid: java.util.UUID): String

        /**
         * Single-UUID read. A null result passes straight to the caller.
         */
        override fun read(id: java.util.UUID): EventDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.read(java.util.UUID)")
            this.destroyed.get()
            return native_read(this.nativeRef, this.isRef, id)
        }

        /**
         * There are three overloaded native_read externals. JNI tells overloaded native methods
         * apart by their argument signatures, so each binds to its own native function.
         */
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: java.util.UUID): EventDto?

        override fun read(eventUuid: java.util.UUID, workId: Long?): EventDto? {
            // The signature string spells workId as java.lang.Long, because the nullable Long is
            // boxed on the JVM.
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.read(java.util.UUID,java.lang.Long)")
            this.destroyed.get()
            return native_read(this.nativeRef, this.isRef, eventUuid, workId)
        }

        /**
         * Native read for a UUID and a boxed, nullable workId.
         */
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, eventUuid: java.util.UUID, workId: Long?): EventDto?

        @Throws(SbisException::class)
        override fun read(workId: Long): EventDto? {
            // Here long is primitive, which keeps this overload distinct from the UUID forms. Its
            // @Throws lets Java callers see SbisException.
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.read(long)")
            this.destroyed.get()
            return native_read(this.nativeRef, this.isRef, workId)
        }

        /**
         * Native read for a primitive workId.
         */
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, workId: Long): EventDto?

        override fun readPlanned(plannedEventId: Long, date: org.joda.time.LocalDate): EventDto? {
            // Reads by planned event id and joda-time date. The result may be null.
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.readPlanned(long,org.joda.time.LocalDate)")
            this.destroyed.get()
            return native_readPlanned(this.nativeRef, this.isRef, plannedEventId, date)
        }

        /**
         * Native side of readPlanned.
         */
        private external fun native_readPlanned(_nativeRef: Long, _isRef: Boolean, plannedEventId: Long, date: org.joda.time.LocalDate): EventDto?

        override fun create(uiEvent: EventDto, intersectionResolveType: IntersectionResolveType?): EventDto {
            // Receives intersectionResolveType already filled in, either by the caller or by the
            // abstract default of null.
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.create(ru.gardetra.sbis.calendar.generated.EventDto,ru.gardetra.sbis.calendar.generated.IntersectionResolveType)")
            this.destroyed.get()
            return native_create(this.nativeRef, this.isRef, uiEvent, intersectionResolveType)
        }

        /**
         * Native side of create. The EventDto it returns is non-null.
         */
        private external fun native_create(_nativeRef: Long, _isRef: Boolean, uiEvent: EventDto, intersectionResolveType: IntersectionResolveType?): EventDto

        /**
         * updateAll and intersectionResolveType arrive here with the abstract defaults applied
         * when the caller omitted them.
         */
        override fun update(uiEvent: EventDto, updateAll: Boolean, intersectionResolveType: IntersectionResolveType?): EventDto {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.update(ru.gardetra.sbis.calendar.generated.EventDto,boolean,ru.gardetra.sbis.calendar.generated.IntersectionResolveType)")
            this.destroyed.get()
            return native_update(this.nativeRef, this.isRef, uiEvent, updateAll, intersectionResolveType)
        }

        /**
         * Native side of update.
         */
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, uiEvent: EventDto, updateAll: Boolean, intersectionResolveType: IntersectionResolveType?): EventDto

        /**
         * deleteAll arrives as false unless the caller passed true.
         */
        override fun delete(id: java.util.UUID, deleteAll: Boolean): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.delete(java.util.UUID,boolean)")
            this.destroyed.get()
            return native_delete(this.nativeRef, this.isRef, id, deleteAll)
        }

        /**
         * Native side of delete.
         */
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: java.util.UUID, deleteAll: Boolean): Boolean

        /**
         * Forwards both UUIDs and both Dates in the order declared.
         */
        override fun generateEvent(personUuid: java.util.UUID, calendarUuid: java.util.UUID, timeStart: java.util.Date, timeEnd: java.util.Date): EventDto {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.generateEvent(java.util.UUID,java.util.UUID,java.util.Date,java.util.Date)")
            this.destroyed.get()
            return native_generateEvent(this.nativeRef, this.isRef, personUuid, calendarUuid, timeStart, timeEnd)
        }

        /**
         * Native side of generateEvent.
         */
        private external fun native_generateEvent(_nativeRef: Long, _isRef: Boolean, personUuid: java.util.UUID, calendarUuid: java.util.UUID, timeStart: java.util.Date, timeEnd: java.util.Date): EventDto

        /**
         * A null GeoInfo from native code is returned as null.
         */
        override fun getCoordinatesSync(address: String): GeoInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.getCoordinatesSync(java.lang.String)")
            this.destroyed.get()
            return native_getCoordinatesSync(this.nativeRef, this.isRef, address)
        }

        /**
         * Native side of getCoordinatesSync.
         */
        private external fun native_getCoordinatesSync(_nativeRef: Long, _isRef: Boolean, address: String): GeoInfo?

        override fun getDefaultGrid(gridType: GridType): Grid {
            // GridType-only overload of getDefaultGrid.
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.getDefaultGrid(ru.gardetra.sbis.calendar.generated.GridType)")
            this.destroyed.get()
            return native_getDefaultGrid(this.nativeRef, this.isRef, gridType)
        }

        /**
         * Native getDefaultGrid taking only a GridType. The two externals are overloaded by
         * parameter list.
         */
        private external fun native_getDefaultGrid(_nativeRef: Long, _isRef: Boolean, gridType: GridType): Grid

        /**
         * Person-specific overload.
         */
        override fun getDefaultGrid(personUuid: java.util.UUID, gridType: GridType): Grid {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.getDefaultGrid(java.util.UUID,ru.gardetra.sbis.calendar.generated.GridType)")
            this.destroyed.get()
            return native_getDefaultGrid(this.nativeRef, this.isRef, personUuid, gridType)
        }

        /**
         * Native getDefaultGrid taking a person UUID and a GridType.
         */
        private external fun native_getDefaultGrid(_nativeRef: Long, _isRef: Boolean, personUuid: java.util.UUID, gridType: GridType): Grid

        /**
         * Declares SbisException for Java callers of the proxy as well.
         */
        @Throws(SbisException::class)
        override fun getDocUuidByDocId(docId: Long): java.util.UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.getDocUuidByDocId(long)")
            this.destroyed.get()
            return native_getDocUuidByDocId(this.nativeRef, this.isRef, docId)
        }

        /**
         * Native side of getDocUuidByDocId.
         */
        private external fun native_getDocUuidByDocId(_nativeRef: Long, _isRef: Boolean, docId: Long): java.util.UUID

        /**
         * Returns the GetDocumentResult from native code directly.
         */
        @Throws(SbisException::class)
        override fun getDocumentByDocUuid(documentId: java.util.UUID): GetDocumentResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.getDocumentByDocUuid(java.util.UUID)")
            this.destroyed.get()
            return native_getDocumentByDocUuid(this.nativeRef, this.isRef, documentId)
        }

        /**
         * Native side of getDocumentByDocUuid.
         */
        private external fun native_getDocumentByDocUuid(_nativeRef: Long, _isRef: Boolean, documentId: java.util.UUID): GetDocumentResult

        /**
         * Returns nothing and forwards only the UUID.
         */
        override fun getDocumentByUuid(documentUuid: java.util.UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.getDocumentByUuid(java.util.UUID)")
            this.destroyed.get()
            native_getDocumentByUuid(this.nativeRef, this.isRef, documentUuid)
        }

        /**
         * Native side of getDocumentByUuid.
         */
        private external fun native_getDocumentByUuid(_nativeRef: Long, _isRef: Boolean, documentUuid: java.util.UUID)

        /**
         * A null chainId is passed on as null.
         */
        override fun getEventAndScheduleShiftCreationRegulations(personUuid: java.util.UUID, date: java.util.Date, chainId: Long?): java.util.ArrayList<EventRegulations> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.getEventAndScheduleShiftCreationRegulations(java.util.UUID,java.util.Date,java.lang.Long)")
            this.destroyed.get()
            return native_getEventAndScheduleShiftCreationRegulations(this.nativeRef, this.isRef, personUuid, date, chainId)
        }

        /**
         * Native side of getEventAndScheduleShiftCreationRegulations.
         */
        private external fun native_getEventAndScheduleShiftCreationRegulations(_nativeRef: Long, _isRef: Boolean, personUuid: java.util.UUID, date: java.util.Date, chainId: Long?): java.util.ArrayList<EventRegulations>

        /**
         * Person-only overload.
         */
        override fun getEventCreationRegulations(personUuid: java.util.UUID): java.util.ArrayList<EventRegulations> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.getEventCreationRegulations(java.util.UUID)")
            this.destroyed.get()
            return native_getEventCreationRegulations(this.nativeRef, this.isRef, personUuid)
        }

        /**
         * Native variant without a date.
         */
        private external fun native_getEventCreationRegulations(_nativeRef: Long, _isRef: Boolean, personUuid: java.util.UUID): java.util.ArrayList<EventRegulations>

        /**
         * Overload with a nullable joda-time date.
         */
        override fun getEventCreationRegulations(personUuid: java.util.UUID, date: org.joda.time.LocalDate?): java.util.ArrayList<EventRegulations> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.getEventCreationRegulations(java.util.UUID,org.joda.time.LocalDate)")
            this.destroyed.get()
            return native_getEventCreationRegulations(this.nativeRef, this.isRef, personUuid, date)
        }

        /**
         * Native variant with a nullable date.
         */
        private external fun native_getEventCreationRegulations(_nativeRef: Long, _isRef: Boolean, personUuid: java.util.UUID, date: org.joda.time.LocalDate?): java.util.ArrayList<EventRegulations>

        /**
         * Returns every regulation the native side provides.
         */
        override fun getEventCreationRegulationsAll(): java.util.ArrayList<EventRegulations> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.getEventCreationRegulationsAll()")
            this.destroyed.get()
            return native_getEventCreationRegulationsAll(this.nativeRef, this.isRef)
        }

        /**
         * Native side of getEventCreationRegulationsAll.
         */
        private external fun native_getEventCreationRegulationsAll(_nativeRef: Long, _isRef: Boolean): java.util.ArrayList<EventRegulations>

        /**
         * Returns the EventDto list from native code.
         */
        override fun getEventsForIntersectionResolve(personUuid: java.util.UUID): java.util.ArrayList<EventDto> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.getEventsForIntersectionResolve(java.util.UUID)")
            this.destroyed.get()
            return native_getEventsForIntersectionResolve(this.nativeRef, this.isRef, personUuid)
        }

        /**
         * Native side of getEventsForIntersectionResolve.
         */
        private external fun native_getEventsForIntersectionResolve(_nativeRef: Long, _isRef: Boolean, personUuid: java.util.UUID): java.util.ArrayList<EventDto>

        /**
         * Latitude and longitude are passed as primitive doubles.
         */
        override fun getGeolocationSync(latitude: Double, longitude: Double): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.getGeolocationSync(double,double)")
            this.destroyed.get()
            return native_getGeolocationSync(this.nativeRef, this.isRef, latitude, longitude)
        }

        /**
         * Native side of getGeolocationSync.
         */
        private external fun native_getGeolocationSync(_nativeRef: Long, _isRef: Boolean, latitude: Double, longitude: Double): String

        /**
         * Returns the native-built HashMap without copying it here.
         */
        override fun getInputOptions(eventType: EventType): java.util.HashMap<InputOptionType, java.util.ArrayList<InputOption>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.getInputOptions(ru.gardetra.sbis.calendar.generated.EventType)")
            this.destroyed.get()
            return native_getInputOptions(this.nativeRef, this.isRef, eventType)
        }

        /**
         * Native side of getInputOptions.
         */
        private external fun native_getInputOptions(_nativeRef: Long, _isRef: Boolean, eventType: EventType): java.util.HashMap<InputOptionType, java.util.ArrayList<InputOption>>

        /**
         * Forwards the person and date range and returns a primitive Long.
         */
        override fun getVacationDuration(personUuid: java.util.UUID, dateFrom: java.util.Date, dateTo: java.util.Date): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.getVacationDuration(java.util.UUID,java.util.Date,java.util.Date)")
            this.destroyed.get()
            return native_getVacationDuration(this.nativeRef, this.isRef, personUuid, dateFrom, dateTo)
        }

        /**
         * Native side of getVacationDuration.
         */
        private external fun native_getVacationDuration(_nativeRef: Long, _isRef: Boolean, personUuid: java.util.UUID, dateFrom: java.util.Date, dateTo: java.util.Date): Long

        /**
         * Single-Date overload.
         */
        override fun newEventStartTime(day: java.util.Date): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.newEventStartTime(java.util.Date)")
            this.destroyed.get()
            return native_newEventStartTime(this.nativeRef, this.isRef, day)
        }

        /**
         * Native newEventStartTime taking only a day.
         */
        private external fun native_newEventStartTime(_nativeRef: Long, _isRef: Boolean, day: java.util.Date): Long

        /**
         * Overload that also takes the person and calendar UUIDs.
         */
        override fun newEventStartTime(day: java.util.Date, personUuid: java.util.UUID, calendarUuid: java.util.UUID): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.newEventStartTime(java.util.Date,java.util.UUID,java.util.UUID)")
            this.destroyed.get()
            return native_newEventStartTime(this.nativeRef, this.isRef, day, personUuid, calendarUuid)
        }

        /**
         * Native newEventStartTime with the UUIDs included.
         */
        private external fun native_newEventStartTime(_nativeRef: Long, _isRef: Boolean, day: java.util.Date, personUuid: java.util.UUID, calendarUuid: java.util.UUID): Long

        /**
         * Forwards a nullable chainId and returns a ScheduleChangeCode.
         */
        override fun workTimeScheduleSetHoliday(personUuid: java.util.UUID, date: java.util.Date, chainId: Long?): ScheduleChangeCode {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.workTimeScheduleSetHoliday(java.util.UUID,java.util.Date,java.lang.Long)")
            this.destroyed.get()
            return native_workTimeScheduleSetHoliday(this.nativeRef, this.isRef, personUuid, date, chainId)
        }

        /**
         * Native side of workTimeScheduleSetHoliday.
         */
        private external fun native_workTimeScheduleSetHoliday(_nativeRef: Long, _isRef: Boolean, personUuid: java.util.UUID, date: java.util.Date, chainId: Long?): ScheduleChangeCode

        /**
         * Forwards the start and end Dates with a nullable chainId.
         */
        override fun workTimeScheduleWriteOneDay(personUuid: java.util.UUID, dateStart: java.util.Date, dateEnd: java.util.Date, chainId: Long?): ScheduleChangeCode {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventController\$CppProxy.workTimeScheduleWriteOneDay(java.util.UUID,java.util.Date,java.util.Date,java.lang.Long)")
            this.destroyed.get()
            return native_workTimeScheduleWriteOneDay(this.nativeRef, this.isRef, personUuid, dateStart, dateEnd, chainId)
        }

        /**
         * Native side of workTimeScheduleWriteOneDay, the last external binding.
         */
        private external fun native_workTimeScheduleWriteOneDay(_nativeRef: Long, _isRef: Boolean, personUuid: java.util.UUID, dateStart: java.util.Date, dateEnd: java.util.Date, chainId: Long?): ScheduleChangeCode
    }
}
