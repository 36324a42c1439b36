/*
 * Wraps a native object that is configured through three setters, each taking a folder UUID, an
 * owner face UUID or a BranchType, and finished with build. The setters and build all return a
 * factory instance produced by native code. The static getObject obtains a starting instance from
 * the native side. CppProxy holds the native handle and the isRef flag and passes both to the
 * matching native function on every call, after handing the method's signature string to
 * Instrumentator.invokeSteps.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Suppress("KotlinJniMissingFunction")
@Keep
abstract class ReadFilterForTaskTabletSidePanelFactory {

    @Throws(SbisException::class)
    abstract fun build(): ReadFilterForTaskTabletSidePanelFactory

    abstract fun setFolderUuid(folder: UUID): ReadFilterForTaskTabletSidePanelFactory

    abstract fun setOwnerFace(face: UUID): ReadFilterForTaskTabletSidePanelFactory

    abstract fun setTab(tab: BranchType): ReadFilterForTaskTabletSidePanelFactory

    companion object {
        @JvmStatic
        external fun getObject(): ReadFilterForTaskTabletSidePanelFactory
    }

    class CppProxy(nativeRef: Long, isRef: Boolean) : ReadFilterForTaskTabletSidePanelFactory() {

        private var nativeRef: Long = 0

        private var isRef = false

        /**
         * Atomic so that destroy calls racing from the finalizer and from user code still free the
         * handle only once.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected with RuntimeException, so every constructed proxy holds a
            // non-zero nativeRef for the native calls.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero") else this.nativeRef = nativeRef
            this.isRef = isRef
        }

        @Throws(SbisException::class)
        override fun build(): ReadFilterForTaskTabletSidePanelFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskTabletSidePanelFactory\$CppProxy.build()")
            destroyed.get()
            return native_build(nativeRef, isRef)
        }

        fun destroy() {
            // getAndSet returns the previous value, so the first call sees false and frees the
            // handle, and every later call sees true and skips nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Runs when the garbage collector reclaims the proxy, so a handle that was never destroyed
         * explicitly is still released through the same once-only path.
         */
        fun finalize() {
            destroy()
        }

        override fun setFolderUuid(folder: UUID): ReadFilterForTaskTabletSidePanelFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskTabletSidePanelFactory\$CppProxy.setFolderUuid(java.util.UUID)")
            destroyed.get()
            return native_setFolderUuid(nativeRef, isRef, folder)
        }

        override fun setOwnerFace(face: UUID): ReadFilterForTaskTabletSidePanelFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskTabletSidePanelFactory\$CppProxy.setOwnerFace(java.util.UUID)")
            destroyed.get()
            return native_setOwnerFace(nativeRef, isRef, face)
        }

        override fun setTab(tab: BranchType): ReadFilterForTaskTabletSidePanelFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskTabletSidePanelFactory\$CppProxy.setTab(ru.gardetra.sbis.tasks.generated.BranchType)")
            destroyed.get()
            return native_setTab(nativeRef, isRef, tab)
        }

        private external fun native_build(thisObj: Long, isRef: Boolean): ReadFilterForTaskTabletSidePanelFactory

        private external fun native_setFolderUuid(thisObj: Long, isRef: Boolean, folder: UUID): ReadFilterForTaskTabletSidePanelFactory

        private external fun native_setOwnerFace(thisObj: Long, isRef: Boolean, face: UUID): ReadFilterForTaskTabletSidePanelFactory

        private external fun native_setTab(thisObj: Long, isRef: Boolean, tab: BranchType): ReadFilterForTaskTabletSidePanelFactory

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
