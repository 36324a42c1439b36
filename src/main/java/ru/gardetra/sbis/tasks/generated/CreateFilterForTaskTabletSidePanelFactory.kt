/*
 * Mirrors the task-folder factory in shape, with a name, a parent folder and a build() that may
 * throw SbisException, but as a separate type. Its JNI bindings and Instrumentator strings
 * therefore carry this class name. CppProxy holds a native handle with an isRef flag and forwards
 * each setter and build() to native code after asserting that it has not been destroyed. The
 * destroyed flag makes release happen at most once, whether it is triggered by destroy() or by
 * finalization.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class CreateFilterForTaskTabletSidePanelFactory {

    abstract fun setName(name: String): CreateFilterForTaskTabletSidePanelFactory

    abstract fun setParentFolder(parentFolder: UUID): CreateFilterForTaskTabletSidePanelFactory

    @Throws(SbisException::class)
    abstract fun build(): CreateFilterForTaskTabletSidePanelFactory

    class CppProxy : CreateFilterForTaskTabletSidePanelFactory {
        private var nativeRef: Long

        private var destroyed = AtomicBoolean(false)

        /**
         * Construction fails with RuntimeException on a zero handle, so every live proxy holds a
         * non-zero one.
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            if (this.nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
            this.isRef = isRef
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private var isRef: Boolean

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Relies on destroy() being idempotent, so an earlier explicit destroy() makes
         * finalization a no-op.
         */
        fun finalize() {
            destroy()
        }

        override fun setName(name: String): CreateFilterForTaskTabletSidePanelFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.CreateFilterForTaskTabletSidePanelFactory\$CppProxy.setName(java.lang.String)")
            assert(!destroyed.get())
            return native_setName(this.nativeRef, this.isRef, name)
        }

        private external fun native_setName(_nativeRef: Long, _isRef: Boolean, name: String): CreateFilterForTaskTabletSidePanelFactory

        /**
         * Takes a non-null UUID even though the native method accepts UUID?.
         */
        override fun setParentFolder(parentFolder: UUID): CreateFilterForTaskTabletSidePanelFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.CreateFilterForTaskTabletSidePanelFactory\$CppProxy.setParentFolder(java.util.UUID)")
            assert(!destroyed.get())
            return native_setParentFolder(this.nativeRef, this.isRef, parentFolder)
        }

        private external fun native_setParentFolder(_nativeRef: Long, _isRef: Boolean, parentFolder: UUID?): CreateFilterForTaskTabletSidePanelFactory

        @Throws(SbisException::class)
        override fun build(): CreateFilterForTaskTabletSidePanelFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.CreateFilterForTaskTabletSidePanelFactory\$CppProxy.build()")
            assert(!destroyed.get())
            return native_build(this.nativeRef, this.isRef)
        }

        private external fun native_build(_nativeRef: Long, _isRef: Boolean): CreateFilterForTaskTabletSidePanelFactory
    }

    companion object {
        @JvmStatic
        external fun getObject(): CreateFilterForTaskTabletSidePanelFactory
    }
}
