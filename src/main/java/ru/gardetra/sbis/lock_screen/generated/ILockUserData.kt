/*
 * Describes one user as the lock screen sees them: identifiers, profile data for display, lock
 * state and unlock type. It also offers actions that unlock by the current method or by pincode,
 * log the user out, change the unlock type or clear the pincode. CppProxy forwards each of these
 * to a native object named by nativeRef in the same pattern as the other proxies: report the
 * signature to Instrumentator, assert the proxy is alive, call the external native_ function and
 * return its result unchanged. ILockScreen.usersList() is the shown source of these objects.
 * Reading and writing the unlock type go through different members: the unlockType property reads
 * it and setLockType() writes it.
 */
package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.AppUserBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthAbortedException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthWayPolicyException
import ru.gardetra.sbis.desktop.iauth_service.generated.BadUaVersionError
import ru.gardetra.sbis.desktop.iauth_service.generated.BusyByAnotherAccount
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.SerializableLoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.UserPinCodeAttemptsExceeded
import ru.gardetra.sbis.desktop.iauth_service.generated.UserPinCodeRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPinCodeTokenException
import ru.gardetra.sbis.ilock_screen_detail.generated.PersonName
import ru.gardetra.sbis.ilock_screen_detail.generated.UnlockType
import ru.gardetra.sbis.profiles_utils.generated.PersonDecoration

/**
 * Расширенная информация о пользователе
 */

@Keep
abstract class ILockUserData
{
    /**
     * Уникальный идентификатор пользователя
     */
    abstract fun id(): UUID?

    /**
     * ClientId пользователя
     */
    abstract fun clientId(): kotlin.Long

    /**
     * UserId пользователя
     */
    abstract fun userId(): kotlin.Long

    /**
     * Разблокировать данного пользователя
     */
    @Throws(AppBlockedException::class, AppUserBlockedException::class, AuthAbortedException::class, AuthWayPolicyException::class, BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, SerializableLoginException::class, UserPinCodeAttemptsExceeded::class, UserPinCodeRequired::class, WrongPinCodeTokenException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun unlock(): String

    /**
     * Разблокировать данного пользователя по пинкоду
     */
    @Throws(AppBlockedException::class, AppUserBlockedException::class, AuthAbortedException::class, AuthWayPolicyException::class, BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, SerializableLoginException::class, UserPinCodeAttemptsExceeded::class, UserPinCodeRequired::class, WrongPinCodeTokenException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun unlockByPin(pincode: kotlin.Long): String

    /**
     * Разлогинить данного пользователя
     */
    abstract fun exit()

    /**
     * Логин пользователя
     */
    abstract fun login(): String?

    /**
     * Номер телефона пользователя
     */
    abstract fun phone(): String?

    /**
     * Полное имя пользователя
     */
    abstract fun fio(): PersonName

    /**
     * Url фото пользователя
     */
    abstract fun photoUrl(): String?

    abstract fun photoDecoration(): PersonDecoration

    /**
     * Название компании пользователя
     */
    abstract fun companyName(): String

    /**
     * Заблокирован ли пользователь
     */
    abstract fun isLocked(): Boolean

    /**
     * Тип разблокировки для пользователя
     */
    abstract val unlockType: UnlockType

    /**
     * Изменить способ разблокировки для пользователя
     */
    abstract fun setLockType(type: UnlockType)

    /**
     * Удалить текущий пинкод для пользователя
     */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    abstract fun clearPincode(): Boolean
    // Each method below calls the native_ function of the same name, with nativeRef and isRef
    // placed first. Nothing is cached, so each getter call goes to native code again.
    class CppProxy: ILockUserData
    {
        // Handle for this user's native object; it is non-zero after a successful constructor and
        // is never reassigned.
        private val nativeRef: Long
        // Forwarded as is to every native call and to nativeDestroy; Kotlin code does not
        // interpret it.
        private val isRef: Boolean
        // Becomes true on the first destroy(); every method reads it through its assert.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean)
        {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Rejects a zero handle with RuntimeException, so no proxy exists whose native_ calls
            // would receive 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        // id() may return null, unlike clientId() and userId(), which return non-null Long values
        // from native code.
        override fun id(): UUID?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.id()")
            assert(!destroyed.get())
            // The return inside apply exits id() with the native value, so a null from native_id
            // comes back as null.
            native_id(this.nativeRef, this.isRef).apply {
                return this
            }
        }
        // The nullable return type lets native code hand back no id at all.
        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID?
        override fun clientId(): kotlin.Long
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.clientId()")
            assert(!destroyed.get())
            native_clientId(this.nativeRef, this.isRef).apply {
                return this
            }
        }
        private external fun native_clientId(_nativeRef: Long, _isRef: Boolean): kotlin.Long
        override fun userId(): kotlin.Long
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.userId()")
            assert(!destroyed.get())
            native_userId(this.nativeRef, this.isRef).apply {
                return this
            }
        }
        private external fun native_userId(_nativeRef: Long, _isRef: Boolean): kotlin.Long
        // This list of checked exceptions is the same as unlockByPin's. Java callers of either
        // method must handle or declare all fourteen.
        @Throws(AppBlockedException::class, AppUserBlockedException::class, AuthAbortedException::class, AuthWayPolicyException::class, BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, SerializableLoginException::class, UserPinCodeAttemptsExceeded::class, UserPinCodeRequired::class, WrongPinCodeTokenException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun unlock(): String
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.unlock()")
            assert(!destroyed.get())
            // The String from native_unlock is returned unchanged; nothing here inspects it.
            native_unlock(this.nativeRef, this.isRef).apply {
                return this
            }
        }
        private external fun native_unlock(_nativeRef: Long, _isRef: Boolean): String
        @Throws(AppBlockedException::class, AppUserBlockedException::class, AuthAbortedException::class, AuthWayPolicyException::class, BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, SerializableLoginException::class, UserPinCodeAttemptsExceeded::class, UserPinCodeRequired::class, WrongPinCodeTokenException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun unlockByPin(pincode: kotlin.Long): String
        {
            // The pincode's Kotlin Long becomes the JVM primitive long, which is why the signature
            // string reads unlockByPin(long).
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.unlockByPin(long)")
            assert(!destroyed.get())
            // pincode reaches native_unlockByPin exactly as passed, so 1234L arrives as 1234; this
            // method does no checking of its own.
            native_unlockByPin(this.nativeRef, this.isRef, pincode).apply {
                return this
            }
        }
        private external fun native_unlockByPin(_nativeRef: Long, _isRef: Boolean, pincode: kotlin.Long): String
        override fun exit()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.exit()")
            assert(!destroyed.get())
            // Returns nothing, and it leaves destroyed untouched, so from the Kotlin side the
            // proxy stays usable after exit(); any effect on the user happens in native code.
            native_exit(this.nativeRef, this.isRef)
        }
        private external fun native_exit(_nativeRef: Long, _isRef: Boolean): Unit
        override fun login(): String?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.login()")
            assert(!destroyed.get())
            // login(), phone() and photoUrl() may return null, while companyName() is declared as
            // a non-null String.
            native_login(this.nativeRef, this.isRef).apply {
                return this
            }
        }
        private external fun native_login(_nativeRef: Long, _isRef: Boolean): String?
        override fun phone(): String?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.phone()")
            assert(!destroyed.get())
            native_phone(this.nativeRef, this.isRef).apply {
                return this
            }
        }
        private external fun native_phone(_nativeRef: Long, _isRef: Boolean): String?
        override fun fio(): PersonName
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.fio()")
            assert(!destroyed.get())
            // The PersonName object, like PersonDecoration below, is built by native code and
            // returned as is.
            native_fio(this.nativeRef, this.isRef).apply {
                return this
            }
        }
        private external fun native_fio(_nativeRef: Long, _isRef: Boolean): PersonName
        override fun photoUrl(): String?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.photoUrl()")
            assert(!destroyed.get())
            native_photoUrl(this.nativeRef, this.isRef).apply {
                return this
            }
        }
        private external fun native_photoUrl(_nativeRef: Long, _isRef: Boolean): String?
        override fun photoDecoration(): PersonDecoration
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.photoDecoration()")
            assert(!destroyed.get())
            native_photoDecoration(this.nativeRef, this.isRef).apply {
                return this
            }
        }
        private external fun native_photoDecoration(_nativeRef: Long, _isRef: Boolean): PersonDecoration
        override fun companyName(): String
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.companyName()")
            assert(!destroyed.get())
            native_companyName(this.nativeRef, this.isRef).apply {
                return this
            }
        }
        private external fun native_companyName(_nativeRef: Long, _isRef: Boolean): String
        override fun isLocked(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.isLocked()")
            assert(!destroyed.get())
            native_isLocked(this.nativeRef, this.isRef).apply {
                return this
            }
        }
        private external fun native_isLocked(_nativeRef: Long, _isRef: Boolean): Boolean
        // unlockType is a property whose getter makes the native call. The Instrumentator string
        // names it getUnlockType(), the JVM getter name, and each read queries native code again.
        override val unlockType: UnlockType
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.getUnlockType()")
                assert(!destroyed.get())
                native_getUnlockType(this.nativeRef, this.isRef).apply {
                    return this
                }
            }
        private external fun native_getUnlockType(_nativeRef: Long, _isRef: Boolean): UnlockType
        // Writes go through setLockType() because the unlockType property is read-only. A later
        // unlockType read asks native code for the current value.
        override fun setLockType(type: UnlockType)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.setLockType(ru.gardetra.sbis.ilock_screen_detail.generated.UnlockType)")
            assert(!destroyed.get())
            native_setLockType(this.nativeRef, this.isRef, type)
        }
        private external fun native_setLockType(_nativeRef: Long, _isRef: Boolean, type: UnlockType): Unit
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        override fun clearPincode(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockUserData\$CppProxy.clearPincode()")
            assert(!destroyed.get())
            // The Boolean from native_clearPincode is returned unchanged; its meaning is decided
            // on the native side.
            native_clearPincode(this.nativeRef, this.isRef).apply {
                return this
            }
        }
        private external fun native_clearPincode(_nativeRef: Long, _isRef: Boolean): Boolean
        // Runs destroy() when the JVM finalizes the proxy, so a proxy dropped without an explicit
        // destroy() can still release its native object.
        fun finalize()
        {
            destroy()
        }
        // May be called any number of times and from several threads. The atomic flag lets exactly
        // one of those calls reach nativeDestroy.
        fun destroy()
        {
            // Release the native object only once
            if (!destroyed.getAndSet(true))
            {
                // After this line, destroyed is true, so any later method call trips the assert
                // when assertions are enabled.
                nativeDestroy(nativeRef, isRef)
            }
        }
        private external fun nativeDestroy(nativeRef:Long, isRef:Boolean): Unit
    }

}
