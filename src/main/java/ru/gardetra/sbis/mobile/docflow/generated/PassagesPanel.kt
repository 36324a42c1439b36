/*
 * Defines a panel contract whose proxy implementation forwards every call through JNI to a native
 * object identified by a long handle. Each forwarding method first reports its own signature
 * string to Instrumentator.invokeSteps, then passes nativeRef and isRef to the matching external
 * function. The handle is released through destroy, which finalize also calls, and an atomic flag
 * lets nativeDestroy run only once per proxy.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class PassagesPanel {
    /**
     * The proxy hands these parameters unchanged to native_start.
     */
    abstract fun start(params: PanelStartParams): Unit

    abstract fun headerInfo(): PanelHeaderInfo

    /**
     * Nullable, unlike setCurrentComment, which accepts only a non-null string.
     */
    abstract fun currentComment(): String?

    abstract fun setCurrentComment(comment: String): Unit

    abstract fun canBindAttachments(): Boolean

    abstract fun passages(): ArrayList<PassageToExecute>

    abstract fun context(): String?

    abstract fun dispose(): Unit

    /**
     * @suppress
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): PassagesPanel() {

        /**
         * Starts false and becomes true on the first destroy; getAndSet makes that switch happen
         * exactly once, even when destroy and finalize run on different threads.
         */
        private var destroyed: AtomicBoolean =  java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            // A zero handle is rejected here, so every constructed proxy holds a nonzero
            // nativeRef; valueOf boxes the value so it can be compared with 0L.
            if (java.lang.Long.valueOf(nativeRef).equals(0L)) {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Like each override below, records the call with Instrumentator and then delegates to the
         * JNI function with this proxy's handle and isRef flag.
         */
        override fun canBindAttachments(): Boolean {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassagesPanel\$CppProxy.canBindAttachments()")
            destroyed.get()
            return this.native_canBindAttachments(this.nativeRef, this.isRef)
        }

        /**
         * Resolved through JNI; without a matching native symbol the call throws
         * UnsatisfiedLinkError.
         */
        private external fun native_canBindAttachments(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun context(): String? {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassagesPanel\$CppProxy.context()")
            destroyed.get()
            return this.native_context(this.nativeRef, this.isRef)
        }

        private external fun native_context(_nativeRef: Long, _isRef: Boolean): String?

        override fun currentComment(): String? {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassagesPanel\$CppProxy.currentComment()")
            destroyed.get()
            return this.native_currentComment(this.nativeRef, this.isRef)
        }

        private external fun native_currentComment(_nativeRef: Long, _isRef: Boolean): String?

        override fun dispose() {
            // Only forwards the call: destroyed stays unchanged, so a later destroy still reaches
            // nativeDestroy.
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassagesPanel\$CppProxy.dispose()")
            destroyed.get()
            this.native_dispose(this.nativeRef, this.isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean): Unit

        override fun headerInfo(): PanelHeaderInfo {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassagesPanel\$CppProxy.headerInfo()")
            destroyed.get()
            return this.native_headerInfo(this.nativeRef, this.isRef)
        }

        private external fun native_headerInfo(_nativeRef: Long, _isRef: Boolean): PanelHeaderInfo

        override fun passages(): ArrayList<PassageToExecute> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassagesPanel\$CppProxy.passages()")
            destroyed.get()
            return this.native_passages(this.nativeRef, this.isRef)
        }

        private external fun native_passages(_nativeRef: Long, _isRef: Boolean): ArrayList<PassageToExecute>

        override fun setCurrentComment(comment: String) {
            // The parameter is non-null in Kotlin, so a null passed from Java fails before the
            // instrumentation call.
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassagesPanel\$CppProxy.setCurrentComment(java.lang.String)")
            destroyed.get()
            this.native_setCurrentComment(this.nativeRef, this.isRef, comment)
        }

        private external fun native_setCurrentComment(_nativeRef: Long, _isRef: Boolean, comment: String): Unit

        override fun start(params: PanelStartParams) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassagesPanel\$CppProxy.start(ru.gardetra.sbis.mobile.docflow.generated.PanelStartParams)")
            destroyed.get()
            this.native_start(this.nativeRef, this.isRef, params)
        }

        private external fun native_start(_nativeRef: Long, _isRef: Boolean, params: PanelStartParams): Unit

        fun destroy() {
            // Only the call that flips destroyed from false to true reaches nativeDestroy. For
            // example, destroy() followed by finalize() frees the handle once, and the second call
            // does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun finalize() {
            // If the collector finalizes the proxy, a handle never released by destroy is passed
            // to nativeDestroy here; one already destroyed is skipped.
            destroy()
        }
    }
}
