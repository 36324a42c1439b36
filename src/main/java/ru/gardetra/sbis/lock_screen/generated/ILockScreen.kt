/*
 * Declares the lock-screen API: the unlock type and pincode for each user, locking, a filtered
 * user list and two events. CppProxy implements it by forwarding each call over JNI to a native
 * object identified by nativeRef, and the companion's instance() obtains such an object from
 * native code. Every proxy method follows the same steps: report its signature to Instrumentator,
 * assert the proxy is not destroyed, call its external native_ function and return the result
 * unchanged. usersList() yields ILockUserData objects for work on one user, while
 * setLockTypeComplete() and userLocked() yield event objects. The native object is released once,
 * through destroy() or finalization.
 */
package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.SerializableLoginException
import ru.gardetra.sbis.ilock_screen_detail.generated.UnlockType

/**
 * Интерфейс для блокировки экрана
 */

@Keep
abstract class ILockScreen
{
    /**
     * Установить способ разблокировки для конкретного юзера
     */
    abstract fun setLockType(id: UUID, type: UnlockType)

    // Returns the SetLockTypeCompleteEvent object that callbacks subscribe to, not a result of a
    // lock-type change.
    abstract fun setLockTypeComplete(): SetLockTypeCompleteEvent

    /**
     * Получить способ разблокировки для конкретного юзера
     */
    abstract fun getLockType(id: UUID): UnlockType

    /**
     * Проверить наличие пинкода для конкретного юзера
     */
    abstract fun pincodeIsSet(id: UUID): Boolean

    /**
     * Установить пинкод для конкретного юзера
     */
    @Throws(AppBlockedException::class, LoginException::class, SerializableLoginException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun setPincode(id: UUID, pincode: Long)

    /**
     * Удалить пинкод для конкретного юзера
     */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    abstract fun clearPincode(id: UUID): Boolean

    /**
     * Установить блокировку
     */
    abstract fun lock()

    /**
     * Список пользователей
     * @param filter Предикат фильтрации
     */
    abstract fun usersList(filter: UserFilter): ArrayList<ILockUserData>

    /**
     * Событие блокировки пользователя
     */
    abstract fun userLocked(): UserLockedEvent
    class CppProxy: ILockScreen
    {
        // Handle to the native object; it is a val and is non-zero once the constructor succeeds.
        private val nativeRef: Long
        // Passed unchanged with every native call and to nativeDestroy; Kotlin code never reads
        // it.
        private val isRef: Boolean
        // Flips to true on the first destroy(); every method asserts that it is still false.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean)
        {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle makes construction fail, so no proxy can ever pass 0 to native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        override fun setLockType(id: UUID, type: UnlockType)
        {
            // The \$ escape yields the JVM nested-class name, so the string reads
            // ILockScreen$CppProxy.setLockType(java.util.UUID,ru.gardetra.sbis.ilock_screen_detail.generated.UnlockType).
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockScreen\$CppProxy.setLockType(java.util.UUID,ru.gardetra.sbis.ilock_screen_detail.generated.UnlockType)")
            // Checked only when JVM assertions are enabled; in that case a call after destroy()
            // fails with AssertionError.
            assert(!destroyed.get())
            native_setLockType(this.nativeRef, this.isRef, id, type)
        }
        private external fun native_setLockType(_nativeRef: Long, _isRef: Boolean, id: UUID, type: UnlockType): Unit
        override fun setLockTypeComplete(): SetLockTypeCompleteEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockScreen\$CppProxy.setLockTypeComplete()")
            assert(!destroyed.get())
            // The return inside apply exits the whole method with the native result, unchanged.
            native_setLockTypeComplete(this.nativeRef, this.isRef).apply {
                return this
            }
        }
        private external fun native_setLockTypeComplete(_nativeRef: Long, _isRef: Boolean): SetLockTypeCompleteEvent
        override fun getLockType(id: UUID): UnlockType
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockScreen\$CppProxy.getLockType(java.util.UUID)")
            assert(!destroyed.get())
            native_getLockType(this.nativeRef, this.isRef, id).apply {
                return this
            }
        }
        private external fun native_getLockType(_nativeRef: Long, _isRef: Boolean, id: UUID): UnlockType
        override fun pincodeIsSet(id: UUID): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockScreen\$CppProxy.pincodeIsSet(java.util.UUID)")
            assert(!destroyed.get())
            native_pincodeIsSet(this.nativeRef, this.isRef, id).apply {
                return this
            }
        }
        private external fun native_pincodeIsSet(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean
        // @Throws exposes these as checked exceptions to Java callers; Kotlin callers are not
        // forced to catch them.
        @Throws(AppBlockedException::class, LoginException::class, SerializableLoginException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun setPincode(id: UUID, pincode: Long)
        {
            // A Kotlin Long maps to the JVM primitive, which is why the signature string says
            // long.
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockScreen\$CppProxy.setPincode(java.util.UUID,long)")
            assert(!destroyed.get())
            native_setPincode(this.nativeRef, this.isRef, id, pincode)
        }
        private external fun native_setPincode(_nativeRef: Long, _isRef: Boolean, id: UUID, pincode: Long): Unit
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        override fun clearPincode(id: UUID): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockScreen\$CppProxy.clearPincode(java.util.UUID)")
            assert(!destroyed.get())
            native_clearPincode(this.nativeRef, this.isRef, id).apply {
                return this
            }
        }
        private external fun native_clearPincode(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean
        override fun lock()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockScreen\$CppProxy.lock()")
            assert(!destroyed.get())
            native_lock(this.nativeRef, this.isRef)
        }
        private external fun native_lock(_nativeRef: Long, _isRef: Boolean): Unit
        override fun usersList(filter: UserFilter): ArrayList<ILockUserData>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockScreen\$CppProxy.usersList(ru.gardetra.sbis.lock_screen.generated.UserFilter)")
            assert(!destroyed.get())
            // Both the list and its ILockUserData elements come from native code; filter is passed
            // through without being read here.
            native_usersList(this.nativeRef, this.isRef, filter).apply {
                return this
            }
        }
        private external fun native_usersList(_nativeRef: Long, _isRef: Boolean, filter: UserFilter): ArrayList<ILockUserData>
        override fun userLocked(): UserLockedEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.ILockScreen\$CppProxy.userLocked()")
            assert(!destroyed.get())
            native_userLocked(this.nativeRef, this.isRef).apply {
                return this
            }
        }
        private external fun native_userLocked(_nativeRef: Long, _isRef: Boolean): UserLockedEvent
        // Matches Object.finalize(), so the JVM may call it when it collects the proxy.
        fun finalize()
        {
            destroy()
        }
        fun destroy()
        {
            // Release the native object only once
            if (!destroyed.getAndSet(true))
            {
                // getAndSet returns the old flag atomically, so among repeated destroy() calls,
                // concurrent ones and a later finalize(), only the first reaches this line.
                nativeDestroy(nativeRef, isRef)
            }
        }
        private external fun nativeDestroy(nativeRef:Long, isRef:Boolean): Unit
    }

    // instance() is implemented natively, and @JvmStatic makes it a static method for Java
    // callers.
    companion object {
        @JvmStatic
        external fun instance(): ILockScreen
    }

}
