package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class UserExtController : DataSource<UserExt, UserExtFilter, HashMap<String,String>, @JvmSuppressWildcards Unit,
    @JvmSuppressWildcards DataRefreshedEvent> {

    companion object {
        @JvmStatic
        external fun instance(): UserExtController
    }

    @Throws(SbisException::class)
    abstract override fun list(f: UserExtFilter): ListResult<UserExt, HashMap<String, String>>

    /**
     * The result is nullable, so callers must handle null.
     */
    abstract fun read(userId: Int): UserExt?

    abstract fun lastUsersForDevice(filter: LastUsersForDeviceFilter): ArrayList<UserAuthData>

    abstract fun getLinkedSocnetList(userId: UUID): ArrayList<SocnetInfo>

    abstract fun getCurrentUser(): UserAuthData?

    abstract fun socnetUpdate(): SocnetUpdateEvent

    abstract fun hasCompanyAccount(personUuid: UUID): Boolean

    @Throws(SbisException::class)
    abstract override fun refresh(f: UserExtFilter): ListResult<UserExt, HashMap<String, String>>

    // Wraps a native controller instance referenced by nativeRef
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : UserExtController() {

        // Set once by destroy so the native release runs at most once, even if destroy and
        // finalize both run.
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        @Throws(SbisException::class)
        override fun list(f: UserExtFilter): ListResult<UserExt, HashMap<String, String>> {
            // The key string spells this method's name and parameter types; update it with any
            // signature change.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.UserExtController\$CppProxy.list(ru.gardetra.sbis.user_service.generated.UserExtFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, f)
        }

        // Private so callers go through list, which runs the instrumentation step first.
        private external fun native_list(
            _nativeRef: Long,
            _isRef: Boolean,
            f: UserExtFilter
        ): ListResult<UserExt, HashMap<String, String>>

        // Declared by DataSource rather than in this class.
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.UserExtController\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent

        @Throws(SbisException::class)
        override fun refresh(f: UserExtFilter): ListResult<UserExt, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.UserExtController\$CppProxy.refresh(ru.gardetra.sbis.user_service.generated.UserExtFilter)")
            destroyed.get()
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun native_refresh(
            _nativeRef: Long,
            _isRef: Boolean,
            f: UserExtFilter
        ): ListResult<UserExt, HashMap<String, String>>

        override fun read(userId: Int): UserExt? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.UserExtController\$CppProxy.read(int)")
            destroyed.get()
            return native_read(nativeRef, isRef, userId)
        }

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, userId: Int): UserExt?

        override fun lastUsersForDevice(filter: LastUsersForDeviceFilter): ArrayList<UserAuthData> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.UserExtController\$CppProxy.lastUsersForDevice(ru.gardetra.sbis.user_service.generated.LastUsersForDeviceFilter)")
            destroyed.get()
            return native_lastUsersForDevice(nativeRef, isRef, filter)
        }

        private external fun native_lastUsersForDevice(_nativeRef: Long,_isRef: Boolean, filter: LastUsersForDeviceFilter): ArrayList<UserAuthData>

        override fun getLinkedSocnetList(userId: UUID): ArrayList<SocnetInfo> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.UserExtController\$CppProxy.getLinkedSocnetList(java.util.UUID)")
            destroyed.get()
            return native_getLinkedSocnetList(nativeRef, isRef, userId)
        }

        private external fun native_getLinkedSocnetList(_nativeRef: Long, _isRef: Boolean, userId: UUID): ArrayList<SocnetInfo>

        override fun getCurrentUser(): UserAuthData? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.UserExtController\$CppProxy.getCurrentUser()")
            destroyed.get()
            return native_getCurrentUser(nativeRef, isRef)
        }

        private external fun native_getCurrentUser(_nativeRef: Long, _isRef: Boolean): UserAuthData?

        override fun socnetUpdate(): SocnetUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.UserExtController\$CppProxy.socnetUpdate()")
            destroyed.get()
            return native_socnetUpdate(nativeRef, isRef)
        }

        private external fun native_socnetUpdate(_nativeRef: Long, _isRef: Boolean): SocnetUpdateEvent

        override fun hasCompanyAccount(personUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.UserExtController\$CppProxy.hasCompanyAccount(java.util.UUID)")
            destroyed.get()
            return native_hasCompanyAccount(nativeRef, isRef, personUuid)
        }

        private external fun native_hasCompanyAccount(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): Boolean

        fun destroy() {
            // getAndSet is atomic, so with concurrent callers only the first sees false and frees
            // the native object.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Runs when the garbage collector reclaims the proxy, freeing the native object if destroy
        // was never called; otherwise a no-op.
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
