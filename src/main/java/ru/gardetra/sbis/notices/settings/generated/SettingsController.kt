/*
 * Defines a notification-settings controller whose work is done in native code, reached through
 * JNI. The abstract SettingsController lists the operations, and its nested CppProxy implements
 * each one by forwarding to a private external function along with the stored nativeRef and isRef
 * pair. Every proxy method follows the same order: report its JVM-style signature string to
 * Instrumentator.invokeSteps, assert the proxy is not destroyed, then make the native call and
 * return its result unchanged. DataRefreshedEvent.CppProxy follows the same pattern for
 * subscribing DataRefreshedCallback instances. The companion's instance() is the native entry
 * point that hands out a controller.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class SettingsController {
    /**
     * Returns a non-null list, unlike the other getters, which return nullable results.
     */
    abstract fun getNoticeTypes(): ArrayList<ComponentModel>

    abstract fun getPersonHierarchySettings(): String?

    abstract fun getAllPersonSettings(sync: Boolean): AllPersonSettings?

    abstract fun getGroupSettings(noticeType: UUID): GroupSettings?

    abstract fun getBasicSettings(): BasicSettings?

    abstract fun getAvailableTypes(): ArrayList<Int>?

    abstract fun getEnabledTypes(): ArrayList<Int>?

    abstract fun sync(): Boolean

    /**
     * The action string and the Boolean result pass straight through to native_syncWithStatistic.
     */
    abstract fun syncWithStatistic(action: String): Boolean

    abstract fun sendStatistic(isGet: Boolean, context: String)

    abstract fun savePersonHierarchySettings(value: String)

    abstract fun setTimezoneName(value: String)

    abstract fun setNotifiesEnabled(value: Boolean)

    abstract fun setVideocallNotifiesEnabled(value: Boolean)

    /**
     * The interval type and the notify time go across together in one native call, so one is never
     * set without the other.
     */
    abstract fun setNotifyInterval(interval: NotifyIntervalType, notifyTime: NotifyTime)

    abstract fun setVideocallNotifyInterval(interval: NotifyIntervalType, notifyTime: NotifyTime)

    /**
     * noticeType is nullable, and a null is passed through to the native side as is.
     */
    abstract fun setEnabledNotify(isOn: Boolean, noticeType: UUID?)

    abstract fun isEnabledNotify(id: UUID?): Boolean

    abstract fun switchGrouping(isGrouped: Boolean)

    abstract fun setAllowedTypes(tokenType: String, value: ArrayList<Int>)

    abstract fun save()

    /**
     * Returns an event object that callers subscribe to, rather than taking a callback directly.
     */
    abstract fun dataRefreshed(): DataRefreshedEvent

    abstract fun notifyIntervals(): ArrayList<NotifyInterval>

    abstract fun videocallNotifyIntervals(): ArrayList<NotifyInterval>

    abstract fun isOffline(): Boolean

    abstract fun setOffline(value: Boolean)

    /**
     * Subclasses supply onEvent, and an instance is handed to DataRefreshedEvent.subscribe or
     * subscribeUnmanaged; the name defaults to an empty string when none is given.
     */
    @Keep
    abstract class DataRefreshedCallback(private val name: String = "") {

        abstract fun onEvent()

        /**
         * Gets name.
         *
         * @return name
         */
        fun getName(): String {
            return name
        }

        // Returns the same stored value as getName.
        fun name(): String {
            return name
        }
    }

    @Keep
    abstract class DataRefreshedEvent {
        /**
         * Returns a Subscription for the registration, whereas subscribeUnmanaged returns nothing
         * the caller can hold.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Wraps a native event object identified by nativeRef; isRef is stored and passed along
         * with the handle to every native call.
         */
        class CppProxy(nativeRef: Long, isRef: Boolean) : DataRefreshedEvent() {
            private var nativeRef: Long
            private var isRef: Boolean
            /**
             * Becomes true once destroy has run; the asserts in each method read it to reject use
             * after release.
             */
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.notices.settings.generated.SettingsController\$DataRefreshedCallback)")
                // Kotlin's assert only checks its condition when JVM assertions are enabled for
                // this class; with them disabled, the call goes on to native code regardless of
                // the flag.
                assert(
                    !destroyed.get()
                )
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.notices.settings.generated.SettingsController\$DataRefreshedCallback)")
                assert(
                    !destroyed.get()
                )
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                assert(
                    !destroyed.get()
                )
                return native_hasSubscriptions(nativeRef, isRef)
            }

            /**
             *
             * Destroy function.
             */
            fun destroy() {
                // getAndSet makes the flip and the test one atomic step, so nativeDestroy runs at
                // most once, even if destroy is called twice or races with finalize on another
                // thread.
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }

            /**
             * This runs when the garbage collector finalizes the object; if destroy was already
             * called explicitly, it does nothing.
             */
            fun finalize() {
                destroy()
            }

            /**
             * Declared private and external, so only the wrapper methods above can reach it; the
             * body is bound through JNI under this class's name.
             */
            private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: DataRefreshedCallback?
            ): Subscription

            private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: DataRefreshedCallback?
            )

            private external fun native_hasSubscriptions(
                _nativeRef: Long,
                _isRef: Boolean
            ): Boolean

            /**
             * Releases the native side of the handle and is called only from destroy.
             */
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            /**
             *
             * CppProxy constructor.
             *
             */
            init {
                // Properties initialize in source order, so destroyed is already set up here, and
                // nativeRef and isRef get their only values before the zero check.
                this.nativeRef = nativeRef
                this.isRef = isRef
                // A zero handle is refused by throwing, so a proxy around a null native pointer is
                // never returned to the caller.
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }
        }
    }

    /**
     * The controller implementation: it holds the native handle and forwards every abstract method
     * to a matching external function, with the same destroyed-flag guard as the event proxy.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : SettingsController() {
        private var nativeRef: Long
        private var isRef: Boolean
        /**
         * Shared by all forwarding methods and by destroy; once true, the asserts below fail for
         * every later call.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        override fun getNoticeTypes(): ArrayList<ComponentModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.getNoticeTypes()")
            assert(!destroyed.get())
            // The list is created on the native side and returned to the caller without copying or
            // filtering here.
            return native_getNoticeTypes(nativeRef, isRef)
        }

        override fun getPersonHierarchySettings(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.getPersonHierarchySettings()")
            assert(!destroyed.get())
            return native_getPersonHierarchySettings(nativeRef, isRef)
        }

        override fun getAllPersonSettings(sync: Boolean): AllPersonSettings? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.getAllPersonSettings(boolean)")
            assert(
                !destroyed.get()
            )
            // Passes the caller's sync flag as the third native argument, after the handle pair.
            return native_getAllPersonSettings(nativeRef, isRef, sync)
        }

        override fun getGroupSettings(
            noticeType: UUID
        ): GroupSettings? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.getGroupSettings(java.util.UUID)")
            assert(
                !destroyed.get()
            )
            // noticeType is non-null here, unlike in setEnabledNotify and isEnabledNotify, which
            // accept null.
            return native_getGroupSettings(nativeRef, isRef, noticeType)
        }

        override fun getBasicSettings(): BasicSettings? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.getBasicSettings()")
            assert(!destroyed.get())
            return native_getBasicSettings(nativeRef, isRef)
        }

        override fun getAvailableTypes(): ArrayList<Int>? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.getAvailableTypes()")
            assert(!destroyed.get())
            return native_getAvailableTypes(nativeRef, isRef)
        }

        override fun getEnabledTypes(): ArrayList<Int>? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.getEnabledTypes()")
            assert(!destroyed.get())
            return native_getEnabledTypes(nativeRef, isRef)
        }

        override fun sync(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.sync()")
            assert(!destroyed.get())
            // The Boolean comes straight from native_sync; this layer adds no retry or error
            // mapping.
            return native_sync(nativeRef, isRef)
        }

        override fun syncWithStatistic(action: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.syncWithStatistic(java.lang.String)")
            assert(
                !destroyed.get()
            )
            return native_syncWithStatistic(nativeRef, isRef, action)
        }

        override fun sendStatistic(isGet: Boolean, context: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.sendStatistic(boolean,java.lang.String)")
            assert(
                !destroyed.get()
            )
            // Returns nothing, so any failure on the native side cannot surface here as a return
            // value.
            native_sendStatistic(nativeRef, isRef, isGet, context)
        }

        override fun savePersonHierarchySettings(value: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.savePersonHierarchySettings(java.lang.String)")
            assert(
                !destroyed.get()
            )
            native_savePersonHierarchySettings(nativeRef, isRef, value)
        }

        override fun setTimezoneName(value: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.setTimezoneName(java.lang.String)")
            assert(
                !destroyed.get()
            )
            native_setTimezoneName(nativeRef, isRef, value)
        }

        override fun setNotifiesEnabled(value: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.setNotifiesEnabled(boolean)")
            assert(
                !destroyed.get()
            )
            native_setNotifiesEnabled(nativeRef, isRef, value)
        }

        override fun setVideocallNotifiesEnabled(value: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.setVideocallNotifiesEnabled(boolean)")
            assert(
                !destroyed.get()
            )
            native_setVideocallNotifiesEnabled(nativeRef, isRef, value)
        }

        override fun setNotifyInterval(interval: NotifyIntervalType, notifyTime: NotifyTime) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.setNotifyInterval(ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType,ru.gardetra.sbis.notices.settings.generated.NotifyTime)")
            assert(
                !destroyed.get()
            )
            native_setNotifyInterval(nativeRef, isRef, interval, notifyTime)
        }

        override fun setVideocallNotifyInterval(
            interval: NotifyIntervalType,
            notifyTime: NotifyTime
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.setVideocallNotifyInterval(ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType,ru.gardetra.sbis.notices.settings.generated.NotifyTime)")
            assert(
                !destroyed.get()
            )
            native_setVideocallNotifyInterval(nativeRef, isRef, interval, notifyTime)
        }

        override fun setEnabledNotify(isOn: Boolean, noticeType: UUID?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.setEnabledNotify(boolean,java.util.UUID)")
            assert(
                !destroyed.get()
            )
            // A null noticeType is forwarded to native_setEnabledNotify without any check on this
            // side.
            native_setEnabledNotify(nativeRef, isRef, isOn, noticeType)
        }

        override fun isEnabledNotify(id: UUID?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.isEnabledNotify(java.util.UUID)")
            assert(
                !destroyed.get()
            )
            // The nullable id goes across unchanged, and the native result is returned as is.
            return native_isEnabledNotify(nativeRef, isRef, id)
        }

        override fun switchGrouping(isGrouped: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.switchGrouping(boolean)")
            assert(
                !destroyed.get()
            )
            native_switchGrouping(nativeRef, isRef, isGrouped)
        }

        override fun setAllowedTypes(tokenType: String, value: ArrayList<Int>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.setAllowedTypes(java.lang.String,java.util.ArrayList)")
            assert(
                !destroyed.get()
            )
            // The tokenType string and the list of Int values are forwarded together in one call.
            native_setAllowedTypes(nativeRef, isRef, tokenType, value)
        }

        override fun save() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.save()")
            assert(!destroyed.get())
            // Takes no arguments beyond the handle, so whatever it saves is state already held on
            // the native side.
            native_save(nativeRef, isRef)
        }

        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            // The returned event comes from native code and is a separate object with its own
            // destroyed flag; destroying this controller does not change that flag.
            return native_dataRefreshed(nativeRef, isRef)
        }

        override fun notifyIntervals(): ArrayList<NotifyInterval> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.notifyIntervals()")
            assert(
                !destroyed.get()
            )
            return native_notifyIntervals(nativeRef, isRef)
        }

        override fun videocallNotifyIntervals(): ArrayList<NotifyInterval> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.videocallNotifyIntervals()")
            assert(
                !destroyed.get()
            )
            return native_videocallNotifyIntervals(nativeRef, isRef)
        }

        override fun isOffline(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.isOffline()")
            assert(!destroyed.get())
            return native_isOffline(nativeRef, isRef)
        }

        override fun setOffline(value: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.SettingsController\$CppProxy.setOffline(boolean)")
            assert(
                !destroyed.get()
            )
            // Forwards the flag to native_setOffline; isOffline reads its state back through a
            // separate native call.
            native_setOffline(nativeRef, isRef, value)
        }

        /**
         *
         * Destroy function.
         */
        fun destroy() {
            // Uses the same once-only getAndSet guard as the event proxy, so repeated or
            // concurrent calls free the native handle only once.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Acts as a fallback release when destroy was never called; after an explicit destroy it
         * is a no-op.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Every external below takes the handle pair first, followed by the public method's own
         * parameters in the same order.
         */
        private external fun native_getNoticeTypes(
            _nativeRef: Long,
            _isRef: Boolean
        ): ArrayList<ComponentModel>

        private external fun native_getPersonHierarchySettings(
            _nativeRef: Long,
            _isRef: Boolean
        ): String?

        private external fun native_getAllPersonSettings(
            _nativeRef: Long,
            _isRef: Boolean,
            sync: Boolean
        ): AllPersonSettings?

        private external fun native_getGroupSettings(
            _nativeRef: Long,
            _isRef: Boolean,
            noticeType: UUID
        ): GroupSettings?

        private external fun native_getBasicSettings(
            _nativeRef: Long,
            _isRef: Boolean
        ): BasicSettings?

        private external fun native_getAvailableTypes(
            _nativeRef: Long,
            _isRef: Boolean
        ): ArrayList<Int>?

        private external fun native_getEnabledTypes(
            _nativeRef: Long,
            _isRef: Boolean
        ): ArrayList<Int>?

        private external fun native_sync(
            _nativeRef: Long,
            _isRef: Boolean
        ): Boolean

        /**
         * Mirrors syncWithStatistic: the handle pair, then the action string, returning the native
         * Boolean.
         */
        private external fun native_syncWithStatistic(
            _nativeRef: Long,
            _isRef: Boolean,
            action: String
        ): Boolean

        private external fun native_sendStatistic(
            _nativeRef: Long,
            _isRef: Boolean,
            isGet: Boolean,
            context: String
        )

        private external fun native_savePersonHierarchySettings(
            _nativeRef: Long,
            _isRef: Boolean,
            value: String
        )

        private external fun native_setTimezoneName(
            _nativeRef: Long,
            _isRef: Boolean,
            value: String
        )

        private external fun native_setNotifiesEnabled(
            _nativeRef: Long,
            _isRef: Boolean,
            value: Boolean
        )

        private external fun native_setVideocallNotifiesEnabled(
            _nativeRef: Long,
            _isRef: Boolean,
            value: Boolean
        )

        /**
         * Takes both the interval type and the notify time, matching setNotifyInterval's two
         * parameters.
         */
        private external fun native_setNotifyInterval(
            _nativeRef: Long,
            _isRef: Boolean,
            interval: NotifyIntervalType,
            notifyTime: NotifyTime
        )

        private external fun native_setVideocallNotifyInterval(
            _nativeRef: Long,
            _isRef: Boolean,
            interval: NotifyIntervalType,
            notifyTime: NotifyTime
        )

        private external fun native_setEnabledNotify(
            _nativeRef: Long,
            _isRef: Boolean,
            isOn: Boolean,
            noticeType: UUID?
        )

        /**
         * The id parameter stays nullable here, matching isEnabledNotify.
         */
        private external fun native_isEnabledNotify(
            _nativeRef: Long,
            _isRef: Boolean,
            id: UUID?
        ): Boolean

        private external fun native_switchGrouping(
            _nativeRef: Long,
            _isRef: Boolean,
            isGrouped: Boolean
        )

        /**
         * The list is passed as an ArrayList object, so the native side receives the list
         * reference rather than a primitive array.
         */
        private external fun native_setAllowedTypes(
            _nativeRef: Long,
            _isRef: Boolean,
            tokenType: String,
            value: ArrayList<Int>
        )

        private external fun native_save(
            _nativeRef: Long,
            _isRef: Boolean
        )

        /**
         * The declared return type is the abstract DataRefreshedEvent, so the native side may
         * return any subclass instance.
         */
        private external fun native_dataRefreshed(
            _nativeRef: Long,
            _isRef: Boolean
        ): DataRefreshedEvent

        private external fun native_notifyIntervals(_nativeRef: Long, _isRef: Boolean): ArrayList<NotifyInterval>

        private external fun native_videocallNotifyIntervals(
            _nativeRef: Long,
            _isRef: Boolean
        ): ArrayList<NotifyInterval>

        private external fun native_isOffline(
            _nativeRef: Long,
            _isRef: Boolean
        ): Boolean

        private external fun native_setOffline(
            _nativeRef: Long,
            _isRef: Boolean,
            value: Boolean
        )

        /**
         * The only native release point for this proxy, and it is reached only through destroy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         *
         * CppProxy constructor.
         *
         */
        init {
            // Stores the handle first, then rejects zero; an exception here means no usable proxy
            // escapes the constructor.
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Same zero-handle rule as the event proxy, so each CppProxy that reaches a caller
            // holds a non-zero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }

    /**
     * The companion holds the native factory used to obtain a controller.
     */
    companion object {
        @JvmStatic
        external fun instance(): SettingsController
    }
}
