/*
 * Describes a passage that can be executed or cancelled, exposing its type, status, title, arrow
 * and flags, plus the list of phases that follow it. The CppProxy implementation wraps a nonzero
 * native handle and an isRef flag and forwards every call to a native counterpart. Each proxied
 * call reports its signature to Instrumentator, asserts the proxy is not destroyed, then
 * delegates. nextPhases() returns PassageNextPhase objects, so a caller can go from this passage
 * to the phases after it and work with their executors there.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.regulation.generated.StatusType

@Keep
public abstract class PassageToExecute {

    public abstract fun arrow(): PassageArrowType

    public abstract fun cancelExecution()

    public abstract fun execute()

    public abstract fun hasSigning(): Boolean

    /**
     * Non-null here, while PassageNextPhase.id() may return null.
     */
    public abstract fun id(): UUID

    public abstract fun isReassignment(): Boolean

    public abstract fun needComment(): Boolean

    public abstract fun needExecutor(): Boolean

    public abstract fun nextPhases(): ArrayList<PassageNextPhase>

    /**
     * Returns StatusType from the regulation package, as type() does with its enum, rather than a
     * type from this package.
     */
    public abstract fun status(): StatusType

    public abstract fun title(): String

    public abstract fun type(): ru.gardetra.sbis.regulation.generated.PassageType

    /**
     * Holds a native handle; apart from the handle and the isRef flag, its only state of its own
     * is the destroyed flag.
     */
    class CppProxy: PassageToExecute {
        private val destroyed = AtomicBoolean(false)
        private var nativeRef: Long
        private var isRef: Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Rejects a zero handle before assigning fields, so nativeRef is never zero in a
         * constructed proxy.
         */
        constructor(nativeRefParam: Long, isRefParam: Boolean) {
            if (nativeRefParam == 0L) {
                throw RuntimeException("nativeRef is zero")
            }

            nativeRef = nativeRefParam
            isRef = isRefParam
        }

        public override fun arrow(): PassageArrowType {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageToExecute\$CppProxy.arrow()")
            // Kotlin evaluates assert only with JVM assertions enabled; every proxied method
            // repeats this check before reaching native code.
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_arrow(nativeRef, isRef)
        }
        private external fun native_arrow(nativeRef: Long, isRef: Boolean): PassageArrowType

        /**
         * Forwards straight to native code; no local state records that execution was cancelled.
         */
        public override fun cancelExecution() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageToExecute\$CppProxy.cancelExecution()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            native_cancelExecution(nativeRef, isRef)
        }
        private external fun native_cancelExecution(nativeRef: Long, isRef: Boolean)

        /**
         * Atomic getAndSet makes the release happen once even if destroy() races with finalize():
         * the first call flips false to true and releases, and later calls see true and return.
         */
        public fun destroy() {
            val alreadyDestroyed = destroyed.getAndSet(true)
            if(!alreadyDestroyed)
            {
                nativeDestroy(nativeRef, isRef)
            }
        }
        /**
         * Lets garbage collection free the native object when destroy() was never called; after an
         * explicit destroy() it does nothing.
         */
        public fun finalize() {
            destroy()
        }

        /**
         * Like cancelExecution, this forwards straight to native code without touching the
         * destroyed flag, so the proxy stays usable afterwards.
         */
        public override fun execute() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageToExecute\$CppProxy.execute()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            native_execute(nativeRef, isRef)
        }
        private external fun native_execute(nativeRef: Long, isRef: Boolean)

        /**
         * Read from the native object on every call; nothing is cached on the Kotlin side.
         */
        public override fun hasSigning(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageToExecute\$CppProxy.hasSigning()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_hasSigning(nativeRef, isRef)
        }
        private external fun native_hasSigning(nativeRef: Long, isRef: Boolean): Boolean

        public override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageToExecute\$CppProxy.id()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_id(nativeRef, isRef)
        }
        private external fun native_id(nativeRef: Long, isRef: Boolean): UUID

        public override fun isReassignment(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageToExecute\$CppProxy.isReassignment()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_isReassignment(nativeRef, isRef)
        }
        private external fun native_isReassignment(nativeRef: Long, isRef: Boolean): Boolean

        public override fun needComment(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageToExecute\$CppProxy.needComment()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_needComment(nativeRef, isRef)
        }
        private external fun native_needComment(nativeRef: Long, isRef: Boolean): Boolean

        public override fun needExecutor(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageToExecute\$CppProxy.needExecutor()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_needExecutor(nativeRef, isRef)
        }
        private external fun native_needExecutor(nativeRef: Long, isRef: Boolean): Boolean

        /**
         * The proxy does not cache the list; each call goes back to native code.
         */
        public override fun nextPhases(): ArrayList<PassageNextPhase> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageToExecute\$CppProxy.nextPhases()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_nextPhases(nativeRef, isRef)
        }
        private external fun native_nextPhases(nativeRef: Long, isRef: Boolean): ArrayList<PassageNextPhase>

        public override fun status(): StatusType {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageToExecute\$CppProxy.status()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_status(nativeRef, isRef)
        }
        private external fun native_status(nativeRef: Long, isRef: Boolean): StatusType

        public override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageToExecute\$CppProxy.title()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_title(nativeRef, isRef)
        }
        private external fun native_title(nativeRef: Long, isRef: Boolean): String

        /**
         * Fully qualified because this package declares its own PassageType enum with different
         * values.
         */
        public override fun type(): ru.gardetra.sbis.regulation.generated.PassageType {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageToExecute\$CppProxy.type()")
            assert(!destroyed.get()) { "Backing native object was destroyed!" }
            return native_type(nativeRef, isRef)
        }
        private external fun native_type(nativeRef: Long, isRef: Boolean): ru.gardetra.sbis.regulation.generated.PassageType
    }
}
