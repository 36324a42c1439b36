/*
 * Loads the list of dialog task groups with their counts and exposes a refresh event, backed by a
 * native object through CppProxy. The class extends TemporaryObject, and the proxy overrides its
 * activate and deactivate alongside load and dataRefreshed. Each override calls
 * Instrumentator.invokeSteps with its signature and then the matching external function, passing
 * nativeRef and isRef. destroy, reached directly or through finalize, frees the native side once.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject

@Keep
abstract class DialogTasksGroupsDataSource : TemporaryObject() {
    @Throws(SbisException::class)
    abstract fun load(
    ) : ArrayList<DialogTasksGroupModel>

    /**
     * Returns a DataRefreshedDialogTasksGroupsDataSourceEvent obtained from the native side on
     * each call.
     */
    abstract fun dataRefreshed(
    ) : DataRefreshedDialogTasksGroupsDataSourceEvent
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): DialogTasksGroupsDataSource() {
        
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        fun destroy() {
            // Only the first call to destroy, whether direct or through finalize, calls
            // nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, isRef)
            }
        }
        
        fun finalize() {
            this.destroy()
        }
        
        /**
         * Overrides activate from TemporaryObject by calling native_activate, and returns Unit.
         */
        override fun activate(            
        ) = run {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksGroupsDataSource\$CppProxy.activate()")
            destroyed.get()
        
            native_activate(this.nativeRef, isRef)
        }
        
        @Throws(SbisException::class)
        
        override fun load(            
        ) = run {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksGroupsDataSource\$CppProxy.load()")
            destroyed.get()
        
            native_load(this.nativeRef, isRef)
        }
        
        override fun dataRefreshed(            
        ) = run {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksGroupsDataSource\$CppProxy.dataRefreshed()")
            destroyed.get()
        
            native_dataRefreshed(this.nativeRef, isRef)
        }
        
        /**
         * Mirrors activate, forwarding to native_deactivate with the same handle.
         */
        override fun deactivate(            
        ) = run {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksGroupsDataSource\$CppProxy.deactivate()")
            destroyed.get()
        
            native_deactivate(this.nativeRef, isRef)
        }
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_activate(nativeRef: Long, isRef: Boolean): Unit
        private external fun native_load(nativeRef: Long, isRef: Boolean): ArrayList<DialogTasksGroupModel>
        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedDialogTasksGroupsDataSourceEvent
        private external fun native_deactivate(nativeRef: Long, isRef: Boolean): Unit
    }
}
