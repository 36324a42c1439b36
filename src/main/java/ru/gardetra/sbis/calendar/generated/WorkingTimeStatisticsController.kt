/*
 * Declares the working-time statistics controller as a DataSource typed by item, filter, metadata,
 * callback-parameter and refresh-event types, together with two event types and their callbacks.
 * Each abstract type has a nested CppProxy that holds a nonzero native handle and forwards every
 * call, with that handle and the isRef flag, to an external native function. A caller gets the
 * controller from instance() and reads data with list or refresh for a filter. It then obtains
 * DataPossiblyUpdatedEvent or DataRefreshedEvent to subscribe callbacks that receive
 * WorkingTimeStatisticsCallbackParameter. Each proxy's methods share a destroyed flag with its
 * destroy, so calls are meant to come before destroy or finalization.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 *
Конроллер для получения информации о рабочем времени
 */

@Keep
abstract class WorkingTimeStatisticsController() : DataSource<WorkingTimeStatisticsItemDto,WorkingTimeStatisticsFilterDto,StatisticsMetadata,WorkingTimeStatisticsCallbackParameter,WorkingTimeStatisticsController.DataRefreshedEvent> {
    /**
     * Обновление данных от синхронизатора
     */

    @Keep
    abstract class DataPossiblyUpdatedCallback(val name: String = "") {
        /**
         * Returns the label given at construction, which is empty unless one is passed.
         */
        fun name() = name
        /**
         * Implemented by the subscriber; receives a parameter object that carries a
         * WorkingTimeStatisticsFilterDto.
         */
        abstract fun onEvent(param : WorkingTimeStatisticsCallbackParameter )
    }

    /**
     * Обновление данных от синхронизатора
     */

    @Keep
    abstract class DataPossiblyUpdatedEvent {
        /**
         * Registers cb and returns a Subscription object for it; the proxy hands cb, which may be
         * null, straight to native code.
         */
        abstract fun subscribe(cb: DataPossiblyUpdatedCallback?): Subscription

        /**
         * Registers cb like subscribe but returns no Subscription, so the caller gets no handle
         * back from this call.
         */
        abstract fun subscribeUnmanaged(cb: DataPossiblyUpdatedCallback?)

        /**
         * Reports whether the event currently has any subscribers, as answered by the native side.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Proxy over a native event object; nativeRef and isRef are set at construction and passed
         * unchanged to every native call.
         */
        class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataPossiblyUpdatedEvent() {
            /**
             * Set once by destroy and read by every forwarding method; it is atomic so that
             * concurrent destroy calls agree on which one releases the handle.
             */
            private val destroyed = AtomicBoolean(false)

            init {
                // A zero handle is rejected here, so every constructed proxy carries a nonzero
                // nativeRef.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            override fun subscribe(cb: DataPossiblyUpdatedCallback?): Subscription {
                // Each forwarding method first reports its own fully qualified signature to
                // Instrumentator.invokeSteps, then checks the flag, then calls native code.
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController\$DataPossiblyUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController\$DataPossiblyUpdatedCallback)")
                // The assertion is evaluated only when JVM assertions are enabled; it expresses
                // that the proxy must not be used after destroy.
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: DataPossiblyUpdatedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController\$DataPossiblyUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController\$DataPossiblyUpdatedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController\$DataPossiblyUpdatedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            fun destroy() {
                // getAndSet makes the release happen at most once: the first call sees false,
                // stores true and calls nativeDestroy, and any later call, explicit or from
                // finalize, sees true and does nothing.
                if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
            }

            /**
             * Called by the JVM when the object is collected, so a proxy that was never destroyed
             * explicitly still releases its native handle.
             */
            fun finalize() {
                destroy()
            }

            /**
             * These external bindings are implemented in native code, so the native library must
             * be loaded before any proxy method runs.
             */
            private external fun nativeDestroy(_nativeRef: Long, _isRef: Boolean)
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataPossiblyUpdatedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataPossiblyUpdatedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        }

    }

    /**
     * Same shape as DataPossiblyUpdatedCallback, used for subscribers to DataRefreshedEvent.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        fun name() = name
        abstract fun onEvent(param : WorkingTimeStatisticsCallbackParameter )
    }

    @Keep
    abstract class DataRefreshedEvent {
        /**
         * Mirrors DataPossiblyUpdatedEvent.subscribe for DataRefreshedCallback; this is the event
         * type given as the DataSource refresh-event type parameter.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Follows the same handle, flag and destroy-once rules as the DataPossiblyUpdatedEvent
         * proxy, applied to DataRefreshedCallback.
         */
        class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedEvent() {
            private val destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController\$DataRefreshedCallback)")
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController\$DataRefreshedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            fun destroy() {
                if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
            }

            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(_nativeRef: Long, _isRef: Boolean)
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        }

    }

    /**
     * Создание подписки синхронизации событий.
     */
    abstract fun createEventSyncSubscription(): EventSyncSubscription
    /**
     * Событие "данные возможно обновлены".
     */
    abstract fun dataPossiblyUpdated(): DataPossiblyUpdatedEvent

    companion object {

        @JvmStatic
        external fun instance(): WorkingTimeStatisticsController
    }

    /**
     * Proxy for the controller itself; besides the two methods declared above, it implements
     * dataRefreshed, list and refresh, which it inherits from DataSource.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : WorkingTimeStatisticsController() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Returns whatever subscription object native code creates; each call goes to native code
         * again, and nothing is cached here.
         */
        override fun createEventSyncSubscription(): EventSyncSubscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController\$CppProxy.createEventSyncSubscription()")
            assert(!destroyed.get())
            return native_createEventSyncSubscription(this.nativeRef, this.isRef)
        }

        /**
         * Returns an event proxy from native code, and subscribers attach to that object.
         */
        override fun dataPossiblyUpdated(): DataPossiblyUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController\$CppProxy.dataPossiblyUpdated()")
            assert(!destroyed.get())
            return native_dataPossiblyUpdated(this.nativeRef, this.isRef)
        }

        /**
         * Overrides the DataSource event accessor with the DataRefreshedEvent type fixed by the
         * class's type parameters.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun list(f: WorkingTimeStatisticsFilterDto): ListResult<WorkingTimeStatisticsItemDto, StatisticsMetadata> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController\$CppProxy.list(ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsFilterDto)")
            assert(!destroyed.get())
            return native_list(this.nativeRef, this.isRef, f)
        }

        /**
         * Same contract as list, returning items and StatisticsMetadata in a ListResult, but
         * routed to the separate native_refresh entry point.
         */
        @Throws(SbisException::class)
        override fun refresh(f: WorkingTimeStatisticsFilterDto): ListResult<WorkingTimeStatisticsItemDto, StatisticsMetadata> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController\$CppProxy.refresh(ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsFilterDto)")
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, this.isRef, f)
        }

        /**
         * Releases the controller's native handle at most once, using the same getAndSet pattern
         * as the event proxies.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(_nativeRef: Long, _isRef: Boolean)
        private external fun native_createEventSyncSubscription(_nativeRef: Long, _isRef: Boolean): EventSyncSubscription
        private external fun native_dataPossiblyUpdated(_nativeRef: Long, _isRef: Boolean): DataPossiblyUpdatedEvent
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: WorkingTimeStatisticsFilterDto): ListResult<WorkingTimeStatisticsItemDto, StatisticsMetadata>
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: WorkingTimeStatisticsFilterDto): ListResult<WorkingTimeStatisticsItemDto, StatisticsMetadata>

    }
}
