/*
 * Provides a code-based authorization service as an abstract contract plus a proxy that carries
 * out each operation in native code through a stored handle. A caller gets an instance from the
 * companion's native factories and calls startAuth to obtain a code. It later passes that code to
 * getAuthUser to learn the authorized user's UUID, and can stop the procedure with abort.
 * Completion and abort are reported through the event objects returned by authFinished and
 * authAborted, to which callbacks subscribe. Each proxy owns its handle until destroy or
 * finalization releases it, and that release happens at most once.
 */
package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/**
 * Сервис предоставляет возможность получения кода авторизации.
 */
@Keep
public abstract class AuthCodeSupport {

    /**
     * Прерывает процедуру авторизации.
     */
    abstract fun abort(): Unit

    /**
     * Поставщик события прерывания процедуры авторизации.
     */
    abstract fun authAborted(): AuthAbortedAuthCodeSupportEvent

    /**
     * Поставщик события завершения авторизации.
     */
    abstract fun authFinished(): AuthFinishedAuthCodeSupportEvent

    /**
     * Запрашивает профиль пользователя, выполнившего авторизацию с помощью указанного кода авторизации.
     * Запрос можно выполнить только для одного кода авторизации. Под кодом понимается результат работы метода startAuth()
     * @param code - код авторизации
     * @returns профиль пользователя или null в случае, если по указанному коду никто не авторизовался.
     */
    abstract fun getAuthUser(code: String): UUID?

    /**
     * Запрашивает текущие параметры авторизации
     */
    abstract fun getCurrentAuthParams(): String?

    /**
     * Запускает на выполнение процедуру авторизации.
     */
    abstract fun startAuth(): String

    /**
     * Each override logs its own signature string through Instrumentator. It then passes
     * nativeRef, isRef and any arguments to the matching private external function and returns
     * that result unchanged.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : AuthCodeSupport() {

        /**
         * The first destroy call sets this flag to true. Because the flag is atomic, concurrent
         * destroy and finalize calls agree on which one of them releases the handle.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is refused when the proxy is built, so every later native call
            // receives a nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun abort() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthCodeSupport${'$'}CppProxy.abort()");
            // This check runs only when JVM assertions are enabled; otherwise nothing is checked
            // before the native call.
            assert(!destroyed.get())
            return native_abort(nativeRef, isRef)
        }
        private external fun native_abort(_nativeRef: Long, _isRef: Boolean)

        override fun authAborted(): AuthAbortedAuthCodeSupportEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthCodeSupport${'$'}CppProxy.authAborted()");
            assert(!destroyed.get())
            return native_authAborted(nativeRef, isRef)
        }
        private external fun native_authAborted(_nativeRef: Long, _isRef: Boolean): AuthAbortedAuthCodeSupportEvent

        override fun authFinished(): AuthFinishedAuthCodeSupportEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthCodeSupport${'$'}CppProxy.authFinished()");
            assert(!destroyed.get())
            return native_authFinished(nativeRef, isRef)
        }
        private external fun native_authFinished(_nativeRef: Long, _isRef: Boolean): AuthFinishedAuthCodeSupportEvent

        fun destroy() {
            // getAndSet returns the previous value, so only one caller ever sees false. If destroy
            // is followed by finalize, the first call gets false and releases the handle, while
            // the second gets true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * The JVM calls a no-argument finalize when the proxy is collected, so the native object
         * is released even if destroy was never called. After an explicit destroy, this call does
         * nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun getAuthUser(code: String): UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthCodeSupport${'$'}CppProxy.getAuthUser(java.lang.String)");
            assert(!destroyed.get())
            // The code is passed through unchanged, and a null result from native code is returned
            // as is.
            return native_getAuthUser(nativeRef, isRef, code)
        }
        private external fun native_getAuthUser(_nativeRef: Long, _isRef: Boolean, code: String): UUID?

        override fun getCurrentAuthParams(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthCodeSupport${'$'}CppProxy.getCurrentAuthParams()");
            assert(!destroyed.get())
            return native_getCurrentAuthParams(nativeRef, isRef)
        }
        private external fun native_getCurrentAuthParams(_nativeRef: Long, _isRef: Boolean): String?

        override fun startAuth(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthCodeSupport${'$'}CppProxy.startAuth()");
            assert(!destroyed.get())
            // The returned string is the code that getAuthUser later accepts.
            return native_startAuth(nativeRef, isRef)
        }
        private external fun native_startAuth(_nativeRef: Long, _isRef: Boolean): String

    }

    companion object {

        /**
         * Создает реализацию сервиса.
         */
        @JvmStatic
        external fun create(): AuthCodeSupport

        /**
         * Возвращает экземпляр сервиса.
         */
        @JvmStatic
        external fun instance(): AuthCodeSupport
    }
}
