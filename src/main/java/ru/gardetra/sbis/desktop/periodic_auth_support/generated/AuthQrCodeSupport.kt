package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

import kotlin.jvm.Throws

/**
 * Сервис предоставляет возможность получения кода авторизации по QR коду.
 */
@Keep
public abstract class AuthQrCodeSupport {

    /**
     * Прерывает процедуру авторизации по QR-коду.
     */
    abstract fun abort(): Unit

    /**
     * Поставщик события прерывания процедуры авторизации.
     */
    abstract fun authAborted(): AuthAbortedAuthQrCodeSupportEvent

    /**
     * Поставщик события завершения авторизации.
     */
    abstract fun authFinished(): AuthFinishedAuthQrCodeSupportEvent

    /**
     * Генерирует qr код по токену id.
     * Бросает исключение, если не удалось получить QR код
     * @param token - токен
     * @param width - ширина кода
     * @param height - высота кода
     * @returns ссылка на QR код
     */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    abstract fun generateQrUrl(token: String, width: Int, height: Int): String

    /**
     * Запрашивает профиль пользователя, выполнившего авторизацию с помощью указанного кода авторизации.
     * Запрос можно выполнить только для одного кода авторизации. Под кодом понимается результат работы метода startAuth()
     * @param code - код авторизации
     * @returns профиль пользователя или null в случае, если по указанному коду никто не авторизовался.
     */
    abstract fun getAuthUser(code: String): UUID?

    /**
     * Запрашивает текущие параметры авторизации.
     */
    abstract fun getCurrentAuthParams(): String?

    /**
     * Запускает на выполнение процедуру авторизации по QR коду.
     */
    abstract fun startAuth(): String

    /**
     * Proxy over a native QR authorization object. nativeRef and isRef are forwarded unchanged on
     * every call, and the handle is valid only until destroy().
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : AuthQrCodeSupport() {

        /**
         * Both destroy() and the finalizer read this flag, so it is atomic and the native release
         * happens at most once.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun abort() {
            // The key is the JVM signature of the method. ${'$'} gives a literal dollar, so the
            // class reads AuthQrCodeSupport$CppProxy. Update it when a method is renamed or its
            // parameter types change.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthQrCodeSupport${'$'}CppProxy.abort()");
            // Active only with JVM assertions enabled. Callers must not use the proxy after
            // destroy().
            assert(!destroyed.get())
            return native_abort(nativeRef, isRef)
        }
        private external fun native_abort(_nativeRef: Long, _isRef: Boolean)

        override fun authAborted(): AuthAbortedAuthQrCodeSupportEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthQrCodeSupport${'$'}CppProxy.authAborted()");
            assert(!destroyed.get())
            return native_authAborted(nativeRef, isRef)
        }
        private external fun native_authAborted(_nativeRef: Long, _isRef: Boolean): AuthAbortedAuthQrCodeSupportEvent

        override fun authFinished(): AuthFinishedAuthQrCodeSupportEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthQrCodeSupport${'$'}CppProxy.authFinished()");
            assert(!destroyed.get())
            return native_authFinished(nativeRef, isRef)
        }
        private external fun native_authFinished(_nativeRef: Long, _isRef: Boolean): AuthFinishedAuthQrCodeSupportEvent

        fun destroy() {
            // getAndSet returns the previous value, so only the first call frees the native
            // object. Later calls, including from finalize(), do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Frees the native object on collection if destroy() was never called.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Repeated on the override so the three exceptions are declared in the JVM signature of
         * this class as well, where Java callers must handle them.
         */
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        override fun generateQrUrl(token: String, width: Int, height: Int): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthQrCodeSupport${'$'}CppProxy.generateQrUrl(java.lang.String,int,int)");
            assert(!destroyed.get())
            // token, width and height go to native code with no check here. Per the contract
            // above, failure comes back as one of the declared exceptions.
            return native_generateQrUrl(nativeRef, isRef, token, width, height)
        }
        private external fun native_generateQrUrl(_nativeRef: Long, _isRef: Boolean, token: String, width: Int, height: Int): String

        override fun getAuthUser(code: String): UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthQrCodeSupport${'$'}CppProxy.getAuthUser(java.lang.String)");
            assert(!destroyed.get())
            // Valid only for a code returned by startAuth(). Null means nobody has authorized with
            // that code.
            return native_getAuthUser(nativeRef, isRef, code)
        }
        private external fun native_getAuthUser(_nativeRef: Long, _isRef: Boolean, code: String): UUID?

        override fun getCurrentAuthParams(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthQrCodeSupport${'$'}CppProxy.getCurrentAuthParams()");
            assert(!destroyed.get())
            return native_getCurrentAuthParams(nativeRef, isRef)
        }
        private external fun native_getCurrentAuthParams(_nativeRef: Long, _isRef: Boolean): String?

        override fun startAuth(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthQrCodeSupport${'$'}CppProxy.startAuth()");
            assert(!destroyed.get())
            return native_startAuth(nativeRef, isRef)
        }
        private external fun native_startAuth(_nativeRef: Long, _isRef: Boolean): String

    }

    companion object {

        /**
         * Создает реализацию сервиса.
         */
        @JvmStatic
        external fun create(): AuthQrCodeSupport

    }
}
