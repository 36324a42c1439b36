/*
 * Declares a controller contract and two event channels, each with a CppProxy that pairs a nonzero
 * nativeRef with an isRef flag and forwards calls over JNI. Callers get the controller from
 * instance(), read the filter and count directly, and get the loading-indicator and count events.
 * On those events they register callbacks either with a returned Subscription or unmanaged. Every
 * proxy method calls Instrumentator.invokeSteps with its own signature string, asserts the proxy
 * is not destroyed, then passes both handle fields to a private external function. In each proxy,
 * destroy and finalize share one AtomicBoolean, so nativeDestroy runs once per proxy.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DurvController {
    abstract fun getFilter2(): DurvFilter

    abstract fun getNotificationsCount(): Int

    abstract fun createEventSyncSubscription(): EventSyncSubscription

    @Keep
    abstract class DurvLoadingIndicatorUpdatedCallback(val name: String = "") {

        fun name(): String = name

        abstract fun onEvent(isStart: Boolean)
    }

    @Keep
    abstract class DurvLoadingIndicatorUpdatedEvent {
        /**
         * subscribe ties the registration to the returned Subscription. subscribeUnmanaged returns
         * nothing, so no Kotlin handle exists to end that registration. cb is nullable in both,
         * and the proxy passes null on unchanged.
         */
        abstract fun subscribe(cb: DurvLoadingIndicatorUpdatedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: DurvLoadingIndicatorUpdatedCallback?)

        abstract fun hasSubscriptions(): Boolean

        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : DurvLoadingIndicatorUpdatedEvent() {
            /**
             * destroyed starts false and becomes true only in destroy. The asserts in each
             * forwarding method read it to catch calls made after release.
             */
            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            override fun subscribe(cb: DurvLoadingIndicatorUpdatedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DurvController\$DurvLoadingIndicatorUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.DurvController\$DurvLoadingIndicatorUpdatedCallback)")
                // Kotlin's assert only checks when JVM assertions are enabled. Without them the
                // call goes straight on to native_subscribe.
                assert(!destroyed.get())
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: DurvLoadingIndicatorUpdatedCallback?
            ): Subscription

            override fun subscribeUnmanaged(cb: DurvLoadingIndicatorUpdatedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DurvController\$DurvLoadingIndicatorUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.DurvController\$DurvLoadingIndicatorUpdatedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: DurvLoadingIndicatorUpdatedCallback?
            )

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DurvController\$DurvLoadingIndicatorUpdatedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            fun finalize() {
                destroy()
            }

            fun destroy() {
                // getAndSet returns the old value, so if destroy is called explicitly and later by
                // finalize, only the first call reaches nativeDestroy.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Returns the event object on which DurvLoadingIndicatorUpdatedCallback listeners are
     * registered; the proxy fetches it from native code on each call.
     */
    abstract fun durvLoadingIndicatorUpdated(): DurvLoadingIndicatorUpdatedEvent

    @Keep
    abstract class NotificationsCountUpdatedCallback(val name: String = "") {

        fun name(): String = name

        abstract fun onEvent(count: Int)
    }

    @Keep
    abstract class NotificationsCountUpdatedEvent {
        abstract fun subscribe(cb: NotificationsCountUpdatedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: NotificationsCountUpdatedCallback?)

        abstract fun hasSubscriptions(): Boolean

        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : NotificationsCountUpdatedEvent() {
            private var destroyed = AtomicBoolean(false)

            init {
                // Construction fails with RuntimeException on a zero handle, so no proxy can exist
                // that would pass 0 to the native calls or to nativeDestroy.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            override fun subscribe(cb: NotificationsCountUpdatedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DurvController\$NotificationsCountUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.DurvController\$NotificationsCountUpdatedCallback)")
                assert(!destroyed.get())
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: NotificationsCountUpdatedCallback?
            ): Subscription

            override fun subscribeUnmanaged(cb: NotificationsCountUpdatedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DurvController\$NotificationsCountUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.DurvController\$NotificationsCountUpdatedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: NotificationsCountUpdatedCallback?
            )

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DurvController\$NotificationsCountUpdatedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            /**
             * Kotlin treats this declaration as Object.finalize, so garbage collection still calls
             * destroy when the owner never did.
             */
            fun finalize() {
                destroy()
            }

            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    abstract fun notificationsCountUpdated(): NotificationsCountUpdatedEvent

    /**
     * Controller proxy. The event objects it returns are separate proxies with their own destroyed
     * flags, so destroying the controller does not mark them destroyed.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DurvController() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun getFilter2(): DurvFilter {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DurvController\$CppProxy.getFilter2()")
            assert(!destroyed.get())
            return native_getFilter2(nativeRef, isRef)
        }

        private external fun native_getFilter2(_nativeRef: Long, _isRef: Boolean): DurvFilter

        override fun getNotificationsCount(): Int {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DurvController\$CppProxy.getNotificationsCount()")
            assert(!destroyed.get())
            return native_getNotificationsCount(nativeRef, isRef)
        }

        private external fun native_getNotificationsCount(_nativeRef: Long, _isRef: Boolean): Int

        override fun createEventSyncSubscription(): EventSyncSubscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DurvController\$CppProxy.createEventSyncSubscription()")
            assert(!destroyed.get())
            return native_createEventSyncSubscription(nativeRef, isRef)
        }

        private external fun native_createEventSyncSubscription(
            _nativeRef: Long,
            _isRef: Boolean
        ): EventSyncSubscription

        override fun durvLoadingIndicatorUpdated(): DurvLoadingIndicatorUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DurvController\$CppProxy.durvLoadingIndicatorUpdated()")
            assert(!destroyed.get())
            return native_durvLoadingIndicatorUpdated(nativeRef, isRef)
        }

        private external fun native_durvLoadingIndicatorUpdated(
            _nativeRef: Long,
            _isRef: Boolean
        ): DurvLoadingIndicatorUpdatedEvent

        override fun notificationsCountUpdated(): NotificationsCountUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DurvController\$CppProxy.notificationsCountUpdated()")
            assert(!destroyed.get())
            return native_notificationsCountUpdated(nativeRef, isRef)
        }

        private external fun native_notificationsCountUpdated(
            _nativeRef: Long,
            _isRef: Boolean
        ): NotificationsCountUpdatedEvent

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Only the first destroy reaches nativeDestroy, and later calls do nothing. The handle
            // fields stay set afterwards but must no longer be used.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        /**
         * JvmStatic makes instance() a static method on DurvController itself rather than on the
         * companion object. This is the form the static native binding takes and how Java callers
         * reach it.
         */
        @JvmStatic
        external fun instance(): DurvController
    }
}
