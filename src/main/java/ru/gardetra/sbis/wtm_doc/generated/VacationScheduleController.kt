/*
 * Exposes a vacation-schedule controller whose real work runs in native code. The abstract API has
 * request methods such as update, read, createVSChange and copyVSChange, plus accessors for eight
 * event types that deliver results and errors to named callbacks. CppProxy classes implement both
 * the controller and each event. Each one stores a non-zero native handle and an isRef flag, and
 * forwards every call to a private external function with those two values first. A destroyed flag
 * lets destroy or finalize release the native side at most once. Each public proxy method first
 * passes its own signature to Instrumentator.invokeSteps, then delegates.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class VacationScheduleController {
    /**
     * Отдаёт API провайдер документооборота
     */
    public abstract fun docflowApiProvider(): DocflowApiProvider

    /**
     * Requests a refresh for the given filter and returns nothing, so the caller learns nothing
     * directly. The UpdatedErrorEvent from updatedError(), documented as the update-error event,
     * carries a DocumentErrorPayload<String> to its subscribers.
     */
    public abstract fun update(filter: VacationScheduleFilter): Unit

    /**
     * Событие: ошибка обновления ведомости
     */
    @Keep
    public abstract class UpdatedErrorCallback(public val name: String = "") {
        /**
         * The name comes from the constructor and defaults to an empty string. It is readable both
         * as the public property and through this method, which returns the same value.
         */
        public fun name(): String = name

        /**
         * Override to handle an update error. The callback receives payloads only after it is
         * passed to subscribe or subscribeUnmanaged on the event returned by updatedError().
         */
        public abstract fun onEvent(payload: DocumentErrorPayload<String>): Unit
    }

    /**
     * Событие: ошибка обновления ведомости
     */
    @Keep
    public abstract class UpdatedErrorEvent {
        /**
         * Registers cb and returns a Subscription handle. The parameter is nullable, and the proxy
         * passes a null unchanged to native_subscribe, so the native side decides what null means.
         */
        public abstract fun subscribe(cb: UpdatedErrorCallback?): Subscription

        /**
         * Registers cb like subscribe but returns Unit. The caller therefore keeps no Subscription
         * through which to end this registration from Kotlin.
         */
        public abstract fun subscribeUnmanaged(cb: UpdatedErrorCallback?): Unit

        /**
         * Reports whether at least one subscriber is registered. In CppProxy the answer comes from
         * the native side on every call.
         */
        public abstract fun hasSubscriptions(): Boolean

        /**
         * Native-backed event. Both constructor values are copied into private fields in init,
         * after the handle check, and every override forwards them to an external function
         * together with its own arguments.
         */
        public class CppProxy(nativeRef: Long,
        isRef: Boolean) : UpdatedErrorEvent() {
            /**
             * Handle passed as the first argument to each external call. Because of the init check
             * it is never 0 in a constructed proxy.
             */
            private val nativeRef: Long

            /**
             * Passed unchanged next to nativeRef in every external call, including nativeDestroy.
             * The Kotlin side never reads it otherwise.
             */
            private val isRef: Boolean

            /**
             * Starts false and becomes true on the first destroy(). It is atomic, so concurrent
             * calls to destroy and finalize agree on which single call performs the release.
             */
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // Throws RuntimeException before any field is assigned, so no proxy can exist with
                // handle 0. For example, CppProxy(0L, true) throws, while CppProxy(42L, false)
                // stores 42 and false.
                if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            /**
             * Forwards to native_subscribe and returns the Subscription that the native side
             * builds, unchanged.
             */
            public override fun subscribe(cb: UpdatedErrorCallback?): Subscription {
                // Records the call with its full JVM signature. The escaped \$ appears as a
                // literal $ separating nested class names, as in
                // VacationScheduleController$UpdatedErrorEvent$CppProxy.
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$UpdatedErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$UpdatedErrorCallback)")
                this.destroyed.get()
                return this.native_subscribe(this.nativeRef, this.isRef, cb)
            }

            /**
             * By default JNI binds this to a symbol built from package, nested class and method
             * names. Moving or renaming the class therefore breaks the binding.
             */
            private external fun native_subscribe(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: UpdatedErrorCallback?
            ): Subscription

            /**
             * Same path as subscribe, but it calls native_subscribeUnmanaged and hands back
             * nothing.
             */
            public override fun subscribeUnmanaged(cb: UpdatedErrorCallback?): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$UpdatedErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$UpdatedErrorCallback)")
                this.destroyed.get()
                this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: UpdatedErrorCallback?
            ): Unit

            /**
             * Asks native code every time; nothing is cached on the Kotlin side, so consecutive
             * calls may differ.
             */
            public override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$UpdatedErrorEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                return this.native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

            /**
             * Releases the native object behind nativeRef. Within this class it is reached only
             * from destroy, which calls it at most once per proxy.
             */
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit

            /**
             * getAndSet(true) returns the previous value atomically. The first caller sees false
             * and releases the handle; every later call, on any thread, sees true and does
             * nothing. For example, if two threads call destroy together, nativeDestroy runs once.
             */
            public fun destroy() {
                val destroyed: Boolean = this.destroyed.getAndSet(true)
                if (!destroyed)
                this.nativeDestroy(this.nativeRef, this.isRef)
            }

            /**
             * Declared so the garbage collector can call it when the proxy becomes unreachable,
             * which releases the native side even if no one called destroy. Because of the flag,
             * an explicit destroy followed by finalization still releases only once.
             */
            public fun finalize() {
                this.destroy()
            }
        }
    }

    /**
     * Returns the event that carries update errors. In CppProxy the object comes from
     * native_updatedError.
     */
    public abstract fun updatedError(): UpdatedErrorEvent

    /**
     * Проверить наличие изменений в ведомости для выбранного сотрудника
     */
    public abstract fun hasScheduleChanges(personUuid: UUID): HasScheduleChangesResult

    /**
     * Событие: проверено наличие изменений в ведомости для выбранного сотрудника
     */
    @Keep
    public abstract class HasScheduleChangesUpdatedCallback(public val name: String =
            "") {
        /**
         * Like the other callbacks, the name defaults to an empty string and is available both as
         * a property and through this method.
         */
        public fun name(): String = name

        /**
         * Receives a ReadResult wrapping HasScheduleChangesResult, the same type that
         * hasScheduleChanges also returns directly.
         */
        public abstract fun onEvent(hasScheduleChangesResult: ReadResult<HasScheduleChangesResult>): Unit
    }

    /**
     * Событие: проверено наличие изменений в ведомости для выбранного сотрудника
     */
    @Keep
    public abstract class HasScheduleChangesUpdatedEvent {
        /**
         * Returns a Subscription for cb. In CppProxy this is whatever native_subscribe builds for
         * this handle.
         */
        public abstract fun subscribe(cb: HasScheduleChangesUpdatedCallback?): Subscription

        /**
         * Registers cb without returning a handle to end it later.
         */
        public abstract fun subscribeUnmanaged(cb: HasScheduleChangesUpdatedCallback?): Unit

        /**
         * True while the native side reports any subscriber for this event.
         */
        public abstract fun hasSubscriptions(): Boolean

        /**
         * Native-backed HasScheduleChangesUpdatedEvent. Its handle check, destroyed flag and
         * release rules match UpdatedErrorEvent.CppProxy; only the callback type differs.
         */
        public class CppProxy(nativeRef: Long,
        isRef: Boolean) : HasScheduleChangesUpdatedEvent() {
            private val nativeRef: Long

            private val isRef: Boolean

            /**
             * Makes sure only the first of destroy or finalize reaches nativeDestroy.
             */
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // A zero handle is refused here with RuntimeException, so the external calls below
                // never receive 0.
                if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            /**
             * Passes nativeRef, isRef and cb straight to native_subscribe and returns its result.
             */
            public override fun subscribe(cb: HasScheduleChangesUpdatedCallback?): Subscription {
                // The recorded signature names the nested callback class, so this entry can be
                // told apart from subscribe calls on the other seven event proxies.
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$HasScheduleChangesUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$HasScheduleChangesUpdatedCallback)")
                this.destroyed.get()
                return this.native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribe(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: HasScheduleChangesUpdatedCallback?
            ): Subscription

            /**
             * Unmanaged variant: the native call returns nothing, so neither does this method.
             */
            public override fun subscribeUnmanaged(cb: HasScheduleChangesUpdatedCallback?): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$HasScheduleChangesUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$HasScheduleChangesUpdatedCallback)")
                this.destroyed.get()
                this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: HasScheduleChangesUpdatedCallback?
            ): Unit

            /**
             * Delegates the subscriber check to native code with this proxy's handle.
             */
            public override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$HasScheduleChangesUpdatedEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                return this.native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit

            /**
             * Atomic first-caller-wins release; later calls find the flag already true and skip
             * nativeDestroy.
             */
            public fun destroy() {
                val destroyed: Boolean = this.destroyed.getAndSet(true)
                if (!destroyed)
                this.nativeDestroy(this.nativeRef, this.isRef)
            }

            /**
             * GC-triggered path into destroy; it is harmless after an explicit destroy because of
             * the flag.
             */
            public fun finalize() {
                this.destroy()
            }
        }
    }

    /**
     * Returns the event whose callbacks receive ReadResult<HasScheduleChangesResult>.
     */
    public abstract fun hasScheduleChangesUpdated(): HasScheduleChangesUpdatedEvent

    /**
     * Чтение ежегодной ведомости по фильтру
     */
    public abstract fun read(vshReadFilter: VshReadFilter): VacationScheduleDto?

    /**
     * Создать изменение ведомости для сотрудника на дату
     */
    @Throws(SbisException::class)
    public abstract fun createVSChange(
            personUuid: UUID,
            date: Date,
            chainId: Long?
    ): Unit

    /**
     * Скопировать изменения ежегодной ведомости
     */
    public abstract fun copyVSChange(filter: CopyVSChangeFilter): Unit

    /**
     * Получение пересечений отпусков по фильтру
     */
    public abstract fun readVacationIntersections(vacIntersectionFilter: VacIntersectionFilter):
            VacationIntersectionsDto

    /**
     * Количество изменений по ежегодной ведомости
     */
    public abstract fun countChanges(vshReadFilter: VshReadFilter): Long

    /**
     * Установить признак проверки
     */
    public abstract fun setVerifiedState(verifiedParam: VerifiedParam): Unit

    /**
     * Чтение плановых интервалов отпусков сотрудника
     */
    public abstract fun readPlanIntervals(employeeFilter: VacationScheduleEmployeeFilter): PlanIntervalParam

    /**
     * Событие: ведомость прочитана
     */
    @Keep
    public abstract class ReadCompletedCallback(public val name: String = "") {
        /**
         * The name defaults to an empty string and is also returned by this method.
         */
        public fun name(): String = name

        /**
         * Receives the schedule wrapped in ReadResult, while read itself returns a nullable
         * VacationScheduleDto directly.
         */
        public abstract fun onEvent(vSModel: ReadResult<VacationScheduleDto>): Unit
    }

    /**
     * Событие: ведомость прочитана
     */
    @Keep
    public abstract class ReadCompletedEvent {
        /**
         * Returns the Subscription produced for cb.
         */
        public abstract fun subscribe(cb: ReadCompletedCallback?): Subscription

        /**
         * Registers cb without returning a Subscription.
         */
        public abstract fun subscribeUnmanaged(cb: ReadCompletedCallback?): Unit

        /**
         * Asks whether this event currently has subscribers.
         */
        public abstract fun hasSubscriptions(): Boolean

        /**
         * Native-backed ReadCompletedEvent. Construction rejects handle 0, and destroy or finalize
         * releases the native object once.
         */
        public class CppProxy(nativeRef: Long,
        isRef: Boolean) : ReadCompletedEvent() {
            private val nativeRef: Long

            private val isRef: Boolean

            /**
             * Atomic flag deciding which destroy call performs the single release.
             */
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // Guard against a zero handle; it throws before the fields are set.
                if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            /**
             * Delegates to native_subscribe with the stored handle.
             */
            public override fun subscribe(cb: ReadCompletedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$ReadCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$ReadCompletedCallback)")
                this.destroyed.get()
                return this.native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribe(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: ReadCompletedCallback?
            ): Subscription

            /**
             * Same as subscribe, but the native call returns no handle.
             */
            public override fun subscribeUnmanaged(cb: ReadCompletedCallback?): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$ReadCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$ReadCompletedCallback)")
                this.destroyed.get()
                this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: ReadCompletedCallback?
            ): Unit

            /**
             * The answer comes from native code each time.
             */
            public override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$ReadCompletedEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                return this.native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit

            /**
             * Only the call that flips the flag from false to true calls nativeDestroy.
             */
            public fun destroy() {
                val destroyed: Boolean = this.destroyed.getAndSet(true)
                if (!destroyed)
                this.nativeDestroy(this.nativeRef, this.isRef)
            }

            /**
             * Lets collection of the proxy release the native object if destroy was never called.
             */
            public fun finalize() {
                this.destroy()
            }
        }
    }

    /**
     * Returns the event for completed schedule reads, obtained through native_readCompleted in
     * CppProxy.
     */
    public abstract fun readCompleted(): ReadCompletedEvent

    /**
     * Событие: изменение ведомости создано
     */
    @Keep
    public abstract class CreateVSChangeCompletedCallback(public val name: String = "") {
        /**
         * Returns the constructor-supplied name, which is empty by default.
         */
        public fun name(): String = name

        /**
         * Unlike most events here, the payload is CreateVSChangeResult itself rather than a
         * ReadResult wrapper. Handlers must not expect the wrapper.
         */
        public abstract fun onEvent(creationResult: CreateVSChangeResult): Unit
    }

    /**
     * Событие: изменение ведомости создано
     */
    @Keep
    public abstract class CreateVSChangeCompletedEvent {
        /**
         * Returns the native Subscription for cb.
         */
        public abstract fun subscribe(cb: CreateVSChangeCompletedCallback?): Subscription

        /**
         * Registers cb with no handle given back.
         */
        public abstract fun subscribeUnmanaged(cb: CreateVSChangeCompletedCallback?): Unit

        /**
         * Native-answered subscriber check.
         */
        public abstract fun hasSubscriptions(): Boolean

        /**
         * Native-backed CreateVSChangeCompletedEvent, with the same lifecycle as the other event
         * proxies.
         */
        public class CppProxy(nativeRef: Long,
        isRef: Boolean) : CreateVSChangeCompletedEvent() {
            private val nativeRef: Long

            private val isRef: Boolean

            /**
             * Ensures that only one of destroy or finalize triggers nativeDestroy.
             */
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // A zero handle throws RuntimeException here, so it never reaches the external
                // calls.
                if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            /**
             * Forwards to native_subscribe and returns its Subscription.
             */
            public override fun subscribe(cb: CreateVSChangeCompletedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CreateVSChangeCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CreateVSChangeCompletedCallback)")
                this.destroyed.get()
                return this.native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribe(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: CreateVSChangeCompletedCallback?
            ): Subscription

            /**
             * Forwards to native_subscribeUnmanaged; nothing is returned.
             */
            public override fun subscribeUnmanaged(cb: CreateVSChangeCompletedCallback?): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CreateVSChangeCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CreateVSChangeCompletedCallback)")
                this.destroyed.get()
                this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: CreateVSChangeCompletedCallback?
            ): Unit

            /**
             * Delegates the check to native code.
             */
            public override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CreateVSChangeCompletedEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                return this.native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit

            /**
             * The first call releases; repeated calls are no-ops.
             */
            public fun destroy() {
                val destroyed: Boolean = this.destroyed.getAndSet(true)
                if (!destroyed)
                this.nativeDestroy(this.nativeRef, this.isRef)
            }

            /**
             * Releases on collection unless destroy already did.
             */
            public fun finalize() {
                this.destroy()
            }
        }
    }

    /**
     * Returns the event that delivers CreateVSChangeResult values.
     */
    public abstract fun createVSChangeCompleted(): CreateVSChangeCompletedEvent

    /**
     * Событие: изменения ведомости скопированы
     */
    @Keep
    public abstract class CopyVSChangeCompletedCallback(public val name: String = "") {
        /**
         * Returns the name, which defaults to an empty string.
         */
        public fun name(): String = name

        /**
         * Receives ReadResult<CopyVSChangeResult>, the outcome of copyVSChange, which itself
         * returns Unit.
         */
        public abstract fun onEvent(result: ReadResult<CopyVSChangeResult>): Unit
    }

    /**
     * Событие: изменения ведомости скопированы
     */
    @Keep
    public abstract class CopyVSChangeCompletedEvent {
        /**
         * Returns the Subscription for cb.
         */
        public abstract fun subscribe(cb: CopyVSChangeCompletedCallback?): Subscription

        /**
         * Registers cb without a Subscription.
         */
        public abstract fun subscribeUnmanaged(cb: CopyVSChangeCompletedCallback?): Unit

        /**
         * True when native code reports at least one subscriber.
         */
        public abstract fun hasSubscriptions(): Boolean

        /**
         * Native-backed CopyVSChangeCompletedEvent, following the same handle and release rules.
         */
        public class CppProxy(nativeRef: Long,
        isRef: Boolean) : CopyVSChangeCompletedEvent() {
            private val nativeRef: Long

            private val isRef: Boolean

            /**
             * Atomic guard that keeps the native release to one call.
             */
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // Throws on a zero handle before the fields are assigned.
                if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            /**
             * Delegates to native_subscribe.
             */
            public override fun subscribe(cb: CopyVSChangeCompletedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CopyVSChangeCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CopyVSChangeCompletedCallback)")
                this.destroyed.get()
                return this.native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribe(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: CopyVSChangeCompletedCallback?
            ): Subscription

            /**
             * Delegates to native_subscribeUnmanaged; no handle comes back.
             */
            public override fun subscribeUnmanaged(cb: CopyVSChangeCompletedCallback?): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CopyVSChangeCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CopyVSChangeCompletedCallback)")
                this.destroyed.get()
                this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: CopyVSChangeCompletedCallback?
            ): Unit

            /**
             * Native-answered subscriber check.
             */
            public override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CopyVSChangeCompletedEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                return this.native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit

            /**
             * Releases once; the getAndSet result tells later callers that the release already
             * happened.
             */
            public fun destroy() {
                val destroyed: Boolean = this.destroyed.getAndSet(true)
                if (!destroyed)
                this.nativeDestroy(this.nativeRef, this.isRef)
            }

            /**
             * GC path into destroy; it is safe to run after an explicit destroy because of the
             * flag.
             */
            public fun finalize() {
                this.destroy()
            }
        }
    }

    /**
     * Returns the event for finished copies.
     */
    public abstract fun copyVSChangeCompleted(): CopyVSChangeCompletedEvent

    /**
     * Событие: пересечения отпусков прочитаны
     */
    @Keep
    public abstract class ReadVacationIntersectionsCompletedCallback(public val name: String =
            "") {
        /**
         * Returns the name, empty unless a subclass passes one.
         */
        public fun name(): String = name

        /**
         * Receives ReadResult<VacationIntersectionsDto>, the wrapped form of what
         * readVacationIntersections returns directly.
         */
        public abstract fun onEvent(vacationIntersections: ReadResult<VacationIntersectionsDto>): Unit
    }

    /**
     * Событие: пересечения отпусков прочитаны
     */
    @Keep
    public abstract class ReadVacationIntersectionsCompletedEvent {
        /**
         * Returns the Subscription created for cb.
         */
        public abstract fun subscribe(cb: ReadVacationIntersectionsCompletedCallback?):
                Subscription

        /**
         * Registers cb without returning a handle.
         */
        public abstract fun subscribeUnmanaged(cb: ReadVacationIntersectionsCompletedCallback?): Unit

        /**
         * Native-answered subscriber check.
         */
        public abstract fun hasSubscriptions(): Boolean

        /**
         * Native-backed ReadVacationIntersectionsCompletedEvent, with the same lifecycle as the
         * other proxies.
         */
        public class CppProxy(nativeRef: Long,
        isRef: Boolean) : ReadVacationIntersectionsCompletedEvent() {
            private val nativeRef: Long

            private val isRef: Boolean

            /**
             * Flag consulted atomically by destroy.
             */
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // A zero handle is refused here.
                if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            /**
             * Returns native_subscribe's Subscription for cb.
             */
            public override fun subscribe(cb: ReadVacationIntersectionsCompletedCallback?):
                    Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$ReadVacationIntersectionsCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$ReadVacationIntersectionsCompletedCallback)")
                this.destroyed.get()
                return this.native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribe(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: ReadVacationIntersectionsCompletedCallback?
            ): Subscription

            /**
             * Unmanaged registration; native code keeps cb and nothing is returned.
             */
            public override fun subscribeUnmanaged(cb: ReadVacationIntersectionsCompletedCallback?): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$ReadVacationIntersectionsCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$ReadVacationIntersectionsCompletedCallback)")
                this.destroyed.get()
                this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: ReadVacationIntersectionsCompletedCallback?
            ): Unit

            /**
             * Delegates to native_hasSubscriptions.
             */
            public override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$ReadVacationIntersectionsCompletedEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                return this.native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit

            /**
             * First caller releases the native object; later callers do nothing.
             */
            public fun destroy() {
                val destroyed: Boolean = this.destroyed.getAndSet(true)
                if (!destroyed)
                this.nativeDestroy(this.nativeRef, this.isRef)
            }

            /**
             * Releases on collection if destroy was not called first.
             */
            public fun finalize() {
                this.destroy()
            }
        }
    }

    /**
     * Returns the event that reports read intersections.
     */
    public abstract fun readVacationIntersectionsCompleted(): ReadVacationIntersectionsCompletedEvent

    /**
     * Событие: признак проверки установлен
     */
    @Keep
    public abstract class SetVerifiedStateCompletedCallback(public val name: String = "") {
        /**
         * Returns the name, which defaults to an empty string.
         */
        public fun name(): String = name

        /**
         * Receives the VerifiedParam wrapped in ReadResult, the same type that setVerifiedState
         * takes as input.
         */
        public abstract fun onEvent(verifiedParam: ReadResult<VerifiedParam>): Unit
    }

    /**
     * Событие: признак проверки установлен
     */
    @Keep
    public abstract class SetVerifiedStateCompletedEvent {
        /**
         * Returns the Subscription for cb.
         */
        public abstract fun subscribe(cb: SetVerifiedStateCompletedCallback?): Subscription

        /**
         * Registers cb with no handle.
         */
        public abstract fun subscribeUnmanaged(cb: SetVerifiedStateCompletedCallback?): Unit

        /**
         * Native-answered subscriber check.
         */
        public abstract fun hasSubscriptions(): Boolean

        /**
         * Native-backed SetVerifiedStateCompletedEvent, with the same handle check and single
         * release.
         */
        public class CppProxy(nativeRef: Long,
        isRef: Boolean) : SetVerifiedStateCompletedEvent() {
            private val nativeRef: Long

            private val isRef: Boolean

            /**
             * Atomic guard so the release runs once.
             */
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // Throws on handle 0 before the fields are assigned.
                if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            /**
             * Forwards to native_subscribe.
             */
            public override fun subscribe(cb: SetVerifiedStateCompletedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$SetVerifiedStateCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$SetVerifiedStateCompletedCallback)")
                this.destroyed.get()
                return this.native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribe(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: SetVerifiedStateCompletedCallback?
            ): Subscription

            /**
             * Forwards to native_subscribeUnmanaged.
             */
            public override fun subscribeUnmanaged(cb: SetVerifiedStateCompletedCallback?): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$SetVerifiedStateCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$SetVerifiedStateCompletedCallback)")
                this.destroyed.get()
                this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: SetVerifiedStateCompletedCallback?
            ): Unit

            /**
             * Delegates to native code.
             */
            public override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$SetVerifiedStateCompletedEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                return this.native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit

            /**
             * getAndSet makes this idempotent across threads.
             */
            public fun destroy() {
                val destroyed: Boolean = this.destroyed.getAndSet(true)
                if (!destroyed)
                this.nativeDestroy(this.nativeRef, this.isRef)
            }

            /**
             * GC-triggered release path.
             */
            public fun finalize() {
                this.destroy()
            }
        }
    }

    /**
     * Returns the event that fires after setVerifiedState.
     */
    public abstract fun setVerifiedStateCompleted(): SetVerifiedStateCompletedEvent

    /**
     * Событие: плановые интервалы отпусков прочитаны
     */
    @Keep
    public abstract class ReadPlanIntervalsCompletedCallback(public val name: String = "") {
        /**
         * Returns the name, empty by default.
         */
        public fun name(): String = name

        /**
         * Receives ReadResult<PlanIntervalParam>, the wrapped form of what readPlanIntervals
         * returns directly.
         */
        public abstract fun onEvent(vacIntervals: ReadResult<PlanIntervalParam>): Unit
    }

    /**
     * Событие: плановые интервалы отпусков прочитаны
     */
    @Keep
    public abstract class ReadPlanIntervalsCompletedEvent {
        /**
         * Returns the Subscription for cb.
         */
        public abstract fun subscribe(cb: ReadPlanIntervalsCompletedCallback?): Subscription

        /**
         * Registers cb without a handle.
         */
        public abstract fun subscribeUnmanaged(cb: ReadPlanIntervalsCompletedCallback?): Unit

        /**
         * Native-answered subscriber check.
         */
        public abstract fun hasSubscriptions(): Boolean

        /**
         * Native-backed ReadPlanIntervalsCompletedEvent, the last of the eight event proxies, with
         * the same rules.
         */
        public class CppProxy(nativeRef: Long,
        isRef: Boolean) : ReadPlanIntervalsCompletedEvent() {
            private val nativeRef: Long

            private val isRef: Boolean

            /**
             * Atomic release guard.
             */
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // Refuses a zero handle.
                if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            /**
             * Delegates to native_subscribe.
             */
            public override fun subscribe(cb: ReadPlanIntervalsCompletedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$ReadPlanIntervalsCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$ReadPlanIntervalsCompletedCallback)")
                this.destroyed.get()
                return this.native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribe(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: ReadPlanIntervalsCompletedCallback?
            ): Subscription

            /**
             * Delegates to native_subscribeUnmanaged.
             */
            public override fun subscribeUnmanaged(cb: ReadPlanIntervalsCompletedCallback?): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$ReadPlanIntervalsCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$ReadPlanIntervalsCompletedCallback)")
                this.destroyed.get()
                this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: ReadPlanIntervalsCompletedCallback?
            ): Unit

            /**
             * Delegates to native_hasSubscriptions.
             */
            public override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$ReadPlanIntervalsCompletedEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                return this.native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit

            /**
             * Releases once; repeated calls are ignored.
             */
            public fun destroy() {
                val destroyed: Boolean = this.destroyed.getAndSet(true)
                if (!destroyed)
                this.nativeDestroy(this.nativeRef, this.isRef)
            }

            /**
             * Releases on collection if not already destroyed.
             */
            public fun finalize() {
                this.destroy()
            }
        }
    }

    /**
     * Returns the event for plan-interval reads.
     */
    public abstract fun readPlanIntervalsCompleted(): ReadPlanIntervalsCompletedEvent

    /**
     * Concrete controller. Every abstract method maps to a private external function that receives
     * nativeRef and isRef first, then the method's own arguments. The proxy keeps no Kotlin-side
     * state beyond those values and the destroyed flag.
     */
    public class CppProxy(nativeRef: Long,
    isRef: Boolean) : VacationScheduleController() {
        /**
         * Native handle for the controller, shared by every external call; init guarantees it is
         * not 0.
         */
        private val nativeRef: Long

        /**
         * Passed alongside nativeRef to every native call and to nativeDestroy.
         */
        private val isRef: Boolean

        /**
         * Starts false and is set once by destroy, so the controller's native object is released
         * at most once.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Throws RuntimeException for handle 0 before either field is assigned.
            if (nativeRef == 0L)
            throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * Returns the provider built by native_docflowApiProvider, which is declared further down
         * near nativeDestroy.
         */
        public override fun docflowApiProvider(): DocflowApiProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.docflowApiProvider()")
            this.destroyed.get()
            return this.native_docflowApiProvider(this.nativeRef, this.isRef)
        }

        /**
         * Fire-and-forget call: native_update returns Unit, and update errors reach updatedError()
         * subscribers.
         */
        public override fun update(filter: VacationScheduleFilter): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.update(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleFilter)")
            this.destroyed.get()
            this.native_update(this.nativeRef, this.isRef, filter)
        }

        private external fun native_update(
                nativeRef: Long,
                isRef: Boolean,
                filter: VacationScheduleFilter
        ): Unit

        /**
         * Returns the event built by native code, typed as the abstract UpdatedErrorEvent.
         */
        public override fun updatedError(): VacationScheduleController.UpdatedErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.updatedError()")
            this.destroyed.get()
            return this.native_updatedError(this.nativeRef, this.isRef)
        }

        private external fun
                native_updatedError(nativeRef: Long, isRef: Boolean):
                VacationScheduleController.UpdatedErrorEvent

        /**
         * Returns the result synchronously from native code; subscribers of
         * hasScheduleChangesUpdated() receive the same type wrapped in ReadResult.
         */
        public override fun hasScheduleChanges(personUuid: UUID): HasScheduleChangesResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.hasScheduleChanges(java.util.UUID)")
            this.destroyed.get()
            return this.native_hasScheduleChanges(this.nativeRef, this.isRef, personUuid)
        }

        private external fun native_hasScheduleChanges(
                nativeRef: Long,
                isRef: Boolean,
                personUuid: UUID
        ): HasScheduleChangesResult

        public override
                /**
                 * Obtains the event proxy from native code for this controller's handle.
                 */
                fun hasScheduleChangesUpdated(): VacationScheduleController.HasScheduleChangesUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.hasScheduleChangesUpdated()")
            this.destroyed.get()
            return this.native_hasScheduleChangesUpdated(this.nativeRef, this.isRef)
        }

        private external fun
                native_hasScheduleChangesUpdated(nativeRef: Long, isRef: Boolean):
                VacationScheduleController.HasScheduleChangesUpdatedEvent

        /**
         * The result is nullable, so callers must handle a read that yields no schedule for the
         * filter.
         */
        public override fun read(vshReadFilter: VshReadFilter): VacationScheduleDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.read(ru.gardetra.sbis.wtm_doc.generated.VshReadFilter)")
            this.destroyed.get()
            return this.native_read(this.nativeRef, this.isRef, vshReadFilter)
        }

        private external fun native_read(
                nativeRef: Long,
                isRef: Boolean,
                vshReadFilter: VshReadFilter
        ): VacationScheduleDto?

        @Throws(SbisException::class)
        public override fun createVSChange(
                personUuid: UUID,
                date: Date,
                chainId: Long?
        ): Unit {
            // Only this method declares @Throws(SbisException::class), which makes the exception
            // checked for Java callers. The recorded signature shows chainId crossing as a boxed
            // java.lang.Long, so null is allowed.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.createVSChange(java.util.UUID,java.util.Date,java.lang.Long)")
            this.destroyed.get()
            this.native_createVSChange(this.nativeRef, this.isRef, personUuid, date, chainId)
        }

        private external fun native_createVSChange(
                nativeRef: Long,
                isRef: Boolean,
                personUuid: UUID,
                date: Date,
                chainId: Long?
        ): Unit

        /**
         * Returns Unit; the outcome reaches CopyVSChangeCompletedCallback subscribers as
         * ReadResult<CopyVSChangeResult>.
         */
        public override fun copyVSChange(filter: CopyVSChangeFilter): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.copyVSChange(ru.gardetra.sbis.wtm_doc.generated.CopyVSChangeFilter)")
            this.destroyed.get()
            this.native_copyVSChange(this.nativeRef, this.isRef, filter)
        }

        private external fun native_copyVSChange(
                nativeRef: Long,
                isRef: Boolean,
                filter: CopyVSChangeFilter
        ): Unit

        /**
         * Returns the intersections directly; the same DTO type also reaches subscribers of
         * readVacationIntersectionsCompleted wrapped in ReadResult.
         */
        public override fun readVacationIntersections(vacIntersectionFilter: VacIntersectionFilter):
                VacationIntersectionsDto {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.readVacationIntersections(ru.gardetra.sbis.wtm_doc.generated.VacIntersectionFilter)")
            this.destroyed.get()
            return this.native_readVacationIntersections(this.nativeRef, this.isRef,
                    vacIntersectionFilter)
        }

        private external fun native_readVacationIntersections(
                nativeRef: Long,
                isRef: Boolean,
                vacIntersectionFilter: VacIntersectionFilter
        ): VacationIntersectionsDto

        /**
         * Takes the same VshReadFilter type as read, so one filter value can drive both reading
         * the schedule and counting its changes.
         */
        public override fun countChanges(vshReadFilter: VshReadFilter): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.countChanges(ru.gardetra.sbis.wtm_doc.generated.VshReadFilter)")
            this.destroyed.get()
            return this.native_countChanges(this.nativeRef, this.isRef, vshReadFilter)
        }

        private external fun native_countChanges(
                nativeRef: Long,
                isRef: Boolean,
                vshReadFilter: VshReadFilter
        ): Long

        /**
         * Sends verifiedParam to native code; the completion event carries a VerifiedParam back
         * wrapped in ReadResult.
         */
        public override fun setVerifiedState(verifiedParam: VerifiedParam): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.setVerifiedState(ru.gardetra.sbis.wtm_doc.generated.VerifiedParam)")
            this.destroyed.get()
            this.native_setVerifiedState(this.nativeRef, this.isRef, verifiedParam)
        }

        private external fun native_setVerifiedState(
                nativeRef: Long,
                isRef: Boolean,
                verifiedParam: VerifiedParam
        ): Unit

        /**
         * Returns the plan intervals directly from native code for the given employee filter.
         */
        public override fun readPlanIntervals(employeeFilter: VacationScheduleEmployeeFilter):
                PlanIntervalParam {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.readPlanIntervals(ru.gardetra.sbis.wtm_doc.generated.VacationScheduleEmployeeFilter)")
            this.destroyed.get()
            return this.native_readPlanIntervals(this.nativeRef, this.isRef, employeeFilter)
        }

        private external fun native_readPlanIntervals(
                nativeRef: Long,
                isRef: Boolean,
                employeeFilter: VacationScheduleEmployeeFilter
        ): PlanIntervalParam

        /**
         * Obtains the read-completed event from native code for this handle.
         */
        public override fun readCompleted(): VacationScheduleController.ReadCompletedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.readCompleted()")
            this.destroyed.get()
            return this.native_readCompleted(this.nativeRef, this.isRef)
        }

        private external fun
                native_readCompleted(nativeRef: Long, isRef: Boolean):
                VacationScheduleController.ReadCompletedEvent

        public override
                /**
                 * Obtains the creation event, whose callbacks receive CreateVSChangeResult without
                 * a ReadResult wrapper.
                 */
                fun createVSChangeCompleted(): VacationScheduleController.CreateVSChangeCompletedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.createVSChangeCompleted()")
            this.destroyed.get()
            return this.native_createVSChangeCompleted(this.nativeRef, this.isRef)
        }

        private external fun
                native_createVSChangeCompleted(nativeRef: Long, isRef: Boolean):
                VacationScheduleController.CreateVSChangeCompletedEvent

        public override
                /**
                 * Obtains the copy-completed event from native code.
                 */
                fun copyVSChangeCompleted(): VacationScheduleController.CopyVSChangeCompletedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.copyVSChangeCompleted()")
            this.destroyed.get()
            return this.native_copyVSChangeCompleted(this.nativeRef, this.isRef)
        }

        private external fun
                native_copyVSChangeCompleted(nativeRef: Long, isRef: Boolean):
                VacationScheduleController.CopyVSChangeCompletedEvent

        public override
                /**
                 * Obtains the intersections event from native code.
                 */
                fun readVacationIntersectionsCompleted():
                VacationScheduleController.ReadVacationIntersectionsCompletedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.readVacationIntersectionsCompleted()")
            this.destroyed.get()
            return this.native_readVacationIntersectionsCompleted(this.nativeRef, this.isRef)
        }

        private external fun
                native_readVacationIntersectionsCompleted(nativeRef: Long, isRef: Boolean):
                VacationScheduleController.ReadVacationIntersectionsCompletedEvent

        public override
                /**
                 * Obtains the verified-state event from native code.
                 */
                fun setVerifiedStateCompleted():
                VacationScheduleController.SetVerifiedStateCompletedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.setVerifiedStateCompleted()")
            this.destroyed.get()
            return this.native_setVerifiedStateCompleted(this.nativeRef, this.isRef)
        }

        private external fun
                native_setVerifiedStateCompleted(nativeRef: Long, isRef: Boolean):
                VacationScheduleController.SetVerifiedStateCompletedEvent

        public override
                /**
                 * Obtains the plan-intervals event from native code.
                 */
                fun readPlanIntervalsCompleted():
                VacationScheduleController.ReadPlanIntervalsCompletedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController\$CppProxy.readPlanIntervalsCompleted()")
            this.destroyed.get()
            return this.native_readPlanIntervalsCompleted(this.nativeRef, this.isRef)
        }

        private external fun
                native_readPlanIntervalsCompleted(nativeRef: Long, isRef: Boolean):
                VacationScheduleController.ReadPlanIntervalsCompletedEvent

        /**
         * Backs docflowApiProvider(). It is declared apart from the other external functions but
         * follows the same handle-first argument order.
         */
        private external fun native_docflowApiProvider(nativeRef: Long, isRef: Boolean): DocflowApiProvider

        /**
         * Releases the controller's native object. It is reached only through destroy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit

        /**
         * getAndSet(true) lets only the first caller release; for example, destroy followed by
         * finalize calls nativeDestroy once.
         */
        public fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed)
            this.nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Declared so garbage collection can run destroy when the controller proxy is unreachable.
         */
        public fun finalize() {
            this.destroy()
        }
    }

    public companion object {
        @JvmStatic
        public external fun instance(): VacationScheduleController
    }
}
