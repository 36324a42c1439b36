/*
 * Exposes a task-list filter factory whose work is done in native code, where every setter and
 * build return a ListFilterForTaskTabletSidePanelFactory supplied by the native side. CppProxy
 * holds a native handle and forwards each call to a JNI external function, passing nativeRef and
 * isRef along. Each forwarded call first reports its signature to Instrumentator and then checks
 * that the proxy was not destroyed. The native object is released once, through destroy or
 * finalization.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
public abstract class ListFilterForTaskTabletSidePanelFactory {
    @Throws(SbisException::class)
    public abstract fun build(): ListFilterForTaskTabletSidePanelFactory

    public abstract fun setCurrentSelectedItems(selectedItems: ArrayList<TabletSidePanelItem>): ListFilterForTaskTabletSidePanelFactory

    public abstract fun setOwnerFace(user: UUID): ListFilterForTaskTabletSidePanelFactory

    public abstract fun setTab(tab: BranchType): ListFilterForTaskTabletSidePanelFactory

    /**
     * Wraps one native handle; nativeRef and isRef go unchanged to every native call, including
     * the release.
     */
    public class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : ListFilterForTaskTabletSidePanelFactory() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so any existing proxy carries a nonzero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        @Throws(SbisException::class)
        public override fun build(): ListFilterForTaskTabletSidePanelFactory {
            // Reports this method's fully qualified signature before any other step, including the
            // destroyed check.
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskTabletSidePanelFactory\$CppProxy.build()")
            // This check runs only when JVM assertions are enabled; it guards against calling
            // native code after destroy.
            assert(!destroyed.get())
            return native_build(nativeRef,isRef)
        }

        public fun destroy() {
            // getAndSet lets only the first caller, across threads, flip the flag and call
            // nativeDestroy; later calls, such as finalize after an explicit destroy, see true and
            // do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef,isRef)
            }
        }

        /**
         * Runs when the garbage collector finalizes the proxy, releasing the native object if
         * destroy was never called.
         */
        public fun finalize() {
            destroy()
        }

        public override fun setCurrentSelectedItems(selectedItems: ArrayList<TabletSidePanelItem>):
                ListFilterForTaskTabletSidePanelFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskTabletSidePanelFactory\$CppProxy.setCurrentSelectedItems(java.util.ArrayList)")
            assert(!destroyed.get())
            return native_setCurrentSelectedItems(nativeRef,isRef,selectedItems)
        }

        public override fun setOwnerFace(user: UUID): ListFilterForTaskTabletSidePanelFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskTabletSidePanelFactory\$CppProxy.setOwnerFace(java.util.UUID)")
            assert(!destroyed.get())
            return native_setOwnerFace(nativeRef,isRef,user)
        }

        public override fun setTab(tab: BranchType): ListFilterForTaskTabletSidePanelFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskTabletSidePanelFactory\$CppProxy.setTab(ru.gardetra.sbis.tasks.generated.BranchType)")
            assert(!destroyed.get())
            return native_setTab(nativeRef,isRef,tab)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_build(
            nativeRef: Long,
            isRef: Boolean
        ): ListFilterForTaskTabletSidePanelFactory

        private external fun native_setCurrentSelectedItems(
            nativeRef: Long,
            isRef: Boolean,
            selectedItems: ArrayList<TabletSidePanelItem>
        ): ListFilterForTaskTabletSidePanelFactory

        private external fun native_setOwnerFace(
            nativeRef: Long,
            isRef: Boolean,
            user: UUID
        ): ListFilterForTaskTabletSidePanelFactory

        private external fun native_setTab(
            nativeRef: Long,
            isRef: Boolean,
            tab: BranchType
        ): ListFilterForTaskTabletSidePanelFactory
    }

    companion object {
        /**
         * JvmStatic makes this a plain static method for Java callers; it returns the factory
         * supplied by the native library.
         */
        @JvmStatic
        public external fun getObject(): ListFilterForTaskTabletSidePanelFactory
    }
}
