/*
 * Defines the calendar settings API as an abstract class plus a CppProxy subclass that forwards
 * every getter and setter to a native method over JNI. Each native call receives the stored native
 * handle and the isRef flag. Three change notifications (statistics availability, department
 * change and tab list) follow one pattern: a getter returns an Event object, and a client passes a
 * Callback to its subscribe or subscribeUnmanaged. The Event's own CppProxy then forwards that
 * registration to native code. Every proxy rejects a zero handle at construction and logs each
 * call's JVM signature through Instrumentator.invokeSteps before making the native call. It frees
 * its native side once through destroy, which finalize also calls. The entry point instance() is
 * itself native.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * SettingsController is a class that manages settings
 */
@Keep
public abstract class SettingsController {

    /**
     * The read and write pairs for active view, grid type and activity view type are abstract
     * here. In CppProxy each getter returns whatever native code produces, and each setter passes
     * its value straight through with no validation or caching on the Kotlin side.
     */
    public abstract fun getActiveView(): ActiveView

    public abstract fun setActiveView(activeView: ActiveView): Unit

    public abstract fun getGridType(): GridType

    public abstract fun setGridType(gridType: GridType): Unit

    public abstract fun getActivityViewType(): ActivityViewType

    public abstract fun setActivityViewType(
        activityViewType: ActivityViewType
    ): Unit

    /**
     * Returns an Int rather than a Boolean. CppProxy passes the native result through with no
     * conversion, so callers interpret the number themselves.
     */
    public abstract fun activityAddPhotosAllowed(): Int

    public abstract fun isStatisticsAvailable(): Boolean

    /**
     * Returns the event object that StatisticsAvailableUpdatedCallback instances subscribe to.
     * isStatisticsAvailable reads the value on demand, while this event delivers it to subscribers
     * as an argument.
     */
    public abstract fun statisticsAvailableUpdated(): SettingsController.StatisticsAvailableUpdatedEvent

    public abstract fun isDocumentTimeTrackingEnabled(): Boolean

    /**
     * Whether current is a personal account or not
     */
    public abstract fun isPersonalAccount(): Boolean

    public abstract fun isAnotherActivityAvailable(): Boolean

    /**
     * Two overloads exist: this one takes no person, and the UUID overload below takes one.
     * CppProxy routes them to two native methods that share a name but differ in JNI signature.
     */
    public abstract fun timeZoneOffsetMs(): Long

    public abstract fun timeZoneOffsetMs(personUuid: UUID): Long

    /**
     * Takes a non-null UUID, so Kotlin callers cannot pass null. The returned Date comes from
     * native code unchanged.
     */
    public abstract fun today(personId: UUID): Date

    /**
     * Nullable: callers must handle null, which CppProxy returns whenever native code does.
     */
    public abstract fun getMapLocation(): MapLocation?

    public abstract fun setMapLocation(
        latitude: Double,
        longitude: Double,
        scale: Double
    ): Unit

    /**
     * Returns a HashSet, so element order carries no meaning and equal values appear only once.
     */
    public abstract fun getLastSavedReminders(): HashSet<Long>

    /**
     * Event object for department changes. Its callback carries no data, so subscribers re-read
     * any settings they need.
     */
    public abstract fun departmentChanged(): SettingsController.DepartmentChangedEvent

    /**
     * Returns an ArrayList, which keeps element order. TabListUpdatedCallback.onEvent receives the
     * same element type.
     */
    public abstract fun getTabList(): ArrayList<TabType>

    public abstract fun tabListUpdated(): SettingsController.TabListUpdatedEvent

    public companion object {
        /**
         * Returns the instance
         */
        @JvmStatic
        public external fun instance(): SettingsController
    }

    /**
     * Clients extend this base class to receive tab list updates. name defaults to an empty string
     * when none is given, and name() returns the same value the constructor stored.
     */
    @Keep
    public abstract class TabListUpdatedCallback(public val name: String = "") {

        public fun name(): String = name

        /**
         * Receives the full tab list as an ArrayList, in the same form getTabList returns.
         */
        public abstract fun onEvent(tabList: ArrayList<TabType>): Unit
    }

    /**
     * Its concrete subclass CppProxy wraps a native handle. Instances are obtained from
     * tabListUpdated.
     */
    @Keep
    public abstract class TabListUpdatedEvent {

        public abstract fun hasSubscriptions(): Boolean

        /**
         * Both subscribe methods accept a nullable callback. subscribe returns a Subscription,
         * while subscribeUnmanaged returns nothing, so the caller keeps no handle from it.
         */
        public abstract fun subscribe(cb: SettingsController.TabListUpdatedCallback?): Subscription

        public abstract fun subscribeUnmanaged(cb: SettingsController.TabListUpdatedCallback?): Unit

        /**
         * nativeRef is the native object handle. isRef is forwarded unchanged to every native call
         * and to nativeDestroy.
         */
        public class CppProxy(private var nativeRef: Long, private var isRef: Boolean) :
                SettingsController.TabListUpdatedEvent() {
            /**
             * Guards destroy: getAndSet(true) flips the flag atomically, so only the first of any
             * number of destroy calls reaches nativeDestroy, whether those calls come from several
             * threads or from finalize.
             */
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // A zero handle is refused by throwing RuntimeException, so no constructed proxy
                // ever holds 0 as nativeRef.
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            /**
             * Releases the native object. A second call sees destroyed already set to true and
             * does nothing.
             */
            public fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            /**
             * Runs when the garbage collector finalizes the proxy. Because destroy is idempotent,
             * an explicit earlier destroy followed by finalization still frees the native side
             * only once.
             */
            public fun finalize() {
                this.destroy()
            }

            public override fun hasSubscriptions(): Boolean {
                // Reports the method's JVM signature before the native call. ${'$'} inserts a
                // literal dollar sign, so the string reads
                // SettingsController$TabListUpdatedEvent$CppProxy.hasSubscriptions(), which is the
                // binary name form of the nested class.
                Instrumentator.invokeSteps(
                      "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}TabListUpdatedEvent${'$'}CppProxy.hasSubscriptions()"
                      )
                this.destroyed.get()
                return this.native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            /**
             * JNI entry point. The handle and isRef are the only state the Kotlin proxy passes for
             * native code to locate its object.
             */
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            public override fun subscribe(cb: SettingsController.TabListUpdatedCallback?): Subscription {
                Instrumentator.invokeSteps(
                      "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}TabListUpdatedEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.SettingsController${'$'}TabListUpdatedCallback)"
                      )
                this.destroyed.get()
                // The callback crosses JNI unchanged, null included, and the Subscription is
                // whatever native code returns.
                return this.native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external
            fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: SettingsController.TabListUpdatedCallback?): Subscription

            public override
            fun subscribeUnmanaged(cb: SettingsController.TabListUpdatedCallback?): Unit {
                Instrumentator.invokeSteps(
                      "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}TabListUpdatedEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.SettingsController${'$'}TabListUpdatedCallback)"
                      )
                this.destroyed.get()
                // Forwards the callback the same way subscribe does but returns no result, so this
                // proxy offers no way to cancel a registration made here.
                this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external
            fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: SettingsController.TabListUpdatedCallback?): Unit

            /**
             * Frees the native object. It is called only from destroy, behind the destroyed flag.
             */
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
        }
    }

    /**
     * Callback for statistics availability. name defaults to an empty string, and name() returns
     * it.
     */
    @Keep
    public abstract class StatisticsAvailableUpdatedCallback(public val name: String = "") {

        public fun name(): String = name

        /**
         * Receives the availability flag as an argument, so a subscriber does not have to call
         * isStatisticsAvailable to learn it.
         */
        public abstract fun onEvent(isAvailable: Boolean): Unit
    }

    @Keep
    public abstract class StatisticsAvailableUpdatedEvent {

        public abstract fun hasSubscriptions(): Boolean

        public abstract
        fun subscribe(cb: SettingsController.StatisticsAvailableUpdatedCallback?): Subscription

        public abstract
        fun subscribeUnmanaged(cb: SettingsController.StatisticsAvailableUpdatedCallback?): Unit

        /**
         * Follows the same proxy pattern as TabListUpdatedEvent.CppProxy. It rejects a zero handle
         * and guards a single nativeDestroy with the atomic flag, and it logs each call before
         * forwarding it with nativeRef and isRef.
         */
        public class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : SettingsController.StatisticsAvailableUpdatedEvent() {
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            public fun destroy() {
                // getAndSet makes this a one-time release even when destroy and finalize race.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            public fun finalize() {
                this.destroy()
            }

            public override fun hasSubscriptions(): Boolean {
                // The logged signature names the StatisticsAvailableUpdatedEvent nested proxy, and
                // ${'$'} produces the dollar signs of the binary class name.
                Instrumentator.invokeSteps(
                      // instrumented
                      "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}StatisticsAvailableUpdatedEvent${'$'}CppProxy.hasSubscriptions()"
                      )
                this.destroyed.get()
                return this.native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            public override fun subscribe(cb: SettingsController.StatisticsAvailableUpdatedCallback?): Subscription {
                Instrumentator.invokeSteps(
                      // instrumented
                      "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}StatisticsAvailableUpdatedEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.SettingsController${'$'}StatisticsAvailableUpdatedCallback)"
                      )
                this.destroyed.get()
                // The callback passes across JNI as given, and native code produces the returned
                // Subscription.
                return this.native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external
            fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: SettingsController.StatisticsAvailableUpdatedCallback?): Subscription

            public override
            fun subscribeUnmanaged(cb: SettingsController.StatisticsAvailableUpdatedCallback?): Unit {
                Instrumentator.invokeSteps(
                      // instrumented
                      "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}StatisticsAvailableUpdatedEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.SettingsController${'$'}StatisticsAvailableUpdatedCallback)"
                      )
                this.destroyed.get()
                // Registers without a result, so the caller gets no Subscription for this
                // registration.
                this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external
            fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: SettingsController.StatisticsAvailableUpdatedCallback?): Unit

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
        }
    }

    /**
     * Callback for department changes. name defaults to an empty string, and name() returns it.
     */
    @Keep
    public abstract class DepartmentChangedCallback(public val name: String = "") {

        public fun name(): String = name

        /**
         * Takes no arguments: the event only signals that a change happened, so listeners must
         * query settings themselves for the new values.
         */
        public abstract fun onEvent(): Unit
    }

    @Keep
    public abstract class DepartmentChangedEvent {

        public abstract fun hasSubscriptions(): Boolean

        public abstract
        fun subscribe(cb: SettingsController.DepartmentChangedCallback?): Subscription

        public abstract
        fun subscribeUnmanaged(cb: SettingsController.DepartmentChangedCallback?): Unit

        /**
         * Shares the lifecycle of the other event proxies. It rejects a zero handle, frees the
         * native side once through destroy, and forwards each call with nativeRef and isRef.
         */
        public class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : SettingsController.DepartmentChangedEvent() {
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            public fun destroy() {
                // Only the caller that flips destroyed from false to true calls nativeDestroy.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            public fun finalize() {
                this.destroy()
            }

            public override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps(
                      // instrumented
                      "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}DepartmentChangedEvent${'$'}CppProxy.hasSubscriptions()"
                      )
                this.destroyed.get()
                return this.native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            public override fun subscribe(cb: SettingsController.DepartmentChangedCallback?): Subscription {
                Instrumentator.invokeSteps(
                      // instrumented
                      "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}DepartmentChangedEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.SettingsController${'$'}DepartmentChangedCallback)"
                      )
                this.destroyed.get()
                // Returns the Subscription that native code created for this callback.
                return this.native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external
            fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: SettingsController.DepartmentChangedCallback?): Subscription

            public override
            fun subscribeUnmanaged(cb: SettingsController.DepartmentChangedCallback?): Unit {
                Instrumentator.invokeSteps(
                      // instrumented
                      "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}DepartmentChangedEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.SettingsController${'$'}DepartmentChangedCallback)"
                      )
                this.destroyed.get()
                // Registers the callback without returning a Subscription.
                this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external
            fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: SettingsController.DepartmentChangedCallback?): Unit

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
        }
    }

    /**
     * The settings implementation handed out by native code. Every override logs its signature and
     * then delegates to a private external method with the same name prefixed by native_.
     */
    public class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : SettingsController() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // One-time release, guarded the same way as in the event proxies.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Garbage-collector hook that relies on destroy being idempotent.
         */
        public fun finalize() {
            this.destroy()
        }

        public override fun getActiveView(): ActiveView {
            // Instrumentation runs before each native call. The string is the method's JVM
            // signature, for example SettingsController$CppProxy.getActiveView().
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.getActiveView()"
                  )
            this.destroyed.get()
            return this.native_getActiveView(this.nativeRef, this.isRef)
        }

        private external fun native_getActiveView(_nativeRef: Long, _isRef: Boolean): ActiveView

        public override fun setActiveView(activeView: ActiveView): Unit {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.setActiveView(ru.gardetra.sbis.calendar.generated.ActiveView)"
                  )
            this.destroyed.get()
            // The public parameter is non-null, so Kotlin callers cannot pass null even though the
            // native declaration below accepts ActiveView?.
            this.native_setActiveView(this.nativeRef, this.isRef, activeView)
        }

        private external fun native_setActiveView(_nativeRef: Long, _isRef: Boolean, activeView: ActiveView?): Unit

        public override fun getGridType(): GridType {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.getGridType()"
                  )
            this.destroyed.get()
            return this.native_getGridType(this.nativeRef, this.isRef)
        }

        private external fun native_getGridType(_nativeRef: Long, _isRef: Boolean): GridType

        public override fun setGridType(gridType: GridType): Unit {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.setGridType(ru.gardetra.sbis.calendar.generated.GridType)"
                  )
            this.destroyed.get()
            this.native_setGridType(this.nativeRef, this.isRef, gridType)
        }

        /**
         * Declared nullable for JNI, but setGridType always passes a non-null GridType.
         */
        private external fun native_setGridType(_nativeRef: Long, _isRef: Boolean, gridType: GridType?): Unit

        public override fun getActivityViewType(): ActivityViewType {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.getActivityViewType()"
                  )
            this.destroyed.get()
            return this.native_getActivityViewType(this.nativeRef, this.isRef)
        }

        private external fun native_getActivityViewType(_nativeRef: Long, _isRef: Boolean): ActivityViewType

        public override
        fun setActivityViewType(activityViewType: ActivityViewType): Unit {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.setActivityViewType(ru.gardetra.sbis.calendar.generated.ActivityViewType)"
                  )
            this.destroyed.get()
            // Passed through unchanged. No local copy of the setting is kept, so the next
            // getActivityViewType reads from native code again.
            this.native_setActivityViewType(this.nativeRef, this.isRef, activityViewType)
        }

        private external
        fun native_setActivityViewType(_nativeRef: Long, _isRef: Boolean, activityViewType: ActivityViewType?): Unit

        public override fun activityAddPhotosAllowed(): Int {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.activityAddPhotosAllowed()"
                  )
            this.destroyed.get()
            // The Int comes straight from native code with no range check.
            return this.native_activityAddPhotosAllowed(this.nativeRef, this.isRef)
        }

        private external fun native_activityAddPhotosAllowed(_nativeRef: Long, _isRef: Boolean): Int

        public override fun isStatisticsAvailable(): Boolean {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.isStatisticsAvailable()"
                  )
            this.destroyed.get()
            return this.native_isStatisticsAvailable(this.nativeRef, this.isRef)
        }

        private external fun native_isStatisticsAvailable(_nativeRef: Long, _isRef: Boolean): Boolean

        public override
        /**
         * Returns an event object produced by native code. Subscribe on it for notifications, and
         * read isStatisticsAvailable for the current value.
         */
        fun statisticsAvailableUpdated(): SettingsController.StatisticsAvailableUpdatedEvent {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.statisticsAvailableUpdated()"
                  )
            this.destroyed.get()
            return this.native_statisticsAvailableUpdated(this.nativeRef, this.isRef)
        }

        private external
        fun native_statisticsAvailableUpdated(_nativeRef: Long, _isRef: Boolean): SettingsController.StatisticsAvailableUpdatedEvent

        public override fun isDocumentTimeTrackingEnabled(): Boolean {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.isDocumentTimeTrackingEnabled()"
                  )
            this.destroyed.get()
            return this.native_isDocumentTimeTrackingEnabled(this.nativeRef, this.isRef)
        }

        private external fun native_isDocumentTimeTrackingEnabled(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun isPersonalAccount(): Boolean {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.isPersonalAccount()"
                  )
            this.destroyed.get()
            return this.native_isPersonalAccount(this.nativeRef, this.isRef)
        }

        private external fun native_isPersonalAccount(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun isAnotherActivityAvailable(): Boolean {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.isAnotherActivityAvailable()"
                  )
            this.destroyed.get()
            return this.native_isAnotherActivityAvailable(this.nativeRef, this.isRef)
        }

        private external fun native_isAnotherActivityAvailable(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun timeZoneOffsetMs(): Long {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.timeZoneOffsetMs()"
                  )
            this.destroyed.get()
            // Overload without a person. The UUID overload below maps to a separate
            // native_timeZoneOffsetMs with an extra parameter, which JNI tells apart by signature.
            return this.native_timeZoneOffsetMs(this.nativeRef, this.isRef)
        }

        private external fun native_timeZoneOffsetMs(_nativeRef: Long, _isRef: Boolean): Long

        public override fun today(personId: UUID): Date {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.today(java.util.UUID)"
                  )
            this.destroyed.get()
            // personId is non-null by type and is passed to native code unchanged. The Date
            // returned is whatever native code builds.
            return this.native_today(this.nativeRef, this.isRef, personId)
        }

        private external fun native_today(_nativeRef: Long, _isRef: Boolean, personId: UUID): Date

        public override fun timeZoneOffsetMs(personUuid: UUID): Long {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.timeZoneOffsetMs(java.util.UUID)"
                  )
            this.destroyed.get()
            // Returns the millisecond offset for one person as a Long, unchanged from native code.
            return this.native_timeZoneOffsetMs(this.nativeRef, this.isRef, personUuid)
        }

        private external fun native_timeZoneOffsetMs(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): Long

        public override fun getMapLocation(): MapLocation? {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.getMapLocation()"
                  )
            this.destroyed.get()
            // Passes null back to the caller as is when native code returns no location.
            return this.native_getMapLocation(this.nativeRef, this.isRef)
        }

        private external fun native_getMapLocation(_nativeRef: Long, _isRef: Boolean): MapLocation?

        public override
        fun setMapLocation(
            latitude: Double,
            longitude: Double,
            scale: Double
        ): Unit {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.setMapLocation(double,double,double)"
                  )
            this.destroyed.get()
            // Latitude, longitude and scale go to native code exactly as given, with no range
            // check or rounding here.
            this.native_setMapLocation(
                  this.nativeRef,
                    this.isRef,
                    latitude,
                    longitude,
                    scale
            )
        }

        private external
        fun native_setMapLocation(
            _nativeRef: Long,
            _isRef: Boolean,
            latitude: Double,
            longitude: Double,
            scale: Double
        ): Unit

        public override fun getLastSavedReminders(): HashSet<Long> {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.getLastSavedReminders()"
                  )
            this.destroyed.get()
            // Returns the set from native code; as a HashSet it has no defined order.
            return this.native_getLastSavedReminders(this.nativeRef, this.isRef)
        }

        private external fun native_getLastSavedReminders(_nativeRef: Long, _isRef: Boolean): HashSet<Long>

        public override
        fun departmentChanged(): SettingsController.DepartmentChangedEvent {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.departmentChanged()"
                  )
            this.destroyed.get()
            // Like statisticsAvailableUpdated, returns an event handle from native code.
            return this.native_departmentChanged(this.nativeRef, this.isRef)
        }

        private external
        fun native_departmentChanged(_nativeRef: Long, _isRef: Boolean): SettingsController.DepartmentChangedEvent

        public override fun getTabList(): ArrayList<TabType> {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.getTabList()"
                  )
            this.destroyed.get()
            // The list keeps the order in which native code returns it.
            return this.native_getTabList(this.nativeRef, this.isRef)
        }

        private external fun native_getTabList(_nativeRef: Long, _isRef: Boolean): ArrayList<TabType>

        public override
        fun tabListUpdated(): SettingsController.TabListUpdatedEvent {
            Instrumentator.invokeSteps(
                  // instrumented
                  "ru.gardetra.sbis.calendar.generated.SettingsController${'$'}CppProxy.tabListUpdated()"
                  )
            this.destroyed.get()
            // Returns an event handle whose callbacks receive an ArrayList of TabType, the same
            // shape getTabList returns.
            return this.native_tabListUpdated(this.nativeRef, this.isRef)
        }

        private external
        fun native_tabListUpdated(_nativeRef: Long, _isRef: Boolean): SettingsController.TabListUpdatedEvent

        /**
         * Called only from destroy, behind the destroyed flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
    }
}
