/*
 * Declares a source of priority lists selected by a DocPriorityModelFilter: list and refresh each
 * return an ArrayList of DocPriorityModel, and dataRefreshed returns the event object that reports
 * refreshes. CppProxy implements all three by forwarding its stored handle to external JNI
 * functions. The companion's two factories obtain instances from native code. A proxy must not be
 * called after destroy, which releases its handle once.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.docflow.generated.DocPriorityModel
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Источник данных списка приоритетов.
 */
@Keep
abstract class DocPriorityModelListSource {

    /**
     * Вернуть кэш списков
     */
    abstract fun list(filter: DocPriorityModelFilter): ArrayList<DocPriorityModel>

    /**
     * Все списки сохранить в кэш
     */
    abstract fun refresh(filter: DocPriorityModelFilter): ArrayList<DocPriorityModel>

    /**
     * При вызове [refresh], обозначить [DataRefreshedDocPriorityModelListSourceEvent]
     */
    abstract fun dataRefreshed(): DataRefreshedDocPriorityModelListSourceEvent

    /**
     * Every override calls Instrumentator.invokeSteps with its qualified signature, then asserts
     * the proxy is not destroyed, which is checked only when JVM assertions are enabled. It then
     * passes nativeRef, isRef and its arguments to the matching external function and returns that
     * result.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : DocPriorityModelListSource() {
        /**
         * It is set once by destroy and never cleared, so destroy and finalize can race without
         * releasing the handle twice.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle fails here, so every native call receives a nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun list(filter: DocPriorityModelFilter): ArrayList<DocPriorityModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DocPriorityModelListSource\$CppProxy.list(ru.gardetra.sbis.mobile.docflow.generated.DocPriorityModelFilter)")
            assert(!destroyed.get())
            return native_list(nativeRef, isRef, filter)
        }

        private external fun native_list(nativeRef: Long, isRef: Boolean, filter: DocPriorityModelFilter): ArrayList<DocPriorityModel>

        override fun refresh(filter: DocPriorityModelFilter): ArrayList<DocPriorityModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DocPriorityModelListSource\$CppProxy.refresh(ru.gardetra.sbis.mobile.docflow.generated.DocPriorityModelFilter)")
            assert(!destroyed.get())
            return native_refresh(nativeRef, isRef, filter)
        }

        private external fun native_refresh(nativeRef: Long, isRef: Boolean, filter: DocPriorityModelFilter): ArrayList<DocPriorityModel>

        override fun dataRefreshed(): DataRefreshedDocPriorityModelListSourceEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DocPriorityModelListSource\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedDocPriorityModelListSourceEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * getAndSet returns the old flag, so only the first caller sees false and calls
         * nativeDestroy. Later calls, including from finalize, do nothing.
         */
        fun destroy() {
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * When destroy was never called, this releases the handle once garbage collection
         * finalizes the proxy.
         */
        fun finalize() {
            destroy()
        }
    }

    companion object {
        @JvmStatic
        external fun mockInstance(): DocPriorityModelListSource

        @JvmStatic
        external fun instance(): DocPriorityModelListSource
    }
}
