/*
 * Declares a single operation, setExecutorsAndResume, which takes a list of DocFace executors;
 * CppProxy implements it over a native object addressed by nativeRef and isRef. The proxy refuses
 * a zero reference at construction. destroy releases the native object at most once, because the
 * AtomicBoolean flip lets only the first call reach nativeDestroy, whether that call is explicit
 * or comes from finalize.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.docface.generated.DocFace

@Keep
abstract class ChooseAction {
    abstract fun setExecutorsAndResume(executors: ArrayList<DocFace>)

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : ChooseAction() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if(!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }
        override fun setExecutorsAndResume(executors: ArrayList<DocFace>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.ChooseAction\$CppProxy.setExecutorsAndResume(java.util.ArrayList)")
            this.destroyed.get()
            return native_setExecutorsAndResume(this.nativeRef,this.isRef,executors)
        }
        private external fun native_setExecutorsAndResume(nativeRef: Long, isRef: Boolean, executors: ArrayList<DocFace>)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
