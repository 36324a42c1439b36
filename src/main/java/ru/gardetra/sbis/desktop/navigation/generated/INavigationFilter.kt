/*
 * Gives Kotlin access to a native navigation filter: a static native instance() returns an
 * INavigationFilter, whose CppProxy forwards the filter getter and init to native code. init takes
 * a NavigationFilterNative, and filter yields a list of nullable strings. The proxy releases its
 * native object once, through destroy or finalization.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class INavigationFilter {
    companion object{
        /**
         * JvmStatic makes instance() a static method of INavigationFilter, so its native
         * implementation is bound on the class rather than on the companion object.
         */
        @JvmStatic
        external fun instance(): INavigationFilter
    }
    abstract val filter: ArrayList<String?>

    abstract fun init(impl: NavigationFilterNative?): Unit

    class CppProxy(nativeRef: Long, isRef: Boolean): INavigationFilter() {
        private var nativeRef: Long = nativeRef

        private var isRef: Boolean = isRef

        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        /**
         * Fails fast on a zero reference with RuntimeException, so every forwarded call carries a
         * nonzero value.
         */
        init {
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the caller that flips destroyed from false to true runs nativeDestroy; repeat
            // calls are no-ops.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            this.destroy()
        }

        override val filter: ArrayList<String?>
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.INavigationFilter\$CppProxy.getFilter()");
                assert(!this.destroyed.get()) { "trying to use a destroyed object" }
                return native_getFilter(this.nativeRef, this.isRef)
            }

        override fun init(impl: NavigationFilterNative?) {            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.INavigationFilter\$CppProxy.init(ru.gardetra.sbis.desktop.navigation.generated.NavigationFilterNative)");
            // Guarded like the getter: with assertions enabled, using a destroyed proxy throws
            // AssertionError; impl is forwarded as is, null included.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            this.native_init(this.nativeRef, this.isRef, impl)
        }

        private external fun nativeDestroy(nativeRef: Long, is_owning: Boolean)

        private external fun native_getFilter(nativeRef: Long, is_owning: Boolean): ArrayList<String?>

        private external fun native_init(nativeRef: Long, is_owning: Boolean, impl: NavigationFilterNative?): Unit;
    }
}
