/*
 * Defines the authentication options API as an abstract class, with a concrete instance obtained
 * from native code through the companion's instance(). The nested CppProxy implements every
 * abstract method by forwarding to a matching external function. Each forwarding method first
 * passes its own fully qualified signature string to Instrumentator.invokeSteps. It then calls the
 * native function with the stored nativeRef and isRef plus the caller's arguments, and returns
 * whatever the native side yields. The native object is released at most once, by destroy(),
 * either called directly or reached through finalize(); an atomic flag guards that single release.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.lang.generated.LanguageDescription

/** Класс для работы с авторизацией. */
@Keep
@Suppress("KotlinJniMissingFunction")
public abstract class AuthOptions protected constructor() {

    /**
     * Wraps one native object handle, so that each Kotlin call becomes a call into the native
     * library on that object; instances are built with the handle value and a flag, neither of
     * which changes afterwards.
     */
    @Suppress("KotlinJniMissingFunction")
    class CppProxy : AuthOptions {
        /**
         * Starts false and is set to true only by getAndSet in destroy(), so of any number of
         * destroy() or finalize() calls, from any threads, only the first one reaches
         * nativeDestroy.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Opaque native handle, guaranteed nonzero by the constructor; it is passed as the first
         * argument to every external function, including nativeDestroy.
         */
        private var nativeRef: Long

        /**
         * Not read or branched on in Kotlin; it only travels beside nativeRef into each native
         * call, so its meaning is decided entirely on the native side.
         */
        private var isRef: Boolean

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected with RuntimeException before any field is assigned, so no
            // proxy object ever holds a zero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * Declared non-null in Kotlin; the String comes straight from native_getApplicationId
         * without any check or conversion.
         */
        override fun getApplicationId(): String {
            // The literal is written by hand, not derived from the method, so renaming the method
            // or changing its parameters leaves the string as it is unless it is edited too;
            // parameter types use Java names, as in java.lang.String.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.getApplicationId()")
            destroyed.get()
            return native_getApplicationId(nativeRef, isRef)
        }

        /**
         * A Kotlin external fun is bound through JNI to a native symbol built from the class and
         * function name, so renaming it without a matching native symbol makes the call fail with
         * UnsatisfiedLinkError.
         */
        private external fun native_getApplicationId(_nativeRef: Long, _isRef: Boolean): String

        /** Возвращает список устройств. */
        override fun getDeviceList(): ArrayList<DeviceInfo> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.getDeviceList()")
            destroyed.get()
            return native_getDeviceList(nativeRef, isRef)
        }

        /**
         * The returned ArrayList is the object built by native code and is handed to the caller as
         * is.
         */
        private external fun native_getDeviceList(_nativeRef: Long, _isRef: Boolean): ArrayList<DeviceInfo>

        /**
         * A null from native code passes through unchanged, so callers must handle the absent case
         * themselves.
         */
        override fun restrictionClient(): Long? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.restrictionClient()")
            destroyed.get()
            return native_restrictionClient(nativeRef, isRef)
        }

        /**
         * Because the return type is Long?, the native side returns a boxed java.lang.Long or
         * null, not a primitive long.
         */
        private external fun native_restrictionClient(_nativeRef: Long, _isRef: Boolean): Long?

        /** Обновляет идентификатор устройства. */
        override fun updateServerDeviceId(id: String) {
            // Returns nothing; any failure can only surface as an exception thrown from the native
            // call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.updateServerDeviceId(java.lang.String)")
            destroyed.get()
            native_updateServerDeviceId(nativeRef, isRef, id)
        }

        private external fun native_updateServerDeviceId(_nativeRef: Long, _isRef: Boolean, id: String)

        /** Возвращает экран авторизации. */
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        override fun getAuthorizationScreen(): AuthorizationScreen? {
            // @Throws only declares the checked exceptions for Java callers; Kotlin enforces
            // nothing here, so the exceptions come from whatever the native function throws.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.getAuthorizationScreen()")
            destroyed.get()
            return native_getAuthorizationScreen(nativeRef, isRef)
        }

        private external fun native_getAuthorizationScreen(_nativeRef: Long, _isRef: Boolean): AuthorizationScreen?

        /**
         * Возвращает информацию о приложениях.
         * @param systemNames Системные имена приложений.
         */
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        override fun getAppsInfo(systemNames: HashSet<String>): ArrayList<AppInfo> {
            // The caller's HashSet is passed by reference to native code; this method neither
            // copies nor checks it, including when it is empty.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.getAppsInfo(java.util.HashSet)")
            destroyed.get()
            return native_getAppsInfo(nativeRef, isRef, systemNames)
        }

        private external fun native_getAppsInfo(_nativeRef: Long, _isRef: Boolean, systemNames: HashSet<String>): ArrayList<AppInfo>

        /**
         * The overriding function has no defaults of its own; a Kotlin call through the abstract
         * type uses the empty-string defaults declared on the base declaration.
         */
        @Deprecated("Deprecated, switch to iauth_service::AuthContext")
        override fun setAuthData(sid: String, domain: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.setAuthData(java.lang.String,java.lang.String)")
            destroyed.get()
            native_setAuthData(nativeRef, isRef, sid, domain)
        }

        private external fun native_setAuthData(_nativeRef: Long, _isRef: Boolean, sid: String, domain: String)

        /** Находит провайдера SSO аутентификации по тэгам. */
        override fun findSsoProviders(searchTags: String): ArrayList<SsoProviderInfo> {
            // searchTags is forwarded as one String; any splitting or matching of tags happens on
            // the native side.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.findSsoProviders(java.lang.String)")
            destroyed.get()
            return native_findSsoProviders(nativeRef, isRef, searchTags)
        }

        private external fun native_findSsoProviders(_nativeRef: Long, _isRef: Boolean, searchTags: String): ArrayList<SsoProviderInfo>

        /** Находит провайдера SSO аутентификации по имени. */
        override fun findSsoProvidersByName(name: String): SsoProviderInfo? {
            // Returns null when native code yields none, unlike findSsoProviders, which returns a
            // list.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.findSsoProvidersByName(java.lang.String)")
            destroyed.get()
            return native_findSsoProvidersByName(nativeRef, isRef, name)
        }

        private external fun native_findSsoProvidersByName(_nativeRef: Long, _isRef: Boolean, name: String): SsoProviderInfo?

        /** Возвращает провайдеров SSO аутентификации. */
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        override fun getSsoProviders(): ArrayList<SsoProviderInfo> {
            // The list is produced natively and may raise the declared network, RPC or Sbis
            // exceptions.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.getSsoProviders()")
            destroyed.get()
            return native_getSsoProviders(nativeRef, isRef)
        }

        private external fun native_getSsoProviders(_nativeRef: Long, _isRef: Boolean): ArrayList<SsoProviderInfo>

        /** Возвращает URL-путь вызова ESIA. */
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        override fun getEsiaLinkUrl(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.getEsiaLinkUrl()")
            destroyed.get()
            return native_getEsiaLinkUrl(nativeRef, isRef)
        }

        private external fun native_getEsiaLinkUrl(_nativeRef: Long, _isRef: Boolean): String

        /** Обновляет провайдера SSO аутентификации. */
        override fun refreshSsoProvider() {
            // Returns nothing; the refresh takes effect only on native state.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.refreshSsoProvider()")
            destroyed.get()
            native_refreshSsoProvider(nativeRef, isRef)
        }

        private external fun native_refreshSsoProvider(_nativeRef: Long, _isRef: Boolean)

        /**
         * The returned list comes directly from native_getAuthExternalProviders.
         */
        override fun getAuthExternalProviders(): ArrayList<ExternalAuthProviderInfo> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.getAuthExternalProviders()")
            destroyed.get()
            return native_getAuthExternalProviders(nativeRef, isRef)
        }

        private external fun native_getAuthExternalProviders(_nativeRef: Long, _isRef: Boolean): ArrayList<ExternalAuthProviderInfo>

        /**
         * Only forwards name to native code; nothing is stored on the Kotlin side.
         */
        override fun setLastUsage(name: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.setLastUsage(java.lang.String)")
            destroyed.get()
            native_setLastUsage(nativeRef, isRef, name)
        }

        private external fun native_setLastUsage(_nativeRef: Long, _isRef: Boolean, name: String)

        /**
         * app is forwarded unchanged, and the native list of LanguageDescription is returned as
         * is.
         */
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        override fun supportedLanguages(app: String): ArrayList<LanguageDescription> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.supportedLanguages(java.lang.String)")
            destroyed.get()
            return native_supportedLanguages(nativeRef, isRef, app)
        }

        private external fun native_supportedLanguages(_nativeRef: Long, _isRef: Boolean, app: String): ArrayList<LanguageDescription>

        /** Возвращает URL-путь авторизации на сервисе ЕСИА. */
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        override fun getEsiaUrl(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.getEsiaUrl()")
            destroyed.get()
            return native_getEsiaUrl(nativeRef, isRef)
        }

        private external fun native_getEsiaUrl(_nativeRef: Long, _isRef: Boolean): String

        /**
         * This no-argument overload and the sid/ip overload below call two different external
         * functions that share one name.
         */
        override fun getDeviceBySessionAndIp(): SessionDevice? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.getDeviceBySessionAndIp()")
            destroyed.get()
            return native_getDeviceBySessionAndIp(nativeRef, isRef)
        }

        /**
         * The two external functions share a name, so JNI resolves them through the long mangled
         * symbol that includes the argument signature; the native library must export both forms.
         */
        private external fun native_getDeviceBySessionAndIp(_nativeRef: Long, _isRef: Boolean): SessionDevice?

        override fun getDeviceBySessionAndIp(sid: String, ip: String): SessionDevice? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.getDeviceBySessionAndIp(java.lang.String,java.lang.String)")
            destroyed.get()
            return native_getDeviceBySessionAndIp(nativeRef, isRef, sid, ip)
        }

        private external fun native_getDeviceBySessionAndIp(_nativeRef: Long, _isRef: Boolean, sid: String, ip: String): SessionDevice?

        /** Возвращает ссылку для Apple. */
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        override fun getAppleUrl(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions\$CppProxy.getAppleUrl()")
            destroyed.get()
            return native_getAppleUrl(nativeRef, isRef)
        }

        private external fun native_getAppleUrl(_nativeRef: Long, _isRef: Boolean): String

        /**
         * Sends finalization to destroy(), so the native object is released if the proxy becomes
         * unreachable without an explicit destroy(); when destroy() already ran, the flag turns
         * this into a no-op.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the caller that flips false to true
            // gets through. For example, an explicit destroy() followed by finalize() gives
            // exactly one nativeDestroy call.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Receives the same nativeRef and isRef pair used by every other native call on this
         * proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }

    public abstract fun getApplicationId(): String

    /** Возвращает URL-путь вызова ESIA. */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    public abstract fun getEsiaLinkUrl(): String

    /** Возвращает URL-путь авторизации на сервисе ЕСИА. */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    public abstract fun getEsiaUrl(): String

    /** Возвращает ссылку для Apple. */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    public abstract fun getAppleUrl(): String

    /** Находит провайдера SSO аутентификации по тэгам. */
    public abstract fun findSsoProviders(searchTags: String): ArrayList<SsoProviderInfo>

    /** Возвращает информацию о приложениях. */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    public abstract fun getAppsInfo(systemNames: HashSet<String>): ArrayList<AppInfo>

    @Deprecated("Deprecated, switch to iauth_service::AuthContext")
    public abstract fun setAuthData(sid: String = "", domain: String = "")

    /** Находит провайдера SSO аутентификации по имени. */
    public abstract fun findSsoProvidersByName(name: String): SsoProviderInfo?

    /** Возвращает провайдеров SSO аутентификации. */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    public abstract fun getSsoProviders(): ArrayList<SsoProviderInfo>

    /** Обновляет провайдера SSO аутентификации. */
    public abstract fun refreshSsoProvider()

    /** Возвращает внешних провайдеров аутентификации. */
    public abstract fun getAuthExternalProviders(): ArrayList<ExternalAuthProviderInfo>

    /**
     * Takes no return value; CppProxy forwards name to native_setLastUsage.
     */
    public abstract fun setLastUsage(name: String)

    /**
     * Declares the same three checked exceptions as the other network-backed calls.
     */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    public abstract fun supportedLanguages(app: String): ArrayList<LanguageDescription>

    public abstract fun getDeviceList(): ArrayList<DeviceInfo>

    /**
     * Nullable boxed Long; CppProxy returns the native value, null included.
     */
    public abstract fun restrictionClient(): Long?

    /** Обновляет идентификатор устройства. */
    public abstract fun updateServerDeviceId(id: String)

    /** Возвращает экран авторизации. */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    public abstract fun getAuthorizationScreen(): AuthorizationScreen?

    public abstract fun getDeviceBySessionAndIp(): SessionDevice?

    public abstract fun getDeviceBySessionAndIp(sid: String, ip: String): SessionDevice?

    public companion object {

        /** Returns authentication options instance. */
        @JvmStatic
        public external fun instance(): AuthOptions

    }

}
