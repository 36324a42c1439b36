/*
 * Declares the activity-status data source as an abstract class over native code: callers get an
 * implementation from instance() and query profile activity by person UUID, singly, by a list of
 * UUIDs, or through the DataSource list and refresh taking an ActivityStatusFilter. CppProxy holds
 * a native handle and forwards every call with it, after passing the method signature to
 * Instrumentator.invokeSteps and asserting the proxy is not destroyed. dataRefreshed yields a
 * DataRefreshedEvent for subscribers, and destroy or finalize releases the handle at most once.
 */
package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
public abstract class ActivityStatusController : DataSource<ProfileActivity?, ActivityStatusFilter, ActivityStatusEventMetadata?, ActivityStatusCallbackParameter?, DataRefreshedEvent?> {
    /**
     * Returns a non-null ProfileActivity for a single person.
     */
    abstract public fun getProfileActivity(personUuid: UUID): ProfileActivity

    @Deprecated(message = "This method is deprecated")
    abstract public fun list(personUuids: ArrayList<UUID>): ArrayList<ProfileActivity>

    /**
     * list and refresh are overloaded: the UUID-list forms return a plain ArrayList, while the
     * ActivityStatusFilter forms from DataSource return a ListResult carrying event metadata.
     */
    abstract public fun refresh(personUuids: ArrayList<UUID>): ArrayList<ProfileActivity>

    /**
     * Deprecated observer API: subscribe returns a UUID and unsubscribe takes an observer UUID;
     * the observer argument may be null.
     */
    @Deprecated(message = "This method is deprecated")
    abstract public fun subscribe(observer: ActivityStatusObserver?, personUuid: UUID): UUID

    @Deprecated(message = "This method is deprecated")
    abstract public fun unsubscribe(observerUuid: UUID)

    public companion object {
        @JvmStatic
        external public fun instance(): ActivityStatusController
    }

    /**
     * Wraps the native reference passed in; isRef is forwarded unchanged with it to every native
     * call and to nativeDestroy.
     */
    public class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : ActivityStatusController() {
        private val destroyed = AtomicBoolean(false)
        /**
         * Rejects a zero handle so no proxy exists without a native reference.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        /**
         * Returns a non-null DataRefreshedEvent although the DataSource type parameter allows
         * null.
         */
        public override fun dataRefreshed(): DataRefreshedEvent {
        Instrumentator.invokeSteps("ru.gardetra.sbis.activity_status.generated.ActivityStatusController\$CppProxy.dataRefreshed()")
        // This check is evaluated only when JVM assertions are enabled.
        assert(!this.destroyed.get())
        return native_dataRefreshed(nativeRef, this.isRef)
        }

        public override fun getProfileActivity(personUuid: UUID): ProfileActivity {
        Instrumentator.invokeSteps("ru.gardetra.sbis.activity_status.generated.ActivityStatusController\$CppProxy.getProfileActivity(java.util.UUID)")
        assert(!this.destroyed.get())
        return native_getProfileActivity(nativeRef, this.isRef, personUuid)
        }

        @Deprecated(message = "This method is deprecated")
        public override fun subscribe(observer: ActivityStatusObserver?, personUuid: UUID): UUID {
        Instrumentator.invokeSteps("ru.gardetra.sbis.activity_status.generated.ActivityStatusController\$CppProxy.subscribe(ru.gardetra.sbis.activity_status.generated.ActivityStatusObserver,java.util.UUID)")
        assert(!this.destroyed.get())
        return native_subscribe(nativeRef, this.isRef, observer, personUuid)
        }

        @Deprecated(message = "This method is deprecated")
        public override fun unsubscribe(observerUuid: UUID) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.activity_status.generated.ActivityStatusController\$CppProxy.unsubscribe(java.util.UUID)")
        assert(!this.destroyed.get())
        native_unsubscribe(nativeRef, this.isRef, observerUuid)
        }

        @Deprecated(message = "This method is deprecated")
        public override fun list(personUuids: ArrayList<UUID>): ArrayList<ProfileActivity> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.activity_status.generated.ActivityStatusController\$CppProxy.list(java.util.ArrayList)")
        assert(!this.destroyed.get())
        return native_list(nativeRef, this.isRef, personUuids)
        }

        public override fun refresh(personUuids: ArrayList<UUID>): ArrayList<ProfileActivity> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.activity_status.generated.ActivityStatusController\$CppProxy.refresh(java.util.ArrayList)")
        assert(!this.destroyed.get())
        return native_refresh(nativeRef, this.isRef, personUuids)
        }

        /**
         * Declared to throw SbisException, unlike the UUID-list overload of the same name.
         */
        @Throws(SbisException::class)
        public override fun list(f: ActivityStatusFilter): ListResult<ProfileActivity?, ActivityStatusEventMetadata?> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.activity_status.generated.ActivityStatusController\$CppProxy.list(ru.gardetra.sbis.activity_status.generated.ActivityStatusFilter)")
        assert(!this.destroyed.get())
        return native_list(nativeRef, this.isRef, f)
        }

        @Throws(SbisException::class)
        public override fun refresh(f: ActivityStatusFilter): ListResult<ProfileActivity?, ActivityStatusEventMetadata?> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.activity_status.generated.ActivityStatusController\$CppProxy.refresh(ru.gardetra.sbis.activity_status.generated.ActivityStatusFilter)")
        assert(!this.destroyed.get())
        return native_refresh(nativeRef, this.isRef, f)
        }

        private external fun native_getProfileActivity(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): ProfileActivity
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, observer: ActivityStatusObserver?, personUuid: UUID): UUID
        private external fun native_unsubscribe(_nativeRef: Long, _isRef: Boolean, observerUuid: UUID)
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent
        /**
         * The native_list and native_refresh pairs are overloads told apart by parameter type, an
         * ArrayList of UUIDs versus an ActivityStatusFilter, matching the public overloads.
         */
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, personUuids: ArrayList<UUID>): ArrayList<ProfileActivity>
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, personUuids: ArrayList<UUID>): ArrayList<ProfileActivity>
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ActivityStatusFilter): ListResult<ProfileActivity?, ActivityStatusEventMetadata?>
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ActivityStatusFilter): ListResult<ProfileActivity?,
                ActivityStatusEventMetadata?>

        /**
         * Runs destroy when the garbage collector finalizes the object, so a proxy never destroyed
         * explicitly still releases its handle.
         */
        public fun finalize() {
            destroy()
        }
        /**
         * getAndSet(true) lets only the first caller, an explicit destroy or finalize, reach
         * nativeDestroy, even across threads.
         */
        public fun destroy() {
            if (!destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef, this.isRef)
            }
        }


        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
