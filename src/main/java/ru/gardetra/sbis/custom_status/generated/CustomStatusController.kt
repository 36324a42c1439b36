/*
 * Declares the custom-status controller contract and CppProxy, an implementation that forwards
 * each call to a native object identified by a handle. The companion's native instance() returns a
 * controller. Each CppProxy override does three things in order: it reports its own signature to
 * Instrumentator.invokeSteps, asserts that the proxy is not destroyed, and calls the matching
 * external function with nativeRef and isRef ahead of the real arguments. Getters named on… and
 * serviceAccessError return event objects, while commands such as setCurrentStatus return nothing.
 * The proxy's only Kotlin-side state is the destroyed flag, so destroy, whether called explicitly
 * or from finalize, has to come after the last forwarded call.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.job

import ru.gardetra.sbis.CXX.Promise
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class CustomStatusController
    : DataSource<Status, StatusFilter, CustomStatusMetadata, Unit, DataRefreshedEvent> {

    // The nullable return means callers must handle null; CppProxy passes through whatever the
    // native side returns, null included.
    abstract fun getCurrentStatus(): Status?

    abstract fun setCurrentStatus(status: Status)

    // Takes no Status and returns nothing, so the caller gets no value back from this call.
    abstract fun setWorkingStatus()

    // This is the only suspend member, so it must be called from a coroutine. CppProxy answers it
    // through a Promise rather than a direct native return value.
    abstract suspend fun isCcMember(): Boolean

    abstract fun isCurrentStatusChangeable(): Boolean

    // The return type allows null, and CppProxy returns the native lookup result unchanged, so an
    // id with no status is not guaranteed to throw.
    abstract fun getStatus(id: Long): Status?

    abstract fun statusChangeabilitySettingChange(): StatusChangeabilitySettingChangeEvent

    // Returns an event object rather than a value; OnGetCurrentStatusChangedCallback in this
    // package is a listener base whose onEvent takes a Status.
    abstract fun onGetCurrentStatusChanged(): OnGetCurrentStatusChangedEvent

    abstract fun onSetCurrentStatus(): OnSetCurrentStatusEvent

    abstract fun onGetTelephonyRule(): OnGetTelephonyRuleEvent

    // Returns nothing despite its name, so no rule comes back through this call itself.
    abstract fun getTelephonyRule()

    abstract fun onSetCurrentStatusError(): OnSetCurrentStatusErrorEvent

    abstract fun onSetWorkingStatus(): OnSetWorkingStatusEvent

    abstract fun serviceAccessError(): ServiceAccessErrorEvent

    // Create, edit and delete each take a whole Status and return nothing, so no identifier or
    // success flag reaches the caller.
    abstract fun createStatus(status: Status)

    abstract fun editStatus(status: Status)

    abstract fun deleteStatus(status: Status)

    // nativeRef is the handle passed back on every external call. isRef is forwarded unchanged
    // alongside it, including to nativeDestroy.
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : CustomStatusController() {
        init {
            // Rejects a zero handle at construction, so no live proxy ever hands zero to a native
            // call.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Starts false and only destroy sets it to true; every forwarding method asserts that it
        // is still false.
        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            // getAndSet returns the old value atomically. When destroy runs twice, for example
            // explicitly and then from finalize, or on two threads, only the first caller sees
            // false and calls nativeDestroy; the others see true and do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Has the finalize() signature the JVM calls before reclaiming an object, so a proxy that
        // was never destroyed explicitly still goes through destroy.
        fun finalize() {
            destroy()
        }

        override fun getCurrentStatus(): Status? {
            // Names this method by its fully qualified signature; every forwarding method below
            // starts with the same kind of call carrying its own signature.
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.getCurrentStatus()")
            // Kotlin assert is checked only when JVM assertions are enabled; otherwise the call
            // goes on to native code whatever the flag holds.
            assert(!this.destroyed.get())
            return this.native_getCurrentStatus(this.nativeRef, this.isRef)
        }

        // Implemented natively through JNI. Every native_ function here takes the handle and isRef
        // first, followed by the method's own arguments.
        private external fun native_getCurrentStatus(_nativeRef: Long, _isRef: Boolean): Status?

        override fun setCurrentStatus(status: Status) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.setCurrentStatus(ru.gardetra.sbis.custom_status.generated.Status)")
            assert(!this.destroyed.get())
            this.native_setCurrentStatus(this.nativeRef, this.isRef, status)
        }

        private external fun native_setCurrentStatus(_nativeRef: Long, _isRef: Boolean, status: Status)

        override fun setWorkingStatus() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.setWorkingStatus()")
            assert(!this.destroyed.get())
            this.native_setWorkingStatus(this.nativeRef, this.isRef)
        }

        private external fun native_setWorkingStatus(_nativeRef: Long, _isRef: Boolean)

        override suspend fun isCcMember(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.isCcMember(kotlin.coroutines.Continuation)")
            assert(!this.destroyed.get())
            // The Promise is created with the calling coroutine's Job. The native call itself
            // returns nothing, so the Boolean can only arrive through this promise.
            val promise = Promise<Boolean>(coroutineContext.job)
            this.native_isCcMember(this.nativeRef, this.isRef, promise)
            // Suspends until the promise yields its value, which becomes the method's result.
            return promise.await()
        }

        private external fun native_isCcMember(_nativeRef: Long, _isRef: Boolean, promise: Promise<Boolean>)

        override fun isCurrentStatusChangeable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.isCurrentStatusChangeable()")
            assert(!this.destroyed.get())
            return this.native_isCurrentStatusChangeable(this.nativeRef, this.isRef)
        }

        private external fun native_isCurrentStatusChangeable(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun getStatus(id: Long): Status? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.getStatus(long)")
            assert(!this.destroyed.get())
            return this.native_getStatus(this.nativeRef, this.isRef, id)
        }

        private external fun native_getStatus(_nativeRef: Long, _isRef: Boolean, id: Long): Status?

        override fun statusChangeabilitySettingChange(): StatusChangeabilitySettingChangeEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.statusChangeabilitySettingChange()")
            assert(!this.destroyed.get())
            return this.native_statusChangeabilitySettingChange(this.nativeRef, this.isRef)
        }

        private external fun native_statusChangeabilitySettingChange(_nativeRef: Long, _isRef: Boolean): StatusChangeabilitySettingChangeEvent

        override fun onGetCurrentStatusChanged(): OnGetCurrentStatusChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.onGetCurrentStatusChanged()")
            assert(!this.destroyed.get())
            return this.native_onGetCurrentStatusChanged(this.nativeRef, this.isRef)
        }

        private external fun native_onGetCurrentStatusChanged(_nativeRef: Long, _isRef: Boolean): OnGetCurrentStatusChangedEvent

        override fun onSetCurrentStatus(): OnSetCurrentStatusEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.onSetCurrentStatus()")
            assert(!this.destroyed.get())
            return this.native_onSetCurrentStatus(this.nativeRef, this.isRef)
        }

        private external fun native_onSetCurrentStatus(_nativeRef: Long, _isRef: Boolean): OnSetCurrentStatusEvent

        override fun onGetTelephonyRule(): OnGetTelephonyRuleEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.onGetTelephonyRule()")
            assert(!this.destroyed.get())
            return this.native_onGetTelephonyRule(this.nativeRef, this.isRef)
        }

        private external fun native_onGetTelephonyRule(_nativeRef: Long, _isRef: Boolean): OnGetTelephonyRuleEvent

        override fun getTelephonyRule() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.getTelephonyRule()")
            assert(!this.destroyed.get())
            this.native_getTelephonyRule(this.nativeRef, this.isRef)
        }

        private external fun native_getTelephonyRule(_nativeRef: Long, _isRef: Boolean)

        override fun onSetCurrentStatusError(): OnSetCurrentStatusErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.onSetCurrentStatusError()")
            assert(!this.destroyed.get())
            return this.native_onSetCurrentStatusError(this.nativeRef, this.isRef)
        }

        private external fun native_onSetCurrentStatusError(_nativeRef: Long, _isRef: Boolean): OnSetCurrentStatusErrorEvent

        override fun onSetWorkingStatus(): OnSetWorkingStatusEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.onSetWorkingStatus()")
            assert(!this.destroyed.get())
            return this.native_onSetWorkingStatus(this.nativeRef, this.isRef)
        }

        private external fun native_onSetWorkingStatus(_nativeRef: Long, _isRef: Boolean): OnSetWorkingStatusEvent

        override fun serviceAccessError(): ServiceAccessErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.serviceAccessError()")
            assert(!this.destroyed.get())
            return this.native_serviceAccessError(this.nativeRef, this.isRef)
        }

        private external fun native_serviceAccessError(_nativeRef: Long, _isRef: Boolean): ServiceAccessErrorEvent

        // Satisfies the event type argument of DataSource; callers subscribe on the returned
        // DataRefreshedEvent to hear about refreshes.
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.dataRefreshed()")
            assert(!this.destroyed.get())
            return this.native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent

        // @Throws declares SbisException for Java callers. The Kotlin body throws nothing itself,
        // so any such exception comes from the native call.
        @Throws(SbisException::class)
        override fun list(f: StatusFilter): ListResult<Status, CustomStatusMetadata> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.list(ru.gardetra.sbis.custom_status.generated.StatusFilter)")
            assert(!this.destroyed.get())
            // The filter goes to native code unchanged, and the ListResult comes back as is, with
            // Status items and CustomStatusMetadata.
            return this.native_list(this.nativeRef, this.isRef, f)
        }

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: StatusFilter): ListResult<Status, CustomStatusMetadata>

        @Throws(SbisException::class)
        override fun refresh(f: StatusFilter): ListResult<Status, CustomStatusMetadata> {
            // Same shape as list but with its own native entry point; on the Kotlin side the two
            // methods differ only in which external function they call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.refresh(ru.gardetra.sbis.custom_status.generated.StatusFilter)")
            assert(!this.destroyed.get())
            return this.native_refresh(this.nativeRef, this.isRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: StatusFilter): ListResult<Status, CustomStatusMetadata>

        override fun createStatus(status: Status) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.createStatus(ru.gardetra.sbis.custom_status.generated.Status)")
            assert(!this.destroyed.get())
            this.native_createStatus(this.nativeRef, this.isRef, status)
        }

        private external fun native_createStatus(_nativeRef: Long, _isRef: Boolean, status: Status)

        override fun editStatus(status: Status) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.editStatus(ru.gardetra.sbis.custom_status.generated.Status)")
            assert(!this.destroyed.get())
            this.native_editStatus(this.nativeRef, this.isRef, status)
        }

        private external fun native_editStatus(_nativeRef: Long, _isRef: Boolean, status: Status)

        override fun deleteStatus(status: Status) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.CustomStatusController\$CppProxy.deleteStatus(ru.gardetra.sbis.custom_status.generated.Status)")
            assert(!this.destroyed.get())
            this.native_deleteStatus(this.nativeRef, this.isRef, status)
        }

        private external fun native_deleteStatus(_nativeRef: Long, _isRef: Boolean, status: Status)
    }

    companion object {
        @JvmStatic
        external fun instance(): CustomStatusController
    }
}
