/*
 * Defines the next phase a passage can move to as an abstract API, whose CppProxy implementation
 * forwards each call to native code through a handle. A proxy is built from a nonzero native
 * handle plus an isRef flag, and both go to every native call and to the release call. Each public
 * proxy method first reports its own signature string to Instrumentator, then checks the destroyed
 * flag, then calls its native counterpart. destroy() may be called explicitly and again from
 * finalize(), but the native release happens only once; callers should not use a proxy after
 * destroy().
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.docface.generated.DocFace

@Keep
public abstract class PassageNextPhase {

    public abstract fun canSetExecutor(): Boolean

    public abstract fun dataRefreshed(): DataRefreshedPassageNextPhaseEvent

    public abstract fun deleteExecutor(
            id: UUID
    )

    public abstract fun executors(): ArrayList<ExecutorFace>

    /**
     * Nullable here, unlike PassageToExecute.id(), so callers must handle a phase that has no
     * identifier.
     */
    public abstract fun id(): UUID?

    public abstract fun multipleExecutors(): Boolean

    /**
     * Takes DocFace items while executors() returns ExecutorFace items, so values read back are of
     * a different type from those set.
     */
    public abstract fun setExecutors(
            executors: ArrayList<DocFace>
    )

    public abstract fun title(): String

    class CppProxy: PassageNextPhase {
        /**
         * Set once by destroy(); stops a second native release from finalize() or a repeated call.
         */
        private val destroyed = AtomicBoolean(false)
        private var nativeRef: Long
        private var isRef: Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * A zero handle is rejected with RuntimeException, so every constructed proxy holds a
         * nonzero handle.
         */
        constructor(nativeRefParam: Long, isRefParam: Boolean) {
            if (nativeRefParam == 0L) {
                throw RuntimeException("nativeRef is zero")
            }

            nativeRef = nativeRefParam
            isRef = isRefParam
        }

        public override fun canSetExecutor(): Boolean {
            // Reports the full class and method signature to Instrumentator before any other step,
            // including the destroyed check.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageNextPhase\$CppProxy.canSetExecutor()")
            // Kotlin evaluates assert only when JVM assertions are enabled; every proxied method
            // repeats this same check.
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_canSetExecutor(nativeRef, isRef)
        }
        private external fun native_canSetExecutor(nativeRef: Long, isRef: Boolean): Boolean

        public override fun dataRefreshed(): DataRefreshedPassageNextPhaseEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageNextPhase\$CppProxy.dataRefreshed()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_dataRefreshed(nativeRef, isRef)
        }
        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedPassageNextPhaseEvent

        public override fun deleteExecutor(
                id: UUID
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageNextPhase\$CppProxy.deleteExecutor(java.util.UUID)")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            native_deleteExecutor(nativeRef, isRef, id)
        }
        private external fun native_deleteExecutor(nativeRef: Long, isRef: Boolean, id: UUID)

        public fun destroy() {
            // getAndSet returns the previous value atomically, so if two threads call destroy
            // together only the first sees false and calls nativeDestroy.
            val alreadyDestroyed = destroyed.getAndSet(true)
            if(!alreadyDestroyed)
            {
                nativeDestroy(nativeRef, isRef)
            }
        }
        /**
         * Runs when the garbage collector finalizes the proxy, releasing the native object if
         * destroy() was not called earlier.
         */
        public fun finalize() {
            destroy()
        }

        public override fun executors(): ArrayList<ExecutorFace> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageNextPhase\$CppProxy.executors()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_executors(nativeRef, isRef)
        }
        private external fun native_executors(nativeRef: Long, isRef: Boolean): ArrayList<ExecutorFace>

        public override fun id(): UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageNextPhase\$CppProxy.id()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_id(nativeRef, isRef)
        }
        private external fun native_id(nativeRef: Long, isRef: Boolean): UUID?

        public override fun multipleExecutors(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageNextPhase\$CppProxy.multipleExecutors()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_multipleExecutors(nativeRef, isRef)
        }
        private external fun native_multipleExecutors(nativeRef: Long, isRef: Boolean): Boolean

        public override fun setExecutors(
                executors: ArrayList<DocFace>
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageNextPhase\$CppProxy.setExecutors(java.util.ArrayList)")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            native_setExecutors(nativeRef, isRef, executors)
        }
        private external fun native_setExecutors(nativeRef: Long, isRef: Boolean, executors: ArrayList<DocFace>)

        public override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageNextPhase\$CppProxy.title()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_title(nativeRef, isRef)
        }
        private external fun native_title(nativeRef: Long, isRef: Boolean): String
    }
}
