/*
 * Declares the token authorization service and CppProxy, which forwards each call to a native
 * object identified by nativeRef and isRef. Instances come from the native create function. Each
 * proxy method first passes its own qualified name to Instrumentator.invokeSteps and then calls
 * the matching external function with the handle. By their documentation, startAuth begins
 * authorization, abort cancels it, and authFinished and authAborted return the events for those
 * outcomes. The native object is released at most once through destroy, which finalize also calls.
 */
package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator

/**
 * Интерфейс сервиса авторизации токена.
 *
 * Объект сервиса создаётся через [create].
 */
@Keep
@Suppress("RedundantSuppression")
abstract class AuthTokenSupport() {
    companion object {
        /**
         * @brief Создать сервис авторизации.
         * @return AuthTokenSupport
         */
        @JvmStatic
        external fun create(): AuthTokenSupport
    }

    /**
     * @brief Запустить авторизацию.
     * @return String
     */
    abstract fun startAuth(): String

    /**
     * @brief Отменить авторизацию.
     */
    abstract fun abort()

    /**
     * @brief События авторизации.
     * @return AuthFinishedAuthTokenSupportEvent
     */
    abstract fun authFinished(): AuthFinishedAuthTokenSupportEvent

    /**
     * @brief События прерывания авторизации.
     * @return AuthAbortedAuthTokenSupportEvent
     */
    abstract fun authAborted(): AuthAbortedAuthTokenSupportEvent

    /**
     * @brief Запросить абонента авторизации.
     * @param code - код авторизации
     * @return UUID -- идентификатор абонента
     */
    abstract fun getAuthUser(code: String): UUID?

    /**
     * @brief Получить параметры текущей авторизации.
     * @return String параметры текущей авторизации.
     */
    abstract fun getCurrentAuthParams(): String?

    /** @suppress */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : AuthTokenSupport() {

        // destroy and finalize share this flag so that nativeDestroy runs no more than once for
        // this proxy.
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so every proxy that exists holds a nonzero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Runs when the garbage collector finalizes the proxy, so a proxy whose destroy was never
        // called can still release its native object.
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the old value. The first call sees false, sets true and destroys;
            // every later call sees true and does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        override fun startAuth(): String {
            // The string passed to invokeSteps holds the nested class as
            // AuthTokenSupport$CppProxy, followed by the method name and its parameter types. The
            // other overrides build their strings the same way.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthTokenSupport${"$"}CppProxy.startAuth()")
            destroyed.get()
            return native_startAuth(nativeRef, isRef)
        }

        private external fun native_startAuth(nativeRef: Long, isRef: Boolean): String
        override fun abort() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthTokenSupport${"$"}CppProxy.abort()")
            destroyed.get()
            native_abort(nativeRef, isRef);
        }

        private external fun native_abort(nativeRef: Long, isRef: Boolean)
        override fun authFinished(): AuthFinishedAuthTokenSupportEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthTokenSupport${"$"}CppProxy.authFinished()")
            destroyed.get()
            return native_authFinished(nativeRef, isRef)
        }

        private external fun native_authFinished(nativeRef: Long, isRef: Boolean): AuthFinishedAuthTokenSupportEvent
        override fun authAborted(): AuthAbortedAuthTokenSupportEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthTokenSupport${"$"}CppProxy.authAborted()")
            destroyed.get()
            return native_authAborted(nativeRef, isRef)
        }

        private external fun native_authAborted(nativeRef: Long, isRef: Boolean): AuthAbortedAuthTokenSupportEvent
        // code is passed to the native side unchanged, and the result may be null, as the UUID?
        // return type allows.
        override fun getAuthUser(code: String): UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthTokenSupport${"$"}CppProxy.getAuthUser(java.lang.String)")
            destroyed.get()
            return native_getAuthUser(nativeRef, isRef, code)
        }

        private external fun native_getAuthUser(nativeRef: Long, isRef: Boolean, code: String): UUID?
        override fun getCurrentAuthParams(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthTokenSupport${"$"}CppProxy.getCurrentAuthParams()")
            destroyed.get()
            return native_getCurrentAuthParams(nativeRef, isRef)
        }

        private external fun native_getCurrentAuthParams(nativeRef: Long, isRef: Boolean): String?
    }
}
