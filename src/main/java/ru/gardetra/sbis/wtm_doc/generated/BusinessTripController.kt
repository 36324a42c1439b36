/*
 * Exposes a business-trip controller to Kotlin as an abstract API, and its nested CppProxy
 * forwards each call over JNI to native code through a Long handle and an isRef flag. Nine event
 * types follow one pattern: a callback base class that client code subclasses to receive onEvent,
 * and an event class whose CppProxy forwards subscribe, subscribeUnmanaged and hasSubscriptions to
 * native code. Each overriding proxy method takes three steps in order: it passes its JVM
 * signature to Instrumentator.invokeSteps, asserts the proxy is not destroyed, then calls its
 * private external counterpart with the handle. Each proxy releases its native object at most
 * once, from destroy or from finalize, guarded by an AtomicBoolean.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.Regulation

@Keep
abstract class BusinessTripController : WtmDocController() {

    /**
     * Listener base for BtTransactionUpdatedEvent: subclass it and implement onEvent. The optional
     * name is stored as given and returned by name(). Nothing in this class checks it for
     * uniqueness or content.
     */
    @Keep
    abstract class BtTransactionUpdatedCallback(val name: String = "") {

        /**
         * A separate JVM method from the getName() accessor that the val generates; both return
         * the constructor argument.
         */
        fun name(): String = name

        /**
         * Receives a non-null BusinessTripDto. A Kotlin override gets a parameter null check, so a
         * null arriving from Java or native code throws instead of reaching the override's body.
         */
        abstract fun onEvent(businessTrip: BusinessTripDto)
    }

    /**
     * Abstract, and its proxy needs a non-zero native handle, so Kotlin code obtains one from
     * btTransactionUpdated() rather than building it.
     */
    @Keep
    abstract class BtTransactionUpdatedEvent {

        /**
         * Registers cb and returns a Subscription object for it. cb is nullable in the signature,
         * so the implementation decides what a null registration does.
         */
        abstract fun subscribe(cb: BtTransactionUpdatedCallback?): Subscription

        /**
         * Registers cb like subscribe but returns nothing, so the caller gets no Subscription
         * object from this call.
         */
        abstract fun subscribeUnmanaged(cb: BtTransactionUpdatedCallback?)

        /**
         * Answers whether any callbacks are registered; the Kotlin side keeps no list of its own,
         * so the answer comes entirely from the implementation.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * JNI-backed event object. nativeRef is the native handle and isRef a flag passed
         * unchanged to every native call and to nativeDestroy. Neither is reassigned in this
         * class, so each proxy stays tied to one native object for its lifetime.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean,
        ) : BtTransactionUpdatedEvent() {
            /**
             * Flips to true on the first destroy. AtomicBoolean makes that transition happen once,
             * even if destroy runs on several threads or alongside the finalizer.
             */
            private var destroyed = AtomicBoolean(false)

            init {
                // Rejects a zero handle at construction, so each later native call made through
                // this proxy receives a non-zero nativeRef.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            /**
             * getAndSet(true) returns the previous value, so only the first caller sees false and
             * calls nativeDestroy. For example destroy(), destroy(), then finalize() frees the
             * handle once.
             */
            fun destroy() {
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }

            /**
             * Declared without override, as Kotlin requires for a JVM finalizer. The collector may
             * call it once the proxy is unreachable, so a proxy never destroyed by hand is still
             * released, and one already destroyed is not released twice.
             */
            fun finalize() {
                destroy()
            }

            /**
             * Returns the Subscription produced by native code as is, with no wrapping or null
             * check on the Kotlin side.
             */
            override fun subscribe(cb: BtTransactionUpdatedCallback?): Subscription {
                // The text is this method's JVM name with its parameter types. The \$ escapes
                // Kotlin's string template so a literal $ separates nested class names, as in
                // binary class names. Renaming the method or changing its parameters without
                // editing this text leaves it naming another signature.
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$BtTransactionUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$BtTransactionUpdatedCallback)")
                // Kotlin's assert checks only when JVM assertions are enabled. With them off
                // nothing here blocks a call after destroy, so callers must stop using a proxy
                // once destroy has run.
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: BtTransactionUpdatedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$BtTransactionUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$BtTransactionUpdatedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$BtTransactionUpdatedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            /**
             * Private JNI entry points. Each takes the handle and flag first, then the Kotlin
             * method's own arguments in the same order. Their names and types fix the native
             * symbols they bind to, and the $ in the nested class name is encoded as _00024 in
             * those symbols.
             */
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            /**
             * cb may be null here, as in the public signature; the native side receives whatever
             * the caller passed.
             */
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: BtTransactionUpdatedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: BtTransactionUpdatedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        }
    }

    /**
     * Listener for commit completion events. Subclasses supply onEvent; the name works as in the
     * other callback bases.
     */
    @Keep
    abstract class CommitTransactionCompleteCallback(val name: String = "") {

        fun name(): String = name

        /**
         * The trip is always non-null while errorMessage may be null, so an implementation gets a
         * BusinessTripDto in both cases and must handle both values of errorMessage.
         */
        abstract fun onEvent(businessTrip: BusinessTripDto, errorMessage: String?)
    }

    /**
     * Same three-method contract as BtTransactionUpdatedEvent, typed for
     * CommitTransactionCompleteCallback; instances come from commitTransactionComplete().
     */
    @Keep
    abstract class CommitTransactionCompleteEvent {

        abstract fun subscribe(cb: CommitTransactionCompleteCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: CommitTransactionCompleteCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Holds its own handle and its own destroyed flag. Destroying it does not mark the
         * controller proxy or any other event proxy as destroyed, and each must be released
         * separately.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean,
        ) : CommitTransactionCompleteEvent() {
            private var destroyed = AtomicBoolean(false)

            init {
                // Same zero-handle guard. The message does not name the proxy type, so only the
                // stack trace shows which event failed.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            fun destroy() {
                // Same once-only release as the other proxies, since each class keeps an
                // independent flag.
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }

            fun finalize() {
                destroy()
            }

            /**
             * Hands cb straight to native code. No Kotlin-side collection of callbacks exists,
             * which is why hasSubscriptions must also ask native code.
             */
            override fun subscribe(cb: CommitTransactionCompleteCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CommitTransactionCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CommitTransactionCompleteCallback)")
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: CommitTransactionCompleteCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CommitTransactionCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CommitTransactionCompleteCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CommitTransactionCompleteEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                // The Boolean comes back from native code unchanged.
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            /**
             * Each nested proxy declares its own private natives, so the same Kotlin names map to
             * distinct native symbols per class.
             */
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: CommitTransactionCompleteCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: CommitTransactionCompleteCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        }
    }

    /**
     * Listener for report creation completion; expenseReportId and errorMessage may each be null,
     * and both can be null at once.
     */
    @Keep
    abstract class CreateReportCompletedCallback(val name: String = "") {

        fun name(): String = name

        /**
         * Long? is java.lang.Long on the JVM, so native code passes a boxed object or null, not a
         * primitive long.
         */
        abstract fun onEvent(expenseReportId: Long?, errorMessage: String?)
    }

    /**
     * Obtained from createReportCompleted(); createReport itself returns nothing to the caller.
     */
    @Keep
    abstract class CreateReportCompletedEvent {

        abstract fun subscribe(cb: CreateReportCompletedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: CreateReportCompletedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Proxy for this event type; construction, release and forwarding follow the
         * BtTransactionUpdatedEvent proxy step for step.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean,
        ) : CreateReportCompletedEvent() {
            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            fun destroy() {
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }

            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: CreateReportCompletedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CreateReportCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CreateReportCompletedCallback)")
                assert(!destroyed.get())
                // The subscription is created on the native side with this proxy's handle.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: CreateReportCompletedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CreateReportCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CreateReportCompletedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CreateReportCompletedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: CreateReportCompletedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: CreateReportCompletedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        }
    }

    /**
     * Listener whose onEvent receives one non-null DailyAllowance, the same type that
     * dailyAllowanceList() returns directly.
     */
    @Keep
    abstract class DailyAllowanceListUpdatedCallback(val name: String = "") {

        fun name(): String = name

        abstract fun onEvent(dailyAllowance: DailyAllowance)
    }

    /**
     * Returned by dailyAllowanceListUpdated(); callbacks registered here take
     * DailyAllowanceListUpdatedCallback.
     */
    @Keep
    abstract class DailyAllowanceListUpdatedEvent {

        abstract fun subscribe(cb: DailyAllowanceListUpdatedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: DailyAllowanceListUpdatedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Native-backed event object; its assert and release rules are those of the other proxies.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean,
        ) : DailyAllowanceListUpdatedEvent() {
            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            fun destroy() {
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }

            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: DailyAllowanceListUpdatedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$DailyAllowanceListUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$DailyAllowanceListUpdatedCallback)")
                assert(!destroyed.get())
                // Returns the native Subscription for cb unmodified.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: DailyAllowanceListUpdatedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$DailyAllowanceListUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$DailyAllowanceListUpdatedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$DailyAllowanceListUpdatedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DailyAllowanceListUpdatedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DailyAllowanceListUpdatedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        }
    }

    /**
     * Listener for address lookups. geoCoord is non-null and address nullable, so an
     * implementation always receives a GeoCoordinate but must handle a missing address.
     */
    @Keep
    abstract class GetAddressCompletedCallback(val name: String = "") {

        fun name(): String = name

        abstract fun onEvent(geoCoord: GeoCoordinate, address: String?)
    }

    /**
     * Returned by getAddressCompleted(); the getAddress overloads return nothing.
     */
    @Keep
    abstract class GetAddressCompletedEvent {

        abstract fun subscribe(cb: GetAddressCompletedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: GetAddressCompletedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Same handle, flag and once-only release as the other event proxies.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean,
        ) : GetAddressCompletedEvent() {
            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            fun destroy() {
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }

            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: GetAddressCompletedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$GetAddressCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$GetAddressCompletedCallback)")
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: GetAddressCompletedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$GetAddressCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$GetAddressCompletedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$GetAddressCompletedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: GetAddressCompletedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: GetAddressCompletedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        }
    }

    /**
     * Mirror of the address listener with nullability reversed: address is non-null and geoCoord
     * may be null.
     */
    @Keep
    abstract class GetCoordinatesCompletedCallback(val name: String = "") {

        fun name(): String = name

        abstract fun onEvent(address: String, geoCoord: GeoCoordinate?)
    }

    /**
     * Returned by getCoordinatesCompleted(); both getCoordinates overloads return nothing to the
     * caller.
     */
    @Keep
    abstract class GetCoordinatesCompletedEvent {

        abstract fun subscribe(cb: GetCoordinatesCompletedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: GetCoordinatesCompletedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Proxy for this event; a zero handle throws at construction like the rest.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean,
        ) : GetCoordinatesCompletedEvent() {
            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            fun destroy() {
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }

            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: GetCoordinatesCompletedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$GetCoordinatesCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$GetCoordinatesCompletedCallback)")
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: GetCoordinatesCompletedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$GetCoordinatesCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$GetCoordinatesCompletedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$GetCoordinatesCompletedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: GetCoordinatesCompletedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: GetCoordinatesCompletedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        }
    }

    /**
     * Listener receiving a non-null ArrayList of BtPlusItem, the element type getCreationVariants
     * also returns.
     */
    @Keep
    abstract class GetCreationVariantsCompleteCallback(val name: String = "") {

        fun name(): String = name

        abstract fun onEvent(plusItems: ArrayList<BtPlusItem>)
    }

    /**
     * Returned by getCreationVariantsComplete(), separate from the direct list result of
     * getCreationVariants.
     */
    @Keep
    abstract class GetCreationVariantsCompleteEvent {

        abstract fun subscribe(cb: GetCreationVariantsCompleteCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: GetCreationVariantsCompleteCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Native-backed; each override asserts liveness before calling native code.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean,
        ) : GetCreationVariantsCompleteEvent() {
            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            fun destroy() {
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }

            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: GetCreationVariantsCompleteCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$GetCreationVariantsCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$GetCreationVariantsCompleteCallback)")
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: GetCreationVariantsCompleteCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$GetCreationVariantsCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$GetCreationVariantsCompleteCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$GetCreationVariantsCompleteEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: GetCreationVariantsCompleteCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: GetCreationVariantsCompleteCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        }
    }

    /**
     * Listener for read completion with three arguments: a nullable trip, a non-null SyncErrorCode
     * and a nullable errorMessage. An implementation must cope with a null trip alongside any sync
     * code.
     */
    @Keep
    abstract class ReadCompleteCallback(val name: String = "") {

        fun name(): String = name

        abstract fun onEvent(businessTrip: BusinessTripDto?, syncCode: SyncErrorCode, errorMessage: String?)
    }

    /**
     * Returned by readComplete(); registration rules match the other event classes.
     */
    @Keep
    abstract class ReadCompleteEvent {

        abstract fun subscribe(cb: ReadCompleteCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: ReadCompleteCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Proxy for read completion; release happens once through destroy or finalize.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean,
        ) : ReadCompleteEvent() {
            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            fun destroy() {
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }

            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: ReadCompleteCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$ReadCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$ReadCompleteCallback)")
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: ReadCompleteCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$ReadCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$ReadCompleteCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$ReadCompleteEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ReadCompleteCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ReadCompleteCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        }
    }

    /**
     * Listener for update completion. requestUuid is always a non-null UUID, while the trip and
     * errorMessage may each be null.
     */
    @Keep
    abstract class UpdateCompleteCallback(val name: String = "") {

        fun name(): String = name

        abstract fun onEvent(requestUuid: UUID, businessTrip: BusinessTripDto?, errorMessage: String?)
    }

    /**
     * Returned by updateComplete(); update itself returns nothing.
     */
    @Keep
    abstract class UpdateCompleteEvent {

        abstract fun subscribe(cb: UpdateCompleteCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: UpdateCompleteCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Proxy for update completion, forwarding the same three calls with its own handle.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean,
        ) : UpdateCompleteEvent() {
            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            fun destroy() {
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }

            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: UpdateCompleteCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$UpdateCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$UpdateCompleteCallback)")
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: UpdateCompleteCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$UpdateCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$UpdateCompleteCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$UpdateCompleteEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: UpdateCompleteCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: UpdateCompleteCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        }
    }

    /**
     * Starts from a Regulation and reports its outcome through the returned BtActionResult.
     */
    abstract fun startTransactionCreate(regulation: Regulation): BtActionResult

    /**
     * Takes the trip's UUID and reports through BtActionResult like startTransactionCreate.
     */
    abstract fun startTransactionEdit(btUuid: UUID): BtActionResult

    /**
     * Overloaded with read(BtReadFilter). Returns null when native code yields no trip, so callers
     * must check the result.
     */
    abstract fun read(btUuid: UUID, docTypeString: String): BusinessTripDto?

    abstract fun commitTransaction(): BtActionResult

    /**
     * The only transaction call here returning nothing, so a caller has no result to inspect.
     */
    abstract fun undoTransaction()

    /**
     * Filter-based read; the result is nullable like the UUID-based overload.
     */
    abstract fun read(btReadFilter: BtReadFilter): BusinessTripDto?

    abstract fun rightsToWriteExpenseForParticipants(): ArrayList<BtParticipantDto>

    /**
     * Accepts an RpDocument, the type createDraftExpenseReportInfoDoc returns.
     */
    abstract fun updateRpDoc(rpDocument: RpDocument): BtActionResult

    /**
     * Returns the DocflowApiProvider from the implementation; on CppProxy each call reaches native
     * code, as no value is cached in Kotlin.
     */
    abstract fun docflowApiProvider(): DocflowApiProvider

    /**
     * Event accessor; CppProxy asks native code for the event object on every call instead of
     * holding one in a field.
     */
    abstract fun dailyAllowanceListUpdated(): DailyAllowanceListUpdatedEvent

    /**
     * Returns the list directly to the caller.
     */
    abstract fun getCreationVariants(regulationUuid: UUID): ArrayList<BtPlusItem>

    abstract fun getCreationVariantsComplete(): GetCreationVariantsCompleteEvent

    /**
     * Returns nothing, so any result must reach the caller another way.
     */
    abstract fun update(filter: BusinessTripUpdateFilter)

    /**
     * Event object for trip transaction updates, fetched from the implementation on each call.
     */
    abstract fun btTransactionUpdated(): BtTransactionUpdatedEvent

    /**
     * Event object whose callbacks receive a request UUID with a nullable trip and message.
     */
    abstract fun updateComplete(): UpdateCompleteEvent

    /**
     * Event object whose callbacks receive a nullable trip, a sync code and a nullable message.
     */
    abstract fun readComplete(): ReadCompleteEvent

    /**
     * Event object whose callbacks receive an address and a nullable GeoCoordinate.
     */
    abstract fun getCoordinatesCompleted(): GetCoordinatesCompletedEvent

    /**
     * Lookup by address text; overloaded with the GeoPoint form below and returns nothing.
     */
    abstract fun getCoordinates(address: String)

    /**
     * GeoPoint overload of getCoordinates; the two share a name, so native code tells them apart
     * by argument type.
     */
    abstract fun getCoordinates(point: GeoPoint)

    /**
     * Takes latitude and longitude as plain Doubles; the GeoPoint overload further down covers the
     * same call with one object.
     */
    abstract fun getAddress(latitude: Double, longitude: Double)

    /**
     * Returns nothing; the report id type appears only in CreateReportCompletedCallback, as a
     * nullable Long.
     */
    abstract fun createReport(filter: BtCreateReportFilter)

    /**
     * Returns a DailyAllowance directly, the same type delivered by
     * DailyAllowanceListUpdatedCallback.
     */
    abstract fun dailyAllowanceList(): DailyAllowance

    @Throws(DocumentNotFound::class, SbisException::class)
    abstract fun hasCorrectionChanges(param: BtCorrectionParam): Boolean

    /**
     * Facade object from the implementation, fetched again on each CppProxy call.
     */
    abstract fun bTExpenseFacade(): BTExpenseFacade

    /**
     * Returns a non-null RpDocument, which can be passed to updateRpDoc.
     */
    abstract fun createDraftExpenseReportInfoDoc(): RpDocument

    /**
     * Event object for address lookups started by either getAddress overload.
     */
    abstract fun getAddressCompleted(): GetAddressCompletedEvent

    /**
     * Destination facade from the implementation, not cached in Kotlin.
     */
    abstract fun bTDestinationFacade(): BTDestinationFacade

    /**
     * Event object whose callbacks receive a non-null trip and a nullable error message.
     */
    abstract fun commitTransactionComplete(): CommitTransactionCompleteEvent

    /**
     * Reports through BtActionResult and takes no arguments, so it acts on whatever state the
     * implementation holds.
     */
    abstract fun validateTransaction(): BtActionResult

    /**
     * Takes a BtCorrectionParam, the same type accepted by createCorrection and
     * hasCorrectionChanges.
     */
    abstract fun startTransactionCreateCorrection(param: BtCorrectionParam): BtActionResult

    /**
     * Takes a non-null reason string.
     */
    abstract fun editCorrectionReason(reason: String): BtActionResult

    /**
     * validatePurpose defaults to true. Kotlin overrides cannot redeclare defaults, so CppProxy
     * inherits this one and Kotlin callers omitting the flag pass true.
     */
    abstract fun addParticipant(uiParticipant: BtParticipantDto, validatePurpose: Boolean = true): BtActionResult

    /**
     * Bulk form taking an ArrayList of participants; it has no validatePurpose flag.
     */
    abstract fun addParticipants(uiParticipants: ArrayList<BtParticipantDto>): BtActionResult

    /**
     * Same default-true validatePurpose as addParticipant.
     */
    abstract fun editParticipant(uiParticipant: BtParticipantDto, validatePurpose: Boolean = true): BtActionResult

    /**
     * Identifies the participant by UUID only.
     */
    abstract fun removeParticipant(uuid: UUID): BtActionResult

    /**
     * Adds a destination from a BtDestinationDto and reports via BtActionResult.
     */
    abstract fun addDestination(uiDestination: BtDestinationDto): BtActionResult

    /**
     * Edits from a full BtDestinationDto rather than by id.
     */
    abstract fun editDestination(uiDestination: BtDestinationDto): BtActionResult

    /**
     * Removes by UUID, like removeParticipant.
     */
    abstract fun removeDestination(uuid: UUID): BtActionResult

    /**
     * Adds one expense from a BtExpenseDto.
     */
    abstract fun addExpense(uiExpense: BtExpenseDto): BtActionResult

    /**
     * Takes the edited expense plus an ArrayList of Long values named oldPersons.
     */
    abstract fun editExpense(uiExpense: BtExpenseDto, oldPersons: ArrayList<Long>): BtActionResult

    /**
     * Identifies the expense by a Long id together with an ArrayList of Long values.
     */
    abstract fun removeExpense(expenseItemId: Long, persons: ArrayList<Long>): BtActionResult

    /**
     * Event object for report creation completion.
     */
    abstract fun createReportCompleted(): CreateReportCompletedEvent

    /**
     * result is nullable, so null is passed through to the implementation as is.
     */
    abstract fun setResult(result: String?): BtActionResult

    /**
     * GeoPoint overload of getAddress; it returns nothing like the latitude/longitude form.
     */
    abstract fun getAddress(point: GeoPoint)

    /**
     * Takes a non-null purpose string.
     */
    abstract fun setPurpose(purpose: String): BtActionResult

    /**
     * Takes a Long id instead of free text.
     */
    abstract fun setPredefinedPurpose(purposeId: Long): BtActionResult

    /**
     * Returns a plain Boolean instead of a BtActionResult.
     */
    abstract fun delete(btUuid: UUID): Boolean

    /**
     * Both dates are nullable java.util.Date objects, so either bound can be passed as null.
     */
    abstract fun setDateStartEnd(dateStart: Date?, dateEnd: Date?): BtActionResult

    /**
     * Uses the same BtCorrectionParam as startTransactionCreateCorrection and reports via
     * BtActionResult.
     */
    abstract fun createCorrection(param: BtCorrectionParam): BtActionResult

    /**
     * Holds the only static entry point of this class.
     */
    companion object {
        @JvmStatic
        external fun instance(): BusinessTripController
    }
    /**
     * Controller implementation backed by a native object. Each override forwards to a private
     * external function with nativeRef and isRef first and the caller's arguments after them.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean,
    ) : BusinessTripController() {
        /**
         * Set on the first destroy. Only this proxy's flag changes, so event or facade objects
         * obtained from it are not marked destroyed.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle fails here, so a proxy that exists always carries a non-zero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Once-only release: the first getAndSet sees false and calls nativeDestroy, and each
            // later call sees true and does nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            // Finalizer hook, declared without override as Kotlin requires; a proxy never
            // destroyed by hand is released when collected, and one already destroyed is skipped.
            destroy()
        }

        /**
         * Returns the native BtActionResult unchanged; the Regulation is passed through without
         * checks.
         */
        override fun startTransactionCreate(regulation: Regulation): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.startTransactionCreate(ru.gardetra.sbis.regulation.generated.Regulation)")
            assert(!destroyed.get())
            return native_startTransactionCreate(this.nativeRef, this.isRef, regulation)
        }

        /**
         * Forwards the UUID as a java.util.UUID object, as the signature string shows.
         */
        override fun startTransactionEdit(btUuid: UUID): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.startTransactionEdit(java.util.UUID)")
            assert(!destroyed.get())
            return native_startTransactionEdit(this.nativeRef, this.isRef, btUuid)
        }

        /**
         * Overload of read whose signature string lists java.util.UUID and java.lang.String, which
         * keeps its instrumentation text apart from the filter overload.
         */
        override fun read(btUuid: UUID, docTypeString: String): BusinessTripDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.read(java.util.UUID,java.lang.String)")
            assert(!destroyed.get())
            return native_read(this.nativeRef, this.isRef, btUuid, docTypeString)
        }

        /**
         * Forwards to native code with no arguments beyond the handle and flag.
         */
        override fun commitTransaction(): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.commitTransaction()")
            assert(!destroyed.get())
            return native_commitTransaction(this.nativeRef, this.isRef)
        }

        /**
         * Returns nothing; the native call's effect is all there is.
         */
        override fun undoTransaction() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.undoTransaction()")
            assert(!destroyed.get())
            native_undoTransaction(this.nativeRef, this.isRef)
        }

        /**
         * Filter overload; it passes the BtReadFilter straight through and returns a possibly null
         * trip.
         */
        override fun read(btReadFilter: BtReadFilter): BusinessTripDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.read(ru.gardetra.sbis.wtm_doc.generated.BtReadFilter)")
            assert(!destroyed.get())
            return native_read(this.nativeRef, this.isRef, btReadFilter)
        }

        /**
         * The list comes back from native code as a java.util.ArrayList.
         */
        override fun rightsToWriteExpenseForParticipants(): ArrayList<BtParticipantDto> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.rightsToWriteExpenseForParticipants()")
            assert(!destroyed.get())
            return native_rightsToWriteExpenseForParticipants(this.nativeRef, this.isRef)
        }

        override fun updateRpDoc(rpDocument: RpDocument): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.updateRpDoc(ru.gardetra.sbis.docflow.generated.RpDocument)")
            assert(!destroyed.get())
            return native_updateRpDoc(this.nativeRef, this.isRef, rpDocument)
        }

        /**
         * Forwards to native code on every call, so no provider is held in this proxy.
         */
        override fun docflowApiProvider(): DocflowApiProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.docflowApiProvider()")
            assert(!destroyed.get())
            return native_docflowApiProvider(this.nativeRef, this.isRef)
        }

        override fun dailyAllowanceListUpdated(): DailyAllowanceListUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.dailyAllowanceListUpdated()")
            assert(!destroyed.get())
            return native_dailyAllowanceListUpdated(this.nativeRef, this.isRef)
        }

        /**
         * The UUID goes to native code and a list comes back directly.
         */
        override fun getCreationVariants(regulationUuid: UUID): ArrayList<BtPlusItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.getCreationVariants(java.util.UUID)")
            assert(!destroyed.get())
            return native_getCreationVariants(this.nativeRef, this.isRef, regulationUuid)
        }

        override fun getCreationVariantsComplete(): GetCreationVariantsCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.getCreationVariantsComplete()")
            assert(!destroyed.get())
            return native_getCreationVariantsComplete(this.nativeRef, this.isRef)
        }

        /**
         * Returns nothing, so a caller learns nothing from this call's return.
         */
        override fun update(filter: BusinessTripUpdateFilter) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.update(ru.gardetra.sbis.wtm_doc.generated.BusinessTripUpdateFilter)")
            assert(!destroyed.get())
            native_update(this.nativeRef, this.isRef, filter)
        }

        override fun btTransactionUpdated(): BtTransactionUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.btTransactionUpdated()")
            assert(!destroyed.get())
            return native_btTransactionUpdated(this.nativeRef, this.isRef)
        }

        override fun updateComplete(): UpdateCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.updateComplete()")
            assert(!destroyed.get())
            return native_updateComplete(this.nativeRef, this.isRef)
        }

        override fun readComplete(): ReadCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.readComplete()")
            assert(!destroyed.get())
            return native_readComplete(this.nativeRef, this.isRef)
        }

        override fun getCoordinatesCompleted(): GetCoordinatesCompletedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.getCoordinatesCompleted()")
            assert(!destroyed.get())
            return native_getCoordinatesCompleted(this.nativeRef, this.isRef)
        }

        /**
         * Address-text overload; its native twin shares the name native_getCoordinates.
         */
        override fun getCoordinates(address: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.getCoordinates(java.lang.String)")
            assert(!destroyed.get())
            native_getCoordinates(this.nativeRef, this.isRef, address)
        }

        /**
         * GeoPoint overload; the signature string names the GeoPoint type, so the two
         * getCoordinates overloads get distinct instrumentation text.
         */
        override fun getCoordinates(point: GeoPoint) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.getCoordinates(ru.gardetra.sbis.wtm_doc.generated.GeoPoint)")
            assert(!destroyed.get())
            native_getCoordinates(this.nativeRef, this.isRef, point)
        }

        /**
         * Passes the Doubles as primitives, shown as double,double in the signature string.
         */
        override fun getAddress(latitude: Double, longitude: Double) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.getAddress(double,double)")
            assert(!destroyed.get())
            native_getAddress(this.nativeRef, this.isRef, latitude, longitude)
        }

        override fun createReport(filter: BtCreateReportFilter) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.createReport(ru.gardetra.sbis.wtm_doc.generated.BtCreateReportFilter)")
            assert(!destroyed.get())
            native_createReport(this.nativeRef, this.isRef, filter)
        }

        override fun dailyAllowanceList(): DailyAllowance {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.dailyAllowanceList()")
            assert(!destroyed.get())
            return native_dailyAllowanceList(this.nativeRef, this.isRef)
        }

        @Throws(DocumentNotFound::class, SbisException::class)
        override fun hasCorrectionChanges(param: BtCorrectionParam): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.hasCorrectionChanges(ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam)")
            assert(!destroyed.get())
            return native_hasCorrectionChanges(this.nativeRef, this.isRef, param)
        }

        /**
         * Facade returned straight from native code.
         */
        override fun bTExpenseFacade(): BTExpenseFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.bTExpenseFacade()")
            assert(!destroyed.get())
            return native_bTExpenseFacade(this.nativeRef, this.isRef)
        }

        override fun createDraftExpenseReportInfoDoc(): RpDocument {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.createDraftExpenseReportInfoDoc()")
            assert(!destroyed.get())
            return native_createDraftExpenseReportInfoDoc(this.nativeRef, this.isRef)
        }

        override fun getAddressCompleted(): GetAddressCompletedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.getAddressCompleted()")
            assert(!destroyed.get())
            return native_getAddressCompleted(this.nativeRef, this.isRef)
        }

        override fun bTDestinationFacade(): BTDestinationFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.bTDestinationFacade()")
            assert(!destroyed.get())
            return native_bTDestinationFacade(this.nativeRef, this.isRef)
        }

        override fun commitTransactionComplete(): CommitTransactionCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.commitTransactionComplete()")
            assert(!destroyed.get())
            return native_commitTransactionComplete(this.nativeRef, this.isRef)
        }

        /**
         * Overrides a WtmDocController member, which is why it has no abstract declaration in this
         * class; it is forwarded like the rest.
         */
        override fun wTRulesFacade(): WTRulesFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.wTRulesFacade()")
            assert(!destroyed.get())
            return native_wTRulesFacade(this.nativeRef, this.isRef)
        }

        override fun validateTransaction(): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.validateTransaction()")
            assert(!destroyed.get())
            return native_validateTransaction(this.nativeRef, this.isRef)
        }

        override fun startTransactionCreateCorrection(param: BtCorrectionParam): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.startTransactionCreateCorrection(ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam)")
            assert(!destroyed.get())
            return native_startTransactionCreateCorrection(this.nativeRef, this.isRef, param)
        }

        override fun editCorrectionReason(reason: String): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.editCorrectionReason(java.lang.String)")
            assert(!destroyed.get())
            return native_editCorrectionReason(this.nativeRef, this.isRef, reason)
        }

        /**
         * No default here: the override inherits validatePurpose = true from the abstract
         * declaration, and the flag is sent as a primitive boolean.
         */
        override fun addParticipant(uiParticipant: BtParticipantDto, validatePurpose: Boolean): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.addParticipant(ru.gardetra.sbis.wtm_doc.generated.BtParticipantDto,boolean)")
            assert(!destroyed.get())
            return native_addParticipant(this.nativeRef, this.isRef, uiParticipant, validatePurpose)
        }

        /**
         * The signature string shows java.util.ArrayList without its element type, because
         * generics are erased on the JVM.
         */
        override fun addParticipants(uiParticipants: ArrayList<BtParticipantDto>): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.addParticipants(java.util.ArrayList)")
            assert(!destroyed.get())
            return native_addParticipants(this.nativeRef, this.isRef, uiParticipants)
        }

        override fun editParticipant(uiParticipant: BtParticipantDto, validatePurpose: Boolean): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.editParticipant(ru.gardetra.sbis.wtm_doc.generated.BtParticipantDto,boolean)")
            assert(!destroyed.get())
            return native_editParticipant(this.nativeRef, this.isRef, uiParticipant, validatePurpose)
        }

        override fun removeParticipant(uuid: UUID): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.removeParticipant(java.util.UUID)")
            assert(!destroyed.get())
            return native_removeParticipant(this.nativeRef, this.isRef, uuid)
        }

        override fun addDestination(uiDestination: BtDestinationDto): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.addDestination(ru.gardetra.sbis.wtm_doc.generated.BtDestinationDto)")
            assert(!destroyed.get())
            return native_addDestination(this.nativeRef, this.isRef, uiDestination)
        }

        override fun editDestination(uiDestination: BtDestinationDto): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.editDestination(ru.gardetra.sbis.wtm_doc.generated.BtDestinationDto)")
            assert(!destroyed.get())
            return native_editDestination(this.nativeRef, this.isRef, uiDestination)
        }

        override fun removeDestination(uuid: UUID): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.removeDestination(java.util.UUID)")
            assert(!destroyed.get())
            return native_removeDestination(this.nativeRef, this.isRef, uuid)
        }

        override fun addExpense(uiExpense: BtExpenseDto): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.addExpense(ru.gardetra.sbis.wtm_doc.generated.BtExpenseDto)")
            assert(!destroyed.get())
            return native_addExpense(this.nativeRef, this.isRef, uiExpense)
        }

        /**
         * Forwards both the expense and the oldPersons list in call order.
         */
        override fun editExpense(uiExpense: BtExpenseDto, oldPersons: ArrayList<Long>): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.editExpense(ru.gardetra.sbis.wtm_doc.generated.BtExpenseDto,java.util.ArrayList)")
            assert(!destroyed.get())
            return native_editExpense(this.nativeRef, this.isRef, uiExpense, oldPersons)
        }

        /**
         * The id goes as a primitive long, while each element of persons is a boxed
         * java.lang.Long.
         */
        override fun removeExpense(expenseItemId: Long, persons: ArrayList<Long>): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.removeExpense(long,java.util.ArrayList)")
            assert(!destroyed.get())
            return native_removeExpense(this.nativeRef, this.isRef, expenseItemId, persons)
        }

        override fun createReportCompleted(): CreateReportCompletedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.createReportCompleted()")
            assert(!destroyed.get())
            return native_createReportCompleted(this.nativeRef, this.isRef)
        }

        /**
         * A null result is passed to native code unchanged.
         */
        override fun setResult(result: String?): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.setResult(java.lang.String)")
            assert(!destroyed.get())
            return native_setResult(this.nativeRef, this.isRef, result)
        }

        /**
         * GeoPoint form of getAddress; its native twin shares the name native_getAddress.
         */
        override fun getAddress(point: GeoPoint) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.getAddress(ru.gardetra.sbis.wtm_doc.generated.GeoPoint)")
            assert(!destroyed.get())
            native_getAddress(this.nativeRef, this.isRef, point)
        }

        override fun setPurpose(purpose: String): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.setPurpose(java.lang.String)")
            assert(!destroyed.get())
            return native_setPurpose(this.nativeRef, this.isRef, purpose)
        }

        override fun setPredefinedPurpose(purposeId: Long): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.setPredefinedPurpose(long)")
            assert(!destroyed.get())
            return native_setPredefinedPurpose(this.nativeRef, this.isRef, purposeId)
        }

        /**
         * Returns the native Boolean directly.
         */
        override fun delete(btUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(this.nativeRef, this.isRef, btUuid)
        }

        /**
         * Either date may be null and is forwarded as such.
         */
        override fun setDateStartEnd(dateStart: Date?, dateEnd: Date?): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.setDateStartEnd(java.util.Date,java.util.Date)")
            assert(!destroyed.get())
            return native_setDateStartEnd(this.nativeRef, this.isRef, dateStart, dateEnd)
        }

        /**
         * Forwards the correction parameter and returns the native result.
         */
        override fun createCorrection(param: BtCorrectionParam): BtActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BusinessTripController\$CppProxy.createCorrection(ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam)")
            assert(!destroyed.get())
            return native_createCorrection(this.nativeRef, this.isRef, param)
        }

        /**
         * Native release routine, called only from destroy and only once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_startTransactionCreate(_nativeRef: Long, _isRef: Boolean, regulation: Regulation): BtActionResult
        private external fun native_startTransactionEdit(_nativeRef: Long, _isRef: Boolean, btUuid: UUID): BtActionResult
        /**
         * native_read is overloaded, so native code must export these under JNI long names that
         * add the encoded argument types, as the short names would collide.
         */
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, btUuid: UUID, docTypeString: String): BusinessTripDto?
        private external fun native_commitTransaction(_nativeRef: Long, _isRef: Boolean): BtActionResult
        private external fun native_undoTransaction(_nativeRef: Long, _isRef: Boolean)
        /**
         * Second native_read overload; it binds through its long name with the BtReadFilter
         * argument.
         */
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, btReadFilter: BtReadFilter): BusinessTripDto?
        private external fun native_rightsToWriteExpenseForParticipants(_nativeRef: Long, _isRef: Boolean): ArrayList<BtParticipantDto>
        private external fun native_updateRpDoc(_nativeRef: Long, _isRef: Boolean, rpDocument: RpDocument): BtActionResult
        private external fun native_docflowApiProvider(_nativeRef: Long, _isRef: Boolean): DocflowApiProvider
        private external fun native_dailyAllowanceListUpdated(_nativeRef: Long, _isRef: Boolean): DailyAllowanceListUpdatedEvent
        private external fun native_getCreationVariants(_nativeRef: Long, _isRef: Boolean, regulationUuid: UUID): ArrayList<BtPlusItem>
        private external fun native_getCreationVariantsComplete(_nativeRef: Long, _isRef: Boolean): GetCreationVariantsCompleteEvent
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, filter: BusinessTripUpdateFilter)
        private external fun native_btTransactionUpdated(_nativeRef: Long, _isRef: Boolean): BtTransactionUpdatedEvent
        private external fun native_updateComplete(_nativeRef: Long, _isRef: Boolean): UpdateCompleteEvent
        private external fun native_readComplete(_nativeRef: Long, _isRef: Boolean): ReadCompleteEvent
        private external fun native_getCoordinatesCompleted(_nativeRef: Long, _isRef: Boolean): GetCoordinatesCompletedEvent
        /**
         * First of two native_getCoordinates overloads, told apart by the String versus GeoPoint
         * argument in their long symbol names.
         */
        private external fun native_getCoordinates(_nativeRef: Long, _isRef: Boolean, address: String)
        /**
         * GeoPoint overload of native_getCoordinates.
         */
        private external fun native_getCoordinates(_nativeRef: Long, _isRef: Boolean, point: GeoPoint)
        /**
         * native_getAddress is also overloaded; this form takes two primitive doubles.
         */
        private external fun native_getAddress(_nativeRef: Long, _isRef: Boolean, latitude: Double, longitude: Double)
        private external fun native_createReport(_nativeRef: Long, _isRef: Boolean, filter: BtCreateReportFilter)
        private external fun native_dailyAllowanceList(_nativeRef: Long, _isRef: Boolean): DailyAllowance
        /**
         * Native code may raise the exceptions that hasCorrectionChanges declares; they reach the
         * Kotlin caller through this call.
         */
        private external fun native_hasCorrectionChanges(_nativeRef: Long, _isRef: Boolean, param: BtCorrectionParam): Boolean
        private external fun native_bTExpenseFacade(_nativeRef: Long, _isRef: Boolean): BTExpenseFacade
        private external fun native_createDraftExpenseReportInfoDoc(_nativeRef: Long, _isRef: Boolean): RpDocument
        private external fun native_getAddressCompleted(_nativeRef: Long, _isRef: Boolean): GetAddressCompletedEvent
        private external fun native_bTDestinationFacade(_nativeRef: Long, _isRef: Boolean): BTDestinationFacade
        private external fun native_commitTransactionComplete(_nativeRef: Long, _isRef: Boolean): CommitTransactionCompleteEvent
        private external fun native_wTRulesFacade(_nativeRef: Long, _isRef: Boolean): WTRulesFacade
        private external fun native_validateTransaction(_nativeRef: Long, _isRef: Boolean): BtActionResult
        private external fun native_startTransactionCreateCorrection(_nativeRef: Long, _isRef: Boolean, param: BtCorrectionParam): BtActionResult
        private external fun native_editCorrectionReason(_nativeRef: Long, _isRef: Boolean, reason: String): BtActionResult
        /**
         * validatePurpose reaches native code as a primitive boolean after the participant.
         */
        private external fun native_addParticipant(_nativeRef: Long, _isRef: Boolean, uiParticipant: BtParticipantDto, validatePurpose: Boolean): BtActionResult
        private external fun native_addParticipants(_nativeRef: Long, _isRef: Boolean, uiParticipants: ArrayList<BtParticipantDto>): BtActionResult
        private external fun native_editParticipant(_nativeRef: Long, _isRef: Boolean, uiParticipant: BtParticipantDto, validatePurpose: Boolean): BtActionResult
        private external fun native_removeParticipant(_nativeRef: Long, _isRef: Boolean, uuid: UUID): BtActionResult
        private external fun native_addDestination(_nativeRef: Long, _isRef: Boolean, uiDestination: BtDestinationDto): BtActionResult
        private external fun native_editDestination(_nativeRef: Long, _isRef: Boolean, uiDestination: BtDestinationDto): BtActionResult
        private external fun native_removeDestination(_nativeRef: Long, _isRef: Boolean, uuid: UUID): BtActionResult
        private external fun native_addExpense(_nativeRef: Long, _isRef: Boolean, uiExpense: BtExpenseDto): BtActionResult
        /**
         * oldPersons is sent as a java.util.ArrayList of boxed Long values.
         */
        private external fun native_editExpense(_nativeRef: Long, _isRef: Boolean, uiExpense: BtExpenseDto, oldPersons: ArrayList<Long>): BtActionResult
        private external fun native_removeExpense(_nativeRef: Long, _isRef: Boolean, expenseItemId: Long, persons: ArrayList<Long>): BtActionResult
        private external fun native_createReportCompleted(_nativeRef: Long, _isRef: Boolean): CreateReportCompletedEvent
        private external fun native_setResult(_nativeRef: Long, _isRef: Boolean, result: String?): BtActionResult
        /**
         * GeoPoint form of native_getAddress, bound by its long name like the other overloads.
         */
        private external fun native_getAddress(_nativeRef: Long, _isRef: Boolean, point: GeoPoint)
        private external fun native_setPurpose(_nativeRef: Long, _isRef: Boolean, purpose: String): BtActionResult
        private external fun native_setPredefinedPurpose(_nativeRef: Long, _isRef: Boolean, purposeId: Long): BtActionResult
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, btUuid: UUID): Boolean
        /**
         * Both dates may arrive at native code as null references.
         */
        private external fun native_setDateStartEnd(_nativeRef: Long, _isRef: Boolean, dateStart: Date?, dateEnd: Date?): BtActionResult
        private external fun native_createCorrection(_nativeRef: Long, _isRef: Boolean, param: BtCorrectionParam): BtActionResult
    }
}
