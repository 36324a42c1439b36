/*
 * Declares the user settings service purely as a DataSource over UserSettings with a
 * UserSettingsFilter, adding no members of its own; CppProxy implements list, refresh and
 * dataRefreshed by forwarding to native code. Each call reports its signature to Instrumentator,
 * asserts the proxy is alive, and hands nativeRef, isRef and any filter to an external function.
 * The handle is freed once by destroy, called directly or from finalize.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/** Сервис по работе с настройками пользователя */
@Keep
abstract class UserSettingsFacade : DataSource<UserSettings, UserSettingsFilter, HashMap<String, String>?, Unit?, DataRefreshedUserSettingsFacadeEvent> {

    /**
     * Holds one native handle; its destroyed flag guards the single release.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : UserSettingsFacade() {
        private var destroyed = AtomicBoolean(false)
        private var isRef: Boolean = false
        private var nativeRef: Long = 0

        init {
            // Refusing zero here means every method below can pass nativeRef without checking it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * JVM finalizer hook; it relies on destroy being idempotent, so an explicit earlier
         * destroy is not repeated.
         */
        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun list(f: UserSettingsFilter): ListResult<UserSettings, HashMap<String, String>?> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserSettingsFacade${'$'}CppProxy.list(ru.gardetra.sbis.geolocation.generated.UserSettingsFilter)")
            assert(!destroyed.get())
            // The filter is forwarded as is; the result type carries UserSettings items plus a
            // nullable string map.
            return native_list(this.nativeRef, this.isRef, f)
        }

        private external fun native_list(nativeRef: Long, isRef: Boolean, f: UserSettingsFilter): ListResult<UserSettings, HashMap<String, String>?>

        @Throws(SbisException::class)
        override fun refresh(f: UserSettingsFilter): ListResult<UserSettings, HashMap<String, String>?> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserSettingsFacade${'$'}CppProxy.refresh(ru.gardetra.sbis.geolocation.generated.UserSettingsFilter)")
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, this.isRef, f)
        }

        private external fun native_refresh(nativeRef: Long, isRef: Boolean, f: UserSettingsFilter): ListResult<UserSettings, HashMap<String, String>?>

        override fun dataRefreshed(): DataRefreshedUserSettingsFacadeEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.UserSettingsFacade${'$'}CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedUserSettingsFacadeEvent

        fun destroy() {
            // getAndSet makes check and set one atomic step, so two threads destroying at once
            // still call nativeDestroy only once.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
