/*
 * Exposes a data source of actual working shifts whose real work happens in native code reached
 * through JNI `external` functions. The static `instance()` gives a controller; callers pass a
 * `FactWorkingShiftFilter` to `list` or `refresh` to get a `ListResult`, and subscribe callbacks
 * to the refreshed and possibly-updated events, whose `onEvent` receives a
 * `FactWorkingShiftCallbackParameter`. Each `CppProxy` holds a nonzero `nativeRef` and an `isRef`
 * flag and hands both to every native call. Every proxy method first reports its signature to
 * `Instrumentator`, then asserts the proxy is not destroyed, then forwards; `destroy` or
 * `finalize` releases the native side once.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Источник данных фактических рабочих смен.
 */
@Keep
abstract class FactWorkingShiftController :
    DataSource<FactWorkingShiftDto, FactWorkingShiftFilter, FactWorkingShiftMetadata, FactWorkingShiftCallbackParameter, FactWorkingShiftController.DataRefreshedEvent> {
    /**
     * Subclass and implement `onEvent` to react to a data refresh; the optional `name` is stored
     * as given, empty by default.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        /**
         * A plain method next to the property getter `getName`; the JVM signatures differ, so both
         * exist and return the same value.
         */
        fun name(): String {
            return name
        }

        /**
         * Обработчик.
         */
        abstract fun onEvent(param: FactWorkingShiftCallbackParameter)
    }

    /**
     * `subscribe` returns a `Subscription` to the caller, while `subscribeUnmanaged` returns
     * nothing, so the caller keeps no handle for that subscription.
     */
    @Keep
    abstract class DataRefreshedEvent {
        /**
         * Есть ли подписчики.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Подписаться.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        /**
         * Подписаться (неуправляемая подписка).
         */
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedEvent() {
            // Atomic so that an explicit `destroy` and the finalizer thread cannot both release
            // the native object.
            private val destroyed = AtomicBoolean(false)

            init {
                // Rejects a zero handle at construction, so a live proxy always carries a nonzero
                // `nativeRef`.
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            /** Есть ли подписчики. */
            override fun hasSubscriptions(): Boolean {
                // The instrumentation hook runs before the destroyed check, so it is reached even
                // for a destroyed proxy.
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.FactWorkingShiftController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                // A Kotlin `assert` is evaluated only when JVM assertions are enabled.
                assert(!destroyed.get()) {"trying to use a destroyed CppProxy"}
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            /**
             * Подписаться.
             */
            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.FactWorkingShiftController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.FactWorkingShiftController\$DataRefreshedCallback)")
                assert(!destroyed.get()) {"trying to use a destroyed CppProxy"}
                // The callback, possibly null, is passed through as is, and the `Subscription`
                // comes from the native call.
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?):
                    Subscription
            /**
             * Подписаться (неуправляемая подписка).
             */
            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.FactWorkingShiftController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.FactWorkingShiftController\$DataRefreshedCallback)")
                assert(!destroyed.get()) {"trying to use a destroyed CppProxy"}
                // The result of the native call is not returned to the caller.
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)
            // `getAndSet(true)` returns the previous value, so only the first call sees false and
            // calls `nativeDestroy`. For example, `destroy()` followed later by `finalize()`
            // releases the native object exactly once.
            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            // Runs `destroy` when the garbage collector finalizes the proxy; after an explicit
            // `destroy` it does nothing further.
            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Counterpart of `DataRefreshedCallback` for the possibly-updated event; implement `onEvent`,
     * and the optional name is returned by `name()`.
     */
    @Keep
    abstract class DataPossiblyUpdatedCallback(val name: String = "") {
        fun name(): String {
            return name
        }

        /**
         * Обработчик.
         */
        abstract fun onEvent(parameter: FactWorkingShiftCallbackParameter)
    }

    /**
     * Same subscription contract as `DataRefreshedEvent`, typed for `DataPossiblyUpdatedCallback`.
     */
    @Keep
    abstract class DataPossiblyUpdatedEvent {
        /**
         * Есть ли подписчики.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Подписаться.
         */
        abstract fun subscribe(cb: DataPossiblyUpdatedCallback?): Subscription

        /**
         * Подписаться (неуправляемая подписка).
         */
        abstract fun subscribeUnmanaged(cb: DataPossiblyUpdatedCallback?)

        /**
         * Same handle checks, destroyed flag and forwarding as `DataRefreshedEvent.CppProxy`.
         */
        class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataPossiblyUpdatedEvent() {
            private val destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            /** Есть ли подписчики. */
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.FactWorkingShiftController\$DataPossiblyUpdatedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get()) {"trying to use a destroyed CppProxy"}
                // The answer comes from the native side.
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            /**
             * Подписаться.
             */
            override fun subscribe(cb: DataPossiblyUpdatedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.FactWorkingShiftController\$DataPossiblyUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.FactWorkingShiftController\$DataPossiblyUpdatedCallback)")
                assert(!destroyed.get()) {"trying to use a destroyed CppProxy"}
                // Null callbacks are forwarded unchanged.
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataPossiblyUpdatedCallback?):
                    Subscription
            /**
             * Подписаться (неуправляемая подписка).
             */
            override fun subscribeUnmanaged(cb: DataPossiblyUpdatedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.FactWorkingShiftController\$DataPossiblyUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.FactWorkingShiftController\$DataPossiblyUpdatedCallback)")
                assert(!destroyed.get()) {"trying to use a destroyed CppProxy"}
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataPossiblyUpdatedCallback?)
            fun destroy() {
                // First call only; later calls skip `nativeDestroy`.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            // Does nothing if `destroy` already ran.
            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Событие: данные, возможно, обновились.
     */
    abstract fun dataPossiblyUpdated(): DataPossiblyUpdatedEvent

    /**
     * Возвращает новый EventSyncSubscription.
     */
    abstract fun createEventSyncSubscription(): EventSyncSubscription

    /**
     * Concrete controller returned by native code; it implements `dataRefreshed`, `list` and
     * `refresh` from `DataSource` plus the two abstract methods declared here.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : FactWorkingShiftController() {
        private val destroyed = AtomicBoolean(false)

        init {
            // Same zero-handle guard as the event proxies.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /** Событие обновления данных. */
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.FactWorkingShiftController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get()) {"trying to use a destroyed CppProxy"}
            // Returns the event object the native side gives back for this controller.
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent
        /** Возвращает список по фильтру. */
        @Throws(SbisException::class)
        override fun list(f: FactWorkingShiftFilter): ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata> {
            // `@Throws` declares `SbisException` so Java callers must handle it as a checked
            // exception.
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.FactWorkingShiftController\$CppProxy.list(ru.gardetra.sbis.calendar.generated.FactWorkingShiftFilter)")
            assert(!destroyed.get()) {"trying to use a destroyed CppProxy"}
            // The filter goes to native code unchanged; items and metadata come back together in
            // one `ListResult`.
            return native_list(nativeRef, isRef, f)
        }

        private external fun native_list(
            _nativeRef: Long,
            _isRef: Boolean,
            f: FactWorkingShiftFilter
        ): ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>
        /**
         * Возвращает обновлённый список по фильтру.
         */
        @Throws(SbisException::class)
        override fun refresh(f: FactWorkingShiftFilter): ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata> {
            // Declared with the same exception as `list` and the same filter-to-`ListResult`
            // signature.
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.FactWorkingShiftController\$CppProxy.refresh(ru.gardetra.sbis.calendar.generated.FactWorkingShiftFilter)")
            assert(!destroyed.get()) {"trying to use a destroyed CppProxy"}
            // Forwards to `native_refresh` rather than `native_list`; the two calls are kept
            // separate.
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun native_refresh(
            _nativeRef: Long,
            _isRef: Boolean,
            f: FactWorkingShiftFilter
        ): ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>
        fun destroy() {
            // Only the first caller to flip the flag releases the native controller.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Finalizer fallback that releases the controller when it was never destroyed explicitly.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Backs `createEventSyncSubscription` further down.
         */
        private external fun native_createEventSyncSubscription(_nativeRef: Long, _isRef: Boolean):
                EventSyncSubscription
        /**
         * Receives the same `nativeRef` and `isRef` given at construction.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /** Событие: данные, возможно, обновились. */
        override fun dataPossiblyUpdated(): DataPossiblyUpdatedEvent {
            // Like the other proxy calls, this one is instrumented and checked before it is
            // forwarded.
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.FactWorkingShiftController\$CppProxy.dataPossiblyUpdated()")
            assert(!destroyed.get()) {"trying to use a destroyed CppProxy"}
            return native_dataPossiblyUpdated(nativeRef, isRef)
        }

        private external fun native_dataPossiblyUpdated(_nativeRef: Long, _isRef: Boolean): DataPossiblyUpdatedEvent
        /** Возвращает новый EventSyncSubscription. */
        override fun createEventSyncSubscription(): EventSyncSubscription {
            // The object is built by the native call with this controller's handle.
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.FactWorkingShiftController\$CppProxy.createEventSyncSubscription()")
            assert(!destroyed.get()) {"trying to use a destroyed CppProxy"}
            return native_createEventSyncSubscription(nativeRef, isRef)
        }
    }

    companion object {
        /** Возвращает инстанс. */
        @JvmStatic
        external fun instance(): FactWorkingShiftController
    }
}
