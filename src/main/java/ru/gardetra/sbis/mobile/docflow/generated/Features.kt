/*
 * Exposes boolean switches to Kotlin while the answers come from native code. Features declares
 * the checks, and the static external instance() returns a Features object. CppProxy wraps a
 * native handle and an isRef flag, and forwards each check to a matching private external
 * function. Every proxy call first passes its own signature string to Instrumentator.invokeSteps,
 * then asserts the proxy is not destroyed, then calls native code. destroy releases the handle at
 * most once.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class Features  {
    @Keep
    abstract fun taskPrioritiesIsOn(): Boolean
    @Keep
    abstract fun passagesPanelIsOn(): Boolean
    @Keep
    abstract fun regulationCollectionIsOn(): Boolean
    @Keep
    abstract fun newGoskeyPassageIsOn(): Boolean
    @Keep
    abstract fun newAttsRightsIsOn(): Boolean
    @Keep
    abstract fun timelineFoldingIsOn(docType: String): Boolean
    @Keep
    companion object {
        /**
         * This is a native function; JvmStatic also places it as a static method on the Features
         * class, not only on Companion.
         */
        @Keep
        @JvmStatic
        external fun instance(): Features
    }
    @Keep
    class CppProxy(
        nativeRef: Long, isRef: Boolean
    ) : Features()
    {
        @Keep
        private var nativeRef: Long
        @Keep
        private var isRef: Boolean
        /**
         * This flag is shared by destroy and by every check, and it flips to true only once, so
         * the native handle is freed at most once.
         */
        @Keep
        private var destroyed = AtomicBoolean(false)
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is rejected at construction, so a constructed proxy always holds a
            // nonzero nativeRef.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        @Keep
        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and
            // reaches nativeDestroy, whether that caller is explicit or finalize. Later or
            // concurrent calls do nothing.
            val destroying = destroyed.getAndSet(true)
            if (!destroying) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        /**
         * The garbage collector calls this when the proxy is unreachable, as a fallback that frees
         * the native handle if destroy was never called.
         */
        @Keep
        fun finalize() {
            destroy()
        }
        @Keep
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun taskPrioritiesIsOn(): Boolean {
            // Instrumentator receives the exact JVM signature, with $ marking the nested class.
            // Every override below follows this same three-step shape.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.Features\$CppProxy.taskPrioritiesIsOn()")
            // Kotlin's assert only evaluates when JVM assertions are enabled; without them this
            // line is skipped and the native call runs regardless.
            assert(destroyed.get() == false) {"trying to use a destroyed object"}
            return native_taskPrioritiesIsOn(nativeRef, isRef)
        }
        @Keep
        private external fun native_taskPrioritiesIsOn(nativeRef: Long, isRef: Boolean): Boolean

        override fun passagesPanelIsOn(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.Features\$CppProxy.passagesPanelIsOn()")
            assert(destroyed.get() == false) {"trying to use a destroyed object"}
            return native_passagesPanelIsOn(nativeRef, isRef)
        }
        @Keep
        private external fun native_passagesPanelIsOn(nativeRef: Long, isRef: Boolean): Boolean

        override fun regulationCollectionIsOn(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.Features\$CppProxy.regulationCollectionIsOn()")
            assert(destroyed.get() == false) {"trying to use a destroyed object"}
            return native_regulationCollectionIsOn(nativeRef, isRef)
        }
        @Keep
        private external fun native_regulationCollectionIsOn(nativeRef: Long, isRef: Boolean): Boolean

        override fun newGoskeyPassageIsOn(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.Features\$CppProxy.newGoskeyPassageIsOn()")
            assert(destroyed.get() == false) {"trying to use a destroyed object"}
            return native_newGoskeyPassageIsOn(nativeRef, isRef)
        }
        @Keep
        private external fun native_newGoskeyPassageIsOn(nativeRef: Long, isRef: Boolean): Boolean

        override fun newAttsRightsIsOn(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.Features\$CppProxy.newAttsRightsIsOn()")
            assert(destroyed.get() == false) {"trying to use a destroyed object"}
            return native_newAttsRightsIsOn(nativeRef, isRef)
        }
        @Keep
        private external fun native_newAttsRightsIsOn(nativeRef: Long, isRef: Boolean): Boolean

        /**
         * This is the only check that takes an argument; docType is passed through unchanged after
         * the handle and flag.
         */
        override fun timelineFoldingIsOn(docType: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.Features\$CppProxy.timelineFoldingIsOn(java.lang.String)")
            assert(destroyed.get() == false) {"trying to use a destroyed object"}
            return native_timelineFoldingIsOn(nativeRef, isRef, docType)
        }
        @Keep
        private external fun native_timelineFoldingIsOn(nativeRef: Long, isRef: Boolean, docType: String): Boolean
    }
}
