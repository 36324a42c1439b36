/*
 * Declares the mass-passages operation contract and a proxy that carries it out in native code.
 * Callers use the abstract methods: prepare and process statistics, execute a passage, cancel or
 * interrupt, handle failed documents and set a UI listener. CppProxy implements each method the
 * same way: it reports the method signature to Instrumentator, asserts the object is not
 * destroyed, then calls a matching external function with the stored native pointer and reference
 * flag. An AtomicBoolean makes destroy(), whether called directly or from finalize(), release the
 * native object only once. A static native function on the companion calculates passage
 * availability and needs no instance.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Mass-passages operation functionality.
 */
@Keep
public abstract class MassPassagesOperation {
    /**
     * Expands the groups.
     * @param groups Groups to expand.
     * @throws MassPassagesException.
     */
    @Throws(MassPassagesException::class, NetworkException::class, RpcException::class, SbisException::class)
    public abstract fun processSelectedStatistics(groups: ArrayList<Long>)

    /**
     * Prepares statistics.
     * @throws MassPassagesException.
     */
    @Throws(MassPassagesException::class, NetworkException::class, RpcException::class, SbisException::class)
    public abstract fun prepareStatistics()

    /**
     * Executes the passage.
     * @param passage Passage to be executed.
     * @param comment User comment for the passage. May be null.
     * @throws MassPassagesException.
     */
    @Throws(MassPassagesException::class, NetworkException::class, RpcException::class, SbisException::class)
    public abstract fun executePassage(passage: Passage, comment: String?)

    /**
     * Cancels the operation.
     */
    public abstract fun cancelOperation()

    /**
     * Interrupts the operation.
     */
    public abstract fun interruptOperation()

    /**
     * Shows the documents which were failed to be processed.
     * @throws MassPassagesException.
     */
    @Throws(MassPassagesException::class, SbisException::class)
    public abstract fun showFailedDocuments()

    /**
     * Skips all documents which were not processed.
     * @throws MassPassagesException.
     */
    @Throws(MassPassagesException::class, SbisException::class)
    public abstract fun skipFailedDocuments()

    /**
     * Sets the listener.
     * @param listener Listener to set.
     */
    public abstract fun setListener(listener: UiMassPassagesListener?)

    /**
     * Holds a pointer to a native object and forwards every call to it. The constructor rejects a
     * zero pointer, so any proxy that exists was built with a non-zero one.
     */
    public class CppProxy(nativeRef: Long, isRef: Boolean) : MassPassagesOperation() {
        /**
         * Raw pointer to the native object.
         */
        private var nativeRef: Long = 0

        /**
         * Reference kind flag passed to native calls along with the pointer.
         */
        private var isRef = false
        // Set to true on the first destroy(). Because it is atomic, a caller thread and the
        // finalizer thread cannot both release the native object.
        private val destroyed = AtomicBoolean(false)
        @Throws(MassPassagesException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun processSelectedStatistics(groups: ArrayList<Long>) {
            // The string spells out the method's JVM name and parameter types, so it would need
            // editing together with the signature.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation\$CppProxy.processSelectedStatistics(java.util.ArrayList)")
            // Evaluated only when JVM assertions are enabled; otherwise nothing here stops a call
            // after destroy() from reaching native code.
            assert(!destroyed.get())
            // The native side receives the pointer, the flag and the list as is; exceptions listed
            // in @Throws come back out of this call.
            native_processSelectedStatistics(nativeRef, isRef, groups)
        }

        private external fun native_processSelectedStatistics(
            nativeRef: Long,
            isRef: Boolean,
            groups: ArrayList<Long>
        )

        @Throws(MassPassagesException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun prepareStatistics() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation\$CppProxy.prepareStatistics()")
            assert(!destroyed.get())
            native_prepareStatistics(nativeRef, isRef)
        }

        // Every external function takes the pointer and flag first, followed by the arguments of
        // the public method it backs.
        private external fun native_prepareStatistics(nativeRef: Long, isRef: Boolean)

        @Throws(MassPassagesException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun executePassage(passage: Passage, comment: String?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation\$CppProxy.executePassage(ru.gardetra.sbis.regulation.generated.Passage,java.lang.String)")
            assert(!destroyed.get())
            // comment may be null and is handed to native code unchanged.
            native_executePassage(nativeRef, isRef, passage, comment)
        }

        private external fun native_executePassage(
            nativeRef: Long,
            isRef: Boolean,
            passage: Passage,
            comment: String?
        )

        // Declares no checked exceptions, unlike the statistics and passage methods, so Java
        // callers are not made to catch anything here.
        override fun cancelOperation() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation\$CppProxy.cancelOperation()")
            assert(!destroyed.get())
            native_cancelOperation(nativeRef, isRef)
        }

        private external fun native_cancelOperation(nativeRef: Long, isRef: Boolean)

        override fun interruptOperation() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation\$CppProxy.interruptOperation()")
            assert(!destroyed.get())
            native_interruptOperation(nativeRef, isRef)
        }

        private external fun native_interruptOperation(nativeRef: Long, isRef: Boolean)

        // Declares only MassPassagesException and SbisException, without the network and RPC
        // exceptions of the statistics and passage methods.
        @Throws(MassPassagesException::class, SbisException::class)
        override fun showFailedDocuments() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation\$CppProxy.showFailedDocuments()")
            assert(!destroyed.get())
            native_showFailedDocuments(nativeRef, isRef)
        }

        private external fun native_showFailedDocuments(nativeRef: Long, isRef: Boolean)

        @Throws(MassPassagesException::class, SbisException::class)
        override fun skipFailedDocuments() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation\$CppProxy.skipFailedDocuments()")
            assert(!destroyed.get())
            native_skipFailedDocuments(nativeRef, isRef)
        }

        private external fun native_skipFailedDocuments(nativeRef: Long, isRef: Boolean)

        override fun setListener(listener: UiMassPassagesListener?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation\$CppProxy.setListener(ru.gardetra.sbis.mobile.docflow.generated.UiMassPassagesListener)")
            assert(!destroyed.get())
            // A null listener is passed to native code as null; the proxy keeps no reference of
            // its own to the listener.
            native_setListener(nativeRef, isRef, listener)
        }

        private external fun native_setListener(
            nativeRef: Long,
            isRef: Boolean,
            listener: UiMassPassagesListener?
        )

        // Runs after the property initializers have set nativeRef to 0 and isRef to false, then
        // copies the same-named constructor parameters, hence the explicit this.
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Called by the garbage collector, so the native object is released even when no caller
        // runs destroy(); after an explicit destroy() this call does nothing.
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous value. On the first call it returns false and
            // nativeDestroy runs; on a second call, for example from finalize(), it returns true
            // and the release is skipped.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    public companion object {
        /**
         * Calculate mass-passages support for passages sources.
         * @param ids All documents identifiers for which passage capabilities should be calculated.
         * @param passageUuid Passage UUID to check for all `ids` documents.
         * @return calculated result.
         * @see AvailableStageMassIds
         */
        @JvmStatic
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        public external fun calculateAvailableStageMass(
            ids: ArrayList<DocEventId>,
            passageUuid: UUID
        ): ArrayList<AvailableStageMassIds>
    }
}
