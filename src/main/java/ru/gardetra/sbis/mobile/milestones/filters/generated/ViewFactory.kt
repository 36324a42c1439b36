/*
 * Gives Kotlin an entry point to a native factory for the milestones filter controller. The
 * companion's external instance() returns a ViewFactory from native code. Calling
 * getMilestonesFiltersCtrl on that factory returns a MilestonesFiltersCtrl, which is also produced
 * natively. CppProxy follows the same pattern as the other proxies: a stored handle, a liveness
 * assertion before each call, and a one-time destroy.
 */
package ru.gardetra.sbis.mobile.milestones.filters.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
public abstract class ViewFactory {
    public abstract fun getMilestonesFiltersCtrl(): MilestonesFiltersCtrl

    class CppProxy(nativeRef: Long, isRef: Boolean) : ViewFactory() {
        private val nativeRef: Long

        private val isRef: Boolean

        private val destroyed = AtomicBoolean(false)

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        override fun getMilestonesFiltersCtrl(): MilestonesFiltersCtrl {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.filters.generated.ViewFactory\$CppProxy.getMilestonesFiltersCtrl()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Each call goes to native code; the proxy keeps no reference to a previously returned
            // controller.
            return native_getMilestonesFiltersCtrl(nativeRef, isRef)
        }

        private external fun native_getMilestonesFiltersCtrl(nativeRef: Long, isRef: Boolean): MilestonesFiltersCtrl
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }

    public companion object {
        @JvmStatic
        external fun instance(): ViewFactory
    }
}
