/*
 * Declares the Kotlin face of a date-picker data source whose work runs in native code. The
 * abstract controller and event types define the API, and each nested CppProxy implements it by
 * passing a stored native handle and an isRef flag to an external function. Callers get a
 * controller from instance(), read items through list or refresh, and read or save history per
 * viewKey. dataRefreshed() returns an event object that DataRefreshedCallback instances subscribe
 * to. Each proxy releases its native side through destroy() or finalization.
 */
package ru.gardetra.sbis.date_picker.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/** Ответ с внутренней бизнес логикой плагина Календаря. */
@Keep
abstract class DatePickerController(

) : DataSource<DatePickerItem, DatePickerFilter, HashMap<String, String>, DatePickerCallbackParameter, DatePickerController.DataRefreshedEvent> {
    /**
     * Получить историю выбранных диапазонов по идентификатору поля календаря.
     *
     * @param viewKey идентификатор календаря
     * @return список дат
     */
    abstract fun getHistory(viewKey: String): ArrayList<DateInterval>

    /**
     * Сохранить выбранный диапазон в список исторических дат.
     *
     * @param viewKey идентификатор календаря
     * @param dateInterval диапазон дат для сохранения
     */
    abstract fun saveHistory(viewKey: String, dateInterval: DateInterval)

    /**
     * Event handle obtained from dataRefreshed(). Its methods take DataRefreshedCallback
     * instances.
     */
    @Keep
    abstract class DataRefreshedEvent(

    ) {
        // Returns a Subscription object for the given callback. subscribeUnmanaged below passes a
        // callback without returning one.
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)
        abstract fun hasSubscriptions(): Boolean

        // Binds one native event object to this Kotlin instance. nativeRef and isRef are handed
        // unchanged to every native call and to nativeDestroy.
        class CppProxy(
                private var nativeRef: Long,
                private var isRef: Boolean
        ) : DataRefreshedEvent() {
            /**
             * Shared by destroy() and finalize(). getAndSet(true) lets only the first caller
             * through, so nativeDestroy runs at most once per proxy, even if destroy() is called
             * twice or races with finalization.
             */
            private var destroyed: AtomicBoolean = AtomicBoolean(false)
            init {
                // A zero handle fails construction with RuntimeException, so no proxy is ever
                // built around a zero handle.
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            /**
             * The first call flips the flag and releases the native side. Any later call, explicit
             * or from finalize(), does nothing.
             */
            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            /**
             * Runs when the garbage collector finalizes the object. A proxy that was never
             * destroyed explicitly still releases its handle, and an already destroyed one is left
             * alone.
             */
            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                // Each forwarding method first passes its own full JVM signature to
                // Instrumentator.invokeSteps, with nested classes joined by an escaped $, and then
                // makes the native call.
                Instrumentator.invokeSteps("ru.gardetra.sbis.date_picker.generated.DatePickerController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.date_picker.generated.DatePickerController\$DataRefreshedCallback)")
                destroyed.get()
                return native_subscribe(nativeRef, isRef, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.date_picker.generated.DatePickerController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.date_picker.generated.DatePickerController\$DataRefreshedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.date_picker.generated.DatePickerController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(nativeRef, isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }

    }

    /**
     * Implemented on the Kotlin side and passed to subscribe or subscribeUnmanaged. The name
     * defaults to an empty string, and name() returns the same value as the property.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        fun name(): String{
            return name
        }

        /**
         * Receives a DatePickerCallbackParameter and may throw SbisException.
         */
        @Throws(SbisException::class)
        abstract fun onEvent(param: DatePickerCallbackParameter)
    }

    /**
     * Native-backed controller, as returned by instance(). It keeps the same handle, zero check
     * and one-time destroy rules as the event proxy above.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : DatePickerController() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * The history list is built on the native side for the given viewKey and returned as an
         * ArrayList of DateInterval.
         */
        override fun getHistory(viewKey: String): ArrayList<DateInterval> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.date_picker.generated.DatePickerController\$CppProxy.getHistory(java.lang.String)")
            destroyed.get()
            return native_getHistory(nativeRef, isRef, viewKey)
        }
        private external fun native_getHistory(_nativeRef: Long, _isRef: Boolean, viewKey: String): ArrayList<DateInterval>

        /**
         * Passes viewKey and the interval to native code and returns nothing, so callers learn of
         * a stored value only through a later getHistory.
         */
        override fun saveHistory(viewKey: String, dateInterval: DateInterval) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.date_picker.generated.DatePickerController\$CppProxy.saveHistory(java.lang.String,ru.gardetra.sbis.date_picker.generated.DateInterval)")
            destroyed.get()
            native_saveHistory(nativeRef, isRef, viewKey, dateInterval)
        }
        private external fun native_saveHistory(_nativeRef: Long, _isRef: Boolean, viewKey: String, dateInterval: DateInterval)

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * The returned event is whatever DataRefreshedEvent the native call yields for this
         * controller's handle.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.date_picker.generated.DatePickerController\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DatePickerController.DataRefreshedEvent

        /**
         * Sends the filter to native code and returns a ListResult of DatePickerItem with a
         * String-to-String map. SbisException is declared for failures.
         */
        @Throws(SbisException::class)
        override fun list(f: DatePickerFilter): ListResult<DatePickerItem, HashMap<String,String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.date_picker.generated.DatePickerController\$CppProxy.list(ru.gardetra.sbis.date_picker.generated.DatePickerFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, f)
        }
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: DatePickerFilter): ListResult<DatePickerItem, HashMap<String,String>>

        /**
         * Same filter and result types as list, handled by a separate native function.
         */
        @Throws(SbisException::class)
        override fun refresh(f: DatePickerFilter): ListResult<DatePickerItem, HashMap<String,String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.date_picker.generated.DatePickerController\$CppProxy.refresh(ru.gardetra.sbis.date_picker.generated.DatePickerFilter)")
            destroyed.get()
            return native_refresh(nativeRef, isRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: DatePickerFilter): ListResult<DatePickerItem, HashMap<String,String>>

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): DatePickerController
    }
}
