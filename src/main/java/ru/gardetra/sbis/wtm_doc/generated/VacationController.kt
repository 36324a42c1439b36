/*
 * Exposes a controller for vacation applications and orders that is implemented in native code and
 * reached through JNI. The companion's instance() returns a VacationController, and every
 * operation on CppProxy forwards its arguments, together with a native handle and a reference
 * flag, to an external function of the same name. Results come back two ways: some calls return
 * them directly, and each result kind also has an event object whose CppProxy lets Kotlin callback
 * objects be subscribed from the native side. Each proxy owns one native handle, which is released
 * exactly once, either through destroy() or when finalize() runs. Kotlin imposes no order between
 * the transaction, preview, read and settings calls; any sequencing rules live in the native
 * implementation.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.Regulation

/** Контроллер для работы с заявлениями/приказами на отпуск. */
@Keep
abstract class VacationController : WtmDocController() {
    @Keep
    abstract class GetRegulationsCompleteCallback(
            val name: String = ""
    ) {
        /**
         * Returns the same value as the name property. The separate function gives native code a
         * plain, stable method to call alongside the generated getter.
         */
        fun name(): String {
            return name
        }

        /**
         * Receives the loaded regulations as a mutable ArrayList, the same collection type that
         * getRegulations() returns synchronously.
         */
        abstract fun onEvent(regulations: ArrayList<Regulation>)
    }

    /** Завершена загрузка списка регламентов. */
    @Keep
    abstract class GetRegulationsCompleteEvent {
        /**
         * Registers cb and returns a Subscription handle for it. The nullable parameter is passed
         * through without any check on the Kotlin side.
         */
        abstract fun subscribe(cb: GetRegulationsCompleteCallback?): Subscription

        /**
         * Registers cb like subscribe but returns no handle, so the caller gets nothing from this
         * call that could later end the registration.
         */
        abstract fun subscribeUnmanaged(cb: GetRegulationsCompleteCallback?)

        /**
         * Reports whether the event currently has any listener, as the native side counts them.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * The only implementation of this event shown here. It wraps a native handle and turns
         * each abstract member into a call to a private external function.
         */
        internal class CppProxy : GetRegulationsCompleteEvent {
            /**
             * The constructor takes a handle created natively. isRef is stored and handed back on
             * every native call, including destruction, so native code can tell which kind of
             * handle it receives.
             */
            constructor(nativeRef: Long, isRef: Boolean) {
                this.nativeRef = nativeRef
                this.isRef = isRef
                // A zero handle is rejected at construction. This means every proxy that exists
                // holds a nonzero nativeRef, and no native call is ever made with 0.
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            /**
             * Opaque native handle, fixed for the proxy's lifetime. After destroy() it is still
             * stored, but it has already been passed to nativeDestroy.
             */
            private val nativeRef: Long
            /**
             * Flag sent along with nativeRef on every native call, including nativeDestroy, so the
             * same pair always identifies this object to native code.
             */
            private val isRef: Boolean
            /**
             * One-way switch that guards the release of the handle. It starts false and is set to
             * true by the first destroy() call, and nothing resets it.
             */
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            /**
             * Releases the native object at most once, even when called from several threads or
             * from both user code and finalize().
             */
            fun destroy() {
                // getAndSet(true) is atomic and returns the previous value. On the first call it
                // returns false, so nativeDestroy runs. On every later call it returns true and
                // the release is skipped, which prevents the handle from being freed twice.
                if (! destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            /**
             * Lets the garbage collector release the native object if destroy() was never called.
             * If destroy() already ran, the atomic flag turns this call into a no-op.
             */
            fun finalize() {
                destroy()
            }

            /**
             * Passes the callback type's full JVM signature to Instrumentator.invokeSteps first,
             * and only then calls native code. The string has to be kept in step with the method
             * and parameter types if either is renamed.
             */
            override fun subscribe(cb: GetRegulationsCompleteCallback?): Subscription {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$GetRegulationsCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationController\$GetRegulationsCompleteCallback)")

                destroyed.get()
                // The Subscription returned here is whatever native code builds; the Kotlin side
                // does not wrap or check it.
                return native_subscribe(this.nativeRef, this.isRef, cb) 
            }
            
            override fun subscribeUnmanaged(cb: GetRegulationsCompleteCallback?) {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$GetRegulationsCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationController\$GetRegulationsCompleteCallback)")

                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb) 
            }
            
            override fun hasSubscriptions(): Boolean {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$GetRegulationsCompleteEvent\$CppProxy.hasSubscriptions()")

                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef) 
            }
            
            /**
             * These externals are bound to native functions by JNI through their names and
             * parameter types. Renaming one, or changing its parameter list, breaks that binding
             * at runtime even though the Kotlin code still compiles.
             */
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: GetRegulationsCompleteCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: GetRegulationsCompleteCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            /**
             * Takes the same pair of values as every other native call. It is reached only through
             * destroy(), behind the atomic flag.
             */
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Listener for the settings-loaded event. Unlike the regulations listener, its payload is a
     * ReadResult wrapping SettingsDto rather than a bare value.
     */
    @Keep
    abstract class GetSettingsCompleteCallback(
            val name: String = ""
    ) {
        fun name(): String {
            return name
        }

        /**
         * The payload is ReadResult<SettingsDto>, the same type used by
         * GetSettingsAllCompleteCallback, so one handler body can serve both events if it ignores
         * which one fired.
         */
        abstract fun onEvent(result: ReadResult<SettingsDto>)
    }

    /** Завершено получение настроек. */
    @Keep
    abstract class GetSettingsCompleteEvent {
        /**
         * Same contract as the regulations event: it returns a handle, and cb is not checked for
         * null on the Kotlin side.
         */
        abstract fun subscribe(cb: GetSettingsCompleteCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: GetSettingsCompleteCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * A proxy built the same way as the regulations event proxy. The zero check, the single
         * release through the atomic flag and finalize() all behave identically.
         */
        internal class CppProxy : GetSettingsCompleteEvent {
            constructor(nativeRef: Long, isRef: Boolean) {
                this.nativeRef = nativeRef
                this.isRef = isRef
                // A zero handle fails fast with RuntimeException. For example, CppProxy(0L, true)
                // throws before any native function is reached.
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private val nativeRef: Long
            private val isRef: Boolean
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            /**
             * After the first destroy(), the other calls on this proxy still pass the released
             * handle to native code, because the flag is set but never acted on there.
             */
            fun destroy() {
                if (! destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            /**
             * A safety net for the garbage collector; calling destroy() explicitly releases the
             * native object earlier and deterministically.
             */
            fun finalize() {
                destroy()
            }

            /**
             * Instruments and then forwards; the order stays the same for subscribeUnmanaged and
             * hasSubscriptions below.
             */
            override fun subscribe(cb: GetSettingsCompleteCallback?): Subscription {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$GetSettingsCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationController\$GetSettingsCompleteCallback)")

                destroyed.get()
                return native_subscribe(this.nativeRef, this.isRef, cb) 
            }
            
            override fun subscribeUnmanaged(cb: GetSettingsCompleteCallback?) {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$GetSettingsCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationController\$GetSettingsCompleteCallback)")

                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb) 
            }
            
            override fun hasSubscriptions(): Boolean {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$GetSettingsCompleteEvent\$CppProxy.hasSubscriptions()")

                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef) 
            }
            
            /**
             * These native entry points are distinct from the regulations ones because they are
             * members of a different class, even though their names are the same.
             */
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: GetSettingsCompleteCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: GetSettingsCompleteCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Listener for the event that getSettingsComplete()'s sibling, getSettingsAllComplete(),
     * returns. It has the same payload type as GetSettingsCompleteCallback.
     */
    @Keep
    abstract class GetSettingsAllCompleteCallback(
            val name: String = ""
    ) {
        fun name(): String {
            return name
        }

        abstract fun onEvent(result: ReadResult<SettingsDto>)
    }

    /** Завершено получение настроек. */
    @Keep
    abstract class GetSettingsAllCompleteEvent {
        /**
         * Subscribing here does not subscribe to GetSettingsCompleteEvent. The two are separate
         * classes with separate native handles.
         */
        abstract fun subscribe(cb: GetSettingsAllCompleteCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: GetSettingsAllCompleteCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * A proxy identical in structure to the other event proxies; only the callback type in the
         * signatures differs.
         */
        internal class CppProxy : GetSettingsAllCompleteEvent {
            constructor(nativeRef: Long, isRef: Boolean) {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private val nativeRef: Long
            private val isRef: Boolean
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            /**
             * Idempotent release, following the same atomic pattern as the other proxies.
             */
            fun destroy() {
                if (! destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            fun finalize() {
                destroy()
            }

            /**
             * The signature string names GetSettingsAllCompleteEvent and
             * GetSettingsAllCompleteCallback, which keeps it distinct from the near-identical
             * settings event above.
             */
            override fun subscribe(cb: GetSettingsAllCompleteCallback?): Subscription {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$GetSettingsAllCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationController\$GetSettingsAllCompleteCallback)")

                destroyed.get()
                return native_subscribe(this.nativeRef, this.isRef, cb) 
            }
            
            override fun subscribeUnmanaged(cb: GetSettingsAllCompleteCallback?) {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$GetSettingsAllCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationController\$GetSettingsAllCompleteCallback)")

                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb) 
            }
            
            override fun hasSubscriptions(): Boolean {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$GetSettingsAllCompleteEvent\$CppProxy.hasSubscriptions()")

                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef) 
            }
            
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: GetSettingsAllCompleteCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: GetSettingsAllCompleteCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Listener for the completion of starting a new-vacation transaction. Its payload is
     * NewVacationInfoDto, the type that startTransactionNewVacation() also returns directly.
     */
    @Keep
    abstract class StartTransactionNewVacationCompleteCallback(
            val name: String = ""
    ) {
        fun name(): String {
            return name
        }

        /**
         * This payload is not wrapped in ReadResult, unlike the settings and read events.
         */
        abstract fun onEvent(result: NewVacationInfoDto)
    }

    /** Завершено старт транзакции добавления нового заявления(отпуска). */
    @Keep
    abstract class StartTransactionNewVacationCompleteEvent {
        /**
         * Returns a handle whose lifetime rules are defined by Subscription and by native code.
         */
        abstract fun subscribe(cb: StartTransactionNewVacationCompleteCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: StartTransactionNewVacationCompleteCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Same proxy structure as the other events: a nonzero handle, a single release and
         * finalize() as a fallback.
         */
        internal class CppProxy : StartTransactionNewVacationCompleteEvent {
            constructor(nativeRef: Long, isRef: Boolean) {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private val nativeRef: Long
            private val isRef: Boolean
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            /**
             * The first call wins the getAndSet race and frees the native object; any concurrent
             * or later call sees true and returns.
             */
            fun destroy() {
                if (! destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            fun finalize() {
                destroy()
            }

            /**
             * Forwards after instrumentation. The nullable callback reaches native code as null if
             * the caller passes null.
             */
            override fun subscribe(cb: StartTransactionNewVacationCompleteCallback?): Subscription {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$StartTransactionNewVacationCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationController\$StartTransactionNewVacationCompleteCallback)")

                destroyed.get()
                return native_subscribe(this.nativeRef, this.isRef, cb) 
            }
            
            override fun subscribeUnmanaged(cb: StartTransactionNewVacationCompleteCallback?) {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$StartTransactionNewVacationCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationController\$StartTransactionNewVacationCompleteCallback)")

                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb) 
            }
            
            override fun hasSubscriptions(): Boolean {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$StartTransactionNewVacationCompleteEvent\$CppProxy.hasSubscriptions()")

                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef) 
            }
            
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: StartTransactionNewVacationCompleteCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: StartTransactionNewVacationCompleteCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Listener for the event raised after a create, read, update or delete action completes. Its
     * payload is VacActionResult, the same type returned by commitTransaction() and
     * startTransactionEditVacation().
     */
    @Keep
    abstract class VacationActionCompleteCallback(
            val name: String = ""
    ) {
        fun name(): String {
            return name
        }

        /**
         * Receives the action result object built on the native side.
         */
        abstract fun onEvent(result: VacActionResult)
    }

    /** Завершено выполнение любой CRUD операции. */
    @Keep
    abstract class VacationActionCompleteEvent {
        /**
         * One event instance serves every kind of action, so a listener has to tell them apart
         * from the VacActionResult contents.
         */
        abstract fun subscribe(cb: VacationActionCompleteCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: VacationActionCompleteCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * The proxy follows the shared pattern; its native functions take
         * VacationActionCompleteCallback.
         */
        internal class CppProxy : VacationActionCompleteEvent {
            constructor(nativeRef: Long, isRef: Boolean) {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private val nativeRef: Long
            private val isRef: Boolean
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            /**
             * Guards nativeDestroy with the one-way flag.
             */
            fun destroy() {
                if (! destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            fun finalize() {
                destroy()
            }

            /**
             * Instrumentation first, then the native subscribe with the stored handle pair.
             */
            override fun subscribe(cb: VacationActionCompleteCallback?): Subscription {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationActionCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationActionCompleteCallback)")

                destroyed.get()
                return native_subscribe(this.nativeRef, this.isRef, cb) 
            }
            
            override fun subscribeUnmanaged(cb: VacationActionCompleteCallback?) {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationActionCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationActionCompleteCallback)")

                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb) 
            }
            
            override fun hasSubscriptions(): Boolean {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationActionCompleteEvent\$CppProxy.hasSubscriptions()")

                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef) 
            }
            
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: VacationActionCompleteCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: VacationActionCompleteCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Listener for updates to vacation periods. It shares the VacationPreviewResult payload type
     * with VacationPreviewUpdatedCallback, and getVacationPeriods() returns that type as well.
     */
    @Keep
    abstract class VacationPeriodsUpdatedCallback(
            val name: String = ""
    ) {
        fun name(): String {
            return name
        }

        /**
         * The payload has the same type as the preview event's, so the class of the callback, not
         * the payload, tells the two events apart.
         */
        abstract fun onEvent(result: VacationPreviewResult)
    }

    /** Завершено получение периодов отпуска. */
    @Keep
    abstract class VacationPeriodsUpdatedEvent {
        /**
         * Subscriptions here are separate from those on VacationPreviewUpdatedEvent, even though
         * the payloads match.
         */
        abstract fun subscribe(cb: VacationPeriodsUpdatedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: VacationPeriodsUpdatedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * The usual proxy over a native handle, rejecting zero at construction.
         */
        internal class CppProxy : VacationPeriodsUpdatedEvent {
            constructor(nativeRef: Long, isRef: Boolean) {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private val nativeRef: Long
            private val isRef: Boolean
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            /**
             * Release once; later calls are ignored.
             */
            fun destroy() {
                if (! destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            fun finalize() {
                destroy()
            }

            /**
             * Each call builds the instrumentation signature from the constant string before
             * anything is passed to native code.
             */
            override fun subscribe(cb: VacationPeriodsUpdatedCallback?): Subscription {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationPeriodsUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationPeriodsUpdatedCallback)")

                destroyed.get()
                return native_subscribe(this.nativeRef, this.isRef, cb) 
            }
            
            override fun subscribeUnmanaged(cb: VacationPeriodsUpdatedCallback?) {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationPeriodsUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationPeriodsUpdatedCallback)")

                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb) 
            }
            
            override fun hasSubscriptions(): Boolean {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationPeriodsUpdatedEvent\$CppProxy.hasSubscriptions()")

                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef) 
            }
            
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: VacationPeriodsUpdatedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: VacationPeriodsUpdatedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Listener for preview updates. Its payload type matches the one returned directly by
     * preview(creationVacationFilter).
     */
    @Keep
    abstract class VacationPreviewUpdatedCallback(
            val name: String = ""
    ) {
        fun name(): String {
            return name
        }

        /**
         * Receives the same result type as VacationPeriodsUpdatedCallback.onEvent.
         */
        abstract fun onEvent(result: VacationPreviewResult)
    }

    /** Завершено получение превью. */
    @Keep
    abstract class VacationPreviewUpdatedEvent {
        /**
         * Registers a preview listener and returns its Subscription.
         */
        abstract fun subscribe(cb: VacationPreviewUpdatedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: VacationPreviewUpdatedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * A proxy of the same shape as the other events.
         */
        internal class CppProxy : VacationPreviewUpdatedEvent {
            constructor(nativeRef: Long, isRef: Boolean) {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private val nativeRef: Long
            private val isRef: Boolean
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            /**
             * The atomic flag makes repeated destroy() calls safe to issue.
             */
            fun destroy() {
                if (! destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            fun finalize() {
                destroy()
            }

            /**
             * Forwards the subscription to native code after instrumentation.
             */
            override fun subscribe(cb: VacationPreviewUpdatedCallback?): Subscription {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationPreviewUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationPreviewUpdatedCallback)")

                destroyed.get()
                return native_subscribe(this.nativeRef, this.isRef, cb) 
            }
            
            override fun subscribeUnmanaged(cb: VacationPreviewUpdatedCallback?) {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationPreviewUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationPreviewUpdatedCallback)")

                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb) 
            }
            
            override fun hasSubscriptions(): Boolean {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationPreviewUpdatedEvent\$CppProxy.hasSubscriptions()")

                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef) 
            }
            
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: VacationPreviewUpdatedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: VacationPreviewUpdatedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Listener for previews that take an intersection with other periods into account. The payload
     * is VacationPreviewWithIntersectionResult, which previewWithIntersection() also returns.
     */
    @Keep
    abstract class VacationPreviewWithIntersectionUpdatedCallback(
            val name: String = ""
    ) {
        fun name(): String {
            return name
        }

        /**
         * Carries the intersection-aware result rather than the plain VacationPreviewResult.
         */
        abstract fun onEvent(result: VacationPreviewWithIntersectionResult)
    }

    /** Завершено получение превью с пересечением в периоде. */
    @Keep
    abstract class VacationPreviewWithIntersectionUpdatedEvent {
        /**
         * Separate from VacationPreviewUpdatedEvent; a listener on one does not receive the
         * other's results.
         */
        abstract fun subscribe(cb: VacationPreviewWithIntersectionUpdatedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: VacationPreviewWithIntersectionUpdatedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * The same native-handle wrapper again.
         */
        internal class CppProxy : VacationPreviewWithIntersectionUpdatedEvent {
            constructor(nativeRef: Long, isRef: Boolean) {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private val nativeRef: Long
            private val isRef: Boolean
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            /**
             * Single release guarded by getAndSet.
             */
            fun destroy() {
                if (! destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            fun finalize() {
                destroy()
            }

            /**
             * Instruments, then calls native_subscribe with the handle pair and cb.
             */
            override fun subscribe(cb: VacationPreviewWithIntersectionUpdatedCallback?): Subscription {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationPreviewWithIntersectionUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationPreviewWithIntersectionUpdatedCallback)")

                destroyed.get()
                return native_subscribe(this.nativeRef, this.isRef, cb) 
            }
            
            override fun subscribeUnmanaged(cb: VacationPreviewWithIntersectionUpdatedCallback?) {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationPreviewWithIntersectionUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationPreviewWithIntersectionUpdatedCallback)")

                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb) 
            }
            
            override fun hasSubscriptions(): Boolean {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$VacationPreviewWithIntersectionUpdatedEvent\$CppProxy.hasSubscriptions()")

                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef) 
            }
            
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: VacationPreviewWithIntersectionUpdatedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: VacationPreviewWithIntersectionUpdatedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Listener for the loaded list of agreed vacation intervals. Its payload wraps
     * AgreedVacationIntervalsInfo in ReadResult, whereas listAgreedVacationIntervals() returns the
     * bare AgreedVacationIntervalsInfo.
     */
    @Keep
    abstract class ListAgreedVacationIntervalsCompletedCallback(
            val name: String = ""
    ) {
        fun name(): String {
            return name
        }

        /**
         * The parameter is named vacIntervals here, while the other callbacks mostly use result.
         * Only the type matters to JNI binding.
         */
        abstract fun onEvent(vacIntervals: ReadResult<AgreedVacationIntervalsInfo>)
    }

    /** Завершена загрузка списка согласованных интервалов отпусков. */
    @Keep
    abstract class ListAgreedVacationIntervalsCompletedEvent {
        /**
         * Registers a listener for the interval list and returns its handle.
         */
        abstract fun subscribe(cb: ListAgreedVacationIntervalsCompletedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: ListAgreedVacationIntervalsCompletedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * A handle wrapper with the same invariants as the other event proxies.
         */
        internal class CppProxy : ListAgreedVacationIntervalsCompletedEvent {
            constructor(nativeRef: Long, isRef: Boolean) {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private val nativeRef: Long
            private val isRef: Boolean
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            /**
             * The native object is freed on the first call only.
             */
            fun destroy() {
                if (! destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            fun finalize() {
                destroy()
            }

            /**
             * Forwards after instrumentation.
             */
            override fun subscribe(cb: ListAgreedVacationIntervalsCompletedCallback?): Subscription {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$ListAgreedVacationIntervalsCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationController\$ListAgreedVacationIntervalsCompletedCallback)")

                destroyed.get()
                return native_subscribe(this.nativeRef, this.isRef, cb) 
            }
            
            override fun subscribeUnmanaged(cb: ListAgreedVacationIntervalsCompletedCallback?) {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$ListAgreedVacationIntervalsCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationController\$ListAgreedVacationIntervalsCompletedCallback)")

                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb) 
            }
            
            override fun hasSubscriptions(): Boolean {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$ListAgreedVacationIntervalsCompletedEvent\$CppProxy.hasSubscriptions()")

                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef) 
            }
            
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ListAgreedVacationIntervalsCompletedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ListAgreedVacationIntervalsCompletedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Listener for reading a single application or order. Its payload is ReadResult<VacationDto>,
     * whereas read() returns a nullable VacationDto directly.
     */
    @Keep
    abstract class ReadCompleteCallback(
            val name: String = ""
    ) {
        fun name(): String {
            return name
        }

        /**
         * A ReadResult wrapper is delivered here; the synchronous read() instead signals absence
         * with null.
         */
        abstract fun onEvent(result: ReadResult<VacationDto>)
    }

    /** Завершено получения заявления / приказа по uuid. */
    @Keep
    abstract class ReadCompleteEvent {
        /**
         * Registers a read listener.
         */
        abstract fun subscribe(cb: ReadCompleteCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: ReadCompleteCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * The same proxy pattern; the zero check comes next.
         */
        internal class CppProxy : ReadCompleteEvent {
            constructor(nativeRef: Long, isRef: Boolean) {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private val nativeRef: Long
            private val isRef: Boolean
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            /**
             * Release once, skip afterwards.
             */
            fun destroy() {
                if (! destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            fun finalize() {
                destroy()
            }

            /**
             * Instrumentation, then native_subscribe.
             */
            override fun subscribe(cb: ReadCompleteCallback?): Subscription {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$ReadCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationController\$ReadCompleteCallback)")

                destroyed.get()
                return native_subscribe(this.nativeRef, this.isRef, cb) 
            }
            
            override fun subscribeUnmanaged(cb: ReadCompleteCallback?) {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$ReadCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationController\$ReadCompleteCallback)")

                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb) 
            }
            
            override fun hasSubscriptions(): Boolean {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$ReadCompleteEvent\$CppProxy.hasSubscriptions()")

                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef) 
            }
            
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ReadCompleteCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ReadCompleteCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Listener for the completion of a regulation check. It pairs with checkRules(docUuid), which
     * returns nothing, so any result from that call reaches Kotlin only through this event.
     */
    @Keep
    abstract class CheckRulesUpdatedCallback(
            val name: String = ""
    ) {
        fun name(): String {
            return name
        }

        /**
         * CheckRulesResult is the only way a check outcome is delivered in the shown API.
         */
        abstract fun onEvent(result: CheckRulesResult)
    }

    /** Завершена проверка регламента. */
    @Keep
    abstract class CheckRulesUpdatedEvent {
        /**
         * Subscribe before calling checkRules if the result must not be missed; the Kotlin side
         * does not buffer events for listeners that register later.
         */
        abstract fun subscribe(cb: CheckRulesUpdatedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: CheckRulesUpdatedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * The same proxy structure as the other events.
         */
        internal class CppProxy : CheckRulesUpdatedEvent {
            constructor(nativeRef: Long, isRef: Boolean) {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private val nativeRef: Long
            private val isRef: Boolean
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            /**
             * The atomic flag guards nativeDestroy.
             */
            fun destroy() {
                if (! destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            fun finalize() {
                destroy()
            }

            /**
             * Instrumentation, then the native call.
             */
            override fun subscribe(cb: CheckRulesUpdatedCallback?): Subscription {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CheckRulesUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationController\$CheckRulesUpdatedCallback)")

                destroyed.get()
                return native_subscribe(this.nativeRef, this.isRef, cb) 
            }
            
            override fun subscribeUnmanaged(cb: CheckRulesUpdatedCallback?) {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CheckRulesUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationController\$CheckRulesUpdatedCallback)")

                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb) 
            }
            
            override fun hasSubscriptions(): Boolean {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CheckRulesUpdatedEvent\$CppProxy.hasSubscriptions()")

                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef) 
            }
            
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: CheckRulesUpdatedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: CheckRulesUpdatedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Listener for the close-card signal. It is the only callback here with no payload.
     */
    @Keep
    abstract class CloseCardActionCallback(
            val name: String = ""
    ) {
        fun name(): String {
            return name
        }

        /**
         * Takes no arguments, so native code calls it only to signal that the event happened.
         */
        abstract fun onEvent()
    }

    /** Завершены все фоновые вычисления и UI можно закрыть. */
    @Keep
    abstract class CloseCardActionEvent {
        /**
         * Registers a close listener and returns its Subscription.
         */
        abstract fun subscribe(cb: CloseCardActionCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: CloseCardActionCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * A native-handle wrapper of the same shape as the other event proxies.
         */
        internal class CppProxy : CloseCardActionEvent {
            constructor(nativeRef: Long, isRef: Boolean) {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private val nativeRef: Long
            private val isRef: Boolean
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            /**
             * Releases the native object once.
             */
            fun destroy() {
                if (! destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            fun finalize() {
                destroy()
            }

            /**
             * Forwards after instrumentation.
             */
            override fun subscribe(cb: CloseCardActionCallback?): Subscription {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CloseCardActionEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationController\$CloseCardActionCallback)")

                destroyed.get()
                return native_subscribe(this.nativeRef, this.isRef, cb) 
            }
            
            override fun subscribeUnmanaged(cb: CloseCardActionCallback?) {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CloseCardActionEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationController\$CloseCardActionCallback)")

                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb) 
            }
            
            override fun hasSubscriptions(): Boolean {
                // Inspector
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CloseCardActionEvent\$CppProxy.hasSubscriptions()")

                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef) 
            }
            
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: CloseCardActionCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: CloseCardActionCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Each event accessor returns an event object created natively. The CppProxy overrides below
     * return whatever native code hands back, so whether repeated calls give the same instance is
     * decided there.
     */
    abstract fun closeCardAction(): CloseCardActionEvent

    abstract fun readComplete(): ReadCompleteEvent

    /**
     * Removes notifications keyed by the given UUID and returns nothing; failures, if any, are
     * reported only by the native side.
     */
    abstract fun deleteNotificationForAllBy(uuid: UUID)

    abstract fun checkRulesUpdated(): CheckRulesUpdatedEvent

    abstract fun vacationPeriodsUpdated(): VacationPeriodsUpdatedEvent

    abstract fun vacationPreviewUpdated(): VacationPreviewUpdatedEvent

    abstract fun vacationPreviewWithIntersectionUpdated(): VacationPreviewWithIntersectionUpdatedEvent

    abstract fun vacationActionComplete(): VacationActionCompleteEvent

    abstract fun startTransactionNewVacationComplete(): StartTransactionNewVacationCompleteEvent

    abstract fun getSettingsComplete(): GetSettingsCompleteEvent

    abstract fun getSettingsAllComplete(): GetSettingsAllCompleteEvent

    abstract fun listAgreedVacationIntervalsCompleted(): ListAgreedVacationIntervalsCompletedEvent

    /** Событие окончания получения регламента. */
    abstract fun getRegulationsComplete(): GetRegulationsCompleteEvent

    /**
     * Synchronous form of the interval list. chainId may be null and is passed as a boxed
     * java.lang.Long, which is why the instrumentation signature lists it that way.
     */
    abstract fun listAgreedVacationIntervals(
            personUuid: UUID,
            chainId: Long?,
            year: Date
    ): AgreedVacationIntervalsInfo

    /**
     * Returns the outcome of committing as a VacActionResult. Nothing in Kotlin checks that a
     * transaction was started first.
     */
    abstract fun commitTransaction(): VacActionResult

    /**
     * Overload that identifies the vacation by workId and an optional chainId. A second overload
     * takes a PlanVacationDto instead.
     */
    abstract fun makeFactVacation(
            workId: Long,
            chainId: Long?
    )

    /**
     * includePlanOnly defaults to false. Overrides in Kotlin inherit this default, so a call of
     * getSettings(uuid) on any VacationController, including CppProxy, passes false. A null result
     * means native code returned no settings.
     */
    abstract fun getSettings(
            personUuid: UUID,
        includePlanOnly: Boolean = false
    ): SettingsDto?

    abstract fun read(readFilter: VReadFilter): VacationDto?

    abstract fun getSettingsAll(): SettingsDto?

    abstract fun startTransactionEditPlanVacation(
            workId: Long,
            personUuid: UUID,
            year: Date
    )

    /**
     * callingScreen defaults to CallingScreenType.CALENDAR. For example, getVacationPeriods(uuid,
     * null, date) sends CALENDAR with a null chainId.
     */
    abstract fun getVacationPeriods(
            personUuid: UUID,
            chainId: Long?,
            date: Date,
            callingScreen: CallingScreenType= CallingScreenType.CALENDAR
    ): VacationPreviewResult

    /** Проставить причину отзыва документа. */
    abstract fun setRecallReason(recallReason: RecallReason)

    /**
     * Returns the Boolean that native code produces for the deletion described by deleteFilter.
     */
    abstract fun delete(deleteFilter: DeleteFilter): Boolean

    /**
     * Returns a DocflowApiProvider obtained from native code, not one constructed in Kotlin.
     */
    abstract fun docflowApiProvider(): DocflowApiProvider

    /**
     * Starts editing an existing vacation identified by vacationUuid on behalf of personUuid. Its
     * result has the same type as commitTransaction's.
     */
    abstract fun startTransactionEditVacation(
            vacationUuid: UUID,
            personUuid: UUID
    ): VacActionResult

    @Throws(SbisException::class)
    abstract fun preview(creationVacationFilter: CreationVacationFilter): VacationPreviewResult

    /**
     * Returns nothing, so a caller cannot learn from this call whether anything was undone.
     */
    abstract fun rollbackTransaction()

    /**
     * Returns NewVacationInfoDto directly. The same type is also the payload of
     * StartTransactionNewVacationCompleteEvent.
     */
    abstract fun startTransactionNewVacation(filter: StartCreationVacationFilter): NewVacationInfoDto

    /**
     * Returns nothing itself; the outcome arrives through CheckRulesUpdatedEvent.
     */
    abstract fun checkRules(docUuid: UUID)

    /**
     * Creates a vacation from the same filter type that preview() and previewWithIntersection()
     * accept, so one filter object can be previewed and then added.
     */
    abstract fun add(creationVacationFilter: CreationVacationFilter): CreateVacationResult

    /**
     * Synchronous counterpart of GetRegulationsCompleteEvent, with the same ArrayList<Regulation>
     * type.
     */
    abstract fun getRegulations(): ArrayList<Regulation>

    /**
     * vacIntersectionFilter may be null and is passed to native code as null.
     */
    abstract fun previewWithIntersection(
            creationVacationFilter: CreationVacationFilter,
            vacIntersectionFilter: VacIntersectionFilter?
    ): VacationPreviewWithIntersectionResult

    /**
     * Overload keyed by a PlanVacationDto. Kotlin picks between the two makeFactVacation overloads
     * by argument types, and each override calls the native_makeFactVacation with the matching
     * parameter list.
     */
    abstract fun makeFactVacation(planVacation: PlanVacationDto)

    /**
     * The concrete controller. It holds one native handle and forwards every abstract member, plus
     * the wTRulesFacade member, to native code.
     */
    internal class CppProxy : VacationController {
        // Built only with a handle from native code, for example the object returned by
        // instance(). The isRef flag is kept for all later calls.
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // The same fail-fast rule as the event proxies: a handle of 0L throws
            // RuntimeException, so a live controller never calls native code with a zero handle.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Handle to the native controller, passed as the first argument of every external call.
        private val nativeRef: Long
        // Accompanies nativeRef on every call, nativeDestroy included.
        private val isRef: Boolean
        // Set once by destroy() and never cleared.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        // Frees the native controller at most once. The event objects returned earlier are
        // separate proxies with their own handles and their own destroy().
        fun destroy() {
            if (! destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Fallback release at garbage collection; it does nothing if destroy() already ran.
        fun finalize() {
            destroy()
        }

        // Each accessor instruments the call with its JVM signature and then returns the native
        // event object. The pattern repeats for every event accessor below.
        override fun closeCardAction(): CloseCardActionEvent {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.closeCardAction()")

            destroyed.get()
            return native_closeCardAction(this.nativeRef, this.isRef) 
        }
        
        override fun readComplete(): ReadCompleteEvent {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.readComplete()")

            destroyed.get()
            return native_readComplete(this.nativeRef, this.isRef) 
        }
        
        // The signature string uses java.util.UUID, the JVM name of the parameter type.
        override fun deleteNotificationForAllBy(uuid: UUID) {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.deleteNotificationForAllBy(java.util.UUID)")

            destroyed.get()
            native_deleteNotificationForAllBy(this.nativeRef, this.isRef, uuid) 
        }
        
        override fun checkRulesUpdated(): CheckRulesUpdatedEvent {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.checkRulesUpdated()")

            destroyed.get()
            return native_checkRulesUpdated(this.nativeRef, this.isRef) 
        }
        
        override fun vacationPeriodsUpdated(): VacationPeriodsUpdatedEvent {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.vacationPeriodsUpdated()")

            destroyed.get()
            return native_vacationPeriodsUpdated(this.nativeRef, this.isRef) 
        }
        
        override fun vacationPreviewUpdated(): VacationPreviewUpdatedEvent {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.vacationPreviewUpdated()")

            destroyed.get()
            return native_vacationPreviewUpdated(this.nativeRef, this.isRef) 
        }
        
        override fun vacationPreviewWithIntersectionUpdated(): VacationPreviewWithIntersectionUpdatedEvent {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.vacationPreviewWithIntersectionUpdated()")

            destroyed.get()
            return native_vacationPreviewWithIntersectionUpdated(this.nativeRef, this.isRef) 
        }
        
        override fun vacationActionComplete(): VacationActionCompleteEvent {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.vacationActionComplete()")

            destroyed.get()
            return native_vacationActionComplete(this.nativeRef, this.isRef) 
        }
        
        override fun startTransactionNewVacationComplete(): StartTransactionNewVacationCompleteEvent {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.startTransactionNewVacationComplete()")

            destroyed.get()
            return native_startTransactionNewVacationComplete(this.nativeRef, this.isRef) 
        }
        
        override fun getSettingsComplete(): GetSettingsCompleteEvent {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.getSettingsComplete()")

            destroyed.get()
            return native_getSettingsComplete(this.nativeRef, this.isRef) 
        }
        
        override fun getSettingsAllComplete(): GetSettingsAllCompleteEvent {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.getSettingsAllComplete()")

            destroyed.get()
            return native_getSettingsAllComplete(this.nativeRef, this.isRef) 
        }
        
        override fun listAgreedVacationIntervalsCompleted(): ListAgreedVacationIntervalsCompletedEvent {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.listAgreedVacationIntervalsCompleted()")

            destroyed.get()
            return native_listAgreedVacationIntervalsCompleted(this.nativeRef, this.isRef) 
        }
        
        override fun getRegulationsComplete(): GetRegulationsCompleteEvent {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.getRegulationsComplete()")

            destroyed.get()
            return native_getRegulationsComplete(this.nativeRef, this.isRef) 
        }
        
        // chainId is Long? in Kotlin, and the instrumentation string therefore names
        // java.lang.Long.
        override fun listAgreedVacationIntervals(
                personUuid: UUID, 
                chainId: Long?, 
                year: Date
        ): AgreedVacationIntervalsInfo {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.listAgreedVacationIntervals(java.util.UUID,java.lang.Long,java.util.Date)")

            destroyed.get()
            return native_listAgreedVacationIntervals(this.nativeRef, this.isRef, personUuid, chainId, year) 
        }
        
        // Returns the VacActionResult produced by the native commit.
        override fun commitTransaction(): VacActionResult {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.commitTransaction()")

            destroyed.get()
            return native_commitTransaction(this.nativeRef, this.isRef) 
        }
        
        // In the signature string, workId appears as primitive long and chainId as java.lang.Long,
        // matching Kotlin's mapping of Long and Long?.
        override fun makeFactVacation(
                workId: Long, 
                chainId: Long?
        ) {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.makeFactVacation(long,java.lang.Long)")

            destroyed.get()
            native_makeFactVacation(this.nativeRef, this.isRef, workId, chainId) 
        }
        
        // No default appears on this override's parameter; the base declaration supplies false
        // when the argument is left out.
        override fun getSettings(
                personUuid: UUID, 
            includePlanOnly: Boolean
        ): SettingsDto? {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.getSettings(java.util.UUID,boolean)")

            destroyed.get()
            // A null result from native code is returned unchanged as null.
            return native_getSettings(this.nativeRef, this.isRef, personUuid, includePlanOnly) 
        }
        
        // Returns null when native code produces no document for the filter.
        override fun read(readFilter: VReadFilter): VacationDto? {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.read(ru.gardetra.sbis.wtm_doc.generated.VReadFilter)")

            destroyed.get()
            return native_read(this.nativeRef, this.isRef, readFilter) 
        }
        
        override fun getSettingsAll(): SettingsDto? {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.getSettingsAll()")

            destroyed.get()
            return native_getSettingsAll(this.nativeRef, this.isRef) 
        }
        
        // Starts editing a planned vacation. It returns nothing, so any result has to come through
        // one of the events.
        override fun startTransactionEditPlanVacation(
                workId: Long, 
                personUuid: UUID, 
                year: Date
        ) {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.startTransactionEditPlanVacation(long,java.util.UUID,java.util.Date)")

            destroyed.get()
            native_startTransactionEditPlanVacation(this.nativeRef, this.isRef, workId, personUuid, year) 
        }
        
        // The value of callingScreen reaches here already resolved, with CALENDAR filled in by the
        // base default when the caller omitted it.
        override fun getVacationPeriods(
                personUuid: UUID, 
                chainId: Long?, 
                date: Date, 
            callingScreen: CallingScreenType
        ): VacationPreviewResult {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.getVacationPeriods(java.util.UUID,java.lang.Long,java.util.Date,ru.gardetra.sbis.wtm_doc.generated.CallingScreenType)")

            destroyed.get()
            return native_getVacationPeriods(this.nativeRef, this.isRef, personUuid, chainId, date, callingScreen) 
        }
        
        // Stores the recall reason on the native side and returns nothing.
        override fun setRecallReason(recallReason: RecallReason) {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.setRecallReason(ru.gardetra.sbis.wtm_doc.generated.RecallReason)")

            destroyed.get()
            native_setRecallReason(this.nativeRef, this.isRef, recallReason) 
        }
        
        // Passes the filter through and returns the native Boolean.
        override fun delete(deleteFilter: DeleteFilter): Boolean {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.delete(ru.gardetra.sbis.wtm_doc.generated.DeleteFilter)")

            destroyed.get()
            return native_delete(this.nativeRef, this.isRef, deleteFilter) 
        }
        
        override fun docflowApiProvider(): DocflowApiProvider {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.docflowApiProvider()")

            destroyed.get()
            return native_docflowApiProvider(this.nativeRef, this.isRef) 
        }
        
        // Both UUIDs are forwarded in the order vacationUuid, then personUuid, which is the order
        // native_startTransactionEditVacation declares.
        override fun startTransactionEditVacation(
                vacationUuid: UUID, 
                personUuid: UUID
        ): VacActionResult {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.startTransactionEditVacation(java.util.UUID,java.util.UUID)")

            destroyed.get()
            return native_startTransactionEditVacation(this.nativeRef, this.isRef, vacationUuid, personUuid) 
        }
        
        // The @Throws declaration is repeated on the override so the JVM method still declares
        // SbisException. Any exception raised by native_preview propagates to the caller.
        @Throws(SbisException::class)
        override fun preview(creationVacationFilter: CreationVacationFilter): VacationPreviewResult {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.preview(ru.gardetra.sbis.wtm_doc.generated.CreationVacationFilter)")

            destroyed.get()
            return native_preview(this.nativeRef, this.isRef, creationVacationFilter) 
        }
        
        // Forwards the rollback with no arguments beyond the handle pair.
        override fun rollbackTransaction() {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.rollbackTransaction()")

            destroyed.get()
            native_rollbackTransaction(this.nativeRef, this.isRef) 
        }
        
        // Returns the native result; it is not wrapped in ReadResult here.
        override fun startTransactionNewVacation(filter: StartCreationVacationFilter): NewVacationInfoDto {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.startTransactionNewVacation(ru.gardetra.sbis.wtm_doc.generated.StartCreationVacationFilter)")

            destroyed.get()
            return native_startTransactionNewVacation(this.nativeRef, this.isRef, filter) 
        }
        
        // Fire-and-forget on the Kotlin side; see CheckRulesUpdatedEvent for the result.
        override fun checkRules(docUuid: UUID) {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.checkRules(java.util.UUID)")

            destroyed.get()
            native_checkRules(this.nativeRef, this.isRef, docUuid) 
        }
        
        // VacationController declares no abstract wTRulesFacade, so this override implements a
        // member inherited from WtmDocController. It is forwarded to native code like the rest.
        override fun wTRulesFacade(): WTRulesFacade {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.wTRulesFacade()")

            destroyed.get()
            return native_wTRulesFacade(this.nativeRef, this.isRef) 
        }
        
        // Forwards the creation filter and returns the CreateVacationResult built natively.
        override fun add(creationVacationFilter: CreationVacationFilter): CreateVacationResult {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.add(ru.gardetra.sbis.wtm_doc.generated.CreationVacationFilter)")

            destroyed.get()
            return native_add(this.nativeRef, this.isRef, creationVacationFilter) 
        }
        
        // Returns the native list as is; the caller receives a mutable ArrayList.
        override fun getRegulations(): ArrayList<Regulation> {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.getRegulations()")

            destroyed.get()
            return native_getRegulations(this.nativeRef, this.isRef) 
        }
        
        // A null vacIntersectionFilter is forwarded as null together with the creation filter.
        override fun previewWithIntersection(
                creationVacationFilter: CreationVacationFilter, 
                vacIntersectionFilter: VacIntersectionFilter?
        ): VacationPreviewWithIntersectionResult {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.previewWithIntersection(ru.gardetra.sbis.wtm_doc.generated.CreationVacationFilter,ru.gardetra.sbis.wtm_doc.generated.VacIntersectionFilter)")

            destroyed.get()
            return native_previewWithIntersection(this.nativeRef, this.isRef, creationVacationFilter, vacIntersectionFilter) 
        }
        
        // This plan-based overload goes to the native_makeFactVacation taking a PlanVacationDto.
        override fun makeFactVacation(planVacation: PlanVacationDto) {
            // Inspector
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationController\$CppProxy.makeFactVacation(ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto)")

            destroyed.get()
            native_makeFactVacation(this.nativeRef, this.isRef, planVacation) 
        }
        
        // Called only from destroy(), behind the atomic flag.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_closeCardAction(_nativeRef: Long, _isRef: Boolean): CloseCardActionEvent
        private external fun native_readComplete(_nativeRef: Long, _isRef: Boolean): ReadCompleteEvent
        private external fun native_deleteNotificationForAllBy(_nativeRef: Long, _isRef: Boolean, uuid: UUID)
        private external fun native_checkRulesUpdated(_nativeRef: Long, _isRef: Boolean): CheckRulesUpdatedEvent
        private external fun native_vacationPeriodsUpdated(_nativeRef: Long, _isRef: Boolean): VacationPeriodsUpdatedEvent
        private external fun native_vacationPreviewUpdated(_nativeRef: Long, _isRef: Boolean): VacationPreviewUpdatedEvent
        private external fun native_vacationPreviewWithIntersectionUpdated(_nativeRef: Long, _isRef: Boolean): VacationPreviewWithIntersectionUpdatedEvent
        private external fun native_vacationActionComplete(_nativeRef: Long, _isRef: Boolean): VacationActionCompleteEvent
        private external fun native_startTransactionNewVacationComplete(_nativeRef: Long, _isRef: Boolean): StartTransactionNewVacationCompleteEvent
        private external fun native_getSettingsComplete(_nativeRef: Long, _isRef: Boolean): GetSettingsCompleteEvent
        private external fun native_getSettingsAllComplete(_nativeRef: Long, _isRef: Boolean): GetSettingsAllCompleteEvent
        private external fun native_listAgreedVacationIntervalsCompleted(_nativeRef: Long, _isRef: Boolean): ListAgreedVacationIntervalsCompletedEvent
        private external fun native_getRegulationsComplete(_nativeRef: Long, _isRef: Boolean): GetRegulationsCompleteEvent
        // Parameter order and types must match the native implementation exactly. Reordering
        // personUuid, chainId and year here without changing native code breaks the JNI binding.
        private external fun native_listAgreedVacationIntervals(_nativeRef: Long, _isRef: Boolean, personUuid: UUID, chainId: Long?, year: Date): AgreedVacationIntervalsInfo
        private external fun native_commitTransaction(_nativeRef: Long, _isRef: Boolean): VacActionResult
        // Two externals share the name native_makeFactVacation. JNI tells them apart by their
        // parameter lists, so neither list can be changed to match the other.
        private external fun native_makeFactVacation(_nativeRef: Long, _isRef: Boolean, workId: Long, chainId: Long?)
        private external fun native_getSettings(_nativeRef: Long, _isRef: Boolean, personUuid: UUID, includePlanOnly: Boolean): SettingsDto?
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, readFilter: VReadFilter): VacationDto?
        private external fun native_getSettingsAll(_nativeRef: Long, _isRef: Boolean): SettingsDto?
        private external fun native_startTransactionEditPlanVacation(_nativeRef: Long, _isRef: Boolean, workId: Long, personUuid: UUID, year: Date)
        // callingScreen is passed as the Kotlin enum object, not as an ordinal or name.
        private external fun native_getVacationPeriods(_nativeRef: Long, _isRef: Boolean, personUuid: UUID, chainId: Long?, date: Date, callingScreen: CallingScreenType): VacationPreviewResult
        private external fun native_setRecallReason(_nativeRef: Long, _isRef: Boolean, recallReason: RecallReason)
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, deleteFilter: DeleteFilter): Boolean
        private external fun native_docflowApiProvider(_nativeRef: Long, _isRef: Boolean): DocflowApiProvider
        private external fun native_startTransactionEditVacation(_nativeRef: Long, _isRef: Boolean, vacationUuid: UUID, personUuid: UUID): VacActionResult
        private external fun native_preview(_nativeRef: Long, _isRef: Boolean, creationVacationFilter: CreationVacationFilter): VacationPreviewResult
        private external fun native_rollbackTransaction(_nativeRef: Long, _isRef: Boolean)
        private external fun native_startTransactionNewVacation(_nativeRef: Long, _isRef: Boolean, filter: StartCreationVacationFilter): NewVacationInfoDto
        private external fun native_checkRules(_nativeRef: Long, _isRef: Boolean, docUuid: UUID)
        // Native entry point for the inherited wTRulesFacade member.
        private external fun native_wTRulesFacade(_nativeRef: Long, _isRef: Boolean): WTRulesFacade
        private external fun native_add(_nativeRef: Long, _isRef: Boolean, creationVacationFilter: CreationVacationFilter): CreateVacationResult
        private external fun native_getRegulations(_nativeRef: Long, _isRef: Boolean): ArrayList<Regulation>
        private external fun native_previewWithIntersection(_nativeRef: Long, _isRef: Boolean, creationVacationFilter: CreationVacationFilter, vacIntersectionFilter: VacIntersectionFilter?): VacationPreviewWithIntersectionResult
        // Companion to the other native_makeFactVacation; it takes a PlanVacationDto.
        private external fun native_makeFactVacation(_nativeRef: Long, _isRef: Boolean, planVacation: PlanVacationDto)
    }

    /**
     * Entry point for getting a controller without constructing CppProxy, whose constructor is
     * internal.
     */
    companion object {
        @JvmStatic
        external fun instance(): VacationController
    }
}
