/*
 * Declares static native entry points for password recovery and password changes, plus a proxy
 * that owns a native handle. Every companion function is an external JNI call marked @JvmStatic,
 * so Java and native code reach it as a static method. Each @Throws list names the checked
 * exceptions Java callers must handle, and every list includes PwdRecoveryException,
 * NetworkException, RpcException and SbisException. CppProxy wraps a nonzero native pointer and
 * releases it at most once, through destroy or finalization.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.BusyByAnotherAccount
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.SmsVerificationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongForPersonalAccountException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException

@Keep
abstract class PwdRecoveryService {
    companion object {
        @JvmStatic
        @Throws(PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun checkDataAmbiguity(data: String): Boolean

        /**
         * code may be null here; besides the common four, this call also declares
         * WrongSmsCodeException and AbstractError.
         */
        @JvmStatic
        @Throws(WrongSmsCodeException::class, AbstractError::class, PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun completePasswordRecovery(code: String?, resourceId: String, storeOption: Boolean): String

        @JvmStatic
        @Throws(PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun getLoginList(resourceId: String): ArrayList<LoginInfo>

        /**
         * getMinPasswordLength and getPasswordComplexity each have a no-argument form and a form
         * taking a userId, so the caller decides whether a user id is passed to the native side.
         */
        @JvmStatic
        @Throws(PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun getMinPasswordLength(): Int

        @JvmStatic
        @Throws(PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun getMinPasswordLength(userId: Int): Int

        @JvmStatic
        @Throws(PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun getPasswordComplexity(): PasswordLevel

        @JvmStatic
        @Throws(PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun getPasswordComplexity(userId: Int): PasswordLevel

        /**
         * The result is nullable, so callers must handle null; only this call declares
         * UserWithoutContactsException.
         */
        @JvmStatic
        @Throws(PwdRecoveryException::class, UserWithoutContactsException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun recoveryPassword(data: String, useKind: Boolean, kind: Int): RecoveryPasswordResult?

        @JvmStatic
        @Throws(AbstractError::class, PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun restorePassword(resPassInf: RestoryPasswordInformation)

        @JvmStatic
        @Throws(PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun restorePasswordCaptcha(id: String, code: String): String

        @JvmStatic
        @Throws(PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun sendPasswordRecoveryData(way: Int, resourceId: String): String

        @JvmStatic
        @Throws(PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun setNewOwnPassword(newPassword: String)

        /**
         * Unlike the single-argument form, this overload also declares
         * WrongLoginOrPasswordException.
         */
        @JvmStatic
        @Throws(WrongLoginOrPasswordException::class, PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun setNewOwnPassword(oldPassword: String, newPassword: String)

        @JvmStatic
        @Throws(AppBlockedException::class, BusyByAnotherAccount::class, WrongForPersonalAccountException::class, PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun setRecoveredPassword(resourceId: String, userId: Int, password: String, login: String?)

        /**
         * Like setRecoveredPassword it accepts a null login, but it declares seven exceptions
         * beyond the common four, adding LoginException, PhoneValidationException,
         * SmsVerificationRequired and UserConfirmationRequired.
         */
        @JvmStatic
        @Throws(AppBlockedException::class, BusyByAnotherAccount::class, LoginException::class, PhoneValidationException::class, SmsVerificationRequired::class, UserConfirmationRequired::class, WrongForPersonalAccountException::class, PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun setRecoveredPasswordWithAuth(resourceId: String, userId: Int, password: String, login: String?)

        @JvmStatic
        @Throws(PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun verifyPassword(password: String): Boolean

        @JvmStatic
        @Throws(PwdRecoveryException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun verifyPassword(id: UUID, password: String): Boolean
    }

    /**
     * Holds one native handle together with isRef; both are passed back unchanged to nativeDestroy
     * when the handle is released.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : PwdRecoveryService() {
        private val nativeRef: Long
        private val isRef: Boolean
        /**
         * Atomic so that concurrent destroy and finalize calls agree on which one releases the
         * handle.
         */
        private val destroyed = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * getAndSet reads the old value and stores true in one step, so only the first caller sees
         * false and calls nativeDestroy; for example, destroy() followed by finalize() gives one
         * nativeDestroy call, not two.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Releases the handle at garbage collection if destroy was never called; after an explicit
         * destroy it does nothing.
         */
        fun finalize() {
            destroy()
        }

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle makes the constructor throw, so no proxy is built around nativeRef 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
