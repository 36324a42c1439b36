/*
 * Wraps an AuthSupport protocol exception that is held on the native side so that Kotlin code can
 * rethrow it. CppProxy binds the abstract class to a native object through a nonzero nativeRef and
 * an isRef flag, and it passes both to every native call. The native object is released once,
 * through destroy or finalize, which share one AtomicBoolean.
 */
package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.desktop.iauth_service.generated.NoTokenForAuthException
import ru.gardetra.sbis.desktop.iauth_service.generated.OutdatedAuthCode
import ru.gardetra.sbis.desktop.iauth_service.generated.StatusValidationException

/**
 * Контейнер с исключением протокола сервиса AuthSupport.
 */
@Keep
@Suppress("RedundantSuppression")
abstract class AuthSupportExceptionContainer() {

    /**
     * Метод проброса исключения, хранящегося в контейнере.
     */
    @Throws(
        NoTokenForAuthException::class,
        OutdatedAuthCode::class,
        StatusValidationException::class,
        SbisException::class
    )
    abstract fun throwException()


    /** @suppress */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : AuthSupportExceptionContainer() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Only the call that switches the flag from false to true reaches nativeDestroy, so an
            // explicit destroy followed by finalize does not release the object twice.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        @Throws(
            NoTokenForAuthException::class,
            OutdatedAuthCode::class,
            StatusValidationException::class,
            SbisException::class
        )
        override fun throwException() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthSupportExceptionContainer${"$"}CppProxy.throwException()")
            destroyed.get()
            // Any of the declared exceptions comes out of this native call, because the Kotlin
            // body throws nothing itself.
            native_throwException(nativeRef, isRef)
        }

        private external fun native_throwException(nativeRef: Long, isRef: Boolean)
    }
}
