/*
 * Exposes the date of the last user activity, read from native code, and an init() that hands
 * native code a UsersActivityProvider. CppProxy forwards both through nativeRef with the same
 * steps as the other proxies, and the companion's instance() returns the native-side object. The
 * date is nullable.
 */
package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator

/**
 * Поставщик информации о последней активитни пользователей
 */

@Keep
abstract class IUsersActivity
{
    /**
     * Дата последней активности пользователя
     */
    abstract val lastUserActivity: Date?
    abstract fun init(impl: UsersActivityProvider?): Unit
    class CppProxy: IUsersActivity
    {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean)
        {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        // Read-only property; each read calls native code again and may yield null, which is
        // returned as is.
        override val lastUserActivity: Date?
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.IUsersActivity\$CppProxy.getLastUserActivity()")
                assert(!destroyed.get())
                native_getLastUserActivity(this.nativeRef, this.isRef).apply {
                    return this
                }
            }
        private external fun native_getLastUserActivity(_nativeRef: Long, _isRef: Boolean): Date?
        override fun init(impl: UsersActivityProvider?)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.IUsersActivity\$CppProxy.init(ru.gardetra.sbis.lock_screen.generated.UsersActivityProvider)")
            assert(!destroyed.get())
            // impl is nullable and forwarded unchanged, so init(null) passes null to native code.
            native_init(this.nativeRef, this.isRef, impl)
        }
        private external fun native_init(_nativeRef: Long, _isRef: Boolean, impl: UsersActivityProvider?): Unit
        fun finalize()
        {
            destroy()
        }
        fun destroy()
        {
            // Release the native object only once
            if (!destroyed.getAndSet(true))
            {
                // Reached at most once per proxy, from destroy() or from finalize().
                nativeDestroy(nativeRef, isRef)
            }
        }
        private external fun nativeDestroy(nativeRef:Long, isRef:Boolean): Unit
    }

    companion object {
        @JvmStatic
        external fun instance(): IUsersActivity
    }

}
